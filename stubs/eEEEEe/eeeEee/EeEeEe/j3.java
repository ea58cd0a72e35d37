// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the default performance-metrics mode.
package eEEEEe.eeeEee.EeEeEe;

public class j3 {
    public static final int EeEeEe = 1;
}
