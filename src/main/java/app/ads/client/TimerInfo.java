package app.ads.client;

public final class TimerInfo {
    private static final TimerInfo DEFAULT_INSTANCE = new TimerInfo();

    public static TimerInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
