package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkConfig {
    public static char decodeKey = '\u0004';
    public static int callCounterA;
    public static int callCounterB = 1;
    public static char[] decodeTable = {};
    public String name;
    public String displayName;
    public boolean enabled;
    public List<String> tags;
    public List<ContentEntry> entries;
    public Map<String, EncryptedConfig> subConfigs;
    public Map<String, AdItem> extrasByKey;

    public NetworkConfig(String parentName, String networkName, JSONObject jsonObject) {
        this.name = StringPool.intern(networkName);
        this.displayName = StringPool.intern(jsonObject.optString(decodeString((byte) 52, "", 5).intern()));
        this.enabled = jsonObject.optBoolean(decodeString((byte) 124, "", 8).intern());
        List<String> parsedTags = JsonUtils.mapArray(jsonObject.optJSONArray(decodeString((byte) 27, "", 7).intern()), new JsonUtils.ArrayMapper() {
            @Override
            public final Object map(JSONArray array, int index) {
                return StringPool.intern(array.optString(index));
            }
        });
        this.tags = parsedTags == null ? new ArrayList<>() : parsedTags;
        List<ContentEntry> parsedEntries = JsonUtils.mapArray(jsonObject.optJSONArray(decodeString((byte) 103, "", 5).intern()), new JsonUtils.ArrayMapper() {
            @Override
            public final Object map(JSONArray array, int index) {
                return new ContentEntry(array.optJSONObject(index));
            }
        });
        this.entries = parsedEntries == null ? new ArrayList<>() : parsedEntries;
        Map<String, EncryptedConfig> parsedSubConfigs = JsonUtils.mapObject(jsonObject.optJSONObject(decodeString((byte) 20, "", 6).intern()), new JsonUtils.JsonConverter() {
            @Override
            public final Object convert(JSONObject object, String key) {
                return new EncryptedConfig(object.optJSONObject(key));
            }
        });
        this.subConfigs = parsedSubConfigs == null ? new HashMap<>() : parsedSubConfigs;
        Map<String, AdItem> parsedExtras = JsonUtils.mapObject(jsonObject.optJSONObject(decodeString((byte) 4, "", 7).intern()), new JsonUtils.JsonConverter() {
            @Override
            public final Object convert(JSONObject object, String key) {
                return new AdItem(parentName, key, object.optJSONObject(key));
            }
        });
        this.extrasByKey = parsedExtras == null ? new HashMap<>() : parsedExtras;
    }

    public final List<ContentEntry> getEntries() {
        int i = callCounterB + 87;
        callCounterA = i % 128;
        int i1 = i % 2;
        List<ContentEntry> list = this.entries;
        int i2 = callCounterA + 125;
        callCounterB = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    public final Map<String, EncryptedConfig> getSubConfigs() {
        int i = callCounterA + 79;
        callCounterB = i % 128;
        int i1 = i % 2;
        Map<String, EncryptedConfig> map = this.subConfigs;
        int i2 = callCounterB + 71;
        callCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            // deliberate null dereference
            ((NetworkConfig) null).baseHashCode();
        }
        return map;
    }

    public final Map<String, AdItem> getExtrasByKey() {
        int i = callCounterA + 35;
        callCounterB = i % 128;
        Map<String, AdItem> map = this.extrasByKey;
        if (i % 2 == 0) {
            ((NetworkConfig) null).baseHashCode();
        }
        int i2 = callCounterB + 65;
        callCounterA = i2 % 128;
        int i3 = i2 % 2;
        return map;
    }

    public final String getDisplayName() {
        String displayName;
        int i = callCounterB + 95;
        callCounterA = i % 128;
        displayName = this.displayName;
        if (i % 2 != 0) {
            int i2 = 74 / 0;
        }
        return displayName;
    }

    public final List<String> getTags() {
        int i = callCounterB + 101;
        callCounterA = i % 128;
        List<String> list = this.tags;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = callCounterB + 29;
        callCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
        return list;
    }

    public final boolean isEnabled() {
        int i = callCounterB + 29;
        callCounterA = i % 128;
        boolean enabled = this.enabled;
        if (i % 2 != 0) {
            int i2 = 18 / 0;
        }
        return enabled;
    }

    public final String getName() {
        int i = callCounterA + 71;
        callCounterB = i % 128;
        int i1 = i % 2;
        String name = this.name;
        int i3 = callCounterA + 3;
        callCounterB = i3 % 128;
        int i4 = i3 % 2;
        return name;
    }

    // Decodes an obfuscated string constant from pairs of table indices.
    public static String decodeString(byte b, String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        char[] cArr = decodeTable;
        char c2 = decodeKey;
        char[] cArr2 = new char[i];
        if (i % 2 != 0) {
            int i2 = callCounterA + 77;
            callCounterB = i2 % 128;
            int i3 = i2 % 2;
            i--;
            cArr2[i] = (char) (charArray[i] - b);
        }
        if (i > 1) {
            int i4 = callCounterA + 101;
            callCounterB = i4 % 128;
            int start;
            if (i4 % 2 == 0) {
                start = 1;
            } else {
                start = 0;
            }
            for (int i8 = start; i8 < i; i8 += 2) {
                int i9 = callCounterB + 95;
                callCounterA = i9 % 128;
                int i10 = i9 % 2;
                char c3 = charArray[i8];
                int next = i8 + 1;
                char c4 = charArray[next];
                if (c3 == c4) {
                    int i11 = callCounterB + 15;
                    callCounterA = i11 % 128;
                    if (i11 % 2 != 0) {
                        cArr2[i8] = (char) (c3 << b);
                        cArr2[i8 % 1] = (char) (c4 / b);
                    } else {
                        cArr2[i8] = (char) (c3 - b);
                        cArr2[next] = (char) (c4 - b);
                    }
                } else {
                    int quotient = ModMath.quotient(c3, c2);
                    int modulo = ModMath.modulo(c3, c2);
                    int quotient2 = ModMath.quotient(c4, c2);
                    int modulo2 = ModMath.modulo(c4, c2);
                    if (modulo != modulo2) {
                        if (quotient == quotient2) {
                            int previousIndex = ModMath.previousIndex(modulo, c2);
                            int previousIndex2 = ModMath.previousIndex(modulo2, c2);
                            int linearIndex = ModMath.linearIndex(quotient, previousIndex, c2);
                            int linearIndex2 = ModMath.linearIndex(quotient2, previousIndex2, c2);
                            cArr2[i8] = cArr[linearIndex];
                            cArr2[next] = cArr[linearIndex2];
                        } else {
                            int linearIndex3 = ModMath.linearIndex(quotient, modulo2, c2);
                            int linearIndex4 = ModMath.linearIndex(quotient2, modulo, c2);
                            cArr2[i8] = cArr[linearIndex3];
                            cArr2[next] = cArr[linearIndex4];
                        }
                    } else {
                        int previousIndex3 = ModMath.previousIndex(quotient, c2);
                        int previousIndex4 = ModMath.previousIndex(quotient2, c2);
                        int linearIndex5 = ModMath.linearIndex(previousIndex3, modulo, c2);
                        int linearIndex6 = ModMath.linearIndex(previousIndex4, modulo2, c2);
                        cArr2[i8] = cArr[linearIndex5];
                        cArr2[next] = cArr[linearIndex6];
                    }
                }
            }
        }
        return new String(cArr2);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
