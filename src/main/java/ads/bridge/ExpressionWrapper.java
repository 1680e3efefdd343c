/*
 * Wraps a single Operand and delegates to it. evaluate returns the inner operand's Value, or a
 * Value holding null when there is none, and equals, hashCode and toString are all based on the
 * inner operand. The methods share the static callCounter and branchCounter with decode, shift
 * them modulo 128, and let their parity choose between paths.
 */
package ads.bridge;

public class ExpressionWrapper extends Action2 {
    /**
     * Multiplied by the character position in decode, so each output char gets a different XOR
     * term.
     */
    public static long xorKey = -635899889747129835L;
    public static int callCounter;
    public static int branchCounter = 1;
    /**
     * Source table that decode reads from, starting at its offset argument.
     */
    public static char[] encoded = {'\u599f'};
    /**
     * May be null; evaluate, equals, hashCode and toString each handle that case.
     */
    public Operand inner;

    public ExpressionWrapper(Operand inner) {
        this.inner = inner;
    }

    public final Operand getInner() {
        branchCounter = (callCounter + 115) % 128;
        callCounter = (branchCounter + 45) % 128;
        return this.inner;
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once, without comparing inner operands.
        if (this != obj) {
            if (obj != null) {
                int step = branchCounter + 107;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    Class<?> ownClass = getClass();
                    Class<?> otherClass = obj.getClass();
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                    if (ownClass != otherClass) {
                        return false;
                    }
                } else if (getClass() != obj.getClass()) {
                    return false;
                }
                ExpressionWrapper expressionWrapper = (ExpressionWrapper) obj;
                Operand ownInner = this.inner;
                Operand otherInner = expressionWrapper.inner;
                // Equality rests only on the inner operands, and two wrappers with null inners are
                // equal.
                if (ownInner != null) {
                    return ownInner.equals(otherInner);
                }
                if (otherInner == null) {
                    callCounter = (branchCounter + 43) % 128;
                    return true;
                }
            }
            return false;
        }
        branchCounter = (callCounter + 107) % 128;
        return true;
    }

    @Override
    public int hashCode() {
        int step = branchCounter + 49;
        callCounter = step % 128;
        if (step % 2 == 0) {
            // A null inner hashes to 0, which matches equals treating two null inners as equal.
            if (this.inner != null) {
                return this.inner.hashCode();
            }
        } else {
            Operand current = this.inner;
            // always throws an ArithmeticException
            int quotient = 5 / 0;
            if (current != null) {
                return this.inner.hashCode();
            }
        }
        int next = callCounter + 79;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            // always throws an ArithmeticException
            int quotient = 56 / 0;
            return 0;
        }
        return 0;
    }

    @Override
    public String toString() {
        callCounter = (branchCounter + 31) % 128;
        // The text is the inner operand's own text followed by a decoded suffix, or the suffix
        // alone when there is no inner operand.
        if (this.inner != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.inner);
            stringBuilder.append(decode(1, '\u59a4', 0).intern());
            return stringBuilder.toString();
        }
        String text = decode(1, '\u59a4', 0).intern();
        int step = branchCounter + 55;
        callCounter = step % 128;
        if (step % 2 == 0) {
            return text;
        }
        // always throws an ArithmeticException
        int quotient = 22 / 0;
        return text;
    }

    @Override
    public Value evaluate(EvalContext context, Scope scope) {
        int step = callCounter + 5;
        branchCounter = step % 128;
        boolean missing;
        if (step % 2 != 0) {
            missing = this.inner == null;
        } else {
            Operand current = this.inner;
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            missing = current == null;
        }
        // When an inner operand exists, its Value is returned unchanged.
        if (!missing) {
            int next = callCounter + 25;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                Value value = this.inner.evaluate(context, scope);
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
                return value;
            }
            return this.inner.evaluate(context, scope);
        }
        // A missing inner operand evaluates to a Value holding null instead of failing.
        Value value = new Value(null);
        callCounter = (branchCounter + 57) % 128;
        return value;
    }

    // Decodes an obfuscated string constant from the encoded table.
    public static String decode(int length, char key, int offset) {
        int step = branchCounter + 15;
        callCounter = step % 128;
        int index = 0;
        char[] output;
        // An odd step starts at index 1, so output[0] keeps the char default of zero.
        if (step % 2 == 0) {
            output = new char[length];
        } else {
            output = new char[length];
            index = 1;
        }
        while (index < length) {
            // Each char is the table entry XOR index * xorKey XOR key, cast down to the low 16
            // bits; at index 0 the product is 0, so only key applies.
            output[index] = (char) (int) (encoded[offset + index] ^ index * xorKey ^ key);
            index++;
            callCounter = (branchCounter + 103) % 128;
        }
        return new String(output);
    }
}
