/*
 * Exposes Heyzap and Inneractive ad SDK objects to a bridge by name. getFunctions returns a map
 * from keys decoded out of an internal char table to BridgeFunction objects, most of which cast
 * their list arguments and call one static getter, string-to-enum converter or listener-wrapping
 * factory. resolveClass maps decoded class names to Class objects. The nested InneractiveAdapter
 * starts from super.getFunctions and adds its own entries, and it sends names it does not
 * recognise to super.resolveClass. Its two callback wrappers report each event to the adapter
 * through dispatchEvent before forwarding it to the listener they hold, and each class's static
 * counters are shared by all of its static methods and instances.
 */
package ads.bridge;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for the Heyzap bridge. It forwards its package name and agent to BridgeBase and
 * supplies the name-keyed function table and class lookup that the nested InneractiveAdapter
 * extends. Its static counters and string table are shared by every instance, and also by the
 * subclass whenever it calls the inherited static methods.
 */
public abstract class HeyzapAdapter extends BridgeBase {

    // Counters stepped on every call; their parity picks the guarded branches below.
    public static int sequence;
    public static int sequenceState = 1;
    // Encoded string table read by decodeString.
    public static char[] stringTable;
    /**
     * Mixed into every decoded char as index * stringKey. The product is a long, so the XOR runs
     * in 64 bits and the later cast to char keeps only the low 16 bits.
     */
    public static long stringKey;

    static {
        try {
            // Sized to 517 chars, which the decodeString calls below reach exactly: the highest
            // slice starts at 511 with length 6, and 511 + 6 = 517. A new slice past that end
            // would throw ArrayIndexOutOfBoundsException.
            char[] table = new char[517];
            // ByteBuffer is big-endian by default, so each pair of bytes becomes one char with the
            // first byte as the high half, and 517 such chars are then copied out.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 517);
            stringTable = table;
            stringKey = -2727869451278267640L;
        } catch (Throwable t) {
            // sneakyThrow rethrows the caught Throwable unchanged, so a checked exception from
            // getBytes can leave the static initializer. As with any Exception escaping a static
            // initializer, the JVM reports it as ExceptionInInitializerError and later uses of the
            // class fail.
            throw sneakyThrow(t);
        }
    }

    /**
     * The byte marker is ignored. This form only lets InneractiveAdapter reach the two-argument
     * constructor, and the resulting object is the same.
     */
    public HeyzapAdapter(String pkg, IAgent soomlaTBLogger, byte marker) {
        this(pkg, soomlaTBLogger);
    }

    /**
     * Both arguments go straight to BridgeBase; this class adds no instance state of its own.
     */
    public HeyzapAdapter(String pkg, IAgent soomlaTBLogger) {
        super(pkg, soomlaTBLogger);
    }


    /**
     * Holds a banner listener so the bridge can get it back through Supplier.get. As an inner
     * class, each instance is tied to the HeyzapAdapter that created it in wrapBannerListener, and
     * the CallContext passed in is accepted but not stored.
     */
    public class BannerListenerWrapper implements HeyzapAds.BannerListener, Supplier {
        public static int guard = 1;

        /**
         * Stored exactly as given, so it may be null, in which case get returns null.
         */
        public HeyzapAds.BannerListener listener;

        /**
         * Marker-taking form used by wrapBannerListener; the byte has no effect.
         */
        public BannerListenerWrapper(HeyzapAds.BannerListener listener, CallContext cctx, byte marker) {
            this(listener, cctx);
        }

        public BannerListenerWrapper(HeyzapAds.BannerListener listener, CallContext cctx) {
            this.listener = listener;
        }

        /**
         * Returns the listener passed at construction, typed as Object so the bridge can hand it
         * on without knowing the listener interface.
         */
        @Override
        public final Object get() {
            HeyzapAds.BannerListener wrapped = listener;
            int next = guard + 9;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return wrapped;
        }
    }

    /**
     * Same pattern as BannerListenerWrapper, for a status listener. It stores the listener, drops
     * the CallContext and returns the listener from get, and wrapOnStatusListener creates it on a
     * given adapter.
     */
    public class StatusListenerWrapper implements HeyzapAds.OnStatusListener, Supplier {
        public static int guard;

        /**
         * Kept as passed, null included; get returns it unchanged.
         */
        public HeyzapAds.OnStatusListener listener;

        /**
         * Used by wrapOnStatusListener; the byte argument is ignored.
         */
        public StatusListenerWrapper(HeyzapAds.OnStatusListener listener, CallContext cctx, byte marker) {
            this(listener, cctx);
        }

        public StatusListenerWrapper(HeyzapAds.OnStatusListener listener, CallContext cctx) {
            this.listener = listener;
        }

        /**
         * Supplier view of the wrapper, returning the stored status listener.
         */
        @Override
        public final Object get() {
            int step = guard + 47;
            HeyzapAds.OnStatusListener wrapped = listener;
            if (step % 2 == 0) {
                int trap = 17 / 0;
            }
            return wrapped;
        }
    }

    /**
     * Holder for an ad action listener built by wrapAdActionListener. Unlike the other two base
     * wrappers, its get touches no counter before returning the listener.
     */
    public class AdActionListenerWrapper implements AbstractActivity.AdActionListener, Supplier {
        public static int guard;

        /**
         * Set once by the constructor and only read by get.
         */
        public AbstractActivity.AdActionListener listener;

        /**
         * Marker form called by wrapAdActionListener; it behaves like the two-argument
         * constructor.
         */
        public AdActionListenerWrapper(AbstractActivity.AdActionListener listener, CallContext cctx, byte marker) {
            this(listener, cctx);
        }

        public AdActionListenerWrapper(AbstractActivity.AdActionListener listener, CallContext cctx) {
            this.listener = listener;
        }

        /**
         * Returns the stored listener directly, or null if none was given.
         */
        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Exposes the impression's pricing type as a plain Enum, so a bridge caller need not know the
     * nested PricingType type, and a null argument throws NullPointerException at the getter.
     * Counter trace from the initial sequenceState of 1: sequence becomes (1 + 95) % 128 = 96,
     * then sequenceState becomes (96 + 53) % 128 = 21.
     */
    static public Enum getPricingType(AdImpressionData adImpressionData) {
        sequence = (sequenceState + 95) % 128;
        AdImpressionData.PricingType pricingType = adImpressionData.getPricingType();
        sequenceState = (sequence + 53) % 128;
        return pricingType;
    }

