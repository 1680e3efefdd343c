/*
 * Exposes objects of the Smaato ad SDK to a traceback agent as named functions. getFunctions
 * builds a map from decoded names to BridgeFunction callbacks; each callback casts entries of its
 * argument list and passes them to a static accessor that reads or sets one value on a banner,
 * view, settings object, VAST ad or companion ad. resolveClass maps a decoded class name to an SDK
 * class or to one of the inner wrapper classes, and parseAdType and parseVideoState map a name to
 * an enum constant. The wrap factories build inner Supplier objects that hold a listener and
 * return it from get(). Every name is produced by decodeString from the static table, which the
 * static initializer fills when the class loads; many methods also rewrite the shared static
 * counters cursor and nextCursor as (other + constant) % 128, so both stay within 0 to 127.
 */
package ads.bridge;

import android.net.Uri;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Adds no instance state beyond what BridgeBase holds. Every accessor is static and takes the SDK
 * object it reads as a parameter, so one bridge instance is only needed for the wrapper factories.
 */
public final class SmaatoAdBridge extends BridgeBase {
    // Counters that drive the opaque branches below.
    public static int nextCursor;
    /**
     * Starts at 1 while nextCursor starts at the int default of 0; each update is a sum taken
     * modulo 128, so the two values stay within 0 to 127.
     */
    public static int cursor = 1;
    // Packed string table and its key, read by decodeString.
    public static char[] TABLE_CHARS;
    /**
     * Multiplied by the character position inside decodeString, so each position in an entry is
     * masked with a different value.
     */
    public static long TABLE_KEY;

