/*
 * Connects a bridge framework to the ad SDK's classes. getFunctions builds a map from run-time
 * decoded names to BridgeFunction objects; each one casts its positional arguments and calls one
 * static accessor that reads a field or getter of an SDK object. resolveClass turns a decoded
 * class name into a Class through a hash-code switch followed by an index switch. All of those
 * names come from decryptString, which slices the shared charTable filled once in the static
 * initializer, so the table must be loaded before any lookup runs. getFullSdkVersion fetches the
 * version text through the agent once and caches it, and getSdkVersion derives a short form from
 * that cached value.
 */
package ads.bridge;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declared final, with final overrides. Every wrapper type below is an inner, non-static class, so
 * creating one needs an instance of this bridge; that is why each wrap helper takes a bridge as
 * its first argument.
 */
public final class MMSDKBridge extends BridgeBase
{

    /**
     * Cached sdk identifier.
     */
    public String cachedSdkIdentifier;

    /**
     * Passes the identifier and agent straight to BridgeBase. The version cache starts as null and
     * is filled by the first getFullSdkVersion call whose lookup yields a non-null text.
     */
    public MMSDKBridge(String sdkIdentifier, IAgent logger)
    {
        super(sdkIdentifier, logger);
    }

    @Override
    public final String getFullSdkVersion()
    {
        // The lookup reruns on every call for as long as it keeps yielding null, and setUrl is
        // called each of those times. Once a non-null text is stored, later calls skip both the
        // agent and setUrl.
        if (cachedSdkIdentifier == null) {
            // The assignment inside the argument stores the agent's result and hands that same
            // value to setUrl in one expression, so the cache and setUrl always see identical
            // text. The name asked for on MMSDK is decoded from the 17 chars at charTable offset
            // 1015, and intern returns the pooled instance of it.
            setUrl(cachedSdkIdentifier = getAgent().getFirstString(MMSDK.class, decryptString(17, '\u4d9e', 1015).intern()));
        }

        return cachedSdkIdentifier;
    }

    @Override
    public final String getSdkVersion()
    {
        // Goes through getFullSdkVersion rather than reading the field, so a first call here also
        // triggers the agent lookup and setUrl.
        String identifier = getFullSdkVersion();
        // String.split treats its argument as a regular expression, and the separator is the
        // single char decoded at offset 1014. Element 0 is the text before the first match, so a
        // text shaped as A, separator, B yields A, and a text with no match comes back whole. A
        // null full version gives null rather than a NullPointerException.
        return (identifier != null) ? identifier.split(decryptString(1, '\u232a', 1014).intern())[0] : null;
    }