    /**
     * Returns the raw pricing value as a primitive. When called through its bridge function it is
     * boxed to Double, because invoke returns Object.
     */
    static public double getPricingValue(AdImpressionData adImpressionData) {
        sequenceState = (sequence + 107) % 128;
        double pricingValue = adImpressionData.getPricingValue();
        int next = sequenceState + 73;
        sequence = next % 128;
        if (next % 2 != 0) {
            int trap = 19 / 0;
        }
        return pricingValue;
    }

    /**
     * Returns the model's creative type string exactly as the getter gives it; no conversion is
     * applied here.
     */
    static public String getCreativeType(AdModel adModel) {
        sequenceState = (sequence + 13) % 128;
        String creativeType = adModel.getCreativeType();
        int next = sequenceState + 107;
        sequence = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return creativeType;
    }

    /**
     * Returns the model's tag unchanged. The counter written here is sequenceState, taken from
     * sequence + 75, and the % 128 keeps it within 0 to 127.
     */
    static public String getTag(AdModel adModel) {
        int step = sequence + 75;
        sequenceState = step % 128;
        String tag = adModel.getTag();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tag;
    }

    /**
     * Returns the model's ad unit as the Constants.AdUnit the getter yields. toAdUnit is the
     * separate entry for turning a string into that enum.
     */
    static public Constants.AdUnit getAdUnit(AdModel adModel) {
        sequenceState = (sequence + 71) % 128;
        Constants.AdUnit adUnit = adModel.getAdUnit();
        int next = sequence + 55;
        sequenceState = next % 128;
        if (next % 2 == 0) {
            int trap = 22 / 0;
        }
        return adUnit;
    }

    /**
     * Returns the game package from the model. sequence is written twice here, and the second
     * write, (sequenceState + 5) % 128, replaces the first before the method returns.
     */
    static public String getGamePackage(AdModel adModel) {
        int step = sequenceState + 39;
        sequence = step % 128;
        String gamePackage = adModel.getGamePackage();
        if (step % 2 != 0) {
            int trap = 25 / 0;
        }
        sequence = (sequenceState + 5) % 128;
        return gamePackage;
    }

    /**
     * Reads the public actionUrl field directly rather than through a getter, so it returns
     * whatever was last assigned there, possibly null.
     */
    static public String getActionUrl(AdModel adModel) {
        sequenceState = (sequence + 55) % 128;
        String actionUrl = adModel.actionUrl;
        sequenceState = (sequence + 99) % 128;
        return actionUrl;
    }

    /**
     * The wrapper is an inner class, so it has to be created on an adapter instance through
     * heyzapAdapter.new, and a null adapter throws NullPointerException before any wrapper exists.
     * The root call context goes to the constructor, which does not keep it.
     */
    static public Object wrapAdActionListener(HeyzapAdapter heyzapAdapter, AbstractActivity.AdActionListener listener, CallContext rootCtx) {
        AdActionListenerWrapper wrapper = heyzapAdapter.new AdActionListenerWrapper(listener, rootCtx, (byte) 0);
        sequence = (sequenceState + 123) % 128;
        return wrapper;
    }

