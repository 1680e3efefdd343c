/*
 * Exposes campaign fields and listener wrappers from an ad SDK to a host bridge framework, and
 * turns class names into the SDK classes they designate. getFunctions builds a name-to-function
 * map in which each function casts its first argument and forwards it to one of the static
 * accessors or wrap methods below. resolveClass uses two switches: one on the string's hash that
 * confirms the match with equals and picks an index, and one that maps that index to a class
 * literal. Every name used as a map key or compared in resolveClass comes from decodeString, which
 * reads the shared charTable filled once by the static initializer. Most methods also step the
 * static counters stateA and stateB, which feed the parity tests seen throughout.
 */
package ads.bridge;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the SDK whose classes are imported above; its only instance state is whatever
 * BridgeBase keeps, and everything specific to this SDK is static or lives in the inner wrapper
 * classes.
 */
public final class MintegralJsBridge extends BridgeBase {
    // Counters driving the opaque branch conditions.
    public static int stateA;
    /**
     * Starts at 1 while stateA starts at 0. Each counter step adds an odd constant to one counter
     * and stores the sum modulo 128 in the other, so both stay within 0..127 and a step's parity
     * depends on the counter it read.
     */
    public static int stateB = 1;
    /**
     * Source characters for decodeString: each call reads a run of entries starting at its offset
     * argument, so every offset and length pair used in this class must stay inside this table.
     */
    public static char[] charTable;
    /**
     * Mixed into each decoded character together with the character's position and the caller's
     * key, so the same table entry yields different characters at different positions.
     */
    public static long keySeed;

    static {
        // Runs once when the class is first initialized; any Throwable raised here is rethrown
        // unchecked through sneakyThrow, so class initialization fails rather than continuing with
        // charTable unset.
        try {
            char[] chars = new char[2807];
            // The string's bytes are taken one per char in ISO-8859-1 and then reread through a
            // big-endian char view, so every two bytes form one 16-bit table entry.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2807);
            charTable = chars;
            keySeed = -4068395922009590393L;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Passes the name and agent straight to BridgeBase; getAgent, used by getFullSdkVersion,
     * returns what was stored there.
     */
    public MintegralJsBridge(String appName, IAgent iAgent) {
        super(appName, iAgent);
    }

    /**
     * Registered in getFunctions and reached through the bridge map; returns the activity's
     * campaign as is. A null activity raises NullPointerException at the getCampaignEx call.
     */
    public static CampaignEx getCampaignEx(MTGRewardVideoActivity activity) {
        // The counter is stepped before the campaign is read and again afterwards, reading stateB
        // both times, so stateA ends as (stateB + 33) % 128.
        int step = stateB + 121;
        stateA = step % 128;
        int parity = step % 2;
        CampaignEx campaignEx = activity.getCampaignEx();
        int next = stateB + 33;
        stateA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return campaignEx;
            } catch (Throwable th) {
                throw th;
            }
        }
        return campaignEx;
    }

    /**
     * Returns the campaign's link type as an int; when it is called through the bridge map, the
     * value is boxed to Integer by the invoke method's Object return type.
     */
    public static int getLinkType(CampaignEx campaignEx) {
        // Reads stateA to set stateB, then reads the new stateB to set stateA again. Two calls in
        // a row therefore see different parities.
        int step = stateA + 39;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 16 : 67;
        int linkType = campaignEx.getLinkType();
        if (marker == 16) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = stateB + 77;
        stateA = next % 128;
        int parity = next % 2;
        return linkType;
    }

    /**
     * Returns the campaign's package name unchanged, including null if the campaign has none; a
     * null campaign raises NullPointerException.
     */
    public static String getPackageName(CampaignEx campaignEx) {
        int step = stateB + 105;
        stateA = step % 128;
        int marker = step % 2 != 0 ? 22 : 52;
        String packageName = campaignEx.getPackageName();
        if (marker != 52) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return packageName;
    }

