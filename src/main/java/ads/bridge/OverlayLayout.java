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
                int firstRow = GridMath.row(first, width);
                int firstColumn = GridMath.column(first, width);
                int secondRow = GridMath.row(second, width);
                int secondColumn = GridMath.column(second, width);
                if (firstColumn == secondColumn) {
                    int newFirstRow = GridMath.step(firstRow, width);
                    int newSecondRow = GridMath.step(secondRow, width);
                    result[pos] = table[GridMath.cell(newFirstRow, firstColumn, width)];
                    result[pos + 1] = table[GridMath.cell(newSecondRow, secondColumn, width)];
                } else if (firstRow == secondRow) {
                    int newFirstColumn = GridMath.step(firstColumn, width);
                    int newSecondColumn = GridMath.step(secondColumn, width);
                    result[pos] = table[GridMath.cell(firstRow, newFirstColumn, width)];
                    result[pos + 1] = table[GridMath.cell(secondRow, newSecondColumn, width)];
                } else {
                    result[pos] = table[GridMath.cell(firstRow, secondColumn, width)];
                    result[pos + 1] = table[GridMath.cell(secondRow, firstColumn, width)];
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
