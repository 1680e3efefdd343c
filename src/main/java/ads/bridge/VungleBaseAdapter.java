package ads.bridge;

import com.google.gson.JsonObject;
import com.soomla.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class VungleBaseAdapter extends BridgeBase {

    public static int charShift = 140;
    public static boolean useAltTable = true;
    public static boolean useFirstTable = true;
    public static char[] alphabet = {'\u00bb'};

    public String cachedValue;

    public VungleBaseAdapter(String id, IAgent agent) {
        super(id, agent);
    }

    // Decodes a string from the byte input, the char input or the int codes, depending on the table flags.
    public static String decryptString(String text, int[] codes, int shift, String encoded) {
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = alphabet;
            int offset = charShift;
            if (useFirstTable) {
                int length = bytes.length;
                char[] result = new char[length];
                for (int k = 0; k < length; k++) {
                    result[k] = (char) (table[bytes[length - 1 - k] + shift] - offset);
                }
                return new String(result);
            }
            if (useAltTable) {
                int length = chars.length;
                char[] result = new char[length];
                for (int k = 0; k < length; k++) {
                    result[k] = (char) (table[chars[length - 1 - k] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int k = 0; k < length; k++) {
                result[k] = (char) (table[codes[length - 1 - k] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final Map<String, BridgeFunction> getFunctions() {
        Map<String, BridgeFunction> handlers = createBindings();
        return handlers;
    }

    public abstract String fetchToken();

    public abstract Map<String, BridgeFunction> createBindings();

    @Override
    public final String getSdkVersion() {
        String value = getFullSdkVersion();
        if (value != null) {
            // second part of the value
            return value.split(decryptString(null, null, 127, "").intern())[1];
        }
        return null;
    }

    @Override
    public final String getFullSdkVersion() {
        if (cachedValue == null) {
            cachedValue = fetchToken();
            setUrl(cachedValue);
        }

        return cachedValue;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final class PublisherAdapter extends VungleBaseAdapter {

        public static char[] publisherTable = {};
        public static long publisherKey = 5759786402396150114L;

        public PublisherAdapter(String gid, IAgent agent) {
            super(gid, agent);
        }

        public static VunglePub getPublisher() {
            return VunglePub.getInstance();
        }

        public static void registerListener(VunglePub publisher, PublisherEventListener listener) {
            publisher.addEventListeners(new com.vungle.publisher.EventListener[] {listener});
        }

        public static PublisherEventListener createEventListener(PublisherAdapter adapter, com.vungle.publisher.EventListener listener, CallContext ctx) {
            return adapter.new PublisherEventListener(listener, ctx);
        }

        public static String decryptPublisherString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int k = 0; k < length; k++) {
                chars[k] = (char) (int) (publisherTable[offset + k] ^ k * publisherKey ^ key);
            }
            return new String(chars);
        }

        @Override
        public final Class resolveClass(String fqcn) {
            Class bridgeClass = null;
            switch (fqcn.hashCode()) {
                case -1586594172:
                    if (fqcn.equals(decryptPublisherString(25, '\uc83d', 73).intern())) {
                        bridgeClass = MraidFullScreenAdActivity.class;
                    }
                    break;
                case -1179092756:
                    if (fqcn.equals(decryptPublisherString(9, '\u34cc', 64).intern())) {
                        bridgeClass = VunglePub.class;
                    }
                    break;
                case -1172071544:
                    if (fqcn.equals(decryptPublisherString(25, '\0', 144).intern())) {
                        bridgeClass = VideoFullScreenAdActivity.class;
                    }
                    break;
                case -994784974:
                    if (fqcn.equals(decryptPublisherString(39, '\0', 233).intern())) {
                        bridgeClass = FlexViewAdActivity.class;
                    }
                    break;
                case 236294478:
                    if (fqcn.equals(decryptPublisherString(13, '\0', 272).intern())) {
                        bridgeClass = com.vungle.publisher.EventListener.class;
                    }
                    break;
                case 572770538:
                    if (fqcn.equals(decryptPublisherString(7, '\u659e', 57).intern())) {
                        bridgeClass = PublisherEventListener.class;
                    }
                    break;
                case 1555624034:
                    if (fqcn.equals(decryptPublisherString(46, '\0', 98).intern())) {
                        bridgeClass = MraidFullScreenAdActivity.class;
                    }
                    break;
                case 1797258576:
                    if (fqcn.equals(decryptPublisherString(18, '\0', 215).intern())) {
                        bridgeClass = FlexViewAdActivity.class;
                    }
                    break;
                case 1970146662:
                    if (fqcn.equals(decryptPublisherString(46, '\u0789', 169).intern())) {
                        bridgeClass = VideoFullScreenAdActivity.class;
                    }
                    break;
                default:
                    break;
            }
            return bridgeClass;
        }

        @Override
        public final String fetchToken() {
            String appToken = null;
            try {
                appToken = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            } catch (Throwable e) {
                return null;
            }
            return appToken;
        }

        @Override
        public final Map<String, BridgeFunction> createBindings() {
            Map<String, BridgeFunction> handlers = new HashMap<>();
            handlers.put(decryptPublisherString(20, '\uf146', 0).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return PublisherAdapter.getPublisher();
                }
            });
            handlers.put(decryptPublisherString(16, '\u3485', 20).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    PublisherAdapter.registerListener((VunglePub) args.get(0), (PublisherEventListener) args.get(1));
                    return null;
                }
            });
            final PublisherAdapter owner = this;
            handlers.put(decryptPublisherString(21, '\ub63b', 36).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return PublisherAdapter.createEventListener(owner, (com.vungle.publisher.EventListener) args.get(0), ctx);
                }
            });
            return handlers;
        }

        public final class PublisherEventListener implements Supplier, com.vungle.publisher.EventListener {

            public com.vungle.publisher.EventListener delegate;

            public PublisherEventListener(com.vungle.publisher.EventListener delegate, CallContext ctx) {
                this.delegate = delegate;
            }

            @Override
            public final Object get() {
                return delegate;
            }
        }
    }

    public abstract static class AdvertisementAdapter extends VungleBaseAdapter {

        public static char[] adTable = {};
        public static long adKey = 9197020966100224340L;

        public AdvertisementAdapter(String gid, IAgent agent) {
            super(gid, agent);
        }

        @Override
        public final String fetchToken() {
            Class apiClass = getApiClass();
            FieldDef.Builder builder = getAgent().createFieldDefBuilder();
            builder.pageClass(String.class);
            builder.withStyle();
            builder.withFlag();
            FieldDef fieldDef = builder.build();
            List<Field> fields = getAgent().getFields(apiClass, fieldDef);
            try {
                for (Field field : fields) {
                    String value = (String) field.get(null);
                    if (value.startsWith(decryptAdString(12, '\uc00a', 0).intern())
                            || value.startsWith(decryptAdString(11, '\u6cc7', 12).intern())) {
                        return value;
                    }
                }
            } catch (Exception e) {
                return null;
            }
            return null;
        }

        @Override
        public final Map<String, BridgeFunction> createBindings() {
            Map<String, BridgeFunction> handlers = createBindings2();

            handlers.put(decryptAdString(14, '\0', 228).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return AdvertisementAdapter.isIncentivized((Placement) args.get(0));
                }
            });
            handlers.put(decryptAdString(13, '\0', 242).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return AdvertisementAdapter.getMarketId((Advertisement) args.get(0));
                }
            });
            handlers.put(decryptAdString(11, '\u9ee2', 255).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return AdvertisementAdapter.getCampaign((Advertisement) args.get(0));
                }
            });
            handlers.put(decryptAdString(19, '\u9125', 266).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return AdvertisementAdapter.getDownloadableUrls((Advertisement) args.get(0));
                }
            });
            final AdvertisementAdapter owner = this;
            handlers.put(decryptAdString(22, '\u7d53', 285).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return AdvertisementAdapter.createPlayAdCallback(owner, (PlayAdCallback) args.get(0), ctx);
                }
            });
            return handlers;
        }

        public abstract Map<String, BridgeFunction> createBindings2();

        public static PlayAdCallbackWrapper createPlayAdCallback(AdvertisementAdapter adapter, PlayAdCallback callback, CallContext ctx) {
            return adapter.new PlayAdCallbackWrapper(callback, ctx);
        }

        public abstract Class getApiClass();

        public static boolean isIncentivized(Placement placement) {
            return (placement != null && placement.isIncentivized());
        }

        public static String getMarketId(Advertisement advertisement) {
            return (advertisement != null ? advertisement.getAdMarketId() : null);
        }

        public static String getCampaign(Advertisement advertisement) {
            return (advertisement != null ? advertisement.getCampaign() : null);
        }

        public static Map getDownloadableUrls(Advertisement advertisement) {
            return (advertisement != null ? advertisement.getDownloadableUrls() : null);
        }

        public static String decryptAdString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int k = 0; k < length; k++) {
                chars[k] = (char) (int) (adTable[offset + k] ^ k * adKey ^ key);
            }
            return new String(chars);
        }

        @Override
        public Class resolveClass(String fqcn) {
            Class bridgeClass = null;
            switch (fqcn.hashCode()) {
                case -1850654380:
                    if (fqcn.equals(decryptAdString(6, '\u8524', 192).intern())) {
                        bridgeClass = Report.class;
                    }
                    break;
                case -1738296854:
                    if (fqcn.equals(decryptAdString(16, '\0', 212).intern())) {
                        bridgeClass = PlayAdCallbackWrapper.class;
                    }
                    break;
                case -1721428911:
                    if (fqcn.equals(decryptAdString(6, '\0', 23).intern())) {
                        bridgeClass = Vungle.class;
                    }
                    break;
                case -899612152:
                    if (fqcn.equals(decryptAdString(42, '\u5f9f', 99).intern())) {
                        bridgeClass = VungleWebViewActivity.class;
                    }
                    break;
                case -498060603:
                    if (fqcn.equals(decryptAdString(9, '\0', 154).intern())) {
                        bridgeClass = Placement.class;
                    }
                    break;
                case 505165239:
                    if (fqcn.equals(decryptAdString(21, '\0', 78).intern())) {
                        bridgeClass = VungleWebViewActivity.class;
                    }
                    break;
                case 670892517:
                    if (fqcn.equals(decryptAdString(13, '\uf12b', 141).intern())) {
                        bridgeClass = Advertisement.class;
                    }
                    break;
                case 1033471823:
                    if (fqcn.equals(decryptAdString(35, '\ua8ba', 43).intern())) {
                        bridgeClass = VungleActivity.class;
                    }
                    break;
                case 1205766784:
                    if (fqcn.equals(decryptAdString(14, '\u49e2', 29).intern())) {
                        bridgeClass = VungleActivity.class;
                    }
                    break;
                case 1208038126:
                    if (fqcn.equals(decryptAdString(15, '\u580d', 163).intern())) {
                        bridgeClass = VungleWebClient.class;
                    }
                    break;
                case 1230133745:
                    if (fqcn.equals(decryptAdString(14, '\uc847', 178).intern())) {
                        bridgeClass = WebAdPresenter.class;
                    }
                    break;
                case 1777696764:
                    if (fqcn.equals(decryptAdString(14, '\u1f4f', 198).intern())) {
                        bridgeClass = PlayAdCallback.class;
                    }
                    break;
                default:
                    break;
            }
            return bridgeClass;
        }

        // Reports each callback to the owner before forwarding it to the wrapped callback.
        public class PlayAdCallbackWrapper implements Supplier, PlayAdCallback {
            public static int callbackOffset = 89;
            public static char[] callbackTable = {};
            public static boolean callbackUseChars = true;
            public static boolean callbackUseBytes = true;

            public AdvertisementAdapter owner = AdvertisementAdapter.this;
            public PlayAdCallback delegate;
            public CallContext ctx;

            public PlayAdCallbackWrapper(PlayAdCallback delegate, CallContext ctx) {
                this.delegate = delegate;
                this.ctx = ctx;
            }

            public static String decryptCallbackString(String text, int[] codes, int shift, String encoded) {
                try {
                    byte[] bytes = encoded != null ? encoded.getBytes("") : null;
                    char[] chars = text != null ? text.toCharArray() : null;
                    char[] table = callbackTable;
                    int offset = callbackOffset;
                    if (callbackUseBytes) {
                        int length = bytes.length;
                        char[] result = new char[length];
                        for (int k = 0; k < length; k++) {
                            result[k] = (char) (table[bytes[length - 1 - k] + shift] - offset);
                        }
                        return new String(result);
                    }
                    if (callbackUseChars) {
                        int length = chars.length;
                        char[] result = new char[length];
                        for (int k = 0; k < length; k++) {
                            result[k] = (char) (table[chars[length - 1 - k] - shift] - offset);
                        }
                        return new String(result);
                    }
                    int length = codes.length;
                    char[] result = new char[length];
                    for (int k = 0; k < length; k++) {
                        result[k] = (char) (table[codes[length - 1 - k] - shift] - offset);
                    }
                    return new String(result);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public final Object get() {
                return delegate;
            }

            @Override
            public void onAdStart(String placementId) {
                owner.dispatchEvent(this, ctx, decryptCallbackString(null, null, 127, "").intern(), placementId);
                if (delegate != null) {
                    delegate.onAdStart(placementId);
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                owner.dispatchEvent(this, ctx, decryptCallbackString(null, null, 127, "").intern(), placementId, wasSuccessfulView, wasCallToActionClicked);
                if (delegate != null) {
                    delegate.onAdEnd(placementId, wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override
            public void onError(String placementId, Throwable e) {
                owner.dispatchEvent(this, ctx, decryptCallbackString(null, null, 127, "").intern(), placementId, e);
                if (delegate != null) {
                    delegate.onError(placementId, e);
                }
            }
        }
    }

    public static final class NetworkAdapter extends AdvertisementAdapter {

        public static short[] cipherShorts;
        public static byte[] cipherBytes = {};
        public static int charBase = 1493934965;
        public static int shiftOffset = 8;
        public static int indexOffset = -962189420;

        public NetworkAdapter(String prefix, IAgent agent) {
            super(prefix, agent);
        }

        @Override
        public final Class getApiClass() {
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        public final Class resolveClass(String fqcn) {
            Class bridgeClass = null;
            switch (fqcn.hashCode()) {
                case -1807437245:
                    if (fqcn.equals(decryptNetworkString((byte) 41, -9, -1493934900, (short) 0, 962189420).intern())) {
                        bridgeClass = AdvertisementPresenter.class;
                    }
                    break;
                default:
                    break;
            }
            return bridgeClass != null ? bridgeClass : super.resolveClass(fqcn);
        }

        @Override
        public final Map<String, BridgeFunction> createBindings2() {
            Map<String, BridgeFunction> handlers = new HashMap<>();
            return handlers;
        }

        public static String decryptNetworkString(byte key, int length, int seed, short delta, int index) {
            StringBuilder builder = new StringBuilder();
            int count = length + shiftOffset;
            int extra = 0;
            // a length of -1 means the real length is read from the table
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (cipherBytes != null) {
                    count = (byte) (cipherBytes[indexOffset + index] + shiftOffset);
                } else {
                    count = (short) (cipherShorts[indexOffset + index] + shiftOffset);
                }
            }
            if (count > 0) {
                int position = index + count - 2 + indexOffset;
                if (lengthFromTable) {
                    extra = 1;
                }
                position += extra;
                char current = (char) (seed + charBase);
                builder.append(current);
                for (int k = 1; k < count; k++) {
                    short step;
                    if (cipherBytes != null) {
                        step = (byte) (cipherBytes[position] + delta);
                    } else {
                        step = (short) (cipherShorts[position] + delta);
                    }
                    position--;
                    current += step ^ key;
                    builder.append(current);
                }
            }
            return builder.toString();
        }
    }

    public static final class ApiAdapter extends AdvertisementAdapter {

        public static char[] apiTable = {};
        public static long apiKey = 7667685690375944421L;

        public ApiAdapter(String prefix, IAgent agent) {
            super(prefix, agent);
        }

        public static String decryptApiString(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int k = 0; k < length; k++) {
                chars[k] = (char) (int) (apiTable[offset + k] ^ k * apiKey ^ key);
            }
            return new String(chars);
        }

        @Override
        public final Class getApiClass() {
            return VungleApiClient.class;
        }

        @Override
        public final Class resolveClass(String fqcn) {
            Class bridgeClass = null;
            switch (fqcn.hashCode()) {
                case -2075872274:
                    if (fqcn.equals(decryptApiString(16, '\ubddb', 85).intern())) {
                        bridgeClass = MRAIDAdPresenter.class;
                    }
                    break;
                case -1836618638:
                    if (fqcn.equals(decryptApiString(10, '\u58ba', 305).intern())) {
                        bridgeClass = AdActivity.class;
                    }
                    break;
                case -1740904301:
                    if (fqcn.equals(decryptApiString(11, '\0', 35).intern())) {
                        bridgeClass = LocalAdView.class;
                    }
                    break;
                case -1645989810:
                    if (fqcn.equals(decryptApiString(15, '\u68c8', 254).intern())) {
                        bridgeClass = MraidDelegateWrapper.class;
                    }
                    break;
                case -1057659822:
                    if (fqcn.equals(decryptApiString(36, '\0', 269).intern())) {
                        bridgeClass = AdContract.AdvertisementPresenter.EventListener.class;
                    }
                    break;
                case -965507231:
                    if (fqcn.equals(decryptApiString(10, '\ue1ac', 205).intern())) {
                        bridgeClass = WebViewAPI.class;
                    }
                    break;
                case -828205665:
                    if (fqcn.equals(decryptApiString(11, '\ua69c', 230).intern())) {
                        bridgeClass = MRAIDAdView.class;
                    }
                    break;
                case -747599243:
                    if (fqcn.equals(decryptApiString(10, '\0', 10).intern())) {
                        bridgeClass = AdContract.class;
                    }
                    break;
                case -350701718:
                    if (fqcn.equals(decryptApiString(10, '\0', 0).intern())) {
                        bridgeClass = Repository.class;
                    }
                    break;
                case 332396988:
                    if (fqcn.equals(decryptApiString(9, '\u0e6e', 182).intern())) {
                        bridgeClass = WebAdContract.WebAdView.class;
                    }
                    break;
                case 746354589:
                    if (fqcn.equals(decryptApiString(14, '\0', 55).intern())) {
                        bridgeClass = LocalAdContract.LocalPresenter.class;
                    }
                    break;
                case 798818448:
                    if (fqcn.equals(decryptApiString(9, '\uf84b', 46).intern())) {
                        bridgeClass = LocalAdContract.LocalView.class;
                    }
                    break;
                case 1110462460:
                    if (fqcn.equals(decryptApiString(13, '\uabf5', 241).intern())) {
                        bridgeClass = WebViewAPI.MRAIDDelegate.class;
                    }
                    break;
                case 1208038126:
                    if (fqcn.equals(decryptApiString(15, '\0', 215).intern())) {
                        bridgeClass = VungleWebClient.class;
                    }
                    break;
                case 1230133745:
                    if (fqcn.equals(decryptApiString(14, '\ufd53', 191).intern())) {
                        bridgeClass = WebAdContract.WebAdPresenter.class;
                    }
                    break;
                case 1461477995:
                    if (fqcn.equals(decryptApiString(32, '\0', 134).intern())) {
                        bridgeClass = AdvertisementPresentationFactory.class;
                    }
                    break;
                case 1525328267:
                    if (fqcn.equals(decryptApiString(16, '\ua9c6', 166).intern())) {
                        bridgeClass = LocalPresenterWrapper.class;
                    }
                    break;
                case 1611471226:
                    if (fqcn.equals(decryptApiString(16, '\0', 69).intern())) {
                        bridgeClass = LocalAdPresenter.class;
                    }
                    break;
                case 1731532800:
                    if (fqcn.equals(decryptApiString(15, '\0', 20).intern())) {
                        bridgeClass = LocalAdContract.class;
                    }
                    break;
                case 1861686093:
                    if (fqcn.equals(decryptApiString(33, '\0', 101).intern())) {
                        bridgeClass = AdContract.AdvertisementPresenter.class;
                    }
                    break;
                default:
                    break;
            }
            return bridgeClass != null ? bridgeClass : super.resolveClass(fqcn);
        }

        @Override
        public final Map<String, BridgeFunction> createBindings2() {
            Map<String, BridgeFunction> handlers = new HashMap<>();
            final ApiAdapter owner = this;
            handlers.put(decryptApiString(12, '\u7cc3', 315).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return ApiAdapter.loadPlacement((Repository) args.get(0), (String) args.get(1));
                }
            });
            handlers.put(decryptApiString(22, '\u2656', 327).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return ApiAdapter.createLocalPresenter(owner, (LocalAdContract.LocalPresenter) args.get(0), ctx);
                }
            });
            handlers.put(decryptApiString(43, '\u4e64', 349).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return ApiAdapter.createPresenterListener(owner, (AdContract.AdvertisementPresenter.EventListener) args.get(0), ctx);
                }
            });
            handlers.put(decryptApiString(21, '\0', 392).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(List<Object> args, CallContext ctx) {
                    return ApiAdapter.createMraidDelegate(owner, (WebViewAPI.MRAIDDelegate) args.get(0), ctx);
                }
            });
            return handlers;
        }

        public static Placement loadPlacement(Repository repository, String placementId) {
            return repository != null ? (Placement) repository.load(placementId, Placement.class).get() : null;
        }

        public static LocalPresenterWrapper createLocalPresenter(ApiAdapter adapter, LocalAdContract.LocalPresenter presenter, CallContext ctx) {
            return adapter.new LocalPresenterWrapper(presenter, ctx);
        }

        public static EventListenerWrapper createPresenterListener(ApiAdapter adapter, AdContract.AdvertisementPresenter.EventListener listener, CallContext ctx) {
            return adapter.new EventListenerWrapper(listener, ctx);
        }

        public static MraidDelegateWrapper createMraidDelegate(ApiAdapter adapter, WebViewAPI.MRAIDDelegate delegate, CallContext ctx) {
            return adapter.new MraidDelegateWrapper(delegate, ctx);
        }

        public class MraidDelegateWrapper implements Supplier, WebViewAPI.MRAIDDelegate {
            public static char delegateModulus = '\u0005';
            public static char[] delegateTable = {};

            public ApiAdapter owner = ApiAdapter.this;
            public WebViewAPI.MRAIDDelegate delegate;
            public CallContext ctx;

            public MraidDelegateWrapper(WebViewAPI.MRAIDDelegate delegate, CallContext ctx) {
                this.delegate = delegate;
                this.ctx = ctx;
            }

            // Decodes the string pair by pair over a square table.
            public static String decryptDelegateString(byte shift, String text, int length) {
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = delegateTable;
                char modulus = delegateModulus;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int k = 0; k < length; k += 2) {
                        char left = chars[k];
                        char right = chars[k + 1];
                        if (left == right) {
                            result[k] = (char) (left - shift);
                            result[k + 1] = (char) (right - shift);
                        } else {
                            int leftRow = ModMath.quotient(left, modulus);
                            int leftColumn = ModMath.modulo(left, modulus);
                            int rightRow = ModMath.quotient(right, modulus);
                            int rightColumn = ModMath.modulo(right, modulus);
                            if (leftColumn == rightColumn) {
                                int leftPrevious = ModMath.previousIndex(leftRow, modulus);
                                int rightPrevious = ModMath.previousIndex(rightRow, modulus);
                                int leftIndex = ModMath.linearIndex(leftPrevious, leftColumn, modulus);
                                int rightIndex = ModMath.linearIndex(rightPrevious, rightColumn, modulus);
                                result[k] = table[leftIndex];
                                result[k + 1] = table[rightIndex];
                            } else if (leftRow == rightRow) {
                                int leftPrevious = ModMath.previousIndex(leftColumn, modulus);
                                int rightPrevious = ModMath.previousIndex(rightColumn, modulus);
                                int leftIndex = ModMath.linearIndex(leftRow, leftPrevious, modulus);
                                int rightIndex = ModMath.linearIndex(rightRow, rightPrevious, modulus);
                                result[k] = table[leftIndex];
                                result[k + 1] = table[rightIndex];
                            } else {
                                int leftIndex = ModMath.linearIndex(leftRow, rightColumn, modulus);
                                int rightIndex = ModMath.linearIndex(rightRow, leftColumn, modulus);
                                result[k] = table[leftIndex];
                                result[k + 1] = table[rightIndex];
                            }
                        }
                    }
                }
                return new String(result);
            }

            @Override
            public final Object get() {
                return delegate;
            }

            @Override
            public boolean processCommand(String command, JsonObject arguments) {
                owner.dispatchEvent(this, ctx, decryptDelegateString((byte) 66, "", 28).intern(), command, arguments.toString());
                if (delegate == null) {
                    return false;
                }
                return delegate.processCommand(command, arguments);
            }
        }

        public final class EventListenerWrapper implements Supplier, AdContract.AdvertisementPresenter.EventListener {
            public static char listenerModulus = '\u0005';
            public static char[] listenerTable = {};

            public ApiAdapter owner = ApiAdapter.this;
            public AdContract.AdvertisementPresenter.EventListener delegate;
            public CallContext ctx;

            public EventListenerWrapper(AdContract.AdvertisementPresenter.EventListener delegate, CallContext ctx) {
                this.delegate = delegate;
                this.ctx = ctx;
            }

            // Decodes the string pair by pair over a square table.
            public static String decryptListenerString(byte shift, String text, int length) {
                char[] chars = text != null ? text.toCharArray() : null;
                char[] table = listenerTable;
                char modulus = listenerModulus;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int k = 0; k < length; k += 2) {
                        char left = chars[k];
                        char right = chars[k + 1];
                        if (left == right) {
                            result[k] = (char) (left - shift);
                            result[k + 1] = (char) (right - shift);
                        } else {
                            int leftRow = ModMath.quotient(left, modulus);
                            int leftColumn = ModMath.modulo(left, modulus);
                            int rightRow = ModMath.quotient(right, modulus);
                            int rightColumn = ModMath.modulo(right, modulus);
                            if (leftColumn == rightColumn) {
                                int leftPrevious = ModMath.previousIndex(leftRow, modulus);
                                int rightPrevious = ModMath.previousIndex(rightRow, modulus);
                                int leftIndex = ModMath.linearIndex(leftPrevious, leftColumn, modulus);
                                int rightIndex = ModMath.linearIndex(rightPrevious, rightColumn, modulus);
                                result[k] = table[leftIndex];
                                result[k + 1] = table[rightIndex];
                            } else if (leftRow == rightRow) {
                                int leftPrevious = ModMath.previousIndex(leftColumn, modulus);
                                int rightPrevious = ModMath.previousIndex(rightColumn, modulus);
                                int leftIndex = ModMath.linearIndex(leftRow, leftPrevious, modulus);
                                int rightIndex = ModMath.linearIndex(rightRow, rightPrevious, modulus);
                                result[k] = table[leftIndex];
                                result[k + 1] = table[rightIndex];
                            } else {
                                int leftIndex = ModMath.linearIndex(leftRow, rightColumn, modulus);
                                int rightIndex = ModMath.linearIndex(rightRow, leftColumn, modulus);
                                result[k] = table[leftIndex];
                                result[k + 1] = table[rightIndex];
                            }
                        }
                    }
                }
                return new String(result);
            }

            @Override
            public final Object get() {
                return delegate;
            }

            @Override
            public final void onError(Throwable cause, String ruleId) {
                owner.dispatchEvent(this, ctx, decryptListenerString((byte) 40, "", 44).intern(), cause.getMessage(), ruleId);
                if (delegate != null) {
                    delegate.onError(cause, ruleId);
                }
            }

            @Override
            public final void onNext(String placementId, String value, String url) {
                owner.dispatchEvent(this, ctx, decryptListenerString((byte) 13, "", 43).intern(), placementId, value, url);
                if (delegate != null) {
                    delegate.onNext(placementId, value, url);
                }
            }
        }

        public class LocalPresenterWrapper implements Supplier, LocalAdContract.LocalPresenter {
            public static char[] presenterTable = {};
            public static long presenterKey = 3650893472043790928L;

            public ApiAdapter owner = ApiAdapter.this;
            public LocalAdContract.LocalPresenter delegate;
            public CallContext ctx;

            public LocalPresenterWrapper(LocalAdContract.LocalPresenter delegate, CallContext ctx) {
                this.delegate = delegate;
                this.ctx = ctx;
            }

            public static String decryptPresenterString(int length, char key, int offset) {
                char[] chars = new char[length];
                for (int k = 0; k < length; k++) {
                    chars[k] = (char) (int) (presenterTable[offset + k] ^ k * presenterKey ^ key);
                }
                return new String(chars);
            }

            @Override
            public void attach(AdContract.AdView view, OptionsState storedState) {
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;
                owner.dispatchEvent(this, ctx, decryptPresenterString(21, '\uce44', 155).intern(), localView, storedState);
                if (delegate != null) {
                    delegate.attach(localView, storedState);
                }
            }

            @Override
            public final Object get() {
                return delegate;
            }

            @Override
            public void detach(boolean isChangingConfiguration) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(21, '\ubb7e', 176).intern(), isChangingConfiguration);
                if (delegate != null) {
                    delegate.detach(isChangingConfiguration);
                }
            }

            @Override
            public void generateSaveState(OptionsState storedState) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(32, '\0', 261).intern(), storedState);
                if (delegate != null) {
                    delegate.generateSaveState(storedState);
                }
            }

            @Override
            public boolean handleExit(String message) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(25, '\0', 197).intern(), message);
                if (delegate == null) {
                    return false;
                }
                return delegate.handleExit(message);
            }

            @Override
            public void onDownload() {
                owner.dispatchEvent(this, ctx, decryptPresenterString(25, '\ued4b', 79).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onDownload();
                }
            }

            @Override
            public boolean onMediaError(String url) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(27, '\0', 104).intern(), url);
                if (delegate != null) {
                    return delegate.onMediaError(url);
                }
                return false;
            }

            @Override
            public void onMraidAction(String mraidAction) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(28, '\0', 395).intern(), mraidAction);
                if (delegate == null) {
                    return;
                }
                delegate.onMraidAction(mraidAction);
            }

            @Override
            public void onMute(boolean isMuted) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(21, '\ue684', 58).intern(), isMuted);
                if (delegate != null) {
                    delegate.onMute(isMuted);
                }
            }

            @Override
            public void onPrivacy() {
                owner.dispatchEvent(this, ctx, decryptPresenterString(24, '\0', 131).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
                delegate.onPrivacy();
            }

            @Override
            public void onProgressUpdate(int millisPlayed, float totalMillis) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(31, '\0', 0).intern(), millisPlayed, (double) totalMillis);
                if (delegate != null) {
                    delegate.onProgressUpdate(millisPlayed, totalMillis);
                }
            }

            @Override
            public void onVideoStart(int millisPlayed, float totalMillis) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(27, '\u3ef9', 31).intern(), millisPlayed, (double) totalMillis);
                if (delegate != null) {
                    delegate.onVideoStart(millisPlayed, totalMillis);
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                owner.dispatchEvent(this, ctx, decryptPresenterString(41, '\u057f', 354).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onViewConfigurationChanged();
                }
            }

            @Override
            public void restoreFromSave(OptionsState storedState) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(30, '\0', 293).intern(), storedState);
                if (delegate != null) {
                    delegate.restoreFromSave(storedState);
                }
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener listener) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(31, '\0', 323).intern(), listener);
                if (delegate == null) {
                    return;
                }
                delegate.setEventListener(listener);
            }

            @Override
            public void start() {
                owner.dispatchEvent(this, ctx, decryptPresenterString(20, '\u388d', 222).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.start();
                }
            }

            @Override
            public void stop(boolean switchOrientation, boolean sendCloseEvent) {
                owner.dispatchEvent(this, ctx, decryptPresenterString(19, '\0', 242).intern(), switchOrientation, sendCloseEvent);
                if (delegate != null) {
                    delegate.stop(switchOrientation, sendCloseEvent);
                }
            }
        }
    }
}
