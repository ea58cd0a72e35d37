// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: an init task.
package eEEEEe.eeeEee.kkKKKK;

public class EeEeEe$tTtTTt extends InitSetting {
    public EeEeEe$tTtTTt(EeEeEe agent, boolean crashReports, boolean background) {
        super("crash reports " + crashReports + ", background sessions " + background);
    }
}
