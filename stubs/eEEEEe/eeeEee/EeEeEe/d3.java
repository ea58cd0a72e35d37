// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: tells whether the SDK runs on this device.
package eEEEEe.eeeEee.EeEeEe;

import android.os.Build;

public class d3 {
    public static boolean EeEeEe() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
