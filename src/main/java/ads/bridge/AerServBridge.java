/*
 * Gives a bridge framework, through the base class BridgeBase, access to values read from AerServ
 * SDK objects, two name-to-enum lookups, a class lookup by name and wrappers around SDK listener
 * objects. getFunctions builds a map from decoded string keys to BridgeFunction objects. Each
 * invoke casts entries of its argument list and calls the matching static helper in this class.
 * resolveClass maps decoded class names to SDK classes or to the wrapper classes at the end of the
 * file. Every lookup key comes from decryptString, which reads the shared stringTable and
 * stringKey set in the static initializer, so that initializer must finish before any lookup runs.
 */
package ads.bridge;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.soomla.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Raw List, Map, TreeSet and Enum types are used throughout, and rethrow casts an erased type
 * parameter, which would otherwise raise rawtypes and unchecked warnings.
 */
@SuppressWarnings({"rawtypes", "unused", "unchecked"})
public final class AerServBridge extends BridgeBase {

    static {
        // The try is needed because String.getBytes(String charsetName) declares the checked
        // UnsupportedEncodingException, and a static initializer cannot throw checked exceptions.
        try {
            // 1562 is the size of the decoded table. Every offset plus count passed to
            // decryptString must stay within it. The highest use, offset 1543 with count 19 in
            // toAdType, ends exactly at 1562.
            char[] stringChars = new char[1562];
            int stringChars_length = 1562;
            byte[] stringBytes = "".getBytes("ISO-8859-1");
            // asCharBuffer joins each pair of bytes into one char in big-endian order, the
            // buffer's default. The byte source therefore needs at least 2 × 1562 bytes; otherwise
            // get throws BufferUnderflowException and class initialization fails.
            ByteBuffer.wrap(stringBytes).asCharBuffer().get(stringChars, 0, stringChars_length);
            stringTable = stringChars;
            // stringKey is multiplied by the character position in decryptString, so the same
            // stored char decodes differently at different positions.
            stringKey = 3073227699770585299L;
        } catch (Throwable throwable) {
            // The caught throwable propagates unchanged instead of being wrapped. The JVM still
            // reports a failure here as a failed class initialization, and later uses of the class
            // fail as well.
            throw rethrow(throwable);
        }
    }

    // The checked-exception rule is only enforced at compile time, and T is erased, so the cast
    // does nothing at run time. Any Throwable, checked or not, therefore escapes without a throws
    // clause. The RuntimeException return type exists only so callers can write "throw rethrow(t)"
    // and satisfy flow analysis; the method itself never returns.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Rolling state counters updated on almost every call
    public static int callCounter;
    // Static initializers run in text order after the static block above, so callCounter stays 0
    // and stateIndex becomes 1 once the class is ready. stringKey and stringTable have no
    // initializer, so the values the block assigned to them remain. Every later update takes % 128
    // of a non-negative sum, which keeps both counters in 0..127.
    public static int stateIndex = 1;
    public static long stringKey;
    public static char[] stringTable;

    // The agent passed here is the one getSdkVersion later reads through getAgent.
    public AerServBridge(String endpoint, IAgent agent) {
        super(endpoint, agent);
    }