    /**
     * Hands the name and the agent to BridgeBase; this class keeps no copy of either.
     */
    public SmaatoAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override // ads.bridge.BridgeBase
    public final Map<String, BridgeBase.BridgeFunction> getFunctions() {
        // A new HashMap is built on each call, so callers never share one table. put replaces an
        // earlier entry that has the same key, so all 44 functions stay reachable only while every
        // registered name decodes to a distinct string.
        Map<String, BridgeBase.BridgeFunction> table = new HashMap<>();

        // The offsets in this method are packed back to back: this entry reads 13 chars from 1044,
        // so the next one starts at 1044 + 13 = 1057, then 1057 + 9 = 1066, and so on up to 1977 +
        // 22 = 1999.
        table.put(decodeString(13, '\u70f1', 1044).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Each callback reads its arguments by position and casts them; an empty list
                // throws IndexOutOfBoundsException and a value of the wrong type throws
                // ClassCastException, both thrown inside invoke.
                return SmaatoAdBridge.parseAdTypeName((String) args.get(0));
            }
        });

        table.put(decodeString(9, '\0', 1057).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Registered separately from the getBannerAdType entry further down, though both
                // end in a call to banner.getAdType().
                return SmaatoAdBridge.getBannerAdTypeValue((ReceivedBanner) args.get(0));
            }
        });

        table.put(decodeString(18, '\u7095', 1066).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The boolean result is boxed to Boolean because invoke returns Object.
                return SmaatoAdBridge.isMediationSuccess((ReceivedBanner) args.get(0));
            }
        });

        table.put(decodeString(16, '\u4799', 1084).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getRichMediaData((ReceivedBanner) args.get(0));
            }
        });

        table.put(decodeString(21, '\0', 1100).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // BaseView is the common parent type, so this entry serves any banner view that
                // extends it.
                return SmaatoAdBridge.getAdSettings((BaseView) args.get(0));
            }
        });

        table.put(decodeString(23, '\0', 1121).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The long publisher id is boxed to Long for the caller.
                return SmaatoAdBridge.getPublisherId((AdSettings) args.get(0));
            }
        });

        table.put(decodeString(21, '\u4396', 1144).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getAdspaceId((AdSettings) args.get(0));
            }
        });

        table.put(decodeString(23, '\0', 1165).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getBannerAdType((ReceivedBanner) args.get(0));
            }
        });

        table.put(decodeString(25, '\0', 1188).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getClickUrl((ReceivedBanner) args.get(0));
            }
        });

        table.put(decodeString(22, '\0', 1213).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Returns whatever listener the view currently holds, which may be a wrapper built
                // by one of the wrap entries below.
                return SmaatoAdBridge.getBannerStateListener((BaseView) args.get(0));
            }
        });

        // Setter entries take the target at index 0 and the new value at index 1.
        table.put(decodeString(22, '\0', 1235).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                SmaatoAdBridge.setBannerStateListener((BaseView) args.get(0), (BannerStateListener) args.get(1));
                // invoke must return an Object, so setters return null to mean "no value".
                return null;
            }
        });

        table.put(decodeString(27, '\u3369', 1257).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getAlertBannerStateListener((FullScreenBanner) args.get(0));
            }
        });

        table.put(decodeString(27, '\u1583', 1284).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Both arguments are cast before the call, so a wrong listener type fails before
                // the banner is changed.
                SmaatoAdBridge.setAlertBannerStateListener((FullScreenBanner) args.get(0), (AlertBannerStateListener) args.get(1));
                return null;
            }
        });

        table.put(decodeString(25, '\0', 1311).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getInterstitialAdSettings((Interstitial) args.get(0));
            }
        });

        table.put(decodeString(18, '\ue755', 1336).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Video, RewardedVideo, BannerView and ToasterBanner each get their own entry
                // because each type exposes getAdSettings on its own.
                return SmaatoAdBridge.getVideoAdSettings((Video) args.get(0));
            }
        });

        table.put(decodeString(26, '\ude5b', 1354).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getRewardedVideoAdSettings((RewardedVideo) args.get(0));
            }
        });

        table.put(decodeString(23, '\0', 1380).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getBannerViewAdSettings((BannerView) args.get(0));
            }
        });

        table.put(decodeString(26, '\u433d', 1403).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getToasterAdSettings((ToasterBanner) args.get(0));
            }
        });

        table.put(decodeString(17, '\ua765', 1429).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The view is cast to VASTView here, and isRewardedVideo then reads the flag from
                // it.
                return SmaatoAdBridge.isRewardedVideo((VASTView) args.get(0));
            }
        });

        table.put(decodeString(9, '\0', 1446).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getVastAd((VASTView) args.get(0));
            }
        });

        table.put(decodeString(24, '\0', 1455).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getVideoClickThrough((VASTAd) args.get(0));
            }
        });

        // Ignores args completely, so it works with an empty list.
        table.put(decodeString(23, '\0', 1479).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getSentryClient();
            }
        });

        table.put(decodeString(30, '\ue39c', 1502).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Takes the SentryClient, usually the one the previous entry returned, and reads
                // its public publisherId field.
                return SmaatoAdBridge.getSentryPublisherId((SentryClient) args.get(0));
            }
        });

        table.put(decodeString(17, '\u7014', 1532).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Returns null both when the view's class lacks getVastAdListener and when no
                // listener is set.
                return SmaatoAdBridge.getVastAdListener((VASTView) args.get(0));
            }
        });

        table.put(decodeString(17, '\u9e0a', 1549).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                SmaatoAdBridge.setVastAdListener((VASTView) args.get(0), (VASTAdListener) args.get(1));
                return null;
            }
        });

        table.put(decodeString(24, '\0', 1566).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getRewardedVideoListener((VASTView) args.get(0));
            }
        });

        // Unlike the other setters, this entry returns a value: Boolean false when the installed
        // VASTView has no setRewardedVideoListener method, true otherwise.
        table.put(decodeString(24, '\u08ca', 1590).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.setRewardedVideoListenerSafely((VASTView) args.get(0), (RewardedVideoListener) args.get(1));
            }
        });

        table.put(decodeString(14, '\0', 1614).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Passes the VASTAd cast from index 0 to getCompanionAd; its result can then be
                // passed to the four CompanionAd entries below.
                return SmaatoAdBridge.getCompanionAd((VASTAd) args.get(0));
            }
        });

        table.put(decodeString(11, '\u6043', 1628).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The value is an android.net.Uri, not a String.
                return SmaatoAdBridge.getVideoUri((VASTAd) args.get(0));
            }
        });

        table.put(decodeString(21, '\uf4d9', 1639).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getVideoClickTracking((VASTAd) args.get(0));
            }
        });

        table.put(decodeString(20, '\u48da', 1660).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The result is the Vector that VASTAd returns, handed back as a List.
                return SmaatoAdBridge.getImpressionTrackers((VASTAd) args.get(0));
            }
        });

        table.put(decodeString(24, '\0', 1680).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getCompanionClickThroughUrl((CompanionAd) args.get(0));
            }
        });

        table.put(decodeString(26, '\ub032', 1704).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getStaticResource((CompanionAd) args.get(0));
            }
        });

        table.put(decodeString(18, '\uf859', 1730).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getTrackingEvents((CompanionAd) args.get(0));
            }
        });

        table.put(decodeString(24, '\uf2c3', 1748).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.getHtmlResource((CompanionAd) args.get(0));
            }
        });

        table.put(decodeString(17, '\udc2f', 1772).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Unknown names come back as null; a null name fails in parseVideoState when
                // hashCode is called.
                return SmaatoAdBridge.parseVideoState((String) args.get(0));
            }
        });

        // The wrapper types are inner classes, so each needs an enclosing SmaatoAdBridge; the
        // callbacks capture this bridge as self and pass it to the wrap factories.
        final SmaatoAdBridge self = this;
        table.put(decodeString(32, '\0', 1789).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The wrap entries take their listener at index 0 and also pass the CallContext of
                // the current call to the factory.
                return SmaatoAdBridge.wrapAlertBannerStateListener(self, (AlertBannerStateListener) args.get(0), ctx);
            }
        });

        table.put(decodeString(27, '\uf98c', 1821).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.wrapBannerStateListener(self, (BannerStateListener) args.get(0), ctx);
            }
        });

        table.put(decodeString(30, '\0', 1848).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.wrapInterstitialAdListener(self, (InterstitialAdListener) args.get(0), ctx);
            }
        });

        table.put(decodeString(22, '\ud5a5', 1878).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.wrapVastAdListener(self, (VASTAdListener) args.get(0), ctx);
            }
        });

        table.put(decodeString(27, '\uf7f2', 1900).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // AdListenerInterface receives the same treatment as the banner and video listener
                // types.
                return SmaatoAdBridge.wrapAdListener(self, (AdListenerInterface) args.get(0), ctx);
            }
        });

        table.put(decodeString(29, '\u4d06', 1927).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.wrapRewardedVideoListener(self, (RewardedVideoListener) args.get(0), ctx);
            }
        });

        table.put(decodeString(21, '\0', 1956).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return SmaatoAdBridge.wrapVideoListener(self, (VideoListener) args.get(0), ctx);
            }
        });

        table.put(decodeString(22, '\0', 1977).intern(), new BridgeBase.BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // VideoInterface is a player-side interface rather than a listener, but it is
                // wrapped the same way.
                return SmaatoAdBridge.wrapVideoInterface(self, (VideoInterface) args.get(0), ctx);
            }
        });

        cursor = (nextCursor + 117) % 128;
        if ((cursor & 1) == 0) {
            int trap = 71 / 0;
        }
        // The caller receives the filled map; this object keeps no reference to it.
        return table;
    }

    /**
     * Forwards to trySetRewardedVideoListener, so its result means "the method existed and
     * returned normally", not "a listener was accepted".
     */
    public static boolean setRewardedVideoListenerSafely(VASTView view, RewardedVideoListener listener) {
        cursor = (nextCursor + 29) % 128;
        boolean chooseA = (cursor & 1) == 0;
        boolean result = trySetRewardedVideoListener(view, listener);
        if (chooseA) {
            Object[] arr = null;
            int len = arr.length;
        }
        return result;
    }

    /**
     * Only forwards to getRewardedVideoListenerSafely, so it inherits the null on a missing
     * method.
     */
    public static RewardedVideoListener getRewardedVideoListener(VASTView view) {
        nextCursor = (cursor + 35) % 128;
        RewardedVideoListener listener = getRewardedVideoListenerSafely(view);
        cursor = (nextCursor + 87) % 128;
        return listener;
    }

    /**
     * Forwards to getVastAdListenerSafely and returns its result unchanged.
     */
    public static VASTAdListener getVastAdListener(VASTView view) {
        nextCursor = (cursor + 33) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        VASTAdListener adListener = getVastAdListenerSafely(view);
        if (isOdd) {
            int trap = 9 / 0;
        }
        return adListener;
    }

    /**
     * Reads the flag straight from the banner; a null banner throws NullPointerException here.
     */
    public static boolean isMediationSuccess(ReceivedBanner banner) {
        cursor = (nextCursor + 125) % 128;
        boolean chooseB = (cursor & 1) == 0;
        boolean result = banner.isMediationSuccess();
        if (chooseB) {
            Object[] arr = null;
            int len = arr.length;
        }
        return result;
    }

    /**
     * NoSuchMethodError is thrown when the loaded VASTView class has no getVastAdListener method;
     * catching it lets builds of the SDK without that method yield null instead of crashing.
     */
    public static VASTAdListener getVastAdListenerSafely(VASTView view) {
        cursor = (nextCursor + 29) % 128;
        VASTAdListener result;
        try {
            result = view.getVastAdListener();
        } catch (NoSuchMethodError e) {
            // The same null also comes back when the method exists but no listener is set, so
            // callers cannot tell the two cases apart.
            return null;
        }
        cursor = (nextCursor + 83) % 128;
        if ((cursor & 1) == 0) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return result;
    }

    /**
     * Forwards to parseAdType; kept separate because the function table refers to this name.
     */
    public static Enum parseAdTypeName(String name) {
        cursor = (nextCursor + 25) % 128;
        Enum result = parseAdType(name);
        cursor = (nextCursor + 95) % 128;
        return result;
    }

    /**
     * Guards the same kind of link failure as getVastAdListenerSafely, but for
     * getRewardedVideoListener.
     */
    public static RewardedVideoListener getRewardedVideoListenerSafely(VASTView view) {
        cursor = (nextCursor + 35) % 128;
        boolean chooseA = (cursor & 1) == 0;
        RewardedVideoListener listener;
        try {
            listener = view.getRewardedVideoListener();
        } catch (NoSuchMethodError e) {
            return null;
        }
        if (chooseA) {
            Object[] arr = null;
            int len = arr.length;
        }
        return listener;
    }

    /**
     * Any exception other than NoSuchMethodError, including a NullPointerException for a null
     * view, passes through to the caller.
     */
    public static boolean trySetRewardedVideoListener(VASTView view, RewardedVideoListener listener) {
        cursor = (nextCursor + 107) % 128;
        try {
            view.setRewardedVideoListener(listener);
        } catch (NoSuchMethodError e) {
            // false is returned only when the method is missing from the loaded SDK.
            return false;
        }
        cursor = (nextCursor + 91) % 128;
        if ((cursor & 1) == 0) {
            Object[] arr = null;
            int len = arr.length;
        }
        return true;
    }

    /**
     * Works in two stages: a switch on the String hash narrows the name to one candidate, equals
     * confirms it so that hash collisions are rejected, and the resulting index picks the AdType
     * constant in a second switch.
     */
    public static Enum parseAdType(String typeName) {
        int index;
        try {
            // -1 is the "no match" value; it reaches the default of the second switch and yields
            // null.
            index = -1;
            // The case labels are the String.hashCode values of the decoded names, so renaming an
            // entry means recomputing its label. A null typeName throws NullPointerException here,
            // and the catch below turns it into null.
            switch (typeName.hashCode()) {
                case -1999289321:
                    if (typeName.equals(decodeString(6, '\u4615', 2028).intern())) {
                        cursor = (nextCursor + 43) % 128;
                        index = (cursor & 1) != 0 ? 6 : 126;
                    }
                    break;
                case 64897:
                    // Example: an input whose hash is 64897 but which is not equal to the decoded
                    // three-char name leaves index at -1 after the break, so the method returns
                    // null.
                    if (typeName.equals(decodeString(3, '\0', 1999).intern())) {
                        cursor = (nextCursor + 23) % 128;
                        index = (cursor & 1) == 0 ? 1 : 0;
                    }
                    break;
                case 2571565:
                    if (typeName.equals(decodeString(4, '\0', 2007).intern())) {
                        nextCursor = (cursor + 99) % 128;
                        // The names checked in this switch are read from back-to-back slices of
                        // the table: 1999 + 3 = 2002, 2002 + 5 = 2007, 2007 + 4 = 2011, and so on
                        // up to 2043 + 9 = 2052.
                        index = 2;
                    }
                    break;
                case 2627148:
                    if (typeName.equals(decodeString(4, '\0', 2024).intern())) {
                        cursor = (nextCursor + 41) % 128;
                        index = (cursor & 1) != 0 ? 5 : 2;
                    }
                    break;
                case 69775675:
                    if (typeName.equals(decodeString(5, '\0', 2002).intern())) {
                        index = 1;
                    }
                    break;
                case 81665115:
                    if (typeName.equals(decodeString(5, '\0', 2011).intern())) {
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (typeName.equals(decodeString(8, '\u666e', 2016).intern())) {
                        index = 4;
                    }
                    break;
                case 633028824:
                    if (typeName.equals(decodeString(9, '\0', 2034).intern())) {
                        cursor = (nextCursor + 49) % 128;
                        index = (cursor & 1) == 0 ? 84 : 7;
                    }
                    break;
                case 1956462696:
                    if (typeName.equals(decodeString(9, '\0', 2043).intern())) {
                        nextCursor = (cursor + 73) % 128;
                        index = 8;
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // Failures while decoding or comparing the name also end here and give null.
            return null;
        }
        // Constants missing from the installed SDK resolve to null.
        try {
            switch (index) {
                case 0:
                    return AdType.ALL;
                case 1:
                    return AdType.IMAGE;
                case 2:
                    return AdType.TEXT;
                case 3:
                    return AdType.VIDEO;
                case 4:
                    return AdType.REWARDED;
                case 5:
                    return AdType.VAST;
                case 6:
                    return AdType.NATIVE;
                case 7:
                    return AdType.MEDIATION;
                case 8:
                    return AdType.RICHMEDIA;
                default:
                    return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Uses the same hash, equals, index pattern as parseAdType but has no try block, so a null
     * name throws NullPointerException to the caller.
     */
    public static Enum parseVideoState(String typeName) {
        // -1 means no match and leads to the default null.
        int state = -1;
        switch (typeName.hashCode()) {
            case -2026200673:
                // The state names fill the table tail: 2052 + 5 = 2057, 2057 + 8 = 2065, 2065 + 6
                // = 2071, 2071 + 7 = 2078, 2078 + 7 = 2085, which is exactly the size of
                // TABLE_CHARS.
                if (typeName.equals(decodeString(7, '\0', 2078).intern())) {
                    cursor = (nextCursor + 123) % 128;
                    state = 4;
                }
                break;
            case -1941992146:
                if (typeName.equals(decodeString(6, '\0', 2065).intern())) {
                    state = 2;
                }
                break;
            case -1166336595:
                if (typeName.equals(decodeString(7, '\0', 2071).intern())) {
                    state = 3;
                }
                break;
            case 66096429:
                if (typeName.equals(decodeString(5, '\0', 2052).intern())) {
                    cursor = (nextCursor + 53) % 128;
                    nextCursor = (cursor + 13) % 128;
                    state = 0;
                }
                break;
            case 108966002:
                if (typeName.equals(decodeString(8, '\0', 2057).intern())) {
                    state = 1;
                }
                break;
            default:
                break;
        }
        // The state indexes 0 to 4 map in order to EMPTY, FINISHED, PAUSED, STOPPED and RUNNING.
        switch (state) {
            case 0:
                return VideoInterface.VideoState.EMPTY;
            case 1:
                return VideoInterface.VideoState.FINISHED;
            case 2: {
                VideoInterface.VideoState result = VideoInterface.VideoState.PAUSED;
                nextCursor = (cursor + 3) % 128;
                if ((nextCursor & 1) != 0) {
                    Object[] arr = null;
                    int len = arr.length;
                }
                return result;
            }
            case 3: {
                VideoInterface.VideoState result = VideoInterface.VideoState.STOPPED;
                nextCursor = (cursor + 5) % 128;
                if ((nextCursor & 1) != 0) {
                    int trap = 45 / 0;
                }
                return result;
            }
            case 4:
                return VideoInterface.VideoState.RUNNING;
            default:
                return null;
        }
    }

    /**
     * Takes no input and returns whatever SentryClient.getInstance yields.
     */
    public static SentryClient getSentryClient() {
        cursor = (nextCursor + 63) % 128;
        SentryClient instance = SentryClient.getInstance();
        cursor = (nextCursor + 15) % 128;
        return instance;
    }

    /**
     * Reads a String constant of the SDK's Values class through the agent's getFirstString lookup,
     * keyed by a decoded name.
     */
    @Override // ads.bridge.BridgeBase
    public final String getFullSdkVersion() {
        cursor = (nextCursor + 71) % 128;
        boolean isEven = (cursor & 1) == 0;
        try {
            IAgent agent = getAgent();
            String key;
            if (isEven) {
                key = decodeString(125, '\0', 2);
            } else {
                key = decodeString(13, '\0', 2);
            }
            // The key is interned to match the other decoded names, which are all interned.
            return agent.getFirstString(Values.class, key.intern());
        } catch (Throwable e) {
            // Any Throwable, such as a missing field, a missing agent or a lookup error, is turned
            // into a null version.
            return null;
        }
    }

    /**
     * Derived from getFullSdkVersion: a null full version is returned as null, otherwise a
     * one-character substitution is applied.
     */
    @Override // ads.bridge.BridgeBase
    public final String getSdkVersion() {
        cursor = (nextCursor + 61) % 128;
        boolean isEven = (cursor & 1) == 0;
        String value = getFullSdkVersion();
        if (isEven) {
            Object[] arr = null;
            int len = arr.length;
        }
        if (value == null) {
            return null;
        }
        // String.replace with CharSequence arguments replaces every occurrence, not only the
        // first, of the first decoded one-character string with the second.
        String normalized = value.replace(decodeString(1, '\u81fb', 0).intern(), decodeString(1, '\0', 1).intern());
        cursor = (nextCursor + 81) % 128;
        return normalized;
    }

    /**
     * Maps a decoded class name to a Class object in two stages: a hash switch plus equals check
     * picks an index, and a second switch maps the index to the class. A null name throws
     * NullPointerException, and an unknown name returns null.
     */
    @Override // ads.bridge.BridgeBase
    public final Class resolveClass(String name) {
        int index = -1;
        // Each label is the String.hashCode of one decoded name; equals inside the case guards
        // against another string with the same hash.
        switch (name.hashCode()) {
            case -2091447408:
                if (name.equals(decodeString(41, '\u1611', 684).intern())) {
                    index = 33;
                    nextCursor = (cursor + 105) % 128;
                }
                break;
            case -1965392927:
                if (name.equals(decodeString(15, '\0', 806).intern())) {
                    nextCursor = (cursor + 103) % 128;
                    index = 40;
                }
                break;
            case -1931998284:
                if (name.equals(decodeString(21, '\uc7d4', 985).intern())) {
                    index = 49;
                }
                break;
            case -1770275953:
                if (name.equals(decodeString(6, '\uf138', 763).intern())) {
                    index = 36;
                }
                break;
            case -1739945662:
                if (name.equals(decodeString(6, '\u901c', 542).intern())) {
                    index = 25;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString(20, '\u593f', 15).intern())) {
                    index = 0;
                }
                break;
            case -1656796874:
                if (name.equals(decodeString(8, '\0', 170).intern())) {
                    index = 5;
                }
                break;
            case -1520900308:
                if (name.equals(decodeString(23, '\0', 216).intern())) {
                    nextCursor = (cursor + 27) % 128;
                    index = 8;
                }
                break;
            case -1474736959:
                if (name.equals(decodeString(21, '\u5b30', 601).intern())) {
                    index = 29;
                }
                break;
            case -1411677694:
                if (name.equals(decodeString(40, '\0', 821).intern())) {
                    index = 41;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString(23, '\u07f0', 1006).intern())) {
                    index = 50;
                }
                break;
            case -1293010718:
                if (name.equals(decodeString(19, '\u2d84', 548).intern())) {
                    index = 26;
                }
                break;
            case -1282232751:
                if (name.equals(decodeString(24, '\u5c32', 945).intern())) {
                    index = 47;
                }
                break;
            case -1255122104:
                if (name.equals(decodeString(13, '\0', 157).intern())) {
                    index = 4;
                }
                break;
            case -1189273781:
                if (name.equals(decodeString(21, '\0', 898).intern())) {
                    nextCursor = (cursor + 33) % 128;
                    index = 45;
                }
                break;
            case -860204611:
                if (name.equals(decodeString(24, '\0', 466).intern())) {
                    index = 20;
                }
                break;
            case -800820083:
                if (name.equals(decodeString(14, '\0', 202).intern())) {
                    index = 7;
                }
                break;
            case -759672597:
                if (name.equals(decodeString(49, '\u2747', 35).intern())) {
                    index = 1;
                }
                break;
            case -702373795:
                if (name.equals(decodeString(22, '\u0f93', 84).intern())) {
                    index = 2;
                }
                break;
            case -550286215:
                if (name.equals(decodeString(19, '\ud4e6', 255).intern())) {
                    index = 11;
                }
                break;
            case -498709917:
                if (name.equals(decodeString(22, '\0', 490).intern())) {
                    index = 21;
                }
                break;
            case -427507951:
                if (name.equals(decodeString(8, '\0', 725).intern())) {
                    cursor = (nextCursor + 35) % 128;
                    index = (cursor & 1) == 0 ? 35 : 34;
                }
                break;
            case -265014976:
                if (name.equals(decodeString(13, '\u6518', 588).intern())) {
                    index = 28;
                }
                break;
            case -182575330:
                if (name.equals(decodeString(14, '\0', 884).intern())) {
                    index = 44;
                }
                break;
            case -2218525:
                if (name.equals(decodeString(36, '\0', 636).intern())) {
                    nextCursor = (cursor + 43) % 128;
                    index = 31;
                }
                break;
            case 21605694:
                if (name.equals(decodeString(13, '\0', 344).intern())) {
                    index = 15;
                }
                break;
            case 82650203:
                if (name.equals(decodeString(5, '\0', 524).intern())) {
                    index = 23;
                }
                break;
            case 249685347:
                if (name.equals(decodeString(14, '\0', 792).intern())) {
                    index = 39;
                }
                break;
            case 364523766:
                if (name.equals(decodeString(10, '\0', 861).intern())) {
                    index = 42;
                }
                break;
            case 505725813:
                if (name.equals(decodeString(47, '\ud2ee', 419).intern())) {
                    index = 19;
                }
                break;
            case 519301290:
                if (name.equals(decodeString(12, '\u4517', 769).intern())) {
                    nextCursor = (cursor + 57) % 128;
                    index = (nextCursor & 1) != 0 ? 113 : 37;
                }
                break;
            case 656448129:
                if (name.equals(decodeString(15, '\0', 1029).intern())) {
                    index = 51;
                }
                break;
            case 732853337:
                if (name.equals(decodeString(32, '\0', 373).intern())) {
                    index = 17;
                }
                break;
            case 769047372:
                if (name.equals(decodeString(12, '\0', 512).intern())) {
                    index = 22;
                }
                break;
            case 799966983:
                if (name.equals(decodeString(16, '\0', 357).intern())) {
                    index = 16;
                }
                break;
            case 837188928:
                if (name.equals(decodeString(14, '\0', 405).intern())) {
                    index = 18;
                }
                break;
            case 961844241:
                if (name.equals(decodeString(10, '\0', 334).intern())) {
                    index = 14;
                }
                break;
            case 1028659025:
                if (name.equals(decodeString(16, '\0', 969).intern())) {
                    nextCursor = (cursor + 113) % 128;
                    index = (nextCursor & 1) != 0 ? 98 : 48;
                }
                break;
            case 1120337766:
                if (name.equals(decodeString(38, '\0', 296).intern())) {
                    index = 13;
                }
                break;
            case 1134055712:
                if (name.equals(decodeString(12, '\0', 672).intern())) {
                    index = 32;
                }
                break;
            case 1145503791:
                if (name.equals(decodeString(11, '\ua868', 781).intern())) {
                    index = 38;
                }
                break;
            case 1227008136:
                if (name.equals(decodeString(24, '\u9954', 178).intern())) {
                    index = 6;
                }
                break;
            case 1253979526:
                if (name.equals(decodeString(10, '\u9dc2', 245).intern())) {
                    index = 10;
                }
                break;
            case 1263558721:
                if (name.equals(decodeString(21, '\ubc88', 567).intern())) {
                    index = 27;
                }
                break;
            case 1313803981:
                if (name.equals(decodeString(51, '\u68a4', 106).intern())) {
                    index = 3;
                }
                break;
            case 1542525886:
                if (name.equals(decodeString(14, '\0', 622).intern())) {
                    cursor = (nextCursor + 117) % 128;
                    index = 30;
                }
                break;
            case 1577541869:
                if (name.equals(decodeString(13, '\u49a2', 529).intern())) {
                    cursor = (nextCursor + 125) % 128;
                    index = 24;
                }
                break;
            case 1802360724:
                if (name.equals(decodeString(22, '\0', 274).intern())) {
                    index = 12;
                }
                break;
            case 1878245935:
                if (name.equals(decodeString(13, '\0', 871).intern())) {
                    index = 43;
                }
                break;
            case 1955869213:
                if (name.equals(decodeString(6, '\0', 239).intern())) {
                    index = 9;
                }
                break;
            case 2088596011:
                if (name.equals(decodeString(26, '\u3669', 919).intern())) {
                    index = 46;
                }
                break;
            case 2107609334:
                if (name.equals(decodeString(30, '\0', 733).intern())) {
                    index = 35;
                }
                break;
            default:
                break;
        }
        // Several index pairs share a class, so two different names resolve to the same type; for
        // example index 16 and index 17 both return FullScreenBanner.class.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return InterstitialBannerView.class;
            case 4:
                return CustomWebView.class;
            case 5:
            case 6:
                return BaseView.class;
            case 7:
                return ReceivedBanner.class;
            case 8:
                return ReceivedBannerInterface.class;
            case 9:
                return AdType.class;
            case 10:
                return AdSettings.class;
            case 11:
                return BannerStateListener.class;
            case 12:
            case 13:
                return ExpandedBannerActivity.class;
            case 14:
                return BannerView.class;
            case 15:
                return ToasterLayout.class;
            case 16:
            case 17:
                return FullScreenBanner.class;
            case 18:
            case 19:
                return FullScreenBanner.FullScreenView.class;
            case 20:
                return AlertBannerStateListener.class;
            case 21:
                return InterstitialAdListener.class;
            case 22:
                return Interstitial.class;
            case 23:
                return Video.class;
            case 24:
                return RewardedVideo.class;
            case 25:
                return Values.class;
            case 26:
                return AdListenerInterface.class;
            case 27:
                return AdDownloaderInterface.class;
            case 28:
                return ToasterBanner.class;
            case 29:
                return RewardedVideoListener.class;
            case 30:
            case 31:
                return VASTAdActivity.class;
            case 32:
            case 33:
                return BaseActivity.class;
            case 34:
            case 35:
                return VASTView.class;
            case 36:
                return VASTAd.class;
            case 37:
                return SentryClient.class;
            case 38:
                return CompanionAd.class;
            case 39:
                return VASTAdListener.class;
            case 40:
            case 41:
                return VideoPlayerView.class;
            case 42:
                return VideoInterface.VideoState.class;
            case 43:
                return VideoListener.class;
            case 44:
                return VideoInterface.class;
            case 45:
                // Indexes 45 to 51 return this bridge's own wrapper classes, so the agent can also
                // recognize objects built by the wrap factories.
                return BannerStateListenerWrapper.class;
            case 46:
                return AlertBannerStateListenerWrapper.class;
            case 47:
                return InterstitialAdListenerWrapper.class;
            case 48:
                return VastAdListenerWrapper.class;
            case 49:
                return AdListenerWrapper.class;
            case 50:
                return RewardedVideoListenerWrapper.class;
            case 51:
                return VideoListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Reads the long publisher id straight from the settings; a null settings argument throws
     * NullPointerException.
     */
    public static long getPublisherId(AdSettings settings) {
        cursor = (nextCursor + 25) % 128;
        long publisherId = settings.getPublisherId();
        if ((cursor & 1) == 0) {
            Object[] arr = null;
            int len = arr.length;
        }
        return publisherId;
    }

    /**
     * Same pattern as getPublisherId but reads the adspace id.
     */
    public static long getAdspaceId(AdSettings settings) {
        cursor = (nextCursor + 15) % 128;
        long adspaceId = settings.getAdspaceId();
        if ((cursor & 1) == 0) {
            Object[] arr = null;
            int len = arr.length;
        }
        return adspaceId;
    }

    /**
     * Works for any BaseView subclass, because getAdSettings is called through the BaseView type.
     */
    public static AdSettings getAdSettings(BaseView baseView) {
        nextCursor = (cursor + 125) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        AdSettings settings = baseView.getAdSettings();
        if (isOdd) {
            Object[] arr = null;
            int len = arr.length;
        }
        return settings;
    }

    /**
     * Interstitial has its own accessor because it is not reached through BaseView in this class.
     */
    public static AdSettings getInterstitialAdSettings(Interstitial interstitial) {
        cursor = (nextCursor + 77) % 128;
        AdSettings settings = interstitial.getAdSettings();
        cursor = (nextCursor + 109) % 128;
        return settings;
    }

    /**
     * Returns the settings of a Video ad object.
     */
    public static AdSettings getVideoAdSettings(Video video) {
        nextCursor = (cursor + 69) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        AdSettings settings = video.getAdSettings();
        if (isOdd) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        cursor = (nextCursor + 119) % 128;
        if ((cursor & 1) == 0) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return settings;
    }

    /**
     * RewardedVideo gets its own accessor, separate from Video.
     */
    public static AdSettings getRewardedVideoAdSettings(RewardedVideo video) {
        nextCursor = (cursor + 57) % 128;
        AdSettings settings = video.getAdSettings();
        cursor = (nextCursor + 99) % 128;
        if ((cursor & 1) == 0) {
            int trap = 71 / 0;
        }
        return settings;
    }

    /**
     * Reaches the same kind of AdSettings as getAdSettings, but through the BannerView type.
     */
    public static AdSettings getBannerViewAdSettings(BannerView bannerView) {
        cursor = (nextCursor + 93) % 128;
        AdSettings settings = bannerView.getAdSettings();
        nextCursor = (cursor + 91) % 128;
        if ((nextCursor & 1) != 0) {
            Object[] arr = null;
            int len = arr.length;
        }
        return settings;
    }

    /**
     * Reads the settings of a ToasterBanner.
     */
    public static AdSettings getToasterAdSettings(ToasterBanner banner) {
        nextCursor = (cursor + 15) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        AdSettings settings = banner.getAdSettings();
        if (isOdd) {
            Object[] arr = null;
            int len = arr.length;
        }
        cursor = (nextCursor + 55) % 128;
        if ((cursor & 1) == 0) {
            int trap = 24 / 0;
        }
        return settings;
    }

    /**
     * Returns the click URL string as the banner reports it; no parsing is done here.
     */
    public static String getClickUrl(ReceivedBanner banner) {
        cursor = (nextCursor + 85) % 128;
        boolean isEven = (cursor & 1) == 0;
        String clickUrl = banner.getClickUrl();
        if (isEven) {
            Object[] arr = null;
            int len = arr.length;
        }
        return clickUrl;
    }

    /**
     * Returns the same value as getBannerAdType; the two differ only in the counter updates around
     * the call.
     */
    public static AdType getBannerAdTypeValue(ReceivedBanner banner) {
        nextCursor = (cursor + 51) % 128;
        AdType adType = banner.getAdType();
        cursor = (nextCursor + 27) % 128;
        if ((cursor & 1) == 0) {
            int trap = 10 / 0;
        }
        return adType;
    }

    /**
     * Both ad type accessors call banner.getAdType() with no conversion.
     */
    public static AdType getBannerAdType(ReceivedBanner banner) {
        nextCursor = (cursor + 3) % 128;
        AdType adType = banner.getAdType();
        nextCursor = (cursor + 5) % 128;
        if ((nextCursor & 1) != 0) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return adType;
    }

    /**
     * Returns the banner's rich media payload string unchanged.
     */
    public static String getRichMediaData(ReceivedBanner banner) {
        nextCursor = (cursor + 5) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        String richMediaData = banner.getRichMediaData();
        if (isOdd) {
            int trap = 54 / 0;
        }
        nextCursor = (cursor + 115) % 128;
        return richMediaData;
    }

    /**
     * Reads the listener that is currently installed on the view.
     */
    public static BannerStateListener getBannerStateListener(BaseView baseView) {
        cursor = (nextCursor + 7) % 128;
        boolean isEven = (cursor & 1) == 0;
        BannerStateListener listener = baseView.getBannerStateListener();
        if (isEven) {
            int trap = 56 / 0;
        }
        nextCursor = (cursor + 85) % 128;
        if ((nextCursor & 1) != 0) {
            int trap = 9 / 0;
        }
        return listener;
    }

    /**
     * Replaces the view's listener with the given one; a wrapper from wrapBannerStateListener can
     * be passed here, since it implements BannerStateListener.
     */
    public static void setBannerStateListener(BaseView baseView, BannerStateListener listener) {
        nextCursor = (cursor + 95) % 128;
        baseView.setBannerStateListener(listener);
        nextCursor = (cursor + 85) % 128;
    }

    /**
     * The full-screen banner keeps its alert listener apart from the BaseView banner listener.
     */
    public static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        cursor = (nextCursor + 97) % 128;
        boolean isEven = (cursor & 1) == 0;
        AlertBannerStateListener listener = banner.getAlertBannerStateListener();
        if (isEven) {
            int trap = 54 / 0;
        }
        cursor = (nextCursor + 17) % 128;
        return listener;
    }

    /**
     * Installs the listener on the banner; nothing is returned to the caller.
     */
    public static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        nextCursor = (cursor + 41) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        banner.setAlertBannerStateListener(listener);
        if (isOdd) {
            int trap = 58 / 0;
        }
    }

    /**
     * Passes through the Uri that getVideoURL returns.
     */
    public static Uri getVideoUri(VASTAd vastAd) {
        cursor = (nextCursor + 111) % 128;
        boolean chooseA = (cursor & 1) == 0;
        Uri videoURL = vastAd.getVideoURL();
        if (chooseA) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        cursor = (nextCursor + 93) % 128;
        if ((cursor & 1) == 0) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return videoURL;
    }

    /**
     * The Vector is returned as a List; this method does not copy it.
     */
    public static List getVideoClickTracking(VASTAd vastAd) {
        nextCursor = (cursor + 3) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        Vector clickTracking = vastAd.getVideoClickTracking();
        if (isOdd) {
            Object[] arr = null;
            int len = arr.length;
        }
        cursor = (nextCursor + 5) % 128;
        return clickTracking;
    }

    /**
     * Same pass-through as getVideoClickTracking, but for impression trackers.
     */
    public static List getImpressionTrackers(VASTAd vastAd) {
        nextCursor = (cursor + 117) % 128;
        boolean isOdd = (nextCursor & 1) != 0;
        Vector impressionTracker = vastAd.getImpressionTracker();
        if (isOdd) {
            int trap = 84 / 0;
        }
        nextCursor = (cursor + 95) % 128;
        if ((nextCursor & 1) != 0) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return impressionTracker;
    }

    /**
     * Returns the click-through string of the video.
     */
    public static String getVideoClickThrough(VASTAd vastAd) {
        cursor = (nextCursor + 117) % 128;
        boolean isEven = (cursor & 1) == 0;
        String videoClickThrough = vastAd.getVideoClickThrough();
        if (isEven) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        cursor = (nextCursor + 95) % 128;
        if ((cursor & 1) == 0) {
            int trap = 3 / 0;
        }
        return videoClickThrough;
    }

    /**
     * The returned CompanionAd is what the four companion accessors below expect as input.
     */
    public static CompanionAd getCompanionAd(VASTAd vastAd) {
        nextCursor = (cursor + 5) % 128;
        CompanionAd companionAd = vastAd.getCompanionAd();
        nextCursor = (cursor + 29) % 128;
        return companionAd;
    }

    /**
     * Reads the click-through URL of the companion.
     */
    public static String getCompanionClickThroughUrl(CompanionAd companionAd) {
        cursor = (nextCursor + 71) % 128;
        boolean chooseA = (cursor & 1) == 0;
        String companionClickThrough = companionAd.getCompanionClickThrough();
        if (chooseA) {
            Object[] arr = null;
            int len = arr.length;
        }
        return companionClickThrough;
    }

    /**
     * Returns the companion's static resource string.
     */
    public static String getStaticResource(CompanionAd companionAd) {
        cursor = (nextCursor + 45) % 128;
        boolean isEven = (cursor & 1) == 0;
        String staticResource = companionAd.getStaticResource();
        if (isEven) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return staticResource;
    }

    /**
     * Returns the companion's event Vector as a List, without copying it here.
     */
    public static List getTrackingEvents(CompanionAd companionAd) {
        cursor = (nextCursor + 51) % 128;
        Vector events = companionAd.getEvents();
        nextCursor = (cursor + 19) % 128;
        if ((nextCursor & 1) != 0) {
            ((SmaatoAdBridge) null).superHashCode();
        }
        return events;
    }

    /**
     * Returns the companion's HTML resource string.
     */
    public static String getHtmlResource(CompanionAd companionAd) {
        nextCursor = (cursor + 109) % 128;
        String hTMLResource = companionAd.getHTMLResource();
        cursor = (nextCursor + 17) % 128;
        if ((cursor & 1) == 0) {
            Object[] arr = null;
            int len = arr.length;
        }
        return hTMLResource;
    }

    /**
     * Reads a public field directly instead of calling a getter.
     */
    public static String getSentryPublisherId(SentryClient sentryClient) {
        cursor = (nextCursor + 15) % 128;
        String publisherId = sentryClient.publisherId;
        nextCursor = (cursor + 55) % 128;
        return publisherId;
    }

    /**
     * Unlike setRewardedVideoListenerSafely, this setter does not catch NoSuchMethodError, so a
     * missing method reaches the caller.
     */
    public static void setVastAdListener(VASTView view, VASTAdListener adListener) {
        cursor = (nextCursor + 59) % 128;
        boolean isEven = (cursor & 1) == 0;
        view.setVastAdListener(adListener);
        if (isEven) {
            int trap = 13 / 0;
        }
    }

    /**
     * Reads whether the VAST view plays a rewarded video.
     */
    public static boolean isRewardedVideo(VASTView view) {
        cursor = (nextCursor + 31) % 128;
        boolean chooseA = (cursor & 1) == 0;
        boolean isRewardedVideo = view.isRewardedVideo();
        if (chooseA) {
            int trap = 63 / 0;
        }
        nextCursor = (cursor + 55) % 128;
        if ((nextCursor & 1) != 0) {
            int trap = 36 / 0;
        }
        return isRewardedVideo;
    }

    /**
     * Returns the parsed VAST ad that the view holds, which the VASTAd accessors above take as
     * input.
     */
    public static VASTAd getVastAd(VASTView view) {
        nextCursor = (cursor + 3) % 128;
        VASTAd vastAd = view.getVastAd();
        nextCursor = (cursor + 89) % 128;
        return vastAd;
    }

    /**
     * An inner class, so each instance is tied to the bridge that created it; it holds one
     * listener and returns it through Supplier.get().
     */
    public class AlertBannerStateListenerWrapper implements AlertBannerStateListener, Supplier {
        public static int wrapCursor = 1;
        /**
         * Public and not final, so it can be replaced after construction.
         */
        public AlertBannerStateListener wrapped;

        public AlertBannerStateListenerWrapper(AlertBannerStateListener wrapped, CallContext callContext) {
            // Only the listener is kept; the call context is not stored.
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            // get() returns the held listener as a plain Object, which is what lets callers get
            // the original listener back from the wrapper.
            AlertBannerStateListener result = wrapped;
            if (((wrapCursor + 25) & 1) != 0) {
                Object[] arr = null;
                int len = arr.length;
            }
            return result;
        }
    }

    /**
     * bridge.new binds the wrapper to the given bridge, so a null bridge throws
     * NullPointerException before anything is built.
     */
    public static AlertBannerStateListenerWrapper wrapAlertBannerStateListener(SmaatoAdBridge bridge, AlertBannerStateListener wrapped, CallContext callContext) {
        AlertBannerStateListenerWrapper alertBannerStateListenerWrapper = bridge.new AlertBannerStateListenerWrapper(wrapped, callContext);
        cursor = (nextCursor + 111) % 128;
        if ((cursor & 1) == 0) {
            int trap = 9 / 0;
        }
        return alertBannerStateListenerWrapper;
    }

    /**
     * Holds a BannerStateListener; its static counters are shared by every instance of this
     * wrapper.
     */
    public class BannerStateListenerWrapper implements BannerStateListener, Supplier {
        public static int wrapNextCursor;
        public static int wrapCursor = 1;
        public BannerStateListener wrapped;

        public BannerStateListenerWrapper(BannerStateListener wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            // These counters belong to this wrapper class, separate from the bridge's cursor and
            // nextCursor.
            wrapNextCursor = (wrapCursor + 9) % 128;
            BannerStateListener result = wrapped;
            if ((wrapNextCursor & 1) != 0) {
                ((BannerStateListenerWrapper) null).superHashCode();
            }
            wrapCursor = (wrapNextCursor + 121) % 128;
            if ((wrapCursor & 1) == 0) {
                int trap = 62 / 0;
            }
            return result;
        }

        /**
         * Returns the hashCode inherited from Object, skipping any override further down.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Called from getFunctions with the captured bridge, so the wrapper's enclosing instance is
     * the bridge whose table made the call.
     */
    public static BannerStateListenerWrapper wrapBannerStateListener(SmaatoAdBridge bridge, BannerStateListener wrapped, CallContext callContext) {
        BannerStateListenerWrapper bannerStateListenerWrapper = bridge.new BannerStateListenerWrapper(wrapped, callContext);
        nextCursor = (cursor + 49) % 128;
        if ((nextCursor & 1) != 0) {
            int trap = 74 / 0;
        }
        return bannerStateListenerWrapper;
    }

    /**
     * Holds an InterstitialAdListener and returns it from get().
     */
    public class InterstitialAdListenerWrapper implements InterstitialAdListener, Supplier {
        public static int wrapNextCursor;
        public static int wrapCursor = 1;
        public InterstitialAdListener wrapped;

        public InterstitialAdListenerWrapper(InterstitialAdListener wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            // Each get() call advances the two shared counters; the returned value does not depend
            // on them.
            wrapNextCursor = (wrapCursor + 95) % 128;
            InterstitialAdListener result = wrapped;
            wrapCursor = (wrapNextCursor + 17) % 128;
            return result;
        }
    }

    /**
     * Builds the wrapper and returns it; only the counters change as a side effect.
     */
    public static InterstitialAdListenerWrapper wrapInterstitialAdListener(SmaatoAdBridge bridge, InterstitialAdListener wrapped, CallContext callContext) {
        InterstitialAdListenerWrapper interstitialAdListenerWrapper = bridge.new InterstitialAdListenerWrapper(wrapped, callContext);
        cursor = (nextCursor + 99) % 128;
        return interstitialAdListenerWrapper;
    }

    /**
     * Holds a VASTAdListener and hands it back through get().
     */
    public class VastAdListenerWrapper implements VASTAdListener, Supplier {
        public static int wrapCursor = 1;
        public VASTAdListener wrapped;

        public VastAdListenerWrapper(VASTAdListener wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            VASTAdListener result = wrapped;
            if (((wrapCursor + 37) & 1) != 0) {
                int trap = 99 / 0;
            }
            return result;
        }
    }

    /**
     * A wrapper made here can be installed through setVastAdListener, since it implements
     * VASTAdListener.
     */
    public static VastAdListenerWrapper wrapVastAdListener(SmaatoAdBridge bridge, VASTAdListener wrapped, CallContext callContext) {
        VastAdListenerWrapper vastAdListenerWrapper = bridge.new VastAdListenerWrapper(wrapped, callContext);
        cursor = (nextCursor + 39) % 128;
        return vastAdListenerWrapper;
    }

    /**
     * Holds an AdListenerInterface and returns it through get().
     */
    public class AdListenerWrapper implements AdListenerInterface, Supplier {
        public static int wrapCursor = 1;
        public AdListenerInterface wrapped;

        public AdListenerWrapper(AdListenerInterface wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            AdListenerInterface result = wrapped;
            if (((wrapCursor + 51) & 1) != 0) {
                Object[] arr = null;
                int len = arr.length;
            }
            return result;
        }
    }

    /**
     * Builds the wrapper bound to the given bridge.
     */
    public static AdListenerWrapper wrapAdListener(SmaatoAdBridge bridge, AdListenerInterface wrapped, CallContext callContext) {
        AdListenerWrapper adListenerWrapper = bridge.new AdListenerWrapper(wrapped, callContext);
        nextCursor = (cursor + 5) % 128;
        if ((nextCursor & 1) != 0) {
            int trap = 3 / 0;
        }
        return adListenerWrapper;
    }

    /**
     * Unlike the other wrappers, its counter is not given a start value, so it begins at the int
     * default of 0.
     */
    public class RewardedVideoListenerWrapper implements RewardedVideoListener, Supplier {
        public static int wrapCursor;
        public RewardedVideoListener wrapped;

        public RewardedVideoListenerWrapper(RewardedVideoListener wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            RewardedVideoListener result = wrapped;
            if (((wrapCursor + 17) & 1) == 0) {
                int trap = 44 / 0;
            }
            return result;
        }
    }

    /**
     * A wrapper made here can be passed to setRewardedVideoListenerSafely.
     */
    public static RewardedVideoListenerWrapper wrapRewardedVideoListener(SmaatoAdBridge bridge, RewardedVideoListener wrapped, CallContext callContext) {
        RewardedVideoListenerWrapper rewardedVideoListenerWrapper = bridge.new RewardedVideoListenerWrapper(wrapped, callContext);
        nextCursor = (cursor + 49) % 128;
        return rewardedVideoListenerWrapper;
    }

    /**
     * Holds a VideoListener and returns it through get().
     */
    public class VideoListenerWrapper implements VideoListener, Supplier {
        public static int wrapNextCursor;
        public static int wrapCursor = 1;
        public VideoListener wrapped;

        public VideoListenerWrapper(VideoListener wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            // Both shared counters move on each call; the held listener is returned unchanged.
            wrapNextCursor = (wrapCursor + 1) % 128;
            VideoListener result = wrapped;
            wrapCursor = (wrapNextCursor + 61) % 128;
            return result;
        }
    }

    /**
     * Builds the wrapper bound to the given bridge.
     */
    public static VideoListenerWrapper wrapVideoListener(SmaatoAdBridge bridge, VideoListener wrapped, CallContext callContext) {
        VideoListenerWrapper videoListenerWrapper = bridge.new VideoListenerWrapper(wrapped, callContext);
        nextCursor = (cursor + 73) % 128;
        return videoListenerWrapper;
    }

    /**
     * The only wrapper declared final; it holds a VideoInterface.
     */
    public final class VideoInterfaceWrapper implements VideoInterface, Supplier {
        public static int wrapCursor = 1;
        public VideoInterface wrapped;

        public VideoInterfaceWrapper(VideoInterface wrapped, CallContext callContext) {
            this.wrapped = wrapped;
        }

        @Override
        public final Object get() {
            VideoInterface result = wrapped;
            if (((wrapCursor + 7) & 1) != 0) {
                Object[] arr = null;
                int len = arr.length;
            }
            return result;
        }
    }

    /**
     * Builds the wrapper bound to the given bridge.
     */
    public static VideoInterfaceWrapper wrapVideoInterface(SmaatoAdBridge bridge, VideoInterface wrapped, CallContext callContext) {
        VideoInterfaceWrapper videoInterfaceWrapper = bridge.new VideoInterfaceWrapper(wrapped, callContext);
        cursor = (nextCursor + 101) % 128;
        if ((cursor & 1) == 0) {
            Object[] arr = null;
            int len = arr.length;
        }
        return videoInterfaceWrapper;
    }

    // Decodes one entry of the packed string table.
    public static String decodeString(int length, char key, int offset) {
        // Rewrites the shared counters on every call, including the calls made from static
        // contexts such as the hash switches.
        cursor = (nextCursor + 43) % 128;
        char[] arr;
        int start;
        if ((cursor & 1) == 0) {
            arr = new char[length];
            start = 1;
        } else {
            arr = new char[length];
            start = 0;
        }
        // Reads TABLE_CHARS from offset to offset + length - 1, so offset + length must not exceed
        // 2085 or ArrayIndexOutOfBoundsException is thrown.
        int i = start;
        while (i < length) {
            // i * TABLE_KEY is a long product; the char and the key are widened, XORed with it,
            // and the casts to int and then to char keep only the low 16 bits. Precedence makes
            // this (table char XOR (i * TABLE_KEY)) XOR key.
            arr[i] = (char) (int) (TABLE_CHARS[offset + i] ^ i * TABLE_KEY ^ key);
            i++;
            cursor = (nextCursor + 121) % 128;
        }
        // A fresh String is built on each call; callers intern the result so that equal names
        // share one instance.
        String out = new String(arr);
        nextCursor = (cursor + 7) % 128;
        return out;
    }

    static {
        // Runs once when the class initializes, before any decodeString call can read TABLE_CHARS.
        try {
            char[] temp = new char[2085];
            // ISO-8859-1 maps each char of the literal to one byte, so the literal gives the raw
            // bytes of the table.
            ByteBuffer buf = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
            // asCharBuffer reads pairs of bytes as big-endian chars, so filling 2085 chars needs
            // 4170 bytes; fewer make get throw, and the catch below handles that.
            buf.asCharBuffer().get(temp, 0, 2085);
            TABLE_CHARS = temp;
            TABLE_KEY = 2724549907343764939L;
        } catch (Throwable th) {
            // The original Throwable is rethrown unchanged, so class initialization fails with it;
            // the leading throw only satisfies the compiler, since the helper never returns.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception can be thrown from here without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Returns the hashCode inherited through BridgeBase, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