    /**
     * Builds a StatusListenerWrapper bound to the given adapter and returns it as Object, the type
     * the bridge function hands back to its caller.
     */
    static public Object wrapOnStatusListener(HeyzapAdapter heyzapAdapter, HeyzapAds.OnStatusListener listener, CallContext rootCtx) {
        StatusListenerWrapper wrapper = heyzapAdapter.new StatusListenerWrapper(listener, rootCtx, (byte) 0);
        int step = sequence + 105;
        sequenceState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    /**
     * Builds a BannerListenerWrapper on the given adapter; the listener may be null and is stored
     * as is.
     */
    static public Object wrapBannerListener(HeyzapAdapter heyzapAdapter, HeyzapAds.BannerListener listener, CallContext rootCtx) {
        BannerListenerWrapper wrapper = heyzapAdapter.new BannerListenerWrapper(listener, rootCtx, (byte) 0);
        sequenceState = (sequence + 43) % 128;
        return wrapper;
    }

    /**
     * Maps a pricing name to AdImpressionData.PricingType in two steps. The first switch narrows
     * by hashCode and confirms with equals against a key decoded from the string table, since
     * distinct strings can share a hash, and the second switch turns the chosen index into the
     * enum. A string matching neither key leaves index at -1 and yields Unknown, so null is never
     * returned, but a null argument throws NullPointerException at hashCode.
     */
    static public Enum toPricingType(String pricing) {
        sequence = (sequenceState + 67) % 128;
        int index = -1;
        // Example: a string whose hashCode is 655953688 but whose content differs from the decoded
        // key fails equals, keeps index -1 and falls through to Unknown.
        switch (pricing.hashCode()) {
            case 1449951894:
                if (pricing.equals(decodeString(12, '\ue7ce', 440).intern())) {
                    index = 0;
                }
                break;
            case 655953688:
                if (pricing.equals(decodeString(9, '\0', 452).intern())) {
                    sequence = (sequenceState + 51) % 128;
                    index = 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdImpressionData.PricingType.Programmatic;
            case 1:
                return AdImpressionData.PricingType.Predicted;
            default: {
                AdImpressionData.PricingType type = AdImpressionData.PricingType.Unknown;
                sequenceState = (sequence + 63) % 128;
                return type;
            }
        }
    }

    /**
     * Uses the same hash-then-equals scheme as toPricingType, mapping six decoded names to
     * Constants.AdUnit and anything else to UNKNOWN. toCreativeType decodes five of the same
     * slices with the same keys (offsets 491, 467, 506, 497 and 461), so those strings are
     * recognised by both converters.
     */
    static public Enum toAdUnit(String adUnit) {
        int index = -1;
        switch (adUnit.hashCode()) {
            case -1999289321:
                if (adUnit.equals(decodeString(6, '\u19a5', 491).intern())) {
                    index = 3;
                }
                break;
            case -1372958932:
                if (adUnit.equals(decodeString(12, '\u079d', 479).intern())) {
                    index = 2;
                }
                break;
            case -124225846:
                if (adUnit.equals(decodeString(12, '\0', 467).intern())) {
                    // For this name the index depends on the parity of sequence + 17. With
                    // sequence at 0 the step is 17, which is odd, so index is 1 and INCENTIVIZED
                    // is returned; with sequence at 1 the step is 18, which is even, giving index
                    // 0 and BANNER.
                    int step = sequence + 17;
                    sequenceState = step % 128;
                    index = step % 2 == 0 ? 0 : 1;
                }
                break;
            case 81665115:
                if (adUnit.equals(decodeString(5, '\u3cd9', 506).intern())) {
                    // The result depends on parity here as well: an even sequence + 27 gives index
                    // 3 (NATIVE) and an odd one gives 5 (VIDEO), so sequence 0 gives 27, odd, and
                    // VIDEO. sequence is then advanced from the new sequenceState.
                    int step = sequence + 27;
                    sequenceState = step % 128;
                    index = step % 2 == 0 ? 3 : 5;
                    sequence = (sequenceState + 105) % 128;
                }
                break;
            case 437202438:
                if (adUnit.equals(decodeString(9, '\0', 497).intern())) {
                    index = 4;
                }
                break;
            case 1951953708:
                if (adUnit.equals(decodeString(6, '\0', 461).intern())) {
                    // The parity of sequence + 63 picks the index: even gives 1 (INCENTIVIZED) and
                    // odd gives 0 (BANNER). With sequence 0 the sum 63 is odd, so BANNER is
                    // returned.
                    int step = sequence + 63;
                    sequenceState = step % 128;
                    index = step % 2 == 0 ? 1 : 0;
                }
                break;
            default:
                break;
        }
        // Indexes 0 to 5 map to the six enum constants in a fixed order, and -1 or any other value
        // falls to UNKNOWN, so callers always get a non-null constant.
        switch (index) {
            case 0:
                return Constants.AdUnit.BANNER;
            case 1:
                return Constants.AdUnit.INCENTIVIZED;
            case 2:
                return Constants.AdUnit.INTERSTITIAL;
            case 3:
                return Constants.AdUnit.NATIVE;
            case 4:
                return Constants.AdUnit.OFFERWALL;
            case 5:
                return Constants.AdUnit.VIDEO;
            default:
                return Constants.AdUnit.UNKNOWN;
        }
    }

    /**
     * Converts a creative-type name to Constants.CreativeType with the same two-stage switch.
     * STATIC is reachable only through the slice at offset 511, the one slice not shared with
     * toAdUnit. Unmatched strings give UNKNOWN, and null throws at hashCode.
     */
    static public Enum toCreativeType(String creativeType) {
        int index = -1;
        switch (creativeType.hashCode()) {
            case -1999289321:
                if (creativeType.equals(decodeString(6, '\u19a5', 491).intern())) {
                    sequenceState = (sequence + 7) % 128;
                    index = 3;
                }
                break;
            case -1839152530:
                if (creativeType.equals(decodeString(6, '\0', 511).intern())) {
                    sequenceState = (sequence + 51) % 128;
                    index = 0;
                }
                break;
            case -124225846:
                if (creativeType.equals(decodeString(12, '\0', 467).intern())) {
                    sequenceState = (sequence + 117) % 128;
                    index = 2;
                }
                break;
            case 81665115:
                if (creativeType.equals(decodeString(5, '\u3cd9', 506).intern())) {
                    // The parity of sequenceState + 65 picks the index: odd gives 3 (NATIVE) and
                    // even gives 5 (VIDEO). With sequenceState 1 the sum 66 is even, so VIDEO is
                    // returned.
                    int step = sequenceState + 65;
                    sequence = step % 128;
                    index = step % 2 != 0 ? 3 : 5;
                }
                break;
            case 437202438:
                if (creativeType.equals(decodeString(9, '\0', 497).intern())) {
                    // Here an odd sequenceState + 25 gives 3 (NATIVE) and an even one gives 4
                    // (OFFERWALL). With sequenceState 1 the sum 26 is even, so OFFERWALL is
                    // returned.
                    int step = sequenceState + 25;
                    sequence = step % 128;
                    index = step % 2 != 0 ? 3 : 4;
                }
                break;
            case 1951953708:
                if (creativeType.equals(decodeString(6, '\0', 461).intern())) {
                    sequenceState = (sequence + 75) % 128;
                    index = 1;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return Constants.CreativeType.STATIC;
            case 1:
                return Constants.CreativeType.BANNER;
            case 2:
                return Constants.CreativeType.INCENTIVIZED;
            case 3:
                return Constants.CreativeType.NATIVE;
            case 4:
                return Constants.CreativeType.OFFERWALL;
            case 5:
                return Constants.CreativeType.VIDEO;
            default:
                return Constants.CreativeType.UNKNOWN;
        }
    }

    /**
     * Reads the publisher id from the static HeyzapAds.config object. It needs no argument, and it
     * throws NullPointerException if config is null.
     */
    static public String getPublisherId() {
        sequence = (sequenceState + 47) % 128;
        String publisherId = HeyzapAds.config.publisherId;
        sequenceState = (sequence + 93) % 128;
        return publisherId;
    }

    /**
     * Answers BridgeBase's version query with whatever HeyzapAds.getVersion reports.
     */
    @Override
    public final String getSdkVersion() {
        int step = sequenceState + 37;
        sequence = step % 128;
        String version = HeyzapAds.getVersion();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return version;
    }

    // Decodes a slice of stringTable, XOR-ing each char with its position times the key.
    public static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            sequence = (sequenceState + 41) % 128;
            // At index 0 the product index * stringKey is 0, so the first char is just the table
            // char XOR key. From index 1 on, the long product changes at each position and only
            // its low 16 bits survive the cast. The loop reads stringTable[offset] through
            // stringTable[offset + length - 1], so offset + length must not exceed 517.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * stringKey ^ key);
            sequenceState = (sequence + 77) % 128;
        }
        // new String copies the array, so the returned string does not depend on chars afterwards.
        String result = new String(chars);
        sequenceState = (sequence + 53) % 128;
        return result;
    }

    /**
     * Casts to the erased type parameter T, so the original throwable is rethrown unwrapped while
     * the compiler treats it as unchecked at the call site. The method never returns; its
     * RuntimeException return type only lets callers write throw sneakyThrow(t) so that flow
     * analysis sees the block end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Builds a new HashMap on each call, keyed by names decoded from the string table, with 14
     * entries when the keys are distinct. Each entry takes its arguments from the list by position
     * and casts them, so a wrong type throws ClassCastException and an empty list throws
     * IndexOutOfBoundsException, except for the publisher-id entry, which reads nothing. Returning
     * a fresh mutable map is what lets InneractiveAdapter add its entries to the result of
     * super.getFunctions.
     */
    @Override
    public Map<String, BridgeBase.BridgeFunction> getFunctions() {
        Map<String, BridgeBase.BridgeFunction> functions = new HashMap<>();
        // Keys are interned strings, and a later put under an equal key would replace this entry,
        // as with any HashMap.
        functions.put(decodeString(17, '\0', 217).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                // The first argument must be a String, and the enum comes back as Object.
                return HeyzapAdapter.toAdUnit((String) (list.get(0)));
            }
        });

