/*
 * Exposes a set of InMobi SDK classes and helper functions to the BridgeBase framework under
 * string names. resolveClass maps a name to a Class, and getFunctions returns a
 * name-to-BridgeFunction map whose entries wrap SDK listeners, turn names into SDK enum constants,
 * read an ad container's data model or report SDK info. Every name compared or used as a key is
 * rebuilt at call time from a char table by decodeString, or by unscramble in the nested subclass,
 * so the static table must be filled before any lookup runs. AdListenerBridge adds two legacy
 * listener types and defers everything else to this class. Each wrapper holds the listener it was
 * given and hands it back through Supplier.get.
 */
package ads.bridge;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.hw;
import com.inmobi.hx;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.soomla.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMobiBridge extends BridgeBase {
    // Encoded string table used by decodeString
    public static char[] encodedChars;
    /**
     * Multiplied by the char index inside decodeString; for index 0 the product is zero, so only
     * the per-call key alters the first char.
     */
    public static long xorMask = -7501136816229205313L;

    static {
        // Runs once at class load; a checked encoding exception is rethrown unchecked, so the
        // static initializer needs no throws clause.
        try {
            // The table holds 851 chars, and every offset plus length passed to decodeString in
            // this class stays within that bound, the largest being 827 + 24 = 851.
            char[] chars = new char[851];
            // ISO-8859-1 maps each char to one byte, and asCharBuffer then reads consecutive byte
            // pairs big-endian, so 1702 bytes yield the 851 table chars.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 851);
            encodedChars = chars;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    public InMobiBridge(String className, IAgent agent) {
        super(className, agent);
    }

    /**
     * Static factory because the wrapper is an inner class and needs an enclosing bridge instance;
     * the same pattern serves the banner, native and video wrappers below.
     */
    public static InterstitialEventWrapper wrapInterstitialEvent(InMobiBridge bridge, InterstitialAdEventListener event, CallContext c) {
        return bridge.new InterstitialEventWrapper(event, c);
    }

    /**
     * Matches by equals on the rebuilt string, so interning has no effect on the outcome; a null
     * name throws NullPointerException, and any unmatched name yields null.
     */
    public static Enum creativeTypeFromName(String name) {
        if (name.equals(decodeString(24, '\uc2e7', 781).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
        }
        if (name.equals(decodeString(22, '\u7e19', 805).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
        }
        if (name.equals(decodeString(24, '\ud216', 827).intern())) {
            return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
        }
        return null;
    }

    /**
     * Public entry used by the function map; it delegates entirely to resolveSdkInfo.
     */
    public static String getSdkInfo() {
        return resolveSdkInfo();
    }

    // Tries the SDK info accessors of the different SDK versions in turn
    public static String resolveSdkInfo() {
        // Stays true when the first accessor returns null or is absent, letting the second commons
        // accessor be tried; any other failure skips it.
        boolean tryCommonsFallback = true;
        try {
            // A non-null result ends the search at once; a null result falls through to the next
            // accessor.
            String info = com.inmobi.commons.a.a.d();
            if (info != null) {
                return info;
            }
        } catch (NoSuchMethodError e) {
            // accessor missing, fall back to the next one
        } catch (Throwable t) {
            // An error other than a missing method means the commons accessors are not usable, so
            // the second one is skipped and the search goes straight to the internal accessors.
            tryCommonsFallback = false;
        }
        // Reached after a null result or NoSuchMethodError from the first call; if this call also
        // throws, control falls through to the next block.
        if (tryCommonsFallback) {
            try {
                return com.inmobi.commons.a.a.e();
            } catch (Throwable t) {
                // fall back to the internal accessors below
            }
        }
        // Last two accessors: a failure in the first of them is caught and the second is called
        // with no guard, so its exception reaches the caller.
        try {
            return hw.e();
        } catch (Throwable t) {
            // Final fallback; nothing follows it in the chain.
            return hx.f();
        }
    }

    @Override
    public Class resolveClass(String className) {
        // Each check compares the requested name with a string rebuilt from the table at a fixed
        // offset and length; two of the names map to the same activity class. The first match
        // returns its class, and the final return null covers every name not listed.
        if (className.equals(decodeString(16, '\0', 0).intern())
                || className.equals(decodeString(37, '\0', 16).intern())) {
            return InMobiAdActivity.class;
        }
        if (className.equals(decodeString(18, '\0', 53).intern())
                || className.equals(decodeString(41, '\0', 71).intern())) {
            return com.inmobi.ads.rendering.InMobiAdActivity.class;
        }
        if (className.equals(decodeString(15, '\u9d0a', 112).intern())) {
            return NativeVideoView.class;
        }
        if (className.equals(decodeString(12, '\0', 127).intern())) {
            return AdUnit.AdMarkupType.class;
        }
        if (className.equals(decodeString(11, '\uab52', 139).intern())) {
            return AdContainer.class;
        }
        if (className.equals(decodeString(19, '\0', 150).intern())) {
            return AdContainer.RenderingProperties.class;
        }
        if (className.equals(decodeString(13, '\0', 169).intern())) {
            return AdContainer.RenderingProperties.PlacementType.class;
        }
        if (className.equals(decodeString(9, '\u52d4', 182).intern())) {
            return AdContainer.EventType.class;
        }
        if (className.equals(decodeString(12, '\uff0d', 191).intern())) {
            return InMobiBanner.class;
        }
        if (className.equals(decodeString(18, '\0', 203).intern())) {
            return InMobiInterstitial.class;
        }
        if (className.equals(decodeString(9, '\u9b53', 221).intern())) {
            return InMobiSdk.class;
        }
        if (className.equals(decodeString(15, '\0', 230).intern())) {
            return InMobiAdRequest.class;
        }
        if (className.equals(decodeString(10, '\0', 245).intern())) {
            return ViewableAd.class;
        }
        if (className.equals(decodeString(6, '\0', 255).intern())) {
            return AdUnit.class;
        }
        if (className.equals(decodeString(25, '\0', 261).intern())) {
            return NativeRecyclerViewAdapter.class;
        }
        if (className.equals(decodeString(27, '\u331b', 286).intern())) {
            return InterstitialAdEventListener.class;
        }
        if (className.equals(decodeString(29, '\0', 313).intern())) {
            return InterstitialEventWrapper.class;
        }
        if (className.equals(decodeString(21, '\0', 342).intern())) {
            return BannerAdEventListener.class;
        }
        if (className.equals(decodeString(23, '\u46ee', 363).intern())) {
            return BannerEventWrapper.class;
        }
        if (className.equals(decodeString(21, '\uba21', 386).intern())) {
            return NativeAdEventListener.class;
        }
        if (className.equals(decodeString(23, '\uaa6b', 407).intern())) {
            return NativeEventWrapper.class;
        }
        if (className.equals(decodeString(18, '\uadf1', 430).intern())) {
            return VideoEventListener.class;
        }
        if (className.equals(decodeString(20, '\0', 448).intern())) {
            return VideoEventWrapper.class;
        }
        // Returning null lets a subclass or the framework tell an unknown name apart from a
        // resolved class.
        return null;
    }

    @Override
    public final String getSdkVersion() {
        // Reports the version straight from the SDK at call time rather than from a stored value.
        return InMobiSdk.getVersion();
    }

    @Override
    public Map<String, BridgeFunction> getFunctions() {
        // A fresh map is built on every call, so a subclass may add or replace entries without
        // affecting other callers.
        Map<String, BridgeBase.BridgeFunction> map = new HashMap<String, BridgeBase.BridgeFunction>();
        map.put(decodeString(12, '\ub755', 468).intern(), new BridgeFunction() {
            @Override
            public String invoke(List<Object> args, CallContext c) {
                return getSdkInfo();
            }
        });
        // Captured as a final local so the anonymous functions can pass the enclosing bridge to
        // the static wrapper factories.
        final InMobiBridge bridge = this;
        map.put(decodeString(35, '\u1aea', 480).intern(), new BridgeFunction() {
            @Override
            public InterstitialEventWrapper invoke(List<Object> args, CallContext c) {
                // Each function reads only args.get(0) and casts it; an empty list throws
                // IndexOutOfBoundsException and an argument of the wrong type throws
                // ClassCastException.
                return InMobiBridge.wrapInterstitialEvent(bridge, (InterstitialAdEventListener) args.get(0), c);
            }
        });
        map.put(decodeString(29, '\0', 515).intern(), new BridgeFunction() {
            @Override
            public BannerEventWrapper invoke(List<Object> args, CallContext c) {
                return InMobiBridge.wrapBannerEvent(bridge, (BannerAdEventListener) args.get(0), c);
            }
        });
        map.put(decodeString(29, '\0', 544).intern(), new BridgeFunction() {
            @Override
            public NativeEventWrapper invoke(List<Object> args, CallContext c) {
                return InMobiBridge.wrapNativeEvent(bridge, (NativeAdEventListener) args.get(0), c);
            }
        });
        map.put(decodeString(26, '\ud406', 573).intern(), new BridgeFunction() {
            @Override
            public VideoEventWrapper invoke(List<Object> args, CallContext c) {
                return InMobiBridge.wrapVideoEvent(bridge, (VideoEventListener) args.get(0), c);
            }
        });
        map.put(decodeString(20, '\0', 599).intern(), new BridgeFunction() {
            @Override
            public Enum invoke(List<Object> args, CallContext c) {
                return placementTypeFromName((String) args.get(0));
            }
        });
        map.put(decodeString(19, '\0', 619).intern(), new BridgeFunction() {
            @Override
            public Enum invoke(List<Object> args, CallContext c) {
                return markupTypeFromName((String) args.get(0));
            }
        });
        map.put(decodeString(12, '\u39ec', 638).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext c) {
                return getContainerDataModel((AdContainer) args.get(0));
            }
        });
        map.put(decodeString(17, '\0', 650).intern(), new BridgeFunction() {
            @Override
            public Enum invoke(List<Object> args, CallContext c) {
                return creativeTypeFromName((String) args.get(0));
            }
        });
        // Keys are interned decoded strings; if two decoded keys were equal, the later put would
        // replace the earlier entry.
        return map;
    }

    public static BannerEventWrapper wrapBannerEvent(InMobiBridge bridge, BannerAdEventListener event, CallContext c) {
        return bridge.new BannerEventWrapper(event, c);
    }

    /**
     * Same lookup scheme as creativeTypeFromName: two recognised names, null for anything else,
     * NullPointerException for a null name.
     */
    public static Enum placementTypeFromName(String name) {
        if (name.equals(decodeString(21, '\ue671', 667).intern())) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        if (name.equals(decodeString(25, '\u6e1f', 688).intern())) {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        return null;
    }

    public static NativeEventWrapper wrapNativeEvent(InMobiBridge bridge, NativeAdEventListener event, CallContext c) {
        return bridge.new NativeEventWrapper(event, c);
    }

    public static VideoEventWrapper wrapVideoEvent(InMobiBridge bridge, VideoEventListener event, CallContext c) {
        return bridge.new VideoEventWrapper(event, c);
    }

    /**
     * Thin accessor so the bridge can fetch a container's data model through the function map; a
     * null container throws NullPointerException.
     */
    public static Object getContainerDataModel(AdContainer adContainer) {
        return adContainer.getDataModel();
    }

    /**
     * Three recognised names map to the three markup constants; any other name gives null.
     */
    public static Enum markupTypeFromName(String name) {
        if (name.equals(decodeString(23, '\0', 713).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (name.equals(decodeString(23, '\u54d8', 736).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        if (name.equals(decodeString(22, '\0', 759).intern())) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        }
        return null;
    }

    /**
     * Builds length chars from encodedChars starting at offset; callers must keep offset + length
     * within the 851-entry table or the read overruns the array.
     */
    public static String decodeString(int length, char key, int offset) {
        char[] decodedArray = new char[length];
        for (int k = 0; k < length; k++) {
            // char times long promotes to long, the XORs run in 64 bits and the cast keeps only
            // the low 16 bits; for k = 0 the mask term is 0, so with key '\0' the first output
            // char equals encodedChars[offset] unchanged.
            decodedArray[k] = (char) (encodedChars[offset + k] ^ k * xorMask ^ key);
        }
        return new String(decodedArray);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the checked exception
        // propagates as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) to satisfy definite-return checks.
        throw (T) thrown;
    }

    /**
     * Extends the parent bridge with two listener interfaces, resolving its own names first and
     * then deferring to the parent for every other name and function.
     */
    public static final class AdListenerBridge extends InMobiBridge {
        // Encoded string table used by unscramble
        public static char[] scrambledChars = {};

        public AdListenerBridge(String className, IAgent agent) {
            super(className, agent);
        }

        public static InterstitialAdListenerWrapper wrapInterstitialAdListener(AdListenerBridge bridge, InMobiInterstitial.InterstitialAdListener2 listener, CallContext c) {
            return bridge.new InterstitialAdListenerWrapper(listener, c);
        }

        @Override
        public final Class resolveClass(String className) {
            // Only names that miss both local checks reach the parent's resolveClass.
            if (className.equals(unscramble(true, new int[]{}, null).intern())) {
                return InMobiInterstitial.InterstitialAdListener2.class;
            }
            if (className.equals(unscramble(false, new int[]{},
                    "").intern())) {
                return InMobiBanner.BannerAdListener.class;
            }
            return super.resolveClass(className);
        }

        @Override
        public final Map<String, BridgeFunction> getFunctions() {
            // Starts from the parent's freshly built map, so every parent function is kept and the
            // two entries below are added to it.
            Map<String, BridgeFunction> map = super.getFunctions();
            final AdListenerBridge bridge = this;
            map.put(unscramble(false, new int[]{},
                    "")
                    .intern(), new BridgeFunction() {
                @Override
                public InterstitialAdListenerWrapper invoke(List<Object> args, CallContext c) {
                    return AdListenerBridge.wrapInterstitialAdListener(bridge, (InMobiInterstitial.InterstitialAdListener2) args.get(0), c);
                }
            });
            map.put(unscramble(false, new int[]{},
                    "")
                    .intern(), new BridgeFunction() {
                @Override
                public BannerAdListenerWrapper invoke(List<Object> args, CallContext c) {
                    return AdListenerBridge.wrapBannerAdListener(bridge, (InMobiBanner.BannerAdListener) args.get(0), c);
                }
            });
            return map;
        }

        public static BannerAdListenerWrapper wrapBannerAdListener(AdListenerBridge bridge, InMobiBanner.BannerAdListener listener, CallContext c) {
            return bridge.new BannerAdListenerWrapper(listener, c);
        }

        // params holds offset, length, shift and rotation; bitString holds the low bits
        public static String unscramble(boolean reverse, int[] params, String bitString) {
            // Steps run in a fixed order: slice, optional bit decoding, left rotation, optional
            // reversal, then subtraction of the shift; changing the order changes the output.
            try {
                byte[] bits = null;
                if (bitString != null) {
                    bits = bitString.getBytes("ISO-8859-1");
                }
                // params must hold at least four ints, otherwise these reads throw
                // ArrayIndexOutOfBoundsException.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // Copies the slice so the shared table is never modified by the steps below.
                System.arraycopy(scrambledChars, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    char previous = '\0';
                    // Each output char is twice the stored char plus its bit, minus the previous
                    // output char; for stored chars 3 and 5 with bits 1 and 0, the first output is
                    // 6 + 1 - 0 = 7 and the second is 10 - 7 = 3.
                    for (int i = 0; i < length; i++) {
                        // bits must be at least length bytes long; only a byte equal to 1 adds
                        // one, and any other byte value counts as zero.
                        if (bits[i] == 1) {
                            decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            decoded[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = decoded[i];
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: for "abcde" and rotation 2, the first two chars
                // move to the end and the result is "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after the rotation, so the rotation amount applies to the
                // unreversed order.
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int i = 0; i < length; i++) {
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value held in shift, from every char; char
                // arithmetic wraps around on underflow.
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        chars[i] -= params[2];
                    }
                }
                return new String(chars);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Implements the listener type only so it can be passed where the SDK expects one; the
         * CallContext is not stored, and get returns the listener given to the constructor.
         */
        public final class BannerAdListenerWrapper implements InMobiBanner.BannerAdListener, Supplier {
            public InMobiBanner.BannerAdListener wrappedListener;

            public BannerAdListenerWrapper(InMobiBanner.BannerAdListener listener, CallContext c) {
                wrappedListener = listener;
            }

            @Override
            public final Object get() {
                return wrappedListener;
            }
        }

        /**
         * Same holder pattern as the banner wrapper, for the interstitial listener interface.
         */
        public final class InterstitialAdListenerWrapper implements InMobiInterstitial.InterstitialAdListener2, Supplier {
            public InMobiInterstitial.InterstitialAdListener2 wrappedListener;

            public InterstitialAdListenerWrapper(InMobiInterstitial.InterstitialAdListener2 listener, CallContext c) {
                wrappedListener = listener;
            }

            @Override
            public final Object get() {
                return wrappedListener;
            }
        }
    }

    /**
     * Inner class, so instances exist only through wrapVideoEvent with an enclosing bridge; get
     * hands back the wrapped listener.
     */
    public class VideoEventWrapper extends VideoEventListener implements Supplier {
        public VideoEventListener wrappedListener;

        public VideoEventWrapper(VideoEventListener eventListener, CallContext c) {
            wrappedListener = eventListener;
        }

        @Override
        public final Object get() {
            return wrappedListener;
        }
    }

    /**
     * Holder for a native ad listener, created through wrapNativeEvent; get returns the listener
     * it was built with.
     */
    public class NativeEventWrapper extends NativeAdEventListener implements Supplier {
        public NativeAdEventListener wrappedListener;

        public NativeEventWrapper(NativeAdEventListener eventListener, CallContext c) {
            wrappedListener = eventListener;
        }

        @Override
        public final Object get() {
            return wrappedListener;
        }
    }

    /**
     * Holder for an interstitial event listener; get returns the listener it was built with.
     */
    public class InterstitialEventWrapper extends InterstitialAdEventListener implements Supplier {
        public InterstitialAdEventListener wrappedListener;

        public InterstitialEventWrapper(InterstitialAdEventListener eventListener, CallContext c) {
            wrappedListener = eventListener;
        }

        @Override
        public final Object get() {
            return wrappedListener;
        }
    }

    /**
     * Holder for a banner event listener; get returns the listener it was built with.
     */
    public class BannerEventWrapper extends BannerAdEventListener implements Supplier {
        public BannerAdEventListener wrappedListener;

        public BannerEventWrapper(BannerAdEventListener eventListener, CallContext c) {
            wrappedListener = eventListener;
        }

        @Override
        public final Object get() {
            return wrappedListener;
        }
    }
}
