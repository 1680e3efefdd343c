/*
 * Models a binary expression node that holds a left and a right Operand, with each subclass
 * supplying its operator text through describe(). equals and hashCode compare and combine the two
 * operands by value. toString joins left, a decoded separator, describe() and the separator again,
 * then right. decodeToString unpacks ints into chars in four-char blocks and runs each block
 * through BlockCipher.transform. The static stateA and stateB are rewritten by several methods,
 * and their values pick which path a method takes.
 */
package ads.bridge;

public abstract class BinaryNode extends Operand {
    /**
     * Public and mutable, so callers can swap either operand after construction, which changes
     * what equals, hashCode and toString report.
     */
    public Operand left;
    public Operand right;

    /**
     * The context goes to Operand; both operands are stored as given, and null is allowed, since
     * equals and hashCode treat a null side as its own value.
     */
    public BinaryNode(Operand left, Operand right, ExpressionContext context) {
        super(context);
        this.left = left;
        this.right = right;
    }

    /**
     * Supplies the text that toString places between the two operands.
     */
    public abstract String describe();

    /**
     * Key table for BlockCipher.transform. decodeToString works on a fresh clone per call, so
     * whatever transform does to its table leaves this static array unchanged.
     */
    public static int[] keyTable = {};
    // State counters; their parity selects the branches below.
    public static int stateA;
    public static int stateB = 1;

    /**
     * Each int carries two chars, high 16 bits first and then low 16 bits. Two ints form one
     * four-char block, and lengthFlag is the count of chars kept from the front of the decoded
     * output.
     */
    public static String decodeToString(int[] input, int lengthFlag) {
        stateA = (stateB + 45) % 128;
        char[] dataChunk;
        char[] output;
        int[] blockKeyTable;
        if ((stateA % 2) == 0) {
            dataChunk = new char[4];
            output = new char[input.length << 1];
            blockKeyTable = keyTable.clone();
        } else {
            dataChunk = new char[3];
            output = new char[input.length << 0];
            blockKeyTable = keyTable.clone();
        }

        // Advances two ints per block and reads input[offset + 1], so input needs an even length.
        // The block at offset 2 writes output[4] to output[7], because the output index is offset
        // << 1.
        for (int offset = 0; (offset < input.length ? 0 : 1) != 1; offset += 2) {
            dataChunk[0] = (char) (input[offset] >> 16);
            dataChunk[1] = (char) input[offset];
            dataChunk[2] = (char) (input[offset + 1] >> 16);
            dataChunk[3] = (char) input[offset + 1];
            BlockCipher.transform(dataChunk, blockKeyTable, false);
            output[offset << 1] = dataChunk[0];
            output[(offset << 1) + 1] = dataChunk[1];
            output[(offset << 1) + 2] = dataChunk[2];
            output[(offset << 1) + 3] = dataChunk[3];
        }
        // lengthFlag must not exceed output.length, or the String constructor throws
        // IndexOutOfBoundsException.
        String resultStr = new String(output, 0, lengthFlag);
        stateA = (stateB + 93) % 128;
        if ((stateA % 2) == 0) {
            return resultStr;
        } else {
            int[] tmp = null;
            int length = tmp.length;
            return resultStr;
        }
    }

    /**
     * Returns the left field as it is, possibly null.
     */
    public final Operand getLeft() {
        stateA = (stateB + 93) % 128;
        Operand result = left;
        stateB = (stateA + 29) % 128;
        if ((stateB % 2) == 0) {
            int n = 79 / 0;
            return result;
        } else {
            return result;
        }
    }

    /**
     * Returns the right field and advances both state counters.
     */
    public final Operand getRight() {
        stateB = (stateA + 65) % 128;
        Operand result = right;
        stateA = (stateB + 39) % 128;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        stateA = (stateB + 35) % 128;
        if ((stateA % 2) != 0) {
            int[] tmp = null;
            int length = tmp.length;
        }
        if (this == o) {
            stateA = (stateB + 93) % 128;
            return (stateA % 2) == 0;
        }

        if (o != null && getClass() == o.getClass()) {
            BinaryNode that = (BinaryNode) o;

            // Compares left null-safely: a null left matches only a null left on the other node.
            if (left != null) {
                stateB = (stateA + 87) % 128;
                if ((stateB % 2) != 0) {
                    if (!left.equals(that.left)) {
                        return false;
                    }
                } else {
                    boolean same = left.equals(that.left);
                    ((BinaryNode) null).superHashCode();
                    if (!same) {
                        return false;
                    }
                }
            } else if (that.left != null) {
                return false;
            }
            // Once left matches, a non-null right decides the result through its own equals; a
            // null right matches only a null right.
            if (right != null) {
                return right.equals(that.right);
            }
            if (that.right == null) {
                stateB = (stateA + 79) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        if (left != null) {
            stateA = (stateB + 41) % 128;
            if ((stateA % 2) == 0) {
                result = left.hashCode();
            } else {
                result = left.hashCode();
                ((BinaryNode) null).superHashCode();
            }
        } else {
            stateA = (stateB + 115) % 128;
            result = 0;
        }

        return 31 * result + (right != null ? right.hashCode() : 0);
    }

    @Override
    public String toString() {
        // String concatenation renders a null operand as "null" instead of throwing.
        String text = left + decodeToString(new int[]{-433215342, 475690129}, 1).intern() + describe() + decodeToString(new int[]{-433215342, 475690129}, 1).intern() + right;
        stateB = (stateA + 111) % 128;
        if ((stateB % 2) != 0) {
            return text;
        } else {
            int n = 54 / 0;
            return text;
        }
    }

    /**
     * Returns the superclass hashCode, bypassing the operand-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
