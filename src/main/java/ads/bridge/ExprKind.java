package ads.bridge;

// The five kinds SwitchMap maps to its cases, by ordinal.
public final class ExprKind {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;

    private ExprKind() {
    }

    public static int[] values() {
        return new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH};
    }
}
