package ads.common.util.log;

import android.util.Log;

/**
 * The SDK's log: a flagged entry is written as a warning, any other as debug output.
 */
public class EventRegistry {
    public static void report(int level, int type, String text, boolean flagged) {
        Log.println(flagged ? Log.WARN : Log.DEBUG, "EventRegistry", "[" + level + "/" + type + "] " + text);
    }
}
