/*
 * Implements a loop statement. While the condition operand evaluates to a truthy Value the body
 * runs, and the flags on the body's result decide whether the loop ends, continues or hands that
 * result back. A marked result stops the loop and yields a Value holding null, the same outcome as
 * a falsy condition. An enabled result is returned to the caller as is. equals and hashCode
 * compare by condition and body, toString joins them with decoded text, and the methods advance
 * the shared static counters cursorRead and cursorWrite modulo 128.
 */
package ads.bridge;

public final class Sequence extends Action2 {
    public static char[] table = {};
    public static int cursorRead;
    public static boolean useTable = true;
    public static boolean useOffset = true;
    /**
     * The condition is tested before every pass. Unless the body returns a marked or enabled
     * result, the loop ends only when this operand turns falsy.
     */
    public Operand condition;
    /**
     * The body runs on each truthy pass, and its returned Value is checked for the marked and
     * enabled flags.
     */
    public Action2 body;
    public static int mask = 290;
    public static int cursorWrite = 1;

    public Sequence(Operand condition, Action2 body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        while (true) {
            // The condition is re-evaluated with the same context and scope on every iteration, so
            // state the body changes is seen by the next test.
            boolean truthy = condition.evaluate(context, scope).isTruthy();
            int flag = 0;
            // Breaking out of this labelled block skips the return of the body result and falls
            // through to the null-valued return below.
            pass: {
                if ((truthy ? 1 : 0) != 0) {
                    int step = cursorWrite + 115;
                    cursorRead = step % 128;
                    Value result;
                    if (step % 2 != 0) {
                        result = body.evaluate(context, scope);
                        boolean marked = result.isMarked();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        // A marked result ends the loop. Like a falsy condition, it produces new
                        // Value(null) rather than the body's own result.
                        if (marked) {
                            break pass;
                        }
                    } else {
                        result = body.evaluate(context, scope);
                        // This is the same check written inversely: the break happens when
                        // isMarked() is true.
                        if ((!result.isMarked() ? 1 : 0) != 1) {
                            break pass;
                        }
                    }
                    int next = cursorRead + 89;
                    cursorWrite = next % 128;
                    if (next % 2 == 0) {
                        flag = 1;
                    }
                    // Both branches apply one rule. A result that is not enabled restarts the loop
                    // at the condition test, while an enabled result is returned.
                    if (flag != 1) {
                        if (!result.isEnabled()) {
                            continue;
                        }
                    } else {
                        boolean enabled = result.isEnabled();
                        int choice;
                        try {
                            ((Sequence) null).superHashCode();
                            choice = enabled ? 19 : 56;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (choice != 19) {
                            continue;
                        }
                    }
                    // An enabled, unmarked body result propagates out unchanged.
                    return result;
                }
            }
            // This is reached when the condition is falsy or when the body result was marked.
            return new Value(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int step = cursorWrite + 37;
        cursorRead = step % 128;
        int parity = step % 2;
        int fallback = 85;
        if (parity != 0) {
            int same;
            try {
                int length = ((Object[]) null).length;
                same = this == obj ? 85 : 28;
            } catch (Throwable e) {
                throw e;
            }
            if (same == 85) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        // Equality requires obj's runtime class to be exactly Sequence, so any other Action2 type
        // compares unequal.
        if (obj != null) {
            Class type = obj.getClass();
            if ((Sequence.class != type ? 2 : 45) == 45) {
                Sequence sequence = (Sequence) obj;
                // Conditions compare null-safely. Two null conditions match, a single null does
                // not, and non-null conditions use Operand.equals.
                if ((condition != null ? 30 : 15) != 15) {
                    int next = cursorWrite + 45;
                    cursorRead = next % 128;
                    parity = next % 2;
                    if (!condition.equals(sequence.condition)) {
                        return false;
                    }
                } else if (sequence.condition != null) {
                    return false;
                }
                // With a null body, the answer is whether the other body is null too. Otherwise
                // body.equals decides.
                if ((body != null ? 98 : fallback) != 98) {
                    return (sequence.body == null ? 0 : 1) == 0;
                }
                int next = cursorRead + 123;
                cursorWrite = next % 128;
                if (next % 2 == 0) {
                    boolean equal = body.equals(sequence.body);
                    try {
                        int length = ((Object[]) null).length;
                        return equal;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return body.equals(sequence.body);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Operand condition = this.condition;
        int bodyHash = 0;
        int conditionHash;
        if ((condition != null ? 1 : 0) != 1) {
            conditionHash = 0;
        } else {
            int step = cursorWrite + 105;
            cursorRead = step % 128;
            if ((step % 2 != 0 ? 82 : 54) != 54) {
                conditionHash = this.condition.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                conditionHash = this.condition.hashCode();
            }
        }
        // The hash is 31 * conditionHash + bodyHash, with null parts counting as 0, which stays
        // consistent with equals. For example, a condition hash of 2 and a body hash of 5 give 67.
        int result = conditionHash * 31;
        if (body != null) {
            int step = cursorWrite + 123;
            cursorRead = step % 128;
            if ((step % 2 != 0 ? 4 : 84) != 84) {
                bodyHash = body.hashCode();
                try {
                    int trap = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                bodyHash = body.hashCode();
            }
        } else {
            int step = cursorRead + 109;
            cursorWrite = step % 128;
            int parity = step % 2;
        }
        return result + bodyHash;
    }

    @Override
    public final String toString() {
        // The text is a decoded prefix, the condition, a decoded separator and then the body. Null
        // parts print as null through StringBuilder.append.
        String text = new StringBuilder().append(decode(null, null, 127, "").intern())
                .append(condition).append(decode(null, null, 127, "").intern()).append(body).toString();
        int step = cursorRead + 81;
        cursorWrite = step % 128;
        int parity = step % 2;
        return text;
    }

    // Decodes an obfuscated string through the lookup table.
    public static String decode(String chars, int[] codes, int shift, String bytes) {
        // Checked exceptions, such as UnsupportedEncodingException from getBytes, are caught at
        // the end and rethrown unchanged.
        try {
            Object source = chars;
            // ISO-8859-1 gives one byte per char for chars up to U+00FF, so byteData has one entry
            // per input char, and the bytes are signed from -128 to 127.
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            if (chars != null) {
                int step = cursorWrite + 5;
                cursorRead = step % 128;
                int parity = step % 2;
                source = chars.toCharArray();
            }
            char[] charData = (char[]) source;
            char[] table = Sequence.table;
            int mask = Sequence.mask;
            boolean useTable = Sequence.useTable;
            int index = 0;
            // useTable, which is set by default, selects the bytes path. When it is off, useOffset
            // picks the chars path, and otherwise the codes array is used.
            if (useTable) {
                int step = cursorRead + 73;
                cursorWrite = step % 128;
                int length;
                char[] result;
                if (step % 2 == 0) {
                    length = byteData.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = byteData.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    int next = cursorRead + 121;
                    cursorWrite = next % 128;
                    int parity = next % 2;
                    // Bytes are read from the end, so for length 4 result[0] comes from
                    // byteData[3]. The signed byte plus shift indexes table, and mask is
                    // subtracted from the entry. With shift 127, bytes from -127 to 127 give
                    // indexes 0 to 254.
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - mask);
                }
                return new String(result);
            }
            if ((useOffset ? 49 : 95) != 49) {
                int length = codes.length;
                char[] result = new char[length];
                for (; (index < length ? 99 : 94) == 99; index++) {
                    // The codes path is taken only when both flags are off. Each code is read back
                    // to front, and the code minus shift is the table index.
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - mask);
                }
                return new String(result);
            }
            int step = cursorRead + 67;
            cursorWrite = step % 128;
            int parity = step % 2;
            int length = charData.length;
            char[] result = new char[length];
            while ((index < length ? 15 : 94) == 15) {
                // The chars path works like the codes path but over charData. Here shift is
                // subtracted, unlike the bytes path where it is added.
                result[index] = (char) (table[charData[length - 1 - index] - shift] - mask);
                index++;
                int next = cursorWrite + 29;
                cursorRead = next % 128;
                parity = next % 2;
            }
            String decoded = new String(result);
            int next = cursorRead + 49;
            cursorWrite = next % 128;
            parity = next % 2;
            return decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable unchecked. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the Object identity hash, independent of this class's hashCode override, which
     * depends on condition and body.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