    /**
     * Asks the agent that was handed to the constructor for a string tied to the configuration
     * class and a name from the table. Whatever the agent returns, null included, is passed back
     * unchanged.
     */
    @Override
    public final String getFullSdkVersion() {
        int step = stateA + 87;
        stateB = step % 128;
        int parity = step % 2;
        // The decoded name is interned, so repeated calls hand the agent the same String instance
        // for that name.
        String str = getAgent().getFirstString(MTGConfiguration.class, decodeString(18, '\u553e', 1).intern());
        int next = stateA + 13;
        stateB = next % 128;
        if ((next % 2 == 0 ? 25 : 24) != 24) {
            try {
                int quotient = 61 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Derives a shorter version from getFullSdkVersion by splitting it and keeping the second
     * field. Both parity branches fetch the full value first and return null when it is absent.
     */
    @Override
    public final String getSdkVersion() {
        int step = stateB + 107;
        stateA = step % 128;
        String appId;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            appId = getFullSdkVersion();
            // The 23/56 ternary is only a null test: 56 is chosen exactly when appId is null, and
            // the method then returns null without splitting.
            if ((appId != null ? 23 : 56) == 56) {
                return null;
            }
        } else {
            appId = getFullSdkVersion();
            try {
                int quotient = 69 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (appId == null) {
                return null;
            }
        }
        int next = stateB + 37;
        stateA = next % 128;
        int parity = next % 2;
        // String.split treats the decoded separator as a regular expression and the result keeps
        // element 1. For a full value shaped "a", separator, "b", separator, "c", the result is
        // "b". A value with no separator gives a one-element array, and reading index 1 then
        // throws ArrayIndexOutOfBoundsException.
        return appId.split(decodeString(1, '\0', 0).intern())[1];
    }

    // Bridge functions keyed by their decoded names.
    @Override
    public final Map<String, BridgeBase.BridgeFunction> getFunctions() {
        // A new HashMap is built on every call, so callers receive their own map. Each entry takes
        // its arguments positionally: only args.get(0) is read, and it is cast to the type the
        // target method expects.
        Map<String, BridgeBase.BridgeFunction> bridge = new HashMap<>();
        // The first seven entries forward to static accessors: getCampaignEx, getPackageName,
        // getClickUrl, getLinkType, getImageUrl, getIconUrl and getAdType. An argument of the
        // wrong type raises ClassCastException inside invoke, and an empty list makes args.get(0)
        // throw.
        bridge.put(decodeString(13, '\u93c5', 2469).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getCampaignEx((MTGRewardVideoActivity) args.get(0));
            }
        });
        // Used only in the closing parity test, where it stands for the false result of the
        // ternary.
        int i = 0;
        bridge.put(decodeString(14, '\0', 2482).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getPackageName((CampaignEx) args.get(0));
            }
        });
        bridge.put(decodeString(11, '\0', 2496).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getClickUrl((CampaignEx) args.get(0));
            }
        });
        bridge.put(decodeString(11, '\u0667', 2507).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getLinkType((CampaignEx) args.get(0));
            }
        });
        bridge.put(decodeString(11, '\u254c', 2518).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getImageUrl((CampaignEx) args.get(0));
            }
        });
        bridge.put(decodeString(10, '\u0316', 2529).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getIconUrl((CampaignEx) args.get(0));
            }
        });
        bridge.put(decodeString(9, '\0', 2539).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.getAdType((CampaignEx) args.get(0));
            }
        });
        // Captured so the anonymous functions can pass this bridge to the wrap methods, which need
        // an enclosing instance to create the inner wrapper objects.
        final MintegralJsBridge bridge2 = this;
        // The remaining nine entries each wrap a listener handed in from the bridge side, together
        // with the call's CallContext, and return the new wrapper object.
        bridge.put(decodeString(29, '\u4c0d', 2548).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapInterVideoListener(bridge2, (InterVideoOutListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(28, '\0', 2577).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapInterstitialListener(bridge2, (InterstitialListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(30, '\0', 2605).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapInteractiveAdsListener(bridge2, (InteractiveAdsListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(33, '\ue557', 2635).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapInterstitialVideoListener(bridge2, (InterstitialVideoListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(27, '\u21f8', 2668).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapRewardVideoListener(bridge2, (RewardVideoListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(30, '\0', 2695).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapNativeTrackingListener(bridge2, (NativeListener.NativeTrackingListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(24, '\0', 2725).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapNativeAdListener(bridge2, (NativeListener.NativeAdListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(31, '\u2f80', 2749).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapAppWallTrackingListener(bridge2, (AppWallTrackingListener) args.get(0), callContext);
            }
        });
        bridge.put(decodeString(27, '\uc5e6', 2780).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext callContext) {
                return MintegralJsBridge.wrapMediaViewListener(bridge2, (OnMTGMediaViewListener) args.get(0), callContext);
            }
        });
        // Advances stateA from stateB once per map build, after every entry has been added, so the
        // returned map is the same whichever way the test goes.
        int i2 = stateB + 123;
        stateA = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : i) != 0) {
            try {
                int length = ((Object[]) null).length;
                return bridge;
            } catch (Throwable th) {
                throw th;
            }
        }
        return bridge;
    }

    /**
     * Returns the campaign's ad type as an int. Like getLinkType it first reads stateA and writes
     * stateB.
     */
    public static int getAdType(CampaignEx campaignEx) {
        int step = stateA + 113;
        stateB = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        int adType = campaignEx.getAdType();
        if (marker != 0) {
            try {
                ((MintegralJsBridge) null).super$hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return adType;
    }

    // Maps a class name to the class it designates, or null.
    @Override
    public final Class resolveClass(String str) {
        // A null name raises NullPointerException here. The hash only narrows the search, and each
        // case confirms with equals against a table string, so a different name with a colliding
        // hash still falls through to null.
        int hashCode = str.hashCode();
        // Sixteen is the starting index, and it maps to MTGInterstitialHandler. One case breaks
        // out of the labeled block without assigning, so its match resolves through this value.
        int index = 16;
        int zero = 0;
        // Inside this labeled block, "break lookup" jumps past the index = -1 assignment and keeps
        // the chosen index. A plain "break" only leaves the switch, so a failed equals check ends
        // with index -1.
        lookup: {
            switch (hashCode) {
                case -2128525576:
                    if (str.equals(decodeString(11, '\0', 781).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (str.equals(decodeString(39, '\0', 487).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    if (str.equals(decodeString(16, '\ue21a', 562).intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -2088438133:
                    if (str.equals(decodeString(58, '\u7055', 1878).intern())) {
                        index = 82;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (str.equals(decodeString(30, '\ua6d8', 399).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (str.equals(decodeString(24, '\0', 2309).intern())) {
                        index = 94;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (str.equals(decodeString(53, '\u0a9a', 1733).intern())) {
                        index = 78;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (str.equals(decodeString(15, '\0', 940).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (str.equals(decodeString(38, '\ue7bc', 994).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (str.equals(decodeString(53, '\u3ba8', 2189).intern())) {
                        index = 90;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (str.equals(decodeString(18, '\0', 93).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    if (str.equals(decodeString(23, '\u69f9', 265).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1876403509:
                    if (str.equals(decodeString(16, '\u4d13', 671).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -1874906197:
                    if (str.equals(decodeString(24, '\u0c34', 1548).intern())) {
                        index = 73;
                        break lookup;
                    }
                    break;
                case -1812546352:
                    if (str.equals(decodeString(58, '\u83d3', 1654).intern())) {
                        // This entry picks between two indexes from the parity of stateA + 111, so
                        // the class it returns depends on the counter value at the time of the
                        // call. A few other cases below use the same pattern.
                        int step = stateA + 111;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            index = 79;
                            break lookup;
                        }
                        index = 76;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (str.equals(decodeString(22, '\u716c', 540).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    // The inverted ternary yields 1 when the name does not match, which takes the
                    // plain break and so the -1 path; a match sets index 71.
                    if ((str.equals(decodeString(18, '\u3a3c', 1480).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 71;
                    break lookup;
                case -1674303146:
                    if (str.equals(decodeString(16, '\u251d', 19).intern())) {
                        int step = stateA + 97;
                        stateB = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (str.equals(decodeString(15, '\ufab8', 1344).intern())) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    // Uses the local zero as the false value; the inner test is true only when the
                    // name matches, and a parity test then chooses the index.
                    if ((!str.equals(decodeString(24, '\ucb9b', 429).intern()) ? 1 : zero) != 1) {
                        int step = stateB + 33;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            index = 127;
                            break lookup;
                        }
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (str.equals(decodeString(17, '\0', 145).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    if (str.equals(decodeString(21, '\0', 330).intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    // 56 is chosen exactly when equals succeeds, so only a match reaches index 93.
                    if ((str.equals(decodeString(22, '\u7000', 2287).intern()) ? 56 : 35) != 56) {
                        break;
                    }
                    index = 93;
                    break lookup;
                case -1325137233:
                    if (str.equals(decodeString(11, '\u4e6a', 134).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case -1298418334:
                    if (str.equals(decodeString(22, '\0', 453).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    if (str.equals(decodeString(19, '\0', 1092).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case -920590771:
                    if (str.equals(decodeString(22, '\u49f6', 1936).intern())) {
                        index = 83;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (str.equals(decodeString(24, '\0', 2088).intern())) {
                        index = 87;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (str.equals(decodeString(18, '\0', 2405).intern())) {
                        index = 98;
                        break lookup;
                    }
                    break;
                case -811615267:
                    if (str.equals(decodeString(54, '\0', 1958).intern())) {
                        index = 84;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if (str.equals(decodeString(11, '\0', 1162).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (str.equals(decodeString(22, '\ud088', 2012).intern())) {
                        index = 85;
                        break lookup;
                    }
                    break;
                case -558926374:
                    if ((str.equals(decodeString(54, '\0', 2034).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 86;
                    break lookup;
                case -464794090:
                    if (str.equals(decodeString(23, '\0', 578).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (str.equals(decodeString(45, '\uc51e', 700).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (str.equals(decodeString(21, '\0', 2360).intern())) {
                        index = 96;
                        break lookup;
                    }
                    break;
                case -249445036:
                    if (str.equals(decodeString(13, '\0', 687).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -228661957:
                    if (str.equals(decodeString(56, '\u63f9', 1572).intern())) {
                        index = 74;
                        break lookup;
                    }
                    break;
                case -201859056:
                    if (str.equals(decodeString(10, '\u8b41', 1264).intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (str.equals(decodeString(17, '\u9083', 1786).intern())) {
                        index = 79;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (str.equals(decodeString(18, '\0', 1173).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if ((str.equals(decodeString(17, '\ube44', 1145).intern()) ? 50 : 56) != 56) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -121577375:
                    if (str.equals(decodeString(12, '\0', 1032).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (str.equals(decodeString(8, '\ub520', 182).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (str.equals(decodeString(25, '\0', 221).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 106461468:
                    if (str.equals(decodeString(25, '\ua15f', 849).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 148631506:
                    if (str.equals(decodeString(20, '\0', 162).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (str.equals(decodeString(17, '\0', 1044).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (str.equals(decodeString(23, '\u661c', 111).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (str.equals(decodeString(19, '\u9a4c', 246).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (str.equals(decodeString(12, '\uedd9', 837).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 388542383:
                    if (str.equals(decodeString(8, '\0', 792).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case 522506349:
                    if (str.equals(decodeString(20, '\ua2d7', 57).intern())) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (str.equals(decodeString(12, '\u2093', 1252).intern())) {
                        int step = stateA + 69;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            index = 15;
                            break lookup;
                        }
                        index = 62;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if ((str.equals(decodeString(10, '\u3443', 190).intern()) ? 1 : 0) != 0) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (str.equals(decodeString(26, '\uba25', 1852).intern())) {
                        index = 81;
                        break lookup;
                    }
                    break;
                case 745946635:
                    if (str.equals(decodeString(14, '\uf4dc', 526).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 751945826:
                    if (str.equals(decodeString(56, '\0', 2112).intern())) {
                        int step = stateB + 11;
                        stateA = step % 128;
                        int parity = step % 2;
                        index = 88;
                        break lookup;
                    }
                    break;
                case 787683072:
                    if (str.equals(decodeString(12, '\0', 982).intern())) {
                        int step = stateA + 9;
                        stateB = step % 128;
                        if ((step % 2 != 0 ? 1 : zero) != 1) {
                            index = 3;
                            break lookup;
                        }
                        index = 49;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (str.equals(decodeString(21, '\0', 200).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 830238336:
                    if (str.equals(decodeString(14, '\uddce', 1078).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 849576491:
                    if (str.equals(decodeString(19, '\0', 631).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 879499863:
                    if (str.equals(decodeString(50, '\udb30', 1498).intern())) {
                        index = 72;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (str.equals(decodeString(11, '\0', 886).intern())) {
                        int step = stateB + 67;
                        stateA = step % 128;
                        if (step % 2 != 0) {
                            index = 118;
                            break lookup;
                        }
                        index = 44;
                        break lookup;
                    }
                    break;
                case 897829864:
                    if (str.equals(decodeString(11, '\ucd6f', 1286).intern())) {
                        int step = stateA + 33;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            index = 17;
                            break lookup;
                        }
                        index = 65;
                        break lookup;
                    }
                    break;
                case 923005467:
                    if (str.equals(decodeString(22, '\u3a04', 35).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 937908693:
                    if (str.equals(decodeString(23, '\0', 2264).intern())) {
                        index = 92;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (str.equals(decodeString(61, '\uefa9', 1191).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (str.equals(decodeString(26, '\0', 1628).intern())) {
                        index = 75;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (str.equals(decodeString(21, '\0', 1712).intern())) {
                        index = 77;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (str.equals(decodeString(25, '\0', 2423).intern())) {
                        index = 99;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (str.equals(decodeString(21, '\ubfb1', 2168).intern())) {
                        index = 89;
                        break lookup;
                    }
                    break;
                case 1079743836:
                    if (str.equals(decodeString(22, '\u84f5', 2242).intern())) {
                        index = 91;
                        break lookup;
                    }
                    break;
                case 1090486275:
                    if (str.equals(decodeString(52, '\uc3ad', 1428).intern())) {
                        index = 70;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (str.equals(decodeString(19, '\u4da0', 1111).intern())) {
                        index = 56;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (str.equals(decodeString(12, '\0', 874).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (str.equals(decodeString(12, '\u50d7', 475).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    if (str.equals(decodeString(27, '\u98cf', 2333).intern())) {
                        index = 95;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (str.equals(decodeString(15, '\u34fd', 601).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1253985693:
                    if (str.equals(decodeString(25, '\0', 756).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (str.equals(decodeString(20, '\u0202', 288).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (str.equals(decodeString(27, '\u432e', 351).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (str.equals(decodeString(15, '\ua163', 1130).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    if (str.equals(decodeString(55, '\0', 1359).intern())) {
                        index = 68;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (str.equals(decodeString(16, '\0', 966).intern())) {
                        int step = stateA + 53;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            index = 78;
                            break lookup;
                        }
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (str.equals(decodeString(16, '\ua45e', 77).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (str.equals(decodeString(37, '\0', 800).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    if (str.equals(decodeString(21, '\0', 650).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1607057168:
                    if ((str.equals(decodeString(11, '\uc3e6', 955).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 47;
                    break lookup;
                case 1659288939:
                    if (str.equals(decodeString(11, '\0', 745).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (str.equals(decodeString(14, '\u7b61', 1414).intern())) {
                        index = 69;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    if (str.equals(decodeString(24, '\u44c3', 2381).intern())) {
                        index = 97;
                        break lookup;
                    }
                    break;
                case 1746536452:
                    if (str.equals(decodeString(47, '\u13ff', 1297).intern())) {
                        int step = stateA + 37;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            index = 116;
                            break lookup;
                        }
                        index = 66;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    // A match breaks out with index still at its starting value of 16, so this
                    // name resolves to MTGInterstitialHandler.
                    if ((str.equals(decodeString(22, '\u8dbf', 308).intern()) ? 34 : 12) != 12) {
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (str.equals(decodeString(21, '\0', 2448).intern())) {
                        index = 100;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (str.equals(decodeString(21, '\u9f2a', 378).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (str.equals(decodeString(17, '\uc9d8', 1061).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (str.equals(decodeString(49, '\u1abf', 1803).intern())) {
                        index = 80;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    if (str.equals(decodeString(15, '\0', 616).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 2095560678:
                    // Trace: a matching name sets index to 52, the following test passes, and
                    // index becomes 64, which maps to BidResponsed. A mismatch leaves index at 16,
                    // which is not 52, so the plain break runs and the result is null.
                    if (str.equals(decodeString(12, '\0', 1274).intern())) {
                        index = 52;
                    }
                    if (index != 52) {
                        break;
                    }
                    index = 64;
                    break lookup;
                case 2118015322:
                    if (str.equals(decodeString(43, '\u2cba', 897).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by a plain break or the default case, meaning no name matched. The
            // second switch then returns null.
            index = -1;
        }
        // Maps the chosen index to a class literal. Adjacent indexes that share a return, such as
        // 23 and 24, let two different names resolve to the same class.
        switch (index) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            case 23:
            // Index 23 has no return of its own and falls through to 24's return, so both yield
            // WallFragment. The same fall-through pairing is used for every shared entry below.
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
            case 50:
                return MTGImageView.class;
            case 51:
                return MIntegralSDK.class;
            case 52:
                return MIntegralConstans.class;
            case 53:
                return RoverCampaignUnit.class;
            case 54:
                return MtgWallHandler.class;
            case 55:
                return MTGOfferWallHandler.class;
            case 56:
                return MtgBidCommonHandler.class;
            case 57:
                return LoadingActivity.class;
            case 58:
                return IDownloadListener.class;
            case 59:
                return Interactive.class;
            case 60:
            case 61:
                return InteractiveWebView.class;
            case 62:
                return interstitial.class;
            case 63:
                return BidManager.class;
            case 64:
                return BidResponsed.class;
            case 65:
            case 66:
                return BaseWebView.class;
            case 67:
            case 68:
                return WindVaneWebView.class;
            case 69:
            case 70:
                return MTGAlertDialog.class;
            case 71:
            case 72:
                return MintegralVideoView.class;
            case 73:
            case 74:
                return MintegralVastEndCardView.class;
            case 75:
            case 76:
                return MintegralNativeEndCardView.class;
            case 77:
            case 78:
                return MintegralClickCTAView.class;
            case 79:
            case 80:
                return MintegralBaseView.class;
            case 81:
            case 82:
                return MintegralClickMiniCardView.class;
            case 83:
            case 84:
                return MintegralContainerView.class;
            case 85:
            case 86:
                return MintegralH5EndCardView.class;
            case 87:
            case 88:
                return MintegralLandingPageView.class;
            case 89:
            case 90:
                return MintegralPlayableView.class;
            case 91:
                return OnMTGMediaViewListener.class;
            case 92:
                // Indexes 92 to 100 map to this bridge's own inner wrapper classes, so a name can
                // resolve to the wrapper type as well as to the SDK listener it wraps.
                return InterVideoListenerWrapper.class;
            case 93:
                return InterstitialListenerWrapper.class;
            case 94:
                return InteractiveAdsListenerWrapper.class;
            case 95:
                return InterstitialVideoListenerWrapper.class;
            case 96:
                return RewardVideoListenerWrapper.class;
            case 97:
                return NativeTrackingWrapper.class;
            case 98:
                return NativeAdListenerWrapper.class;
            case 99:
                return AppWallTrackingWrapper.class;
            case 100:
                return MediaViewListenerWrapper.class;
            // Any index without a case, including -1 from a failed lookup, yields null, so callers
            // must handle a null Class.
            default:
                return null;
        }
    }

    /**
     * The qualified "new" binds the wrapper to the given bridge as its enclosing instance. A null
     * bridge raises NullPointerException before any wrapper exists.
     */
    public static InterVideoListenerWrapper wrapInterVideoListener(MintegralJsBridge mintegralJsBridge, InterVideoOutListener interVideoOutListener, CallContext callContext) {
        InterVideoListenerWrapper interVideoListenerWrapper = mintegralJsBridge.new InterVideoListenerWrapper(interVideoOutListener, callContext);
        int step = stateA + 77;
        stateB = step % 128;
        if ((step % 2 == 0 ? 35 : 94) != 35) {
            return interVideoListenerWrapper;
        }
        try {
            ((MintegralJsBridge) null).super$hashCode();
            return interVideoListenerWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the wrapper first and only then steps the counters; the wrapper keeps the listener
     * and does not store the CallContext.
     */
    public static InterstitialListenerWrapper wrapInterstitialListener(MintegralJsBridge mintegralJsBridge, InterstitialListener interstitialListener, CallContext callContext) {
        InterstitialListenerWrapper interstitialListenerWrapper = mintegralJsBridge.new InterstitialListenerWrapper(interstitialListener, callContext);
        int step = stateA + 69;
        stateB = step % 128;
        if ((step % 2 == 0 ? 47 : 8) != 47) {
            return interstitialListenerWrapper;
        }
        try {
            ((MintegralJsBridge) null).super$hashCode();
            return interstitialListenerWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Same shape as the other wrap methods: the wrapper is built from the listener and the
     * context, then stateB is set from stateA.
     */
    public static InteractiveAdsListenerWrapper wrapInteractiveAdsListener(MintegralJsBridge mintegralJsBridge, InteractiveAdsListener interactiveAdsListener, CallContext callContext) {
        InteractiveAdsListenerWrapper interactiveAdsListenerWrapper = mintegralJsBridge.new InteractiveAdsListenerWrapper(interactiveAdsListener, callContext);
        int step = stateA + 103;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return interactiveAdsListenerWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return interactiveAdsListenerWrapper;
    }

    /**
     * Reached from getFunctions with the listener cast from args.get(0). A null listener is stored
     * as is and later returned by the wrapper's get.
     */
    public static InterstitialVideoListenerWrapper wrapInterstitialVideoListener(MintegralJsBridge mintegralJsBridge, InterstitialVideoListener interstitialVideoListener, CallContext callContext) {
        InterstitialVideoListenerWrapper interstitialVideoListenerWrapper = mintegralJsBridge.new InterstitialVideoListenerWrapper(interstitialVideoListener, callContext);
        int step = stateA + 55;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return interstitialVideoListenerWrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return interstitialVideoListenerWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Only steps stateB from stateA and returns the new wrapper; it has no other branch.
     */
    public static RewardVideoListenerWrapper wrapRewardVideoListener(MintegralJsBridge mintegralJsBridge, RewardVideoListener rewardVideoListener, CallContext callContext) {
        RewardVideoListenerWrapper rewardVideoListenerWrapper = mintegralJsBridge.new RewardVideoListenerWrapper(rewardVideoListener, callContext);
        int step = stateA + 53;
        stateB = step % 128;
        int parity = step % 2;
        return rewardVideoListenerWrapper;
    }

    /**
     * Returns the campaign's icon URL unchanged. The counter steps run in both directions, first
     * from stateA into stateB and then from the new stateB back into stateA.
     */
    public static String getIconUrl(CampaignEx campaignEx) {
        int step = stateA + 11;
        stateB = step % 128;
        int parity = step % 2;
        String iconUrl = campaignEx.getIconUrl();
        int next = stateB + 39;
        stateA = next % 128;
        int nextParity = next % 2;
        return iconUrl;
    }

    /**
     * Steps stateA from stateB, unlike the interstitial wrap methods, which step stateB from
     * stateA.
     */
    public static NativeTrackingWrapper wrapNativeTrackingListener(MintegralJsBridge mintegralJsBridge, NativeListener.NativeTrackingListener nativeTrackingListener, CallContext callContext) {
        NativeTrackingWrapper nativeTrackingWrapper = mintegralJsBridge.new NativeTrackingWrapper(nativeTrackingListener, callContext);
        int step = stateB + 45;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return nativeTrackingWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return nativeTrackingWrapper;
    }

    /**
     * The wrapper keeps the native ad listener; get returns it later to bridge code that holds the
     * wrapper as a Supplier.
     */
    public static NativeAdListenerWrapper wrapNativeAdListener(MintegralJsBridge mintegralJsBridge, NativeListener.NativeAdListener nativeAdListener, CallContext callContext) {
        NativeAdListenerWrapper nativeAdListenerWrapper = mintegralJsBridge.new NativeAdListenerWrapper(nativeAdListener, callContext);
        int step = stateB + 9;
        stateA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return nativeAdListenerWrapper;
        }
        try {
            int quotient = 69 / 0;
            return nativeAdListenerWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the app wall wrapper and steps stateA from stateB; it has no further branch.
     */
    public static AppWallTrackingWrapper wrapAppWallTrackingListener(MintegralJsBridge mintegralJsBridge, AppWallTrackingListener appWallTrackingListener, CallContext callContext) {
        AppWallTrackingWrapper appWallTrackingWrapper = mintegralJsBridge.new AppWallTrackingWrapper(appWallTrackingListener, callContext);
        int step = stateB + 27;
        stateA = step % 128;
        int parity = step % 2;
        return appWallTrackingWrapper;
    }

    /**
     * Builds the media view wrapper around the given listener and then steps stateB from stateA.
     */
    public static MediaViewListenerWrapper wrapMediaViewListener(MintegralJsBridge mintegralJsBridge, OnMTGMediaViewListener onMTGMediaViewListener, CallContext callContext) {
        MediaViewListenerWrapper mediaViewListenerWrapper = mintegralJsBridge.new MediaViewListenerWrapper(onMTGMediaViewListener, callContext);
        int step = stateA + 97;
        stateB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 43 / 0;
                return mediaViewListenerWrapper;
            } catch (Throwable th) {
                throw th;
            }
        }
        return mediaViewListenerWrapper;
    }

    /**
     * Returns the campaign's click URL. Both counter steps read stateA, so stateB ends as (stateA
     * + 5) % 128 whatever the first step wrote.
     */
    public static String getClickUrl(CampaignEx campaignEx) {
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        String clickURL = campaignEx.getClickURL();
        int next = stateA + 5;
        stateB = next % 128;
        int nextParity = next % 2;
        return clickURL;
    }

    /**
     * Returns the campaign's image URL. Both steps read stateB, so stateA ends as (stateB + 77) %
     * 128.
     */
    public static String getImageUrl(CampaignEx campaignEx) {
        int step = stateB + 65;
        stateA = step % 128;
        int parity = step % 2;
        String imageUrl = campaignEx.getImageUrl();
        int next = stateB + 77;
        stateA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return imageUrl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return imageUrl;
    }

    // Decodes a string from the character table.
    public static String decodeString(int length, char key, int offset) {
        // Builds a string of exactly length characters from the entries of charTable that start at
        // offset. Every key, name and separator in this class is produced this way and then
        // interned by the caller.
        char[] cArr;
        // Both branches allocate the same array, so the parity test here only advances stateB.
        int step = stateA + 41;
        stateB = step % 128;
        if (step % 2 != 0) {
            cArr = new char[length];
        } else {
            cArr = new char[length];
        }
        int i4 = 0;
        // The counter is stepped once per output character, so the parity seen at each position
        // depends on how many characters and calls came before.
        while (i4 < length) {
            int i5 = stateB + 67;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                cArr[i4] = (char) ((int) (((long) (charTable[offset << i4] + (((long) i4) - keySeed))) % ((long) key)));
                i4 += 58;
            } else {
                // Output character i is table entry offset + i XOR keySeed * i XOR key. The
                // multiplication wraps as a long, and the cast keeps the low 16 bits. At i = 0 the
                // keySeed term is 0, so the first character is just the table entry XOR key.
                cArr[i4] = (char) ((int) (((long) charTable[offset + i4]) ^ (keySeed * ((long) i4)) ^ ((long) key)));
                i4++;
            }
        }
        return new String(cArr);
    }

    /**
     * The unchecked cast to T is erased at runtime, so a checked Throwable can leave a method that
     * does not declare it. The declared RuntimeException return type lets callers write "throw
     * sneakyThrow(e)", but no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds a media view listener for the bridge and hands it back through Supplier.get; the
     * CallContext constructor argument is not kept.
     */
    public class MediaViewListenerWrapper implements OnMTGMediaViewListener, Supplier {
        /**
         * Shared by every instance of this wrapper, and only read by get.
         */
        public static int state;
        /**
         * Public and mutable, so bridge code can replace the listener that get returns.
         */
        public OnMTGMediaViewListener listener;

        public MediaViewListenerWrapper(OnMTGMediaViewListener onMTGMediaViewListener, CallContext callContext) {
            this.listener = onMTGMediaViewListener;
        }

        /**
         * Returns the listener given to the constructor, or the one stored later in the public
         * field.
         */
        @Override
        public final Object get() {
            int step = state + 23;
            int rest = step % 128;
            int parity = step % 2;
            OnMTGMediaViewListener onMTGMediaViewListener = this.listener;
            int next = state + 53;
            int nextRest = next % 128;
            if ((next % 2 == 0 ? 63 : 97) != 97) {
                try {
                    ((MediaViewListenerWrapper) null).super$hashCode();
                    return onMTGMediaViewListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return onMTGMediaViewListener;
        }

        /**
         * Calls Object's hashCode through super, bypassing any override in this wrapper.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Holds an app wall tracking listener and returns it from get; the CallContext is not stored.
     */
    public class AppWallTrackingWrapper implements AppWallTrackingListener, Supplier {
        /**
         * Starts at 1 and is only read, never written, inside this class.
         */
        public static int state = 1;
        public AppWallTrackingListener listener;

        public AppWallTrackingWrapper(AppWallTrackingListener appWallTrackingListener, CallContext callContext) {
            this.listener = appWallTrackingListener;
        }

        /**
         * Returns the stored listener unchanged; the counter arithmetic before and after does not
         * affect the result.
         */
        @Override
        public final Object get() {
            int step = state + 47;
            int rest = step % 128;
            int parity = step % 2;
            AppWallTrackingListener appWallTrackingListener = this.listener;
            int next = state + 65;
            int nextRest = next % 128;
            int nextParity = next % 2;
            return appWallTrackingListener;
        }
    }

    /**
     * Holds a native ad listener; unlike the simpler wrappers, its get updates both of its static
     * counters.
     */
    public class NativeAdListenerWrapper implements NativeListener.NativeAdListener, Supplier {
        public static int state;
        /**
         * Starts at 1 while state starts at 0. get writes each counter from the other, modulo 128.
         */
        public static int stateAlt = 1;
        public NativeListener.NativeAdListener listener;

        public NativeAdListenerWrapper(NativeListener.NativeAdListener nativeAdListener, CallContext callContext) {
            this.listener = nativeAdListener;
        }

        /**
         * Sets stateAlt from state, then state from the new stateAlt, and returns the stored
         * listener.
         */
        @Override
        public final Object get() {
            int step = state + 57;
            stateAlt = step % 128;
            int parity = step % 2;
            NativeListener.NativeAdListener nativeAdListener = this.listener;
            int next = stateAlt + 13;
            state = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return nativeAdListener;
            }
            try {
                int quotient = 16 / 0;
                return nativeAdListener;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Holds a native tracking listener and returns it through Supplier.get; the CallContext
     * argument is discarded.
     */
    public class NativeTrackingWrapper implements NativeListener.NativeTrackingListener, Supplier {
        public static int state;
        /**
         * Paired with state: get sets stateAlt from state + 25, then state from stateAlt + 95,
         * each modulo 128.
         */
        public static int stateAlt = 1;
        public NativeListener.NativeTrackingListener listener;

        public NativeTrackingWrapper(NativeListener.NativeTrackingListener nativeTrackingListener, CallContext callContext) {
            this.listener = nativeTrackingListener;
        }

        /**
         * Returns the stored listener after stepping both static counters; no branch affects the
         * result.
         */
        @Override
        public final Object get() {
            int step = state + 25;
            stateAlt = step % 128;
            int parity = step % 2;
            NativeListener.NativeTrackingListener nativeTrackingListener = this.listener;
            int next = stateAlt + 95;
            state = next % 128;
            int nextParity = next % 2;
            return nativeTrackingListener;
        }
    }

    /**
     * Holds a reward video listener; its single static counter is read by get but not written.
     */
    public class RewardVideoListenerWrapper implements RewardVideoListener, Supplier {
        public static int state;
        public RewardVideoListener listener;

        public RewardVideoListenerWrapper(RewardVideoListener rewardVideoListener, CallContext callContext) {
            this.listener = rewardVideoListener;
        }

        /**
         * Both parity branches read the same field, so the listener returned does not depend on
         * the counter value.
         */
        @Override
        public final Object get() {
            int step = state + 39;
            int rest = step % 128;
            RewardVideoListener rewardVideoListener;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                rewardVideoListener = this.listener;
            } else {
                rewardVideoListener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int next = state + 9;
            int nextRest = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return rewardVideoListener;
            }
            try {
                int quotient = 97 / 0;
                return rewardVideoListener;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Holds an interstitial video listener; get steps its two static counters, first state and
     * then stateAlt.
     */
    public class InterstitialVideoListenerWrapper implements InterstitialVideoListener, Supplier {
        public static int state;
        public static int stateAlt = 1;
        public InterstitialVideoListener listener;

        public InterstitialVideoListenerWrapper(InterstitialVideoListener interstitialVideoListener, CallContext callContext) {
            this.listener = interstitialVideoListener;
        }

        /**
         * Sets state from stateAlt + 7 and then stateAlt from state + 33, each modulo 128, before
         * testing parity.
         */
        @Override
        public final Object get() {
            int step = stateAlt + 7;
            state = step % 128;
            int parity = step % 2;
            InterstitialVideoListener interstitialVideoListener = this.listener;
            int next = state + 33;
            stateAlt = next % 128;
            if ((next % 2 == 0 ? 35 : 94) != 35) {
                return interstitialVideoListener;
            }
            try {
                ((InterstitialVideoListenerWrapper) null).super$hashCode();
                return interstitialVideoListener;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Reaches Object's hashCode through super, ignoring any override in this wrapper.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Holds an interactive ads listener and returns it from get; the CallContext is not kept.
     */
    public class InteractiveAdsListenerWrapper implements InteractiveAdsListener, Supplier {
        public static int state = 1;
        public InteractiveAdsListener listener;

        public InteractiveAdsListenerWrapper(InteractiveAdsListener interactiveAdsListener, CallContext callContext) {
            this.listener = interactiveAdsListener;
        }

        /**
         * Reads state twice without writing it, so every call sees the same parities until state
         * changes elsewhere.
         */
        @Override
        public final Object get() {
            int step = state + 27;
            int rest = step % 128;
            int parity = step % 2;
            InteractiveAdsListener interactiveAdsListener = this.listener;
            int next = state + 7;
            int nextRest = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int quotient = 80 / 0;
                    return interactiveAdsListener;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return interactiveAdsListener;
        }
    }

    /**
     * Holds an interstitial listener; get returns it without branching.
     */
    public class InterstitialListenerWrapper implements InterstitialListener, Supplier {
        public static int state = 1;
        public InterstitialListener listener;

        public InterstitialListenerWrapper(InterstitialListener interstitialListener, CallContext callContext) {
            this.listener = interstitialListener;
        }

        /**
         * Returns the listener held in the public field; the local arithmetic on state leaves the
         * static counter unchanged.
         */
        @Override
        public final Object get() {
            int step = state + 1;
            int rest = step % 128;
            int parity = step % 2;
            InterstitialListener interstitialListener = this.listener;
            int next = state + 57;
            int nextRest = next % 128;
            int nextParity = next % 2;
            return interstitialListener;
        }
    }

    /**
     * Holds the inner video listener built by wrapInterVideoListener and returns it through
     * Supplier.get.
     */
    public class InterVideoListenerWrapper implements InterVideoOutListener, Supplier {
        public static int state = 1;
        public InterVideoOutListener listener;

        public InterVideoListenerWrapper(InterVideoOutListener interVideoOutListener, CallContext callContext) {
            this.listener = interVideoOutListener;
        }

        /**
         * Returns the stored listener; state is read but not modified.
         */
        @Override
        public final Object get() {
            int step = state + 55;
            int rest = step % 128;
            int parity = step % 2;
            InterVideoOutListener interVideoOutListener = this.listener;
            int next = state + 83;
            int nextRest = next % 128;
            int nextParity = next % 2;
            return interVideoOutListener;
        }
    }

    /**
     * Gives access to Object's hashCode for this bridge through super, bypassing any override in
     * BridgeBase's subclasses.
     */
    private int super$hashCode() {
        return super.hashCode();
    }
}
