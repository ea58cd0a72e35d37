package app.core.runtime;

import android.util.Log;

public class SdkRuntime {
    private static final SdkRuntime instance = new SdkRuntime();

    public static SdkRuntime getInstance() {
        return instance;
    }

    private final ErrorReporter errorReporter = new ErrorReporter();

    public ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public static class ErrorReporter {
        public void reportError(String event, String detail) {
            Log.e("SdkRuntime", event + ": " + detail);
        }
    }
}
