/*
 * Holds the mutable display state of one item: title, tag, subtitle and five boolean flags, each
 * with a getter and setter. By default the title is empty, the subtitle null and expanded false,
 * while the other flags start true. Only the tag accessors synchronize on the instance, so tag
 * reads and writes exclude each other but no other field's accesses do. The static counters
 * counterA and counterB are shared by all instances and by xorChars, and the accessors rewrite
 * them.
 */
package ads.bridge;

public final class ItemState {

    public String title = "";
    /**
     * Computed per instance by xorChars over seven key chars starting at offset 0, then interned
     * so equal tags share one String.
     */
    public String tag = xorChars(7, '\ue989', 0).intern();
    public boolean enabled = true;
    public boolean visible = true;
    /**
     * Unlike title, this starts null, so getSubtitle may return null.
     */
    public String subtitle = null;
    public boolean expanded = false;
    public boolean selected = true;
    public boolean clickable = true;

    public ItemState() {}

    /**
     * Stores the value as given, with no null check.
     */
    public final void setTitle(String value) {
        counterA = (counterB + 101) % 128;
        this.title = value;
        if (counterA % 2 != 0) {
            int[] x = null;
            int m = x.length;
        }
        counterB = (counterA + 119) % 128;
    }

    public final void setSubtitle(String value) {
        counterB = (counterA + 7) % 128;
        this.subtitle = value;
        if (counterB % 2 == 0) {
            ((ItemState) null).superHashCode();
        }
        counterA = (counterB + 5) % 128;
    }

    /**
     * Synchronized on the instance together with getTag, so a tag write and a tag read never
     * interleave.
     */
    public final synchronized void setTag(String value) {
        counterB = (counterA + 83) % 128;
        if (counterB % 2 == 0) {
            this.tag = value;
            ((ItemState) null).superHashCode();
        } else {
            this.tag = value;
        }
        counterB = (counterA + 101) % 128;
    }

    /**
     * A plain store that only advances the counters.
     */
    public final void setEnabled(boolean value) {
        counterB = (counterA + 63) % 128;
        this.enabled = value;
        counterA = (counterB + 79) % 128;
    }

    public final void setVisible(boolean value) {
        counterB = (counterA + 79) % 128;
        this.visible = value;
        if (counterB % 2 == 0) {
            int n = 47 / 0;
        }
    }

    public final void setClickable(boolean value) {
        counterB = (counterA + 7) % 128;
        this.clickable = value;
        if (counterB % 2 == 0) {
            int n = 16 / 0;
        }
    }

    public final void setExpanded(boolean value) {
        counterB = (counterA + 59) % 128;
        this.expanded = value;
        counterA = (counterB + 1) % 128;
        if (counterA % 2 != 0) {
            int[] x = null;
            int m = x.length;
        }
    }

    public final void setSelected(boolean value) {
        counterB = (counterA + 5) % 128;
        this.selected = value;
        if (counterB % 2 == 0) {
            int[] x = null;
            int m = x.length;
        }
        counterA = (counterB + 31) % 128;
        if (counterA % 2 != 0) {
            int[] x = null;
            int m = x.length;
        }
    }

    /**
     * Returns the stored title; it is an empty string until it is set.
     */
    public final String getTitle() {
        counterB = (counterA + 19) % 128;
        String s = title;
        counterB = (counterA + 91) % 128;
        return s;
    }

    public final String getSubtitle() {
        counterA = (counterB + 81) % 128;
        String s = subtitle;
        counterB = (counterA + 9) % 128;
        if (counterB % 2 == 0) {
            int n = 75 / 0;
            return s;
        } else {
            return s;
        }
    }

    /**
     * Synchronized like setTag, so a read sees a complete write.
     */
    public final synchronized String getTag() {
        counterB = (counterA + 51) % 128;
        String s = tag;
        counterB = (counterA + 49) % 128;
        if (counterB % 2 != 0) {
            return s;
        } else {
            ((ItemState) null).superHashCode();
            return s;
        }
    }

    public final boolean isEnabled() {
        counterA = (counterB + 85) % 128;
        boolean b = enabled;
        if (counterA % 2 != 0) {
            ((ItemState) null).superHashCode();
        }
        return b;
    }

    public final boolean isVisible() {
        counterB = (counterA + 69) % 128;
        boolean b = visible;
        counterA = (counterB + 13) % 128;
        if (counterA % 2 != 0) {
            int n = 72 / 0;
            return b;
        } else {
            return b;
        }
    }

    public final boolean isClickable() {
        counterA = (counterB + 89) % 128;
        boolean b = clickable;
        counterA = (counterB + 11) % 128;
        if (counterA % 2 == 0) {
            return b;
        } else {
            int[] x = null;
            int m = x.length;
            return b;
        }
    }

    public final boolean isExpanded() {
        counterA = (counterB + 59) % 128;
        boolean b = expanded;
        if (counterA % 2 != 0) {
            int[] x = null;
            int m = x.length;
            return b;
        } else {
            return b;
        }
    }

    /**
     * Returns the selected flag, which defaults to true.
     */
    public final boolean isSelected() {
        counterA = (counterB + 15) % 128;
        boolean b = selected;
        counterB = (counterA + 17) % 128;
        return b;
    }

    // State counters; their parity selects the branches above.
    public static int counterA;
    public static int counterB = 1;

    public static char[] keyChars = {};
    /**
     * Multiplied by each index in xorChars to vary the mask per position.
     */
    public static long xorKey = 5532258810331273082L;

    /**
     * result[i] is keyChars[offset + i] XOR (i * xorKey) XOR xorChar, and the char cast keeps the
     * low 16 bits. At i = 0 the product is 0, so the result is keyChars[offset] ^ xorChar. It
     * reads keyChars[offset] through keyChars[offset + length - 1], and length 0 returns an empty
     * string.
     */
    public static String xorChars(int length, char xorChar, int offset) {
        counterB = (counterA + 49) % 128;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            counterB = (counterA + 105) % 128;
            result[i] = (char) (keyChars[offset + i] ^ i * xorKey ^ xorChar);
        }
        counterA = (counterB + 117) % 128;
        return new String(result);
    }

    /**
     * Returns the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
