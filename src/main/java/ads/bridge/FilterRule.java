/*
 * Parses a JSON object into a match rule, made of a mode plus a list of strings, and tests names
 * against it. The constructor maps a mode string to one of the Mode codes and splits a second
 * string into values. belongRule looks the mode up through ModeMap.indexMap to pick a branch, and
 * the ordered branches call ClassNameUtils.compare against the first value. JSON keys, literals
 * and log text come from decode, which shares the static counters with belongRule.
 */
package ads.bridge;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * A filter rule parsed from JSON.
 */

public final class FilterRule {
    /**
     * One of the Mode codes 1 to 4. belongRule indexes ModeMap.indexMap with mode - 1, so a value
     * outside that range ends in its catch and yields false.
     */
    public int mode;
    /**
     * Not null after construction. It is an empty ArrayList when the JSON string is missing or
     * empty, and otherwise the fixed-size list from Arrays.asList, on which add or remove throws.
     */
    public List<String> values;
    /**
     * Shared by every instance. decode and belongRule advance it modulo 128 together with
     * slotCounter, so concurrent calls interleave their updates.
     */
    public static int stateCounter;
    public static int slotCounter = 1;
    /**
     * XOR key for decode; the char cast keeps only its low 16 bits in each output char.
     */
    public static long decodeMask = 6739948260565887724L;

