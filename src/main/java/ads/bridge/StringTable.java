/*
 * Defines a binary expression node. Its matches test accepts only positive values, and its
 * describe text is built by decodeChars from static tables. decodeChars derives a length, emits a
 * first character, and then builds each following character from the previous one plus a
 * table-driven delta. The methods advance the shared static counters cursorRead and cursorWrite
 * modulo 128, and describe picks its decoding arguments by the parity of those counters.
 */
package ads.bridge;

public final class StringTable extends BinaryExpression {
    public static int cursorRead;
    public static short[] shortTable;
    public static int base = 1890360767;
    public static int cursorWrite = 1;
    /**
     * byteTable is read when it is non-null. Otherwise shortTable supplies the same data as 16-bit
     * values.
     */
    public static byte[] byteTable = {0};
    public static int offset = 26;
    public static int xorKey = 1896981370;

    public StringTable(Operand left, Operand right, ExpressionContext context) {
        super(left, right, context);
    }

    // Builds a string from a start character and the deltas read from the tables.
    public static String decodeChars(byte key, int lengthShift, int firstChar, short delta, int position) {
        StringBuilder builder = new StringBuilder();
        // The output length is lengthShift plus offset, so lengthShift 4 gives 30 chars. A sum of
        // -1 means the length is instead read from the table at base + position.
        int count = lengthShift + offset;
        int start = 0;
        int index = 1;
        int fromTable;
        if ((count == -1 ? 45 : 91) != 91) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if ((fromTable != 0 ? 0 : 1) != 1) {
            if (byteTable != null) {
                int step = cursorRead + 61;
                cursorWrite = step % 128;
                int parity = step % 2;
                count = (byte) (byteTable[base + position] + offset);
            } else {
                count = (short) (shortTable[base + position] + offset);
            }
        }
        // A zero or negative length yields an empty string without touching the tables.
        if (count > 0) {
            int step = cursorWrite + 23;
            cursorRead = step % 128;
            int pointerBase;
            if (step % 2 != 0) {
                pointerBase = position + count >> 5 << base;
                if (fromTable != 0) {
                    start = 1;
                }
            } else {
                pointerBase = position + count - 2 + base;
                if ((fromTable != 0 ? 85 : 56) != 56) {
                    start = 1;
                }
            }
            int pointer = pointerBase + start;
            // The first char is firstChar + xorKey cast to 16 bits, so only the low 16 bits of the
            // sum survive.
            char c = (char) (firstChar + xorKey);
            builder.append(c);
            // Each further char adds (entry + delta) XOR key to the previous char while the
            // pointer walks downward. For example, a previous char of 100 with entry 3, delta 2
            // and key 1 gives 100 + (5 ^ 1) = 104.
            for (; index < count; index++) {
                byte[] bytes = byteTable;
                int nextPointer;
                short value;
                if (bytes != null) {
                    nextPointer = pointer - 1;
                    // The sum is narrowed back to a byte, so an entry of 127 plus a delta of 1
                    // becomes -128.
                    value = (byte) (bytes[pointer] + delta);
                } else {
                    short[] shorts = shortTable;
                    nextPointer = pointer - 1;
                    value = (short) (shorts[pointer] + delta);
                }
                c += value ^ key;
                pointer = nextPointer;
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * Accepts only strictly positive values; zero and negatives are rejected.
     */
    @Override
    public final boolean matches(int value) {
        int step = cursorWrite + 27;
        cursorRead = step % 128;
        if ((step % 2 != 0 ? 87 : 6) != 6) {
            try {
                int trap = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (value <= 0) {
                return false;
            }
        } else if ((value > 0 ? 1 : 0) != 1) {
            return false;
        }
        int next = cursorRead + 97;
        cursorWrite = next % 128;
        int parity = next % 2;
        return true;
    }

    @Override
    public final String describe() {
        int step = cursorRead + 31;
        cursorWrite = step % 128;
        int parity = step % 2;
        int zero = 0;
        int key;
        int shift;
        int delta;
        if ((parity == 0 ? 0 : 1) != 1) {
            key = 46;
            shift = 58;
            delta = 48;
        } else {
            key = -117;
            shift = -25;
            delta = 106;
        }
        // The decoding arguments switch with the parity of cursorRead + 31, so successive calls
        // can decode with different key, length and delta. The result is interned.
        String name = decodeChars((byte) key, shift, -1896981308, (short) delta, -1890360767).intern();
        int next = cursorWrite + 103;
        cursorRead = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }
}
