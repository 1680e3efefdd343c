/*
 * Holds one parsed config document. The constructor parses the JSON text and copies five top-level
 * string fields, each looked up under a key decoded from charTable. getItems, getOptions,
 * getItemMap and getItemNames build their objects on the first call, store them in fields and
 * return that same instance afterwards, so later edits to json are not seen. getItems wraps
 * ItemParser-compiled expressions in an EvalContext whose parent is the context given to the
 * constructor. The static guardCounter and guardState fields are shared by all methods.
 */
package ads.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses one config's JSON and gives access to it.
 * <p>
 * The constructor reads a few string fields; the evaluation context, the options block, the map of
 * sub-configs and the list of names are built lazily, on first use.
 */
public final class RemoteConfig2 {
    /**
     * This stays null when the text fails to parse, and the lazy getters dereference it.
     */
    public JSONObject json;
    /**
     * Used only as the parent argument when getItems builds its EvalContext.
     */
    public EvalContext context;
    public String name;
    public String label;
    public String host;
    public String path;
    public String scheme;
    public OptionsBlock options;
    /**
     * Cache for getItems: it is null until the first call and is never rebuilt.
     */
    public EvalContext items;
    /**
     * Cache for getItemMap, with one NetworkConfig per key of a nested JSON object.
     */
    public Map<String, NetworkConfig> itemMap;
    public List<String> itemNames;
    public static int guardCounter = 1;
    public static int guardState;
    /**
     * decodeText multiplies this by the char position before XORing it in.
     */
    public static long xorMultiplier = -3032119995205042581L;
    /**
     * The decode calls use contiguous slices, such as 0+4=4, 4+11=15, 15+7=22 and so on up to
     * 96+8=104, so this table must hold at least 104 chars.
     */
    public static char[] charTable = new char[0];

    public RemoteConfig2(String jsonText, EvalContext context) {
        super();
        try {
            // A parse error is caught below; fields assigned before the failing step keep their
            // values and the rest stay null.
            this.json = new JSONObject(jsonText);
            this.context = context;
            // optString returns an empty string for a missing key, so a well-formed document
            // without that key yields "" rather than null.
            this.name = this.json.optString(RemoteConfig2.decodeText(4, '\u0b67', 0).intern());
            this.label = this.json.optString(RemoteConfig2.decodeText(11, '\ufbe9', 4).intern());
            this.host = this.json.optString(RemoteConfig2.decodeText(7, '\0', 15).intern());
            this.path = this.json.optString(RemoteConfig2.decodeText(6, '\u7bda', 22).intern());
            this.scheme = this.json.optString(RemoteConfig2.decodeText(6, '\ua710', 28).intern());
        } catch (Throwable thrown) {
            // If parsing failed, this.name is still null when it is passed to the logger.
            LogHelper2.logError(this.name, RemoteConfig2.decodeText(31, '\0', 34).intern(), thrown);
        }
    }

    /**
     * This static accessor is how ItemParser and the anonymous NetworkConfig converter obtain the
     * config name; a null config throws NullPointerException.
     */
    public static String nameOf(RemoteConfig2 config) {
        int step = RemoteConfig2.guardState + 61;
        RemoteConfig2.guardCounter = step % 128;
        String s = config.name;
        int check = RemoteConfig2.guardState + 31;
        RemoteConfig2.guardCounter = check % 128;
        if (check % 2 != 0) {
            return s;
        }
        // The obfuscator's counter throws ArithmeticException when even.
        int trap = 75 / 0;
        return s;
    }

    public EvalContext getItems() {
        int step = RemoteConfig2.guardCounter + 103;
        RemoteConfig2.guardState = step % 128;
        if(this.items == null) {
            // Each string value of the nested object is compiled by ItemParser; a value that fails
            // to compile is logged and mapped to null rather than aborting the whole map.
            this.items = new EvalContext(JsonUtils.mapObject(this.json.optJSONObject(RemoteConfig2.decodeText(6, '\u1fd5', 65).intern()), new ItemParser(this)), this.context, true);
            // The names come from a separate JSON array, each read with optString and passed
            // through StringPool.intern before declareAll receives the list.
            this.items.declareAll(JsonUtils.mapArray(this.json.optJSONArray(RemoteConfig2.decodeText(7, '\0', 71).intern()), new JsonUtils.ArrayMapper() {
                @Override
                public final Object map(JSONArray names, int index) {
                    return StringPool.intern(names.optString(index));
                }
            }));
        }
        EvalContext result = this.items;
        int check = RemoteConfig2.guardCounter + 33;
        RemoteConfig2.guardState = check % 128;
        if (check % 2 != 0) {
            // The obfuscator's counter throws NullPointerException when odd.
            ((Object) null).hashCode();
        }
        return result;
    }

    public OptionsBlock getOptions() {
        int step = RemoteConfig2.guardState + 15;
        RemoteConfig2.guardCounter = step % 128;
        if(this.options == null) {
            // optJSONObject returns null for a missing key, so OptionsBlock may be constructed
            // with null.
            this.options = new OptionsBlock(this.json.optJSONObject(RemoteConfig2.decodeText(9, '\0', 78).intern()));
            int next = RemoteConfig2.guardCounter + 7;
            RemoteConfig2.guardState = next % 128;
        }
        return this.options;
    }

