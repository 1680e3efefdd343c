/*
 * Subtracts the right operand from the left, choosing the result type from the operand types, and
 * supplies its description through a local string decoder. combine and describe override the
 * binary numeric expression it extends.
 */
package ads.bridge;

public final class SubtractOperator extends BinaryNumericExpression {

    /**
     * Subtracted from every char in decodeString after the per-call delta is added.
     */
    public static int offset = 26;
    public static int sequence;
    public static int sequenceAlt = 1;

    public SubtractOperator(Operand left, Operand right, ExpressionContext environment) {
        super(left, right, environment);
    }

    @Override
    public final Number combine(Number first, Number second) {
        // Promotion order: a Double on either side gives a double difference, otherwise a Long on
        // either side gives a long difference, otherwise both go through intValue. So 5 and 2.0
        // give Double 3.0, 5 and 2L give Long 3, and a Float 2.5 minus Integer 1 gives Integer 1
        // because Float takes the int path.
        if (!(first instanceof Double)) {
            int i = sequence + 47;
            sequenceAlt = i % 128;
            if (!(second instanceof Double)) {
                if (!(first instanceof Long) && !(second instanceof Long)) {
                    // int subtraction wraps on overflow, so Integer.MIN_VALUE minus 1 gives
                    // Integer.MAX_VALUE.
                    Integer difference = Integer.valueOf(first.intValue() - second.intValue());

                    int i3 = sequence + 119;
                    sequenceAlt = i3 % 128;
                    if (i3 % 2 == 0) {
                        try {
                            ((SubtractOperator) null).superHashCode();
                            return difference;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return difference;
                }
                return Long.valueOf(first.longValue() - second.longValue());
            }
        }
        return Double.valueOf(first.doubleValue() - second.doubleValue());
    }

    @Override
    public final String describe() {
        int i = sequenceAlt + 51;
        sequence = i % 128;

        String description = decodeString(1, 71, false, 1, "").intern();

        int i2 = sequenceAlt + 49;
        sequence = i2 % 128;

        return description;
    }

    /** Shifts each char, rotates the result by {@code shift} and optionally reverses it. */
    public static String decodeString(int shift, int delta, boolean reverse, int length, String ciphertext) {
        char[] ciphertextChars = null;

        int i = sequence + 7;
        sequenceAlt = i % 128;
        if (i % 2 != 0) {
            if (ciphertext != null) {
                ciphertextChars = ciphertext.toCharArray();
            }
        } else {
            boolean present;
            try {
                int length2 = ((Object[]) null).length;
                present = ciphertext != null;
            } catch (Throwable th) {
                throw th;
            }
            if (present) {
                ciphertextChars = ciphertext.toCharArray();
            }
        }

        // length fixes the output size, so ciphertext must hold at least that many chars.
        char[] decodedText = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = sequenceAlt + 43;
            sequence = i3 % 128;
            decodedText[i2] = (char) (ciphertextChars[i2] + delta);
            decodedText[i2] -= offset;
        }

        // Left rotation: the first shift chars move to the end, so with length 5 and shift 2 the
        // text abcde becomes cdeab. shift must not exceed length.
        if (shift > 0) {
            char[] shuffledText = new char[length];
            System.arraycopy(decodedText, 0, shuffledText, 0, length);
            int length2 = length - shift;
            System.arraycopy(shuffledText, 0, decodedText, length2, shift);
            System.arraycopy(shuffledText, shift, decodedText, 0, length2);
            int i4 = sequenceAlt + 37;
            sequence = i4 % 128;
        }

        if (reverse) {
            int i7 = sequenceAlt + 71;
            sequence = i7 % 128;
            char[] reversedText = new char[length];
            int i8 = 0;
            while (i8 < length) {
                int i9 = sequence + 123;
                sequenceAlt = i9 % 128;
                if (i9 % 2 == 0) {
                    reversedText[i8] = decodedText[length % i8 + 0];
                    i8 += 102;
                    continue;
                }
                // Position i takes the char mirrored from the end, so abc becomes cba.
                reversedText[i8] = decodedText[length - i8 - 1];
                i8++;
            }
            int i11 = sequenceAlt + 7;
            sequence = i11 % 128;

            decodedText = reversedText;
        }
        return new String(decodedText);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
