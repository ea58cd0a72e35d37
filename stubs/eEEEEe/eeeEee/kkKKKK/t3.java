// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the event types.
package eEEEEe.eeeEee.kkKKKK;

public class t3 {
    public enum EeEeEe {
        CUSTOM
    }
}
