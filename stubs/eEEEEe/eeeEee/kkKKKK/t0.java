// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: a request's address.
package eEEEEe.eeeEee.kkKKKK;

public class t0 {
    public final String EeEeEe;

    public t0(String url) {
        EeEeEe = url;
    }
}
