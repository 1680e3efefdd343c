package app.util;

/**
 * Plain statistics over float values.
 */
public final class FloatStats {

    /** The mean of the values, 0 for none. */
    public static float average(float[] values) {
        if (values.length == 0) {
            return 0;
        }
        float sum = 0;
        for (float value : values) {
            sum += value;
        }
        return sum / values.length;
    }
}
