package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class OverlayLayout extends RelativeLayout {
    /** Width of the character grid used by {@link #decodeText}. */
    public static char gridWidth = '\u0005';

    /** Character table used by {@link #decodeText}. */
    public static char[] alphabet = {};

    /**
     * The {@link ads.bridge.OverlayManager} that this layout is bound to.
     */
    public OverlayManager owner;

    public OverlayLayout(OverlayManager owner, Context context) {
        super(context);
        this.owner = owner;
    }

    /**
     * Decodes text pair by pair over a character grid; equal pairs and an odd
     * trailing char are only shifted back by {@code offset}.
     */
    public static String decodeText(byte offset, String data, int length) {
        char[] source = data != null ? data.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - offset);
        }
        if (length > 1) {
            for (int pos = 0; pos < length; pos += 2) {
                char first = source[pos];
                char second = source[pos + 1];
                if (first == second) {
                    result[pos] = (char) (first - offset);
                    result[pos + 1] = (char) (second - offset);
                    continue;
                }
                int firstRow = ModMath.quotient(first, width);
                int firstColumn = ModMath.modulo(first, width);
                int secondRow = ModMath.quotient(second, width);
                int secondColumn = ModMath.modulo(second, width);
                if (firstColumn == secondColumn) {
                    int newFirstRow = ModMath.previousIndex(firstRow, width);
                    int newSecondRow = ModMath.previousIndex(secondRow, width);
                    result[pos] = table[ModMath.linearIndex(newFirstRow, firstColumn, width)];
                    result[pos + 1] = table[ModMath.linearIndex(newSecondRow, secondColumn, width)];
                } else if (firstRow == secondRow) {
                    int newFirstColumn = ModMath.previousIndex(firstColumn, width);
                    int newSecondColumn = ModMath.previousIndex(secondColumn, width);
                    result[pos] = table[ModMath.linearIndex(firstRow, newFirstColumn, width)];
                    result[pos + 1] = table[ModMath.linearIndex(secondRow, newSecondColumn, width)];
                } else {
                    result[pos] = table[ModMath.linearIndex(firstRow, secondColumn, width)];
                    result[pos + 1] = table[ModMath.linearIndex(secondRow, firstColumn, width)];
                }
            }
        }
        return new String(result);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            TouchEvent obj = new TouchEvent(Math.round(ev.getRawX()), Math.round(ev.getRawY()), Clock.monotonicTime(), Clock.wallTime());
            owner.setLastTouch(obj);
            owner.dispatchTouch(obj);
        } catch (Throwable e) {
            ErrorReporter.logError(decodeText((byte) 2, "", 33).intern(),
                    decodeText((byte) 56, "", 30).intern(), e, false);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
