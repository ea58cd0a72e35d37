package ads.session.bridge;

import org.json.JSONArray;

public class JsonArrayWrapper {
    public final JSONArray array;

    public JsonArrayWrapper(JSONArray array) {
        this.array = array;
    }
}
