package ads.session.bridge;

import org.json.JSONException;

public class JsonUtils {
    public static boolean putString(SafeJsonObject json, String key, String value) {
        try {
            json.putString(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putInt(SafeJsonObject json, String key, int value) {
        try {
            json.putInt(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putBoolean(SafeJsonObject json, String key, boolean value) {
        try {
            synchronized (json.json) {
                json.json.put(key, value);
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    // 0 when the key is missing or not a number
    public static int optInt(SafeJsonObject json, String key) {
        Integer value = json.getIntOrNull(key);
        return value == null ? 0 : value;
    }
}
