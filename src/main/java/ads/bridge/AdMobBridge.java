/*
 * Exposes Google Mobile Ads classes and calls to a name-driven bridge layer. resolveClass maps a
 * name string to one SDK class. getFunctions builds a map from name strings to BridgeFunction
 * handlers; each handler unpacks a List of arguments, makes one SDK getter or setter call and
 * returns its result. Every name string is rebuilt at run time by decodeString from encodedTable,
 * so the static initializer must fill that table before any lookup or handler map is built.
 * AdListenerBridge and RewardedListenerBridge wrap an app listener: each callback first reports an
 * event through the bridge's dispatchEvent with its CallContext, then forwards to the wrapped
 * listener when one is present.
 */
package ads.bridge;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.soomla.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

    /**
     * Built with a bridge name and an IAgent. dispatchEvent, which both inner listener classes
     * call through their bridge field, is not declared here and so comes from BridgeBase or its
     * ancestors. The class adds no instance fields: every lookup string comes from the static
     * table, and the handler map is rebuilt on each getFunctions call.
     */
    public final class AdMobBridge extends BridgeBase
    {
        // Encoded character table read by decodeString.
        public static char[] encodedTable;
        /**
         * The long multiplied by each character's index in decodeString. The product is cast to
         * int and then to char, so only its low 16 bits affect a decoded character. At index 0 the
         * product is 0, so the first character of every string depends only on the table entry and
         * the per-string key char.
         */
        public static long tableKey;

        static {
            // Any Throwable from filling the table is rethrown unchanged through sneakyThrow.
            // Class initialization therefore fails outright instead of leaving a half-filled table
            // for decodeString to read.
            try {
                // 1867 entries covers the highest range any caller reads. getSdkVersion reads 7
                // characters from offset 1860, ending at entry 1866, the last one.
                char[] table = new char[1867];
                // The byte array is viewed as chars two bytes at a time, big-endian by
                // ByteBuffer's default, and copied into all 1867 slots. asCharBuffer throws
                // BufferUnderflowException if fewer than 3734 bytes are available.
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 1867);
                // encodedTable is assigned only after the copy has completed. A failed fill
                // therefore never publishes a partly filled array.
                encodedTable = table;
                // The key is set alongside the table so decodeString never pairs a filled table
                // with a zero key.
                tableKey = 1211929288196475155L;
            } catch (Throwable thrown) {
                throw AdMobBridge.<RuntimeException>sneakyThrow(thrown);
            }
        }

        /**
         * Passes the bridge name and agent straight to BridgeBase and keeps no state of its own.
         */
        public AdMobBridge(final String bridgeName, final IAgent agent)
        {
            super(bridgeName, agent);
        }

        /**
         * The switch uses name.hashCode() to jump to one candidate, and the following equals check
         * confirms the full string. Two different names with the same hash cannot return the wrong
         * class; a mismatch falls through to break and ends at the null return. Several pairs of
         * different names resolve to the same class, for example AdActivity, AdView and
         * PublisherAdView each appear under two cases.
         */
        @Override
        public final Class resolveClass(final String name)
        {
            switch (name.hashCode()) {
                case -2053609852:
                    // Each case decodes its expected name with a length, a key char and a table
                    // offset. intern() does not change the result of equals; the comparison is by
                    // content.
                    if (name.equals(decodeString(15, '\u5e10', 286).intern())) {
                        return NativeAdOptions.class;
                    }
                    break;
                case -1844074954:
                    if (name.equals(decodeString(8, '\ucef3', 57).intern())) {
                        return AdLoader.class;
                    }
                    break;
                case -1836618638:
                    // The names are packed end to end in encodedTable. This one covers entries 0
                    // to 9, and the next name, the AdActivity case below, starts at offset 10 with
                    // length 37, so it ends at 46 and the AdListener name follows at 47.
                    if (name.equals(decodeString(10, '\0', 0).intern())) {
                        return AdActivity.class;
                    }
                    break;
                case -1833847803:
                    if (name.equals(decodeString(15, '\0', 428).intern())) {
                        return NativeContentAd.class;
                    }
                    break;
                case -1802090343:
                    if (name.equals(decodeString(22, '\ueb80', 349).intern())) {
                        return NativeAppInstallAdView.class;
                    }
                    break;
                case -1714595807:
                    if (name.equals(decodeString(32, '\0', 736).intern())) {
                        return OnCustomRenderedAdLoadedListener.class;
                    }
                    break;
                case -1666698098:
                    if (name.equals(decodeString(9, '\0', 153).intern())) {
                        return MobileAds.class;
                    }
                    break;
                case -1585374524:
                    if (name.equals(decodeString(23, '\0', 223).intern())) {
                        return RewardedVideoAdListener.class;
                    }
                    break;
                case -1560815060:
                    if (name.equals(decodeString(15, '\u671c', 591).intern())) {
                        return UnifiedNativeAd.class;
                    }
                    break;
                case -1516937499:
                    if (name.equals(decodeString(22, '\u835e', 516).intern())) {
                        return NativeCustomTemplateAd.class;
                    }
                    break;
                case -1423359538:
                    // Offset 86 plus length 33 ends at 118, and the next packed name starts at
                    // 119, the SoomlaBridge case below.
                    if (name.equals(decodeString(33, '\0', 86).intern())) {
                        return AdView.class;
                    }
                    break;
                case -1361464557:
                    if (name.equals(decodeString(23, '\u2805', 890).intern())) {
                        return RewardedListenerBridge.class;
                    }
                    break;
                case -1232310845:
                    if (name.equals(decodeString(12, '\0', 196).intern())) {
                        return VideoOptions.class;
                    }
                    break;
                case -1204391573:
                    if (name.equals(decodeString(23, '\u58b9', 855).intern())) {
                        return PublisherInterstitialAd.class;
                    }
                    break;
                case -1155082166:
                    if (name.equals(decodeString(19, '\ue7a9', 443).intern())) {
                        return NativeContentAdView.class;
                    }
                    break;
                case -1138076343:
                    if (name.equals(decodeString(10, '\ua525', 129).intern())) {
                        return Correlator.class;
                    }
                    break;
                case -838208757:
                    if (name.equals(decodeString(18, '\0', 313).intern())) {
                        return NativeAdViewHolder.class;
                    }
                    break;
                case -750705548:
                    if (name.equals(decodeString(13, '\u4c8b', 256).intern())) {
                        return AdChoicesView.class;
                    }
                    break;
                case -613689744:
                    if (name.equals(decodeString(18, '\u0a15', 768).intern())) {
                        return PublisherAdRequest.class;
                    }
                    break;
                case -610604286:
                    if (name.equals(decodeString(10, '\0', 246).intern())) {
                        return RewardItem.class;
                    }
                    break;
                case -572702516:
                    if (name.equals(decodeString(9, '\ue908', 65).intern())) {
                        return AdRequest.class;
                    }
                    break;
                case -473979458:
                    if (name.equals(decodeString(31, '\0', 538).intern())) {
                        return OnPublisherAdViewLoadedListener.class;
                    }
                    break;
                case -467386952:
                    // This second AdActivity case uses a different name string than the one at
                    // offset 0, so either name yields the same class.
                    if (name.equals(decodeString(37, '\0', 10).intern())) {
                        return AdActivity.class;
                    }
                    break;
                case -443364764:
                    if (name.equals(decodeString(15, '\ufe75', 786).intern())) {
                        return PublisherAdView.class;
                    }
                    break;
                case -427212412:
                    if (name.equals(decodeString(25, '\ubeb0', 606).intern())) {
                        return UnifiedNativeAdAssetNames.class;
                    }
                    break;
                case -329974567:
                    if (name.equals(decodeString(54, '\0', 650).intern())) {
                        return UnifiedNativeAdView.class;
                    }
                    break;
                case -249438719:
                    if (name.equals(decodeString(19, '\u93b0', 162).intern())) {
                        return NativeExpressAdView.class;
                    }
                    break;
                case -150492023:
                    if (name.equals(decodeString(9, '\udcc0', 269).intern())) {
                        return MediaView.class;
                    }
                    break;
                case -105717264:
                    if (name.equals(decodeString(15, '\0', 208).intern())) {
                        return RewardedVideoAd.class;
                    }
                    break;
                case 36061767:
                    if (name.equals(decodeString(54, '\ub9a2', 801).intern())) {
                        return PublisherAdView.class;
                    }
                    break;
                case 320151695:
                    if (name.equals(decodeString(14, '\0', 139).intern())) {
                        return InterstitialAd.class;
                    }
                    break;
                case 501334569:
                    if (name.equals(decodeString(16, '\u058f', 720).intern())) {
                        return CustomRenderedAd.class;
                    }
                    break;
                case 644784057:
                    if (name.equals(decodeString(10, '\0', 119).intern())) {
                        // This case returns the result of a method call rather than a class
                        // literal, so its class is whatever that call supplies.
                        return SoomlaBridge.ﾒ();
                    }
                    break;
                case 759931860:
                    if (name.equals(decodeString(18, '\0', 331).intern())) {
                        return NativeAppInstallAd.class;
                    }
                    break;
                case 783849221:
                    if (name.equals(decodeString(12, '\0', 878).intern())) {
                        return AdListenerBridge.class;
                    }
                    break;
                case 871099991:
                    if (name.equals(decodeString(15, '\0', 181).intern())) {
                        return VideoController.class;
                    }
                    break;
                case 1165508119:
                    if (name.equals(decodeString(10, '\0', 47).intern())) {
                        return AdListener.class;
                    }
                    break;
                case 1213576625:
                    if (name.equals(decodeString(57, '\u0b86', 371).intern())) {
                        return NativeAppInstallAdView.class;
                    }
                    break;
                case 1376752369:
                    if (name.equals(decodeString(19, '\0', 631).intern())) {
                        return UnifiedNativeAdView.class;
                    }
                    break;
                case 1433158194:
                    if (name.equals(decodeString(54, '\0', 462).intern())) {
                        return NativeContentAdView.class;
                    }
                    break;
                case 1816828826:
                    if (name.equals(decodeString(22, '\u0914', 569).intern())) {
                        return PublisherAdViewOptions.class;
                    }
                    break;
                case 1955824356:
                    if (name.equals(decodeString(6, '\0', 74).intern())) {
                        return AdSize.class;
                    }
                    break;
                case 1955913096:
                    if (name.equals(decodeString(6, '\0', 80).intern())) {
                        return AdView.class;
                    }
                    break;
                case 1965398253:
                    if (name.equals(decodeString(16, '\0', 704).intern())) {
                        return AppEventListener.class;
                    }
                    break;
                case 2035668095:
                    if (name.equals(decodeString(12, '\ud25f', 301).intern())) {
                        return NativeAdView.class;
                    }
                    break;
                case 2110329530:
                    if (name.equals(decodeString(8, '\u7a46', 278).intern())) {
                        return NativeAd.class;
                    }
                    break;
                // An unknown name lands here and falls through to the null return. A name whose
                // hash matches a case but whose text does not also ends there, through that case's
                // break.
                default:
                    break;
            }
            // Callers must handle null, which is the only result for a name this bridge does not
            // map.
            return null;
        }

        @Override
        public final String getSdkVersion()
        {
            // Decodes the final 7 table entries, 1860 to 1866. They sit right after the last
            // handler key, which covers 23 entries from offset 1837.
            return decodeString(7, '\0', 1860).intern();
        }
        
        @Override
        public final Map<String, BridgeFunction> getFunctions()
        {
            // A new HashMap is built on every call, so each caller gets its own map and its own
            // set of anonymous handler objects. Adding a handler here needs a key string whose
            // decoded text does not match an existing key, because put would silently replace the
            // earlier handler.
            final Map<String, BridgeFunction> handlers = new HashMap<>();
            // The first handler key starts at offset 913, exactly where the last resolveClass name
            // ends (890 plus 23). Each later key continues the run: 913 plus 26 gives 939 for the
            // next key, then 965, and so on.
            handlers.put(decodeString(26, '\0', 913).intern(), new BridgeFunction()
            {
                public Object invoke(final List<Object> args, final CallContext context)
                {
                    // Treats the first argument as the Android Context and returns the SDK's
                    // rewarded video instance for it. The CallContext parameter is not used by
                    // this handler.
                    return MobileAds.getRewardedVideoAdInstance((Context)argContext((List)args, Context.class));
                }
            });
            handlers.put(decodeString(26, '\0', 939).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The RewardedVideoAd receiver is always the first argument. The handler
                    // returns whatever getAdMetadata returns, without conversion.
                    final RewardedVideoAd instance = (RewardedVideoAd)AdMobBridge.this.argRewardedVideoAdMetadata((List)args, RewardedVideoAd.class);
                    return instance.getAdMetadata();
                }
            });
            handlers.put(decodeString(26, '\0', 965).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The returned listener is whatever is currently set on the ad. That may be a
                    // RewardedListenerBridge created by the wrapping handler below.
                    final RewardedVideoAd instance = (RewardedVideoAd)AdMobBridge.this.argRewardedVideoGetListener((List)args, RewardedVideoAd.class);
                    return instance.getRewardedVideoAdListener();
                }
            });
            handlers.put(decodeString(26, '\ua076', 991).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The setter takes two arguments: the ad at index 0 and the new listener at
                    // index 1. It returns null because setRewardedVideoAdListener has no result.
                    final RewardedVideoAd instance = (RewardedVideoAd)AdMobBridge.this.argRewardedVideoSetListener((List)args, RewardedVideoAd.class);
                    instance.setRewardedVideoAdListener((RewardedVideoAdListener)AdMobBridge.this.argRewardedVideoListenerSetValue((List)args, RewardedVideoAdListener.class));
                    return null;
                }
            });
            handlers.put(decodeString(29, '\0', 1017).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // Wraps the listener at index 0 together with this call's CallContext.
                    // Rewarded events from the returned wrapper are dispatched against that
                    // context before reaching the wrapped listener, which may be null.
                    return new RewardedListenerBridge((RewardedVideoAdListener)AdMobBridge.this.argRewardedVideoListenerWrapped((List)args, RewardedVideoAdListener.class), context);
                }
            });
            handlers.put(decodeString(17, '\0', 1046).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // Reads the reward type from a RewardItem passed as the only argument.
                    return ((RewardItem)AdMobBridge.this.argRewardItemType((List)args, RewardItem.class)).getType();
                }
            });
            handlers.put(decodeString(19, '\0', 1063).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // getAmount returns an int, which is autoboxed to Integer to fit the Object
                    // return type.
                    return ((RewardItem)AdMobBridge.this.argRewardItemAmount((List)args, RewardItem.class)).getAmount();
                }
            });
            handlers.put(decodeString(24, '\ubdf7', 1082).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The four AdView getter handlers below share one pattern: take the AdView at
                    // index 0 and return one property unchanged.
                    return ((AdView)AdMobBridge.this.argAdViewVideoController((List)args, AdView.class)).getVideoController();
                }
            });
            handlers.put(decodeString(15, '\0', 1106).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((AdView)AdMobBridge.this.argAdViewSize((List)args, AdView.class)).getAdSize();
                }
            });
            handlers.put(decodeString(17, '\0', 1121).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((AdView)AdMobBridge.this.argAdViewUnitId((List)args, AdView.class)).getAdUnitId();
                }
            });
            handlers.put(decodeString(19, '\0', 1138).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((AdView)AdMobBridge.this.argAdViewGetListener((List)args, AdView.class)).getAdListener();
                }
            });
            handlers.put(decodeString(19, '\u9822', 1157).intern(), new BridgeFunction() {
                // The AdView is at index 0 and the listener at index 1, pulled through
                // argAdListenerSetValueForAdView. Like the other setters, this handler returns
                // null.
                public Object invoke(final List<Object> args, final CallContext context) {
                    ((AdView)AdMobBridge.this.argAdViewSetListener((List)args, AdView.class)).setAdListener((AdListener)AdMobBridge.this.argAdListenerSetValueForAdView((List)args, AdListener.class));
                    return null;
                }
            });
            handlers.put(decodeString(24, '\0', 1176).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // Gives the wrapper this call's CallContext, so ad events it receives are
                    // dispatched back against the same context before the wrapped AdListener,
                    // which may be null, is called.
                    return new AdListenerBridge((AdListener)AdMobBridge.this.argAdListenerWrapped((List)args, AdListener.class), context);
                }
            });
            handlers.put(decodeString(33, '\u8d54', 1200).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The PublisherAdView handlers mirror the AdView ones above, with the receiver
                    // cast to PublisherAdView instead.
                    return ((PublisherAdView)AdMobBridge.this.argPublisherAdViewVideoController((List)args, PublisherAdView.class)).getVideoController();
                }
            });
            handlers.put(decodeString(24, '\0', 1233).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((PublisherAdView)AdMobBridge.this.argPublisherAdViewSize((List)args, PublisherAdView.class)).getAdSize();
                }
            });
            handlers.put(decodeString(26, '\0', 1257).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((PublisherAdView)AdMobBridge.this.argPublisherAdViewUnitId((List)args, PublisherAdView.class)).getAdUnitId();
                }
            });
            handlers.put(decodeString(28, '\0', 1283).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((PublisherAdView)AdMobBridge.this.argPublisherAdViewGetListener((List)args, PublisherAdView.class)).getAdListener();
                }
            });
            handlers.put(decodeString(28, '\u905e', 1311).intern(), new BridgeFunction() {
                // Same two-argument layout as the AdView setter, with the view at index 0 and the
                // listener at index 1. Here the listener comes through argAdListenerSetValue.
                public Object invoke(final List<Object> args, final CallContext context) {
                    ((PublisherAdView)AdMobBridge.this.argPublisherAdViewSetListener((List)args, PublisherAdView.class)).setAdListener((AdListener)AdMobBridge.this.argAdListenerSetValue((List)args, AdListener.class));
                    return null;
                }
            });
            handlers.put(decodeString(26, '\0', 1339).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The handlers from here to the content-ad group each take a
                    // NativeAppInstallAdView at index 0 and return one asset view from it,
                    // unchanged.
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallCallToActionView((List)args, NativeAppInstallAdView.class)).getCallToActionView();
                }
            });
            handlers.put(decodeString(18, '\0', 1365).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallBodyView((List)args, NativeAppInstallAdView.class)).getBodyView();
                }
            });
            handlers.put(decodeString(22, '\ua0ce', 1383).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallHeadlineView((List)args, NativeAppInstallAdView.class)).getHeadlineView();
                }
            });
            handlers.put(decodeString(18, '\0', 1405).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallIconView((List)args, NativeAppInstallAdView.class)).getIconView();
                }
            });
            handlers.put(decodeString(19, '\u5823', 1423).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallImageView((List)args, NativeAppInstallAdView.class)).getImageView();
                }
            });
            handlers.put(decodeString(19, '\0', 1442).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallMediaView((List)args, NativeAppInstallAdView.class)).getMediaView();
                }
            });
            handlers.put(decodeString(19, '\ubf8b', 1461).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallPriceView((List)args, NativeAppInstallAdView.class)).getPriceView();
                }
            });
            handlers.put(decodeString(19, '\u5cb6', 1480).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallStoreView((List)args, NativeAppInstallAdView.class)).getStoreView();
                }
            });
            handlers.put(decodeString(24, '\u4f53', 1499).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeAppInstallAdView)AdMobBridge.this.argNativeAppInstallStarRatingView((List)args, NativeAppInstallAdView.class)).getStarRatingView();
                }
            });
            handlers.put(decodeString(25, '\u0e2e', 1523).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The NativeContentAdView group follows the same pattern. Its asset set
                    // differs from the app-install group: it includes logo and advertiser views
                    // but no icon, price, store or star-rating views.
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentCallToActionView((List)args, NativeContentAdView.class)).getCallToActionView();
                }
            });
            handlers.put(decodeString(17, '\u058c', 1548).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentBodyView((List)args, NativeContentAdView.class)).getBodyView();
                }
            });
            handlers.put(decodeString(21, '\u73b6', 1565).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentHeadlineView((List)args, NativeContentAdView.class)).getHeadlineView();
                }
            });
            handlers.put(decodeString(17, '\u6c84', 1586).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentLogoView((List)args, NativeContentAdView.class)).getLogoView();
                }
            });
            handlers.put(decodeString(18, '\ubcb0', 1603).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentImageView((List)args, NativeContentAdView.class)).getImageView();
                }
            });
            handlers.put(decodeString(23, '\u46ef', 1621).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentAdvertiserView((List)args, NativeContentAdView.class)).getAdvertiserView();
                }
            });
            handlers.put(decodeString(18, '\u5828', 1644).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((NativeContentAdView)AdMobBridge.this.argNativeContentMediaView((List)args, NativeContentAdView.class)).getMediaView();
                }
            });
            handlers.put(decodeString(25, '\0', 1662).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The UnifiedNativeAdView group follows the same pattern and covers the widest
                    // asset set, including advertiser, price, store and star-rating views.
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeCallToActionView((List)args, UnifiedNativeAdView.class)).getCallToActionView();
                }
            });
            handlers.put(decodeString(17, '\0', 1687).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeBodyView((List)args, UnifiedNativeAdView.class)).getBodyView();
                }
            });
            handlers.put(decodeString(21, '\u7c4c', 1704).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeHeadlineView((List)args, UnifiedNativeAdView.class)).getHeadlineView();
                }
            });
            handlers.put(decodeString(17, '\u7c39', 1725).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeIconView((List)args, UnifiedNativeAdView.class)).getIconView();
                }
            });
            handlers.put(decodeString(18, '\0', 1742).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeImageView((List)args, UnifiedNativeAdView.class)).getImageView();
                }
            });
            handlers.put(decodeString(18, '\0', 1760).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeMediaView((List)args, UnifiedNativeAdView.class)).getMediaView();
                }
            });
            handlers.put(decodeString(18, '\0', 1778).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativePriceView((List)args, UnifiedNativeAdView.class)).getPriceView();
                }
            });
            handlers.put(decodeString(18, '\0', 1796).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeStoreView((List)args, UnifiedNativeAdView.class)).getStoreView();
                }
            });
            handlers.put(decodeString(23, '\0', 1814).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeStarRatingView((List)args, UnifiedNativeAdView.class)).getStarRatingView();
                }
            });
            handlers.put(decodeString(23, '\0', 1837).intern(), new BridgeFunction() {
                public Object invoke(final List<Object> args, final CallContext context) {
                    // The last handler key ends at offset 1860 (1837 plus 23). That is where
                    // getSdkVersion's string begins.
                    return ((UnifiedNativeAdView)AdMobBridge.this.argUnifiedNativeAdvertiserView((List)args, UnifiedNativeAdView.class)).getAdvertiserView();
                }
            });
            // Handlers capture AdMobBridge.this, so the map keeps this bridge instance reachable
            // for as long as the map is held.
            return handlers;
        }

        // Each character is the table entry at offset + index, XORed with index * tableKey and the key char.
        public static String decodeString(final int length, final char key, final int offset)
        {
            // Requires offset plus length to stay within the 1867 entries; a larger sum throws
            // ArrayIndexOutOfBoundsException. A length of zero yields an empty string without
            // reading the table.
            final char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                // The XOR is done in long arithmetic, then narrowed to int and then to char,
                // keeping the low 16 bits. For index 0 the product index * tableKey is 0, so the
                // character is just the table entry XOR key. When the key char is zero, as in many
                // calls, only the table entry and the index term remain.
                chars[index] = (char) (int) (encodedTable[offset + index] ^ index * tableKey ^ key);
            }
            return new String(chars);
        }

        /**
         * Generic erasure lets a checked Throwable be thrown from a method that declares only an
         * unchecked type parameter. The RuntimeException return type lets callers write "throw
         * sneakyThrow(x)", so the compiler treats the call site as ending the path even though the
         * method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            // The cast to T is unchecked and disappears at run time, so the original Throwable
            // propagates as it is, with its own type and stack trace.
            throw (T) thrown;
        }
        
        /**
         * Each helper like this one forwards the list, a fixed index and the expected class to
         * ReflectionHelper2.castElement. Only the index differs between helpers: 0 for a receiver
         * or single argument, 1 for the value half of a setter.
         */
        public static Object argUnifiedNativeAdvertiserView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeStarRatingView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeMediaView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeImageView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeIconView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeStoreView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativePriceView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeHeadlineView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argUnifiedNativeBodyView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentAdvertiserView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        /**
         * Although it sits among the content-ad helpers, this one serves the UnifiedNativeAdView
         * call-to-action handler, and uses index 0 like its neighbours.
         */
        public static Object argUnifiedNativeCallToActionView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentMediaView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentBodyView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentHeadlineView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentCallToActionView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentLogoView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeContentImageView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallStarRatingView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallImageView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallPriceView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallStoreView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallMediaView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallIconView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallHeadlineView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallBodyView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argNativeAppInstallCallToActionView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        /**
         * The receiver half of the PublisherAdView setter. Its listener half is
         * argAdListenerSetValue, which reads index 1.
         */
        public static Object argPublisherAdViewSetListener(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argPublisherAdViewGetListener(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argPublisherAdViewUnitId(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argPublisherAdViewSize(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argPublisherAdViewVideoController(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        // The listener is the second argument.
        public static Object argAdListenerSetValue(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 1, cls);
        }

        // The listener is the second argument.
        public static Object argAdListenerSetValueForAdView(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 1, cls);
        }

        /**
         * Supplies the AdListener to be wrapped at index 0. The wrapping handler passes no other
         * argument.
         */
        public static Object argAdListenerWrapped(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        /**
         * The receiver half of the AdView setter; argAdListenerSetValueForAdView supplies the
         * listener from index 1.
         */
        public static Object argAdViewSetListener(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argAdViewGetListener(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argAdViewUnitId(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argAdViewSize(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argAdViewVideoController(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argRewardItemAmount(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argRewardItemType(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        // The listener is the second argument.
        public static Object argRewardedVideoListenerSetValue(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 1, cls);
        }

        /**
         * The listener to be wrapped is the only argument, so it is read from index 0 rather than
         * 1.
         */
        public static Object argRewardedVideoListenerWrapped(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        public static Object argRewardedVideoAdMetadata(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }

        public static Object argRewardedVideoGetListener(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        /**
         * The receiver half of the rewarded setter; argRewardedVideoListenerSetValue reads the
         * listener from index 1.
         */
        public static Object argRewardedVideoSetListener(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
        
        /**
         * Used only by the rewarded-instance handler, with Context.class as the expected type.
         */
        public static Object argContext(final List args, final Class cls) {
            return ReflectionHelper2.castElement(args, 0, cls);
        }
    
    /**
     * Sits between the SDK and an app AdListener. Each SDK callback is first reported through the
     * owning bridge, then passed on. Being an inner class of AdMobBridge, it is tied to the bridge
     * instance whose handler created it. Through Supplier, get() exposes the wrapped listener.
     */
    public class AdListenerBridge extends AdListener implements Supplier
    {
        /**
         * Shared key material for decode. It is never modified in place, because decode clones it
         * before use.
         */
        public static int[] cipherKey = {};
        /**
         * Initialized from the enclosing instance, so events go to the AdMobBridge whose
         * getFunctions handler built this wrapper.
         */
        public AdMobBridge bridge = AdMobBridge.this;
        /**
         * May be null. Every callback checks it before forwarding, so a wrapper can report events
         * with no app listener behind it.
         */
        public AdListener delegate;
        /**
         * Passed unchanged to every dispatchEvent call, so all events from one wrapper share the
         * CallContext it was created with.
         */
        public CallContext context;
        
        public AdListenerBridge(final AdListener delegate, final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        // Splits each pair of ints into a block of four chars and runs it through the block cipher.
        public static String decode(final int[] codes, final int length) {
            // Each pass turns two ints into a four-char block. Each int supplies two chars: its
            // high 16 bits first, then its low 16 bits. codes must therefore have an even length,
            // or the read of codes[next] goes past the end.
            final char[] block = new char[4];
            final char[] result = new char[codes.length << 1];
            // BlockCipher.transform works on a clone, so whatever it does to its key argument
            // never reaches the shared cipherKey array.
            final int[] key = cipherKey.clone();
            for (int index = 0; index < codes.length; index += 2) {
                block[0] = (char) (codes[index] >> 16);
                block[1] = (char) codes[index];
                final int next = index + 1;
                block[2] = (char) (codes[next] >> 16);
                block[3] = (char) codes[next];
                BlockCipher.transform(block, key, false);
                // Output position is twice the input index. For example, the pair starting at
                // codes[2] fills result[4] to result[7], so four ints produce eight chars.
                final int position = index << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
            }
            // The result is trimmed to length characters. length must not exceed codes.length * 2,
            // or the String constructor throws.
            return new String(result, 0, length);
        }
        
        @Override
        public void onAdClosed() {
            // The event is dispatched before the delegate runs, so the bridge sees every callback
            // even when no delegate is set. It also sees it if the delegate later throws.
            this.bridge.dispatchEvent(this, this.context, decode(new int[]{}, 21).intern(), new Object[0]);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onAdClosed();
        }
        
        @Override
        public void onAdFailedToLoad(final int errorCode) {
            // errorCode is the only callback value passed on as an event argument. The other
            // AdListener callbacks send an empty argument array.
            this.bridge.dispatchEvent(this, this.context, decode(new int[]{}, 27).intern(), errorCode);
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(errorCode);
            }
        }
        
        @Override
        public void onAdLeftApplication() {
            this.bridge.dispatchEvent(this, this.context, decode(new int[]{}, 30).intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onAdLeftApplication();
            }
        }
        
        @Override
        public void onAdLoaded() {
            // Uses the same decode length as onAdClosed and onAdOpened; only the event name
            // separates the events the bridge receives.
            this.bridge.dispatchEvent(this, this.context, decode(new int[]{}, 21).intern(), new Object[0]);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onAdLoaded();
        }
        
        @Override
        public void onAdOpened() {
            this.bridge.dispatchEvent(this, this.context, decode(new int[]{}, 21).intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
        
        @Override
        public Object get() {
            return this.delegate;
        }
    }
    
    /**
     * The rewarded counterpart of AdListenerBridge, with the same order on every callback:
     * dispatch through the bridge with the stored CallContext, then forward to the delegate if it
     * is non-null.
     */
    public class RewardedListenerBridge implements RewardedVideoAdListener, Supplier
    {
        /**
         * Subtracted from each table value in decode. For example, a table value of 300 becomes
         * char 122.
         */
        public static int decodeDelta = 178;
        public static char[] decodeTable = {};
        /**
         * Consulted only when decodeFromBytes is false; it selects the char source over the int
         * array.
         */
        public static boolean decodeFromChars = true;
        /**
         * Checked first in decode. With the flags as initialized, the byte path is always the one
         * taken.
         */
        public static boolean decodeFromBytes = true;
        public AdMobBridge bridge = AdMobBridge.this;
        public RewardedVideoAdListener delegate;
        public CallContext context;
        
        /**
         * Stores the delegate, which may be null, and the CallContext used for every dispatched
         * event.
         */
        public RewardedListenerBridge(final RewardedVideoAdListener delegate, final CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        // Reads the source backwards and maps each element through the decode table.
        public static String decode(final String charSource, final int[] codeSource, final int offset, final String byteSource) {
            // bytes stays null when byteSource is null. The byte path then needs a non-null
            // byteSource, because it reads bytes.length.
            byte[] bytes = null;
            if (byteSource != null) {
                try {
                    // The checked UnsupportedEncodingException is rethrown through sneakyThrow, so
                    // decode declares no checked exception.
                    bytes = byteSource.getBytes("");
                } catch (UnsupportedEncodingException exception) {
                    throw AdMobBridge.<RuntimeException>sneakyThrow(exception);
                }
            }
            final char[] chars = charSource != null ? charSource.toCharArray() : null;
            final char[] table = decodeTable;
            final int delta = decodeDelta;
            if (decodeFromBytes) {
                final int length = bytes.length;
                final char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Output runs in reverse: result[0] comes from the last byte. With three
                    // bytes, result[0] uses bytes[2] and result[2] uses bytes[0]. Here offset is
                    // added to the signed byte before the table lookup, while the char and int
                    // paths below subtract it.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - delta);
                }
                return new String(result);
            }
            if (decodeFromChars) {
                final int length = chars.length;
                final char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Same reverse mapping over the characters of charSource, with offset
                    // subtracted from each char before indexing the table.
                    result[index] = (char) (table[chars[length - 1 - index] - offset] - delta);
                }
                return new String(result);
            }
            final int length = codeSource.length;
            final char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                // The fallback path reads the int array in the same reverse order. It is reached
                // only when both flags are false.
                result[index] = (char) (table[codeSource[length - 1 - index] - offset] - delta);
            }
            return new String(result);
        }
        
        @Override
        public Object get() {
            return this.delegate;
        }
        
        @Override
        public void onRewarded(final RewardItem rewardItem) {
            // The RewardItem is passed on as the event argument, then handed to the delegate
            // unchanged.
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), rewardItem);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onRewarded(rewardItem);
        }
        
        @Override
        public void onRewardedVideoAdClosed() {
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoAdClosed();
            }
        }
        
        @Override
        public void onRewardedVideoAdFailedToLoad(final int errorCode) {
            // No argument is attached to this event. The errorCode reaches only the delegate,
            // unlike AdListenerBridge, which dispatches it.
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoAdFailedToLoad(errorCode);
            }
        }
        
        @Override
        public void onRewardedVideoAdLeftApplication() {
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onRewardedVideoAdLeftApplication();
        }
        
        @Override
        public void onRewardedVideoAdLoaded() {
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoAdLoaded();
            }
        }
        
        @Override
        public void onRewardedVideoAdOpened() {
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoAdOpened();
            }
        }
        
        @Override
        public void onRewardedVideoCompleted() {
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate == null) {
                return;
            }
            this.delegate.onRewardedVideoCompleted();
        }
        
        @Override
        public void onRewardedVideoStarted() {
            // Each remaining rewarded callback follows the same dispatch-then-forward order, with
            // an empty argument array.
            this.bridge.dispatchEvent(this, this.context, decode(null, null, 127, "").intern(), new Object[0]);
            if (this.delegate != null) {
                this.delegate.onRewardedVideoStarted();
            }
        }
    }
}