    public Map<String, NetworkConfig> getItemMap() {
        int step = RemoteConfig2.guardState + 53;
        RemoteConfig2.guardCounter = step % 128;
        if(this.itemMap == null) {
            // Each key becomes a NetworkConfig built from this config's name, the key and that
            // key's nested object.
            this.itemMap = JsonUtils.mapObject(this.json.optJSONObject(RemoteConfig2.decodeText(9, '\ud65c', 87).intern()), new JsonUtils.JsonConverter() {
                @Override
                public final Object convert(JSONObject networks, String key) {
                    // RemoteConfig2.this names the enclosing config, not the anonymous converter.
                    return new NetworkConfig(RemoteConfig2.nameOf(RemoteConfig2.this), key, networks.optJSONObject(key));
                }
            });
            int next = RemoteConfig2.guardCounter + 5;
            RemoteConfig2.guardState = next % 128;
        }
        return this.itemMap;
    }

    public String getHost() {
        int step = RemoteConfig2.guardCounter + 123;
        RemoteConfig2.guardState = step % 128;
        // These getters return the values copied in the constructor: "" for a missing key, or null
        // if parsing failed first.
        String s = this.host;
        int check = RemoteConfig2.guardCounter + 15;
        RemoteConfig2.guardState = check % 128;
        if (check % 2 != 0) {
            // The obfuscator's counter throws ArithmeticException when odd.
            int trap = 39 / 0;
        }
        return s;
    }

    public String getScheme() {
        int step = RemoteConfig2.guardState + 55;
        RemoteConfig2.guardCounter = step % 128;
        String s = this.scheme;
        int check = RemoteConfig2.guardCounter + 39;
        RemoteConfig2.guardState = check % 128;
        if (check % 2 != 0) {
            // The obfuscator's counter throws ArithmeticException when odd.
            int trap = 20 / 0;
        }
        return s;
    }

    public String getPath() {
        int step = RemoteConfig2.guardState + 83;
        RemoteConfig2.guardCounter = step % 128;
        String s = this.path;
        if (step % 2 == 0) {
            // The obfuscator's counter throws NullPointerException when even.
            int length = ((Object[]) null).length;
        }
        int next = RemoteConfig2.guardState + 5;
        RemoteConfig2.guardCounter = next % 128;
        return s;
    }

    public String getLabel() {
        int step = RemoteConfig2.guardState + 31;
        RemoteConfig2.guardCounter = step % 128;
        String s = this.label;
        if (step % 2 == 0) {
            // The obfuscator's counter throws ArithmeticException when even.
            int trap = 95 / 0;
        }
        int next = RemoteConfig2.guardCounter + 107;
        RemoteConfig2.guardState = next % 128;
        return s;
    }

    public String getName() {
        int step = RemoteConfig2.guardState + 21;
        RemoteConfig2.guardCounter = step % 128;
        String s = this.name;
        int next = RemoteConfig2.guardCounter + 67;
        RemoteConfig2.guardState = next % 128;
        return s;
    }

    public List<String> getItemNames() {
        if(this.itemNames == null) {
            // The key is decoded with length 8, not the length 7 used for the array in getItems,
            // so this list is read from a different array.
            this.itemNames = JsonUtils.mapArray(this.json.optJSONArray(RemoteConfig2.decodeText(8, '\0', 96).intern()), new JsonUtils.ArrayMapper() {
                @Override
                public final Object map(JSONArray names, int index) {
                    return StringPool.intern(names.optString(index));
                }
            });
            int step = RemoteConfig2.guardState + 17;
            RemoteConfig2.guardCounter = step % 128;
        }
        List<String> list = this.itemNames;
        int next = RemoteConfig2.guardState + 39;
        RemoteConfig2.guardCounter = next % 128;
        return list;
    }

    /**
     * On the path where check is even, char i is charTable[v1 + i] XOR (i * xorMultiplier) XOR c,
     * narrowed to char, and i advances by one; at i = 0 the product vanishes, leaving
     * charTable[v1] XOR c.
     */
    public static String decodeText(int v, char c, int v1) {
        int step = RemoteConfig2.guardState + 117;
        RemoteConfig2.guardCounter = step % 128;
        char[] chars = new char[v];
        int next = RemoteConfig2.guardCounter + 119;
        RemoteConfig2.guardState = next % 128;
        int i = 0;
        while (i < v) {
            int check = RemoteConfig2.guardCounter + 31;
            RemoteConfig2.guardState = check % 128;
            if (check % 2 == 0) {
                chars[i] = (char) (int) (RemoteConfig2.charTable[v1 + i] ^ i * RemoteConfig2.xorMultiplier ^ c);
                i++;
                continue;
            }
            chars[i] = (char) (int) ((RemoteConfig2.charTable[v1 - i] | i ^ RemoteConfig2.xorMultiplier) - c);
            i += 19;
        }
        return new String(chars);
    }
}
