/*
 * Exposes Fyber SDK classes, enum constants and accessors to callers that refer to them by string
 * names, on top of BridgeBase. Each name this class matches or registers is rebuilt at call time
 * by decodeString from one shared static character table, with each name taken from its own slice.
 * The static initializer must therefore have filled that table before any lookup runs.
 * resolveClass maps a name to a Class, getFunctions returns a table of named functions that unpack
 * their first argument and call the static helpers, and the parse methods map a name to an enum
 * constant. Callbacks passed through are held by inner wrapper classes that hand the original
 * object back through Supplier.get.
 */
package ads.bridge;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge exposing Fyber SDK classes and helpers.
 *
 * @see BridgeBase
 */
public final class FyberAdBridge extends BridgeBase {
    /**
     * AdRequestCallback wrapper
     */
    public class AdRequestCallbackWrapper implements AdRequestCallback, Supplier {
        /**
         * Holds the caller's callback exactly as passed in, null included, so get can return that
         * same reference later.
         */
        public AdRequestCallback mCallback;

        /**
         * This is an inner class, so each instance needs an enclosing FyberAdBridge;
         * wrapAdRequestCallback provides one.
         */
        public AdRequestCallbackWrapper(AdRequestCallback callback, CallContext ctx) {
            mCallback = callback;
        }

        /**
         * Returns the wrapped callback, not the wrapper, so unwrapping yields the caller's
         * original object.
         */
        @Override
        public final Object get() {
            return mCallback;
        }
    }

    /**
     * RequestCallback wrapper
     */
    public class RequestCallbackWrapper implements RequestCallback, Supplier {
        /**
         * Set once by the constructor and returned unchanged by get.
         */
        public RequestCallback mCallback;

        public RequestCallbackWrapper(RequestCallback callback, CallContext ctx) {
            mCallback = callback;
        }

        @Override
        public final Object get() {
            return mCallback;
        }
    }

    /**
     * UserActivityListener wrapper
     */
    public class UserActivityListenerWrapper implements MediationUserActivityListener, Supplier {
        /**
         * Holds the listener given to wrapUserActivityListener; get returns this field.
         */
        public MediationUserActivityListener mListener;

        public UserActivityListenerWrapper(MediationUserActivityListener listener, CallContext ctx) {
            mListener = listener;
        }

        @Override
        public final Object get() {
            return mListener;
        }
    }

    /**
     * VirtualCurrencyCallback wrapper
     */
    public class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, Supplier {
        /**
         * Holds the callback given to wrapVirtualCurrencyCallback; get returns this field.
         */
        public VirtualCurrencyCallback mCallback;

        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback callback, CallContext ctx) {
            mCallback = callback;
        }

