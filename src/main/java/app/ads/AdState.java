package app.ads;

public class AdState {
    public static volatile AdState instance;

    /**
     * Lazy singleton with a double check. The volatile field lets other threads see the fully
     * built instance.
     */
    public static AdState getInstance() {
        if (instance == null) {
            synchronized (AdState.class) {
                if (instance == null) {
                    instance = new AdState();
                }
            }
        }
        return instance;
    }

    public boolean loaded;
    public boolean enabled;
    public Runnable pendingAction;

    public AdState() {
        loaded = false;
        enabled = true;
    }
}
