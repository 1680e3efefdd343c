package ads.bridge;

// Each constant is read first so that a missing field fails with NoSuchFieldError.
public final class SwitchMap {
    public static final int[] switchMap = new int[ExprKind.values().length];

    static {
        try {
            int kind = ExprKind.FIFTH;
            SwitchMap.switchMap[4] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            int kind = ExprKind.FIRST;
            SwitchMap.switchMap[0] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            int kind = ExprKind.SECOND;
            SwitchMap.switchMap[1] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            int kind = ExprKind.THIRD;
            SwitchMap.switchMap[2] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
        try {
            int kind = ExprKind.FOURTH;
            SwitchMap.switchMap[3] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {
            // empty catch block
        }
    }
}
