package ads.bridge;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.soomla.traceback.IAgent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdBridge extends BridgeBase {
    public static int branchCounter;
    public static int branchState = 1;
    public static char[] encodedChars;
    public static long decodeKey;

    static {
        try {
            char[] chars = new char[826];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 826);
            encodedChars = chars;
            decodeKey = -4412492281306953295L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public FacebookAdBridge(String identifier, IAgent agent) {
        super(identifier, agent);
    }

    public static String getViewPlacementId(AdView view) {
        int step = branchCounter + 99;
        branchState = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        String placementId = view.getPlacementId();
        if (odd != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementId;
    }

    public static String getLongConstant() {
        int step = branchState + 99;
        branchCounter = step % 128;
        int parity = step % 2;
        String value = decodeString(34, '\0', 792).intern();
        int nextStep = branchCounter + 115;
        branchState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 23 : 41) != 41) {
            try {
                ((FacebookAdBridge) null).superHashCode();
                return value;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return value;
    }

    public static String getShortConstant() {
        int step = branchCounter + 47;
        branchState = step % 128;
        int length;
        int offset;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            length = 119;
            offset = 9092;
        } else {
            length = 8;
            offset = 784;
        }
        return decodeString(length, '\u600f', offset).intern();
    }

    // Maps an encoded class name to the SDK or wrapper class it stands for.
    @Override
    public final Class resolveClass(String className) {
        int hashCode = className.hashCode();
        int markerHigh = 28;
        int markerLow = 19;
        int index = 1;
        int zero = 0;
        switch (hashCode) {
            case -2107186802:
                if (className.equals(decodeString(16, '\0', 294).intern())) {
                    int step = branchState + 79;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case -1585374524:
                if (className.equals(decodeString(23, '\0', 127).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1513928064:
                if (className.equals(decodeString(40, '\u3d7d', 188).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1282232751:
                if (className.equals(decodeString(24, '\0', 342).intern())) {
                    int step = branchState + 9;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        index = 10;
                        break;
                    }
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1256969519:
                if ((className.equals(decodeString(20, '\udddd', 310).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 20;
                break;
            case -837791748:
                if (className.equals(decodeString(18, '\0', 366).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -501313640:
                if (className.equals(decodeString(20, '\0', 228).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -498709917:
                if (className.equals(decodeString(22, '\u6490', 91).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -105717264:
                index = 11;
                if (className.equals(decodeString(15, '\u0460', 150).intern())) {
                    break;
                }
                index = -1;
                break;
            case -104778602:
                if (className.equals(decodeString(25, '\u9a3c', 405).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 2115:
                if (className.equals(decodeString(2, '\0', 0).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 289409084:
                if ((!className.equals(decodeString(15, '\0', 57).intern()) ? 0 : markerHigh) != 0) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if ((!className.equals(decodeString(14, '\ue01b', 113).intern()) ? 1 : zero) != 1) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 435867927:
                if (!className.equals(decodeString(21, '\0', 430).intern())) {
                    index = 0;
                }
                if (index != 0) {
                    index = 26;
                    break;
                }
                index = -1;
                break;
            case 488344453:
                if (className.equals(decodeString(7, '\0', 11).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 535330969:
                if (className.equals(decodeString(23, '\ufd57', 165).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 553704929:
                if ((!className.equals(decodeString(19, '\u2859', 72).intern()) ? 1 : zero) != 1) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 783849221:
                if (className.equals(decodeString(12, '\0', 330).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1165508119:
                if ((!className.equals(decodeString(10, '\ua424', 18).intern()) ? 44 : markerLow) != 44) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1237162638:
                if (className.equals(decodeString(21, '\u2567', 384).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1476063628:
                if (className.equals(decodeString(9, '\0', 2).intern())) {
                    int step = branchState + 29;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    break;
                }
                index = -1;
                break;
            case 1838933446:
                if (className.equals(decodeString(14, '\ub190', 260).intern())) {
                    int step = branchState + 121;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 1 : zero) != 1) {
                        index = 16;
                        break;
                    }
                    index = 117;
                    break;
                }
                index = -1;
                break;
            case 1908493505:
                if (className.equals(decodeString(23, '\ucf6d', 34).intern())) {
                    int step = branchCounter + 39;
                    branchState = step % 128;
                    int parity = step % 2;
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 1955913096:
                if (className.equals(decodeString(6, '\0', 28).intern())) {
                    index = 0;
                }
                if (index != 0) {
                    index = -1;
                    break;
                }
                index = 4;
                break;
            case 2035065003:
                if (className.equals(decodeString(12, '\u726e', 248).intern())) {
                    int step = branchState + 61;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035668095:
                if (className.equals(decodeString(12, '\u73b8', 282).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 2110329530:
                if (className.equals(decodeString(8, '\u828d', 274).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                {
                    int step = branchState + 33;
                    branchCounter = step % 128;
                    if ((step % 2 != 0 ? 86 : 79) != 86) {
                        return NativeAdBase.class;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return NativeAdBase.class;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            case 16:
                return NativeBannerAd.class;
            case 17:
                {
                    int step = branchCounter + 33;
                    branchState = step % 128;
                    int parity = step % 2;
                    return NativeAd.class;
                }
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerWrapper.class;
            case 22:
                return InterstitialListenerWrapper.class;
            case 23:
                return NativeListenerWrapper.class;
            case 24:
                return ViewMapWrapper.class;
            case 25:
                return RewardedVideoWrapper.class;
            case 26:
                return HandlerRegistry.getTargetClass();
            default:
                return null;
        }
    }

    // Reads the SDK version, falling back to the BuildConfig string field.
    @Override
    public final String getSdkVersion() {
        int step = branchState + 5;
        branchCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        String version;
        try {
            if (odd != 1) {
                version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } else {
                version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable firstFailure) {
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable secondFailure) {
                try {
                    return getAgent().getFirstString(BuildConfig.class, decodeString(11, '\ua150', 773).intern());
                } catch (Throwable thirdFailure) {
                    return null;
                }
            }
        }
        int nextStep = branchState + 39;
        branchCounter = nextStep % 128;
        int parity = nextStep % 2;
        return version;
    }

    // Registers the callable operations under their encoded names.
    @Override
    public final Map<String, BridgeBase.BridgeFunction> getFunctions() {
        Map<String, BridgeBase.BridgeFunction> map = new HashMap<>();
        map.put(decodeString(24, '\0', 451).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.getViewPlacementId((AdView) list.get(0));
            }
        });
        map.put(decodeString(20, '\u5f86', 475).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.getAdPlacementId((Ad) list.get(0));
            }
        });
        FacebookAdBridge bridge = this;
        map.put(decodeString(18, '\ua731', 495).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.wrapAdListener(bridge, (AdListener) list.get(0), context);
            }
        });
        map.put(decodeString(13, '\0', 513).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                FacebookAdBridge.attachAdListener((AdView) list.get(0), (AdListenerWrapper) list.get(1));
                return null;
            }
        });
        map.put(decodeString(37, '\0', 526).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.getShortConstant();
            }
        });
        map.put(decodeString(42, '\0', 563).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.getLongConstant();
            }
        });
        map.put(decodeString(30, '\0', 605).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.wrapInterstitialListener(bridge, (InterstitialAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(24, '\u34fe', 635).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                FacebookAdBridge.attachInterstitialListener((InterstitialAd) list.get(0), (InterstitialListenerWrapper) list.get(1));
                return null;
            }
        });
        map.put(decodeString(16, '\ua715', 659).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.getDynamicLoader();
            }
        });
        map.put(decodeString(16, '\u6247', 675).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.getAdapterPlacementType((AdAdapter) list.get(0));
            }
        });
        map.put(decodeString(24, '\u065f', 691).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.wrapNativeListener(bridge, (NativeAdListener) list.get(0), context);
            }
        });
        map.put(decodeString(27, '\0', 715).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.wrapViewMap(bridge, (WeakHashMap) list.get(0), context);
            }
        });
        map.put(decodeString(31, '\ube9e', 742).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return FacebookAdBridge.wrapRewardedListener(bridge, (RewardedVideoAdListener) list.get(0), context);
            }
        });
        int step = branchState + 9;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 72 : 87) != 87) {
            try {
                int length = ((Object[]) null).length;
                return map;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return map;
    }

    public static String getAdPlacementId(Ad ad) {
        int step = branchState + 5;
        branchCounter = step % 128;
        int marker = step % 2 != 0 ? 68 : 15;
        String placementId = ad.getPlacementId();
        if (marker == 68) {
            try {
                ((FacebookAdBridge) null).superHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementId;
    }

    public static AdListenerWrapper wrapAdListener(FacebookAdBridge bridge, AdListener listener, CallContext context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int step = branchState + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    public static void attachAdListener(AdView view, AdListenerWrapper wrapper) {
        int step = branchState + 41;
        branchCounter = step % 128;
        int parity = step % 2;
        view.setAdListener(wrapper);
        int nextStep = branchState + 113;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public static InterstitialListenerWrapper wrapInterstitialListener(FacebookAdBridge bridge, InterstitialAdListener listener, CallContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = branchCounter + 61;
        branchState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    public static void attachInterstitialListener(InterstitialAd ad, InterstitialListenerWrapper wrapper) {
        int step = branchState + 63;
        branchCounter = step % 128;
        int even = step % 2 != 0 ? 0 : 1;
        ad.setAdListener(wrapper);
        if (even != 1) {
            try {
                int quotient = 96 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
    }

    public static DynamicLoader getDynamicLoader() {
        int step = branchCounter + 49;
        branchState = step % 128;
        int parity = step % 2;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        int nextStep = branchState + 37;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return dynamicLoader;
    }

    public static AdPlacementType getAdapterPlacementType(AdAdapter adapter) {
        int step = branchState + 99;
        branchCounter = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        AdPlacementType placementType = adapter.getPlacementType();
        if (odd == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementType;
    }

    public static NativeListenerWrapper wrapNativeListener(FacebookAdBridge bridge, NativeAdListener listener, CallContext context) {
        NativeListenerWrapper wrapper = bridge.new NativeListenerWrapper(listener, context);
        int step = branchState + 89;
        branchCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    public static WeakHashMap wrapViewMap(FacebookAdBridge bridge, WeakHashMap map, CallContext context) {
        ViewMapWrapper wrapper = bridge.new ViewMapWrapper(map, context);
        int step = branchCounter + 73;
        branchState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    public static RewardedVideoWrapper wrapRewardedListener(FacebookAdBridge bridge, RewardedVideoAdListener listener, CallContext context) {
        RewardedVideoWrapper wrapper = bridge.new RewardedVideoWrapper(listener, context);
        int step = branchState + 5;
        branchCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a string from the shared character table with an index-dependent XOR.
    public static String decodeString(int length, char key, int offset) {
        int step = branchCounter + 97;
        branchState = step % 128;
        char[] chars;
        int index;
        if ((step % 2 == 0 ? 69 : 92) != 69) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        int nextStep = branchState + 1;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        for (; index < length; index++) {
            int loopStep = branchCounter + 125;
            branchState = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports rewarded video callbacks to the bridge, then forwards them.
    public class RewardedVideoWrapper implements RewardedVideoAdListener, Supplier {
        public static short[] encodedShorts;
        public static int branchCounter;
        public static int branchState = 1;
        public static byte[] encodedBytes = {};
        public static int charBase = 227873599;
        public static int lengthOffset = 112;
        public static int indexOffset = -151740582;
        public FacebookAdBridge bridge = FacebookAdBridge.this;
        public RewardedVideoAdListener delegate;
        public CallContext context;

        public RewardedVideoWrapper(RewardedVideoAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        public static String decodeString(byte xorKey, int lengthSeed, int firstChar, short addend, int start) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int zero = 0;
            int position = 1;
            int fromTable;
            if ((length == -1 ? 1 : 0) == 1) {
                int step = branchState + 93;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 90 : 55) != 90) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = branchState + 77;
                branchCounter = step % 128;
                int parity = step % 2;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int innerStep = branchCounter + 119;
                    branchState = innerStep % 128;
                    length = (byte) (innerStep % 2 == 0 ? bytes[start >>> indexOffset] >> lengthOffset : bytes[indexOffset + start] + lengthOffset);
                } else {
                    length = (short) (encodedShorts[indexOffset + start] + lengthOffset);
                }
            }
            if (length > 0) {
                int cursor = start + length - 2 + indexOffset + ((fromTable != 0 ? 25 : 49) == 25 ? 1 : zero);
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (; position < length; position++) {
                    byte[] bytes = encodedBytes;
                    int nextCursor;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        current += (byte) (bytes[cursor] + addend) ^ xorKey;
                        int step = branchCounter + 115;
                        branchState = step % 128;
                        int parity = step % 2;
                    } else {
                        short[] shorts = encodedShorts;
                        nextCursor = cursor - 1;
                        current += (short) (shorts[cursor] + addend) ^ xorKey;
                    }
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        @Override
        public final Object get() {
            int step = branchState + 103;
            branchCounter = step % 128;
            RewardedVideoAdListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 86 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = branchCounter + 33;
            branchState = step % 128;
            int marker = step % 2 == 0 ? 79 : 11;
            int one = 1;
            if (marker != 11) {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString((byte) 0, 45, -227873517, (short) 0, 151740692).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatchEvent(this, callContext, event, args);
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onAdClicked(ad);
                }
            } else {
                bridge.dispatchEvent(this, context, decodeString((byte) 0, -77, -227873517, (short) 0, 151740692).intern(), ad);
                if ((delegate != null ? 0 : one) == 0) {
                    delegate.onAdClicked(ad);
                }
            }
            int nextStep = branchCounter + 43;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = branchCounter + 5;
            branchState = step % 128;
            int marker = step % 2 == 0 ? 22 : 78;
            int zero = 0;
            if (marker != 78) {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString((byte) 1, 53, -227873517, (short) 0, 151740659).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatchEvent(this, callContext, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, context, decodeString((byte) 0, -78, -227873517, (short) 0, 151740659).intern(), ad);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdLoaded(ad);
            int nextStep = branchCounter + 67;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = branchState + 115;
            branchCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 88 : 0) != 0) {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString((byte) 1, 67, -227873517, (short) 0, 151740629).intern();
                Object[] args = new Object[2];
                args[1] = ad;
                args[1] = error;
                owner.dispatchEvent(this, callContext, event, args);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, context, decodeString((byte) 0, -81, -227873517, (short) 0, 151740629).intern(), ad, error);
                if ((delegate != null ? 57 : 39) != 57) {
                    return;
                }
            }
            int nextStep = branchCounter + 109;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onError(ad, error);
            int lastStep = branchState + 21;
            branchCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            bridge.dispatchEvent(this, context, decodeString((byte) 0, -69, -227873517, (short) 0, 151740726).intern(), ad);
            if ((delegate == null ? 1 : 0) == 0) {
                int step = branchState + 101;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onLoggingImpression(ad);
            }
            int nextStep = branchState + 109;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onRewardedVideoClosed() {
            int step = branchCounter + 51;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context, decodeString((byte) 0, -67, -227873517, (short) 0, 151740768).intern(), new Object[0]);
            if ((delegate == null ? 1 : 0) != 1) {
                int beforeStep = branchState + 109;
                branchCounter = beforeStep % 128;
                int beforeParity = beforeStep % 2;
                delegate.onRewardedVideoClosed();
                int afterStep = branchState + 103;
                branchCounter = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int lastStep = branchState + 39;
            branchCounter = lastStep % 128;
            if ((lastStep % 2 != 0 ? 92 : 35) != 35) {
                try {
                    ((RewardedVideoWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            BridgeBase owner = bridge;
            CallContext callContext = context;
            int zero = 0;
            owner.dispatchEvent(this, callContext, decodeString((byte) 0, -64, -227873517, (short) 0, 151740582).intern(), new Object[0]);
            if ((delegate != null ? 13 : 62) != 62) {
                delegate.onRewardedVideoCompleted();
                int step = branchState + 75;
                branchCounter = step % 128;
                int parity = step % 2;
            }
            int lastStep = branchCounter + 87;
            branchState = lastStep % 128;
            if ((lastStep % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((RewardedVideoWrapper) null).superHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports every view registration to the bridge before storing it.
    public class ViewMapWrapper extends WeakHashMap implements Supplier {
        public static char gridSize = '\u0005';
        public static int branchCounter;
        public static int branchState = 1;
        public static char[] alphabet = {};
        public FacebookAdBridge bridge;
        public CallContext context;

        public ViewMapWrapper(WeakHashMap<View, WeakReference<Object>> map, CallContext context) {
            super(map);
            bridge = FacebookAdBridge.this;
            this.context = context;
        }

        // Decodes character pairs through a square lookup grid.
        public static String decodeString(byte offset, String s, int length) {
            char[] input = (char[]) ((s != null ? 35 : 96) != 96 ? s.toCharArray() : s);
            char[] table = alphabet;
            char size = gridSize;
            char[] output = new char[length];
            if ((length % 2 != 0 ? 36 : 98) == 36) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if ((length > 1 ? 1 : 0) == 1) {
                int step = branchCounter + 89;
                branchState = step % 128;
                int index;
                if (step % 2 == 0) {
                    index = 1;
                } else {
                    index = 0;
                }
                int nextStep = branchCounter + 83;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                for (; (index < length ? 26 : 68) != 68; index += 2) {
                    char first = input[index];
                    int pairIndex = index + 1;
                    char second = input[pairIndex];
                    if ((first == second ? 1 : 0) != 1) {
                        int firstRow = ModMath.quotient(first, size);
                        int firstColumn = ModMath.modulo(first, size);
                        int secondRow = ModMath.quotient(second, size);
                        int secondColumn = ModMath.modulo(second, size);
                        if ((firstColumn == secondColumn ? 3 : 1) != 3) {
                            if (firstRow == secondRow) {
                                int shiftedFirst = ModMath.previousIndex(firstColumn, size);
                                int shiftedSecond = ModMath.previousIndex(secondColumn, size);
                                int firstCell = ModMath.linearIndex(firstRow, shiftedFirst, size);
                                int secondCell = ModMath.linearIndex(secondRow, shiftedSecond, size);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            } else {
                                int firstCell = ModMath.linearIndex(firstRow, secondColumn, size);
                                int secondCell = ModMath.linearIndex(secondRow, firstColumn, size);
                                output[index] = table[firstCell];
                                output[pairIndex] = table[secondCell];
                            }
                        } else {
                            int shiftedFirst = ModMath.previousIndex(firstRow, size);
                            int shiftedSecond = ModMath.previousIndex(secondRow, size);
                            int firstCell = ModMath.linearIndex(shiftedFirst, firstColumn, size);
                            int secondCell = ModMath.linearIndex(shiftedSecond, secondColumn, size);
                            output[index] = table[firstCell];
                            output[pairIndex] = table[secondCell];
                        }
                    } else {
                        int sameStep = branchCounter + 1;
                        branchState = sameStep % 128;
                        int sameParity = sameStep % 2;
                        output[index] = (char) (first - offset);
                        output[pairIndex] = (char) (second - offset);
                    }
                }
            }
            return new String(output);
        }

        @Override
        public final Object get() {
            int step = branchState + 71;
            branchCounter = step % 128;
            int parity = step % 2;
            int nextStep = branchCounter + 27;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return this;
        }

        @Override
        public Object put(Object key, Object value) {
            int step = branchState + 43;
            branchCounter = step % 128;
            int parity = step % 2;
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            bridge.dispatchEvent(this, context,
                    decodeString((byte) 85,
                    "",
                    23).intern(), view, reference);
            WeakReference previous = (WeakReference) super.put(view, reference);
            int nextStep = branchState + 37;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 55 : 37) != 55) {
                try {
                    ((ViewMapWrapper) null).superHashCode();
                    return previous;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return previous;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports native ad callbacks to the bridge, then forwards them.
    public class NativeListenerWrapper implements NativeAdListener, Supplier {
        public static long decodeKey = 4041682209213553177L;
        public static int branchCounter;
        public static int branchState = 1;
        public FacebookAdBridge bridge = FacebookAdBridge.this;
        public NativeAdListener delegate;
        public CallContext context;

        public NativeListenerWrapper(NativeAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        // The first character is the key for the remaining ones.
        public static String decodeString(String s) {
            int step = branchCounter + 121;
            branchState = step % 128;
            int parity = step % 2;
            char[] input = (char[]) (s != null ? s.toCharArray() : s);
            char key = input[0];
            char[] output = new char[input.length - 1];
            int nextStep = branchState + 83;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            for (int index = 1; (index < input.length ? 0 : 1) == 0; index++) {
                output[index - 1] = (char) (int) (input[index] ^ index * key ^ decodeKey);
            }
            return new String(output);
        }

        @Override
        public final Object get() {
            int step = branchState + 109;
            branchCounter = step % 128;
            int parity = step % 2;
            NativeAdListener listener = delegate;
            int nextStep = branchCounter + 113;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = branchCounter + 95;
            branchState = step % 128;
            if ((step % 2 == 0 ? 75 : 16) != 75) {
                bridge.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), ad);
                if (delegate == null) {
                    return;
                }
            } else {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatchEvent(this, callContext, event, args);
                if ((delegate != null ? 45 : 5) != 45) {
                    return;
                }
            }
            delegate.onAdClicked(ad);
            int nextStep = branchState + 59;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = branchState + 69;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 82 : 2) != 82) {
                bridge.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), ad);
                if ((delegate != null ? 10 : 95) == 10) {
                    delegate.onAdLoaded(ad);
                }
            } else {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.dispatchEvent(this, callContext, event, args);
                if (delegate != null) {
                    delegate.onAdLoaded(ad);
                }
            }
            int nextStep = branchState + 57;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = branchCounter + 9;
            branchState = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), ad, error);
            if ((delegate != null ? 93 : 49) != 49) {
                int nextStep = branchCounter + 119;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onError(ad, error);
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            bridge.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), ad);
            if (delegate != null) {
                int step = branchState + 17;
                branchCounter = step % 128;
                if ((step % 2 != 0 ? 2 : 15) != 2) {
                    delegate.onLoggingImpression(ad);
                } else {
                    delegate.onLoggingImpression(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int nextStep = branchState + 99;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            int step = branchCounter + 15;
            branchState = step % 128;
            if (step % 2 == 0) {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatchEvent(this, callContext, event, args);
                if ((delegate != null ? 72 : 62) == 62) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), ad);
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int nextStep = branchState + 3;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                delegate.onMediaDownloaded(ad);
                try {
                    int quotient = 4 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                delegate.onMediaDownloaded(ad);
            }
            int lastStep = branchCounter + 47;
            branchState = lastStep % 128;
            int lastParity = lastStep % 2;
        }
    }

    // Reports interstitial callbacks to the bridge, then forwards them.
    public class InterstitialListenerWrapper implements InterstitialAdListener, Supplier {
        public static char firstKey = '\u3d92';
        public static char secondKey = '\ud921';
        public static char thirdKey = '\u735b';
        public static char fourthKey = '\uadc6';
        public static int branchCounter;
        public static int branchState = 1;
        public FacebookAdBridge bridge = FacebookAdBridge.this;
        public InterstitialAdListener delegate;
        public CallContext context;

        public InterstitialListenerWrapper(InterstitialAdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        // Decodes two characters at a time; the first decoded character is the length.
        public static String decodeString(String s) {
            Object source = s;
            int step = branchState + 83;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 70 : 49) != 70) {
                if (s != null) {
                    source = s.toCharArray();
                }
            } else {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (s != null) {
                    source = s.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while ((index < input.length ? 36 : 6) != 6) {
                int loopStep = branchState + 113;
                branchCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = input[index];
                int nextIndex = index + 1;
                pair[1] = input[nextIndex];
                PairCipher.decipherBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[index] = pair[0];
                output[nextIndex] = pair[1];
                index += 2;
                int endStep = branchCounter + 33;
                branchState = endStep % 128;
                int endParity = endStep % 2;
            }
            char count = output[0];
            return new String(output, 1, count);
        }

        @Override
        public final Object get() {
            int step = branchCounter + 45;
            branchState = step % 128;
            int parity = step % 2;
            InterstitialAdListener listener = delegate;
            int nextStep = branchCounter + 17;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = branchState + 9;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdClicked(ad);
                int nextStep = branchCounter + 89;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = branchCounter + 53;
            branchState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                bridge.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), ad);
                if ((delegate != null ? 1 : zero) == 0) {
                    int exitStep = branchCounter + 29;
                    branchState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                BridgeBase owner = bridge;
                CallContext callContext = context;
                String event = decodeString("")
                        .intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.dispatchEvent(this, callContext, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    int exitStep = branchCounter + 29;
                    branchState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int nextStep = branchState + 19;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onAdLoaded(ad);
            int lastStep = branchCounter + 29;
            branchState = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = branchCounter + 27;
            branchState = step % 128;
            int parity = step % 2;
            BridgeBase owner = bridge;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = ad;
            args[1] = error;
            owner.dispatchEvent(this, callContext, event, args);
            if ((delegate != null ? 0 : 1) != 1) {
                int nextStep = branchCounter + 95;
                branchState = nextStep % 128;
                int even = nextStep % 2 == 0 ? 1 : zero;
                delegate.onError(ad, error);
                if (even != 0) {
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int lastStep = branchState + 63;
                branchCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            int step = branchCounter + 13;
            branchState = step % 128;
            if ((step % 2 == 0 ? 29 : 99) != 99) {
                bridge.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), ad);
                if ((delegate != null ? 96 : 8) != 96) {
                    return;
                }
            } else {
                bridge.dispatchEvent(this, context,
                        decodeString("")
                        .intern(), ad);
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = branchState + 103;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onInterstitialDismissed(ad);
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            BridgeBase owner = bridge;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            owner.dispatchEvent(this, callContext, event, args);
            if ((delegate != null ? 36 : 70) == 36) {
                int step = branchState + 5;
                branchCounter = step % 128;
                int odd = step % 2 != 0 ? 1 : zero;
                delegate.onInterstitialDisplayed(ad);
                if (odd == 1) {
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int nextStep = branchState + 35;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = branchState + 79;
            branchCounter = step % 128;
            int parity = step % 2;
            bridge.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((delegate == null ? 1 : 0) != 1) {
                int nextStep = branchCounter + 59;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onLoggingImpression(ad);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports banner ad callbacks to the bridge, then forwards them.
    public class AdListenerWrapper implements AdListener, Supplier {
        public static char firstKey = '\u1a02';
        public static char secondKey = '\u9e1d';
        public static char thirdKey = '\u9992';
        public static char fourthKey = '\u1bef';
        public static int branchCounter;
        public static int branchState = 1;
        public FacebookAdBridge bridge = FacebookAdBridge.this;
        public AdListener delegate;
        public CallContext context;

        public AdListenerWrapper(AdListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        // Decodes two characters at a time; the first decoded character is the length.
        public static String decodeString(String s) {
            Object source = s;
            int step = branchState + 21;
            branchCounter = step % 128;
            int parity = step % 2;
            if ((s != null ? 59 : 17) == 59) {
                int innerStep = branchCounter + 17;
                branchState = innerStep % 128;
                if ((innerStep % 2 == 0 ? 47 : 29) != 47) {
                    source = s.toCharArray();
                } else {
                    source = s.toCharArray();
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];
            for (int index = 0; (index < input.length ? 1 : 0) != 0; index += 2) {
                pair[0] = input[index];
                int nextIndex = index + 1;
                pair[1] = input[nextIndex];
                PairCipher.decipherBlock(pair, firstKey, secondKey, thirdKey, fourthKey);
                output[index] = pair[0];
                output[nextIndex] = pair[1];
            }
            char count = output[0];
            String result = new String(output, 1, count);
            int lastStep = branchCounter + 53;
            branchState = lastStep % 128;
            int lastParity = lastStep % 2;
            return result;
        }

        @Override
        public final Object get() {
            int step = branchState + 71;
            branchCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            AdListener listener;
            if ((parity != 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = delegate;
            }
            int nextStep = branchState + 95;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                try {
                    int quotient = 14 / 0;
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = branchCounter + 47;
            branchState = step % 128;
            int parity = step % 2;
            BridgeBase owner = bridge;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = ad;
            owner.dispatchEvent(this, callContext, event, args);
            if ((delegate != null ? 7 : 78) != 78) {
                int nextStep = branchCounter + 107;
                branchState = nextStep % 128;
                int even = nextStep % 2 == 0 ? 1 : zero;
                delegate.onAdClicked(ad);
                if (even == 1) {
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            bridge.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), ad);
            if ((delegate != null ? 21 : 24) != 24) {
                int step = branchState + 43;
                branchCounter = step % 128;
                int parity = step % 2;
                delegate.onAdLoaded(ad);
            }
            int nextStep = branchState + 125;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            bridge.dispatchEvent(this, context,
                    decodeString("")
                    .intern(), ad, error);
            if (delegate != null) {
                int step = branchCounter + 83;
                branchState = step % 128;
                if ((step % 2 == 0 ? 18 : 2) != 18) {
                    delegate.onError(ad, error);
                } else {
                    delegate.onError(ad, error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int lastStep = branchCounter + 21;
            branchState = lastStep % 128;
            if ((lastStep % 2 == 0 ? 9 : 79) != 9) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = branchCounter + 21;
            branchState = step % 128;
            int parity = step % 2;
            BridgeBase owner = bridge;
            CallContext callContext = context;
            String event = decodeString("")
                    .intern();
            int one = 1;
            owner.dispatchEvent(this, callContext, event, ad);
            AdListener listener = delegate;
            if (listener != null) {
                int innerStep = branchCounter + 73;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                listener.onLoggingImpression(ad);
                if (innerParity == 0) {
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int afterStep = branchCounter + 61;
                branchState = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            int lastStep = branchState + 113;
            branchCounter = lastStep % 128;
            if ((lastStep % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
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
