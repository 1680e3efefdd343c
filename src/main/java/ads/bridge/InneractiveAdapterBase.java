package ads.bridge;

import ads.library.LibraryBridge;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;
import com.soomla.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter bridge for the Inneractive library.
 */
public abstract class InneractiveAdapterBase extends BridgeBase {

    public InneractiveAdapterBase(String id, IAgent agent) {
        super(id, agent);
    }

    public static final class BannerAdapter extends SpotAdapter {
        public static short[] deltaShorts;
        public static byte[] deltaBytes = {};
        public static int charBase = 1373924682;
        public static int lengthBias = 81;
        public static int indexBias = 1533780820;

        public BannerAdapter(String id, IAgent agent) {
            super(id, agent);
        }

        @Override
        public final Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -2099265035:
                    if (className.equals(decodeDelta((byte) 0, -58, -1373924598, (short) 0, -1533780781).intern())) {
                        return BaseVideoListenerWrapper.class;
                    }
                    break;
                case 334157136:
                    if (className.equals(decodeDelta((byte) 0, -61, -1373924609, (short) 0, -1533780820).intern())) {
                        return IArichMediaVideoView.class;
                    }
                    break;
                case 2082429859:
                    if (className.equals(decodeDelta((byte) 0, -60, -1373924616, (short) 0, -1533780801).intern())) {
                        return IArichMediaVideoView.BaseVideoViewListener.class;
                    }
                    break;
                default:
                    break;
            }
            return super.resolveClass(className);
        }

        @Override
        public final Map<String, BridgeFunction> getFunctions() {
            Map<String, BridgeFunction> handlers = super.getFunctions();
            handlers.put(decodeDelta((byte) 0, -52, -1373924583, (short) 0, -1533780759).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener = (IArichMediaVideoView.BaseVideoViewListener)args.get(0);
                    return createVideoListener(BannerAdapter.this, baseVideoViewListener, callContext);
                }
            });
            return handlers;
        }

        public static BaseVideoListenerWrapper createVideoListener(BannerAdapter adapter, IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener, CallContext callContext) {
            return adapter.new BaseVideoListenerWrapper(baseVideoViewListener, callContext);
        }

        // Decodes a string from running character deltas taken from the delta tables.
        public static String decodeDelta(byte mask, int lengthSeed, int start, short shift, int index) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBias;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (deltaBytes != null) {
                    length = (byte) (deltaBytes[indexBias + index] + lengthBias);
                } else {
                    length = (short) (deltaShorts[indexBias + index] + lengthBias);
                }
            }
            if (length > 0) {
                int position = index + length - 2 + indexBias + (lengthFromTable ? 1 : 0);
                char current = (char) (start + charBase);
                builder.append(current);
                for (int i = 1; i < length; i++) {
                    if (deltaBytes != null) {
                        current += (byte) (deltaBytes[position] + shift) ^ mask;
                    } else {
                        current += (short) (deltaShorts[position] + shift) ^ mask;
                    }
                    position--;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        public class BaseVideoListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, Supplier {
            public IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener;

            public BaseVideoListenerWrapper(IArichMediaVideoView.BaseVideoViewListener baseVideoViewListener, CallContext callContext) {
                this.baseVideoViewListener = baseVideoViewListener;
            }

            @Override
            public final Object get() {
                return baseVideoViewListener;
            }
        }
    }

    public static final class InterstitialAdapter extends InneractiveAdapterBase {
        public static char[] legacyCharTable;
        public static long legacyCharKey;

        static {
            try {
                char[] table = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 1233);
                legacyCharTable = table;
                legacyCharKey = -3278801301003987689L;
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        public InterstitialAdapter(String id, IAgent agent) {
            super(id, agent);
        }

        @Override
        public final Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -1997571777:
                    if (className.equals(decodeLegacy(45, '\0', 503).intern())) {
                        return InneractiveAdView.class;
                    }
                    break;
                case -1713105746:
                    if (className.equals(decodeLegacy(20, '\uf65f', 568).intern())) {
                        return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                    }
                    break;
                case -1617311539:
                    if (className.equals(decodeLegacy(27, '\u0527', 608).intern())) {
                        return InneractiveInterstitialView.class;
                    }
                    break;
                case -1590183615:
                    if (className.equals(decodeLegacy(22, '\0', 788).intern())) {
                        return InneractiveVideoConfig.class;
                    }
                    break;
                case -1574757451:
                    if (className.equals(decodeLegacy(30, '\0', 703).intern())) {
                        return InneractiveBaseVideoViewConfig.class;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decodeLegacy(20, '\u8565', 548).intern())) {
                        return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                    }
                    break;
                case -1076888987:
                    if (className.equals(decodeLegacy(23, '\0', 273).intern())) {
                        return InneractiveCreativeType.class;
                    }
                    break;
                case -762853771:
                    if (className.equals(decodeLegacy(61, '\0', 425).intern())) {
                        return InneractiveInterstitialAdActivity.class;
                    }
                    break;
                case -715148769:
                    if (className.equals(decodeLegacy(33, '\u7600', 635).intern())) {
                        return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                    }
                    break;
                case -547485086:
                    if (className.equals(decodeLegacy(21, '\0', 252).intern())) {
                        return InneractiveBannerType.class;
                    }
                    break;
                case -312786562:
                    if (className.equals(decodeLegacy(34, '\ufc4a', 296).intern())) {
                        return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case -178687680:
                    if (className.equals(decodeLegacy(32, '\u4566', 810).intern())) {
                        return InneractiveVideoProgressListener.class;
                    }
                    break;
                case 294468932:
                    if (className.equals(decodeLegacy(17, '\0', 486).intern())) {
                        return InneractiveAdView.class;
                    }
                    break;
                case 317383585:
                    if (className.equals(decodeLegacy(23, '\0', 765).intern())) {
                        return InneractiveGlobalConfig.class;
                    }
                    break;
                case 577691770:
                    if (className.equals(decodeLegacy(33, '\0', 392).intern())) {
                        return InneractiveInterstitialAdActivity.class;
                    }
                    break;
                case 581244294:
                    if (className.equals(decodeLegacy(32, '\u9e98', 733).intern())) {
                        return InneractiveFullscreenVideoConfig.class;
                    }
                    break;
                case 1079974627:
                    if (className.equals(decodeLegacy(62, '\u928c', 330).intern())) {
                        return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case 1453033145:
                    if (className.equals(decodeLegacy(20, '\0', 588).intern())) {
                        return InneractiveErrorCode.class;
                    }
                    break;
                case 1454321009:
                    if (className.equals(decodeLegacy(35, '\u6076', 668).intern())) {
                        return AdListenerWrapper.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        public final String getSdkVersion() {
            return com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
        }

        @Override
        public final Map<String, BridgeFunction> getFunctions() {
            Map<String, BridgeFunction> handlers = new HashMap<>();
            handlers.put(decodeLegacy(17, '\0', 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    String type = (String)args.get(0);
                    return toBannerType(type);
                }
            });
            handlers.put(decodeLegacy(19, '\0', 17).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    String type = (String)args.get(0);
                    return toCreativeType(type);
                }
            });
            handlers.put(decodeLegacy(8, '\0', 36).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveInterstitialView interstitialView = (InneractiveInterstitialView)args.get(0);
                    return getViewName(interstitialView);
                }
            });
            handlers.put(decodeLegacy(20, '\u5ad6', 44).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveGlobalConfig config = (InneractiveGlobalConfig)args.get(0);
                    return getAppIdFromConfig(config);
                }
            });
            handlers.put(decodeLegacy(17, '\ubdb6', 64).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    return getAppIdFromRequest((com.inneractive.api.ads.sdk.InneractiveAdRequest)args.get(0));
                }
            });
            handlers.put(decodeLegacy(21, '\u0e9d', 81).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    return getLibraryClass();
                }
            });
            handlers.put(decodeLegacy(25, '\ub599', 102).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveInterstitialView inneractiveAdView = (InneractiveInterstitialView)args.get(0);
                    return getAdListener(inneractiveAdView);
                }
            });
            handlers.put(decodeLegacy(25, '\u9edf', 127).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveInterstitialView inneractiveInterstitialView = (InneractiveInterstitialView)args.get(0);
                    InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener = (InneractiveInterstitialView.InneractiveInterstitialAdListener)args.get(1);
                    setAdListener(inneractiveInterstitialView, inneractiveInterstitialAdListener);
                    return null;
                }
            });
            handlers.put(decodeLegacy(19, '\0', 152).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    return getActiveAdListener();
                }
            });
            handlers.put(decodeLegacy(41, '\u720a', 171).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener = (InneractiveInterstitialView.InneractiveInterstitialAdListener)args.get(0);
                    return createAdListener(InterstitialAdapter.this, inneractiveInterstitialAdListener, callContext);
                }
            });
            handlers.put(decodeLegacy(40, '\u2007', 212).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveVideoProgressListener listener = (InneractiveVideoProgressListener)args.get(0);
                    return createVideoProgressListener(InterstitialAdapter.this, listener, callContext);
                }
            });
            return handlers;
        }

        public static Object getLibraryClass() {
            return LibraryBridge.getLibraryClass();
        }

        public static String getAppIdFromConfig(InneractiveGlobalConfig config) {
            return config.getAppId();
        }

        public static String getAppIdFromRequest(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            return request.getAppId();
        }

        public static String getViewName(InneractiveInterstitialView inneractiveInterstitialView) {
            return LibraryBridge.getViewName(inneractiveInterstitialView);
        }

        public static Enum toBannerType(String type) {
            switch (type.hashCode()) {
                case -2137885020:
                    if (type.equals(decodeLegacy(6, '\0', 883).intern())) {
                        return InneractiveBannerType.IFRAME;
                    }
                    break;
                case -1502407627:
                    if (type.equals(decodeLegacy(13, '\0', 870).intern())) {
                        return InneractiveBannerType.JAVASCRIPT_AD;
                    }
                    break;
                case -481522631:
                    if (type.equals(decodeLegacy(13, '\0', 842).intern())) {
                        return InneractiveBannerType.XHTML_TEXT_AD;
                    }
                    break;
                case 426000602:
                    if (type.equals(decodeLegacy(15, '\0', 855).intern())) {
                        return InneractiveBannerType.XHTML_BANNER_AD;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        public static Enum toCreativeType(String type) {
            switch (type.hashCode()) {
                case -1791582592:
                    if (type.equals(decodeLegacy(20, '\0', 930).intern())) {
                        return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                    }
                    break;
                case -1665434628:
                    if (type.equals(decodeLegacy(33, '\0', 1068).intern())) {
                        return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                    }
                    break;
                case -1530131311:
                    if (type.equals(decodeLegacy(18, '\0', 889).intern())) {
                        return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                    }
                    break;
                case -1421800346:
                    if (type.equals(decodeLegacy(22, '\0', 969).intern())) {
                        return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                    }
                    break;
                case -1134768071:
                    if (type.equals(decodeLegacy(7, '\u0ce6', 1134).intern())) {
                        return InneractiveCreativeType.SURVEYS;
                    }
                    break;
                case -351058732:
                    if (type.equals(decodeLegacy(30, '\0', 1015).intern())) {
                        return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                    }
                    break;
                case 256882447:
                    if (type.equals(decodeLegacy(22, '\0', 1194).intern())) {
                        return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                    }
                    break;
                case 267856186:
                    if (type.equals(decodeLegacy(28, '\0', 1166).intern())) {
                        return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                    }
                    break;
                case 394021966:
                    if (type.equals(decodeLegacy(16, '\0', 1150).intern())) {
                        return InneractiveCreativeType.USER_INTERACTIVE;
                    }
                    break;
                case 476367676:
                    if (type.equals(decodeLegacy(23, '\u2bda', 1045).intern())) {
                        return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                    }
                    break;
                case 665544685:
                    if (type.equals(decodeLegacy(33, '\u8bd3', 1101).intern())) {
                        return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                    }
                    break;
                case 743935647:
                    if (type.equals(decodeLegacy(17, '\u9ad4', 1216).intern())) {
                        return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                    }
                    break;
                case 1252972531:
                    if (type.equals(decodeLegacy(19, '\0', 950).intern())) {
                        return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                    }
                    break;
                case 1429611168:
                    if (type.equals(decodeLegacy(24, '\0', 991).intern())) {
                        return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                    }
                    break;
                case 1687008426:
                    if (type.equals(decodeLegacy(23, '\0', 907).intern())) {
                        return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                    }
                    break;
                case 1778435966:
                    if (type.equals(decodeLegacy(9, '\0', 1141).intern())) {
                        return InneractiveCreativeType.TEXT_ONLY;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        public static InneractiveInterstitialView.InneractiveInterstitialAdListener getAdListener(InneractiveInterstitialView inneractiveInterstitialView) {
            return inneractiveInterstitialView.getInterstitialAdListener();
        }

        public static void setAdListener(InneractiveInterstitialView inneractiveInterstitialView, InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveInterstitialAdListener) {
            inneractiveInterstitialView.setInterstitialAdListener(inneractiveInterstitialAdListener);
        }

        public static Object getActiveAdListener() {
            return InneractiveInterstitialAdActivity.getActiveAdListener();
        }

        public static Object createVideoProgressListener(InterstitialAdapter interstitialAdapter, InneractiveVideoProgressListener progressListener, CallContext callContext) {
            return interstitialAdapter.new VideoProgressWrapper(progressListener, callContext);
        }

        public static Object createAdListener(InterstitialAdapter interstitialAdapter, InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveAdListener, CallContext callContext) {
            return interstitialAdapter.new AdListenerWrapper(inneractiveAdListener, callContext);
        }

        // Decodes a string from the character table loaded in the static initializer.
        public static String decodeLegacy(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (legacyCharTable[offset + i] ^ i * legacyCharKey ^ key);
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public final class VideoProgressWrapper implements InneractiveVideoProgressListener, Supplier {
            public InneractiveVideoProgressListener inneractiveVideoProgressListener;

            public VideoProgressWrapper(InneractiveVideoProgressListener inneractiveVideoProgressListener, CallContext callContext) {
                this.inneractiveVideoProgressListener = inneractiveVideoProgressListener;
            }

            @Override
            public final Object get() {
                return inneractiveVideoProgressListener;
            }
        }

        public class AdListenerWrapper implements InneractiveInterstitialView.InneractiveInterstitialAdListener, Supplier {
            public InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveAdListener;

            public AdListenerWrapper(InneractiveInterstitialView.InneractiveInterstitialAdListener inneractiveAdListener, CallContext callContext) {
                this.inneractiveAdListener = inneractiveAdListener;
            }

            @Override
            public final Object get() {
                return inneractiveAdListener;
            }
        }
    }

    public static final class VideoAdapter extends SpotAdapter {
        public static long selfKey = 9116930636690690495L;

        public VideoAdapter(String id, IAgent agent) {
            super(id, agent);
        }

        @Override
        public final Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -2099265035:
                    if (className.equals(decodeSelfKeyed("").intern())) {
                        return VideoListenerWrapper.class;
                    }
                    break;
                case -855650033:
                    if (className.equals(decodeSelfKeyed("").intern())) {
                        return IArichMediaVideoViewCore.class;
                    }
                    break;
                case 2082429859:
                    if (className.equals(decodeSelfKeyed("").intern())) {
                        return IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    }
                    break;
                default:
                    break;
            }
            return super.resolveClass(className);
        }

        @Override
        public final Map<String, BridgeFunction> getFunctions() {
            Map<String, BridgeFunction> handlers = super.getFunctions();
            handlers.put(decodeSelfKeyed("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    IArichMediaVideoViewCore.BaseVideoViewListener baseVideoViewListener = (IArichMediaVideoViewCore.BaseVideoViewListener)args.get(0);
                    return createVideoListener(VideoAdapter.this, baseVideoViewListener, callContext);
                }
            });
            return handlers;
        }

        public static VideoListenerWrapper createVideoListener(VideoAdapter videoAdapter, IArichMediaVideoViewCore.BaseVideoViewListener baseVideoViewListener, CallContext callContext) {
            return videoAdapter.new VideoListenerWrapper(baseVideoViewListener, callContext);
        }

        // Decodes a string whose first character is the key for the remaining ones.
        public static String decodeSelfKeyed(String encoded) {
            char[] chars = encoded.toCharArray();
            char key = chars[0];
            char[] result = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                result[i - 1] = (char) (chars[i] ^ i * key ^ selfKey);
            }
            return new String(result);
        }

        public class VideoListenerWrapper implements IArichMediaVideoViewCore.BaseVideoViewListener, Supplier {
            public static int[] blockKey = {};
            public VideoAdapter owner = VideoAdapter.this;
            public IArichMediaVideoViewCore.BaseVideoViewListener baseVideoViewListener;
            public CallContext callContext;

            public VideoListenerWrapper(IArichMediaVideoViewCore.BaseVideoViewListener baseVideoViewListener, CallContext callContext) {
                this.baseVideoViewListener = baseVideoViewListener;
                this.callContext = callContext;
            }

            // Decodes packed int pairs, four characters per block.
            public static String decodeBlocks(int[] encoded, int length) {
                char[] block = new char[4];
                char[] result = new char[encoded.length << 1];
                int[] key = blockKey.clone();
                for (int i = 0; i < encoded.length; i += 2) {
                    block[0] = (char) (encoded[i] >> 16);
                    block[1] = (char) encoded[i];
                    block[2] = (char) (encoded[i + 1] >> 16);
                    block[3] = (char) encoded[i + 1];
                    BlockCipher.transform(block, key, false);
                    int offset = i << 1;
                    result[offset] = block[0];
                    result[offset + 1] = block[1];
                    result[offset + 2] = block[2];
                    result[offset + 3] = block[3];
                }
                return new String(result, 0, length);
            }

            @Override
            public void onVideoCompleted(boolean b) {
                owner.dispatchEvent(this, callContext, decodeBlocks(new int[]{}, 38).intern(), Boolean.valueOf(b));
                if (baseVideoViewListener != null) {
                    baseVideoViewListener.onVideoCompleted(b);
                }
            }

            @Override
            public void onVideoError(boolean b) {
                owner.dispatchEvent(this, callContext, decodeBlocks(new int[]{}, 34).intern(), Boolean.valueOf(b));
                if (baseVideoViewListener != null) {
                    baseVideoViewListener.onVideoError(b);
                }
            }

            @Override
            public final Object get() {
                return baseVideoViewListener;
            }
        }
    }

    public static class SpotAdapter extends InneractiveAdapterBase {
        public static char[] charTable;
        public static long charKey;

        static {
            try {
                char[] table = new char[1472];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 1472);
                charTable = table;
                charKey = -4819222623510728287L;
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        public SpotAdapter(String id, IAgent agent) {
            super(id, agent);
        }

        @Override
        public Class resolveClass(String className) {
            switch (className.hashCode()) {
                case -2005361359:
                    if (className.equals(decode(25, '\u948e', 834).intern())) {
                        return BrowserListenerWrapper.class;
                    }
                    break;
                case -1764994669:
                    if (className.equals(decode(10, '\0', 1062).intern())) {
                        return IAVideoKit.class;
                    }
                    break;
                case -1757761411:
                    if (className.equals(decode(27, '\u724c', 1001).intern())) {
                        return VideoContentListenerAdapter.class;
                    }
                    break;
                case -1751837367:
                    if (className.equals(decode(31, '\0', 105).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case -1661930846:
                    if (className.equals(decode(80, '\0', 247).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case -1642705440:
                    if (className.equals(decode(22, '\u3c8b', 812).intern())) {
                        return VideoContentListenerWrapper.class;
                    }
                    break;
                case -1611796569:
                    if (className.equals(decode(37, '\u5364', 693).intern())) {
                        return InneractiveFullscreenAdEventsListener.class;
                    }
                    break;
                case -1594706929:
                    if (className.equals(decode(43, '\uaf22', 341).intern())) {
                        return IAmraidWebView.class;
                    }
                    break;
                case -1452673136:
                    if (className.equals(decode(20, '\u571d', 456).intern())) {
                        return InneractiveAdRequest.class;
                    }
                    break;
                case -1416924679:
                    if (className.equals(decode(39, '\u7f18', 773).intern())) {
                        return FullscreenListenerWrapper.class;
                    }
                    break;
                case -1264220508:
                    if (className.equals(decode(31, '\u5889', 589).intern())) {
                        return InneractiveAdViewUnitController.class;
                    }
                    break;
                case -1205203919:
                    if (className.equals(decode(43, '\0', 650).intern())) {
                        return InneractiveFullscreenVideoContentController.class;
                    }
                    break;
                case -1190251081:
                    if (className.equals(decode(35, '\0', 906).intern())) {
                        return InneractiveFullscreenUnitController.class;
                    }
                    break;
                case -955341033:
                    if (className.equals(decode(10, '\0', 1028).intern())) {
                        return IAMraidKit.class;
                    }
                    break;
                case -913179664:
                    if (className.equals(decode(13, '\uc242', 384).intern())) {
                        return IAbaseWebView.class;
                    }
                    break;
                case -758374370:
                    if (className.equals(decode(39, '\0', 941).intern())) {
                        return InneractiveAdViewVideoContentController.class;
                    }
                    break;
                case -587023626:
                    if (className.equals(decode(24, '\u79aa', 1038).intern())) {
                        return IAmraidWebViewController.class;
                    }
                    break;
                case -312786562:
                    if (className.equals(decode(34, '\u247e', 0).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case -50587944:
                    if (className.equals(decode(15, '\u1166', 620).intern())) {
                        return UnitDisplayType.class;
                    }
                    break;
                case 82:
                    if (className.equals(decode(1, '\u8092', 649).intern())) {
                        return R.class;
                    }
                    break;
                case 83843:
                    if (className.equals(decode(3, '\ue3f4', 859).intern())) {
                        return Tap.class;
                    }
                    break;
                case 114221977:
                    if (className.equals(decode(28, '\0', 536).intern())) {
                        return InneractiveContentController.class;
                    }
                    break;
                case 218220615:
                    if (className.equals(decode(24, '\0', 497).intern())) {
                        return InneractiveMediationName.class;
                    }
                    break;
                case 294386593:
                    if (className.equals(decode(17, '\0', 439).intern())) {
                        return InneractiveAdSpot.class;
                    }
                    break;
                case 598324252:
                    if (className.equals(decode(25, '\u59a2', 564).intern())) {
                        return InneractiveUnitController.class;
                    }
                    break;
                case 652259752:
                    if (className.equals(decode(44, '\0', 862).intern())) {
                        return InneractiveFullscreenAdEventsListenerAdapter.class;
                    }
                    break;
                case 738089914:
                    if (className.equals(decode(14, '\uba06', 327).intern())) {
                        return IAmraidWebView.class;
                    }
                    break;
                case 778319234:
                    if (className.equals(decode(21, '\uc3a3', 980).intern())) {
                        return InneractiveUnitController.EventsListenerAdapter.class;
                    }
                    break;
                case 809010015:
                    if (className.equals(decode(23, '\0', 750).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;
                case 986039922:
                    if (className.equals(decode(20, '\0', 730).intern())) {
                        return VideoContentListener.class;
                    }
                    break;
                case 996606931:
                    if (className.equals(decode(15, '\u1044', 521).intern())) {
                        return IAConfigManager.class;
                    }
                    break;
                case 1228326139:
                    if (className.equals(decode(42, '\u3db3', 397).intern())) {
                        return IAbaseWebView.class;
                    }
                    break;
                case 1840053850:
                    if (className.equals(decode(71, '\ubcac', 34).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case 1945237502:
                    if (className.equals(decode(43, '\0', 204).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case 1956883725:
                    if (className.equals(decode(14, '\0', 635).intern())) {
                        return InneractiveUnitController.EventsListener.class;
                    }
                    break;
                case 2019288557:
                    if (className.equals(decode(68, '\ua21b', 136).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case 2110184418:
                    if (className.equals(decode(21, '\ua678', 476).intern())) {
                        return InneractiveAdRenderer.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        public final String getSdkVersion() {
            return InneractiveAdManager.getVersion();
        }

        @Override
        public Map<String, BridgeFunction> getFunctions() {
            Map<String, BridgeFunction> handlers = new HashMap<>();
            handlers.put(decode(26, '\0', 1072).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot)args.get(0);
                    return getCurrentProcessedRequest(inneractiveAdSpot);
                }
            });
            handlers.put(decode(9, '\uea51', 1098).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdRequest request = (InneractiveAdRequest)args.get(0);
                    return getSpotId(request);
                }
            });
            handlers.put(decode(12, '\u381c', 1107).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot)args.get(0);
                    return getAdContent(spot);
                }
            });
            handlers.put(decode(14, '\ue4e5', 1119).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot)args.get(0);
                    return isFullscreenAd2(spot);
                }
            });
            handlers.put(decode(9, '\u4664', 1133).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot)args.get(0);
                    return isVideoAd3(spot);
                }
            });
            handlers.put(decode(18, '\u0de7', 1142).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot spot = (InneractiveAdSpot)args.get(0);
                    return getClickThroughUrl3(spot);
                }
            });
            handlers.put(decode(9, '\uff2a', 1160).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity = (InneractiveFullscreenAdActivity)args.get(0);
                    return getLayout(inneractiveFullscreenAdActivity);
                }
            });
            handlers.put(decode(25, '\0', 1169).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdSpot inneractiveAdSpot = (InneractiveAdSpot)args.get(0);
                    return getSelectedUnitController(inneractiveAdSpot);
                }
            });
            handlers.put(decode(28, '\ub8d9', 1194).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveUnitController inneractiveUnitController = (InneractiveUnitController)args.get(0);
                    return getSelectedContentController(inneractiveUnitController);
                }
            });
            handlers.put(decode(17, '\u256b', 1222).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenVideoContentController fullscreenContentController = (InneractiveFullscreenVideoContentController)args.get(0);
                    return getEventsListener(fullscreenContentController);
                }
            });
            handlers.put(decode(17, '\u935f', 1239).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveContentController inneractiveContentController = (InneractiveContentController)args.get(0);
                    VideoContentListener eventsListener = (VideoContentListener)args.get(1);
                    setEventsListener(inneractiveContentController, eventsListener);
                    return null;
                }
            });
            handlers.put(decode(9, '\u5a73', 1256).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveAdViewUnitController adViewUnitController = (InneractiveAdViewUnitController)args.get(0);
                    return getAdSpot(adViewUnitController);
                }
            });
            handlers.put(decode(22, '\0', 1265).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    String type = (String)args.get(0);
                    return toUnitDisplayType(type);
                }
            });
            handlers.put(decode(20, '\u74aa', 1287).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    return getMraidWebViewId();
                }
            });
            handlers.put(decode(45, '\0', 1307).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveFullscreenAdEventsListener listener = (InneractiveFullscreenAdEventsListener)args.get(0);
                    return createFullscreenListener(SpotAdapter.this, listener, callContext);
                }
            });
            handlers.put(decode(28, '\u6fda', 1352).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    VideoContentListener listener = (VideoContentListener)args.get(0);
                    return createVideoContentListener(SpotAdapter.this, listener, callContext);
                }
            });
            handlers.put(decode(31, '\0', 1380).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext callContext) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener listener = (InneractiveInternalBrowserActivity.InternalBrowserListener)args.get(0);
                    return createBrowserListener(SpotAdapter.this, listener, callContext);
                }
            });
            return handlers;
        }

        public static InneractiveAdRequest getCurrentProcessedRequest(InneractiveAdSpot inneractiveAdSpot) {
            return inneractiveAdSpot.getCurrentProcessedRequest();
        }

        public static String getSpotId(InneractiveAdRequest inneractiveAdRequest) {
            return inneractiveAdRequest.getSpotId();
        }

        public static Object getAdContent(InneractiveAdSpot inneractiveAdSpot) {
            return inneractiveAdSpot.getAdContent();
        }

        public static boolean isFullscreenAd2(InneractiveAdSpot inneractiveAdSpot) {
            return inneractiveAdSpot.getAdContent().isFullscreenAd();
        }

        public static boolean isVideoAd3(InneractiveAdSpot inneractiveAdSpot) {
            return inneractiveAdSpot.getAdContent().isVideoAd();
        }

        public static String getClickThroughUrl3(InneractiveAdSpot inneractiveAdSpot) {
            return inneractiveAdSpot.getAdContent().getClickThroughUrl();
        }

        public static Object getLayout(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
            return inneractiveFullscreenAdActivity.getLayout();
        }

        public static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot inneractiveAdSpot) {
            return inneractiveAdSpot.getSelectedUnitController();
        }

        public static Object getSelectedContentController(InneractiveUnitController inneractiveUnitController) {
            return inneractiveUnitController.getSelectedContentController();
        }

        public static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController fullscreenContentController) {
            return fullscreenContentController.getEventsListener();
        }

        public static void setEventsListener(InneractiveContentController inneractiveContentController, InneractiveContentController.EventsListener eventsListener) {
            inneractiveContentController.setEventsListener(eventsListener);
        }

        public static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController adViewUnitController) {
            return adViewUnitController.getAdSpot();
        }

        public static Enum toUnitDisplayType(String type) {
            switch (type.hashCode()) {
                case 1951953708:
                    if (type.equals(decode(6, '\0', 1437).intern())) {
                        return UnitDisplayType.BANNER;
                    }
                    break;
                case 543046670:
                    if (type.equals(decode(8, '\uf518', 1443).intern())) {
                        return UnitDisplayType.REWARDED;
                    }
                    break;
                case 73622449:
                    if (type.equals(decode(5, '\0', 1432).intern())) {
                        return UnitDisplayType.MRECT;
                    }
                    break;
                case -77725029:
                    if (type.equals(decode(9, '\0', 1423).intern())) {
                        return UnitDisplayType.LANDSCAPE;
                    }
                    break;
                case -1201514634:
                    if (type.equals(decode(8, '\u8e18', 1457).intern())) {
                        return UnitDisplayType.VERTICAL;
                    }
                    break;
                case -1372958932:
                    if (type.equals(decode(12, '\0', 1411).intern())) {
                        return UnitDisplayType.INTERSTITIAL;
                    }
                    break;
                case -1841345251:
                    if (type.equals(decode(6, '\uf0db', 1451).intern())) {
                        return UnitDisplayType.SQUARE;
                    }
                    break;
                case -2032180703:
                    if (type.equals(decode(7, '\0', 1465).intern())) {
                        return UnitDisplayType.DEFAULT;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        public static int getMraidWebViewId() {
            return R.id.inneractive_webview_mraid;
        }

        public static FullscreenListenerWrapper createFullscreenListener(SpotAdapter spotAdapter, InneractiveFullscreenAdEventsListener inneractiveFullscreenAdEventsListener, CallContext callContext) {
            return spotAdapter.new FullscreenListenerWrapper(inneractiveFullscreenAdEventsListener, callContext);
        }

        public static VideoContentListenerWrapper createVideoContentListener(SpotAdapter spotAdapter, VideoContentListener videoContentListener, CallContext callContext) {
            return spotAdapter.new VideoContentListenerWrapper(videoContentListener, callContext);
        }

        public static Object createBrowserListener(SpotAdapter spotAdapter, InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener, CallContext callContext) {
            return spotAdapter.new BrowserListenerWrapper(internalBrowserListener, callContext);
        }

        // Decodes a string from the character table loaded in the static initializer.
        public static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (charTable[offset + i] ^ i * charKey ^ key);
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public class FullscreenListenerWrapper implements InneractiveFullscreenAdEventsListener, Supplier {
            public static int tableBias = 256;
            public static char[] indexTable = {};
            public static boolean decodeFromChars = true;
            public static boolean decodeFromBytes = true;
            public SpotAdapter owner = SpotAdapter.this;
            public InneractiveFullscreenAdEventsListener fullscreenAdEventsListener;
            public CallContext callContext;

            public FullscreenListenerWrapper(InneractiveFullscreenAdEventsListener fullscreenListener, CallContext callContext) {
                this.fullscreenAdEventsListener = fullscreenListener;
                this.callContext = callContext;
            }

            // Decodes a string by looking up the given indices in reverse order.
            public static String decodeIndexed(String encoded, int[] indices, int offset, String encodedBytes) {
                byte[] bytes;
                try {
                    bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
                } catch (UnsupportedEncodingException error) {
                    throw sneakyThrow(error);
                }
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] table = indexTable;
                int bias = tableBias;
                if (decodeFromBytes) {
                    int length = bytes.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[bytes[length - 1 - i] + offset] - bias);
                    }
                    return new String(result);
                }
                if (decodeFromChars) {
                    int length = chars.length;
                    char[] result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = (char) (table[chars[length - 1 - i] - offset] - bias);
                    }
                    return new String(result);
                }
                int length = indices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[indices[length - 1 - i] - offset] - bias);
                }
                return new String(result);
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot spot) {
                owner.dispatchEvent(this, callContext, decodeIndexed(null, null, 127, "").intern(), spot);
                if (fullscreenAdEventsListener != null) {
                    fullscreenAdEventsListener.onAdDismissed(spot);
                }
            }

            @Override
            public void onAdClicked(InneractiveAdSpot spot) {
                owner.dispatchEvent(this, callContext, decodeIndexed(null, null, 127, "").intern(), spot);
                if (fullscreenAdEventsListener != null) {
                    fullscreenAdEventsListener.onAdClicked(spot);
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot spot) {
                owner.dispatchEvent(this, callContext, decodeIndexed(null, null, 127, "").intern(), spot);
                if (fullscreenAdEventsListener != null) {
                    fullscreenAdEventsListener.onAdWillCloseInternalBrowser(spot);
                }
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot spot) {
                owner.dispatchEvent(this, callContext, decodeIndexed(null, null, 127, "").intern(), spot);
                if (fullscreenAdEventsListener != null) {
                    fullscreenAdEventsListener.onAdWillOpenExternalApp(spot);
                }
            }

            @Override
            public void onAdImpression(InneractiveAdSpot spot) {
                owner.dispatchEvent(this, callContext, decodeIndexed(null, null, 127, "").intern(), spot);
                if (fullscreenAdEventsListener != null) {
                    fullscreenAdEventsListener.onAdImpression(spot);
                }
            }

            @Override
            public final Object get() {
                return fullscreenAdEventsListener;
            }
        }

        public class VideoContentListenerWrapper implements VideoContentListener, Supplier {
            public static char[] eventTable = {};
            public static long eventKey = 5772320368310590136L;
            public SpotAdapter owner = SpotAdapter.this;
            public VideoContentListener videoContentListener;
            public CallContext callContext;

            public VideoContentListenerWrapper(VideoContentListener videoContentListener, CallContext callContext) {
                this.videoContentListener = videoContentListener;
                this.callContext = callContext;
            }

            // Decodes a string from the event table.
            public static String decodeTable(int length, char key, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (eventTable[offset + i] ^ i * eventKey ^ key);
                }
                return new String(chars);
            }

            @Override
            public final Object get() {
                return videoContentListener;
            }

            @Override
            public void onCompleted() {
                owner.dispatchEvent(this, callContext, decodeTable(32, '\0', 31).intern(), new Object[0]);
                if (videoContentListener != null) {
                    videoContentListener.onCompleted();
                }
            }

            @Override
            public void onProgress(int i, int i1) {
                owner.dispatchEvent(this, callContext, decodeTable(31, '\ua3a4', 0).intern(), Integer.valueOf(i), Integer.valueOf(i1));
                if (videoContentListener != null) {
                    videoContentListener.onProgress(i, i1);
                }
            }

            @Override
            public void onPlayerError() {
                owner.dispatchEvent(this, callContext, decodeTable(34, '\u1e36', 63).intern(), new Object[0]);
                if (videoContentListener != null) {
                    videoContentListener.onPlayerError();
                }
            }
        }

        public class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, Supplier {
            public static char pairGridSize = '\u0005';
            public static char[] pairAlphabet = {};
            public SpotAdapter owner = SpotAdapter.this;
            public InneractiveInternalBrowserActivity.InternalBrowserListener internalBrowserListener;
            public CallContext callContext;

            public BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener, CallContext callContext) {
                this.internalBrowserListener = listener;
                this.callContext = callContext;
            }

            // Decodes a string two characters at a time through the character grid.
            public static String decodePairs(byte shift, String encoded, int length) {
                char[] chars = encoded != null ? encoded.toCharArray() : null;
                char[] alphabet = pairAlphabet;
                char size = pairGridSize;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = chars[i];
                        int next = i + 1;
                        char second = chars[next];
                        if (first == second) {
                            result[i] = (char) (first - shift);
                            result[next] = (char) (second - shift);
                        } else {
                            int firstRow = ModMath.quotient(first, size);
                            int firstColumn = ModMath.modulo(first, size);
                            int secondRow = ModMath.quotient(second, size);
                            int secondColumn = ModMath.modulo(second, size);
                            if (firstColumn == secondColumn) {
                                int firstStepped = ModMath.previousIndex(firstRow, size);
                                int secondStepped = ModMath.previousIndex(secondRow, size);
                                int firstIndex = ModMath.linearIndex(firstStepped, firstColumn, size);
                                int secondIndex = ModMath.linearIndex(secondStepped, secondColumn, size);
                                result[i] = alphabet[firstIndex];
                                result[next] = alphabet[secondIndex];
                            } else if (firstRow != secondRow) {
                                int firstIndex = ModMath.linearIndex(firstRow, secondColumn, size);
                                int secondIndex = ModMath.linearIndex(secondRow, firstColumn, size);
                                result[i] = alphabet[firstIndex];
                                result[next] = alphabet[secondIndex];
                            } else {
                                int firstStepped = ModMath.previousIndex(firstColumn, size);
                                int secondStepped = ModMath.previousIndex(secondColumn, size);
                                int firstIndex = ModMath.linearIndex(firstRow, firstStepped, size);
                                int secondIndex = ModMath.linearIndex(secondRow, secondStepped, size);
                                result[i] = alphabet[firstIndex];
                                result[next] = alphabet[secondIndex];
                            }
                        }
                    }
                }
                return new String(result);
            }

            @Override
            public final Object get() {
                return internalBrowserListener;
            }

            @Override
            public void onApplicationInBackground() {
                owner.dispatchEvent(this, callContext, decodePairs((byte) 3, "", 49).intern(), new Object[0]);
                if (internalBrowserListener != null) {
                    internalBrowserListener.onApplicationInBackground();
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                owner.dispatchEvent(this, callContext, decodePairs((byte) 84, "", 50).intern(), new Object[0]);
                if (internalBrowserListener != null) {
                    internalBrowserListener.onInternalBrowserDismissed();
                }
            }
        }
    }
}
