/*
 * Wraps one evaluation result together with three flags: enabled, done and marked. Fluent methods
 * set these flags and return the same instance. isTruthy and asNumber interpret the wrapped object
 * by its runtime type, and Sequence reads marked and enabled to decide whether a loop stops or
 * passes a result out. Each method also advances the shared static counters counter and cursor
 * modulo 128, and decode turns packed text into the strings toString uses.
 */
package ads.bridge;

import android.text.TextUtils;

public final class Value {
    // Rolling counters mixed into the control flow.
    public static int counter;
    public static int cursor = 1;
    /**
     * decode subtracts offset from each table entry it reads.
     */
    public static int offset = 256;
    /**
     * This is the lookup table for decode, so every index decode computes must fall inside this
     * array.
     */
    public static char[] table = {'\u0122'};
    public static boolean forward = true;
    public static boolean reverse = true;
    /**
     * The wrapped result may be null. isTruthy treats null as false, and asNumber returns null for
     * it.
     */
    public Object value;
    /**
     * Set through setEnabled. Sequence returns a body result only when this is true.
     */
    public boolean enabled;
    /**
     * Set by setDone and read by isDone; nothing here clears it once set.
     */
    public boolean done;
    /**
     * Set by mark. Sequence stops its loop on a marked result.
     */
    public boolean marked;

    public Value(Object value) {
        this.value = value;
    }

    /**
     * Returns this so the flag can be set while building a result, for example new
     * Value(x).setEnabled(true).
     */
    public final Value setEnabled(boolean enabled) {
        int step = counter + 35;
        cursor = step % 128;
        int parity = step % 2;
        this.enabled = enabled;
        int next = counter + 123;
        cursor = next % 128;
        if ((next % 2 == 0 ? 15 : 48) != 48) {
            try {
                int trap = 67 / 0;
                return this;
            } catch (Throwable e) {
                throw e;
            }
        }
        return this;
    }

