// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: an init task.
package eEEEEe.eeeEee.kkKKKK;

public class EeEeEe$NnNnnn extends InitSetting {
    public EeEeEe$NnNnnn(EeEeEe agent, boolean enabled) {
        super("reporting location " + enabled);
    }
}
