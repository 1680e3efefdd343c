/*
 * Holds a JSON payload with a session id and serializes both into a fresh JSONObject under two
 * decoded keys. The one-argument constructor makes a random UUID id, and the three-argument one
 * takes the id as given. decodeString rebuilds each key from a start char plus running deltas read
 * from keyBytes or keyShorts. The getters and toJson step the static counters flowSeed and
 * flowState.
 */
package ads.bridge;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionPayload {
    public static short[] keyShorts;
    public static int flowState;
    public static int flowSeed = 1;
    public static byte[] keyBytes = {};
    /**
     * charBase, lengthOffset and indexOffset are added to the caller's firstChar, length and
     * keyIndex. In toJson's first call, -49 + 48 gives a count of -1 and -439003003 + 439003003
     * gives index 0.
     */
    public static int charBase = -449038261;
    public static int lengthOffset = 48;
    public static int indexOffset = 439003003;
    public JSONObject payload;
    public String sessionId;

    /**
     * Every instance built this way gets a new random UUID string as its id.
     */
    public SessionPayload(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    /**
     * The boolean argument is not read.
     */
    public SessionPayload(JSONObject payload, boolean unused, String sessionId) {
        this.payload = payload;
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        int next = flowSeed + 97;
        flowState = next % 128;
        String id;
        if ((next % 2 != 0 ? 83 : 48) != 48) {
            id = this.sessionId;
            try {
                int unusedQuotient = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            id = this.sessionId;
        }
        return id;
    }

    public final JSONObject getPayload() {
        int next = flowState + 105;
        flowSeed = next % 128;
        JSONObject result;
        if ((next % 2 == 0 ? 30 : 97) != 30) {
            result = this.payload;
        } else {
            result = this.payload;
            try {
                int unusedQuotient = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Builds a new object on each call. A null payload or sessionId leaves its key out, since put
     * with null removes the mapping.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(decodeString((byte) -70, -49, 449038373, (short) 0, -439003003).intern(), payload);
        jSONObject.put(decodeString((byte) -110, -49, 449038378, (short) 0, -439002995).intern(), sessionId);
        int next = flowSeed + 81;
        flowState = next % 128;
        int parity = next % 2;
        return jSONObject;
    }

    // Decodes an obfuscated string from the byte or short key table.
    public static String decodeString(byte xorKey, int length, int firstChar, short delta, int keyIndex) {
        // A count of -1 means the real length is stored in the table at indexOffset + keyIndex. A
        // count of 0 or less returns an empty string.
        StringBuilder builder = new StringBuilder();
        int count = length + lengthOffset;
        int fromTable;
        if (count == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 59 : 16) != 16) {
            byte[] bytes = keyBytes;
            int state;
            if (bytes != null) {
                // keyBytes is used when present, otherwise keyShorts, and the sum is cut to a byte
                // or short.
                count = (byte) (bytes[indexOffset + keyIndex] + lengthOffset);
                state = flowState + 115;
                flowSeed = state % 128;
            } else {
                count = (short) (keyShorts[indexOffset + keyIndex] + lengthOffset);
                state = flowSeed + 21;
                flowState = state % 128;
            }
            int parity = state % 2;
        }
        if ((count > 0 ? 10 : 41) != 41) {
            int next = flowState + 107;
            flowSeed = next % 128;
            int start;
            int adjust;
            if (next % 2 == 0) {
                start = (keyIndex % count >>> 4) % indexOffset;
                if (fromTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            } else {
                start = keyIndex + count - 2 + indexOffset;
                if (fromTable == 0) {
                    adjust = 0;
                } else {
                    adjust = 1;
                }
            }
            // adjust is 1 only when the length came from the table.
            int pos = start + adjust;
            // The first char comes from firstChar plus charBase, with no table read.
            char ch = (char) (firstChar + charBase);
            builder.append(ch);
            for (int n = 1; (n < count ? 70 : 3) != 3; n++) {
                int nextPos;
                if ((keyBytes != null ? 0 : 1) != 1) {
                    byte[] bytes = keyBytes;
                    nextPos = pos - 1;
                    // Compound += casts back to char, so each step adds ((entry + delta) ^ xorKey)
                    // and wraps modulo 65536.
                    ch += (byte) (bytes[pos] + delta) ^ xorKey;
                    int loopState = flowState + 57;
                    flowSeed = loopState % 128;
                    int loopParity = loopState % 2;
                } else {
                    short[] shorts = keyShorts;
                    nextPos = pos - 1;
                    ch += (short) (shorts[pos] + delta) ^ xorKey;
                }
                // pos falls by one per char, so entries are read from the highest index down.
                pos = nextPos;
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
