// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: an init task.
package eEEEEe.eeeEee.kkKKKK;

public class EeEeEe$VvVvVV extends InitSetting {
    public EeEeEe$VvVvVV(EeEeEe agent, int mode, android.content.Context context) {
        super("performance metrics " + mode);
    }
}
