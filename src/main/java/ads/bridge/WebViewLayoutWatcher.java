package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.soomla.traceback.LogUtils;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewLayoutWatcher
        extends HostBridgeBase
        implements
        View.OnLayoutChangeListener,
        ViewVisibilityListener {

    public static char[] keyTable = {};
    public static char keyChar = 6;

    public WatcherConfig config = new WatcherConfig();
    public Class targetClass;
    public WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();

    public WebViewLayoutWatcher(JSONObject json) {
        loadTargetClass(json);
    }

    public final class WatcherConfig extends BaseSettings {
        public static char[] literalTable = {};
        public static long keyMask = -8690222162008540004L;
        public String scriptName;
        public String className;
        public String classNamePrefix;

        public WatcherConfig() {
            super();
        }

        public WatcherConfig(JSONObject json) {
            super();
            scriptName = json.optString(decodeLiteral(22, '\u3a32', 0).intern());
            className = json.optString(decodeLiteral(13, '\0', 22).intern());
            classNamePrefix = json.optString(decodeLiteral(16, '\u384d', 35).intern());

            // common settings
            setPattern(json.optString(decodeLiteral(10, '\ueed6', 51).intern()));
            setInjected(false);
            setEnabled(!TextUtils.isEmpty(json.optString(decodeLiteral(10, '\ueed6', 51).intern())) ||
                    json.optBoolean(decodeLiteral(16, '\0', 61).intern())
                    || json.optBoolean(decodeLiteral(18, '\ue076', 77).intern()));
            setForced(json.optBoolean(decodeLiteral(16, '\0', 61).intern()));
            setPatterns(TextUtils.isEmpty(json.optString(decodeLiteral(9, '\uf56f', 95).intern())) ?
                    null : Arrays.asList(json.optString(decodeLiteral(9, '\uf56f', 95).intern()).split(decodeLiteral(1, '\u39b6', 104).intern())));
            setAllowed(json.optBoolean(decodeLiteral(13, '\uc31e', 105).intern(), true));
            setInitialized(false);
            setExtended(json.optBoolean(decodeLiteral(27, '\u0422', 118).intern()));
            setLimited(json.optBoolean(decodeLiteral(17, '\u6d70', 145).intern()));
            setCompat(json.optBoolean(decodeLiteral(9, '\u340d', 162).intern()));
        }

        // XOR-decodes a key literal stored in literalTable
        public static String decodeLiteral(int length, char seed, int offset) {
            char[] out = new char[length];
            for (int i = 0; i < length; i++) {
                out[i] = (char) (int) (literalTable[offset + i] ^ i * keyMask ^ seed);
            }
            return new String(out);
        }

        public static String getClassName(WatcherConfig config) {
            return config.className;
        }

        public static String getScriptName(WatcherConfig config) {
            return config.scriptName;
        }

        public static String getClassNamePrefix(WatcherConfig config) {
            return config.classNamePrefix;
        }
    }

    public final void loadTargetClass(JSONObject newSettings) {
        WatcherConfig parsedConfig = new WatcherConfig(newSettings);

        applySettings(parsedConfig);

        config = parsedConfig;

        try {
            targetClass = Class.forName(WatcherConfig.getClassName(parsedConfig));
        } catch (ClassNotFoundException e) {
            LogUtils.LogDebug(decryptString((byte) 'N', "", 26).intern(), decryptString((byte) 'W', "", 31).intern() + WatcherConfig.getClassName(parsedConfig) + decryptString((byte) '$', "", 2).intern() + e.getLocalizedMessage());
            return;
        }

        LifecycleHub.getInstance().addListener(this);
    }

    @Override
    public final View toView(Object o) {
        return (View) o;
    }

    public final void trackView(View targetView) {
        if (!trackedViews.containsKey(targetView)) {
            trackedViews.put(targetView, true);
            findChildByClassName(targetView, Integer.toHexString(targetView.hashCode()));
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            View targetView = findChildByClass(v, targetClass);

            if (targetView == null) {
                return;
            }

            trackView(targetView);

            v.removeOnLayoutChangeListener(this);
        } catch (Throwable t) {
            ErrorReporter.logError(decryptString((byte) 'N', "", 26).intern(), decryptString((byte) '\u0005', "", 23).intern(), t, false);
        }
    }

    @Override
    public final WebViewBridge2 createBridge() {
        return new WebViewLayoutBridge();
    }

    @Override
    public final void onViewHidden(View v) {
        final View targetView = findChildByClass(v, targetClass);

        if (targetView == null) {
            return;
        }

        final boolean wasTracked = this.trackedViews.remove(targetView) != null;

        if (wasTracked) {
            trackView(v);
        }
    }

    @Override
    public final AnalyticsClient.BridgeListener<WebView, View> getBridgeListener() {
        return this;
    }

    @Override
    public final void onViewShown(View v) {
        View targetView = findChildByClass(v, targetClass);

        if (targetView == null) {
            if (!TextUtils.isEmpty(WatcherConfig.getClassNamePrefix(config))) {
                View prefixedView = findChildByClassName(v, WatcherConfig.getClassNamePrefix(config));
                if (prefixedView != null) {
                    prefixedView.addOnLayoutChangeListener(this);
                }
            }
            return;
        }

        trackView(targetView);
    }

    @Override
    public final void bindScripts(Object webView, List scripts) {
        PageLoader.injectScripts((View) webView, WebView.class, WatcherConfig.getScriptName(this.config), true, false, null, scripts);
    }

    public final View findChildByClass(View parentView, Class classType) {
        if (parentView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) parentView;

            for (int i = 0; i < root.getChildCount(); i++) {
                View childView = root.getChildAt(i);

                View foundChild = null;

                if (classType.isAssignableFrom(childView.getClass())) {
                    foundChild = childView;
                } else {
                    foundChild = findChildByClass(childView, classType);
                }

                if (foundChild != null) {
                    return foundChild;
                }
            }
        }

        return null;
    }

    public final View findChildByClassName(View parentView, String classNamePrefix) {
        if (parentView instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) parentView;

            for (int i = 0; i < root.getChildCount(); i++) {
                View childView = root.getChildAt(i);

                if (childView.getClass().getName().startsWith(classNamePrefix)) {
                    return childView;
                }
                final View foundChild = findChildByClassName(childView, classNamePrefix);
                if (foundChild != null) {
                    return foundChild;
                }
            }
        }

        return null;
    }

    // decodes a string literal pairwise through the keyTable grid
    public static String decryptString(byte initialValue, String encryptedText, int keySequence) {
        char[] c = null;
        if (encryptedText != null) {
            c = encryptedText.toCharArray();
        }
        char[] keyTableLocal = WebViewLayoutWatcher.keyTable;
        char keyCharLocal = WebViewLayoutWatcher.keyChar;
        char[] decryptedChars = new char[keySequence];
        int index = 0;
        if (keySequence % 2 != 0) {
            --keySequence;
            decryptedChars[keySequence] = (char) ((char) (c[keySequence] - (char) initialValue));
        }
        if (keySequence > 1) {
            while (index < keySequence) {
                char c1 = c[index];
                char c2 = c[index + 1];
                if (c1 == c2) {
                    decryptedChars[index] = (char) ((char) (c1 - (char) initialValue));
                    decryptedChars[index + 1] = (char) ((char) (c2 - (char) initialValue));
                } else {
                    int quotient1 = ModMath.quotient(c1, keyCharLocal);
                    int modulo1 = ModMath.modulo(c1, keyCharLocal);
                    int quotient2 = ModMath.quotient(c2, keyCharLocal);
                    int modulo2 = ModMath.modulo(c2, keyCharLocal);
                    if (modulo1 == modulo2) {
                        int newCharIndex1 = ModMath.previousIndex(quotient1, keyCharLocal);
                        int newCharIndex2 = ModMath.previousIndex(quotient2, keyCharLocal);
                        int char1Index = ModMath.linearIndex(newCharIndex1, modulo1, keyCharLocal);
                        int char2Index = ModMath.linearIndex(newCharIndex2, modulo2, keyCharLocal);
                        decryptedChars[index] = (char) (keyTableLocal[char1Index]);
                        decryptedChars[index + 1] = (char) (keyTableLocal[char2Index]);
                    } else {
                        if (quotient1 == quotient2) {
                            // equal quotients
                            int newModulo1 = ModMath.previousIndex(modulo1, keyCharLocal);
                            int newModulo2 = ModMath.previousIndex(modulo2, keyCharLocal);
                            int c2Index1 = ModMath.linearIndex(quotient1, newModulo1, keyCharLocal);
                            int c2Index2 = ModMath.linearIndex(quotient2, newModulo2, keyCharLocal);
                            decryptedChars[index] = (char) (keyTableLocal[c2Index1]);
                            decryptedChars[index + 1] = (char) (keyTableLocal[c2Index2]);
                        } else {
                            int c2Index1 = ModMath.linearIndex(quotient1, modulo2, keyCharLocal);
                            int c2Index2 = ModMath.linearIndex(quotient2, modulo1, keyCharLocal);
                            decryptedChars[index] = (char) (keyTableLocal[c2Index1]);
                            decryptedChars[index + 1] = (char) (keyTableLocal[c2Index2]);
                        }
                    }
                }
                index += 2;
            }
        }
        return new String(decryptedChars);
    }
}
