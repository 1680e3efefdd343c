/*
 * Collects ad values into seven lists of strings plus a creative type, driven by named commands
 * sent to dispatch, and turns them into a JSONObject. dispatch matches the command's hashCode,
 * confirms the match with equals against a string built by decodeString, and maps it to an action
 * number. Single-value actions add one non-empty string if it is absent, list actions hand a whole
 * list to addUnique, one action sets creativeType, and one returns toJson. The static counters
 * cursor and cursorCopy are shared by every instance and rewritten throughout these methods
 * without synchronization.
 */
package ads.bridge;

import android.text.TextUtils;

import com.soomla.traceback.Advertising;
import com.soomla.traceback.LogUtils;

import java.util.Iterator;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdPayload extends ReflectionHelper2 implements CommandHandler {
    /**
     * When filled through dispatch or addUnique, each list keeps insertion order and gains no
     * duplicates or empty strings; the lists are public, so other code can add values that skip
     * those checks.
     */
    public List<String> tagList = new ArrayList<>();
    public List<String> idList = new ArrayList<>();
    public List<String> urlList = new ArrayList<>();
    public List<String> pixelList = new ArrayList<>();
    public List<String> clickList = new ArrayList<>();
    public List<String> viewList = new ArrayList<>();
    public List<String> impressionList = new ArrayList<>();
    /**
     * Stays null until action 14 receives a non-null type, and toJson leaves its key out while it
     * is null.
     */
    public Advertising.CreativeType creativeType;
    /**
     * keyTable and keyMask are set only by initKeys and are read by decodeString for every string
     * it builds.
     */
    public static char[] keyTable;
    public static long keyMask;
    // Scrambling counters; some odd/even branches on them deliberately throw.
    public static int cursor = 1;
    public static int cursorCopy;
    public static String eventName;
    static {
        // Must run before the decodeString call below, because decodeString reads keyTable and
        // keyMask.
        initKeys();
        eventName = decodeString(27, '\u643c', 253).intern();
        // With cursor at its initial 1, step is 18 and cursorCopy becomes 18.
        int step = cursor + 17;
        cursorCopy = step % 128;
        int parity = step % 2;
    }

    /**
     * Creates a new JSONObject on each call; if JSONException is thrown, the error is logged and
     * the keys written before the failure are returned.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Stores creativeType.getValue() rather than the enum constant itself.
            if (this.creativeType != null) {
                int step = cursorCopy + 103;
                cursor = step % 128;
                if (step % 2 != 0) {
                    json.put(JsonKeys.KEY_CREATIVE_TYPE, this.creativeType.getValue());
                } else {
                    json.put(JsonKeys.KEY_CREATIVE_TYPE, this.creativeType.getValue());
                    int trap = 79 / 0;
                }
            }

            // An empty list writes no key at all, so readers get a missing key rather than an
            // empty array.
            if (this.tagList.size() > 0) {
                json.put(JsonKeys.KEY_TAGS, new JSONArray(this.tagList));
            }

            if (this.idList.size() > 0) {
                int step = cursor + 125;
                cursorCopy = step % 128;
                int parity = step % 2;
                // The first id goes under a singular key, and the full list goes under a plural
                // key only when there are two or more; for example, ["a","b"] gives KEY_ID "a"
                // plus KEY_IDS ["a","b"], while ["a"] gives only KEY_ID.
                json.put(JsonKeys.KEY_ID, this.idList.get(0));
                if (this.idList.size() > 1) {
                    json.put(JsonKeys.KEY_IDS, new JSONArray(this.idList));
                }
            }

            if (this.urlList.size() > 0) {
                // URLs follow the same singular-then-plural rule as ids.
                json.put(JsonKeys.KEY_URL, this.urlList.get(0));
                if (this.urlList.size() > 1) {
                    json.put(JsonKeys.KEY_URLS, new JSONArray(this.urlList));
                }
            }

            if (this.pixelList.size() > 0) {
                json.put(JsonKeys.KEY_PIXELS, new JSONArray(this.pixelList));
            }

            if (this.clickList.size() > 0) {
                json.put(JsonKeys.KEY_CLICKS, new JSONArray(this.clickList));
            }

            if (this.viewList.size() > 0) {
                json.put(JsonKeys.KEY_VIEWS, new JSONArray(this.viewList));
            }

            if (this.impressionList.size() > 0) {
                json.put(JsonKeys.KEY_IMPRESSIONS, new JSONArray(this.impressionList));
            }

            return json;
        } catch (JSONException e) {
            // eventName is passed as the first argument to LogUtils.LogError, and the method then
            // falls through to return the partly filled object.
            LogUtils.LogError(eventName, decodeString(32, '\uee9e', 0).intern(), e);
        }
        return json;
    }

    // Appends the non-empty values of source that target does not hold yet.
    public static void addUnique(List<String> source, List<String> target) {
        int step = cursorCopy + 75;
        cursor = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            // A null source returns at once with target unchanged.
            if (source == null) {
                return;
            }
        } else if (source == null) {
            return;
        }

        // Each value is checked with contains against target as it grows, so duplicates inside
        // source are also dropped; for example, source ["x","","x","y"] with target ["y"] leaves
        // target ["y","x"]. The cost grows with the square of the list size.
        Iterator<String> iterator = source.iterator();
        while (iterator.hasNext()) {
            String value = iterator.next();
            // A null target is not rejected up front: the loop still walks source but adds
            // nothing.
            if (target != null) {
                int checkStep = cursor + 93;
                cursorCopy = checkStep % 128;
                int checkParity = checkStep % 2;
                // TextUtils.isEmpty is true for both null and "", so neither is ever added.
                if (!TextUtils.isEmpty(value)) {
                    int addStep = cursor + 43;
                    cursorCopy = addStep % 128;
                    if (addStep % 2 == 0) {
                        if (!target.contains(value)) {
                            target.add(value);
                        }
                    } else {
                        boolean contains = target.contains(value);
                        int trap = 89 / 0;
                        if (!contains) {
                            target.add(value);
                        }
                    }
                }
            }
            int nextStep = cursorCopy + 101;
            cursor = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    /**
     * Returns the result of toJson for action 15 and null for every other command. Unknown
     * commands leave all state unchanged.
     */
    @Override
    public final Object dispatch(String command, List<Object> args, CallContext callContext, EvalContext evalContext) {
        int step = cursorCopy + 43;
        cursor = step % 128;
        int hash;
        if (step % 2 == 0) {
            // command must be non-null, because hashCode is called on it before any check.
            hash = command.hashCode();
            int trap = 30 / 0;
        } else {
            hash = command.hashCode();
        }

        // -1 means no match. The equals check inside each hash case guards against another string
        // with the same hash, which leaves action at -1.
        int action = -1;
        switch (hash) {
            case -1836320845:
                if (command.equals(decodeString(12, '\0', 32).intern())) {
                    int matchStep = cursorCopy + 43;
                    cursor = matchStep % 128;
                    int matchParity = matchStep % 2;
                    action = 0;
                }
                break;
            case -1833890347:
                if (command.equals(decodeString(11, '\0', 110).intern())) {
                    action = 6;
                }
                break;
            case -1790951405:
                if (command.equals(decodeString(15, '\u568f', 121).intern())) {
                    int matchStep = cursorCopy + 83;
                    cursor = matchStep % 128;
                    int matchParity = matchStep % 2;
                    action = 7;
                }
                break;
            case -1655555110:
                if (command.equals(decodeString(11, '\0', 84).intern())) {
                    action = 4;
                }
                break;
            case -1255404982:
                if (command.equals(decodeString(14, '\u9b7d', 70).intern())) {
                    action = 3;
                }
                break;
            case -1071125348:
                if (command.equals(decodeString(22, '\0', 154).intern())) {
                    action = 9;
                }
                break;
            case -829387892:
                if (command.equals(decodeString(10, '\u5a22', 60).intern())) {
                    int matchStep = cursor + 93;
                    cursorCopy = matchStep % 128;
                    int matchParity = matchStep % 2;
                    action = 2;
                }
                break;
            case -747967915:
                if (command.equals(decodeString(10, '\ue417', 176).intern())) {
                    action = 10;
                }
                break;
            case -270474344:
                if (command.equals(decodeString(15, '\0', 95).intern())) {
                    action = 5;
                }
                break;
            case -189277037:
                if (command.equals(decodeString(14, '\0', 186).intern())) {
                    action = 11;
                }
                break;
            case -138999055:
                if (command.equals(decodeString(16, '\u25fb', 44).intern())) {
                    action = 1;
                }
                break;
            case 20418827:
                if (command.equals(decodeString(15, '\u09a1', 226).intern())) {
                    action = 14;
                }
                break;
            case 177098421:
                if (command.equals(decodeString(11, '\u2202', 200).intern())) {
                    action = 12;
                }
                break;
            case 1758597363:
                if (command.equals(decodeString(15, '\uabcf', 211).intern())) {
                    action = 13;
                }
                break;
            case 1947965186:
                if (command.equals(decodeString(12, '\0', 241).intern())) {
                    action = 15;
                }
                break;
            case 2104387294:
                if (command.equals(decodeString(18, '\ua358', 136).intern())) {
                    action = 8;
                }
                break;
            default:
                break;
        }

        // Even actions 0..12 add one string to the tag, id, url, pixel, click, view or impression
        // list in turn, and the odd action that follows each one adds a whole list through
        // addUnique.
        switch (action) {
            case 0: {
                // The first argument is read through castElement, and a null or empty value is
                // ignored.
                String value = castElement(args, 0, String.class);
                List<String> tags = this.tagList;
                if (tags != null) {
                    int valueStep = cursor + 39;
                    cursorCopy = valueStep % 128;
                    int valueParity = valueStep % 2;
                    if (!TextUtils.isEmpty(value)) {
                        int addStep = cursorCopy + 1;
                        cursor = addStep % 128;
                        int addParity = addStep % 2;
                        if (!tags.contains(value)) {
                            tags.add(value);
                        }
                    }
                }
                break;
            }
            case 1:
                // The argument comes back as a raw List and is passed on as List<String> without
                // checking its elements.
                addUnique(castElement(args, 0, List.class), this.tagList);
                break;
            case 2: {
                String value = castElement(args, 0, String.class);
                List<String> ids = this.idList;
                if (ids != null && !TextUtils.isEmpty(value)) {
                    int valueStep = cursor + 59;
                    cursorCopy = valueStep % 128;
                    if (valueStep % 2 != 0) {
                        boolean contains = ids.contains(value);
                        int length = ((Object[]) null).length;
                        if (contains) {
                            break;
                        }
                    } else if (ids.contains(value)) {
                        break;
                    }
                    int addStep = cursor + 7;
                    cursorCopy = addStep % 128;
                    int addParity = addStep % 2;
                    ids.add(value);
                }
                break;
            }
            case 3:
                addUnique(castElement(args, 0, List.class), this.idList);
                break;
            case 4: {
                String value = castElement(args, 0, String.class);
                List<String> urls = this.urlList;
                // The same order of checks as the tag and id cases: non-null list, non-empty
                // value, not already present.
                if (urls != null && !TextUtils.isEmpty(value) && !urls.contains(value)) {
                    urls.add(value);
                }
                break;
            }
            case 5:
                addUnique(castElement(args, 0, List.class), this.urlList);
                break;
            case 6: {
                String value = castElement(args, 0, String.class);
                List<String> pixels = this.pixelList;
                if (pixels != null && !TextUtils.isEmpty(value) && !pixels.contains(value)) {
                    pixels.add(value);
                }
                break;
            }
            case 7:
                addUnique(castElement(args, 0, List.class), this.pixelList);
                break;
            case 8: {
                String value = castElement(args, 0, String.class);
                List<String> clicks = this.clickList;
                if (clicks != null && !TextUtils.isEmpty(value) && !clicks.contains(value)) {
                    clicks.add(value);
                }
                break;
            }
            case 9:
                addUnique(castElement(args, 0, List.class), this.clickList);
                break;
            case 10: {
                String value = castElement(args, 0, String.class);
                List<String> views = this.viewList;
                if (views != null && !TextUtils.isEmpty(value)) {
                    int valueStep = cursor + 83;
                    cursorCopy = valueStep % 128;
                    int valueParity = valueStep % 2;
                    if (!views.contains(value)) {
                        views.add(value);
                    }
                }
                break;
            }
            case 11:
                addUnique(castElement(args, 0, List.class), this.viewList);
                break;
            case 12: {
                String value = castElement(args, 0, String.class);
                List<String> impressions = this.impressionList;
                if (impressions != null && !TextUtils.isEmpty(value) && !impressions.contains(value)) {
                    int valueStep = cursor + 123;
                    cursorCopy = valueStep % 128;
                    if (valueStep % 2 != 0) {
                        impressions.add(value);
                        ((AdPayload) null).superHashCode();
                        break;
                    }
                    impressions.add(value);
                }
                break;
            }
            case 13:
                addUnique(castElement(args, 0, List.class), this.impressionList);
                break;
            case 14: {
                // A null type keeps the previous creativeType, so dispatch has no way to clear it
                // once it is set.
                Advertising.CreativeType type = castElement(args, 0, Advertising.CreativeType.class);
                if (type != null) {
                    this.creativeType = type;
                }
                break;
            }
            case 15:
                // This is the only action that returns a value.
                return this.toJson();
            default:
                break;
        }
        return null;
    }

    // Decodes an entry of the scrambled string table.
    public static String decodeString(int length, char key, int offset) {
        int step = cursor + 57;
        cursorCopy = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int loopStep = cursor + 123;
            cursorCopy = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each output char is keyTable[offset + index] XOR (index * keyMask) XOR key, narrowed
            // to 16 bits, so offset + length must not exceed keyTable.length.
            chars[index] = (char) (keyTable[offset + index] ^ index * keyMask ^ key);
        }
        String result = new String(chars);
        int endStep = cursor + 121;
        cursorCopy = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * The static initializer calls this before its first decodeString call; calling it again
     * resets both values.
     */
    public static void initKeys() {
        keyTable = new char[0];
        keyMask = 5083441887325339914L;
    }

    /**
     * Calls the superclass hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
