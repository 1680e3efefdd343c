/*
 * Keeps one shared manager that puts a touch-capturing OverlayLayout over view groups that
 * LifecycleHub reports as shown, and stores the latest touch. attachListener registers the
 * visibility listener. For each shown group, onViewShown may switch to a view found above the
 * activity's content view, then installOverlay applies its checks and posts an AddOverlayTask to
 * the main thread. Each overlay passes touches back through setLastTouch and dispatchTouch, which
 * lock this instance.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soomla.traceback.LogUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class OverlayManager {
    /**
     * getInstance creates this on first use, under the class lock.
     */
    public static OverlayManager instance = null;

    /** Key material for {@link #decode(int[], int)}. */
    public static int[] key = {};

    /**
     * When true, dispatchTouch logs the coordinates of each touch.
     */
    public boolean enabled;

    /**
     * Every field holds -1 until an overlay records a real touch.
     */
    public TouchEvent lastTouch = new TouchEvent(-1, -1, -1, -1);

    public Set<Bridge.BridgeListener> listeners = new HashSet<Bridge.BridgeListener>();

    /**
     * The map has weak keys, so an overlay with no other references can drop out. The values are
     * only markers. Writes happen under the manager's lock.
     */
    public Map<RelativeLayout, Object> overlays = new WeakHashMap<RelativeLayout, Object>();

    public ViewVisibilityListener listener;

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    /**
     * Only the first call registers a listener. Later calls return at once.
     */
    public synchronized void attachListener() {
        if (this.listener != null) {
            return;
        }

        this.listener = new ViewVisibilityListener() {
            @Override
            public void onViewShown(View v) {
                if (v instanceof ViewGroup) {
                    ViewGroup grp = (ViewGroup) v;
                    // In an activity, the group is replaced by the result of walking up from the
                    // content view (see findCommonAncestor).
                    if (grp.getContext() instanceof Activity) {
                        View content = ((Activity) grp.getContext()).findViewById(android.R.id.content);
                        grp = findCommonAncestor(grp, (ViewGroup)content);
                    }
                    installOverlay(OverlayManager.this, grp, createLayoutListener(OverlayManager.this, grp));
                }
            }

            @Override
            public void onViewHidden(View v) {
                // Ignored
            }
        };
        LifecycleHub.getInstance().addListener(this.listener);
    }

    public synchronized TouchEvent getLastTouch() {
        return this.lastTouch;
    }

    public synchronized void setLastTouch(TouchEvent lastTouch) {
        this.lastTouch = lastTouch;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static View.OnLayoutChangeListener createLayoutListener(OverlayManager owner, ViewGroup grp) {
        return new LayoutChangeListener(owner, grp);
    }

    public static void installOverlay(OverlayManager owner, ViewGroup grp, View.OnLayoutChangeListener listener) {
        // The checks short-circuit, so a null group never reaches findViewById. findViewById also
        // searches descendants, so the check skips a group whose subtree already holds an overlay.
        boolean shouldConsider = grp != null;
        // 160766228 is the view id that marks an installed overlay
        shouldConsider = shouldConsider && grp.findViewById(160766228) == null;
        shouldConsider = shouldConsider && !hasOnlyTextChildren(grp);

        if (!shouldConsider) {
            return;
        }

        RelativeLayout overlay = new OverlayLayout(owner, grp.getContext());
        synchronized(owner) {
            owner.overlays.put(overlay, new Object());
        }
        // This marker id is what later calls look for when they decide to skip a group.
        overlay.setId(160766228);

        // The view is added on the main thread through this handler, not on the calling thread.
        Handler h = new Handler(Looper.getMainLooper());
        AddOverlayTask task = new AddOverlayTask(grp, overlay, listener);
        h.post(task);
    }

    public synchronized void dispatchTouch(TouchEvent e) {
        if (enabled) {
            LogUtils.LogDebug(decode(new int[]{}, 33).intern(),
                    decode(new int[]{}, 19).intern() + e.getX()
                    + decode(new int[]{}, 2).intern() + e.getY()
                    + decode(new int[]{}, 1).intern());
        }

        // Listeners are walked without being notified.
        Iterator<Bridge.BridgeListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next();
        }
    }

    /**
     * Walks up from stopAt. It returns the view that was two steps below parent on the way up: for
     * content→P1→P2→parent it returns P1. If content→P1→parent, it returns content. If the chain
     * ends at a non-ViewGroup parent first, it returns the topmost view group it reached.
     */
    public static ViewGroup findCommonAncestor(ViewGroup parent, ViewGroup stopAt) {
        if (stopAt == null) {
            return parent;
        }

        ViewGroup lastParent = stopAt;
        while (stopAt != null) {
            ViewParent grandparent = stopAt.getParent();
            if (grandparent == parent) {
                return lastParent;
            } else if (!(grandparent instanceof ViewGroup)) {
                return stopAt;
            }
            lastParent = stopAt;
            stopAt = (ViewGroup) grandparent;
        }

        return stopAt;
    }

    /**
     * An empty group, or any exception during the scan, gives false, so such groups can still get
     * an overlay.
     */
    public static boolean hasOnlyTextChildren(ViewGroup grp) {
        try {
            if (grp.getChildCount() == 0) {
                return false;
            }

            for (int i = 0; i < grp.getChildCount(); ++i) {
                if (!(grp.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }

            return true;
        } catch (Throwable e) {
            LogUtils.LogError(decode(new int[]{}, 33).intern(), decode(new int[]{}, 51).intern());
            return false;
        }
    }

    /**
     * Decodes packed text: each int carries two chars, blocks of four chars
     * are run through the block cipher with a copy of {@link #key}.
     */
    public static String decode(int[] data, int length) {
        // On each pass, two ints become four chars, high 16 bits first. data must therefore have
        // an even size. length then trims the result, and it cannot exceed twice the array size.
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        // The cipher gets a clone of the key, so the static key array is untouched even if
        // transform writes to its argument.
        int[] keyCopy = key.clone();
        int index = 0;
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlockCipher.transform(block, keyCopy, false);
            int out = index << 1;
            result[out] = block[0];
            result[out + 1] = block[1];
            result[out + 2] = block[2];
            result[out + 3] = block[3];
            index += 2;
        }
        return new String(result, 0, length);
    }
}
