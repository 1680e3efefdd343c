/*
 * Gives the bridge named access to MoPub SDK objects. getFunctions maps interned names to small
 * BridgeFunction objects that cast their arguments and call the static accessors here, and
 * resolveClass turns a class name into a MoPub class object. Event wrappers come in create and set
 * pairs: a create function builds an inner forwarder bound to this adapter and the call's
 * CallContext, and the matching set function installs it on the MoPub object. From then on each ad
 * event is reported through dispatchEvent before it reaches the wrapped listener. Names are kept
 * as encoded character tables and rebuilt by decodeString where they are used, and static counter
 * fields are rewritten by many methods and shared by all threads.
 */
package ads.bridge;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.soomla.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Exposes MoPub SDK classes, accessors and wrapped listeners to the bridge by name.
 */
public final class MoPubAdapter2 extends BridgeBase {
    /**
     * Shared counter pair, rewritten as (other counter + constant) % 128 throughout the class. The
     * inputs are already in 0..127 and the sum stays below 256, so once written each value stays
     * in 0..127. Access is not synchronized, so concurrent calls interleave their updates; no
     * returned value is computed from these counters.
     */
    public static int sequenceA;
    public static int sequenceB = 1;
    /**
     * Character table read by decodeString; each decoded name is a run of this table selected by
     * offset and length.
     */
    public static char[] encodedChars;
    /**
     * Mixed into every decoded character, multiplied by that character's index, so equal table
     * characters at different positions decode differently.
     */
    public static long decodeKey;

    static {
        // Any failure while filling the table is rethrown unchanged through sneakyThrow. An
        // exception thrown from a static initializer makes class initialization fail, so the
        // adapter cannot be used at all instead of running with a half-built table.
        try {
            char[] chars = new char[1939];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1939);
            encodedChars = chars;
            decodeKey = 8272514935978387267L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes the adapter name and agent to BridgeBase; getAgent in readPublisherField reads the
     * agent kept there.
     */
    public MoPubAdapter2(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns the raw response string held by the AdReport, unchanged. A null report throws
     * NullPointerException at the call, which propagates to the bridge caller.
     */
    public static String getResponseString(AdReport adReport) {
        int step = sequenceA + 1;
        sequenceB = step % 128;
        String responseString = adReport.getResponseString();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        step = sequenceA + 49;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int trap = 75 / 0;
        }
        return responseString;
    }

    /**
     * Reads the DSP creative id from an AdReport; getResponseDspCreativeId and getDspCreativeId
     * below read the same kind of id from an AdResponse and a VastVideoConfig.
     */
    public static String getReportDspCreativeId(AdReport adReport) {
        int step = sequenceB + 117;
        sequenceA = step % 128;
        String dspCreativeId = adReport.getDspCreativeId();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = sequenceB + 125;
        sequenceA = step % 128;
        return dspCreativeId;
    }

    /**
     * Each accessor from here to getImpressionData takes exactly one MoPub object and returns a
     * single getter's result unchanged. Only the counter updates surround that call.
     */
    public static String getAdUnitId(AdResponse adResponse) {
        int step = sequenceA + 21;
        sequenceB = step % 128;
        String adUnitId = adResponse.getAdUnitId();
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return adUnitId;
    }

    public static String getResponseDspCreativeId(AdResponse adResponse) {
        int step = sequenceB + 63;
        sequenceA = step % 128;
        String dspCreativeId = adResponse.getDspCreativeId();
        step = sequenceA + 3;
        sequenceB = step % 128;
        return dspCreativeId;
    }

    /**
     * Returns the response's network type string as MoPub reports it; no mapping or defaulting
     * happens here.
     */
    public static String getNetworkType(AdResponse adResponse) {
        int step = sequenceB + 11;
        sequenceA = step % 128;
        String networkType = adResponse.getNetworkType();
        if (step % 2 != 0) {
            int trap = 19 / 0;
        }
        return networkType;
    }

    public static String getAdType(AdResponse adResponse) {
        int step = sequenceA + 95;
        sequenceB = step % 128;
        String type = adResponse.getAdType();
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return type;
    }

    /**
     * Returns the response body as a string, exactly as AdResponse.getStringBody gives it.
     */
    public static String getStringBody(AdResponse adResponse) {
        int step = sequenceA + 13;
        sequenceB = step % 128;
        String stringBody = adResponse.getStringBody();
        if (step % 2 == 0) {
            int trap = 76 / 0;
        }
        step = sequenceA + 67;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return stringBody;
    }

    public static String getClickTrackingUrl(AdResponse adResponse) {
        int step = sequenceA + 5;
        sequenceB = step % 128;
        String clickTrackingUrl = adResponse.getClickTrackingUrl();
        step = sequenceB + 57;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return clickTrackingUrl;
        }
        ((MoPubAdapter2) null).superHashCode();
        return clickTrackingUrl;
    }

    /**
     * Reduces the list of impression URLs to its first entry so the bridge gets one string.
     */
    public static String getImpressionTrackingUrl(AdResponse adResponse) {
        int step = sequenceB + 109;
        sequenceA = step % 128;
        List<String> impressionTrackingUrls = adResponse.getImpressionTrackingUrls();
        // An empty list yields null instead of the IndexOutOfBoundsException that get(0) would
        // throw; a list of three URLs returns only the first one.
        String impressionTrackingUrl = impressionTrackingUrls.isEmpty() ? null : impressionTrackingUrls.get(0);
        if (step % 2 != 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return impressionTrackingUrl;
    }

    /**
     * Returns the whole impression URL list as the raw List type. This code does not copy it, so
     * the bridge sees the same list object the response returned.
     */
    public static List getImpressionTrackingUrls(AdResponse adResponse) {
        int step = sequenceB + 83;
        sequenceA = step % 128;
        List<String> impressionTrackingUrls = adResponse.getImpressionTrackingUrls();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return impressionTrackingUrls;
    }

    /**
     * Converts impression data into its JSON form by delegating to ImpressionData; the JSONObject
     * is returned as produced.
     */
    public static JSONObject getJsonRepresentation(ImpressionData impressionData) {
        int step = sequenceB + 21;
        sequenceA = step % 128;
        JSONObject jsonRepresentation = impressionData.getJsonRepresentation();
        step = sequenceA + 89;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int trap = 6 / 0;
        }
        return jsonRepresentation;
    }

    /**
     * Pairs with getJsonRepresentation: the bridge first fetches the ImpressionData object here,
     * then asks for its JSON through the other function.
     */
    public static ImpressionData getImpressionData(AdResponse adResponse) {
        int step = sequenceB + 29;
        sequenceA = step % 128;
        ImpressionData impressionData = adResponse.getImpressionData();
        step = sequenceB + 73;
        sequenceA = step % 128;
        return impressionData;
    }

    /**
     * Reports whether the HTML web view has registered a click; the primitive boolean is boxed to
     * Boolean when returned through a BridgeFunction.
     */
    public static boolean wasClicked(BaseHtmlWebView baseHtmlWebView) {
        int step = sequenceA + 47;
        sequenceB = step % 128;
        boolean clicked = baseHtmlWebView.wasClicked();
        step = sequenceA + 15;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return clicked;
    }

    /**
     * Uses adapter.new so the forwarder is an inner instance tied to the given adapter. Its events
     * are dispatched through that adapter, not through whichever instance registered the function.
     */
    public static BannerForwarder createBannerListener(MoPubAdapter2 adapter, MoPubView.BannerAdListener bannerAdListener, CallContext callContext) {
        BannerForwarder bannerForwarder = adapter.new BannerForwarder(bannerAdListener, callContext);
        int step = sequenceA + 49;
        sequenceB = step % 128;
        return bannerForwarder;
    }

