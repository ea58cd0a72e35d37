// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the API keys.
package eEEEEe.eeeEee.kkKKKK;

public class u {
    private static final u instance = new u();

    public static u EeEeEe() {
        return instance;
    }

    // the API key, and the key that sessions report
    public String kkKKKK;
    public String EeEeEe_5;
}