    @Override
    public final Map<String, BridgeFunction> getFunctions()
    {
        // A new HashMap is built on every call, so callers never share the returned map. Because
        // keys are decoded strings compared by equals, two puts whose keys decode to equal text
        // leave only the later function.
        Map<String, BridgeFunction> functionMap = new HashMap<String, BridgeFunction>();
        // Captured because inside each anonymous BridgeFunction the keyword this means the
        // function object, while the wrap helpers need the bridge instance to create inner
        // wrappers.
        final MMSDKBridge bridge = this;

        // Every key is read from charTable, and the slices follow one another. This one covers
        // offsets 1032 to 1041; adding its length 10 gives 1042, the offset of the next key. The
        // chain continues to the last key, which ends at 2074, the full size of the table.
        functionMap.put(decryptString(10, '\u47e8', 1032).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Reads nothing from args, so an empty list is accepted here, unlike every other
                // entry, which reads at least args.get(0).
                return getAppInfo();
            }
        });

        // Arguments are positional and cast without checks. An empty list throws
        // IndexOutOfBoundsException, an object of the wrong type throws ClassCastException, and a
        // null passes the cast and then fails with NullPointerException inside the accessor. The
        // same holds for every entry below that reads args.
        functionMap.put(decryptString(9, '\0', 1042).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getAppSiteId((AppInfo)args.get(0));
            }
        });

        functionMap.put(decryptString(14, '\0', 1051).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Yields the placement's public placementId field as it stands at the moment of
                // the call.
                return getPlacementId((AdPlacement)args.get(0));
            }
        });

        functionMap.put(decryptString(15, '\u0355', 1065).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Returns the CreativeInfo object itself; its id and demand source are read by the
                // next two entries, which take that object as their first argument.
                return getCreativeInfo((AdPlacement)args.get(0));
            }
        });

        functionMap.put(decryptString(13, '\ua0f5', 1080).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getCreativeId((CreativeInfo)args.get(0));
            }
        });

        functionMap.put(decryptString(15, '\0', 1093).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getDemandSource((CreativeInfo)args.get(0));
            }
        });

        functionMap.put(decryptString(22, '\0', 1108).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Expects an AdPlacement.RequestState rather than a placement. It returns the
                // reporter whose Bidder, DemandSource, SuperAuction and PlayListItemReporter parts
                // are read by entries near the end of this map.
                return getRequestReporter((AdPlacement.RequestState)args.get(0));
            }
        });

        functionMap.put(decryptString(14, '\0', 1130).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The primitive boolean result is autoboxed to Boolean because invoke returns
                // Object.
                return isInterstitial((MMWebView.MMWebViewOptions)args.get(0));
            }
        });

        // placement metadata and listeners
        functionMap.put(decryptString(25, '\0', 1144).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The metadata comes back as a raw Map, so callers get no key or value types with
                // it.
                return getAdPlacementMetaData((AdPlacement)args.get(0));
            }
        });

        functionMap.put(decryptString(23, '\0', 1169).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Reads the listener currently held by the placement; the entry below writes it
                // through the matching setter.
                return getIncentivizedListener((AdPlacement)args.get(0));
            }
        });

        functionMap.put(decryptString(23, '\0', 1192).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Reads two positional arguments, the placement first and the listener second. A
                // list shorter than two throws before anything is set.
                setIncentivizedListener((AdPlacement)args.get(0), (XIncentivizedEventListener)args.get(1));
                // Setters have no value to give back, so invoke returns null and callers receive
                // null from every setter entry.
                return null;
            }
        });

        functionMap.put(decryptString(17, '\0', 1215).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The ad comes first and the listener second. The listener may be a wrapper
                // produced by one of the wrap entries below, since each wrapper implements the
                // matching listener interface.
                setInlineListener((InlineAd)args.get(0), (InlineAd.InlineListener)args.get(1));
                return null;
            }
        });

        functionMap.put(decryptString(23, '\u5815', 1232).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Same argument order as the inline setter above: ad first, listener second.
                setInterstitialListener((InterstitialAd)args.get(0), (InterstitialAd.InterstitialListener)args.get(1));
                return null;
            }
        });

        // listener interfaces
        functionMap.put(decryptString(28, '\u1a4f', 1255).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The wrap entries are the only ones that pass callContext on. Each also passes
                // the captured bridge, so the wrapper is created as an inner object of this
                // instance.
                return wrapIncentivizedListener(bridge, (XIncentivizedEventListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(22, '\uafc6', 1283).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The helper's declared return type is Object, although the object it creates
                // implements InlineAd.InlineListener.
                return wrapInlineListener(bridge, (InlineAd.InlineListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(29, '\0', 1305).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Takes the adapter-level listener, a different interface from the InlineListener
                // wrapped just above, and produces an InlineAdapterWrapper.
                return wrapInlineAdapterListener(bridge, (InlineAdapter.InlineAdapterListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(28, '\u941d', 1334).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return wrapInterstitialListener(bridge, (InterstitialAd.InterstitialListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(35, '\ufa23', 1362).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Takes the adapter-level interstitial listener, not the InterstitialListener
                // handled in the previous entry; the two are wrapped in different classes.
                return wrapInterstitialAdapterListener(bridge, (InterstitialAdapter.InterstitialAdapterListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(25, '\u6a9b', 1397).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return wrapWebViewListener(bridge, (MMWebView.MMWebViewListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(26, '\0', 1422).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The object created here is a BidRequestWrapper, the same class resolveClass
                // returns for index 59.
                return wrapBidRequestListener(bridge, (BidRequestListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(30, '\0', 1448).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Produces a VpaidListenerWrapper, the class resolveClass returns for index 60.
                return wrapVpaidListener(bridge, (VPAIDWebView.VPAIDVideoViewListener)args.get(0), callContext);
            }
        });

        functionMap.put(decryptString(29, '\ub649', 1478).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Produces a VastListenerWrapper, the class resolveClass returns for index 61.
                return wrapVastListener(bridge, (VASTVideoView.VASTVideoViewListener)args.get(0), callContext);
            }
        });

        // VAST objects
        functionMap.put(decryptString(12, '\0', 1507).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Returns the list held in the ad's creatives field itself, not a copy, so changes
                // made through it are visible in the parsed ad.
                return getCreatives((VASTParser.Ad)args.get(0));
            }
        });

        functionMap.put(decryptString(11, '\uf176', 1519).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The linear ad returned here is the input for the video clicks, icons and media
                // file entries further down.
                return getLinearAd((VASTParser.Creative)args.get(0));
            }
        });

        functionMap.put(decryptString(15, '\0', 1530).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Returns the creative's companionAds list. Each CompanionAd taken from it is the
                // first argument for the two companion entries that follow.
                return getCompanionAds((VASTParser.Creative)args.get(0));
            }
        });

        functionMap.put(decryptString(26, '\0', 1545).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getCompanionClickThrough((VASTParser.CompanionAd)args.get(0));
            }
        });

        functionMap.put(decryptString(27, '\u31a3', 1571).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Yields the companion's click tracking list as it is stored in the companion
                // object.
                return getCompanionClickTracking((VASTParser.CompanionAd)args.get(0));
            }
        });

        // linear ads and icons
        functionMap.put(decryptString(14, '\0', 1598).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Walks one level down from a linear ad. Together with the video click entries
                // near the end, a caller reaches a click URL in two calls, passing each result on
                // as the next first argument.
                return getVideoClicks((VASTParser.LinearAd)args.get(0));
            }
        });

        functionMap.put(decryptString(8, '\0', 1612).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Each Icon taken from the returned list is the input for the icon clicks entry
                // that follows.
                return getIcons((VASTParser.LinearAd)args.get(0));
            }
        });

        functionMap.put(decryptString(13, '\ubc80', 1620).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Returns the icon's IconClicks object, whose click-through and tracking URLs are
                // read by the next two entries.
                return getIconClicks((VASTParser.Icon)args.get(0));
            }
        });

        functionMap.put(decryptString(25, '\u4da7', 1633).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getIconClickThrough((VASTParser.IconClicks)args.get(0));
            }
        });

        functionMap.put(decryptString(30, '\u4e36', 1658).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getIconClickTrackingUrls((VASTParser.IconClicks)args.get(0));
            }
        });

        functionMap.put(decryptString(13, '\0', 1688).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Each MediaFile in the returned list is the input for the media file URL entry
                // that follows.
                return getMediaFiles((VASTParser.LinearAd)args.get(0));
            }
        });

        functionMap.put(decryptString(15, '\0', 1701).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getMediaFileUrl((VASTParser.MediaFile)args.get(0));
            }
        });

        // video clicks
        functionMap.put(decryptString(26, '\0', 1716).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // These three entries read from the same VideoClicks object, which getVideoClicks
                // returns for a linear ad.
                return getVideoClickThrough((VASTParser.VideoClicks)args.get(0));
            }
        });

        functionMap.put(decryptString(20, '\u15fb', 1742).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getVideoClickTrackingUrls((VASTParser.VideoClicks)args.get(0));
            }
        });

        functionMap.put(decryptString(18, '\u1f41', 1762).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getCustomClickUrls((VASTParser.VideoClicks)args.get(0));
            }
        });

        // button clicks
        functionMap.put(decryptString(15, '\0', 1780).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Returns the button's ButtonClicks object, the input for the click-through and
                // tracking entries that follow.
                return getButtonClicks((VASTParser.Button)args.get(0));
            }
        });

        functionMap.put(decryptString(27, '\ubc48', 1795).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getButtonClickThrough((VASTParser.ButtonClicks)args.get(0));
            }
        });

        functionMap.put(decryptString(32, '\0', 1822).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks)args.get(0));
            }
        });

        functionMap.put(decryptString(32, '\0', 1822).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getButtonClickTrackingUrls((VASTParser.ButtonClicks)args.get(0));
            }
        });

        // bidder
        functionMap.put(decryptString(13, '\0', 1854).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The type and price are both taken as String fields of the bidder; no number is
                // parsed from the price.
                return getBidderType((AdPlacementReporter.Bidder)args.get(0));
            }
        });

        functionMap.put(decryptString(14, '\u0517', 1867).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getBidderPrice((AdPlacementReporter.Bidder)args.get(0));
            }
        });

        // demand source
        functionMap.put(decryptString(18, '\u2c45', 1881).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The tag and type are String fields of one DemandSource object.
                return getDemandSourceTag((AdPlacementReporter.DemandSource)args.get(0));
            }
        });

        functionMap.put(decryptString(19, '\0', 1899).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getDemandSourceType((AdPlacementReporter.DemandSource)args.get(0));
            }
        });

        // super auction
        functionMap.put(decryptString(22, '\u3238', 1918).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The bidder list is handed back unconverted as a raw List, with its elements as
                // stored in the auction.
                return getBidders((AdPlacementReporter.SuperAuction)args.get(0));
            }
        });

        functionMap.put(decryptString(28, '\0', 1940).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // The demand source list is returned as a raw List, like the bidder list above.
                return getDemandSources((AdPlacementReporter.SuperAuction)args.get(0));
            }
        });

        // playlist item
        functionMap.put(decryptString(29, '\u6d6a', 1968).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // These three entries all read from one PlayListItemReporter. The super auction
                // entry returns an object that the two entries above take as input.
                return getItemId((AdPlacementReporter.PlayListItemReporter)args.get(0));
            }
        });

        functionMap.put(decryptString(28, '\u6760', 1997).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getBuyer((AdPlacementReporter.PlayListItemReporter)args.get(0));
            }
        });

        functionMap.put(decryptString(35, '\0', 2025).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Unlike most accessors, this goes through a getter on the reporter rather than a
                // field.
                return getSuperAuction((AdPlacementReporter.PlayListItemReporter)args.get(0));
            }
        });

        functionMap.put(decryptString(14, '\0', 2060).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Reads the same creatives field as the entry at offset 1507, so both keys return
                // the same list object for a given ad.
                return getAdCreatives((VASTParser.Ad)args.get(0));
            }
        });

        // The map is returned mutable. Callers may add or replace entries without affecting later
        // calls, since each call builds a new map.
        return functionMap;
    }

    @Override
    public final Class<?> resolveClass(String className)
    {
        // A null className throws NullPointerException here, because nothing before this line
        // checks it.
        int _hashCode = className.hashCode();
        // Minus one stands for no match and leads to the null result of the second switch.
        int _index = -1;

        // The first switch narrows by hash code. Each case still confirms with equals, because
        // different strings can share a hash code, and on a mismatch the index stays at minus one.
        switch (_hashCode) {
            case -2112796289: {
                // For example, a name equal to the 19 chars decoded at offset 928 gets index 58
                // and resolves to WebViewListenerWrapper; any other name with the same hash code
                // stays at minus one.
                _index = (className.equals(decryptString(19, '\0', 928).intern())) ? 58 : -1;
                break;
            }
            case -2089473447: {
                _index = (className.equals(decryptString(9, '\u1412', 142).intern())) ? 11 : -1;
                break;
            }
            case -2001045979: {
                _index = (className.equals(decryptString(18, '\0', 720).intern())) ? 47 : -1;
                break;
            }
            case -1937827642: {
                _index = (className.equals(decryptString(23, '\ufb16', 530).intern())) ? 35 : -1;
                break;
            }
            case -1889281594: {
                _index = (className.equals(decryptString(18, '\0', 442).intern())) ? 29 : -1;
                break;
            }
            case -1771346764: {
                _index = (className.equals(decryptString(20, '\0', 947).intern())) ? 59 : -1;
                break;
            }
            case -1716191362: {
                _index = (className.equals(decryptString(11, '\0', 674).intern())) ? 42 : -1;
                break;
            }
            case -1366746198: {
                _index = (className.equals(decryptString(38, '\0', 151).intern())) ? 12 : -1;
                break;
            }
            case -1354498665: {
                _index = (className.equals(decryptString(12, '\u3d68', 685).intern())) ? 43 : -1;
                break;
            }
            case -1331404914: {
                _index = (className.equals(decryptString(22, '\0', 877).intern())) ? 56 : -1;
                break;
            }
            case -1278033713: {
                _index = (className.equals(decryptString(10, '\ud97a', 5).intern())) ? 1 : -1;
                break;
            }
            case -1275452944: {
                _index = (className.equals(decryptString(13, '\u3e52', 797).intern())) ? 52 : -1;
                break;
            }
            case -1170141121: {
                _index = (className.equals(decryptString(12, '\ufe5c', 738).intern())) ? 48 : -1;
                break;
            }
            case -1082464128: {
                _index = (className.equals(decryptString(8, '\u8b66', 503).intern())) ? 32 : -1;
                break;
            }
            case -1059356248: {
                _index = (className.equals(decryptString(21, '\0', 482).intern())) ? 31 : -1;
                break;
            }
            case -967881211: {
                _index = (className.equals(decryptString(16, '\0', 206).intern())) ? 14 : -1;
                break;
            }
            case -946083846: {
                _index = (className.equals(decryptString(23, '\0', 991).intern())) ? 61 : -1;
                break;
            }
            case -809080567: {
                _index = (className.equals(decryptString(29, '\u6336', 899).intern())) ? 57 : -1;
                break;
            }
            case -751072710: {
                _index = (className.equals(decryptString(28, '\u8f80', 810).intern())) ? 53 : -1;
                break;
            }
            case -630655854: {
                _index = (className.equals(decryptString(10, '\u7c70', 520).intern())) ? 34 : -1;
                break;
            }
            case -616337818: {
                _index = (className.equals(decryptString(12, '\u7af6', 611).intern())) ? 38 : -1;
                break;
            }
            case -348325474: {
                _index = (className.equals(decryptString(39, '\u9af0', 15).intern())) ? 2 : -1;
                break;
            }
            case -219241679: {
                _index = (className.equals(decryptString(19, '\u877a', 655).intern())) ? 41 : -1;
                break;
            }
            case -196277021: {
                _index = (className.equals(decryptString(19, '\u1f93', 103).intern())) ? 8 : -1;
                break;
            }
            case -163796646: {
                _index = (className.equals(decryptString(12, '\uf335', 708).intern())) ? 46 : -1;
                break;
            }
            case -150968480: {
                _index = (className.equals(decryptString(9, '\u7d5b', 697).intern())) ? 44 : -1;
                break;
            }
            case -72887600: {
                _index = (className.equals(decryptString(9, '\0', 511).intern())) ? 33 : -1;
                break;
            }
            case -1053043: {
                _index = (className.equals(decryptString(14, '\0', 308).intern())) ? 21 : -1;
                break;
            }
            case 2115: {
                _index = (className.equals(decryptString(2, '\0', 706).intern())) ? 45 : -1;
                break;
            }
            case 73486970: {
                // Index numbers follow the table layout. Index 0 reads offsets 0 to 4, index 1
                // starts at 5, and index 2 at 15. Each later index starts where the previous one
                // ends, up to index 61, whose 23 chars at 991 end at 1014.
                _index = (className.equals(decryptString(5, '\0', 0).intern())) ? 0 : -1;
                break;
            }
            case 129944908: {
                _index = (className.equals(decryptString(26, '\0', 274).intern())) ? 19 : -1;
                break;
            }
            case 164034560: {
                _index = (className.equals(decryptString(11, '\u84c8', 222).intern())) ? 15 : -1;
                break;
            }
            case 320151695: {
                _index = (className.equals(decryptString(14, '\0', 322).intern())) ? 22 : -1;
                break;
            }
            case 409586876: {
                _index = (className.equals(decryptString(8, '\0', 300).intern())) ? 20 : -1;
                break;
            }
            case 411121297: {
                _index = (className.equals(decryptString(18, '\0', 750).intern())) ? 49 : -1;
                break;
            }
            case 487704034: {
                _index = (className.equals(decryptString(11, '\u7805', 61).intern())) ? 4 : -1;
                break;
            }
            case 607148630: {
                _index = (className.equals(decryptString(13, '\0', 356).intern())) ? 24 : -1;
                break;
            }
            case 632873600: {
                _index = (className.equals(decryptString(24, '\0', 967).intern())) ? 60 : -1;
                break;
            }
            case 642436394: {
                _index = (className.equals(decryptString(21, '\u3ab1', 369).intern())) ? 25 : -1;
                break;
            }
            case 649032291: {
                _index = (className.equals(decryptString(19, '\ubabd', 390).intern())) ? 26 : -1;
                break;
            }
            case 732661815: {
                _index = (className.equals(decryptString(27, '\0', 409).intern())) ? 27 : -1;
                break;
            }
            case 755708796: {
                _index = (className.equals(decryptString(23, '\0', 854).intern())) ? 55 : -1;
                break;
            }
            case 777920635: {
                _index = (className.equals(decryptString(16, '\u9035', 838).intern())) ? 54 : -1;
                break;
            }
            case 870380111: {
                _index = (className.equals(decryptString(7, '\0', 54).intern())) ? 3 : -1;
                break;
            }
            case 874390598: {
                _index = (className.equals(decryptString(20, '\uec85', 635).intern())) ? 40 : -1;
                break;
            }
            case 1057517146: {
                _index = (className.equals(decryptString(18, '\u7272', 256).intern())) ? 18 : -1;
                break;
            }
            case 1145503791: {
                _index = (className.equals(decryptString(11, '\u8b63', 72).intern())) ? 5 : -1;
                break;
            }
            case 1229221076: {
                _index = (className.equals(decryptString(13, '\0', 233).intern())) ? 16 : -1;
                break;
            }
            case 1297340448: {
                _index = (className.equals(decryptString(20, '\0', 336).intern())) ? 23 : -1;
                break;
            }
            case 1302943115: {
                _index = (className.equals(decryptString(10, '\u5580', 246).intern())) ? 17 : -1;
                break;
            }
            case 1416396434: {
                _index = (className.equals(decryptString(22, '\0', 460).intern())) ? 30 : -1;
                break;
            }
            case 1456502626: {
                _index = (className.equals(decryptString(12, '\0', 122).intern())) ? 9 : -1;
                break;
            }
            case 1472587863: {
                _index = (className.equals(decryptString(52, '\u5118', 553).intern())) ? 36 : -1;
                break;
            }
            case 1485629997: {
                _index = (className.equals(decryptString(17, '\0', 189).intern())) ? 13 : -1;
                break;
            }
            case 1596126859: {
                _index = (className.equals(decryptString(19, '\u0792', 778).intern())) ? 51 : -1;
                break;
            }
            case 1749748328: {
                _index = (className.equals(decryptString(12, '\0', 623).intern())) ? 39 : -1;
                break;
            }
            case 1787536408: {
                _index = (className.equals(decryptString(10, '\u7f24', 768).intern())) ? 50 : -1;
                break;
            }
            case 1885066191: {
                _index = (className.equals(decryptString(8, '\u672e', 83).intern())) ? 6 : -1;
                break;
            }
            case 1942105373: {
                _index = (className.equals(decryptString(12, '\u8cd6', 91).intern())) ? 7 : -1;
                break;
            }
            case 1943165458: {
                _index = (className.equals(decryptString(8, '\0', 134).intern())) ? 10 : -1;
                break;
            }
            case 1989572116: {
                _index = (className.equals(decryptString(6, '\uecf2', 605).intern())) ? 37 : -1;
                break;
            }
            case 2001146706: {
                _index = (className.equals(decryptString(6, '\ud762', 436).intern())) ? 28 : -1;
                break;
            }
            // A hash code not listed leaves the index at minus one.
            default:
                break;
        }

        // The second switch turns the index into a class literal. Indices 1 and 2, 11 and 12, and
        // 35 and 36 share a return, so two different names resolve to the same class.
        switch (_index) {
            case 0:
                return MMSDK.class;
            case 1:
            case 2:
                return MMActivity.class;
            case 3:
                return AppInfo.class;
            case 4:
                return AdPlacement.class;
            case 5:
                return VASTParser.CompanionAd.class;
            case 6:
                return VASTParser.Creative.class;
            case 7:
                return CreativeInfo.class;
            case 8:
                return AdPlacementReporter.class;
            case 9:
                return AdPlacement.RequestState.class;
            case 10:
                return PlayList.class;
            case 11:
            case 12:
                return MMWebView.class;
            case 13:
                return MMWebView.MMWebViewListener.class;
            case 14:
                return MMWebView.MMWebViewOptions.class;
            case 15:
                return MMVideoView.class;
            case 16:
                return VASTVideoView.class;
            case 17:
                return VASTParser.class;
            case 18:
                return VASTParser.Creative.class;
            case 19:
                return XIncentivizedEventListener.class;
            case 20:
                return InlineAd.class;
            case 21:
                return InlineAd.InlineListener.class;
            case 22:
                return InterstitialAd.class;
            case 23:
                return InterstitialAd.InterstitialListener.class;
            case 24:
                return InlineAdapter.class;
            case 25:
                return InlineAdapter.InlineAdapterListener.class;
            case 26:
                return InterstitialAdapter.class;
            case 27:
                return InterstitialAdapter.InterstitialAdapterListener.class;
            case 28:
                return VASTParser.Button.class;
            case 29:
                return BidRequestListener.class;
            case 30:
                return VPAIDWebView.VPAIDVideoViewListener.class;
            case 31:
                return VASTVideoView.VASTVideoViewListener.class;
            case 32:
                return TestInfo.class;
            case 33:
                return AdWrapper.class;
            case 34:
                return AdMetadata.class;
            case 35:
            case 36:
                return MMIntentWrapperActivity.class;
            case 37:
                return AdPlacementReporter.Bidder.class;
            case 38:
                return AdPlacementReporter.DemandSource.class;
            case 39:
                return AdPlacementReporter.SuperAuction.class;
            case 40:
                return AdPlacementReporter.PlayListItemReporter.class;
            case 41:
                return AdPlacementMetadata.class;
            case 42:
                return AdContainer.class;
            case 43:
                return VPAIDWebView.class;
            case 44:
                return VASTParser.MediaFile.class;
            case 45:
                return VASTParser.Ad.class;
            case 46:
                return LightboxView.class;
            case 47:
                return InlineWebVideoView.class;
            case 48:
                return AdController.class;
            case 49:
                return LightboxController.class;
            case 50:
                return LightboxController.LightboxAd.class;
            case 51:
                return VASTVideoController.class;
            case 52:
                return WebController.class;

            // Custom wrapper classes
            case 53:
                // Indices 53 to 61 resolve to this bridge's own inner wrapper classes, the same
                // classes that the wrap entries of getFunctions instantiate.
                return IncentivizedWrapper.class;
            case 54:
                return InlineWrapper.class;
            case 55:
                return InlineAdapterWrapper.class;
            case 56:
                return InterstitialWrapper.class;
            case 57:
                return InterstitialAdapterWrapper.class;
            case 58:
                return WebViewListenerWrapper.class;
            case 59:
                return BidRequestWrapper.class;
            case 60:
                return VpaidListenerWrapper.class;
            case 61:
                return VastListenerWrapper.class;
            default:
                // An unrecognised name returns null rather than throwing, so callers must check
                // the result.
                return null;
        }
    }

    // Provide the app info
    public static AppInfo getAppInfo()
    {
        // A static call with no argument; the result depends on state held by the SDK, not on this
        // bridge.
        return MMSDK.getAppInfo();
    }

    // Provide the app site id
    public static String getAppSiteId(final AppInfo appInfo)
    {
        // This accessor, and each one below that takes an object, dereferences its argument
        // directly. A null argument therefore throws NullPointerException, and none of them
        // catches it.
        return appInfo.getSiteId();
    }

    // Provide the placement id
    public static String getPlacementId(final AdPlacement adPlacement)
    {
        // Reads the public field directly rather than through a getter.
        return adPlacement.placementId;
    }

    // Provide the creative info
    public static CreativeInfo getCreativeInfo(final AdPlacement adPlacement)
    {
        return adPlacement.getCreativeInfo();
    }

    // Provide the creative id
    public static String getCreativeId(final CreativeInfo creativeInfo)
    {
        return creativeInfo.getCreativeId();
    }

    // Provide the demand source
    public static String getDemandSource(final CreativeInfo creativeInfo)
    {
        return creativeInfo.getDemandSource();
    }

    // Provide the request reporter
    public static AdPlacementReporter getRequestReporter(final AdPlacement.RequestState requestState)
    {
        // The reporter is taken from the request state, not from a placement.
        return requestState.getAdPlacementReporter();
    }

    // Provide the interstitial indicator
    public static boolean isInterstitial(final MMWebView.MMWebViewOptions options)
    {
        // Reads the interstitial field of the options object as a primitive.
        return options.interstitial;
    }

    // Handle get meta data property
    public static Map getAdPlacementMetaData(final AdPlacement adPlacement)
    {
        // Returns the placement's metadata map as a raw Map.
        return adPlacement.getAdPlacementMetaDataMap();
    }

    // Handle get incentivized listener
    public static XIncentivizedEventListener getIncentivizedListener(final AdPlacement adPlacement)
    {
        // Calls xGetIncentivizedListener on the placement; the setter below calls
        // xSetIncentivizedListener on the same kind of object.
        return adPlacement.xGetIncentivizedListener();
    }

    // Handle set incentivized listener
    public static void setIncentivizedListener(final AdPlacement adPlacement, final XIncentivizedEventListener listener)
    {
        adPlacement.xSetIncentivizedListener(listener);
    }

    // Handle set inline listener
    public static void setInlineListener(final InlineAd inlineAd, final InlineAd.InlineListener listener)
    {
        // Replaces the ad's listener through its setListener method; the interstitial setter below
        // does the same for InterstitialAd.
        inlineAd.setListener(listener);
    }

    // Handle set interstitial listener
    public static void setInterstitialListener(final InterstitialAd interstitialAd, final InterstitialAd.InterstitialListener listener)
    {
        interstitialAd.setListener(listener);
    }

    // Handle incentivized listener
    public static XIncentivizedEventListener wrapIncentivizedListener(MMSDKBridge _super, XIncentivizedEventListener listener, CallContext callContext)
    {
        // The expression _super.new binds the wrapper to the given bridge as its enclosing
        // instance, so a null _super throws NullPointerException before the constructor runs. This
        // helper returns the listener type, while the other wrap helpers return Object.
        return _super.new IncentivizedWrapper(listener, callContext);
    }

    // Handle inline listener
    public static Object wrapInlineListener(MMSDKBridge _super, InlineAd.InlineListener listener, CallContext callContext)
    {
        // Same pattern as above: a wrapper bound to _super, holding the listener, returned as
        // Object.
        return _super.new InlineWrapper(listener, callContext);
    }

    // Handle inline adapter listener
    public static Object wrapInlineAdapterListener(MMSDKBridge _super, InlineAdapter.InlineAdapterListener listener, CallContext callContext)
    {
        return _super.new InlineAdapterWrapper(listener, callContext);
    }

    // Handle interstitial listener
    public static Object wrapInterstitialListener(MMSDKBridge _super, InterstitialAd.InterstitialListener listener, CallContext callContext)
    {
        return _super.new InterstitialWrapper(listener, callContext);
    }

    // Handle interstitial adapter listener
    public static Object wrapInterstitialAdapterListener(MMSDKBridge _super, InterstitialAdapter.InterstitialAdapterListener listener, CallContext callContext)
    {
        return _super.new InterstitialAdapterWrapper(listener, callContext);
    }

    // Handle webview listener
    public static Object wrapWebViewListener(MMSDKBridge _super, MMWebView.MMWebViewListener listener, CallContext callContext)
    {
        // Creates the web view listener wrapper that resolveClass also returns for index 58.
        return _super.new WebViewListenerWrapper(listener, callContext);
    }

    // Handle bid request listener
    public static Object wrapBidRequestListener(MMSDKBridge _super, BidRequestListener listener, CallContext callContext)
    {
        return _super.new BidRequestWrapper(listener, callContext);
    }

    // Handle vpaid listener
    public static Object wrapVpaidListener(MMSDKBridge _super, VPAIDWebView.VPAIDVideoViewListener listener, CallContext callContext)
    {
        return _super.new VpaidListenerWrapper(listener, callContext);
    }

    // Handle vast listener
    public static Object wrapVastListener(MMSDKBridge _super, VASTVideoView.VASTVideoViewListener listener, CallContext callContext)
    {
        return _super.new VastListenerWrapper(listener, callContext);
    }

    // Handle get list of creatives
    public static List getCreatives(final VASTParser.Ad adParser)
    {
        // Returns the ad's creatives field; getAdCreatives below reads the same field.
        return adParser.creatives;
    }

    // Provide list of creatives
    public static List getAdCreatives(final VASTParser.Ad ad)
    {
        return ad.creatives;
    }

    // Provide linear ad
    public static VASTParser.LinearAd getLinearAd(final VASTParser.Creative creative)
    {
        // Returns the creative's linearAd field as stored.
        return creative.linearAd;
    }

    // Provide companion ads
    public static List getCompanionAds(final VASTParser.Creative creative)
    {
        return creative.companionAds;
    }

    // Provide companion click through
    public static String getCompanionClickThrough(final VASTParser.CompanionAd companionAd)
    {
        return companionAd.companionClickThrough;
    }

    // Provide companion click tracking urls
    public static List getCompanionClickTracking(final VASTParser.CompanionAd companionAd)
    {
        return companionAd.companionClickTracking;
    }

    // Provide video clicks
    public static VASTParser.VideoClicks getVideoClicks(final VASTParser.LinearAd linearAd)
    {
        // The VideoClicks object returned here feeds the three video click accessors further down.
        return linearAd.videoClicks;
    }

    // Provide icons
    public static List getIcons(final VASTParser.LinearAd linearAd)
    {
        return linearAd.icons;
    }

    // Provide icon click
    public static VASTParser.IconClicks getIconClicks(final VASTParser.Icon icon)
    {
        // Reads the icon's iconClicks field, whose clickThrough and clickTrackingUrls are read by
        // the next two accessors.
        return icon.iconClicks;
    }

    // Provide icon click through
    public static String getIconClickThrough(final VASTParser.IconClicks iconClicks)
    {
        return iconClicks.clickThrough;
    }

    // Provide icon click tracking urls
    public static List getIconClickTrackingUrls(final VASTParser.IconClicks iconClicks)
    {
        return iconClicks.clickTrackingUrls;
    }

    // Provide list of media files
    public static List getMediaFiles(final VASTParser.LinearAd linearAd)
    {
        return linearAd.mediaFiles;
    }

    // Provide media file url
    public static String getMediaFileUrl(final VASTParser.MediaFile mediaFile)
    {
        // Yields the url field of one media file, taken from the list returned by getMediaFiles.
        return mediaFile.url;
    }

    // Handle video click through
    public static String getVideoClickThrough(final VASTParser.VideoClicks videoClicks)
    {
        return videoClicks.clickThrough;
    }

    // Handle video click tracking urls
    public static List getVideoClickTrackingUrls(final VASTParser.VideoClicks videoClicks)
    {
        return videoClicks.clickTrackingUrls;
    }

    // Handle custom click urls
    public static List getCustomClickUrls(final VASTParser.VideoClicks videoClicks)
    {
        // Reads the custom click list, a third list on the same VideoClicks object beside the
        // tracking URLs.
        return videoClicks.customClickUrls;
    }

    // Handle button clicks
    public static VASTParser.ButtonClicks getButtonClicks(final VASTParser.Button button)
    {
        return button.buttonClicks;
    }

    // Provide button click through
    public static String getButtonClickThrough(final VASTParser.ButtonClicks buttonClicks)
    {
        return buttonClicks.clickThrough;
    }

    // Provide button click tracking urls
    public static List getButtonClickTrackingUrls(final VASTParser.ButtonClicks buttonClicks)
    {
        // Returns the tracking list held by the ButtonClicks object itself.
        return buttonClicks.clickTrackingUrls;
    }

    // Provide type for bidder
    public static String getBidderType(final AdPlacementReporter.Bidder bidder)
    {
        return bidder.type;
    }

    // Provide price for bidder
    public static String getBidderPrice(final AdPlacementReporter.Bidder bidder)
    {
        // The price is returned as the String stored in the field.
        return bidder.price;
    }

    // Provide tag for demand source
    public static String getDemandSourceTag(final AdPlacementReporter.DemandSource demandSource)
    {
        return demandSource.tag;
    }

    // Provide type for demand source
    public static String getDemandSourceType(final AdPlacementReporter.DemandSource demandSource)
    {
        return demandSource.type;
    }

    // Provide list of bidders
    public static List getBidders(final AdPlacementReporter.SuperAuction superAuction)
    {
        // Returns the auction's bidders field; each element is passed as is.
        return superAuction.bidders;
    }

    // Provide list of demand sources
    public static List getDemandSources(final AdPlacementReporter.SuperAuction superAuction)
    {
        return superAuction.demandSources;
    }

    // Provide item id for playlist item reporter
    public static String getItemId(final AdPlacementReporter.PlayListItemReporter playListItemReporter)
    {
        return playListItemReporter.itemId;
    }

    // Handle buyer
    public static String getBuyer(final AdPlacementReporter.PlayListItemReporter playListItemReporter)
    {
        return playListItemReporter.buyer;
    }

    // Handle super auction
    public static AdPlacementReporter.SuperAuction getSuperAuction(final AdPlacementReporter.PlayListItemReporter playListItemReporter)
    {
        // Reaches the auction through getSuperAuction, where the neighbouring accessors read
        // fields.
        return playListItemReporter.getSuperAuction();
    }

    /**
     * Every decryptString call reads slices of this table. It is public, static and not final, so
     * reassigning it would change every name decoded afterwards.
     */
    public static char[] charTable;
    /**
     * Multiplied by the char position inside decryptString; only the low 16 bits of each product
     * affect a decoded char.
     */
    public static long xorKey;

    static {
        // Runs once when the class is initialized, which happens before any instance method can
        // call decryptString.
        try {
            // The size 2074 equals the end of the last key slice used by getFunctions, 2060 plus
            // 14, so the table is exactly as long as the slices need.
            char[] temp = new char[2074];
            // ISO-8859-1 maps each char of the literal to one byte. asCharBuffer then reads the
            // bytes in big-endian pairs, so every two bytes form one table char, high byte first.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(temp, 0, 2074);
            // The field is set only after the copy has filled the temporary array, so a copy that
            // throws leaves charTable unset.
            charTable = temp;
            // Assigned in the same block as the table, so both are ready together.
            xorKey = -7722108860282455136L;
        } catch (Throwable _throwable) {
            // Any Throwable is rethrown unchanged through sneakyThrow. When an exception that is
            // not an Error leaves a static initializer, the JVM turns it into
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw sneakyThrow(_throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts rethrowing a
     * checked exception without declaring it. The cast is erased at run time, so the original
     * object propagates. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }

    // Decodes a string of the given length from the character table at the given offset
    public static String decryptString(int length, char key, int offset) {
        // A length of zero gives an empty string. Offset plus length must not exceed 2074, or the
        // loop throws ArrayIndexOutOfBoundsException.
        char[] dst = new char[length];

        for (int i = 0; i < length; i++) {
            // Each output char is the table char XOR the low 16 bits of i times xorKey, XOR key.
            // The int i widens to long, the XOR is done in long, and the cast keeps 16 bits, so
            // overflow of the product has no effect. At i equal to 0 the product is 0, so the
            // first char is the table char XOR key; a key of zero leaves only the position term.
            dst[i] = (char) (charTable[offset + i] ^ (i * xorKey) ^ key);
        }

        // The String constructor copies the array, so the local buffer is not shared with the
        // result.
        return new String(dst);
    }

    /**
     * Holds a VAST listener as an inner object of a bridge. get returns the held listener, so code
     * that receives the wrapper can reach the object it was built from. wrapVastListener creates
     * it.
     */
    public class VastListenerWrapper implements VASTVideoView.VASTVideoViewListener, Supplier {
        /**
         * Public and not final, so it can be replaced after construction; get returns whatever it
         * holds at that moment.
         */
        public VASTVideoView.VASTVideoViewListener listener;

        public VastListenerWrapper(VASTVideoView.VASTVideoViewListener listener2, CallContext callContext) {
            // Stores the listener as given, null included.
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Same shape as VastListenerWrapper: stores a VPAID listener and returns it from get;
     * wrapVpaidListener creates it.
     */
    public class VpaidListenerWrapper implements VPAIDWebView.VPAIDVideoViewListener, Supplier {
        public VPAIDWebView.VPAIDVideoViewListener listener;

        public VpaidListenerWrapper(VPAIDWebView.VPAIDVideoViewListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds a BidRequestListener and returns it from get; wrapBidRequestListener creates it, and
     * resolveClass maps index 59 to it.
     */
    public class BidRequestWrapper implements BidRequestListener, Supplier {
        public BidRequestListener listener;

        public BidRequestWrapper(BidRequestListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds a web view listener and returns it from get; wrapWebViewListener creates it.
     */
    public class WebViewListenerWrapper implements MMWebView.MMWebViewListener, Supplier {
        public MMWebView.MMWebViewListener listener;

        public WebViewListenerWrapper(MMWebView.MMWebViewListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds the adapter-level interstitial listener and returns it from get;
     * wrapInterstitialAdapterListener creates it.
     */
    public class InterstitialAdapterWrapper implements InterstitialAdapter.InterstitialAdapterListener, Supplier {
        public InterstitialAdapter.InterstitialAdapterListener listener;

        public InterstitialAdapterWrapper(InterstitialAdapter.InterstitialAdapterListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds the adapter-level inline listener and returns it from get; wrapInlineAdapterListener
     * creates it.
     */
    public class InlineAdapterWrapper implements InlineAdapter.InlineAdapterListener, Supplier {
        public InlineAdapter.InlineAdapterListener listener;

        public InlineAdapterWrapper(InlineAdapter.InlineAdapterListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds an InterstitialListener and returns it from get; wrapInterstitialListener creates it,
     * and the result can be passed to the interstitial setter entry.
     */
    public class InterstitialWrapper implements InterstitialAd.InterstitialListener, Supplier {
        public InterstitialAd.InterstitialListener listener;

        public InterstitialWrapper(InterstitialAd.InterstitialListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds an InlineListener and returns it from get; wrapInlineListener creates it, and the
     * result can be passed to the inline setter entry.
     */
    public class InlineWrapper implements InlineAd.InlineListener, Supplier {
        public InlineAd.InlineListener listener;

        public InlineWrapper(InlineAd.InlineListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            return listener;
        }
    }

    /**
     * Holds an XIncentivizedEventListener and returns it from get; wrapIncentivizedListener
     * creates it, typed as the listener interface.
     */
    public class IncentivizedWrapper implements XIncentivizedEventListener, Supplier {
        public XIncentivizedEventListener listener;

        public IncentivizedWrapper(XIncentivizedEventListener listener2, CallContext callContext) {
            listener = listener2;
        }

        @Override
        public final Object get() {
            // Returns the held listener, the value given to the constructor unless the public
            // field was changed since.
            return listener;
        }
    }

}
