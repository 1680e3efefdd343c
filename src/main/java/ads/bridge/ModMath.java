/*
 * Small integer helpers for wrapping an index backward and for row-major position arithmetic.
 */
package ads.bridge;

public final class ModMath {
    /**
     * With size 5, index 0 gives 4 and index 3 gives 2; index must lie in 0..size-1 and size must
     * be positive.
     */
    public static int previousIndex(int index, int size) {
        return ((index + size) - 1) % size;
    }

    public static int modulo(int value, int divisor) {
        return value % divisor;
    }

    public static int quotient(int value, int divisor) {
        return value / divisor;
    }

    public static int linearIndex(int row, int column, int rowLength) {
        return (row * rowLength) + column;
    }
}
