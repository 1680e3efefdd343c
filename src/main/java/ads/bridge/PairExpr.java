/*
 * Assignment expression node with a named left side and an operand right side. evaluate computes
 * the right side, stores its value in the context under the left side's name and returns the full
 * result. equals and hashCode compare both sides. toString joins the two sides with a separator
 * produced by the table-driven decode. The static counters slot and lastSlot are shared by all
 * instances and advanced modulo 128 as the methods run.
 */
package ads.bridge;

/**
 * The assignment node: evaluates the right-hand side and sets the left-hand name to its value.
 */
public final class PairExpr extends Operand {
    public static short[] shortData;
    public static int lastSlot;
    public static int slot = 1;
    public static byte[] byteData = {};
    public static int charOffset = 2028626632;
    public static int byteOffset = 118;
    public static int indexOffset = 417219668;
    public RequestTask left;
    public Operand right;

    public PairExpr(RequestTask left, Operand right, ExpressionContext environment) {
        super(environment);
        this.left = left;
        this.right = right;
    }

    // Decodes a string from the byte or short table.
    public static String decode(byte b, int i, int i2, short s, int i3) {
        StringBuilder a = new StringBuilder();
        // If i plus byteOffset is -1, the real length is read from the table at indexOffset + i3.
        // Any other value is the length itself, and zero or less gives an empty string.
        int length = i + byteOffset;
        int pos = 1;
        int fromTable;
        if (length == -1) {
            lastSlot = (slot + 85) % 128;
            lastSlot = (slot + 43) % 128;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            if (byteData != null) {
                length = (byte) (byteData[indexOffset + i3] + byteOffset);
            } else {
                length = (short) (shortData[indexOffset + i3] + byteOffset);
            }
        }
        if (length > 0) {
            // The table is read backwards from this start index, one entry for each char after the
            // first.
            int i6 = i3 + length - 2 + indexOffset + fromTable;
            char c = (char) (i2 + charOffset);
            a.append(c);
            for (; pos < length; pos++) {
                int n = slot + 71;
                lastSlot = n % 128;
                if (n % 2 != 0) {
                    int trap = 67 / 0;
                }
                short delta;
                if (byteData == null) {
                    delta = (short) (shortData[i6] + s);
                } else {
                    delta = (byte) (byteData[i6] + s);
                }
                i6--;
                // Each char is the previous one plus (table entry + s) xor b, and char arithmetic
                // wraps modulo 65536. For a length of 3, the output is the start char followed by
                // two such steps.
                c += delta ^ b;
                a.append(c);
            }
        }
        return a.toString();
    }

    @Override
    public final Value evaluate(EvalContext context, Scope scope) {
        lastSlot = (slot + 87) % 128;
        Value result = this.right.evaluate(context, scope);
        // Only the unwrapped value is stored, while the caller still receives the whole Value.
        context.put(this.left.getName(), result.getValue());
        int n = lastSlot + 31;
        slot = n % 128;
        if (n % 2 == 0) {
            ((PairExpr) null).superHashCode();
            return result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        int n = lastSlot + 123;
        slot = n % 128;
        Class<?> otherClass = obj.getClass();
        if (n % 2 == 0) {
            int trap = 4 / 0;
        }
        // Compares exact classes rather than using instanceof.
        if (PairExpr.class != otherClass) {
            return false;
        }
        PairExpr other = (PairExpr) obj;
        if (left != null ? !left.equals(other.left) : other.left != null) {
            return false;
        }
        if (right != null) {
            slot = (lastSlot + 1) % 128;
            boolean equals = right.equals(other.right);
            lastSlot = (slot + 101) % 128;
            return equals;
        }
        if (other.right == null) {
            int m = slot + 65;
            lastSlot = m % 128;
            return m % 2 == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int multiplier = 31;

        // The hash is the left hash times 31 plus the right hash, with a null side counting as 0,
        // so equal pairs hash equally.
        int hash = (left == null ? 0 : left.hashCode()) * multiplier;
        int rightHash = 0;

        if (right == null) {
            slot = (lastSlot + 97) % 128;
        } else {
            int n = slot + 77;
            lastSlot = n % 128;
            rightHash = right.hashCode();
            if (n % 2 != 0) {
                ((PairExpr) null).superHashCode();
            }
        }

        return hash + rightHash;
    }

    @Override
    public final String toString() {
        String text = left + decode((byte) 110, -115, -2028626600, (short) 62, -417219668).intern() + right;
        slot = (lastSlot + 105) % 128;
        return text;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
