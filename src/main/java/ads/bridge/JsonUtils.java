package ads.bridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// JSON helpers of the config and event code.
public final class JsonUtils {
    public interface JsonConverter<T> {
        T convert(JSONObject object, String key);
    }

    public interface ArrayMapper<T> {
        T map(JSONArray array, int index);
    }

    private JsonUtils() {
    }

    // Each key of the object with its converted value; null for no object.
    public static <T> Map<String, T> mapObject(JSONObject object, JsonConverter<T> converter) {
        if (object == null) {
            return null;
        }
        Map<String, T> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, converter.convert(object, key));
        }
        return map;
    }

    // Each element of the array mapped; null for no array.
    public static <T> List<T> mapArray(JSONArray array, ArrayMapper<T> mapper) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(mapper.map(array, i));
        }
        return list;
    }

    // Puts every entry of from into into.
    public static void merge(JSONObject into, JSONObject from) {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    public static JSONObject copy(JSONObject object) {
        JSONObject copy = new JSONObject();
        merge(copy, object);
        return copy;
    }

    // The strings of the object's array under key, added to list.
    public static ArrayList<String> readStringList(JSONObject object, String key, ArrayList<String> list) {
        JSONArray array = object.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    // The values of the object's object under key, as strings, added to list.
    public static ArrayList<String> collectValues(JSONObject object, String key, ArrayList<String> list) {
        JSONObject values = object.optJSONObject(key);
        for (Iterator<String> keys = values == null ? null : values.keys(); keys != null && keys.hasNext(); ) {
            list.add(values.optString(keys.next()));
        }
        return list;
    }
}
