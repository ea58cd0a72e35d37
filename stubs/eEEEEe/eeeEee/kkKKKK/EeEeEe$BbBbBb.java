// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: an init task.
package eEEEEe.eeeEee.kkKKKK;

public class EeEeEe$BbBbBb extends InitSetting {
    public EeEeEe$BbBbBb(EeEeEe agent, android.content.Context context, java.util.List modules) {
        super("modules " + modules);
    }
}
