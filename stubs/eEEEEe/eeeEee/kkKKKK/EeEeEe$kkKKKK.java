// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: an init task.
package eEEEEe.eeeEee.kkKKKK;

public class EeEeEe$kkKKKK extends InitSetting {
    public EeEeEe$kkKKKK(EeEeEe agent, long millis, Object properties) {
        super("continue session millis " + millis);
    }
}
