package ads.session.bridge;

/**
 * Where the bridge finds the SDK's services.
 */
public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    public final Services services = new Services();

    public static class Services {
        public final App app = new App();
    }

    // The app's side of the SDK: ready once configured, with the current session
    public static class App {
        public volatile boolean ready;
        public volatile AppSession session;

        public boolean isReady() {
            return ready;
        }

        public AppSession getSession() {
            return session;
        }
    }
}
