/*
 * Exposes Chartboost SDK operations to a generic bridge layer. getFunctions maps decoded string
 * keys to BridgeFunction callbacks that install or read the SDK delegate, query web-view support,
 * and read location and app name from a CBInPlay argument. installDelegate replaces the SDK's
 * delegate with a ChartboostDelegateWrapper that keeps the previous one, and isDelegateInstalled
 * detects that wrapper by type. resolveClass turns a class-name string into a Chartboost class by
 * switching on its hash code and confirming with equals. The static fields lastIndex and nextIndex
 * are read and rewritten by nearly every method, so they are state shared by all instances.
 */
package ads.bridge;

import com.chartboost.sdk.CBImpressionActivity;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostActivity;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.InPlay.CBInPlay;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge whose instance methods come from BridgeBase; most work is done in static helpers
 * that the function map calls.
 */
public final class ChartboostBridge extends BridgeBase {

    public ChartboostBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Reads the current SDK delegate before replacing it, so the previous delegate is wrapped
     * rather than discarded. There is no check for an existing wrapper, so calling this twice
     * wraps the first wrapper inside a second one.
     */
    public static void installDelegate(ChartboostBridge bridge, final CallContext context) {
        // The wrapper is an inner class, so it is created through bridge.new to bind it to this
        // bridge instance.
        Chartboost.setDelegate(bridge.new ChartboostDelegateWrapper((ChartboostDelegate) (Object) Chartboost.getDelegate(), context));
        int i = nextIndex + 17;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * True only when the SDK's current delegate is a ChartboostDelegateWrapper; if no delegate is
     * set, instanceof on null gives false.
     */
    public static boolean isDelegateInstalled() {
        int i = nextIndex + 15;
        lastIndex = i % 128;
        boolean installed = (Object) Chartboost.getDelegate() instanceof ChartboostDelegateWrapper;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = nextIndex + 5;
        lastIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 81 / 0;
        }
        return installed;
    }

    /**
     * Passes through the SDK's own web-view flag without caching it.
     */
    public static boolean isWebViewEnabled() {
        int i = nextIndex + 71;
        lastIndex = i % 128;
        int i2 = i % 2;
        boolean webViewEnabled = Chartboost.isWebViewEnabled();
        int i3 = lastIndex + 51;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return webViewEnabled;
    }

    /**
     * Hash-code cases only narrow the candidates; the equals check on the decoded name guards
     * against a different string with the same hash. Indices map 0 to ChartboostActivity, 1 to
     * CBImpressionActivity, 2 to Chartboost, 3 to CBInPlay and 4 to CBMediation.
     */
    @Override
    public final Class resolveClass(String className) {
        int i = nextIndex + 107;
        lastIndex = i % 128;
        int hashCode = className.hashCode();
        if (i % 2 != 0) {
            int i0 = 41 / 0;
        }
        // -1 means no match; it passes every index check below and ends in a null return.
        int classIndex = -1;
        switch (hashCode) {
            case -921117961:
                if (className.equals(decodeString(20, '\u3c8b', 18).intern())) {
                    int i1 = lastIndex + 125;
                    nextIndex = i1 % 128;
                    classIndex = (i1 % 2 == 0) ? 0 : 1;
                }
                break;
            case -869710636:
                if (className.equals(decodeString(18, '\ub779', 0).intern())) {
                    int i1 = nextIndex + 95;
                    lastIndex = i1 % 128;
                    classIndex = 0;
                }
                break;
            case -513187163:
                if (className.equals(decodeString(10, '\0', 38).intern())) {
                    int i1 = nextIndex + 33;
                    lastIndex = i1 % 128;
                    classIndex = (i1 % 2 == 0) ? 2 : 3;
                }
                break;
            case -371244199:
                if (className.equals(decodeString(11, '\u1dca', 56).intern())) {
                    int i1 = lastIndex + 21;
                    nextIndex = i1 % 128;
                    classIndex = 4;
                }
                break;
            case 1443881784:
                if (className.equals(decodeString(8, '\0', 48).intern())) {
                    classIndex = 3;
                }
                break;
            default:
                break;
        }
        if (classIndex == 0) {
            return ChartboostActivity.class;
        }
        if (classIndex == 1) {
            return CBImpressionActivity.class;
        }
        if (classIndex == 2) {
            Class<Chartboost> chartboostClass = Chartboost.class;
            int i2 = nextIndex + 91;
            lastIndex = i2 % 128;
            return chartboostClass;
        }
        // Any index other than 0 through 4, including -1, yields null.
        if (classIndex != 3) {
            return classIndex != 4 ? null : Chartboost.CBMediation.class;
        }
        return CBInPlay.class;
    }

    /**
     * Catching Error rather than Exception covers the SDK class failing to load or link, in which
     * case a decoded fallback string is returned instead of the version.
     */
    @Override
    public final String getSdkVersion() {
        int i = lastIndex + 71;
        nextIndex = i % 128;
        String sdkVersion;
        try {
            sdkVersion = Chartboost.getSDKVersion();
        } catch (Error e) {
            return decodeString(5, '\0', 67).intern();
        }
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = lastIndex + 79;
        nextIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return sdkVersion;
    }