    public final Value setDone() {
        int step = cursor + 87;
        counter = step % 128;
        if (step % 2 != 0) {}
        done = true;
        int next = counter + 65;
        cursor = next % 128;
        if ((next % 2 == 0 ? 23 : 20) != 23) {
            return this;
        }
        try {
            int trap = 38 / 0;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isDone() {
        int step = cursor + 13;
        counter = step % 128;
        boolean done;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            done = this.done;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            done = this.done;
        }
        int next = cursor + 53;
        counter = next % 128;
        if ((next % 2 != 0 ? 78 : 52) != 78) {
            return done;
        }
        try {
            int length = ((Object[]) null).length;
            return done;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A Boolean returns itself, while Integer, Long and Double are true when non-zero. A String is
     * true when TextUtils.isEmpty says it is not empty, and any other non-null object is true.
     */
    public final boolean isTruthy() {
        int step = counter + 29;
        cursor = step % 128;
        int parity = step % 2;
        Object value = this.value;
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            boolean booleanValue = (Boolean) value;
            int next = cursor + 49;
            counter = next % 128;
            if ((next % 2 != 0 ? 59 : 58) != 59) {
                return booleanValue;
            }
            try {
                ((Value) null).superHashCode();
                return booleanValue;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (value instanceof Integer) {
            int next = cursor + 75;
            counter = next % 128;
            parity = next % 2;
            return ((Integer) this.value).intValue() != 0;
        }
        if (value instanceof Long) {
            if ((((Long) value).longValue() != 0L ? 82 : 66) != 66) {
                int next = counter + 63;
                cursor = next % 128;
                parity = next % 2;
                return true;
            }
            return false;
        }
        // This test is true for any non-Double value, which is then checked for String. Double
        // values fall through to the comparison below.
        if ((value instanceof Double ? 0 : 1) != 0) {
            Object current = this.value;
            if (current instanceof String) {
                int next = cursor + 101;
                counter = next % 128;
                if (next % 2 != 0) {
                    boolean empty = TextUtils.isEmpty((String) current);
                    int flag;
                    try {
                        int length = ((Object[]) null).length;
                        flag = !empty ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (flag != 1) {
                        return false;
                    }
                } else if (TextUtils.isEmpty((String) current)) {
                    return false;
                }
                return true;
            }
            return true;
        }
        // -0.0 equals 0.0 and so counts as false, while NaN is never equal to 0.0 and counts as
        // true.
        if (((Double) this.value).doubleValue() != 0.0) {
            int next = counter + 107;
            cursor = next % 128;
            parity = next % 2;
            return true;
        }
        return false;
    }

    /**
     * Returns the boxed number for Integer, Long or Double, and null for any other type, including
     * a null value. No conversion between number types takes place.
     */
    public final Number asNumber() {
        Object value = this.value;
        if (value instanceof Integer) {
            int step = counter + 25;
            cursor = step % 128;
            int parity = step % 2;
            return (Integer) this.value;
        }
        if ((value instanceof Long ? 86 : 66) != 86) {
            Object current = this.value;
            if (current instanceof Double) {
                return (Double) current;
            }
            int step = counter + 3;
            cursor = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 37 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
        return (Long) this.value;
    }

    public final boolean isMarked() {
        int step = counter + 71;
        cursor = step % 128;
        boolean marked;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            marked = this.marked;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            marked = this.marked;
        }
        return marked;
    }

    public final Object getValue() {
        int step = cursor + 39;
        counter = step % 128;
        Object value;
        if ((step % 2 != 0 ? 95 : 19) != 95) {
            value = this.value;
        } else {
            value = this.value;
            try {
                int trap = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = counter + 109;
        cursor = next % 128;
        int parity = next % 2;
        return value;
    }

    public final boolean isEnabled() {
        int step = cursor + 7;
        counter = step % 128;
        int parity = step % 2;
        boolean enabled = this.enabled;
        int next = cursor + 119;
        counter = next % 128;
        parity = next % 2;
        return enabled;
    }

    @Override
    public final String toString() {
        int step = counter + 29;
        cursor = step % 128;
        int parity = step % 2;
        // A String value is placed between two decoded pieces of text.
        if (value instanceof String) {
            String text = new StringBuilder().append(decode(null, null, 127, "").intern()).append(value)
                    .append(decode(null, null, 127, "").intern()).toString();
            int next = cursor + 19;
            counter = next % 128;
            if ((next % 2 != 0 ? 72 : 65) != 72) {
                return text;
            }
            try {
                int trap = 90 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Non-String values go through StringBuilder.append, which prints a null value as null.
        return new StringBuilder().append(value).toString();
    }

    public final Value mark() {
        int step = cursor + 19;
        counter = step % 128;
        int parity = step % 2;
        marked = true;
        int next = cursor + 87;
        counter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return this;
        }
        try {
            int trap = 34 / 0;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string through the lookup table.
    public static String decode(String chars, int[] codes, int shift, String bytes) {
        // Checked exceptions from getBytes are caught at the end and rethrown unchanged.
        try {
            Object raw = bytes;
            Object source = chars;
            int index = 0;
            if ((bytes != null ? 48 : 8) == 48) {
                int step = cursor + 23;
                counter = step % 128;
                if (step % 2 != 0) {
                    // ISO-8859-1 yields one signed byte per char.
                    raw = bytes.getBytes("ISO-8859-1");
                    try {
                        int trap = 38 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    raw = bytes.getBytes("ISO-8859-1");
                }
            }
            byte[] byteData = (byte[]) raw;
            if (chars != null) {
                int step = cursor + 109;
                counter = step % 128;
                int parity = step % 2;
                source = chars.toCharArray();
            }
            char[] charData = (char[]) source;
            char[] table = Value.table;
            int offset = Value.offset;
            // forward, which is set by default, selects the bytes path. When it is off, reverse
            // chooses the chars path over the codes array.
            if ((forward ? 21 : 74) != 21) {
                if ((reverse ? 74 : 13) != 74) {
                    int length = codes.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        // Codes are read back to front, and each code minus shift indexes table
                        // before offset is subtracted.
                        result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                    }
                    return new String(result);
                }
                int length = charData.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = cursor + 87;
                    counter = step % 128;
                    if ((step % 2 != 0 ? 11 : 18) != 11) {
                        result[index] = (char) (table[charData[length - 1 - index] - shift] - offset);
                        index++;
                        continue;
                    }
                    result[index] = (char) (table[charData[length % 1 >>> index] / shift] >> offset);
                    index += 7;
                }
                return new String(result);
            }
            int length = byteData.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                // Bytes are read back to front. The signed byte plus shift is the table index and
                // offset is subtracted from the entry, so a byte of -127 with shift 127 reads
                // table[0].
                result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable unchecked, and the return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the Object identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
