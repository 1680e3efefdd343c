/*
 * Multiplication node of the expression tree. combine multiplies two numeric values and returns
 * the product as Integer, Long or Double, whichever is the widest involved. describe returns the
 * node's label through decode.
 */
package ads.bridge;

/**
 * ads/bridge/MultiplyExpr.java
 */
public final class MultiplyExpr extends BinaryNumericExpression {
    public static int shift = 59;
    public static int lastSlot;
    public static int slot = 1;

    public MultiplyExpr(Operand left, Operand right, ExpressionContext environment) {
        super(left, right, environment);
    }

    @Override
    public final Number combine(Number first, Number second) {
        lastSlot = (slot + 33) % 128;
        // Double wins over Long, and Long wins over Integer. Integer products wrap on overflow, so
        // 65536 * 65536 gives 0, whereas a Long operand yields 4294967296.
        if (!(first instanceof Double)) {
            lastSlot = (slot + 99) % 128;
            if (!(second instanceof Double)) {
                if (!(first instanceof Long) && !(second instanceof Long)) {
                    return Integer.valueOf(first.intValue() * second.intValue());
                }
                return Long.valueOf(first.longValue() * second.longValue());
            }
        }
        return Double.valueOf(first.doubleValue() * second.doubleValue());
    }

    @Override
    public final String describe() {
        lastSlot = (slot + 5) % 128;
        String description = decode(1, 101, false, 1, "").intern();
        lastSlot = (slot + 57) % 128;
        return description;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    public static String decode(int i, int i2, boolean z, int i3, String str) {
        int n = lastSlot + 69;
        slot = n % 128;
        if (n % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        // str must hold at least i3 chars. Each output char is str's char plus i2, then moved by
        // shift.
        char[] toCharArray = str != null ? str.toCharArray() : null;
        char[] cArr = new char[i3];
        int i4 = 0;
        while (i4 < i3) {
            int m = lastSlot + 105;
            slot = m % 128;
            if (m % 2 == 0) {
                cArr[i4] = (char) (toCharArray[i4] + i2);
                cArr[i4] += shift;
                i4 += 105;
                continue;
            }
            cArr[i4] = (char) (toCharArray[i4] + i2);
            cArr[i4] -= shift;
            i4++;
        }
        // Rotates left by i places: with i3 = 5 and i = 2, abcde becomes cdeab. i must not exceed
        // i3, or the array copies throw.
        if (i > 0) {
            lastSlot = (slot + 101) % 128;
            char[] cArr3 = new char[i3];
            System.arraycopy(cArr, 0, cArr3, 0, i3);
            int i6 = i3 - i;
            System.arraycopy(cArr3, 0, cArr, i6, i);
            System.arraycopy(cArr3, i, cArr, 0, i6);
        }
        // Reversal runs after rotation, so with z set, abcde ends as baedc.
        if (z) {
            char[] cArr2 = new char[i3];
            for (int i7 = 0; i7 < i3; i7++) {
                cArr2[i7] = cArr[i3 - i7 - 1];
            }
            cArr = cArr2;
        }
        return new String(cArr);
    }
}
