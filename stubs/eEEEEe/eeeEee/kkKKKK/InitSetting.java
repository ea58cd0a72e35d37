// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: an init task that takes one setting; the agent runs it.
package eEEEEe.eeeEee.kkKKKK;

public abstract class InitSetting implements Runnable {
    private final String setting;

    protected InitSetting(String setting) {
        this.setting = setting;
    }

    @Override
    public void run() {
        d1.EeEeEe(3, "FlurryAgentImpl", "Init setting: " + setting);
    }
}
