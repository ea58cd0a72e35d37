// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: prepares the SDK's threads, which the stand-in does not have.
package eEEEEe.eeeEee.kkKKKK;

public class j2 {
    public static void EeEeEe() {
    }
}
