package app.notify;

import android.app.Application;

import app.func.FuncType;
import app.utils.common.helper.prefs.AppUtils;

import java.util.Locale;
import java.util.Random;

/**
 * Tells which functions were used recently, from the times EndFragment stores.
 */
public class AdShowGate {
    public static final AdShowGate instance = new AdShowGate();

    public static AdShowGate getInstance() {
        return instance;
    }

    public Application application;
    private final Random random = new Random();

    public long getLastUsed(int code) {
        return AppUtils.getLong(String.format(Locale.getDefault(), "last_used_f%d", code));
    }

    // Used within the last 15 minutes
    public boolean isRecentlyShown(int code) {
        return System.currentTimeMillis() - getLastUsed(code) < 15 * 60 * 1000;
    }

    public int countRecentFuncs() {
        int count = 0;
        for (FuncType type : FuncType.values()) {
            if (isRecentlyShown(type.code)) count++;
        }
        return count;
    }

    // base plus a random value in [0, spread)
    public int randomInRange(int base, int spread) {
        return base + random.nextInt(spread);
    }
}
