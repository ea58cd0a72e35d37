package app.utils.common.helper.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import cleaner.phone.master.booster.R;

/**
 * The app's one preferences file and its window setup.
 */
public class AppUtils {
    public static Context appContext;

    public static SharedPreferences getPreferences() {
        return appContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    // 0 when the key was never stored
    public static long getLong(String key) {
        return getPreferences().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void setupWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }
}