        functions.put(decodeString(18, '\0', 234).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.toPricingType((String) (list.get(0)));
            }

        });

        functions.put(decodeString(19, '\0', 252).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.toCreativeType((String) (list.get(0)));
            }

        });

        // getPricingValue returns a double, which is boxed to Double here because invoke returns
        // Object.
        functions.put(decodeString(15, '\u7ec9', 271).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getPricingValue((AdImpressionData) (list.get(0)));
            }

        });

        functions.put(decodeString(15, '\0', 286).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getCreativeType((AdModel) (list.get(0)));
            }

        });

        functions.put(decodeString(6, '\0', 301).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getTag((AdModel) (list.get(0)));
            }
        });

        functions.put(decodeString(9, '\u9162', 307).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getAdUnit((AdModel) (list.get(0)));
            }
        });


        functions.put(decodeString(14, '\0', 316).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getGamePackage((AdModel) (list.get(0)));
            }
        });

        functions.put(decodeString(12, '\0', 330).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getActionUrl((AdModel) (list.get(0)));
            }
        });

        // Inside the anonymous classes below, this names the BridgeFunction itself. The adapter is
        // therefore captured here for the wrap factories, which need an adapter instance to create
        // inner wrappers.
        final HeyzapAdapter self = this;
        functions.put(decodeString(24, '\ucb0c', 342).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                // The listener is cast to AdActionListener before wrapping, and the caller's
                // CallContext is passed on as the wrapper's root context.
                return HeyzapAdapter.wrapAdActionListener(self, (AbstractActivity.AdActionListener) (list.get(0)), cctx);
            }
        });

        functions.put(decodeString(24, '\0', 366).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.wrapOnStatusListener(self, (HeyzapAds.OnStatusListener) (list.get(0)), cctx);
            }
        });

        functions.put(decodeString(22, '\uedeb', 390).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.wrapBannerListener(self, (HeyzapAds.BannerListener) (list.get(0)), cctx);
            }
        });

        // Ignores both list and cctx, so callers may pass an empty list.
        functions.put(decodeString(14, '\ua6dd', 412).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getPublisherId();
            }
        });

        functions.put(decodeString(14, '\0', 426).intern(), new BridgeBase.BridgeFunction() {

            @Override
            public Object invoke(List<Object> list, CallContext cctx) {
                return HeyzapAdapter.getPricingType((AdImpressionData) (list.get(0)));
            }
        });

        sequenceState = (sequence + 49) % 128;
        return functions;
    }

    /**
     * Looks up a Class by name: hashCode narrows the candidates, equals against a decoded name
     * confirms the match, and the index picks one of 15 classes, including the three listener
     * wrappers defined above. Names that match nothing yield null, and a null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public Class resolveClass(String className) {
        int index = -1;
        switch (className.hashCode()) {
            case -2052981821:
                if (className.equals(decodeString(9, '\u91f9', 0).intern())) {
                    index = 0;
                }
                break;
            case -1627944928:
                if (className.equals(decodeString(14, '\uca5b', 151).intern())) {
                    index = 11;
                }
                break;
            case -1619671043:
                if (className.equals(decodeString(19, '\u3768', 67).intern())) {
                    // The parity of sequence + 13 decides the class: even gives index 2
                    // (AdImpressionData) and odd gives 5 (HeyzapVideoActivity). With sequence 0
                    // the sum is 13, which is odd, so HeyzapVideoActivity is returned.
                    int step = sequence + 13;
                    sequenceState = step % 128;
                    index = step % 2 == 0 ? 2 : 5;
                }
                break;
            case -1068959744:
                if (className.equals(decodeString(11, '\0', 86).intern())) {
                    sequence = (sequenceState + 77) % 128;
                    index = 6;
                }
                break;
            case -989388133:
                if (className.equals(decodeString(18, '\u0dd2', 165).intern())) {
                    sequence = (sequenceState + 117) % 128;
                    index = 12;
                }
                break;
            case -929939181:
                if (className.equals(decodeString(18, '\u687d', 183).intern())) {
                    index = 13;
                }
                break;
            case -848971250:
                if (className.equals(decodeString(16, '\u07ba', 201).intern())) {
                    index = 14;
                }
                break;
            case 490499190:
                // Index 2 can also be reached from the parity branch above, so AdImpressionData
                // can come back for either name.
                if (className.equals(decodeString(16, '\0', 18).intern())) {
                    index = 2;
                }
                break;
            case 495629478:
                if (className.equals(decodeString(7, '\0', 34).intern())) {
                    index = 3;
                    sequenceState = (sequence + 97) % 128;
                }
                break;
            case 981956520:
                if (className.equals(decodeString(26, '\u9d89', 41).intern())) {
                    index = 4;
                }
                break;
            case 1448823153:
                if (className.equals(decodeString(16, '\u2c12', 103).intern())) {
                    index = 8;
                }
                break;
            case 1581691183:
                if (className.equals(decodeString(9, '\0', 9).intern())) {
                    index = 1;
                }
                break;
            case 1955888231:
                if (className.equals(decodeString(6, '\u9255', 97).intern())) {
                    sequenceState = (sequence + 13) % 128;
                    index = 7;
                }
                break;
            case 2036184109:
                if (className.equals(decodeString(16, '\ud913', 119).intern())) {
                    index = 9;
                }
                break;
            case 2095633061:
                if (className.equals(decodeString(16, '\uf413', 135).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Indexes 12 to 14 return the wrapper classes defined in this file, while -1 or any index
        // above 14 returns null.
        switch (index) {
            case 0:
                return HeyzapAds.class;
            case 1:
                return Constants.class;
            case 2:
                return AdImpressionData.class;
            case 3:
                return AdModel.class;
            case 4:
                return HeyzapInterstitialActivity.class;
            case 5:
                return HeyzapVideoActivity.class;
            case 6:
                return AdImpressionData.PricingType.class;
            case 7:
                return Constants.AdUnit.class;
            case 8:
                return AbstractActivity.class;
            case 9:
                return AbstractActivity.AdActionListener.class;
            case 10:
                return HeyzapAds.OnStatusListener.class;
            case 11:
                return HeyzapAds.BannerListener.class;
            case 12:
                return AdActionListenerWrapper.class;
            case 13:
                return StatusListenerWrapper.class;
            case 14:
                return BannerListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Concrete adapter that adds Inneractive ad-spot and controller accessors, two event-reporting
     * listener wrappers and further class lookups to the Heyzap base. It keeps its own string
     * table and counters, separate from the inherited ones, while its getFunctions extends the
     * base map and its resolveClass falls back to the base lookup.
     */
    static public final class InneractiveAdapter extends HeyzapAdapter {

        // Counters stepped on every call; their parity picks the guarded branches below.
        public static int adapterSequence;
        /**
         * Starts at 1 while adapterSequence starts at 0. Every update is taken % 128, keeping both
         * values within 0 to 127.
         */
        public static int adapterSequenceState = 1;
        // Encoded string table read by decodeAdapterString.
        public static char[] adapterStringTable;
        /**
         * Key for decodeAdapterString, applied as index * adapterStringKey in 64-bit arithmetic
         * before the result is narrowed to char.
         */
        public static long adapterStringKey;

        static {
            try {
                // Holds 709 chars, which is exactly the end of the highest slice read: offset 678
                // with length 31 in getFunctions, and 678 + 31 = 709.
                char[] table = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 709);
                adapterStringTable = table;
                adapterStringKey = -1527478475946021436L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Passes a zero marker to reach HeyzapAdapter's three-argument constructor, which forwards
         * the package and agent to BridgeBase.
         */
        public InneractiveAdapter(String pkg, IAgent soomlaTBLogger) {
            super(pkg, soomlaTBLogger, (byte) 0);
        }

        /**
         * Returns the controller's ad spot through getAdSpot; a null controller throws
         * NullPointerException.
         */
        static public InneractiveAdSpot getAdSpot(InneractiveUnitController inneractiveUnitController) {
            int step = adapterSequence + 115;
            adapterSequenceState = step % 128;
            InneractiveAdSpot adSpot = inneractiveUnitController.getAdSpot();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int next = adapterSequence + 27;
            adapterSequenceState = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return adSpot;
        }

        /**
         * Returns the unit controller's events listener without changing it. Both counter writes
         * target adapterSequence, so only the second one survives.
         */
        static public InneractiveUnitController.EventsListener getUnitEventsListener(InneractiveUnitController inneractiveUnitController) {
            adapterSequence = (adapterSequenceState + 1) % 128;
            InneractiveUnitController.EventsListener eventsListener = inneractiveUnitController.getEventsListener();
            adapterSequence = (adapterSequenceState + 89) % 128;
            return eventsListener;
        }

        /**
         * Returns the content controller that the unit controller reports as selected.
         */
        static public InneractiveContentController getSelectedContentController(InneractiveUnitController inneractiveUnitController) {
            adapterSequenceState = (adapterSequence + 107) % 128;
            InneractiveContentController selectedContentController = inneractiveUnitController.getSelectedContentController();
            int next = adapterSequenceState + 95;
            adapterSequence = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return selectedContentController;
        }

        /**
         * Moves from an ad spot to its selected unit controller. Together with
         * getSelectedContentController, this walks from spot to unit controller to content
         * controller.
         */
        static public InneractiveUnitController getSelectedUnitController(InneractiveAdSpot inneractiveAdSpot) {
            adapterSequenceState = (adapterSequence + 79) % 128;
            InneractiveUnitController selectedUnitController = inneractiveAdSpot.getSelectedUnitController();
            int next = adapterSequenceState + 53;
            adapterSequence = next % 128;
            if (next % 2 != 0) {
                ((InneractiveAdapter) null).superHashCode();
            }
            return selectedUnitController;
        }

        /**
         * Returns the spot's ad content as Object, so the bridge needs no content type; a null
         * spot throws NullPointerException.
         */
        static public Object getAdContent(InneractiveAdSpot inneractiveAdSpot) {
            adapterSequence = (adapterSequenceState + 47) % 128;
            Object adContent = inneractiveAdSpot.getAdContent();
            int next = adapterSequenceState + 57;
            adapterSequence = next % 128;
            if (next % 2 != 0) {
                ((InneractiveAdapter) null).superHashCode();
            }
            return adContent;
        }

        /**
         * Chains getAdContent().isVideoAd(), so it throws NullPointerException if the spot has no
         * content. The boolean is boxed when it is returned through the bridge.
         */
        static public boolean isVideoAd(InneractiveAdSpot inneractiveAdSpot) {
            adapterSequenceState = (adapterSequence + 15) % 128;
            boolean videoAd = inneractiveAdSpot.getAdContent().isVideoAd();
            adapterSequenceState = (adapterSequence + 121) % 128;
            return videoAd;
        }

        /**
         * Also goes through getAdContent, with the same NullPointerException when the spot holds
         * no content.
         */
        static public String getClickThroughUrl(InneractiveAdSpot inneractiveAdSpot) {
            int step = adapterSequence + 29;
            adapterSequenceState = step % 128;
            String clickThroughUrl = inneractiveAdSpot.getAdContent().getClickThroughUrl();
            if (step % 2 == 0) {
                ((InneractiveAdapter) null).superHashCode();
            }
            return clickThroughUrl;
        }

        /**
         * Reads the video controller's current events listener; wrapVideoListener can build a
         * reporting wrapper around such a listener.
         */
        static public VideoContentListener getVideoEventsListener(InneractiveFullscreenVideoContentController inneractiveFullscreenVideoContentController) {
            int step = adapterSequence + 91;
            adapterSequenceState = step % 128;
            VideoContentListener eventsListener = inneractiveFullscreenVideoContentController.getEventsListener();
            if (step % 2 == 0) {
                int trap = 75 / 0;
            }
            int next = adapterSequenceState + 79;
            adapterSequence = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return eventsListener;
        }

        /**
         * Replaces the content controller's events listener. Nothing is returned, so its bridge
         * entry returns null.
         */
        static public void setContentEventsListener(InneractiveContentController inneractiveContentController,
                                                    InneractiveContentController.EventsListener listener) {
            int step = adapterSequenceState + 45;
            adapterSequence = step % 128;
            inneractiveContentController.setEventsListener(listener);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int next = adapterSequence + 89;
            adapterSequenceState = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Returns the fullscreen activity's layout ViewGroup as the activity's getLayout gives it.
         */
        static public ViewGroup getLayout(InneractiveFullscreenAdActivity inneracitveFullscreenAdActivity) {
            adapterSequenceState = (adapterSequence + 11) % 128;
            ViewGroup layout = inneracitveFullscreenAdActivity.getLayout();
            int next = adapterSequence + 37;
            adapterSequenceState = next % 128;
            if (next % 2 == 0) {
                ((InneractiveAdapter) null).superHashCode();
            }
            return layout;
        }

        /**
         * Wraps an internal-browser listener so that each callback is first reported to the
         * adapter with dispatchEvent, passing this wrapper, the stored call context and a decoded
         * event name, and only then forwarded to the wrapped listener if there is one. A null
         * listener is allowed: events are still reported and forwarding is skipped.
         */
        public class InternalBrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, Supplier {
            /**
             * XORed into every char by decodeBrowserString; only its low 16 bits matter after the
             * cast to char.
             */
            public static long cipherKey = 6660633456131824711L;
            public static int guard;
            public static int guardState = 1;

            /**
             * Explicit reference to the enclosing adapter, used as the target of dispatchEvent in
             * each callback.
             */
            public InneractiveAdapter adapter = InneractiveAdapter.this;

            public InneractiveInternalBrowserActivity.InternalBrowserListener listener;

            /**
             * Kept here, unlike in the base wrappers, because every dispatchEvent call passes it
             * along.
             */
            public CallContext context;

            /**
             * Marker form used by wrapInternalBrowserListener; it stores the same two fields.
             */
            public InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext context, byte marker) {
                this(listener, context);
            }

            public InternalBrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            // The first char is the key; each following char is XOR-ed with its position times it.
            public static String decodeBrowserString(String encoded) {
                Object source = encoded;
                // A null input leaves source null, so the cast still succeeds, and chars[0] then
                // throws NullPointerException.
                if (encoded != null) {
                    source = encoded.toCharArray();
                    guard = (guardState + 77) % 128;
                }
                char[] chars = (char[]) source;
                char first = chars[0];
                // The result is one char shorter than the input, because the first char is the key
                // and not part of the payload.
                char[] result = new char[chars.length - 1];
                for (int index = 1; index < chars.length; index++) {
                    guard = (guardState + 31) % 128;
                    // Example: with a 4-char input, positions 1 to 3 become result[0] to
                    // result[2], each XORed with index * first and with cipherKey in long
                    // arithmetic and then narrowed to char.
                    result[index - 1] = (char) (int) (chars[index] ^ index * first ^ cipherKey);
                }
                return new String(result);
            }

            /**
             * Returns the wrapped listener, the same object the callbacks below forward to.
             */
            @Override
            public final Object get() {
                int step = guardState + 107;
                guard = step % 128;
                InneractiveInternalBrowserActivity.InternalBrowserListener wrapped = listener;
                if (step % 2 != 0) {
                    int trap = 67 / 0;
                }
                guardState = (guard + 1) % 128;
                return wrapped;
            }

            /**
             * Reports the background event before forwarding, so the adapter hears of it even when
             * the listener is null. In that case the method returns early and skips the final
             * counter update.
             */
            @Override
            public void onApplicationInBackground() {
                int step = guardState + 59;
                guard = step % 128;
                if (step % 2 != 0) {
                    String name = decodeBrowserString("")
                            .intern();
                    adapter.dispatchEvent(this, context, name, new Object[1]);
                    if (listener == null) {
                        return;
                    }
                } else {
                    String name = decodeBrowserString("")
                            .intern();
                    adapter.dispatchEvent(this, context, name, new Object[0]);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onApplicationInBackground();
                guardState = (guard + 27) % 128;
            }

            /**
             * Reports the dismissal first, then forwards it only when a listener is present.
             */
            @Override
            public void onInternalBrowserDismissed() {
                guardState = (guard + 75) % 128;
                String name = decodeBrowserString("")
                        .intern();
                adapter.dispatchEvent(this, context, name, new Object[0]);
                if (listener != null) {
                    guard = (guardState + 101) % 128;
                    listener.onInternalBrowserDismissed();
                }
            }
        }

        /**
         * Builds the wrapper on the given adapter instance, which becomes its dispatch target, and
         * stores rootCtx as the context sent with every event.
         */
        static public Object wrapInternalBrowserListener(InneractiveAdapter inneractiveAdapter,
                                                         InneractiveInternalBrowserActivity.InternalBrowserListener listener,
                                                         CallContext rootCtx) {
            InternalBrowserListenerWrapper wrapper = inneractiveAdapter.new InternalBrowserListenerWrapper(listener, rootCtx, (byte) 0);
            int step = adapterSequenceState + 95;
            adapterSequence = step % 128;
            if (step % 2 != 0) {
                ((InneractiveAdapter) null).superHashCode();
            }
            return wrapper;
        }


        /**
         * Video counterpart of the browser wrapper. onProgress, onCompleted and onPlayerError each
         * report through adapter.dispatchEvent with a decoded event name, then forward to the
         * wrapped listener when it is not null.
         */
        public class VideoListenerWrapper implements VideoContentListener, Supplier {
            /**
             * The four keys are passed together to PairCipher.decipherBlock for each two-char
             * block in decodeVideoString.
             */
            public static char firstKey = '\u1c66';
            public static char secondKey = '\u0189';
            public static char thirdKey = '\u7ef3';
            public static char fourthKey = '\ubbd6';
            public static int guard;
            public static int guardState = 1;

            public InneractiveAdapter adapter = InneractiveAdapter.this;

            /**
             * May be null; every callback checks it before forwarding.
             */
            public VideoContentListener listener;

            public CallContext context;

            public VideoListenerWrapper(VideoContentListener listener, CallContext context, byte marker) {
                this(listener, context);
            }

            public VideoListenerWrapper(VideoContentListener listener, CallContext context) {
                this.listener = listener;
                this.context = context;
            }

            // Decrypts the chars pairwise; the first decrypted char holds the length of the result.
            public static String decodeVideoString(String encoded) {
                Object source = encoded;
                int step = guardState + 87;
                guard = step % 128;
                if (step % 2 != 0) {
                    ((VideoListenerWrapper) null).superHashCode();
                }
                // A null input skips the conversion, so the later (char[]) cast yields null and
                // chars.length throws NullPointerException.
                if (encoded != null) {
                    int next = guardState + 83;
                    guard = next % 128;
                    source = encoded.toCharArray();
                    if (next % 2 != 0) {
                        int trap = 17 / 0;
                    }
                    guardState = (guard + 109) % 128;
                }
                char[] chars = (char[]) source;
                char[] result = new char[chars.length];
                char[] pair = new char[2];
                // Processes two chars per step, so the input length must be even; with an odd
                // length, chars[index + 1] runs past the end on the last step.
                for (int index = 0; index < chars.length; index += 2) {
                    guardState = (guard + 109) % 128;
                    pair[0] = chars[index];
                    pair[1] = chars[index + 1];
                    // The deciphered values are read back from pair after the call, so
                    // decipherBlock works on that array in place.
                    PairCipher.decipherBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
                    result[index] = pair[0];
                    result[index + 1] = pair[1];
                }
                // result[0] gives the count, and new String(result, 1, length) needs that count to
                // be at most result.length - 1. Example: an 8-char input yields 8 result chars,
                // and if result[0] is 5, chars 1 to 5 form the string and the rest is dropped.
                char length = result[0];
                return new String(result, 1, length);
            }

            /**
             * Reports progress and duration, boxed to Integer, before forwarding both values
             * unchanged to the wrapped listener.
             */
            @Override
            public void onProgress(int progress, int duration) {
                int step = guardState + 55;
                guard = step % 128;
                if (step % 2 != 0) {
                    String name = decodeVideoString("")
                            .intern();
                    Object[] args = new Object[2];
                    args[1] = progress;
                    args[0] = duration;
                    adapter.dispatchEvent(this, context, name, args);
                    if (listener != null) {
                        listener.onProgress(progress, duration);
                    }
                } else {
                    adapter.dispatchEvent(this, context,
                            decodeVideoString("")
                            .intern(), Integer.valueOf(progress), Integer.valueOf(duration));
                    if (listener != null) {
                        listener.onProgress(progress, duration);
                    }
                }
                int next = guard + 63;
                guardState = next % 128;
                if (next % 2 == 0) {
                    int trap = 55 / 0;
                }
            }

            /**
             * Reports completion, then forwards it only if a listener is present; the counter
             * steps inside that check are skipped when the listener is null.
             */
            @Override
            public void onCompleted() {
                adapter.dispatchEvent(this, context,
                        decodeVideoString("")
                        .intern(), new Object[0]);
                if (listener != null) {
                    int step = guardState + 29;
                    guard = step % 128;
                    listener.onCompleted();
                    if (step % 2 != 0) {
                        int trap = 73 / 0;
                    }
                    guard = (guardState + 109) % 128;
                }
            }


            /**
             * Reports the player error before forwarding it, and the final counter update runs
             * whether or not a listener exists.
             */
            @Override
            public void onPlayerError() {
                guard = (guardState + 115) % 128;
                String name = decodeVideoString("")
                        .intern();
                adapter.dispatchEvent(this, context, name, new Object[0]);
                if (listener != null) {
                    int step = guard + 63;
                    guardState = step % 128;
                    listener.onPlayerError();
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
                guardState = (guard + 27) % 128;
            }

            /**
             * Returns the wrapped video listener as Object for the bridge.
             */
            @Override
            public final Object get() {
                int step = guardState + 95;
                guard = step % 128;
                VideoContentListener wrapped = listener;
                if (step % 2 != 0) {
                    int trap = 38 / 0;
                }
                return wrapped;
            }

            /**
             * Returns Object's hashCode for this wrapper, since the wrapper's direct superclass is
             * Object.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Creates a VideoListenerWrapper on the given adapter, which it calls for every event,
         * with rootCtx as its stored context.
         */
        static public Object wrapVideoListener(InneractiveAdapter inneractiveAdapter,
                                               VideoContentListener listener,
                                               CallContext rootCtx) {
            VideoListenerWrapper wrapper = inneractiveAdapter.new VideoListenerWrapper(listener, rootCtx, (byte) 0);
            adapterSequence = (adapterSequenceState + 77) % 128;
            return wrapper;
        }

        // Decodes a slice of adapterStringTable, XOR-ing each char with its position times the key.
        public static String decodeAdapterString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                adapterSequence = (adapterSequenceState + 97) % 128;
                // Uses the same scheme as decodeString but over adapterStringTable. offset +
                // length must stay within 709, and at index 0 only the key is XORed in.
                chars[index] = (char) (int) (InneractiveAdapter.adapterStringTable[offset + index] ^ index * adapterStringKey ^ key);
            }
            String result = new String(chars);
            adapterSequence = (adapterSequenceState + 31) % 128;
            return result;
        }

        /**
         * Private counterpart of the base helper. The static initializer of this class resolves
         * sneakyThrow to this declaration, the nearest one in scope.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }

        /**
         * Starts from the base map of 14 entries and adds 12 more, so with distinct keys the
         * result has 26. Keys come from this class's table, and one equal to a base key would
         * replace the base entry. The method is final, so no further subclass can change this set.
         */
        @Override
        public final Map<String, BridgeBase.BridgeFunction> getFunctions() {
            // Taking super's fresh map is why the base must return a new mutable HashMap on each
            // call.
            Map<String, BridgeBase.BridgeFunction> functions = super.getFunctions();
            functions.put(decodeAdapterString(12, '\0', 477).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getAdContent((InneractiveAdSpot) list.get(0));
                }
            });
            functions.put(decodeAdapterString(9, '\0', 489).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.isVideoAd((InneractiveAdSpot) list.get(0));
                }
            });
            functions.put(decodeAdapterString(25, '\0', 498).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getSelectedUnitController((InneractiveAdSpot) list.get(0));
                }
            });
            functions.put(decodeAdapterString(18, '\0', 523).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getClickThroughUrl((InneractiveAdSpot) list.get(0));
                }
            });
            functions.put(decodeAdapterString(9, '\uea9c', 541).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getAdSpot((InneractiveUnitController) list.get(0));
                }
            });
            functions.put(decodeAdapterString(17, '\0', 550).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getUnitEventsListener((InneractiveUnitController) list.get(0));
                }
            });
            functions.put(decodeAdapterString(28, '\0', 567).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getSelectedContentController((InneractiveUnitController) list.get(0));
                }
            });
            functions.put(decodeAdapterString(9, '\u0301', 595).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getLayout((InneractiveFullscreenAdActivity) list.get(0));
                }
            });
            // This entry reads two list items, the content controller and then the listener, so
            // the list needs at least two elements. It returns null because the setter returns
            // nothing.
            functions.put(decodeAdapterString(17, '\u1863', 604).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    InneractiveAdapter.setContentEventsListener((InneractiveContentController) list.get(0),
                            (InneractiveContentController.EventsListener) list.get(1));
                    return null;
                }
            });
            functions.put(decodeAdapterString(29, '\0', 621).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.getVideoEventsListener((InneractiveFullscreenVideoContentController) list.get(0));
                }
            });
            // Captured for the wrap factories, since this inside the anonymous functions refers to
            // the function object.
            final InneractiveAdapter self = this;
            functions.put(decodeAdapterString(28, '\0', 650).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.wrapVideoListener(self, (VideoContentListener) list.get(0), cctx);
                }
            });
            functions.put(decodeAdapterString(31, '\0', 678).intern(), new BridgeBase.BridgeFunction() {
                @Override
                public Object invoke(List<Object> list, CallContext cctx) {
                    return InneractiveAdapter.wrapInternalBrowserListener(self, (InneractiveInternalBrowserActivity.InternalBrowserListener) list.get(0), cctx);
                }
            });
            int step = adapterSequence + 105;
            adapterSequenceState = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return functions;
        }

        /**
         * Resolves the Inneractive and Heyzap ad classes by name and falls back to
         * HeyzapAdapter.resolveClass for any name it does not claim. Two pairs of indexes share a
         * class: 0 and 1 give BannerAdView, and 16 and 17 give InterstitialWebView.
         */
        @Override
        public final Class resolveClass(String className) {
            // 20 is a live starting value. It survives only when the first case below matches and
            // its parity step is even, which returns InternalBrowserListenerWrapper.
            int index = 20;
            switch (className.hashCode()) {
                case -2005361359:
                    if (className.equals(decodeAdapterString(25, '\u5a77', 452).intern())) {
                        // Example: adapterSequenceState 1 gives step 6, which is even, so index
                        // stays 20. With adapterSequenceState 2 the step is 7, which is odd, so
                        // index becomes 24; no case handles 24, and the lookup passes to
                        // super.resolveClass.
                        int step = adapterSequenceState + 5;
                        adapterSequence = step % 128;
                        if (step % 2 != 0) {
                            index = 24;
                        }
                        break;
                    }
                    // A hash match without an equal string resets index to -1, which sends the
                    // name to the base lookup.
                    index = -1;
                    break;
                case -1751837367:
                    index = className.equals(decodeAdapterString(31, '\ua044', 196).intern()) ? 11 : -1;
                    break;
                case -1642705440:
                    index = className.equals(decodeAdapterString(22, '\0', 430).intern()) ? 19 : -1;
                    break;
                case -1271955667:
                    index = className.equals(decodeAdapterString(19, '\u4621', 347).intern()) ? 16 : -1;
                    break;
                case -1205203919:
                    index = className.equals(decodeAdapterString(43, '\0', 255).intern()) ? 13 : -1;
                    break;
                case -868071883:
                    index = className.equals(decodeAdapterString(29, '\0', 318).intern()) ? 15 : -1;
                    break;
                case -312786562:
                    index = className.equals(decodeAdapterString(34, '\0', 162).intern()) ? 10 : -1;
                    break;
                case -263018980:
                    index = className.equals(decodeAdapterString(11, '\0', 91).intern()) ? 6 : -1;
                    break;
                case 114221977:
                    index = className.equals(decodeAdapterString(28, '\u7568', 227).intern()) ? 12 : -1;
                    break;
                case 294386593:
                    if (className.equals(decodeAdapterString(17, '\0', 102).intern())) {
                        adapterSequence = (adapterSequenceState + 53) % 128;
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 298071642:
                    if (className.equals(decodeAdapterString(31, '\u8635', 12).intern())) {
                        adapterSequenceState = (adapterSequence + 71) % 128;
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 308060116:
                    index = className.equals(decodeAdapterString(12, '\0', 0).intern()) ? 0 : -1;
                    break;
                case 320151695:
                    index = className.equals(decodeAdapterString(14, '\0', 57).intern()) ? 3 : -1;
                    break;
                case 598324252:
                    index = className.equals(decodeAdapterString(25, '\u1480', 119).intern()) ? 8 : -1;
                    break;
                case 686405446:
                    if (className.equals(decodeAdapterString(41, '\0', 366).intern())) {
                        adapterSequenceState = (adapterSequence + 35) % 128;
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                case 809010015:
                    if (className.equals(decodeAdapterString(23, '\0', 407).intern())) {
                        adapterSequence = (adapterSequenceState + 43) % 128;
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                case 871343538:
                    index = className.equals(decodeAdapterString(13, '\u3ff4', 78).intern()) ? 5 : -1;
                    break;
                case 986039922:
                    if (className.equals(decodeAdapterString(20, '\ua36a', 298).intern())) {
                        adapterSequenceState = (adapterSequence + 73) % 128;
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                case 1350223911:
                    index = className.equals(decodeAdapterString(18, '\u8981', 144).intern()) ? 9 : -1;
                    break;
                case 2056771757:
                    index = className.equals(decodeAdapterString(14, '\ue218', 43).intern()) ? 2 : -1;
                    break;
                case 2117435870:
                    index = className.equals(decodeAdapterString(7, '\uaa11', 71).intern()) ? 4 : -1;
                    break;
                // Any other hash also leads to -1 and the base lookup.
                default:
                    index = -1;
                    break;
            }
            switch (index) {
                case 0:
                case 1:
                    return BannerAdView.class;
                case 2:
                    return IncentivizedAd.class;
                case 3:
                    return InterstitialAd.class;
                case 4:
                    return VideoAd.class;
                case 5:
                    return HeyzapAds.BannerOptions.class;
                case 6:
                    return HeyzapAds.BannerError.class;
                case 7:
                    return InneractiveAdSpot.class;
                case 8:
                    return InneractiveUnitController.class;
                case 9:
                    return ExchangeAdResponse.class;
                case 10:
                    return InneractiveInternalBrowserActivity.class;
                case 11:
                    return InneractiveFullscreenAdActivity.class;
                case 12:
                    return InneractiveContentController.class;
                case 13:
                    return InneractiveFullscreenVideoContentController.class;
                case 14:
                    return VideoContentListener.class;
                case 15:
                    return ExchangeAdResponseInneractive.class;
                case 16:
                case 17:
                    return InterstitialWebView.class;
                case 18:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 19:
                    return InneractiveAdapter.VideoListenerWrapper.class;
                case 20:
                    return InneractiveAdapter.InternalBrowserListenerWrapper.class;
                // Unclaimed names go to the base method, which returns its own classes or null.
                default:
                    return super.resolveClass(className);
            }
        }

        /**
         * Returns the hashCode inherited through the superclass chain for this adapter.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