    // Decodes an entry of the encoded string table
    public static String decryptString(int count, char key, int offset) {
        // Example of the counter step: with callCounter at 100, (100 + 35) % 128 sets stateIndex
        // to 7.
        stateIndex = (callCounter + 35) % 128;
        // The result has exactly count chars, read from stringTable[offset] to stringTable[offset
        // + count - 1]. A count of 0 yields an empty string. A negative count throws
        // NegativeArraySizeException. A range past the table end throws
        // ArrayIndexOutOfBoundsException.
        char[] value = new char[count];
        int i = 0;
        stateIndex = (callCounter + 105) % 128;
        for (; i < count; i++) {
            stateIndex = (callCounter + 39) % 128;
            // * binds tighter than ^, so each output char is table char XOR (i × stringKey) XOR
            // key. The operation is done in long arithmetic and then narrowed, first to int and
            // then to char, so only the low 16 bits remain. At i = 0 the product is 0, so the
            // first char is the table char XOR key, and a key of '\0' leaves it unchanged.
            value[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(value);
    }

    // Reads the ad source name from the transaction information object and returns it as is. A
    // null argument throws NullPointerException after the first counter update.
    public static String getAdSourceName(AerServTransactionInformation aerServTransactionInformation) {
        stateIndex = (callCounter + 41) % 128;
        String adSourceName = aerServTransactionInformation.getAdSourceName();
        callCounter = (stateIndex + 89) % 128;
        return adSourceName;
    }

    // Returns the placement's ad markup unchanged. The two counter writes around the call do not
    // affect the result.
    public static String getAdMarkup(Placement placement) {
        callCounter = (stateIndex + 19) % 128;
        String adMarkup = placement.getAdMarkup();
        callCounter = (stateIndex + 59) % 128;
        return adMarkup;
    }

    // Returns the impression URI list of a VAST InLine element exactly as the SDK object gives it,
    // with no copy made here.
    public static List getImpressionUris(InLine inLine) {
        stateIndex = (callCounter + 47) % 128;
        boolean z = stateIndex % 2 == 0;
        List impressionUris = inLine.getImpressionUris();
        if (z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return impressionUris;
    }

    // Overload for VAST Wrapper elements. The bridge registers it under a different key from the
    // InLine version, so callers pick the overload by key, not by argument type.
    public static List getImpressionUris(Wrapper wrapper) {
        stateIndex = (callCounter + 107) % 128;
        List impressionUris = wrapper.getImpressionUris();
        stateIndex = (callCounter + 17) % 128;
        return impressionUris;
    }

    public static Enum toAerServEvent(String eventName) {
        // Two-stage lookup. The switch on hashCode narrows the input to one candidate, and the
        // equals check rejects other strings that share that hash. index stays -1 when nothing
        // matches, which makes the second switch return null. A null eventName throws
        // NullPointerException at hashCode.
        int index = -1;
        switch (eventName.hashCode()) {
            case -1470942470:
                // intern returns a canonical instance, but equals compares contents, so interning
                // does not change which names match. Example: a name whose hash is -1470942470 and
                // which equals the 31-char entry decoded from offset 1450 sets index 24, which
                // returns INTERNAL_END_CARD_VIDEO_CLICKED.
                if (eventName.equals(decryptString(31, '\0', 1450).intern())) {
                    index = 24;
                }
                break;
            case -955110644:
                if (eventName.equals(decryptString(23, '\0', 1481).intern())) {
                    // The counter update inside a branch runs only when the name matched this
                    // case.
                    stateIndex = (callCounter + 107) % 128;
                    index = stateIndex % 2 == 0 ? 127 : 25;
                }
                break;
            case -845849998:
                if (eventName.equals(decryptString(28, '\0', 1422).intern())) {
                    index = 23;
                }
                break;
            case -676018323:
                if (eventName.equals(decryptString(12, '\uef59', 1264).intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (eventName.equals(decryptString(10, '\0', 1365).intern())) {
                    index = 19;
                }
                break;
            case -393887112:
                if (eventName.equals(decryptString(19, '\u9cb2', 1403).intern())) {
                    index = 22;
                }
                break;
            case -235886777:
                if (eventName.equals(decryptString(15, '\0', 1172).intern())) {
                    index = 4;
                }
                break;
            case -135316847:
                if (eventName.equals(decryptString(10, '\u7e57', 1210).intern())) {
                    index = 6;
                }
                break;
            case -9607259:
                if (eventName.equals(decryptString(13, '\u9fdf', 1229).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (eventName.equals(decryptString(11, '\ucc89', 1342).intern())) {
                    callCounter = (stateIndex + 33) % 128;
                    index = callCounter % 2 != 0 ? 120 : 17;
                }
                break;
            case 13499547:
                if (eventName.equals(decryptString(11, '\u57dc', 1304).intern())) {
                    index = 15;
                }
                break;
            case 64297602:
                if (eventName.equals(decryptString(12, '\u00bd', 1353).intern())) {
                    index = 18;
                }
                break;
            case 159734622:
                if (eventName.equals(decryptString(11, '\0', 1137).intern())) {
                    index = 0;
                }
                break;
            case 274259832:
                if (eventName.equals(decryptString(16, '\0', 1375).intern())) {
                    callCounter = (stateIndex + 15) % 128;
                    index = 20;
                }
                break;
            case 419027100:
                if (eventName.equals(decryptString(12, '\u9810', 1391).intern())) {
                    index = 21;
                }
                break;
            case 433067360:
                if (eventName.equals(decryptString(11, '\0', 1293).intern())) {
                    index = 14;
                }
                break;
            case 873238260:
                if (eventName.equals(decryptString(27, '\0', 1315).intern())) {
                    index = 16;
                }
                break;
            case 1078581701:
                if (eventName.equals(decryptString(23, '\u6670', 1187).intern())) {
                    index = 5;
                }
                break;
            case 1400436715:
                if (eventName.equals(decryptString(10, '\u69d3', 1242).intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if (eventName.equals(decryptString(9, '\0', 1276).intern())) {
                    stateIndex = (callCounter + 85) % 128;
                    index = 12;
                }
                break;
            case 1688656241:
                if (eventName.equals(decryptString(8, '\u8961', 1285).intern())) {
                    stateIndex = (callCounter + 93) % 128;
                    index = stateIndex % 2 == 0 ? 125 : 13;
                }
                break;
            case 1690844065:
                if (eventName.equals(decryptString(9, '\u6f83', 1220).intern())) {
                    callCounter = (stateIndex + 43) % 128;
                    index = callCounter % 2 != 0 ? 15 : 7;
                }
                break;
            case 1934044327:
                // The three hash values 1934044327, 1934044415 and 1934044482 are close together,
                // as hashes of equal-length strings that differ only near the end tend to be. Each
                // has its own decoded 8-char entry, at offsets 1148, 1156 and 1164, which leads in
                // turn to VIDEO_25, VIDEO_50 and VIDEO_75.
                if (eventName.equals(decryptString(8, '\0', 1148).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (eventName.equals(decryptString(8, '\u279f', 1156).intern())) {
                    stateIndex = (callCounter + 37) % 128;
                    index = 2;
                }
                break;
            case 1934044482:
                if (eventName.equals(decryptString(8, '\0', 1164).intern())) {
                    stateIndex = (callCounter + 5) % 128;
                    index = 3;
                }
                break;
            case 2056550671:
                if (eventName.equals(decryptString(12, '\ue9f0', 1252).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        // Maps the index chosen above to an AerServEvent constant. The return type is raw Enum, so
        // bridge callers receive the constant without a compile-time dependency on AerServEvent.
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5:
                return AerServEvent.INTERNAL_PRECACHE_READY;
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    public static Enum toAdType(String typeName) {
        // Same hash-then-equals scheme as toAerServEvent, covering seven ad type names, indices 0
        // to 6. An unknown name returns null, and a null name throws NullPointerException.
        int index = -1;
        switch (typeName.hashCode()) {
            case -1756551599:
                if (typeName.equals(decryptString(14, '\u8346', 1524).intern())) {
                    callCounter = (stateIndex + 73) % 128;
                    index = 4;
                }
                break;
            case -786382386:
                if (typeName.equals(decryptString(11, '\0', 1508).intern())) {
                    index = 2;
                }
                break;
            case 2228139:
                if (typeName.equals(decryptString(4, '\ueab8', 1504).intern())) {
                    callCounter = (stateIndex + 9) % 128;
                    index = 0;
                }
                break;
            case 2627148:
                // This entry, 4 chars at offset 386 with hash 2627148, is also one of the class
                // names checked in resolveClass, so one decoded string serves both lookups.
                if (typeName.equals(decryptString(4, '\0', 386).intern())) {
                    index = 1;
                }
                break;
            case 73618775:
                if (typeName.equals(decryptString(5, '\0', 1519).intern())) {
                    stateIndex = (callCounter + 19) % 128;
                    index = 3;
                }
                break;
            case 81665115:
                if (typeName.equals(decryptString(5, '\u1f54', 1538).intern())) {
                    index = 5;
                }
                break;
            case 1456182921:
                if (typeName.equals(decryptString(19, '\uae5b', 1543).intern())) {
                    index = 6;
                }
                break;
            default:
                break;
        }
        // Returns the matching AdType constant. The MRAID case stores it in a local first so that
        // a counter update can run before the return.
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3: {
                AdType adType = AdType.MRAID;
                stateIndex = (callCounter + 99) % 128;
                return adType;
            }
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    // Returns the virtual currency's name as the SDK reports it.
    public static String getCurrencyName(AerServVirtualCurrency aerServVirtualCurrency) {
        callCounter = (stateIndex + 21) % 128;
        String name = aerServVirtualCurrency.getName();
        callCounter = (stateIndex + 9) % 128;
        if (callCounter % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return name;
            } catch (Throwable th) {
                throw th;
            }
        }
        return name;
    }

    // Returns the buyer name of the virtual currency, with counter updates before and after the
    // call.
    public static String getBuyerName(AerServVirtualCurrency aerServVirtualCurrency) {
        stateIndex = (callCounter + 17) % 128;
        String buyerName = aerServVirtualCurrency.getBuyerName();
        stateIndex = (callCounter + 77) % 128;
        return buyerName;
    }

    // Returns the reward amount as the SDK's BigDecimal. The value is passed through without
    // rounding or a change of scale.
    public static BigDecimal getCurrencyAmount(AerServVirtualCurrency aerServVirtualCurrency) {
        stateIndex = (callCounter + 45) % 128;
        BigDecimal amount = aerServVirtualCurrency.getAmount();
        callCounter = (stateIndex + 71) % 128;
        if (callCounter % 2 == 0) {
            return amount;
        }
        try {
            int i = 92 / 0;
            return amount;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Returns the buyer price BigDecimal. The parity flag is computed before the SDK call, so the
    // check that follows uses the counter value from before the getter ran.
    public static BigDecimal getBuyerPrice(AerServVirtualCurrency aerServVirtualCurrency) {
        callCounter = (stateIndex + 63) % 128;
        boolean z = callCounter % 2 != 0;
        BigDecimal buyerPrice = aerServVirtualCurrency.getBuyerPrice();
        if (z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return buyerPrice;
    }

    // Returns the parsed VAST model held by a VAST provider ad.
    public static VAST getVast(VASTProviderAd vastProviderAd) {
        stateIndex = (callCounter + 111) % 128;
        boolean z = stateIndex % 2 == 0;
        VAST vast = vastProviderAd.getVast();
        if (z) {
            try {
                int i = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return vast;
    }

    // Takes no argument because it reads the site id from AerServSettings' static state. Its
    // bridge function therefore ignores the argument list entirely.
    public static String getSiteId() {
        callCounter = (stateIndex + 15) % 128;
        String siteId = AerServSettings.getSiteId();
        stateIndex = (callCounter + 3) % 128;
        return siteId;
    }

    // The placement id is read from the config's getPlc getter.
    public static String getPlacementId(AerServConfig aerServConfig) {
        callCounter = (stateIndex + 85) % 128;
        boolean z = callCounter % 2 != 0;
        String placementId = aerServConfig.getPlc();
        if (z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        callCounter = (stateIndex + 99) % 128;
        return placementId;
    }

    // Returns the placement's tracking event map as the SDK holds it.
    public static Map getTrackingEvents(Placement placement) {
        stateIndex = (callCounter + 65) % 128;
        boolean z = stateIndex % 2 == 0;
        Map trackingEvents = placement.getTrackingEvents();
        if (z) {
            try {
                int i = 41 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        callCounter = (stateIndex + 111) % 128;
        if (callCounter % 2 == 0) {
            return trackingEvents;
        }
        try {
            int i = 39 / 0;
            return trackingEvents;
        } catch (Throwable th) {
            throw th;
        }
    }

    // The return type is Object, not AdType, so the raw result passes through the bridge's
    // Object-typed invoke. Unlike toAdType(String), which parses a name, this overload reads the
    // type from an existing provider ad.
    public static Object toAdType(ProviderAd providerAd) {
        stateIndex = (callCounter + 85) % 128;
        AdType adType = providerAd.getAdType();
        stateIndex = (callCounter + 51) % 128;
        return adType;
    }

    // The set returned is the one from the second getAds call on the same VAST object.
    public static TreeSet getAds(VAST vast) {
        TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        TreeSet currentAds = vast.getAds();
        callCounter = (stateIndex + 25) % 128;
        return currentAds;
    }

    // Registers the wrapper with AerServEventListenerLocator under the given string key. The
    // bridge function for this method takes that key from argument 0 and the wrapper from argument
    // 1.
    public static void registerListener(String str, AerServEventWrapper aerServEventWrapper) {
        stateIndex = (callCounter + 99) % 128;
        AerServEventListenerLocator.register(str, aerServEventWrapper);
        stateIndex = (callCounter + 13) % 128;
    }

    // AerServEventWrapper is an inner class, so it must be created on an enclosing AerServBridge
    // instance through aerServBridge.new. A null aerServBridge throws NullPointerException before
    // any wrapper exists.
    public static AerServEventWrapper wrapAerServEventListener(AerServBridge aerServBridge, AerServEventListener aerServEventListener, CallContext callContext) {
        AerServEventWrapper aerServEventWrapper = aerServBridge.new AerServEventWrapper(aerServEventListener, callContext);
        callCounter = (stateIndex + 17) % 128;
        if (callCounter % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return aerServEventWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return aerServEventWrapper;
    }

    public static boolean isEnabled(AerServVirtualCurrency aerServVirtualCurrency) {
        callCounter = (stateIndex + 113) % 128;
        boolean z = callCounter % 2 != 0;
        boolean isEnabled = aerServVirtualCurrency.isEnabled();
        if (z) {
            try {
                int i = 39 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        stateIndex = (callCounter + 65) % 128;
        return isEnabled;
    }

    // Creates a VastPlayerWrapper around the given listener, bound to the supplied bridge instance
    // as its enclosing object.
    public static VastPlayerWrapper wrapVastPlayerListener(AerServBridge aerServBridge, VastPlayerListener vastPlayerListener, CallContext callContext) {
        VastPlayerWrapper vastPlayerWrapper = aerServBridge.new VastPlayerWrapper(vastPlayerListener, callContext);
        callCounter = (stateIndex + 37) % 128;
        if (callCounter % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return vastPlayerWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return vastPlayerWrapper;
    }

    // Same pattern for VPAID player listeners: one new wrapper per call, with no caching or reuse
    // of an earlier wrapper.
    public static VpaidPlayerWrapper wrapVpaidPlayerListener(AerServBridge aerServBridge, VpaidPlayerListener vpaidPlayerListener, CallContext callContext) {
        VpaidPlayerWrapper vpaidPlayerWrapper = aerServBridge.new VpaidPlayerWrapper(vpaidPlayerListener, callContext);
        callCounter = (stateIndex + 17) % 128;
        return vpaidPlayerWrapper;
    }

    // Wraps a companion ad listener. As with the other factories, each call returns a distinct
    // wrapper object.
    public static CompanionAdWrapper wrapCompanionAdListener(AerServBridge aerServBridge, CompanionAdListener companionAdListener, CallContext callContext) {
        CompanionAdWrapper companionAdWrapper = aerServBridge.new CompanionAdWrapper(companionAdListener, callContext);
        callCounter = (stateIndex + 35) % 128;
        return companionAdWrapper;
    }

    // Wraps a play/pause listener in a PlayPauseWrapper tied to the given bridge instance.
    public static PlayPauseWrapper wrapPlayPauseListener(AerServBridge aerServBridge, PlayPauseListener playPauseListener, CallContext callContext) {
        PlayPauseWrapper playPauseWrapper = aerServBridge.new PlayPauseWrapper(playPauseListener, callContext);
        stateIndex = (callCounter + 37) % 128;
        if (stateIndex % 2 != 0) {
            return playPauseWrapper;
        }
        try {
            ((AerServBridge) null).hashCode();
            return playPauseWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Returns a Class for a decoded class name, or null for a name not in the table. Several
    // indices share a class: 0 and 1 both give ASInterstitialActivity, 2 and 3 give
    // ASWebviewInterstitialActivity, and 4 and 5 give AerServBanner, so more than one name can
    // lead to the same class.
    @Override
    public final Class resolveClass(String className) {
        callCounter = (stateIndex + 23) % 128;
        int index = -1;
        // Same hash-then-equals dispatch as the enum lookups. A null className throws
        // NullPointerException at hashCode.
        switch (className.hashCode()) {
            case -2145002398:
                if (className.equals(decryptString(29, '\0', 71).intern())) {
                    index = 2;
                }
                break;
            case -2139192457:
                if (className.equals(decryptString(19, '\u3819', 514).intern())) {
                    index = 30;
                }
                break;
            case -2101083431:
                if (className.equals(decryptString(6, '\0', 420).intern())) {
                    index = 23;
                }
                break;
            case -2096352748:
                if (className.equals(decryptString(10, '\u522d', 353).intern())) {
                    stateIndex = (callCounter + 73) % 128;
                    index = stateIndex % 2 == 0 ? 44 : 15;
                }
                break;
            case -1967064123:
                if (className.equals(decryptString(29, '\uc482', 163).intern())) {
                    index = 5;
                }
                break;
            case -1712420349:
                if (className.equals(decryptString(19, '\u080f', 495).intern())) {
                    stateIndex = (callCounter + 19) % 128;
                    index = 29;
                }
                break;
            case -1643303964:
                if (className.equals(decryptString(24, '\0', 267).intern())) {
                    index = 10;
                }
                break;
            case -1282298320:
                if (className.equals(decryptString(13, '\0', 150).intern())) {
                    index = 4;
                }
                break;
            case -1240747450:
                if (className.equals(decryptString(13, '\0', 310).intern())) {
                    index = 12;
                }
                break;
            case -1034806157:
                if (className.equals(decryptString(7, '\ubc26', 426).intern())) {
                    index = 24;
                }
                break;
            case -833135126:
                if (className.equals(decryptString(9, '\u5e88', 258).intern())) {
                    index = 9;
                }
                break;
            case -789838358:
                if (className.equals(decryptString(20, '\ube71', 460).intern())) {
                    stateIndex = (callCounter + 113) % 128;
                    index = 26;
                }
                break;
            case -672202323:
                if (className.equals(decryptString(22, '\u6172', 6).intern())) {
                    index = 0;
                }
                break;
            case -637584857:
                if (className.equals(decryptString(15, '\0', 243).intern())) {
                    callCounter = (stateIndex + 125) % 128;
                    index = 8;
                }
                break;
            case -539360191:
                if (className.equals(decryptString(18, '\u7bf6', 533).intern())) {
                    index = 31;
                }
                break;
            case -498060603:
                if (className.equals(decryptString(9, '\u7268', 363).intern())) {
                    index = 16;
                }
                break;
            case -453618922:
                if (className.equals(decryptString(12, '\0', 406).intern())) {
                    callCounter = (stateIndex + 107) % 128;
                    index = 21;
                }
                break;
            case -421425361:
                if (className.equals(decryptString(20, '\0', 632).intern())) {
                    callCounter = (stateIndex + 93) % 128;
                    index = callCounter % 2 != 0 ? 29 : 36;
                }
                break;
            case -334374924:
                if (className.equals(decryptString(14, '\0', 339).intern())) {
                    index = 14;
                }
                break;
            case -150968480:
                if (className.equals(decryptString(9, '\ub358', 486).intern())) {
                    index = 28;
                }
                break;
            case -95337680:
                if (className.equals(decryptString(19, '\u0aa7', 291).intern())) {
                    index = 11;
                }
                break;
            case 2115:
                // A hash of 2115 is small because a two-char string's hash is 31 × first char +
                // second char, which matches the 2-char entry decoded at offset 418.
                if (className.equals(decryptString(2, '\0', 418).intern())) {
                    index = 22;
                }
                break;
            case 2627148:
                if (className.equals(decryptString(4, '\0', 386).intern())) {
                    callCounter = (stateIndex + 103) % 128;
                    index = callCounter % 2 != 0 ? 12 : 18;
                }
                break;
            case 82855970:
                if (className.equals(decryptString(5, '\0', 390).intern())) {
                    index = 19;
                }
                break;
            case 179997675:
                if (className.equals(decryptString(43, '\u8801', 28).intern())) {
                    index = 1;
                }
                break;
            case 470489714:
                if (className.equals(decryptString(29, '\0', 214).intern())) {
                    index = 7;
                }
                break;
            case 766767204:
                if (className.equals(decryptString(50, '\0', 100).intern())) {
                    index = 3;
                }
                break;
            case 876383576:
                if (className.equals(decryptString(22, '\u119e', 568).intern())) {
                    index = 33;
                }
                break;
            case 1014149590:
                if (className.equals(decryptString(17, '\0', 551).intern())) {
                    index = 32;
                }
                break;
            case 1022340536:
                if (className.equals(decryptString(22, '\0', 192).intern())) {
                    index = 6;
                }
                break;
            case 1145503791:
                if (className.equals(decryptString(11, '\0', 395).intern())) {
                    index = 20;
                }
                break;
            case 1282791776:
                if (className.equals(decryptString(14, '\0', 372).intern())) {
                    index = 17;
                }
                break;
            case 1516787273:
                if (className.equals(decryptString(21, '\u77a0', 611).intern())) {
                    index = 35;
                }
                break;
            case 1588319052:
                if (className.equals(decryptString(27, '\u5605', 433).intern())) {
                    index = 25;
                }
                break;
            case 1710690600:
                if (className.equals(decryptString(19, '\0', 652).intern())) {
                    index = 37;
                }
                break;
            case 1838608869:
                if (className.equals(decryptString(16, '\ue9cc', 323).intern())) {
                    stateIndex = (callCounter + 5) % 128;
                    index = stateIndex % 2 == 0 ? 107 : 13;
                }
                break;
            case 1943559381:
                if (className.equals(decryptString(21, '\u1284', 590).intern())) {
                    index = 34;
                }
                break;
            case 1955869213:
                if (className.equals(decryptString(6, '\0', 480).intern())) {
                    stateIndex = (callCounter + 117) % 128;
                    index = stateIndex % 2 == 0 ? 76 : 27;
                }
                break;
            default:
                break;
        }
        // The wrapper classes declared at the end of this file are listed here too, at indices 33
        // to 37, so bridge code can look them up by name like the SDK classes.
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return AerServEventWrapper.class;
            case 34:
                return CompanionAdWrapper.class;
            case 35:
                return VpaidPlayerWrapper.class;
            case 36:
                return VastPlayerWrapper.class;
            case 37:
                return PlayPauseWrapper.class;
            default:
                return null;
        }
    }

    // Despite the method name, the value returned is the base class's stored url. On the first
    // call, when isUrlSet reports false, it is filled from the agent's first string for UrlBuilder
    // under the decoded 6-char key at offset 0. Later calls reuse that stored value without asking
    // the agent again.
    @Override
    public final String getSdkVersion() {
        if (!isUrlSet()) {
            stateIndex = (callCounter + 31) % 128;
            setUrl(getAgent().getFirstString(UrlBuilder.class, decryptString(6, '\u9ce2', 0).intern()));
            callCounter = (stateIndex + 43) % 128;
        }
        // The url is read back through getUrl instead of using the value just passed to setUrl, so
        // both the first-call path and later calls return the same stored value.
        String url = getUrl();
        stateIndex = (callCounter + 83) % 128;
        if (stateIndex % 2 == 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return url;
            } catch (Throwable th) {
                throw th;
            }
        }
        return url;
    }

    @Override
    public final Map<String, BridgeBase.BridgeFunction> getFunctions() {
        Map<String, BridgeBase.BridgeFunction> functions = new HashMap<>();
        functions.put(decryptString(24, '\u8a8f', 671).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The primitive boolean result is autoboxed to Boolean to fit the Object return
                // type.
                return AerServBridge.isEnabled((AerServVirtualCurrency) args.get(0));
            }
        });
        functions.put(decryptString(22, '\0', 695).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getCurrencyName((AerServVirtualCurrency) args.get(0));
            }
        });
        functions.put(decryptString(24, '\0', 717).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getCurrencyAmount((AerServVirtualCurrency) args.get(0));
            }
        });
        functions.put(decryptString(27, '\0', 741).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getBuyerName((AerServVirtualCurrency) args.get(0));
            }
        });
        functions.put(decryptString(28, '\0', 768).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getBuyerPrice((AerServVirtualCurrency) args.get(0));
            }
        });
        functions.put(decryptString(15, '\udd6d', 796).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getAdSourceName((AerServTransactionInformation) args.get(0));
            }
        });
        functions.put(decryptString(9, '\0', 811).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Works with an empty argument list because no argument is read.
                return AerServBridge.getSiteId();
            }
        });
        functions.put(decryptString(16, '\0', 820).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getPlacementId((AerServConfig) args.get(0));
            }
        });
        functions.put(decryptString(7, '\u8d62', 836).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getVast((VASTProviderAd) args.get(0));
            }
        });
        functions.put(decryptString(17, '\0', 843).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getTrackingEvents((Placement) args.get(0));
            }
        });
        functions.put(decryptString(10, '\0', 860).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getAds((VAST) args.get(0));
            }
        });
        functions.put(decryptString(23, '\0', 870).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getImpressionUris((InLine) args.get(0));
            }
        });
        functions.put(decryptString(24, '\0', 893).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getImpressionUris((Wrapper) args.get(0));
            }
        });
        functions.put(decryptString(28, '\0', 917).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Needs two arguments. It returns null because registerListener returns nothing.
                AerServBridge.registerListener((String) args.get(0), (AerServEventWrapper) args.get(1));
                return null;
            }
        });
        // Inside the anonymous classes below, this would mean the BridgeFunction instance, so the
        // bridge is captured in a final local and passed to the wrapper factories as the enclosing
        // instance.
        final AerServBridge aerServBridge = this;
        functions.put(decryptString(28, '\ucedd', 945).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The callContext given to invoke is handed on to the factory, which passes it to
                // the wrapper constructor.
                return AerServBridge.wrapAerServEventListener(aerServBridge, (AerServEventListener) args.get(0), callContext);
            }
        });
        functions.put(decryptString(26, '\ue9af', 973).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.wrapVastPlayerListener(aerServBridge, (VastPlayerListener) args.get(0), callContext);
            }
        });
        functions.put(decryptString(27, '\ua0d5', 999).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.wrapVpaidPlayerListener(aerServBridge, (VpaidPlayerListener) args.get(0), callContext);
            }
        });
        functions.put(decryptString(27, '\ud4c3', 1026).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.wrapCompanionAdListener(aerServBridge, (CompanionAdListener) args.get(0), callContext);
            }
        });
        functions.put(decryptString(25, '\0', 1053).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.wrapPlayPauseListener(aerServBridge, (PlayPauseListener) args.get(0), callContext);
            }
        });
        functions.put(decryptString(19, '\0', 1078).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Returns an AerServEvent constant, or null when the name is not recognized.
                return AerServBridge.toAerServEvent((String) args.get(0));
            }
        });
        functions.put(decryptString(20, '\0', 1097).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // This key reaches the String overload of toAdType.
                return AerServBridge.toAdType((String) args.get(0));
            }
        });
        functions.put(decryptString(11, '\0', 1117).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return AerServBridge.getAdMarkup((Placement) args.get(0));
            }
        });
        functions.put(decryptString(9, '\0', 1128).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // This key reaches the ProviderAd overload. The two toAdType functions share a
                // Java method name but are registered under separate keys.
                return AerServBridge.toAdType((ProviderAd) args.get(0));
            }
        });
        // This update runs after all entries have been put, so it has no effect on the map that is
        // returned.
        stateIndex = (callCounter + 115) % 128;
        return functions;
    }

    // This wrapper is an inner class, so every instance holds a reference to the AerServBridge
    // that created it. Its static callCounter and stateIndex hide the outer class's fields of the
    // same names, so get updates only this class's own counters.
    public class PlayPauseWrapper implements PlayPauseListener, Supplier {
        public static int callCounter;
        public static int stateIndex = 1;
        public PlayPauseListener listener;

        public PlayPauseWrapper(PlayPauseListener listener, CallContext callContext) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            callCounter = (stateIndex + 43) % 128;
            PlayPauseListener playPauseListener = this.listener;
            stateIndex = (callCounter + 9) % 128;
            return playPauseListener;
        }
    }

    // Declares only its own static callCounter, which get reads but never writes.
    public class CompanionAdWrapper implements CompanionAdListener, Supplier {
        public static int callCounter;
        public CompanionAdListener listener;

        public CompanionAdWrapper(CompanionAdListener listener, CallContext callContext) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int next = callCounter + 35;
            CompanionAdListener companionAdListener;
            if (next % 2 == 0) {
                companionAdListener = this.listener;
                try {
                    int i = 80 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                companionAdListener = this.listener;
            }
            return companionAdListener;
        }
    }

    // Wraps a VpaidPlayerListener. Its counter fields are separate from the outer class's fields
    // of the same names.
    public class VpaidPlayerWrapper implements VpaidPlayerListener, Supplier {
        public static int callCounter;
        public static int stateIndex = 1;
        public VpaidPlayerListener listener;

        public VpaidPlayerWrapper(VpaidPlayerListener listener, CallContext callContext) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            callCounter = (stateIndex + 27) % 128;
            VpaidPlayerListener vpaidPlayerListener = this.listener;
            stateIndex = (callCounter + 33) % 128;
            return vpaidPlayerListener;
        }
    }

    // Wraps a VastPlayerListener. get returns the stored listener directly, with no counter
    // updates.
    public class VastPlayerWrapper implements VastPlayerListener, Supplier {
        public static int stateIndex = 1;
        public VastPlayerListener listener;

        public VastPlayerWrapper(VastPlayerListener listener, CallContext callContext) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            VastPlayerListener vastPlayerListener = this.listener;
            return vastPlayerListener;
        }
    }

    // This is the type that registerListener accepts and hands to AerServEventListenerLocator.
    // wrapAerServEventListener is the factory for it in this file.
    public class AerServEventWrapper implements AerServEventListener, Supplier {
        public static int callCounter;
        public static int stateIndex = 1;
        public AerServEventListener listener;

        public AerServEventWrapper(AerServEventListener listener, CallContext callContext) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            stateIndex = (callCounter + 65) % 128;
            AerServEventListener aerServEventListener = this.listener;
            callCounter = (stateIndex + 37) % 128;
            return aerServEventListener;
        }
    }
}