    public FilterRule(JSONObject json) {
        // optString returns an empty string for a missing key, so modeValue is not null and
        // hashCode below cannot fail.
        String modeValue = json.optString(decode("").intern());
        int index = -1;
        // Uses the string-switch pattern: hashCode picks the candidate literal and equals confirms
        // it, leaving index at -1 when nothing matches.
        int hashCode = modeValue.hashCode();
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943 && modeValue.equals(decode("").intern())) {
                    index = 0;
                }
            } else if (modeValue.equals(decode("").intern())) {
                index = 2;
            }
        } else if (modeValue.equals(decode("").intern())) {
            index = 1;
        }
        // An index of 0 gives NONE, 1 gives LIST and 2 gives RANGE. Anything else, including -1
        // for an unknown or missing mode, gives ALL.
        mode = index != 0 ? index != 1 ? index != 2 ? Mode.ALL : Mode.RANGE : Mode.LIST : Mode.NONE;
        String listString = json.optString(decode("").intern());
        List<String> emptyList = new ArrayList<>();
        // String.split takes a regular expression, so the decoded separator is read as a pattern.
        // The isEmpty check yields an empty list instead of the one-element list holding an empty
        // string that splitting an empty string would give.
        values = !TextUtils.isEmpty(listString) ? Arrays.asList(listString.split(decode("").intern())) : emptyList;
    }

    /**
     * Integer codes for the four rule modes. The static block sets ALL to 1, LIST to 2, RANGE to 3
     * and NONE to 4, and stores them in codes in that order. ModeMap sizes its table from codes.
     */
    public static final class Mode {
        public static int[] alphabet;
        public static int modeCounter;
        public static final int ALL;
        public static final int LIST;
        public static final int RANGE;
        public static final int NONE;
        public static final int[] codes;

        static {
            initAlphabet();
            decodeString(new int[]{}, 3).intern();
            ALL = 1;
            decodeString(new int[]{}, 5).intern();
            LIST = 2;
            decodeString(new int[]{}, 5).intern();
            RANGE = 3;
            decodeString(new int[]{}, 5).intern();
            NONE = 4;
            codes = new int[]{
                    Mode.ALL,
                    Mode.LIST,
                    Mode.RANGE,
                    Mode.NONE
            };
            int step = modeCounter + 29;
            int slot = step % 128;
            int parity = step % 2;
        }

        protected Mode() {
        }

        /**
         * Rebuilds a string from packed ints. Each int holds two chars, the high 16 bits and then
         * the low 16 bits, so two ints fill a four-char block. BlockCipher.transform works on that
         * block with this call's own copy of alphabet, and the result is read back into outchars
         * at offset 2*i. src needs an even length because each pass reads src[i] and src[i+1]. The
         * returned string keeps the first len chars; four ints, for example, produce eight chars.
         */
        public static String decodeString(int[] src, int len) {
            int step = modeCounter + 47;
            int slot = step % 128;
            int[] alphabet;
            char[] inout;
            char[] outchars;

            if ((step % 2 == 0 ? 31 : 85) != 85) {
                inout = new char[3];
                outchars = new char[src.length - 1];
                alphabet = Mode.alphabet.clone();
            } else {
                inout = new char[4];
                outchars = new char[src.length << 1];
                alphabet = Mode.alphabet.clone();
            }

            for (int i = 0; (i < src.length ? 1 : 0) == 1; i += 2) {
                int next = modeCounter + 17;
                int nextSlot = next % 128;
                int parity = next % 2;

                inout[0] = (char) (src[i] >> 16);
                inout[0x1] = (char) src[i];
                int pair = i + 0x1;
                inout[0x2] = (char) (src[pair] >> 16);
                inout[0x3] = (char) src[pair];
                BlockCipher.transform(inout, alphabet, false);

                int ind = i << 1;
                outchars[ind] = inout[0];
                outchars[ind + 0x1] = inout[0x1];
                outchars[ind + 0x2] = inout[0x2];
                outchars[ind + 0x3] = inout[0x3];
            }
            return new String(outchars, 0, len);
        }

        /**
         * Returns a copy of codes, so callers such as ModeMap cannot change the shared array.
         */
        public static int[] getCodes() {
            int step = modeCounter + 29;
            int slot = step % 128;
            int parity = step % 2;
            int[] copy = codes.clone();
            int next = modeCounter + 61;
            int nextSlot = next % 128;
            if ((next % 2 == 0 ? 12 : 90) != 90) {
                int trap = 71 / 0;
                return copy;
            }
            return copy;
        }

        /**
         * Runs first in the static block, so the table exists before any decodeString call made
         * there.
         */
        public static void initAlphabet() {
            alphabet = new int[]{};
        }

    }

    // Whether the name matches the rule's pattern; on an exception, logs it and returns false.
    public final boolean belongRule(String curName) {
        // indexMap turns the mode into a branch number. ALL gives 1 and matches everything, and
        // NONE gives 2 and tests exact membership in values. RANGE gives 3 and LIST gives 4; both
        // of these compare only against values.get(0).
        compare:
        {
            try {
                // A mode outside 1 to 4 makes indexMap[mode - 1] throw, and the exception lands in
                // the catch below.
                switch (ModeMap.indexMap[mode - 1]) {
                    case 1:
                        return true;
                    case 2:
                        return values.contains(curName);
                    case 3:
                        // RANGE with at least one value leaves the labelled block for the final
                        // check. That check accepts names that compare below the first value: a
                        // compare result of -1 returns true, while 0 or more returns false.
                        if ((values.size() > 0 ? 74 : 71) != 71) {
                            break compare;
                        }
                        break;
                    case 4:
                        break;
                    default:
                        return false;
                }
                // Reached for LIST, or for RANGE with no values. An empty list rejects the name
                // before values.get(0) could throw.
                if ((values.size() > 0 ? 17 : 18) == 18) {
                    return false;
                }
            } catch (Exception e) {
                ErrorReporter.logError(decode("").intern(), decode("").intern(), e, false);
                return false;
            }
            int step = stateCounter + 123;
            slotCounter = step % 128;
            int parity = step % 2;
            try {
                // For LIST, this accepts names that compare at or above the first value.
                if (parity == 0 ? ClassNameUtils.compare(curName, values.get(0)) >= 0 : ClassNameUtils.compare(curName, values.get(0)) >= 0) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                ErrorReporter.logError(decode("").intern(), decode("").intern(), e, false);
                return false;
            }
        }
        int step = stateCounter + 107;
        slotCounter = step % 128;
        int parity = step % 2;
        try {
            if (ClassNameUtils.compare(curName, values.get(0)) >= 0) {
                return false;
            }
        } catch (Exception e) {
            ErrorReporter.logError(decode("").intern(), decode("").intern(), e, false);
            return false;
        }
        int next = slotCounter + 85;
        stateCounter = next % 128;
        int last = stateCounter + 97;
        slotCounter = last % 128;
        int lastParity = last % 2;
        return true;
    }

    /**
     * Decodes a string whose first char is the key. Each later char at index i is XORed with i
     * times the key and with decodeMask, then cut to 16 bits, so the output is one char shorter
     * than the input. Input must be non-null and non-empty, since chars[0] is read
     * unconditionally.
     */
    public static String decode(String encoded) {
        int step = slotCounter + 17;
        stateCounter = step % 128;
        int parity = step % 2;
        char[] chars = (encoded != null ? 47 : 99) != 99 ? encoded.toCharArray() : null;
        char mask = chars[0];
        char[] output = new char[chars.length - 1];
        int i = 1;
        while ((i < chars.length ? 70 : 77) != 77) {
            int next = stateCounter + 109;
            slotCounter = next % 128;
            if (next % 2 == 0) {
                output[i * 0] = (char) ((chars[i] | i << mask) & decodeMask);
                i += 3;
            } else {
                output[i - 1] = (char) (chars[i] ^ i * mask ^ decodeMask);
                i++;
            }
            int after = slotCounter + 117;
            stateCounter = after % 128;
            int afterParity = after % 2;
        }
        String result = new String(output);
        int last = stateCounter + 109;
        slotCounter = last % 128;
        if ((last % 2 == 0 ? 0 : 1) != 1) {
            int trap = 50 / 0;
            return result;
        }
        return result;
    }

}
