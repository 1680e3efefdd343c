package ads.bridge;

public final class ModMath {
    public static int previousIndex(int i, int i2) {
        return ((i + i2) - 1) % i2;
    }

    public static int modulo(int i, int i2) {
        return i % i2;
    }

    public static int quotient(int i, int i2) {
        return i / i2;
    }

    public static int linearIndex(int i, int i2, int i3) {
        return (i * i3) + i2;
    }
}
