/*
 * Wraps an org.json JSONObject so that most reads and writes hold the lock of that object for
 * their whole call. Nested objects and arrays come back as new wrappers around the same child
 * JSONObject or JSONArray, not copies. Changes made through them therefore show up in the parent,
 * but they lock the child rather than the parent. The put methods return this, so calls can be
 * chained.
 */
package ads.session.bridge;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafeJsonObject {
    /**
     * Every synchronized block here locks on this object, so outside code can share the same lock
     * by synchronizing on it too.
     */
    public final JSONObject json;

    public SafeJsonObject() {
        this.json = new JSONObject();
    }

    public SafeJsonObject(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public SafeJsonObject(Map<?, ?> map) {
        this.json = new JSONObject(map);
    }

    /**
     * Keeps the given reference rather than copying it, so later changes through either side are
     * visible to both.
     */
    public SafeJsonObject(JSONObject json) throws NullPointerException {
        this.json = json;
    }

    public Object get(String key) {
        synchronized (json) {
            // A missing key and one holding JSONObject.NULL both give Java null, so for {"a":null}
            // both get("a") and get("b") return null.
            return json.isNull(key) ? null : json.opt(key);
        }
    }

    public String getString(String key) throws JSONException {
        synchronized (json) {
            return json.getString(key);
        }
    }

    public String optString(String key) {
        synchronized (json) {
            return json.optString(key);
        }
    }

    public int getInt(String key) throws JSONException {
        synchronized (json) {
            return json.getInt(key);
        }
    }

    public Integer getIntOrNull(String key) {
        try {
            synchronized (json) {
                // getInt also converts numeric strings, so "7" gives 7, while a missing key or a
                // value like "x" throws and is turned into null.
                return json.getInt(key);
            }
        } catch (JSONException e) {
            return null;
        }
    }

    public JsonArrayWrapper getArray(String key) throws JSONException {
        synchronized (json) {
            return new JsonArrayWrapper(json.getJSONArray(key));
        }
    }

    /**
     * When the key holds no object, a new empty object is stored under it, so writes to it reach
     * this parent.
     */
    public SafeJsonObject getOrCreateObject(String key) {
        synchronized (json) {
            JSONObject obj = json.optJSONObject(key);
            if (obj == null) {
                obj = new JSONObject();
                try {
                    json.put(key, obj);
                } catch (JSONException ignored) {
                }
            }
            return new SafeJsonObject(obj);
        }
    }

    public JsonArrayWrapper optArray(String key) {
        synchronized (json) {
            JSONArray arr = json.optJSONArray(key);
            // Returns null, not an empty wrapper, when the key is missing or holds something other
            // than an array.
            return arr != null ? new JsonArrayWrapper(arr) : null;
        }
    }

    public SafeJsonObject optObject(String key) {
        synchronized (json) {
            JSONObject obj = json.optJSONObject(key);
            return obj != null ? new SafeJsonObject(obj) : null;
        }
    }

    public void remove(String key) {
        synchronized (json) {
            json.remove(key);
        }
    }

    public void removeKeys(String[] definedAttrs) {
        synchronized (json) {
            // Missing keys are skipped; since the loop runs under one lock, other synchronized
            // calls never see only some of the keys removed.
            for (String attr : definedAttrs) {
                json.remove(attr);
            }
        }
    }

    public boolean putIfAbsent(String key, int value) throws JSONException {
        synchronized (json) {
            // has() counts a key holding JSONObject.NULL as present, so such a value is left in
            // place and false is returned.
            if (!json.has(key)) {
                json.put(key, value);
                return true;
            } else {
                return false;
            }
        }
    }

    public SafeJsonObject putInt(String key, int value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
        }
        return this;
    }

    public SafeJsonObject putString(String key, String value) throws JSONException {
        synchronized (json) {
            json.put(key, value);
        }
        return this;
    }

    public int size() {
        return json.length();
    }

    @Override
    public String toString() {
        synchronized (json) {
            return json.toString();
        }
    }

    public final Iterator<String> keys() {
        return json.keys();
    }
}
