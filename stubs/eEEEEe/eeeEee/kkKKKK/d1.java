// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: its logger, writing through android.util.Log from a level on.
package eEEEEe.eeeEee.kkKKKK;

import android.util.Log;

public class d1 {
    public static int EeEeEe = Log.WARN;
    public static boolean EeEeEe_5;

    public static void EeEeEe(int level, String tag, String message) {
        if (EeEeEe_5 && level >= EeEeEe) Log.println(level, tag, message);
    }
}