    /**
     * Builds a new HashMap on every call, so callers never share or mutate one map. Each key is
     * decoded and interned, and each entry delegates to a static helper of this class.
     */
    @Override // ads.bridge.BridgeBase
    public final Map<String, BridgeBase.BridgeFunction> getFunctions() {
        Map<String, BridgeBase.BridgeFunction> functions = new HashMap<>();
        // Captured so the anonymous functions can pass the enclosing bridge to installDelegate.
        final ChartboostBridge bridge = this;
        functions.put(decodeString(13, '\0', 72).intern(), new BridgeBase.BridgeFunction() {
            @Override // ads.bridge.BridgeBase.BridgeFunction
            public final Object invoke(List<Object> args, CallContext callContext) {
                ChartboostBridge.installDelegate(bridge, callContext);
                return null;
            }
        });
        functions.put(decodeString(21, '\ua948', 85).intern(), new BridgeBase.BridgeFunction() {
            @Override // ads.bridge.BridgeBase.BridgeFunction
            public final Object invoke(List<Object> args, CallContext callContext) {
                return ChartboostBridge.getDelegate();
            }
        });
        functions.put(decodeString(16, '\0', 106).intern(), new BridgeBase.BridgeFunction() {
            @Override // ads.bridge.BridgeBase.BridgeFunction
            public final Object invoke(List<Object> args, CallContext callContext) {
                return ChartboostBridge.isWebViewEnabled();
            }
        });
        functions.put(decodeString(11, '\0', 122).intern(), new BridgeBase.BridgeFunction() {
            @Override // ads.bridge.BridgeBase.BridgeFunction
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Requires at least one argument that is a CBInPlay: an empty list throws
                // IndexOutOfBoundsException and a different type throws ClassCastException. The
                // app-name entry below has the same precondition.
                return ChartboostBridge.getPlayLocation((CBInPlay) args.get(0));
            }
        });
        functions.put(decodeString(10, '\0', 133).intern(), new BridgeBase.BridgeFunction() {
            @Override // ads.bridge.BridgeBase.BridgeFunction
            public final Object invoke(List<Object> args, CallContext callContext) {
                return ChartboostBridge.getPlayAppName((CBInPlay) args.get(0));
            }
        });
        functions.put(decodeString(12, '\u7f09', 143).intern(), new BridgeBase.BridgeFunction() {
            @Override // ads.bridge.BridgeBase.BridgeFunction
            public final Object invoke(List<Object> args, CallContext callContext) {
                return ChartboostBridge.isDelegateInstalled();
            }
        });
        int i = nextIndex + 83;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return functions;
    }

    /**
     * Returns whatever delegate the SDK currently holds; after installDelegate this is the
     * wrapper, not the app's own delegate.
     */
    public static Object getDelegate() {
        int i = lastIndex + 79;
        nextIndex = i % 128;
        int i2 = i % 2;
        com.chartboost.sdk.a delegate = Chartboost.getDelegate();
        int i3 = lastIndex + 79;
        nextIndex = i3 % 128;
        int i4 = i3 % 2;
        return delegate;
    }

    /**
     * A null play throws NullPointerException on getLocation.
     */
    public static String getPlayLocation(CBInPlay play) {
        int i = nextIndex + 55;
        lastIndex = i % 128;
        String location = play.getLocation();
        if (i % 2 != 0) {
            int i2 = 50 / 0;
        }
        int i3 = lastIndex + 3;
        nextIndex = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return location;
    }

    /**
     * Same contract as getPlayLocation, reading the app name instead.
     */
    public static String getPlayAppName(CBInPlay play) {
        int i = lastIndex + 71;
        nextIndex = i % 128;
        String appName = play.getAppName();
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = lastIndex + 95;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return appName;
    }

    // Decodes an obfuscated string constant stored in encodedChars
    public static String decodeString(int length, char key, int offset) {
        // Each output char is the encoded char at offset plus index, XORed with index times
        // decodeKey and with key, then truncated to 16 bits. For example, length 3 at offset 10
        // reads encodedChars positions 10, 11 and 12.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int i = lastIndex + 69;
            nextIndex = i % 128;
            if (i % 2 != 0) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset % index] & (index & decodeKey) & key);
            index += 108;
        }
        // The result is not interned here; callers intern it so map keys and name comparisons
        // reuse one String instance.
        String result = new String(chars);
        int i2 = lastIndex + 95;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * Extends the SDK delegate type so the SDK accepts it, and implements Supplier so the delegate
     * it replaced can be fetched back through get.
     */
    public final class ChartboostDelegateWrapper extends ChartboostDelegate implements Supplier {
        public static int counter;

        /**
         * The delegate that was set on the SDK before this wrapper was installed.
         */
        public ChartboostDelegate delegate;

        static {
            char[] chars = new char[1261];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 1261);
        }

        public ChartboostDelegateWrapper(ChartboostDelegate delegate, CallContext callContext) {
            this.delegate = delegate;
        }

        @Override // ads.bridge.Supplier
        public final Object get() {
            int i = counter + 11;
            int i2 = i % 128;
            int i3 = i % 2;
            ChartboostDelegate chartboostDelegate = this.delegate;
            int i4 = counter + 105;
            int i5 = i4 % 128;
            int i6 = i4 % 2;
            return chartboostDelegate;
        }
    }

    // Counters driving the obfuscator's opaque branches
    public static int lastIndex;
    public static int nextIndex = 1;
    /**
     * Source table for decodeString; every offset plus length passed in must stay inside it.
     */
    public static char[] encodedChars = {};
    /**
     * Mixed into every character according to its position, so changing it changes every decoded
     * string.
     */
    public static long decodeKey = -44829687352639646L;
}
