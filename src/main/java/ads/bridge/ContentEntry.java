/*
 * Holds one content record read from a JSON object: a title, a description, a settings sub-object
 * and a list of tag strings. The JSON keys come from decodeText applied to encoded constants, and
 * both string fields pass through StringPool.intern. Each getter returns its stored field and also
 * advances the static decodeState and decodeIndex counters, which are shared with decodeText.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ContentEntry {
    /**
     * This is XORed into every char on decodeText's main path; the cast to char keeps only its low
     * 16 bits.
     */
    public static long decodeKey = 2178317103815581823L;
    public static int decodeState;
    public static int decodeIndex = 1;

    public String title;
    public List<String> tags;
    public JSONObject settings;
    public String description;

    public ContentEntry(JSONObject object) {
        // optString gives an empty string rather than null when the key is absent.
        this.title = StringPool.intern(object.optString(decodeText("").intern()));
        // optJSONObject gives null when the key is absent or not an object, so settings can be
        // null.
        this.settings = object.optJSONObject(decodeText("").intern());
        this.tags = JsonUtils.readStringList(object, decodeText("").intern(), new ArrayList());
        this.description = StringPool.intern(object.optString(decodeText("").intern()));
    }

    public final String getDescription() {
        int state = decodeIndex + 119;
        decodeState = state % 128;
        String result = this.description;
        if (state % 2 != 0) {
            int fault = ((Object[]) null).length;
        }

        int next = decodeState + 9;
        decodeIndex = next % 128;
        return result;
    }

    public final String getTitle() {
        int state = decodeIndex + 77;
        decodeState = state % 128;
        String result = this.title;
        int next = decodeIndex + 93;
        decodeState = next % 128;
        if (next % 2 != 0) {
            int fault = ((Object[]) null).length;
        }

        return result;
    }

    public final List<String> getTags() {
        int state = decodeState + 3;
        decodeIndex = state % 128;
        List<String> result = this.tags;
        int next = decodeState + 49;
        decodeIndex = next % 128;
        if (next % 2 == 0) {
            ((ContentEntry) null).superHashCode();
        }

        return result;
    }

    public final JSONObject getSettings() {
        int state = decodeIndex + 41;
        decodeState = state % 128;
        JSONObject result = this.settings;
        if (state % 2 != 0) {
            int fault = ((Object[]) null).length;
        }

        return result;
    }

    // Decodes an encoded string constant; the first char is the key.
    public static String decodeText(String text) {
        Object source = text;
        if (text != null) {
            int state = decodeIndex + 43;
            decodeState = state % 128;
            source = text.toCharArray();
            if (state % 2 != 0) {
                int fault = 21 / 0;
            }
        }

        char[] chars = (char[]) source;
        char key = chars[0];
        // The output is one char shorter than the input because chars[0] holds the key, so a
        // 6-char input yields a 5-char string.
        char[] decoded = new char[chars.length - 1];
        int position = 1;
        while (position < chars.length) {
            int step = decodeIndex + 43;
            decodeState = step % 128;
            if (step % 2 != 0) {
                decoded[position + 0] = (char) (chars[position] & position << key & decodeKey);
                position += 21;
                continue;
            }

            // Input position p fills output slot p-1. For example, with key 3 at p = 2, the char
            // is XORed with 6 and with the low bits of decodeKey.
            decoded[position - 1] = (char) (chars[position] ^ position * key ^ decodeKey);
            position++;
        }

        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
