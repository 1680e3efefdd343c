/*
 * Lets a host agent reach into an ad SDK by string: `resolveClass` turns a requested name into a
 * Java class, and `getFunctions` returns a map from string keys to small callables that read SDK
 * fields or build listener adapters. Every lookup string is rebuilt at run time from a character
 * table XORed with a key, by `decode` here and by the helpers inside the two nested subclasses.
 * Each subclass checks its own names first and then defers to the base `resolveClass`. Each
 * subclass also starts from a fresh copy of the base function map and adds its own entries. The
 * static initializer must fill the base table before any lookup runs.
 */
package ads.bridge;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class BridgeRegistry extends BridgeBase {

    /**
     * Shared table for `decode`. Slices are laid end to end: 0–23 for `getSdkVersion`, 24–834 for
     * `resolveClass` and 835–990 for `getFunctions`. The last slice starts at 955 and has 36
     * chars, so it ends exactly at the 991 chars the initializer loads.
     */
    public static char[] encodedStrings;
    /**
     * XOR key for `decode`. Only the low 16 bits of each product with the char index survive the
     * cast to char.
     */
    public static long stringKey;

    static {
        // Runs once at class load. Any failure is rethrown unchecked through `sneakyThrow`, so the
        // class fails to initialize instead of running with an empty table.
        try {
            char[] dct = new char[991];
            // `asCharBuffer` reads the bytes as big-endian 16-bit chars, the `ByteBuffer` default,
            // so two bytes make each table entry.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(dct, 0, 991);
            encodedStrings = dct;
            stringKey = -7143474075130631212L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the namespace and agent straight to `BridgeBase`; this class adds no state of its own
     * per instance.
     */
    public BridgeRegistry(String classNamespace, IAgent agent) {
        super(classNamespace, agent);
    }

    /**
     * Non-static inner class, so each adapter is tied to an enclosing `BridgeRegistry` instance;
     * the static factories below supply it with `outer.new`.
     */
    public class WebViewClientListenerAdapter implements HyprMXWebViewClient.HyprMXWebViewClientListener, Supplier {
        public HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        /**
         * The call context is accepted so the signature matches the other factories, but only the
         * listener is stored.
         */
        public WebViewClientListenerAdapter(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext ctx) {
            this.listener = listener;
        }

        /**
         * Lets the bridge recover the wrapped SDK listener itself rather than the adapter.
         */
        @Override
        public final Object get() {
            return this.listener;
        }
    }

    /**
     * Same wrapper pattern as the web-view-client adapter, for offer-viewer listeners.
     */
    public class OfferViewerListenerAdapter implements OfferViewerHandler.OfferViewerHandlerListener, Supplier {
        public OfferViewerHandler.OfferViewerHandlerListener listener;
        public OfferViewerListenerAdapter(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            return this.listener;
        }
    }

    /**
     * Same wrapper pattern again, for skip-controller listeners.
     */
    public class SkipListenerAdapter implements HyprMXSkipController.Listener, Supplier {
        public HyprMXSkipController.Listener listener;
        public SkipListenerAdapter(HyprMXSkipController.Listener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            return this.listener;
        }
    }

    /**
     * Static factory so a `BridgeFunction` can build the inner adapter without its own reference
     * to the outer class; the first argument becomes the adapter's enclosing instance.
     */
    public static OfferViewerListenerAdapter createOfferViewerListener(BridgeRegistry BridgeRegistry,
                                                                      OfferViewerHandler.OfferViewerHandlerListener listener, CallContext ctx) {
        return BridgeRegistry.new OfferViewerListenerAdapter(listener, ctx);
    }

    public static WebViewClientListenerAdapter createWebViewClientListener(BridgeRegistry BridgeRegistry,
                                                                           HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext ctx) {
        return BridgeRegistry.new WebViewClientListenerAdapter(listener, ctx);
    }

    public static SkipListenerAdapter createSkipListener(BridgeRegistry BridgeRegistry,
                                                         HyprMXSkipController.Listener listener, CallContext ctx) {
        return BridgeRegistry.new SkipListenerAdapter(listener, ctx);
    }

    /**
     * OfferCacheEntity
     */
    public static String getClickThroughUrl(final OfferCacheEntity OfferCacheEntity) {
        // Direct field read; a null entity throws `NullPointerException`.
        return OfferCacheEntity.clickThroughUrl;
    }


    /**
     * WebTrafficObject
     */
    public static List getUrls(final WebTrafficObject WebTrafficObject) {
        // Returns the object's own list reference, so changes made by the caller show up in the
        // `WebTrafficObject`.
        return WebTrafficObject.urls;
    }

    @Override
    public Class resolveClass(final String className) {
        // The `hashCode` switch narrows the candidates cheaply, and the `equals` check then
        // confirms the exact string. A name whose hash collides with a case but fails `equals`
        // breaks out and ends in null.
        switch (className.hashCode()) {
            case -1345825871:
                // Reads 16 chars starting at table offset 24; each later case starts where the
                // previous slice ended (24+16=40, 40+31=71, and so on).
                if (className.equals(decode(16, '\u1412', 24).intern())) {
                    return HyprMXProperties.class;
                }
                break;
            case -1711062568:
                if (className.equals(decode(31, '\0', 40).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            // A second, different decoded string also maps to `HyprMXWebViewWithClosableNavBar`.
            // Several classes below are likewise reachable through two keys.
            case -1056910325:
                if (className.equals(decode(63, '\uea49', 71).intern())) {
                    return HyprMXWebViewWithClosableNavBar.class;
                }
                break;
            case -793729563:
                if (className.equals(decode(22, '\0', 134).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -1783324338:
                if (className.equals(decode(54, '\u8b28', 156).intern())) {
                    return HyprMXNoOffersActivity.class;
                }
                break;
            case -48720897:
                if (className.equals(decode(25, '\0', 210).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case -411143178:
                if (className.equals(decode(57, '\u2bfe', 235).intern())) {
                    return HyprMXOfferViewerActivity.class;
                }
                break;
            case 1056638846:
                if (className.equals(decode(33, '\u8af8', 292).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case -1625751435:
                if (className.equals(decode(65, '\0', 325).intern())) {
                    return HyprMXRequiredInformationActivity.class;
                }
                break;
            case 1564846544:
                if (className.equals(decode(24, '\0', 390).intern())) {
                    return HyprMXBaseViewController.class;
                }
                break;
            case -58290677:
                if (className.equals(decode(24, '\ud3a1', 414).intern())) {
                    return HyprMXVastViewController.class;
                }
                break;
            case -2115661176:
                if (className.equals(decode(30, '\0', 438).intern())) {
                    return HyprMXWebTrafficViewController.class;
                }
                break;
            case 1527993897:
                if (className.equals(decode(16, '\u845a', 468).intern())) {
                    return OfferCacheEntity.class;
                }
                break;
            case -1289932600:
                if (className.equals(decode(16, '\0', 484).intern())) {
                    return WebTrafficObject.class;
                }
                break;
            case 1775126662:
                if (className.equals(decode(13, '\u8094', 500).intern())) {
                    return WebTrafficObject.WebTrafficURL.class;
                }
                break;
            case 1872662391:
                if (className.equals(decode(25, '\uc306', 513).intern())) {
                    return HyprMXLearnMoreController.class;
                }
                break;
            case 902272186:
                if (className.equals(decode(25, '\0', 538).intern())) {
                    return HyprMXMraidViewController.class;
                }
                break;
            case -1429076201:
                if (className.equals(decode(28, '\u131b', 563).intern())) {
                    return HyprMXOfferWebViewController.class;
                }
                break;
            case -1632261541:
                if (className.equals(decode(13, '\0', 591).intern())) {
                    return HyprMXWebView.class;
                }
                break;
            case 748493318:
                if (className.equals(decode(19, '\0', 604).intern())) {
                    return HyprMXWebViewClient.class;
                }
                break;
            case 9755866:
                if (className.equals(decode(27, '\u05f0', 623).intern())) {
                    return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
                }
                break;
            case 1575934042:
                if (className.equals(decode(24, '\ua747', 650).intern())) {
                    return com.hyprmx.android.sdk.activity.OfferViewerHandler.class;
                }
                break;
            case -1102538544:
                if (className.equals(decode(26, '\0', 674).intern())) {
                    return com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener.class;
                }
                break;
            case -684201479:
                if (className.equals(decode(20, '\0', 700).intern())) {
                    return HyprMXSkipController.class;
                }
                break;
            case -2082076211:
                if (className.equals(decode(28, '\0', 720).intern())) {
                    return HyprMXSkipController.Listener.class;
                }
                break;
            // The three adapter classes defined here are resolvable too, so the agent can treat
            // the objects the factory functions return as known types.
            case -1983556162:
                if (className.equals(decode(28, '\0', 748).intern())) {
                    return OfferViewerListenerAdapter.class;
                }
                break;
            case -1531986516:
                if (className.equals(decode(29, '\ud38e', 776).intern())) {
                    return WebViewClientListenerAdapter.class;
                }
                break;
            case 1663517499:
                if (className.equals(decode(30, '\udfb6', 805).intern())) {
                    return SkipListenerAdapter.class;
                }
                break;
        }

        // Unknown names return null rather than throwing. Subclasses fall through to this after
        // their own checks.
        return null;
    }

    @Override
    public final String getSdkVersion() {
        String version;
        try {
            // The field is static, so `get(null)` works. If the value is not a String, the cast
            // throws `ClassCastException`, which is caught like a missing field and leads to the
            // fallback.
            version = (String) BuildConfig.class.getDeclaredField(decode(12, '\u397d', 0).intern()).get(null);
        } catch (Exception e) {
            try {
                // Fallback path: asks the agent for the value, using a second 12-char key decoded
                // from offsets 12–23. If that also throws, the method gives up and returns null.
                return getAgent().getFirstString(BuildConfig.class, decode(12, '\ua33d', 12).intern());
            } catch (Exception e2) {
                return null;
            }
        }
        return version;
    }

    @Override
    public Map<String, BridgeFunction> getFunctions() {
        // Captured so the anonymous functions can pass this instance as the adapters' enclosing
        // object.
        final BridgeRegistry registry = this;

        // A new map on every call, so subclasses can add to the result of `super.getFunctions()`
        // without touching a shared map.
        final Map<String, BridgeFunction> functions = new HashMap<>();
        // Each function reads its argument from index 0. An empty list throws
        // `IndexOutOfBoundsException`, and an argument of the wrong type throws
        // `ClassCastException`.
        functions.put(decode(28, '\0', 858).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(final List<Object> params, final CallContext ctx) {
                return BridgeRegistry.getClickThroughUrl((OfferCacheEntity) params.get(0));
            }
        });
        // Inserted after the key at 858, but its slice is 835–857; insertion order has no effect
        // in a `HashMap`.
        functions.put(decode(23, '\0', 835).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(final List<Object> params, final CallContext ctx) {
                return BridgeRegistry.getUrls((WebTrafficObject) params.get(0));
            }
        });
        // The adapter factories are the only functions here that forward the call context.
        functions.put(decode(34, '\u04d2', 886).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(final List<Object> params, final CallContext ctx) {
                return BridgeRegistry.createOfferViewerListener(registry, (com.hyprmx.android.sdk.activity.OfferViewerHandler.OfferViewerHandlerListener) params.get(0), ctx);
            }
        });
        functions.put(decode(35, '\0', 920).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(final List<Object> params, final CallContext ctx) {
                return BridgeRegistry.createWebViewClientListener(registry, (HyprMXWebViewClient.HyprMXWebViewClientListener) params.get(0), ctx);
            }
        });
        functions.put(decode(36, '\ub97f', 955).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(final List<Object> params, final CallContext ctx) {
                return BridgeRegistry.createSkipListener(registry, (HyprMXSkipController.Listener) params.get(0), ctx);
            }
        });

        return functions;
    }

    // Decodes a string of the given length from the encoded table, starting at pos.
    public static String decode(int length, char dmt, int pos) {
        char source[] = encodedStrings;
        char decodedChars[] = new char[length];
        for (int i = 0; i < length; i++, pos++) {
            decodedChars[i] = (char) (source[pos] ^ (i * stringKey) ^ dmt);

        }
        return new String(decodedChars);
    }

    /**
     * Adds offer and helper lookups on top of the base registry; its strings use their own
     * per-string decoder rather than the shared table.
     */
    public static final class OfferBridge extends BridgeRegistry {

        public OfferBridge(String classNamespace, IAgent agent) {
            super(classNamespace, agent);
        }

        @Override
        public final Class resolveClass(final String className) {

            // Same hash-then-equals pattern as the base class. Its own names are checked first, so
            // they take precedence over any base entry with the same string.
            switch (className.hashCode()) {
                case 1596441900:
                    if (className.equals(decodeOfferString("").intern())) {
                        return HyprMXHelper.class;
                    }
                    break;
                case 76098108:
                    if (className.equals(decodeOfferString("").intern())) {
                        return Offer.class;
                    }
                    break;

            }

            // Anything not matched here is resolved by the base registry, which may return null.
            return super.resolveClass(className);
        }

        /**
         * Offer
         */
        public static String getOfferType(final Offer Offer) {
            // Direct field read; a null offer throws `NullPointerException`, as do the other
            // accessors below.
            return Offer.type;
        }

        public static String getRewardText(final Offer Offer) {
            return Offer.getRewardText();
        }

        public static int getRewardQuantity(final Offer Offer) {
            return Offer.getRewardQuantity();
        }

        /**
         * HyprMXHelper
         */
        public static HyprMXHelper getHelper() {
            // Returns whatever singleton `HyprMXHelper` provides; this function ignores its
            // parameter list entirely.
            return HyprMXHelper.getInstance();
        }

        public static String getPropertyId(final HyprMXHelper helper) {
            return helper.getPropertyId();
        }

        public static String getDistributorId(final HyprMXHelper helper) {
            return helper.getDistributorId();
        }

        @Override
        public final Map<String, BridgeFunction> getFunctions() {
            // Starts from the base map, so every base function is also available here. A key equal
            // to a base key replaces the base entry.
            final Map<String, BridgeFunction> functions = super.getFunctions();

            functions.put(decodeOfferString("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return OfferBridge.getOfferType((Offer) params.get(0));
                }
            });
            functions.put(decodeOfferString("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {

                    return OfferBridge.getRewardQuantity((Offer) params.get(0));
                }
            });
            functions.put(decodeOfferString("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {

                    return OfferBridge.getRewardText((Offer) params.get(0));
                }
            });
            // Expects a `HyprMXHelper` at index 0, such as the one returned by the `getHelper`
            // function, so callers fetch the helper first.
            functions.put(decodeOfferString("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return OfferBridge.getDistributorId((HyprMXHelper) params.get(0));
                }
            });
            functions.put(decodeOfferString("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return OfferBridge.getPropertyId((HyprMXHelper) params.get(0));
                }
            });
            functions.put(decodeOfferString("").intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return OfferBridge.getHelper();
                }
            });


            return functions;
        }

        /**
         * XOR key for `decodeOfferString`; like `stringKey`, only its low 16 bits reach the
         * result.
         */
        public static long offerKey = -2437749739714347225L;

        // The first char of the encoded string seeds the decoding of the rest.
        public static String decodeOfferString(String encoded) {
            // The result is one char shorter than the input, because the leading seed char is
            // consumed. Multiplication binds tighter than XOR, so char i is `source[i] ^ (i*seed)
            // ^ offerKey`. For example, char 1 is `source[1] ^ seed ^ offerKey`, cut to 16 bits.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char seed = source[0];
            char decodedChars[] = new char[source.length - 1];
            for (int i = 1; i < source.length; i++) {
                decodedChars[i - 1] = (char) (source[i] ^ i * seed ^ offerKey);

            }
            return new String(decodedChars);
        }
    }

    /**
     * Adds placement, ad, dependency-holder and preloaded-data lookups. It uses its own table and
     * key with the same decoding scheme as the base `decode`.
     */
    public static final class PlacementBridge extends BridgeRegistry {

        public PlacementBridge(String classNamespace, IAgent agent) {
            super(classNamespace, agent);
        }

        @Override
        public final Map<String, BridgeFunction> getFunctions() {
            // Fresh base map plus placement entries. Its keys use the slices at offsets 48–235 of
            // `placementStrings`.
            final Map<String, BridgeFunction> functions = super.getFunctions();

            functions.put(decodePlacementString(9, '\ufb4b', 48).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getAdType((Ad) params.get(0));
                }
            });
            functions.put(decodePlacementString(20, '\u994d', 57).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    // Takes a String, not an SDK object, and converts it through
                    // `toPlacementType`, which may return null.
                    return PlacementBridge.toPlacementType((String) params.get(0));
                }
            });
            functions.put(decodePlacementString(25, '\u623e', 77).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getAdCode((Ad) params.get(0));
                }
            });
            functions.put(decodePlacementString(21, '\0', 102).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getAdDetails((Ad) params.get(0));
                }
            });
            functions.put(decodePlacementString(27, '\u4fc7', 123).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    // Takes no arguments; its result is meant to be passed to the
                    // `DependencyHolder` functions that follow.
                    return PlacementBridge.getDependencyHolder();
                }
            });
            functions.put(decodePlacementString(16, '\u25f5', 150).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getDistributorId((DependencyHolder) params.get(0));
                }
            });
            functions.put(decodePlacementString(19, '\u7f96', 166).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    // The controller returned here is the input expected by the
                    // `getPlacementController` function below, so the two are called in that
                    // order.
                    return PlacementBridge.getController();
                }
            });
            functions.put(decodePlacementString(22, '\0', 185).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getPlacementController((HyprMXController) params.get(0));
                }
            });
            functions.put(decodePlacementString(16, '\uce2a', 207).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getPreloadedData((DependencyHolder) params.get(0));
                }
            });
            functions.put(decodePlacementString(13, '\0', 223).intern(), new BridgeFunction() {
                @Override
                public final Object invoke(final List<Object> params, final CallContext ctx) {
                    return PlacementBridge.getParameters((PreloadedVastData) params.get(0));
                }
            });

            return functions;
        }

        @Override
        public final Class resolveClass(final String className) {
            // Placement names are checked before the base registry's. The four slices at 0–47 come
            // first in this bridge's table.
            switch (className.hashCode()) {
                case 99044255:
                    if (className.equals(decodePlacementString(13, '\ue7aa', 0).intern())) {
                        return PlacementType.class;
                    }
                    break;
                case 2115:
                    if (className.equals(decodePlacementString(2, '\0', 13).intern())) {
                        return Ad.class;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decodePlacementString(16, '\ufb89', 15).intern())) {
                        return com.hyprmx.android.sdk.core.DependencyHolder.class;
                    }
                    break;
                case -352824194:
                    if (className.equals(decodePlacementString(17, '\0', 31).intern())) {
                        return PreloadedVastData.class;
                    }
                    break;
            }

            return super.resolveClass(className);
        }

        /**
         * The slices used by this bridge run contiguously from offset 0 to 277: `resolveClass`
         * 0–47, `getFunctions` 48–235 and `toPlacementType` 236–277. So the table must hold at
         * least 278 chars.
         */
        public static char[] placementStrings = {};
        /**
         * XOR key for `decodePlacementString`.
         */
        public static long placementKey = 341388118984677087L;

        // Decodes a string of the given length from this bridge's table, starting at pos.
        public static String decodePlacementString(int length, char dmt, int pos) {
            char source[] = placementStrings;
            char decodedChars[] = new char[length];
            for (int i = 0; i < length; i++, pos++) {
                decodedChars[i] = (char) (source[pos] ^ (i * placementKey) ^ dmt);

            }
            return new String(decodedChars);
        }

        /**
         * PlacementController
         */
        public static PlacementController getPlacementController(HyprMXController controller) {
            return controller.getPlacementController();
        }

        public static HyprMXController getController() {
            // Delegates to `ControllerProvider` in the core package rather than reading a
            // singleton field here.
            return ads.sdk.core.ControllerProvider.getController();
        }

        public static DependencyHolder getDependencyHolder() {
            // Returns the Kotlin-style singleton field of `DependencyHolder` directly.
            return DependencyHolder.INSTANCE;
        }

        public static String getDistributorId(final DependencyHolder dependencyHolder) {
            return dependencyHolder.getDistributorId();
        }

        /**
         * Ad
         */
        public static String getAdType(final Ad Ad) {
            return Ad.type;
        }

        public static String getAdDetails(final Ad Ad) {
            // Ad details and code are read through `AdMetadata` helpers rather than from fields on
            // `Ad`.
            return ads.sdk.data.ad.AdMetadata.getDetails(Ad);
        }

        public static int getAdCode(final Ad adResponse) {
            return ads.sdk.data.ad.AdMetadata.getCode(adResponse);
        }

        /**
         * PlacementType
         */
        public static Object toPlacementType(final String placementType) {
            // Maps a string to an enum constant using the same hash-then-equals guard. Unmatched
            // strings return null, and a null argument throws from `hashCode`.
            switch (placementType.hashCode()) {
                case 543046670:
                    if (placementType.equals(decodePlacementString(8, '\0', 236).intern())) {
                        return PlacementType.REWARDED;
                    }
                    break;
                case -1372958932:
                    if (placementType.equals(decodePlacementString(12, '\u9a87', 244).intern())) {
                        return PlacementType.INTERSTITIAL;
                    }
                    break;
                case -1617199657:
                    if (placementType.equals(decodePlacementString(7, '\uda0c', 256).intern())) {
                        return PlacementType.INVALID;
                    }
                    break;
                case -65580248:
                    if (placementType.equals(decodePlacementString(15, '\0', 263).intern())) {
                        return PlacementType.NOT_INITIALIZED;
                    }
                    break;
            }

            return null;
        }

        /**
         * PreloadedData
         */
        public static PreloadedVastData getPreloadedData(final DependencyHolder data) {
            // The result is the intended argument for `getParameters`, so callers chain the two
            // calls.
            return data.getPreloadedData();
        }

        public static JSONObject getParameters(final PreloadedVastData data) {
            return data.getParameters();
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
