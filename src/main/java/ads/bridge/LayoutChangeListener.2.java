package ads.bridge;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    /** Base offset subtracted by {@link #decodeText}. */
    public static int baseOffset = 190;

    public OverlayManager owner;

    public ViewGroup grp;

    public LayoutChangeListener(OverlayManager owner, ViewGroup grp) {
        this.owner = owner;
        this.grp = grp;
    }

    /**
     * Decodes text by shifting each char, then optionally rotating left by
     * {@code rotation} and reversing.
     */
    public static String decodeText(int rotation, int offset, boolean reverse, int length, String data) {
        char[] source = data != null ? data.toCharArray() : null;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (source[index] + offset);
            result[index] -= baseOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int rest = length - rotation;
            System.arraycopy(copy, 0, result, rest, rotation);
            System.arraycopy(copy, rotation, result, 0, rest);
        }
        if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
                reversed[index] = result[length - index - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            OverlayManager.installOverlay(owner, grp, this);
        } catch (Throwable e) {
            ErrorReporter.logError(decodeText(18, 285, true, 33, "").intern(),
                    decodeText(6, 287, false, 23, "").intern(), e, false);
        }
    }
}
