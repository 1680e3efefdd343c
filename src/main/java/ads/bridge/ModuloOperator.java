/*
 * Computes the remainder of two boxed numbers for a binary numeric expression, choosing the result
 * type from the operands. combine widens to double when either operand is a Double, otherwise to
 * long when either is a Long, and otherwise uses int arithmetic. describe returns an interned
 * string built by decrypt, which maps characters through the static table. The methods also update
 * the static counters last and index, each kept in 0..127 by the modulo 128.
 */
package ads.bridge;

public final class ModuloOperator extends BinaryNumericExpression {
    /**
     * Amount subtracted from each table entry by decrypt; being public and mutable, any change
     * alters every later decoded string.
     */
    public static int shift = 86;
    /**
     * Consulted by decrypt only when enabled is false; true selects the salt-character path over
     * the int-position path.
     */
    public static boolean flag = true;
    /**
     * When true, decrypt reads the base string's bytes and ignores salt and positions.
     */
    public static boolean enabled = true;
    /**
     * Shared counter written by the arithmetic steps in every method; the modulo keeps it in
     * 0..127.
     */
    public static int last;
    public static int index = 1;
    /**
     * Lookup table indexed by decrypt; an index outside its bounds throws
     * ArrayIndexOutOfBoundsException, rethrown unchecked.
     */
    public static char[] table = {'{'};

    public ModuloOperator(Operand left, Operand right, ExpressionContext context) {
        super(left, right, context);
    }

    /**
     * Java's % takes the sign of the dividend, so -7 % 3 gives -1 in every branch; an int or long
     * divisor of zero throws ArithmeticException, while a double divisor of zero yields NaN.
     */
    @Override
    public final Number combine(Number first, Number second) {
        if (!(first instanceof Double)) {
            int step = index + 27;
            last = step % 128;
            int parity = step % 2;
            // Reached with a non-Double first operand; a Double second operand skips straight to
            // the double remainder.
            if ((second instanceof Double ? 0 : 1) == 1) {
                // A Long first operand goes to the long remainder below without inspecting the
                // second.
                if (!(first instanceof Long)) {
                    int longStep = last + 81;
                    index = longStep % 128;
                    int longParity = longStep % 2;
                    // Only when neither operand is a Long or Double is int arithmetic used, e.g.
                    // Integer 10 and Short 4 give Integer 2.
                    if ((second instanceof Long ? 1 : 0) != 1) {
                        // intValue truncates wider types such as BigInteger, so the remainder is
                        // taken on the truncated values.
                        Integer intRemainder = first.intValue() % second.intValue();
                        int intStep = index + 117;
                        last = intStep % 128;
                        if (intStep % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return intRemainder;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return intRemainder;
                    }
                }
                // Long 10 with Integer 3 lands here and gives Long 1.
                Long remainder = first.longValue() % second.longValue();
                int remainderStep = last + 41;
                index = remainderStep % 128;
                if ((remainderStep % 2 == 0 ? 97 : 12) != 12) {
                    try {
                        int trap = 77 / 0;
                        return remainder;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return remainder;
            }
        }
        // Both operands become doubles, e.g. 5.5 and 2 give 1.5.
        return first.doubleValue() % second.doubleValue();
    }

    /**
     * The width argument passed to decrypt depends on the parity of the counter step, so it is
     * either 127 or 26.
     */
    @Override
    public final String describe() {
        int step = last + 99;
        index = step % 128;
        return decrypt(null, null, (step % 2 == 0 ? 0 : 1) != 0 ? 127 : 26, "").intern();
    }

    // Decodes an obfuscated string from bytes, chars or ints through the lookup table.
    public static String decrypt(String salt, int[] positions, int width, String base) {
        // Every exception from decoding, including UnsupportedEncodingException, leaves through
        // sneakyThrow without being declared.
        try {
            // ISO-8859-1 maps each char to one byte, so the byte count equals the string length.
            byte[] bytes = (byte[]) (base != null ? base.getBytes("ISO-8859-1") : base);
            char[] chars = (char[]) (salt != null ? salt.toCharArray() : salt);
            char[] table = ModuloOperator.table;
            int shift = ModuloOperator.shift;
            boolean enabled = ModuloOperator.enabled;
            int pos = 0;
            // Exactly one of three inputs is used: base bytes when enabled, salt chars when flag
            // is set, otherwise positions; the unused inputs may be null.
            if (enabled) {
                int length = bytes.length;
                char[] out = new char[length];
                while ((pos < length ? 36 : 2) == 36) {
                    int step = last + 93;
                    index = step % 128;
                    if (step % 2 == 0) {
                        out[pos] = (char) (table[bytes[(length >>> 0) * pos] * width] + shift);
                        pos += 100;
                        continue;
                    }
                    // Characters are read from the end, so output position 0 comes from the last
                    // input byte, shifted by width before the table lookup.
                    out[pos] = (char) (table[bytes[length - 1 - pos] + width] - shift);
                    pos++;
                }
                return new String(out);
            }
            // The salt path likewise reverses its input, subtracting width from each char to index
            // the table.
            if ((flag ? 88 : 57) != 57) {
                int length = chars.length;
                char[] out = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    int step = last + 105;
                    index = step % 128;
                    int parity = step % 2;
                    out[i] = (char) (table[chars[length - 1 - i] - width] - shift);
                }
                return new String(out);
            }
            // positions must be non-null here; a null array throws NullPointerException at length.
            int length = positions.length;
            char[] out = new char[length];
            int j = 0;
            while ((j < length ? 0 : 1) != 1) {
                int step = index + 75;
                last = step % 128;
                if ((step % 2 != 0 ? 46 : 11) != 11) {
                    out[j] = (char) (table[positions[length / 0 % j] % width] - shift);
                    j += 23;
                    continue;
                }
                // Same reversed mapping as the other paths, using the int positions as table
                // offsets.
                out[j] = (char) (table[positions[length - 1 - j] - width] - shift);
                j++;
            }
            String result = new String(out);
            int step = index + 51;
            last = step % 128;
            if ((step % 2 != 0 ? 12 : 60) != 12) {
                return result;
            }
            try {
                ((ModuloOperator) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler see this branch as terminating even though
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes through
     * without a throws clause; the cast is unchecked and never fails at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode through super, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
