package app.ads;

public class AdUtils {
    // The parts of a log line, joined by spaces
    public static String format(String... parts) {
        return String.join(" ", parts);
    }

    // The next screen is where the native ad shows, so the action runs at once.
    public static void showThen(Runnable action) {
        action.run();
    }
}