        @Override
        public final Object get() {
            return mCallback;
        }
    }

    /**
     * All fields of this class are static, so the instance only carries what BridgeBase keeps and
     * serves as the enclosing object for the wrappers.
     */
    public FyberAdBridge(String name, IAgent logger) {
        super(name, logger);
    }

    @Override
    public final String getSdkVersion() {
        // Reports the version string published by the Fyber class.
        return Fyber.RELEASE_VERSION_STRING;
    }

    /**
     * Compares the name against 28 decoded names in order and returns the class for the first
     * exact, case-sensitive match. The names are decoded again on every call, so a miss costs all
     * 28 decodes. A null className throws NullPointerException at the first equals.
     */
    @Override
    public final Class resolveClass(String className) {
        // The slices read here run end to end from offset 0 to 549, and each size ends where the
        // next offset begins (0+5=5, 5+29=34, 34+20=54). Changing one size or offset makes it read
        // a neighbour's characters.
        if (className.equals(decodeString(5, '\0', 0).intern())) return Fyber.class;
        if (className.equals(decodeString(29, '\u4243', 5).intern())) return MediationUserActivityListener.class;
        if (className.equals(decodeString(20, '\0', 34).intern())) return InterstitialActivity.class;
        // A second, separately stored name also maps to InterstitialActivity. The same pairing of
        // two names to one class repeats below for RewardedVideoActivity and OfferWallActivity.
        if (className.equals(decodeString(48, '\0', 54).intern())) return InterstitialActivity.class;
        if (className.equals(decodeString(21, '\0', 102).intern())) return RewardedVideoActivity.class;
        if (className.equals(decodeString(42, '\0', 123).intern())) return RewardedVideoActivity.class;
        if (className.equals(decodeString(17, '\u5f12', 165).intern())) return OfferWallActivity.class;
        if (className.equals(decodeString(35, '\u3f95', 182).intern())) return OfferWallActivity.class;
        if (className.equals(decodeString(15, '\0', 217).intern())) return RequestCallback.class;
        if (className.equals(decodeString(17, '\ua63b', 232).intern())) return AdRequestCallback.class;
        if (className.equals(decodeString(23, '\0', 249).intern())) return VirtualCurrencyCallback.class;
        if (className.equals(decodeString(8, '\0', 272).intern())) return Reporter.class;
        if (className.equals(decodeString(2, '\uc422', 280).intern())) return Ad.class;
        if (className.equals(decodeString(14, '\0', 282).intern())) return InterstitialAd.class;
        if (className.equals(decodeString(8, '\uc478', 296).intern())) return AdFormat.class;
        if (className.equals(decodeString(13, '\0', 304).intern())) return TPNVideoEvent.class;
        if (className.equals(decodeString(24, '\0', 317).intern())) return TPNVideoValidationResult.class;
        if (className.equals(decodeString(12, '\u5466', 341).intern())) return RequestError.class;
        if (className.equals(decodeString(18, '\u5219', 353).intern())) return AdvertiserReporter.class;
        if (className.equals(decodeString(15, '\uc71e', 371).intern())) return InstallReporter.class;
        if (className.equals(decodeString(22, '\uc1fd', 386).intern())) return RewardedActionReporter.class;
        if (className.equals(decodeString(23, '\u5262', 408).intern())) return VirtualCurrencyResponse.class;
        if (className.equals(decodeString(21, '\ub9b2', 431).intern())) return OnVideoCachedListener.class;
        if (className.equals(decodeString(5, '\0', 452).intern())) return Offer.class;
        // The four wrapper classes can be resolved too, so a caller can name the types of the
        // objects the wrap functions return.
        if (className.equals(decodeString(31, '\ufe06', 457).intern())) return UserActivityListenerWrapper.class;
        if (className.equals(decodeString(17, '\0', 488).intern())) return RequestCallbackWrapper.class;
        if (className.equals(decodeString(19, '\0', 505).intern())) return AdRequestCallbackWrapper.class;
        if (className.equals(decodeString(25, '\u1b9d', 524).intern())) return VirtualCurrencyCallbackWrapper.class;

        // An unknown name gives null, not an exception.
        return null;
    }

    /**
     * Builds a new HashMap of 14 entries on each call, so changes to a returned table do not reach
     * later calls. Each entry casts args.get(0): an empty list throws IndexOutOfBoundsException
     * and a wrong type throws ClassCastException. The boolean and double results come back boxed.
     */
    @Override
    public final Map<String, BridgeFunction> getFunctions() {
        // Captured for the wrap entries, because their static helpers need an enclosing instance
        // to build the inner wrappers. Inside an anonymous BridgeFunction, this would refer to
        // that function instead.
        final FyberAdBridge bridge = this;
        Map<String, BridgeFunction> fnTable = new HashMap<>();
        // The keys come from slices laid end to end from 549 to 826, for example 549+11=560 is the
        // next key's offset. If two keys decoded to equal strings, the later put would replace the
        // earlier one.
        fnTable.put(decodeString(11, '\0', 549).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return adFormatOf((Ad) args.get(0));
            }
        });
        fnTable.put(decodeString(14, '\0', 560).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return placementIdOf((Ad) args.get(0));
            }
        });
        fnTable.put(decodeString(8, '\u2d05', 574).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return canStartAd((Ad) args.get(0));
            }
        });
        fnTable.put(decodeString(15, '\u4572', 582).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return parseAdFormat((String) args.get(0));
            }
        });
        fnTable.put(decodeString(20, '\0', 597).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return parseVideoEvent((String) args.get(0));
            }
        });
        fnTable.put(decodeString(31, '\u50f0', 617).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return parseValidationResult((String) args.get(0));
            }
        });
        fnTable.put(decodeString(19, '\0', 648).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return parseRequestError((String) args.get(0));
            }
        });
        fnTable.put(decodeString(15, '\0', 667).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return deltaOfCoinsOf((VirtualCurrencyResponse) args.get(0));
            }
        });
        fnTable.put(decodeString(13, '\u20da', 682).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return currencyIdOf((VirtualCurrencyResponse) args.get(0));
            }
        });
        fnTable.put(decodeString(15, '\u0573', 695).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return currencyNameOf((VirtualCurrencyResponse) args.get(0));
            }
        });
        fnTable.put(decodeString(23, '\u5035', 710).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // Passes on the CallContext of this invocation, not one fixed when the table was
                // built.
                return wrapRequestCallback(bridge, (RequestCallback) args.get(0), ctx);
            }
        });
        fnTable.put(decodeString(25, '\0', 733).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapAdRequestCallback(bridge, (AdRequestCallback) args.get(0), ctx);
            }
        });
        fnTable.put(decodeString(31, '\u6dd5', 758).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapVirtualCurrencyCallback(bridge, (VirtualCurrencyCallback) args.get(0), ctx);
            }
        });
        fnTable.put(decodeString(37, '\uf432', 789).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapUserActivityListener(bridge, (MediationUserActivityListener) args.get(0), ctx);
            }
        });
        return fnTable;
    }

    /**
     * Uses bridge.new because RequestCallbackWrapper is an inner class, and a null bridge throws
     * NullPointerException. A null callback is stored as is and later returned by get.
     */
    public static Object wrapRequestCallback(final FyberAdBridge bridge, RequestCallback callback, CallContext ctx) {
        return bridge.new RequestCallbackWrapper(callback, ctx);
    }

    public static Object wrapAdRequestCallback(final FyberAdBridge bridge, AdRequestCallback callback, CallContext ctx) {
        return bridge.new AdRequestCallbackWrapper(callback, ctx);
    }

    public static Object wrapVirtualCurrencyCallback(final FyberAdBridge bridge, VirtualCurrencyCallback callback, CallContext ctx) {
        return bridge.new VirtualCurrencyCallbackWrapper(callback, ctx);
    }

    public static Object wrapUserActivityListener(final FyberAdBridge bridge, MediationUserActivityListener listener, CallContext ctx) {
        return bridge.new UserActivityListenerWrapper(listener, ctx);
    }

    /**
     * A null Ad throws NullPointerException here. canStartAd and placementIdOf behave the same way
     * on null.
     */
    public static AdFormat adFormatOf(Ad ad) {
        return ad.getAdFormat();
    }

    public static String placementIdOf(Ad ad) {
        return ad.getPlacementId();
    }

    public static boolean canStartAd(Ad ad) {
        return ad.canStart();
    }

    /**
     * Compares s with five decoded names and returns the matching AdFormat or null. The checks do
     * not follow slice order (870, 846, 826, ...), but together the slices cover 826 to 925 with
     * no gap. A null s throws NullPointerException.
     */
    public static Enum parseAdFormat(String s) {
        if (s.equals(decodeString(22, '\0', 870).intern())) return AdFormat.INTERSTITIAL;
        if (s.equals(decodeString(24, '\0', 846).intern())) return AdFormat.REWARDED_VIDEO;
        if (s.equals(decodeString(20, '\0', 826).intern())) return AdFormat.OFFER_WALL;
        if (s.equals(decodeString(16, '\u964e', 892).intern())) return AdFormat.BANNER;
        if (s.equals(decodeString(17, '\u97f4', 908).intern())) return AdFormat.UNKNOWN;

        return null;
    }

    /**
     * Uses the same scheme for seven TPNVideoEvent constants, over slices 925 to 1074.
     */
    public static Enum parseVideoEvent(String s) {
        if (s.equals(decodeString(19, '\0', 925).intern())) return TPNVideoEvent.Started;
        if (s.equals(decodeString(20, '\u56b5', 963).intern())) return TPNVideoEvent.Finished;
        if (s.equals(decodeString(19, '\0', 944).intern())) return TPNVideoEvent.Aborted;
        if (s.equals(decodeString(18, '\0', 983).intern())) return TPNVideoEvent.Closed;
        if (s.equals(decodeString(19, '\u47aa', 1021).intern())) return TPNVideoEvent.Timeout;
        if (s.equals(decodeString(20, '\0', 1001).intern())) return TPNVideoEvent.NoVideo;
        if (s.equals(decodeString(34, '\u23cd', 1040).intern())) return TPNVideoEvent.AdapterNotIntegrated;

        return null;
    }

    /**
     * Uses the same scheme for seven TPNVideoValidationResult constants, over slices 1074 to 1314.
     * Its Timeout is this enum's constant, separate from TPNVideoEvent.Timeout.
     */
    public static Enum parseValidationResult(String s) {
        if (s.equals(decodeString(31, '\ucc66', 1283).intern())) return TPNVideoValidationResult.Success;
        if (s.equals(decodeString(34, '\0', 1220).intern())) return TPNVideoValidationResult.DiskError;
        if (s.equals(decodeString(37, '\0', 1183).intern())) return TPNVideoValidationResult.NetworkError;
        if (s.equals(decodeString(32, '\ubd7b', 1120).intern())) return TPNVideoValidationResult.NoVideoAvailable;
        if (s.equals(decodeString(31, '\0', 1152).intern())) return TPNVideoValidationResult.Timeout;
        if (s.equals(decodeString(46, '\0', 1074).intern())) return TPNVideoValidationResult.AdapterNotIntegrated;
        if (s.equals(decodeString(29, '\0', 1254).intern())) return TPNVideoValidationResult.Error;

        return null;
    }

    /**
     * Uses the same scheme for nine RequestError constants, over slices 1314 to 1616. The last
     * slice (1581+35) ends exactly at the table length.
     */
    public static Enum parseRequestError(String s) {
        if (s.equals(decodeString(41, '\0', 1506).intern())) return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
        if (s.equals(decodeString(29, '\0', 1405).intern())) return RequestError.SDK_NOT_STARTED;
        if (s.equals(decodeString(30, '\0', 1348).intern())) return RequestError.CONNECTION_ERROR;
        if (s.equals(decodeString(34, '\0', 1314).intern())) return RequestError.DEVICE_NOT_SUPPORTED;
        if (s.equals(decodeString(36, '\u8dca', 1434).intern())) return RequestError.MISMATCH_CALLBACK_TYPE;
        if (s.equals(decodeString(36, '\ucc02', 1470).intern())) return RequestError.NULL_CONTEXT_REFERENCE;
        if (s.equals(decodeString(27, '\0', 1378).intern())) return RequestError.UNKNOWN_ERROR;
        if (s.equals(decodeString(35, '\u26fe', 1581).intern())) return RequestError.UNABLE_TO_REQUEST_ADS;
        if (s.equals(decodeString(34, '\0', 1547).intern())) return RequestError.ERROR_REQUESTING_ADS;

        return null;
    }

    /**
     * Through the function table this double comes back boxed as a Double.
     */
    public static double deltaOfCoinsOf(VirtualCurrencyResponse response) {
        return response.getDeltaOfCoins();
    }

    public static String currencyIdOf(VirtualCurrencyResponse response) {
        return response.getCurrencyId();
    }

    public static String currencyNameOf(VirtualCurrencyResponse response) {
        return response.getCurrencyName();
    }

    // Autogenerated obfuscation functions

    public static long decodeKey;
    /**
     * The static block below sets this field and decodeKey once, and every decodeString call reads
     * them.
     */
    public static char[] decodeTable;
    static {
        try {
            // The length 1616 is exactly where the last slice used above ends.
            char[] tbl = new char[1616];
            // ISO-8859-1 turns each source char into one byte, and asCharBuffer joins each byte
            // pair into one char in the buffer's default big-endian order. get copies exactly 1616
            // chars, so the source must supply 3232 bytes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(tbl, 0, 1616);
            decodeTable = tbl;
            // decodeString multiplies this value by each character index.
            decodeKey = 7120526544169998923L;
        } catch (Throwable t) {
            // Any failure, including the checked UnsupportedEncodingException, leaves the
            // initializer unchanged through rethrow, and the class then fails to initialize.
            throw rethrow(t);
        }
    }

    /**
     * Returns size chars built from decodeTable[offset] to decodeTable[offset+size-1]. A range
     * ending past 1616 throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeString(int size, char key, int offset) {
        // A size of 0 gives an empty string, and a negative size throws
        // NegativeArraySizeException.
        char[] result = new char[size];

        for (int i = 0; i < size; i++) {
            // Each char is the table char XOR (i * decodeKey) XOR key, cut to its low 16 bits by
            // the cast. Overflow in the long product does not change those bits. At i = 0 the
            // product is 0, so for the slice at 280 of size 2, result[0] is decodeTable[280] ^
            // key. With key '\0' that term drops out.
            result[i] = (char)((decodeTable[(offset + i)] ^ (i * decodeKey)) ^ key);
        }

        return new String(result);
    }
    /**
     * Because of type erasure the cast to T checks nothing, so t is thrown unchanged without a
     * throws clause at the call site. The RuntimeException return type is never produced and only
     * lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
