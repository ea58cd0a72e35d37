package ads.session.bridge;

public class AdEntry {
    public static class Settings {
        public boolean autoShow;
    }

    public final Settings settings = new Settings();
    // what waits to be shown
    public Object pending;
}