    /**
     * Installs the forwarder as the view's banner listener, replacing the one the view held. The
     * parameter type accepts only forwarders built by createBannerListener.
     */
    public static void setBannerListener(MoPubView moPubView, BannerForwarder bannerListener) {
        int step = sequenceB + 105;
        sequenceA = step % 128;
        moPubView.setBannerAdListener(bannerListener);
        step = sequenceA + 101;
        sequenceB = step % 128;
    }

    /**
     * Same pattern as createBannerListener, for interstitial ad events.
     */
    public static InterstitialForwarder createInterstitialListener(MoPubAdapter2 adapter, MoPubInterstitial.InterstitialAdListener interstitialAdListener, CallContext callContext) {
        InterstitialForwarder interstitialForwarder = adapter.new InterstitialForwarder(interstitialAdListener, callContext);
        int step = sequenceB + 45;
        sequenceA = step % 128;
        return interstitialForwarder;
    }

    /**
     * Installs the interstitial forwarder on one MoPubInterstitial instance; other interstitials
     * keep their own listeners.
     */
    public static void setInterstitialListener(MoPubInterstitial moPubInterstitial, InterstitialForwarder interstitialAdListener) {
        int step = sequenceB + 45;
        sequenceA = step % 128;
        moPubInterstitial.setInterstitialAdListener(interstitialAdListener);
        step = sequenceB + 89;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int trap = 18 / 0;
        }
    }

    /**
     * Builds the rewarded video forwarder. Unlike the banner and interstitial cases, no ad object
     * is involved at creation.
     */
    public static RewardedVideoForwarder createRewardedVideoListener(MoPubAdapter2 adapter, MoPubRewardedVideoListener rewardedVideoListener, CallContext callContext) {
        RewardedVideoForwarder rewardedVideoForwarder = adapter.new RewardedVideoForwarder(rewardedVideoListener, callContext);
        int step = sequenceA + 13;
        sequenceB = step % 128;
        return rewardedVideoForwarder;
    }

    /**
     * Takes only the forwarder, because MoPubRewardedVideos registers its listener through a
     * static method rather than on an ad instance.
     */
    public static void setRewardedVideoListener(RewardedVideoForwarder rewardedVideoListener) {
        int step = sequenceA + 91;
        sequenceB = step % 128;
        MoPubRewardedVideos.setRewardedVideoListener(rewardedVideoListener);
        step = sequenceA + 81;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same pattern for native ad events, wrapping a BaseNativeAd.NativeEventListener.
     */
    public static NativeEventForwarder createNativeEventListener(MoPubAdapter2 adapter, BaseNativeAd.NativeEventListener nativeEventListener, CallContext callContext) {
        NativeEventForwarder nativeEventForwarder = adapter.new NativeEventForwarder(nativeEventListener, callContext);
        int step = sequenceA + 35;
        sequenceB = step % 128;
        return nativeEventForwarder;
    }

    /**
     * Installs the native event forwarder on a single BaseNativeAd.
     */
    public static void setNativeEventListener(BaseNativeAd baseNativeAd, NativeEventForwarder nativeEventListener) {
        int step = sequenceB + 81;
        sequenceA = step % 128;
        baseNativeAd.setNativeEventListener(nativeEventListener);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = sequenceB + 83;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns a new ViewTrackingMap filled with the entries of the given map, not the argument
     * itself. Callers must store and use the returned map for later puts to be reported.
     */
    public static WeakHashMap createViewTrackingMap(MoPubAdapter2 adapter, WeakHashMap weakHashMap, CallContext callContext) {
        ViewTrackingMap viewTrackingMap = adapter.new ViewTrackingMap(weakHashMap, callContext);
        int step = sequenceB + 53;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return viewTrackingMap;
        }
        int length = ((Object[]) null).length;
        return viewTrackingMap;
    }

    /**
     * Builds the name-to-function table the bridge dispatches on. Every entry casts its arguments
     * positionally, so a wrong type throws ClassCastException and too few arguments throw
     * IndexOutOfBoundsException inside invoke.
     */
    @Override
    public final Map<String, BridgeFunction> getFunctions() {
        // A fresh map is built on every call, so changing the returned map does not affect later
        // calls.
        Map<String, BridgeFunction> functions = new HashMap<>();
        // Names are decoded from consecutive runs of the shared table. This one covers 1136 to
        // 1152, the next starts at 1136 + 17 = 1153, and so on until the last entry ends at 1912 +
        // 27 = 1939, the table's length. intern makes each key the canonical String instance.
        functions.put(decodeString(17, '\0', 1136).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // args.get(0) must be an AdReport; invoke ignores the CallContext for plain
                // accessors.
                return getResponseString((AdReport) args.get(0));
            }
        });
        functions.put(decodeString(24, '\0', 1153).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getReportDspCreativeId((AdReport) args.get(0));
            }
        });
        functions.put(decodeString(11, '\0', 1177).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getAdUnitId((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(26, '\uc2f5', 1188).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getResponseDspCreativeId((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(14, '\u19c0', 1214).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getNetworkType((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(9, '\ud781', 1228).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getAdType((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(13, '\0', 1237).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getStringBody((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(19, '\u3f5a', 1250).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getClickTrackingUrl((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(24, '\0', 1269).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getImpressionTrackingUrl((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(25, '\ue492', 1293).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getImpressionTrackingUrls((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(17, '\0', 1318).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getImpressionData((AdResponse) args.get(0));
            }
        });
        functions.put(decodeString(25, '\0', 1335).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return wasClicked((BaseHtmlWebView) args.get(0));
            }
        });
        // The MRAID bridge readiness check is one of several functions that read state from MoPub
        // objects without changing them.
        functions.put(decodeString(20, '\0', 1360).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return isBridgeReady((MraidBridge) args.get(0));
            }
        });
        functions.put(decodeString(15, '\udc96', 1380).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return isRewardedVideo((VastVideoConfig) args.get(0));
            }
        });
        functions.put(decodeString(31, '\ua022', 1395).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getDspCreativeId((VastVideoConfig) args.get(0));
            }
        });
        // The VAST accessors in the next entries each take a single VastVideoConfig as argument 0.
        functions.put(decodeString(36, '\0', 1426).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getImpressionTrackers((VastVideoConfig) args.get(0));
            }
        });
        functions.put(decodeString(34, '\0', 1462).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getAbsoluteTrackers((VastVideoConfig) args.get(0));
            }
        });
        functions.put(decodeString(34, '\ue05a', 1496).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getCompleteTrackers((VastVideoConfig) args.get(0));
            }
        });
        functions.put(decodeString(33, '\0', 1530).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getClickThroughUrl((VastVideoConfig) args.get(0));
            }
        });
        functions.put(decodeString(37, '\0', 1563).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getNetworkMediaFileUrl((VastVideoConfig) args.get(0));
            }
        });
        functions.put(decodeString(15, '\u8922', 1600).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getBaseNativeAd((NativeAd) args.get(0));
            }
        });
        functions.put(decodeString(17, '\u6517', 1615).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getNativeAdUnitId((NativeAd) args.get(0));
            }
        });
        // The primitive int result is autoboxed to Integer because invoke returns Object.
        functions.put(decodeString(26, '\0', 1632).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getImpressionMinTimeViewed((ImpressionInterface) args.get(0));
            }
        });
        functions.put(decodeString(24, '\u4966', 1658).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getMoPubAdRenderer((NativeAd) args.get(0));
            }
        });
        functions.put(decodeString(28, '\0', 1682).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return getJsonRepresentation((ImpressionData) args.get(0));
            }
        });
        // Captures this instance for the anonymous functions below, which pass it to the create
        // methods so each forwarder is bound to this adapter.
        final MoPubAdapter2 adapter = this;
        functions.put(decodeString(24, '\u5bb0', 1710).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Unlike the accessors, creators pass the call's CallContext into the forwarder,
                // which then supplies it with every event it dispatches.
                return createBannerListener(adapter, (MoPubView.BannerAdListener) args.get(0), callContext);
            }
        });
        functions.put(decodeString(19, '\0', 1734).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                // Setter entries take two arguments: the ad object first and a forwarder built
                // earlier by the matching create function second.
                setBannerListener((MoPubView) args.get(0), (BannerForwarder) args.get(1));
                // Setters have no result, so the bridge receives null.
                return null;
            }
        });
        functions.put(decodeString(30, '\0', 1753).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return createInterstitialListener(adapter, (MoPubInterstitial.InterstitialAdListener) args.get(0), callContext);
            }
        });
        functions.put(decodeString(25, '\0', 1783).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                setInterstitialListener((MoPubInterstitial) args.get(0), (InterstitialForwarder) args.get(1));
                return null;
            }
        });
        functions.put(decodeString(34, '\0', 1808).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return createRewardedVideoListener(adapter, (MoPubRewardedVideoListener) args.get(0), callContext);
            }
        });
        functions.put(decodeString(24, '\0', 1842).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                setRewardedVideoListener((RewardedVideoForwarder) args.get(0));
                return null;
            }
        });
        functions.put(decodeString(24, '\0', 1866).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return createNativeEventListener(adapter, (BaseNativeAd.NativeEventListener) args.get(0), callContext);
            }
        });
        functions.put(decodeString(22, '\u4208', 1890).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                setNativeEventListener((BaseNativeAd) args.get(0), (NativeEventForwarder) args.get(1));
                return null;
            }
        });
        // Argument 0 must be a WeakHashMap; the bridge gets back the reporting copy.
        functions.put(decodeString(27, '\0', 1912).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return createViewTrackingMap(adapter, (WeakHashMap) args.get(0), callContext);
            }
        });
        int step = sequenceA + 85;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        // The returned map holds 34 entries, one for each put above.
        return functions;
    }

    /**
     * Derives the SDK version from a static String field of MoPub and keeps only the text before
     * the first separator match.
     */
    @Override
    public final String getSdkVersion() {
        int step = sequenceB + 105;
        sequenceA = step % 128;
        String publisherField = this.readPublisherField();
        // When no field could be read, the version is reported as null rather than as an empty
        // string.
        if (publisherField == null) {
            return null;
        }
        step = sequenceB + 3;
        sequenceA = step % 128;
        // split takes a regular expression; if it never matches, the result is a one-element array
        // holding the whole string, so [0] returns the full field value.
        return step % 2 != 0 ? publisherField.split(decodeString(4, '\uce60', 1).intern())[0]
                : publisherField.split(decodeString(2, '\uce60', 0).intern())[0];
    }

    /**
     * Reads a static String field of MoPub by reflection; get(null) is used because the field is
     * expected to be static.
     */
    public final String readPublisherField() {
        int step = sequenceA + 25;
        sequenceB = step % 128;
        try {
            // Any failure here, whether an unknown name, an access check, a non-static field or a
            // value that is not a String, is an Exception and sends control to the fallback.
            return (String) (step % 2 == 0 ? MoPub.class.getDeclaredField(decodeString(117, '\0', 4).intern())
                    : MoPub.class.getDeclaredField(decodeString(11, '\0', 2).intern())).get(null);
        } catch (Exception ex) {
            // Field name lookup failed; fall back to the first String field of MoPub.
            try {
                // Fallback asks the agent for the first String-typed field of MoPub and reads it
                // statically, so a renamed field can still be found by type.
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException ex2) {
                // Only an access failure is turned into null here; other exceptions from the
                // fallback propagate to the caller.
                return null;
            }
        }
    }

    /**
     * Maps a class name to a MoPub class in two stages: a switch on the name's hash picks a
     * candidate, then a second switch on the resulting index returns the class. Unknown names
     * return null.
     */
    @Override
    public final Class resolveClass(String className) {
        // A null className throws NullPointerException here; callers must pass a name.
        int hashCode = className.hashCode();
        int classIndex = -1;
        // Switching on hashCode avoids decoding and comparing every known name. Only the name
        // whose hash matches is decoded and compared.
        switch (hashCode) {
            case -1957496808: {
                // The equals check guards against hash collisions: a different name with the same
                // hash leaves classIndex at -1 and resolves to null.
                if (className.equals(decodeString(21, '\u16fa', 401).intern())) {
                    classIndex = 20;
                }
                break;
            }
            case -1859121126: {
                if (className.equals(decodeString(43, '\u81dc', 486).intern())) {
                    classIndex = 23;
                }
                break;
            }
            case -1843648026: {
                if (className.equals(decodeString(33, '\0', 300).intern())) {
                    classIndex = 17;
                }
                break;
            }
            case -1681077417: {
                if (className.equals(decodeString(8, '\0', 13).intern())) {
                    classIndex = 0;
                }
                break;
            }
            case -1546580470: {
                if (className.equals(decodeString(13, '\0', 241).intern())) {
                    classIndex = 14;
                }
                break;
            }
            case -1523939670: {
                if (className.equals(decodeString(19, '\0', 129).intern())) {
                    classIndex = 7;
                }
                break;
            }
            case -1519949615: {
                if (className.equals(decodeString(18, '\u8ffa', 1048).intern())) {
                    classIndex = 52;
                }
                break;
            }
            case -1459653372: {
                if (className.equals(decodeString(22, '\u8392', 21).intern())) {
                    classIndex = 1;
                }
                break;
            }
            case -1346252346: {
                if (className.equals(decodeString(26, '\0', 818).intern())) {
                    classIndex = 39;
                }
                break;
            }
            case -1282232751: {
                if (className.equals(decodeString(24, '\u6104', 1066).intern())) {
                    int step = sequenceB + 117;
                    sequenceA = step % 128;
                    classIndex = (step % 2 != 0) ? 47 : 53;
                }
                break;
            }
            case -1192098278: {
                if (className.equals(decodeString(18, '\u7710', 873).intern())) {
                    classIndex = 42;
                }
                break;
            }
            case -1115843213: {
                if (className.equals(decodeString(14, '\0', 1016).intern())) {
                    classIndex = 50;
                }
                break;
            }
            case -860477833: {
                if (className.equals(decodeString(19, '\0', 911).intern())) {
                    classIndex = 45;
                }
                break;
            }
            case -847432435: {
                if (className.equals(decodeString(18, '\0', 1030).intern())) {
                    classIndex = 51;
                }
                break;
            }
            case -837791748: {
                if (className.equals(decodeString(18, '\ua513', 1118).intern())) {
                    classIndex = 55;
                }
                break;
            }
            case -680569736: {
                if (className.equals(decodeString(41, '\u99e3', 422).intern())) {
                    classIndex = 21;
                }
                break;
            }
            case -625390662: {
                if (className.equals(decodeString(23, '\0', 463).intern())) {
                    classIndex = 22;
                }
                break;
            }
            case -600124587: {
                if (className.equals(decodeString(23, '\u7521', 619).intern())) {
                    classIndex = 29;
                }
                break;
            }
            case -599487321: {
                if (className.equals(decodeString(17, '\0', 742).intern())) {
                    classIndex = 35;
                }
                break;
            }
            case -520974940: {
                if (className.equals(decodeString(10, '\0', 190).intern())) {
                    classIndex = 11;
                }
                break;
            }
            case -498709917: {
                if (className.equals(decodeString(22, '\0', 759).intern())) {
                    classIndex = 36;
                }
                break;
            }
            case -490747286: {
                if (className.equals(decodeString(33, '\0', 254).intern())) {
                    classIndex = 15;
                }
                break;
            }
            case -378856365: {
                if (className.equals(decodeString(15, '\ua010', 727).intern())) {
                    int step = sequenceA + 103;
                    sequenceB = step % 128;
                    classIndex = 34;
                }
                break;
            }
            case -333998703: {
                if (className.equals(decodeString(15, '\u77a1', 529).intern())) {
                    classIndex = 24;
                }
                break;
            }
            case -127988960: {
                if (className.equals(decodeString(9, '\udbfe', 75).intern())) {
                    classIndex = 4;
                }
                break;
            }
            case -125315287: {
                if (className.equals(decodeString(31, '\0', 642).intern())) {
                    int step = sequenceB + 17;
                    sequenceA = step % 128;
                    classIndex = 30;
                }
                break;
            }
            case 263549601: {
                if (className.equals(decodeString(13, '\ud441', 705).intern())) {
                    classIndex = 32;
                }
                break;
            }
            case 268785273: {
                if (className.equals(decodeString(18, '\uf7aa', 855).intern())) {
                    classIndex = 41;
                }
                break;
            }
            case 466311110: {
                if (className.equals(decodeString(27, '\u3cc7', 963).intern())) {
                    classIndex = 48;
                }
                break;
            }
            case 527300157: {
                if (className.equals(decodeString(15, '\udcb2', 43).intern())) {
                    classIndex = 2;
                }
                break;
            }
            case 539257967: {
                if (className.equals(decodeString(24, '\0', 582).intern())) {
                    classIndex = 27;
                }
                break;
            }
            case 540740779: {
                if (className.equals(decodeString(12, '\u2e06', 891).intern())) {
                    classIndex = 43;
                }
                break;
            }
            case 683297969: {
                if (className.equals(decodeString(14, '\ud9ec', 930).intern())) {
                    int step = sequenceA + 87;
                    sequenceB = step % 128;
                    classIndex = 46;
                }
                break;
            }
            case 708658381: {
                if (className.equals(decodeString(12, '\0', 200).intern())) {
                    classIndex = 12;
                }
                break;
            }
            case 719491988: {
                if (className.equals(decodeString(24, '\0', 333).intern())) {
                    classIndex = 18;
                }
                break;
            }
            case 757310401: {
                if (className.equals(decodeString(19, '\0', 781).intern())) {
                    int step = sequenceA + 83;
                    sequenceB = step % 128;
                    classIndex = 37;
                }
                break;
            }
            case 920318205: {
                if (className.equals(decodeString(26, '\0', 990).intern())) {
                    int step = sequenceA + 65;
                    sequenceB = step % 128;
                    classIndex = (step % 2 == 0) ? 45 : 49;
                }
                break;
            }
            case 959583554: {
                if (className.equals(decodeString(17, '\ubfe9', 58).intern())) {
                    classIndex = 3;
                }
                break;
            }
            case 1044810434: {
                if (className.equals(decodeString(12, '\0', 159).intern())) {
                    classIndex = 9;
                }
                break;
            }
            case 1100362096: {
                if (className.equals(decodeString(29, '\0', 212).intern())) {
                    int step = sequenceA + 95;
                    sequenceB = step % 128;
                    classIndex = 13;
                }
                break;
            }
            case 1112966158: {
                if (className.equals(decodeString(11, '\0', 844).intern())) {
                    classIndex = 40;
                }
                break;
            }
            case 1128553268: {
                if (className.equals(decodeString(44, '\u932b', 357).intern())) {
                    classIndex = 19;
                }
                break;
            }
            case 1395486086: {
                if (className.equals(decodeString(13, '\0', 287).intern())) {
                    classIndex = 16;
                }
                break;
            }
            case 1505622627: {
                if (className.equals(decodeString(16, '\u7a0c', 113).intern())) {
                    int step = sequenceB + 93;
                    sequenceA = step % 128;
                    classIndex = (step % 2 != 0) ? 101 : 6;
                }
                break;
            }
            case 1581691183: {
                if (className.equals(decodeString(9, '\u222d', 718).intern())) {
                    classIndex = 33;
                }
                break;
            }
            case 1588054472: {
                if (className.equals(decodeString(27, '\0', 555).intern())) {
                    classIndex = 26;
                }
                break;
            }
            case 1694993196: {
                if (className.equals(decodeString(11, '\ued5f', 544).intern())) {
                    classIndex = 25;
                }
                break;
            }
            case 1698534580: {
                if (className.equals(decodeString(13, '\u1ee3', 606).intern())) {
                    int step = sequenceA + 63;
                    sequenceB = step % 128;
                    classIndex = 28;
                }
                break;
            }
            case 1745091856: {
                if (className.equals(decodeString(19, '\uff1a', 944).intern())) {
                    classIndex = 47;
                }
                break;
            }
            case 1775957888: {
                if (className.equals(decodeString(29, '\0', 84).intern())) {
                    classIndex = 5;
                }
                break;
            }
            case 1937356948: {
                if (className.equals(decodeString(19, '\u4a31', 171).intern())) {
                    classIndex = 10;
                }
                break;
            }
            case 2006398329: {
                if (className.equals(decodeString(32, '\u53d0', 673).intern())) {
                    classIndex = 31;
                }
                break;
            }
            case 2067697332: {
                if (className.equals(decodeString(28, '\u1e3d', 1090).intern())) {
                    classIndex = 54;
                }
                break;
            }
            case 2077118400: {
                if (className.equals(decodeString(11, '\u95aa', 148).intern())) {
                    classIndex = 8;
                }
                break;
            }
            case 2102639346: {
                if (className.equals(decodeString(18, '\0', 800).intern())) {
                    classIndex = 38;
                }
                break;
            }
            case 2110329530: {
                if (className.equals(decodeString(8, '\u32b5', 903).intern())) {
                    classIndex = 44;
                }
                break;
            }
            // A hash that matches no case keeps classIndex at -1.
            default:
                break;
        }
        // Second stage: each index returns one class, and several indices share a class so that
        // two different names resolve to the same type.
        switch (classIndex) {
            case 0: {
                return AdReport.class;
            }
            case 1: {
                return AdAlertGestureListener.class;
            }
            case 2: {
                return BaseHtmlWebView.class;
            }
            case 3: {
                return HtmlBannerWebView.class;
            }
            // Indices 4 and 5 come from two different names but both resolve to MoPubView; the
            // later paired cases work the same way.
            case 4:
            case 5: {
                return MoPubView.class;
            }
            case 6: {
                return MoPubView.BannerAdListener.class;
            }
            case 7: {
                return ViewGestureDetector.class;
            }
            case 8: {
                return MraidBridge.class;
            }
            case 9: {
                return MraidBridge.MraidWebView.class;
            }
            case 10: {
                return MraidBridge.MraidBridgeListener.class;
            }
            case 11: {
                return AdResponse.class;
            }
            case 12:
            case 13: {
                return MoPubBrowser.class;
            }
            case 14:
            case 15: {
                return MoPubActivity.class;
            }
            case 16:
            case 17: {
                return MraidActivity.class;
            }
            case 18:
            case 19: {
                return MraidVideoPlayerActivity.class;
            }
            case 20:
            case 21: {
                int step = sequenceA + 113;
                sequenceB = step % 128;
                return RewardedMraidActivity.class;
            }
            case 22:
            case 23: {
                return BaseVideoPlayerActivity.class;
            }
            case 24: {
                return VastVideoConfig.class;
            }
            case 25: {
                return VastTracker.class;
            }
            case 26: {
                return VastAbsoluteProgressTracker.class;
            }
            case 27: {
                return ResponseBodyInterstitial.class;
            }
            case 28: {
                return VastVideoView.class;
            }
            case 29: {
                return CustomEventInterstitial.class;
            }
            case 30: {
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            }
            case 31: {
                return EventForwardingBroadcastReceiver.class;
            }
            case 32: {
                return IntentActions.class;
            }
            case 33: {
                return Constants.class;
            }
            case 34: {
                return MraidController.class;
            }
            case 35: {
                return MoPubInterstitial.class;
            }
            case 36: {
                return MoPubInterstitial.InterstitialAdListener.class;
            }
            case 37: {
                return MoPubRewardedVideos.class;
            }
            case 38: {
                return MoPubRewardedVideo.class;
            }
            case 39: {
                return MoPubRewardedVideoListener.class;
            }
            case 40: {
                return MediaLayout.class;
            }
            case 41: {
                return NativeClickHandler.class;
            }
            case 42: {
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            }
            case 43: {
                return BaseNativeAd.class;
            }
            case 44: {
                return NativeAd.class;
            }
            case 45: {
                return BaseNativeAd.NativeEventListener.class;
            }
            case 46: {
                return ClickInterface.class;
            }
            case 47: {
                return ImpressionInterface.class;
            }
            case 48: {
                return MoPubStaticNativeAdRenderer.class;
            }
            case 49: {
                return MoPubVideoNativeAdRenderer.class;
            }
            case 50: {
                return ImpressionData.class;
            }
            case 51: {
                // Index 51 returns whatever this call yields, as is.
                return SoomlaBridge.ﾒ();
            }
            case 52: {
                // Indices 52 to 55 resolve to the forwarder classes defined here, so the bridge
                // can refer to them by name like MoPub types.
                return BannerForwarder.class;
            }
            case 53: {
                return InterstitialForwarder.class;
            }
            case 54: {
                return RewardedVideoForwarder.class;
            }
            case 55: {
                return NativeEventForwarder.class;
            }
            // Any index without a case, including -1 for unmatched names, resolves to null.
            default: {
                return null;
            }
        }
    }

    /**
     * Reads the ad unit id from a NativeAd; getAdUnitId above does the same for an AdResponse.
     */
    public static String getNativeAdUnitId(NativeAd nativeAd) {
        int step = sequenceB + 83;
        sequenceA = step % 128;
        String adUnitId = nativeAd.getAdUnitId();
        step = sequenceB + 109;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int trap = 80 / 0;
        }
        return adUnitId;
    }

    /**
     * Returns the minimum viewing time the impression tracker requires, exactly as the interface
     * reports it.
     */
    public static int getImpressionMinTimeViewed(ImpressionInterface impressionInterface) {
        int step = sequenceA + 115;
        sequenceB = step % 128;
        int impressionMinTimeViewed = impressionInterface.getImpressionMinTimeViewed();
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return impressionMinTimeViewed;
    }

    /**
     * Exposes the BaseNativeAd inside a NativeAd, which is the object setNativeEventListener
     * expects.
     */
    public static BaseNativeAd getBaseNativeAd(NativeAd nativeAd) {
        int step = sequenceA + 99;
        sequenceB = step % 128;
        BaseNativeAd baseNativeAd = nativeAd.getBaseNativeAd();
        step = sequenceA + 85;
        sequenceB = step % 128;
        return baseNativeAd;
    }

    /**
     * Returns the renderer attached to the native ad; resolveClass can name its static and video
     * renderer classes.
     */
    public static MoPubAdRenderer getMoPubAdRenderer(NativeAd nativeAd) {
        int step = sequenceA + 1;
        sequenceB = step % 128;
        MoPubAdRenderer moPubAdRenderer = nativeAd.getMoPubAdRenderer();
        step = sequenceA + 51;
        sequenceB = step % 128;
        return moPubAdRenderer;
    }

    public static String getDspCreativeId(VastVideoConfig vastVideoConfig) {
        int step = sequenceB + 7;
        sequenceA = step % 128;
        String dspCreativeId = vastVideoConfig.getDspCreativeId();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = sequenceB + 103;
        sequenceA = step % 128;
        return dspCreativeId;
    }

    /**
     * VAST tracker lists are returned as raw List without copying here, so the bridge sees the
     * lists held by the config.
     */
    public static List getImpressionTrackers(VastVideoConfig vastVideoConfig) {
        int step = sequenceB + 59;
        sequenceA = step % 128;
        List<VastTracker> impressionTrackers = vastVideoConfig.getImpressionTrackers();
        step = sequenceB + 107;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return impressionTrackers;
    }

    public static List getAbsoluteTrackers(VastVideoConfig vastVideoConfig) {
        int step = sequenceA + 81;
        sequenceB = step % 128;
        // The getter's ArrayList is returned through the wider List type to match the other
        // tracker accessors.
        ArrayList<VastAbsoluteProgressTracker> absoluteTrackers = vastVideoConfig.getAbsoluteTrackers();
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        step = sequenceA + 81;
        sequenceB = step % 128;
        return absoluteTrackers;
    }

    public static List getCompleteTrackers(VastVideoConfig vastVideoConfig) {
        int step = sequenceB + 95;
        sequenceA = step % 128;
        List<VastTracker> completeTrackers = vastVideoConfig.getCompleteTrackers();
        if (step % 2 != 0) {
            int trap = 79 / 0;
        }
        step = sequenceB + 59;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return completeTrackers;
        }
        int length = ((Object[]) null).length;
        return completeTrackers;
    }

    /**
     * Returns the click-through URL from the VAST config unchanged.
     */
    public static String getClickThroughUrl(VastVideoConfig vastVideoConfig) {
        int step = sequenceB + 87;
        sequenceA = step % 128;
        String clickThroughUrl = vastVideoConfig.getClickThroughUrl();
        step = sequenceB + 3;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return clickThroughUrl;
        }
        int length = ((Object[]) null).length;
        return clickThroughUrl;
    }

    /**
     * Returns the network media file URL from the VAST config unchanged.
     */
    public static String getNetworkMediaFileUrl(VastVideoConfig vastVideoConfig) {
        int step = sequenceA + 107;
        sequenceB = step % 128;
        String networkMediaFileUrl = vastVideoConfig.getNetworkMediaFileUrl();
        if (step % 2 == 0) {
            ((MoPubAdapter2) null).superHashCode();
        }
        return networkMediaFileUrl;
    }

    public static boolean isBridgeReady(MraidBridge mraidBridge) {
        int step = sequenceB + 87;
        sequenceA = step % 128;
        boolean ready = com.mopub.mraid.SoomlaBridge.ｋ(mraidBridge);
        step = sequenceA + 5;
        sequenceB = step % 128;
        return ready;
    }

    /**
     * Reports whether the VAST config is flagged as a rewarded video; the result is boxed to
     * Boolean by the bridge function.
     */
    public static boolean isRewardedVideo(VastVideoConfig vastVideoConfig) {
        int step = sequenceB + 81;
        sequenceA = step % 128;
        boolean rewardedVideo = vastVideoConfig.isRewardedVideo();
        step = sequenceB + 75;
        sequenceA = step % 128;
        return rewardedVideo;
    }

    /** Decodes a string from the packed character table. */
    public static String decodeString(int length, char mask, int offset) {
        int step = sequenceB + 61;
        sequenceA = step % 128;
        // The result has exactly length characters; a length of 0 gives an empty array and skips
        // the loop.
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            // The long product is narrowed to char by the cast, so only its low 16 bits affect the
            // result.
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            index++;
            step = sequenceA + 87;
            sequenceB = step % 128;
        }
        return new String(chars);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased type T lets a checked exception be thrown without a
        // throws clause. The RuntimeException return type lets callers write throw sneakyThrow(x),
        // so the compiler sees that the statement does not complete.
        throw (T) thrown;
    }

    /** View map that reports every put to the bridge before storing it. */
    public final class ViewTrackingMap extends WeakHashMap implements Supplier {
        /**
         * These statics hide the outer class's fields with the same names. Inside ViewTrackingMap,
         * sequenceA and sequenceB refer to this class's own counters.
         */
        public static int sequenceA;
        public static int sequenceB = 1;
        /**
         * Table read only by this class's own decodeString, which hides the outer decodeString
         * within the inner class.
         */
        public static char[] charTable = {};
        public static long xorKey = 3343361229910156160L;
        /**
         * Adapter that receives the put events; set from the enclosing instance.
         */
        public MoPubAdapter2 adapter;
        /**
         * Context passed along with every dispatched put.
         */
        public CallContext context;

        /**
         * Calls the no-argument WeakHashMap constructor and then copies entries, instead of
         * passing the map to the superclass constructor.
         */
        public ViewTrackingMap(WeakHashMap<View, Object> map, CallContext context) {
            super();
            // Both fields are assigned before putAll, because put, which reports entries, relies
            // on adapter and context.
            adapter = MoPubAdapter2.this;
            this.context = context;
            // Copies the given entries into this map; keys stay weakly held, so an entry
            // disappears once its View is no longer strongly reachable.
            super.putAll(map);
        }

        /**
         * Same XOR scheme as the outer decodeString: table character at offset + i, XORed with i *
         * xorKey and with mask.
         */
        public static String decodeString(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                int step = sequenceB + 39;
                sequenceA = step % 128;
                chars[index] = (char) (charTable[offset + index] ^ index * xorKey ^ mask);
            }
            String result = new String(chars);
            int step = sequenceB + 45;
            sequenceA = step % 128;
            return result;
        }

        /**
         * Supplier view of the map: it returns the map itself, because it has no wrapped listener.
         */
        @Override
        public final Object get() {
            int step = sequenceA + 121;
            sequenceB = step % 128;
            step = sequenceA + 105;
            sequenceB = step % 128;
            return this;
        }

        /**
         * Reports each stored pair to the bridge before writing it, and returns the previous value
         * as Map.put requires.
         */
        @Override
        public final Object put(Object key, Object value) {
            int step = sequenceB + 71;
            sequenceA = step % 128;
            // A key that is not a View throws ClassCastException here, before anything is reported
            // or stored.
            View view = (View) key;
            // The event goes out before the entry is written, so code that handles it still sees
            // the old value in the map.
            adapter.dispatchEvent(this, context, decodeString(23, '\0', 0).intern(), view, value);
            // Stores through WeakHashMap itself, which avoids running this reporting override
            // again.
            Object previous = super.put(view, value);
            step = sequenceB + 15;
            sequenceA = step % 128;
            return previous;
        }
    }

    /** Forwards native ad events to the bridge and then to the wrapped listener. */
    public class NativeEventForwarder implements BaseNativeAd.NativeEventListener, Supplier {
        /**
         * Subtracted from each table entry when this class decodes a name.
         */
        public static int charBase = 186;
        public static int sequenceA;
        public static int sequenceB = 1;
        public static char[] charTable = {};
        /**
         * Flags that choose the decoding path; decodeFromBytes is tested first, so while it stays
         * true the byte path is the one used.
         */
        public static boolean decodeFromChars = true;
        public static boolean decodeFromBytes = true;
        /**
         * Field initializer binds the forwarder to the enclosing adapter that created it.
         */
        public MoPubAdapter2 adapter = MoPubAdapter2.this;
        /**
         * Wrapped listener that receives each event after the bridge; may be null, in which case
         * only the bridge is told.
         */
        public BaseNativeAd.NativeEventListener listener;
        public CallContext context;

        /**
         * The caller supplies the wrapped listener and the context; the adapter comes from the
         * enclosing instance.
         */
        public NativeEventForwarder(BaseNativeAd.NativeEventListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Decodes a name from one of three encodings: bytes of a string, characters of a string,
         * or an int array. Each reads its input back to front, uses it, shifted by offset, as an
         * index into charTable, and subtracts charBase.
         */
        public static String decodeString(String encodedChars, int[] codes, int offset, String encodedBytes) {
            byte[] bytes;
            try {
                // Failure to convert the byte string is rethrown unchecked through the outer
                // sneakyThrow.
                bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            // A null character source stays null; the byte and code paths do not read it.
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] table = charTable;
            int base = charBase;
            int index = 0;
            int step;
            // Byte path: output position i takes input byte length - 1 - i, so the result comes
            // out reversed relative to the input.
            if (decodeFromBytes) {
                step = sequenceA + 97;
                sequenceB = step % 128;
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    // Java bytes are signed, so the index is the byte value in -128..127 plus
                    // offset; with offset 127 a byte of -1 reads table entry 126.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                    index++;
                    step = sequenceA + 23;
                    sequenceB = step % 128;
                }
                // The string length equals the number of input bytes.
                return new String(result);
            }
            if (decodeFromChars) {
                step = sequenceA + 91;
                sequenceB = step % 128;
                int length = chars.length;
                char[] result = new char[length];
                int position = 0;
                while (position < length) {
                    step = sequenceB + 7;
                    sequenceA = step % 128;
                    if (step % 2 != 0) {
                        result[position] = (char) (table[chars[length * 1 / position] >> offset] >> base);
                        position += 102;
                        continue;
                    }
                    result[position] = (char) (table[chars[length - 1 - position] - offset] - base);
                    position++;
                }
                return new String(result);
            }
            // Code path: used only when both flags are false, with the same reversed indexing
            // applied to the int array.
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                step = sequenceA + 35;
                sequenceB = step % 128;
                result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                index++;
                step = sequenceA + 33;
                sequenceB = step % 128;
            }
            return new String(result);
        }

        /**
         * Supplier access to the original native event listener, not the forwarder.
         */
        @Override
        public final Object get() {
            int step = sequenceB + 79;
            sequenceA = step % 128;
            BaseNativeAd.NativeEventListener wrapped = listener;
            step = sequenceB + 3;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                return wrapped;
            }
            int length = ((Object[]) null).length;
            return wrapped;
        }

        /**
         * Reports the click to the bridge first, then passes it on to the wrapped listener if
         * there is one.
         */
        @Override
        public void onAdClicked() {
            int step = sequenceA + 59;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context,
                        decodeString(null, null, 69,
                        "")
                        .intern(), new Object[0]);
                // A missing wrapped listener ends the call after the event has already reached the
                // bridge.
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchEvent(this, context,
                        decodeString(null, null, 127,
                        "")
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            // Reached only when listener is non-null, since both branches above return when it is
            // null.
            listener.onAdClicked();
            step = sequenceB + 89;
            sequenceA = step % 128;
        }

        /**
         * Same order as onAdClicked: bridge first, then the wrapped listener when present.
         */
        @Override
        public void onAdImpressed() {
            int step = sequenceB + 75;
            sequenceA = step % 128;
            adapter.dispatchEvent(this, context,
                    decodeString(null, null, 127,
                    "")
                    .intern(), new Object[0]);
            if (listener != null) {
                listener.onAdImpressed();
                step = sequenceB + 17;
                sequenceA = step % 128;
            }
        }
    }

    /** Forwards rewarded video events to the bridge and then to the wrapped listener. */
    public class RewardedVideoForwarder implements MoPubRewardedVideoListener, Supplier {
        /**
         * Statics of this class, hiding the outer fields with the same names, including the table
         * and key its decodeString uses.
         */
        public static int sequenceA;
        public static int sequenceB = 1;
        public static char[] charTable = {};
        public static long xorKey = 2006367953734168202L;
        /**
         * Bound to the enclosing adapter when the forwarder is created.
         */
        public MoPubAdapter2 adapter = MoPubAdapter2.this;
        /**
         * Wrapped rewarded video listener; null means events are only reported to the bridge.
         */
        public MoPubRewardedVideoListener listener;
        public CallContext context;

        /**
         * Stores the listener and context; installation is done separately by
         * setRewardedVideoListener.
         */
        public RewardedVideoForwarder(MoPubRewardedVideoListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Same XOR decoding as the outer class, but over this class's own charTable and xorKey.
         */
        public static String decodeString(int length, char mask, int offset) {
            int step = sequenceB + 19;
            sequenceA = step % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                chars[index] = (char) (charTable[offset + index] ^ index * xorKey ^ mask);
                index++;
                step = sequenceA + 57;
                sequenceB = step % 128;
            }
            return new String(chars);
        }

        /**
         * Supplier access to the wrapped rewarded video listener.
         */
        @Override
        public final Object get() {
            int step = sequenceA + 37;
            sequenceB = step % 128;
            MoPubRewardedVideoListener wrapped = listener;
            if (step % 2 == 0) {
                int trap = 24 / 0;
            }
            step = sequenceA + 117;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                return wrapped;
            }
            int length = ((Object[]) null).length;
            return wrapped;
        }

        /**
         * Each rewarded video callback reports the event name with its arguments to the bridge and
         * then calls the same method on the wrapped listener when one is set.
         */
        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            int step = sequenceA + 105;
            sequenceB = step % 128;
            // The ad unit id is passed to the bridge as the event's single argument.
            adapter.dispatchEvent(this, context, decodeString(49, '\0', 309).intern(), adUnitId);
            if (listener != null) {
                step = sequenceA + 113;
                sequenceB = step % 128;
                listener.onRewardedVideoClicked(adUnitId);
                if (step % 2 == 0) {
                    int trap = 5 / 0;
                }
            }
            step = sequenceB + 81;
            sequenceA = step % 128;
        }

        /**
         * Close events follow the same bridge-then-listener order, with the ad unit id as
         * argument.
         */
        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            int step = sequenceB + 105;
            sequenceA = step % 128;
            adapter.dispatchEvent(this, context, decodeString(48, '\u7cf3', 210).intern(), adUnitId);
            if (listener != null) {
                step = sequenceB + 51;
                sequenceA = step % 128;
                listener.onRewardedVideoClosed(adUnitId);
                if (step % 2 != 0) {
                    ((RewardedVideoForwarder) null).superHashCode();
                }
            }
        }

        /**
         * Completion carries the set of ad unit ids and the reward; both reach the wrapped
         * listener unchanged.
         */
        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            int step = sequenceB + 103;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context, decodeString(51, '\0', 258).intern(), adUnitIds, reward);
                if (listener != null) {
                    listener.onRewardedVideoCompleted(adUnitIds, reward);
                }
            } else {
                String name = decodeString(60, '\0', 26260).intern();
                Object[] args = new Object[4];
                args[1] = adUnitIds;
                args[1] = reward;
                adapter.dispatchEvent(this, context, name, args);
                if (listener != null) {
                    listener.onRewardedVideoCompleted(adUnitIds, reward);
                }
            }
            step = sequenceB + 35;
            sequenceA = step % 128;
        }

        /**
         * Load failures pass the ad unit id and the MoPub error code; a null listener returns
         * early after the event has been reported.
         */
        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            int step = sequenceB + 101;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context, decodeString(53, '\0', 53).intern(), adUnitId, errorCode);
                if (listener == null) {
                    return;
                }
            } else {
                String name = decodeString(88, '\0', 6).intern();
                Object[] args = new Object[3];
                args[1] = adUnitId;
                args[1] = errorCode;
                adapter.dispatchEvent(this, context, name, args);
                if (listener == null) {
                    return;
                }
            }
            step = sequenceB + 39;
            sequenceA = step % 128;
            // The error code reaches the wrapped listener exactly as MoPub delivered it.
            listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            step = sequenceB + 117;
            sequenceA = step % 128;
        }

        /**
         * Load success has no counter update before dispatch; the event is reported first, then
         * forwarded when a listener exists.
         */
        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            adapter.dispatchEvent(this, context, decodeString(53, '\0', 0).intern(), adUnitId);
            if (listener != null) {
                int step = sequenceB + 51;
                sequenceA = step % 128;
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
            int step = sequenceA + 33;
            sequenceB = step % 128;
        }

        /**
         * Playback errors report the ad unit id and error code, and return early when no wrapped
         * listener is set.
         */
        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            int step = sequenceA + 27;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                String name = decodeString(90, '\0', 19713).intern();
                Object[] args = new Object[5];
                args[0] = adUnitId;
                args[0] = errorCode;
                adapter.dispatchEvent(this, context, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                adapter.dispatchEvent(this, context, decodeString(55, '\0', 155).intern(), adUnitId, errorCode);
                if (listener == null) {
                    return;
                }
            }
            step = sequenceB + 85;
            sequenceA = step % 128;
            listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
            if (step % 2 != 0) {
                int trap = 7 / 0;
            }
        }

        /**
         * Start events carry only the ad unit id and are forwarded after reporting, as in the
         * other callbacks.
         */
        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            int step = sequenceB + 19;
            sequenceA = step % 128;
            adapter.dispatchEvent(this, context, decodeString(49, '\0', 106).intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
            step = sequenceB + 29;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                ((RewardedVideoForwarder) null).superHashCode();
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /** Forwards interstitial events to the bridge and then to the wrapped listener. */
    public class InterstitialForwarder implements MoPubInterstitial.InterstitialAdListener, Supplier {
        /**
         * Key used both to permute the input and to mix each character in this class's
         * decodeString.
         */
        public static long xorKey = 5122852397391288995L;
        public static int sequenceA;
        public static int sequenceB = 1;
        /**
         * Bound to the enclosing adapter at construction.
         */
        public MoPubAdapter2 adapter = MoPubAdapter2.this;
        /**
         * Wrapped interstitial listener; events are still reported to the bridge when it is null.
         */
        public MoPubInterstitial.InterstitialAdListener listener;
        public CallContext context;

        /**
         * Keeps the listener and context; setInterstitialListener installs the forwarder
         * afterwards.
         */
        public InterstitialForwarder(MoPubInterstitial.InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Decodes a name by permuting the input characters with xorKey and then unmixing every
         * character from position 4 on, using one of the first four characters and the key.
         */
        public static String decodeString(String encoded) {
            int step = sequenceB + 51;
            sequenceA = step % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            // The permuted array is worked on in place; its first four characters are the
            // per-string key described below.
            char[] decoded = CharPermuter.permute(xorKey, chars);
            step = sequenceA + 103;
            sequenceB = step % 128;
            // Starting at 4 leaves positions 0 to 3 untouched, so decoded[index % 4] always reads
            // an unchanged key character.
            int index = 4;
            while (index < decoded.length) {
                // For index 5 the key character is decoded[1], because 5 % 4 = 1, and the key term
                // is (5 - 4) * xorKey; a 10-character array yields a 6-character name.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * xorKey);
                index++;
                step = sequenceA + 79;
                sequenceB = step % 128;
            }
            // The first four characters hold the per-string key.
            return new String(decoded, 4, decoded.length - 4);
        }

        /**
         * Supplier access to the wrapped interstitial listener.
         */
        @Override
        public final Object get() {
            int step = sequenceA + 105;
            sequenceB = step % 128;
            MoPubInterstitial.InterstitialAdListener wrapped = listener;
            step = sequenceB + 49;
            sequenceA = step % 128;
            return wrapped;
        }

        /**
         * Reports the click with the interstitial as argument, then forwards it when a listener is
         * set.
         */
        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), interstitial);
            if (listener != null) {
                int step = sequenceB + 61;
                sequenceA = step % 128;
                listener.onInterstitialClicked(interstitial);
                step = sequenceA + 19;
                sequenceB = step % 128;
            }
        }

        /**
         * Dismissal events go to the bridge first and then to the wrapped listener if present.
         */
        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            int step = sequenceB + 25;
            sequenceA = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), interstitial);
                if (listener != null) {
                    listener.onInterstitialDismissed(interstitial);
                }
            } else {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                adapter.dispatchEvent(this, context, name, args);
                if (listener != null) {
                    listener.onInterstitialDismissed(interstitial);
                }
            }
            step = sequenceB + 103;
            sequenceA = step % 128;
        }

        /**
         * Failure events pass both the interstitial and the MoPub error code to the bridge and to
         * the listener.
         */
        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            int step = sequenceA + 13;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                adapter.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), interstitial, errorCode);
                if (listener != null) {
                    listener.onInterstitialFailed(interstitial, errorCode);
                }
            } else {
                adapter.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), interstitial, errorCode);
                if (listener != null) {
                    listener.onInterstitialFailed(interstitial, errorCode);
                }
            }
            step = sequenceB + 67;
            sequenceA = step % 128;
        }

        /**
         * Load events are reported first and then forwarded when a listener exists.
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            int step = sequenceA + 53;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                adapter.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), interstitial);
                if (listener != null) {
                    listener.onInterstitialLoaded(interstitial);
                }
            } else {
                String name = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                adapter.dispatchEvent(this, context, name, args);
                if (listener != null) {
                    listener.onInterstitialLoaded(interstitial);
                }
            }
            step = sequenceA + 83;
            sequenceB = step % 128;
            if (step % 2 == 0) {
                int trap = 34 / 0;
            }
        }

        /**
         * Shown events follow the same order as clicks: the bridge is told first, then the wrapped
         * listener.
         */
        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), interstitial);
            if (listener != null) {
                int step = sequenceA + 49;
                sequenceB = step % 128;
                listener.onInterstitialShown(interstitial);
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int step = sequenceB + 89;
            sequenceA = step % 128;
        }
    }

    /** Forwards banner events to the bridge and then to the wrapped listener. */
    public class BannerForwarder implements MoPubView.BannerAdListener, Supplier {
        /**
         * The four key characters passed to PairCipher.decipherBlock for every two-character
         * block.
         */
        public static char key0 = '\ufe2f';
        public static char key1 = '\u3bde';
        public static char key2 = '\u6915';
        public static char key3 = '\u6c2e';
        public static int sequenceA;
        public static int sequenceB = 1;
        /**
         * Bound to the enclosing adapter at construction.
         */
        public MoPubAdapter2 adapter = MoPubAdapter2.this;
        /**
         * Wrapped banner listener; with null, banner events only reach the bridge.
         */
        public MoPubView.BannerAdListener listener;
        public CallContext context;

        /**
         * Stores listener and context; setBannerListener attaches the forwarder to a MoPubView.
         */
        public BannerForwarder(MoPubView.BannerAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Decodes a name by deciphering two characters at a time with the four key characters. The
         * first decoded character gives the name's length, and that many characters after it form
         * the result.
         */
        public static String decodeString(String encoded) {
            Object source = encoded;
            int step = sequenceB + 125;
            sequenceA = step % 128;
            // A null input leaves source null, and the cast below then gives a null array.
            if (encoded != null) {
                step = sequenceB + 37;
                sequenceA = step % 128;
                source = encoded.toCharArray();
                if (step % 2 != 0) {
                    int trap = 16 / 0;
                }
            }
            char[] chars = (char[]) source;
            // Output is the same size as the input; characters beyond the stated length are
            // dropped at the end.
            char[] decoded = new char[chars.length];
            // Reused two-character buffer that decipherBlock updates in place for each block.
            char[] pair = new char[2];
            int index = 0;
            // Characters are decrypted two at a time.
            while (index < chars.length) {
                pair[0] = chars[index];
                int next = index + 1;
                // Reads the partner character, so the input length must be even; an odd length
                // throws ArrayIndexOutOfBoundsException on the last block.
                pair[1] = chars[next];
                // Deciphers the block in place; the two results are copied back to the same
                // positions they came from.
                PairCipher.decipherBlock(pair, key0, key1, key2, key3);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
                step = sequenceB + 95;
                sequenceA = step % 128;
            }
            // The first decoded character holds the string length.
            char length = decoded[0];
            // With 8 input characters and a decoded first character of 5, the result is decoded
            // characters 1 to 5; a stated length beyond the array throws
            // StringIndexOutOfBoundsException.
            String result = new String(decoded, 1, length);
            step = sequenceB + 57;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                ((BannerForwarder) null).superHashCode();
            }
            return result;
        }

        /**
         * Supplier access to the wrapped banner listener.
         */
        @Override
        public final Object get() {
            int step = sequenceB + 105;
            sequenceA = step % 128;
            MoPubView.BannerAdListener wrapped = listener;
            if (step % 2 != 0) {
                ((BannerForwarder) null).superHashCode();
            }
            return wrapped;
        }

        /**
         * Reports the click with the MoPubView to the bridge, then forwards it when a listener is
         * set.
         */
        @Override
        public void onBannerClicked(MoPubView view) {
            int step = sequenceA + 35;
            sequenceB = step % 128;
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), view);
            if (listener != null) {
                step = sequenceB + 55;
                sequenceA = step % 128;
                listener.onBannerClicked(view);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }

        /**
         * Collapse events go to the bridge and then to the wrapped listener, in that order.
         */
        @Override
        public void onBannerCollapsed(MoPubView view) {
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), view);
            if (listener != null) {
                int step = sequenceA + 81;
                sequenceB = step % 128;
                listener.onBannerCollapsed(view);
                step = sequenceA + 69;
                sequenceB = step % 128;
            }
        }

        /**
         * Expand events follow the same order as collapse.
         */
        @Override
        public void onBannerExpanded(MoPubView view) {
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), view);
            if (listener != null) {
                int step = sequenceB + 53;
                sequenceA = step % 128;
                listener.onBannerExpanded(view);
                step = sequenceB + 111;
                sequenceA = step % 128;
            }
        }

        /**
         * Failure events carry the MoPub error code to both the bridge and the wrapped listener.
         */
        @Override
        public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), view, errorCode);
            if (listener != null) {
                int step = sequenceA + 41;
                sequenceB = step % 128;
                listener.onBannerFailed(view, errorCode);
            }
            int step = sequenceB + 27;
            sequenceA = step % 128;
        }

        /**
         * Load events are reported before the wrapped listener hears of them, so bridge handlers
         * run first.
         */
        @Override
        public void onBannerLoaded(MoPubView view) {
            adapter.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), view);
            if (listener != null) {
                int step = sequenceB + 59;
                sequenceA = step % 128;
                listener.onBannerLoaded(view);
                if (step % 2 != 0) {
                    int trap = 53 / 0;
                }
                step = sequenceB + 75;
                sequenceA = step % 128;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
