/*
 * Builds the table that FilterRule.belongRule switches on. indexMap[mode - 1] gives the branch
 * number, and the array is sized from Mode.getCodes() so it holds one slot per mode.
 */
package ads.bridge;

/**
 * Maps each mode to its switch branch.
 */

public final class ModeMap {

    public static final int[] indexMap = new int[FilterRule.Mode.getCodes().length];

    static {
        // Each slot is at mode code minus one, giving ALL 1, LIST 4, RANGE 3 and NONE 2. A slot
        // left at 0 by a caught NoSuchFieldError hits belongRule's default branch and returns
        // false.
        try {int all = FilterRule.Mode.ALL; indexMap[0] = 1;} catch (NoSuchFieldError e) {}
        try {int none = FilterRule.Mode.NONE; indexMap[3] = 2;} catch (NoSuchFieldError e) {}
        try {int range = FilterRule.Mode.RANGE; indexMap[2] = 3;} catch (NoSuchFieldError e) {}
        try {int list = FilterRule.Mode.LIST; indexMap[1] = 4;} catch (NoSuchFieldError e) {}
    }
}
