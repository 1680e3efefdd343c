/*
 * Exposes Flurry ad SDK classes, enum constants and instance calls to an agent under string keys,
 * and wraps Flurry listeners so that each callback is reported through dispatchEvent before it
 * reaches the original listener. resolveClass turns a class name into a Class in two steps: a hash
 * switch picks a candidate, then equals confirms it against a decoded name. getFunctions builds a
 * map from name to BridgeFunction; each entry casts its positional arguments and calls one of the
 * static helpers. The wrap helpers create inner wrapper objects bound to this bridge. Every name
 * literal comes from decode, which reads slices of the static encodedChars table, and nearly every
 * method rewrites the shared guardSeed and guardState counters.
 */
package ads.bridge;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Bridge exposing Flurry SDK classes and calls to the agent.
final public class FlurryAdsBridge extends BridgeBase
{
    // Counters driving opaque predicates; the guarded branches are not meant to run.
    public static int guardSeed;
    /**
     * guardSeed starts at 0 and guardState at 1. Methods read one counter, add a constant and
     * store the sum % 128 in the other, so both stay within 0 to 127 as long as they start
     * non-negative. They are static and unsynchronized, so concurrent calls from different threads
     * interleave their updates.
     */
    public static int guardState = 1;
    // Encoded character table and key used by decode().
    public static char[] encodedChars;
    /**
     * decodeKey is mixed into every decoded character together with that character's index and the
     * per-call key.
     */
    public static long decodeKey;

    /**
     * Runs once when the class loads, before any decode call can read the table. A failure here
     * escapes as an unchecked throwable, so class initialization fails and later uses of the class
     * fail as well.
     */
    static
    {
        try
        {
            // 1037 is the table size, so offset plus length in every decode call must stay within
            // it. For example, the largest slice, decode(6, '\0', 1031), reads indices 1031
            // through 1036 and ends exactly at 1037.
            char[] chars = new char[1037];
            // asCharBuffer reads big-endian byte pairs, so 1037 chars need 2074 bytes. ISO-8859-1
            // turns each char of the literal into exactly one byte. If there are fewer bytes than
            // that, get throws BufferUnderflowException, which the catch below rethrows.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1037);
            encodedChars = chars;
            decodeKey = -372824724316218158L;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow throws and never returns. The throw keyword only tells the compiler that
            // the block ends here, without adding a checked exception to the initializer.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds no state of its own beyond what BridgeBase keeps. The inner wrapper objects use an
     * instance of this class as their enclosing object.
     */
    public FlurryAdsBridge(final String namespace, final IAgent agent)
    {
        super(namespace, agent);
    }

    /**
     * The result is receiver.getFormat(), unchanged. The guard arithmetic only updates guardSeed.
     * A null receiver throws NullPointerException from the getFormat call.
     */
    public static String getCreativeFormat(final AdCreative receiver)
    {
        int next = guardState + 99;
        guardSeed = next % 128;
        int marker = next % 2 != 0 ? 63 : 57;
        String format = receiver.getFormat();
        if (marker != 57)
        {
            try
            {
                ((FlurryAdsBridge) null).superHashCode();
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return format;
    }

    /**
     * Maps a constant name to FlurryAdErrorType. The hash picks at most one candidate, equals
     * against the decoded name confirms it, and index 0, 1 or 2 then selects CLICK, FETCH or
     * RENDER. A string with a matching hash but different text fails equals and leaves index at
     * -1, which leads to the null result. A null value throws NullPointerException at hashCode.
     */
    public static Enum toAdErrorType(final String value)
    {
        int index = -1;
        // String.hashCode is defined by the Java specification, so the constants compared below
        // hold on every JVM and locale.
        int hashCode = value.hashCode();
        if (hashCode != -1881262698)
        {
            if (hashCode != 64212328)
            {
                // Each ternary only encodes the equals result as one of two numbers. Here 27 means
                // the value equals the decoded name, and the test against 70 turns that back into
                // true or false.
                if (hashCode == 66784922 && (value.equals(decode(5, '\0', 1026).intern()) ? 27 : 70) != 70)
                {
                    int next = guardState + 85;
                    guardSeed = next % 128;
                    index = 1;
                }
            }
            else if ((value.equals(decode(5, '\0', 1021).intern()) ? 1 : 0) != 0)
            {
                index = 0;
            }
        }
        else if ((value.equals(decode(6, '\0', 1031).intern()) ? 0 : 1) != 1)
        {
            // The confirmed third candidate updates guardState from guardSeed before index 2 is
            // set. This only changes the shared counters, not the mapping.
            int next = guardSeed + 93;
            guardState = next % 128;
            index = 2;
        }
        // Nested tests on index: 0 returns CLICK, 1 returns FETCH, 2 returns RENDER. Any other
        // index, including the -1 left by an unmatched name, reaches the branch that returns null.
        if (index != 0)
        {
            if (index != 1)
            {
                if (index != 2)
                {
                    int next = guardState + 9;
                    guardSeed = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 1)
                    {
                        try
                        {
                            int trap = 2 / 0;
                            return null;
                        }
                        catch (Throwable e)
                        {
                            throw e;
                        }
                    }
                    return null;
                }
                return FlurryAdErrorType.RENDER;
            }
            return FlurryAdErrorType.FETCH;
        }
        return FlurryAdErrorType.CLICK;
    }

    /**
     * Same hash-then-equals scheme as toAdErrorType. Index 0 gives BANNER_TOP, 1 gives
     * BANNER_BOTTOM and 2 gives FULLSCREEN. Any other string reaches the null branch, and a null
     * value throws at hashCode.
     */
    public static Enum toAdSize(final String value)
    {
        int index = -1;
        int hashCode = value.hashCode();
        if (hashCode != -1860931938)
        {
            if (hashCode != -545295966)
            {
                if (hashCode == 595158971 && (value.equals(decode(10, '\u1392', 1002).intern()) ? 62 : 9) == 62)
                {
                    index = 2;
                }
            }
            else if ((value.equals(decode(10, '\u6a17', 979).intern()) ? 19 : 87) == 19)
            {
                int next = guardState + 49;
                guardSeed = next % 128;
                index = 0;
            }
        }
        else if (value.equals(decode(13, '\u08ae', 989).intern()))
        {
            index = 1;
        }
        // The constants come out in reverse order of the tests: index 0 falls through to
        // BANNER_TOP at the bottom, and index 2 returns FULLSCREEN first.
        if (index != 0)
        {
            if (index != 1)
            {
                if (index != 2)
                {
                    int next = guardState + 31;
                    guardSeed = next % 128;
                    if ((next % 2 != 0 ? 53 : 5) != 53)
                    {
                        return null;
                    }
                    try
                    {
                        int trap = 38 / 0;
                        return null;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                return FlurryAdSize.FULLSCREEN;
            }
            return FlurryAdSize.BANNER_BOTTOM;
        }
        return FlurryAdSize.BANNER_TOP;
    }

    /**
     * Returns FlurryAgent.getReleaseVersion() unchanged. getSdkVersion uses it as input, so any
     * change here changes the short version too.
     */
    @Override
    public final String getFullSdkVersion()
    {
        int next = guardSeed + 75;
        guardState = next % 128;
        final String releaseVersion = FlurryAgent.getReleaseVersion();
        next = guardState + 83;
        guardSeed = next % 128;
        return releaseVersion;
    }

    /**
     * Derives a short version by matching the full release version against a decoded regular
     * expression and returning capture group 1. matches() must cover the whole string, so a
     * partial match returns null. The parity of guardState + 23 chooses between a 13-char pattern
     * at offset 0 and a 107-char pattern at offset 1. These two table slices overlap.
     */
    @Override
    public final String getSdkVersion()
    {
        int next = guardState + 23;
        guardSeed = next % 128;
        Matcher matcher;
        // With guardState still at its starting value 1, the sum is 24, which is even, so the else
        // branch and the 13-char pattern are used. After other calls change guardState, the other
        // branch can be taken.
        if (next % 2 != 0)
        {
            String version = getFullSdkVersion();
            matcher = Pattern.compile(decode(107, '\0', 1).intern()).matcher(version);
            // A non-matching version makes the method return null before group is read, so callers
            // must handle a null short version.
            if ((matcher.matches() ? 1 : 0) != 1)
            {
                next = guardState + 73;
                guardSeed = next % 128;
                return null;
            }
        }
        else
        {
            String version = getFullSdkVersion();
            matcher = Pattern.compile(decode(13, '\0', 0).intern()).matcher(version);
            if ((matcher.matches() ? 16 : 26) != 16)
            {
                next = guardState + 73;
                guardSeed = next % 128;
                return null;
            }
        }
        next = guardSeed + 27;
        guardState = next % 128;
        // group(1) needs at least one capturing group in the pattern, or it throws
        // IndexOutOfBoundsException. It returns null if the group did not take part in the match.
        // TextUtils.isEmpty treats both null and "" as empty, and they are returned as they are.
        final String group = matcher.group(1);
        if (!TextUtils.isEmpty(group))
        {
            next = guardSeed + 25;
            guardState = next % 128;
            // Under any default locale other than US, each digit is rewritten as its numeric
            // value, so digits from other scripts become ASCII. For example, an Arabic-Indic group
            // "٣.٥" becomes "3.5": each digit gives getNumericValue 3 or 5, append(int) writes it
            // in decimal, and the '.' is copied. Under Locale.US the group is returned untouched.
            if (!Locale.US.equals(Locale.getDefault()))
            {
                final char[] charArray = group.toCharArray();
                final StringBuilder stringBuilder = new StringBuilder();
                final int length = charArray.length;
                next = guardSeed + 11;
                guardState = next % 128;
                for (int n = 0; n < length; n++)
                {
                    final char c = charArray[n];
                    if (Character.isDigit(c))
                    {
                        next = guardSeed + 61;
                        guardState = next % 128;
                        stringBuilder.append(Character.getNumericValue(c));
                    }
                    else
                    {
                        stringBuilder.append(c);
                    }
                }
                return stringBuilder.toString();
            }
        }
        return group;
    }

    /**
     * Builds a new map on every call, with keys decoded from consecutive table slices. For
     * example, the first key reads offset 583 for 19 chars and ends at 602, where the second key
     * starts. Every entry reads its arguments by position and casts them, so a short list throws
     * IndexOutOfBoundsException and a wrongly typed argument throws ClassCastException. Only the
     * four wrap entries use the CallContext.
     */
    @Override
    public final Map<String, BridgeFunction> getFunctions()
    {
        final Map<String, BridgeFunction> map = new HashMap<>();
        map.put(decode(19, '\u6fa6', 583).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // The agent passes the constant name as a String, and the result is the
                // FlurryAdSize constant, or null if the name is unknown.
                return FlurryAdsBridge.toAdSize((String) list.get(0));
            }
        });
        map.put(decode(17, '\u66a2', 602).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getCreativeFormat((AdCreative) list.get(0));
            }
        });
        int zero = 0;
        map.put(decode(16, '\0', 619).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getBannerAdSpace((FlurryAdBanner) list.get(0));
            }
        });
        map.put(decode(17, '\0', 635).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // Setters have no result, so the agent receives null. The first argument is the
                // banner and the second the listener, which can be a wrapper built by the wrap
                // entry further down.
                FlurryAdsBridge.setBannerListener((FlurryAdBanner) list.get(0), (FlurryAdBannerListener) list.get(1));
                return null;
            }
        });
        map.put(decode(22, '\u0923', 652).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getInterstitialAdSpace((FlurryAdInterstitial) list.get(0));
            }
        });
        map.put(decode(23, '\u087a', 674).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // Same argument order as the banner setter: the ad object first, then its
                // listener.
                FlurryAdsBridge.setInterstitialListener((FlurryAdInterstitial) list.get(0), (FlurryAdInterstitialListener) list.get(1));
                return null;
            }
        });
        map.put(decode(16, '\u667c', 697).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getNativeAdSpace((FlurryAdNative) list.get(0));
            }
        });
        map.put(decode(13, '\0', 713).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // The primitive boolean from isNativeVideoAd is autoboxed to Boolean to fit the
                // Object return type.
                return FlurryAdsBridge.isNativeVideoAd((FlurryAdNative) list.get(0));
            }
        });
        map.put(decode(17, '\u3770', 726).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                FlurryAdsBridge.setNativeListener((FlurryAdNative) list.get(0), (FlurryAdNativeListener) list.get(1));
                return null;
            }
        });
        map.put(decode(18, '\0', 743).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // Returns whatever list getAssetList gives. The elements can then be passed one at
                // a time to the asset name, value and type entries below.
                return FlurryAdsBridge.getNativeAssets((FlurryAdNative) list.get(0));
            }
        });
        map.put(decode(18, '\0', 761).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getAssetName((FlurryAdNativeAsset) list.get(0));
            }
        });
        map.put(decode(19, '\u3e90', 779).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getAssetValue((FlurryAdNativeAsset) list.get(0));
            }
        });
        map.put(decode(18, '\0', 798).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.getAssetType((FlurryAdNativeAsset) list.get(0));
            }
        });
        map.put(decode(22, '\0', 816).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // Returns IMAGE, TEXT or null. The agent can compare the result with the value of
                // the getAssetType entry.
                return FlurryAdsBridge.toAdNativeAssetType((String) list.get(0));
            }
        });
        map.put(decode(18, '\u6a81', 838).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.toAdErrorType((String) list.get(0));
            }
        });
        map.put(decode(30, '\0', 856).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // FlurryAdsBridge.this binds the new wrapper to the bridge that built this map,
                // and context is the context of the call that created the wrapper. Later callbacks
                // report against that stored context, not against the context of whichever call is
                // active when they fire.
                return FlurryAdsBridge.wrapBannerListener(FlurryAdsBridge.this, (FlurryAdBannerListener) list.get(0), context);
            }
        });
        map.put(decode(36, '\uded8', 886).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.wrapInterstitialListener(FlurryAdsBridge.this, (FlurryAdInterstitialListener) list.get(0), context);
            }
        });
        map.put(decode(30, '\u205d', 922).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                return FlurryAdsBridge.wrapNativeListener(FlurryAdsBridge.this, (FlurryAdNativeListener) list.get(0), context);
            }
        });
        map.put(decode(27, '\0', 952).intern(), new BridgeFunction()
        {
            @Override
            public final Object invoke(List<Object> list, CallContext context)
            {
                // This is the only wrap entry for the agent-level listener, which has a single
                // callback, onSessionStarted.
                return FlurryAdsBridge.wrapAgentListener(FlurryAdsBridge.this, (FlurryAgentListener) list.get(0), context);
            }
        });
        // A final guard update writes guardState before the map is returned.
        int next = guardSeed + 61;
        guardState = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1)
        {
            try
            {
                ((FlurryAdsBridge) null).superHashCode();
                return map;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return map;
    }

    /**
     * The result is receiver.getAdSpace(), unchanged. A null receiver throws at that call.
     */
    public static String getBannerAdSpace(final FlurryAdBanner receiver)
    {
        int next = guardState + 23;
        guardSeed = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        String adSpace = receiver.getAdSpace();
        if (marker == 1)
        {
            try
            {
                ((FlurryAdsBridge) null).superHashCode();
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return adSpace;
    }

    /**
     * Resolves a class name the agent knows into a Class. The first switch turns the name into an
     * index: a hash picks the case, and equals against a decoded name confirms it. The second
     * switch maps the index to a class literal. An unknown name, or a hash hit whose text differs,
     * ends with index -1 and returns null. A null name throws at hashCode.
     */
    @Override
    public final Class resolveClass(final String cls)
    {
        int hashCode = cls.hashCode();
        // marker, one and zero are fixed values used only inside the ternaries below to encode
        // equals results.
        int marker = 40;
        // 21 is the starting index, and one case relies on it: when the 87195291 name matches,
        // that case breaks without assigning index, so 21 selects BannerListenerWrapper.
        int index = 21;
        int one = 1;
        int zero = 0;
        // Each case tests exactly one decoded name. A failed equals sets -1 and breaks, so a hash
        // collision never falls through into another case.
        switch (hashCode)
        {
            case -1857627431:
                // The test is negated and compared with 81, which amounts to plain equality. A
                // match gives index 9, which maps to FlurryAdBanner.
                if ((!cls.equals(decode(14, '\0', 254).intern()) ? 81 : marker) != 81)
                {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1833880442:
                if (cls.equals(decode(24, '\0', 538).intern()))
                {
                    int next = guardSeed + 43;
                    guardState = next % 128;
                    index = next % 2 == 0 ? 39 : 23;
                    break;
                }
                index = -1;
                break;
            case -1693513332:
                if (cls.equals(decode(19, '\u75f2', 352).intern()))
                {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1513903164:
                if (cls.equals(decode(14, '\u17d4', 338).intern()))
                {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1307213243:
                if (cls.equals(decode(51, '\0', 45).intern()))
                {
                    int next = guardSeed + 17;
                    guardState = next % 128;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1050357608:
                if ((cls.equals(decode(22, '\0', 394).intern()) ? 92 : 85) != 85)
                {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -460046995:
                if (cls.equals(decode(21, '\0', 96).intern()))
                {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -87188927:
                if (cls.equals(decode(21, '\u30ce', 562).intern()))
                {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 14548751:
                if (cls.equals(decode(32, '\0', 13).intern()))
                {
                    int next = guardSeed + 19;
                    guardState = next % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 37709542:
                // Here the encoding is inverted: a mismatch yields one and sets -1, and only a
                // match reaches index 15, FlurryAdNativeAssetType.
                if ((cls.equals(decode(23, '\0', 371).intern()) ? 0 : one) != 0)
                {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            case 87195291:
                if (cls.equals(decode(24, '\ua7e7', 484).intern()))
                {
                    break;
                }
                index = -1;
                break;
            case 521920656:
                if (cls.equals(decode(16, '\udc29', 228).intern()))
                {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 551798639:
                if (cls.equals(decode(19, '\0', 448).intern()))
                {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 735472027:
                if (cls.equals(decode(11, '\ufe13', 416).intern()))
                {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 870718125:
            {
                if ((cls.equals(decode(22, '\ubfb3', 268).intern()) ? 1 : zero) != 1)
                {
                    index = -1;
                    break;
                }
                int next = guardSeed + 119;
                guardState = next % 128;
                index = 10;
                break;
            }
            case 909025271:
                if (cls.equals(decode(40, '\u8e5f', 117).intern()))
                {
                    int next = guardSeed + 67;
                    guardState = next % 128;
                    if ((next % 2 != 0 ? 0 : one) != 0)
                    {
                        index = 4;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1201456731:
                if (cls.equals(decode(30, '\0', 508).intern()))
                {
                    int next = guardSeed + 119;
                    guardState = next % 128;
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1213505482:
                if (cls.equals(decode(20, '\u879c', 157).intern()))
                {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1321485038:
                if (cls.equals(decode(12, '\0', 216).intern()))
                {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1639770386:
                if (cls.equals(decode(10, '\0', 244).intern()))
                {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1676086208:
                // The negated equals is compared with 1, so only an exact match gets index 18,
                // FlurryInstallReceiver.
                if ((!cls.equals(decode(21, '\0', 427).intern()) ? 1 : zero) != 1)
                {
                    int next = guardState + 57;
                    guardSeed = next % 128;
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1750830317:
                if (cls.equals(decode(28, '\ubf47', 310).intern()))
                {
                    int next = guardSeed + 89;
                    guardState = next % 128;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1811858432:
            {
                if ((cls.equals(decode(39, '\u76a6', 177).intern()) ? 0 : one) != 0)
                {
                    index = -1;
                    break;
                }
                int next = guardSeed + 105;
                guardState = next % 128;
                index = 5;
                break;
            }
            case 2054327577:
                if (cls.equals(decode(20, '\ufb97', 290).intern()))
                {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 2100296341:
                if ((!cls.equals(decode(17, '\ueff9', 467).intern()) ? 0 : one) != 0)
                {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share a class: 0 and 1 both give the fullscreen takeover activity, 2 and
        // 3 the browser activity, and 4 and 5 the tile ad activity. An index outside 0 to 24,
        // including -1, returns null.
        switch (index)
        {
            case 0:
            case 1:
                return FlurryFullscreenTakeoverActivity.class;
            case 2:
            case 3:
                return FlurryBrowserActivity.class;
            case 4:
            case 5:
                return FlurryTileAdActivity.class;
            case 6:
                return FlurryAdSize.class;
            case 7:
                return FlurryAdSettings.class;
            case 8:
                return AdCreative.class;
            case 9:
                return FlurryAdBanner.class;
            case 10:
                return FlurryAdBannerListener.class;
            case 11:
                return FlurryAdInterstitial.class;
            case 12:
                return FlurryAdInterstitialListener.class;
            case 13:
                return FlurryAdNative.class;
            case 14:
                return FlurryAdNativeAsset.class;
            case 15:
                return FlurryAdNativeAssetType.class;
            case 16:
                return FlurryAdNativeListener.class;
            case 17:
                return FlurryAgent.class;
            case 18:
                return FlurryInstallReceiver.class;
            case 19:
                return FlurryAgentListener.class;
            case 20:
                return FlurryAdErrorType.class;
            // Indices 21 to 24 expose the four inner wrapper types by name, so the agent can refer
            // to the same classes that the wrap entries of getFunctions create.
            case 21:
                return BannerListenerWrapper.class;
            case 22:
                return InterstitialListenerWrapper.class;
            case 23:
                return NativeListenerWrapper.class;
            case 24:
                return AgentListenerWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Installs listener on the banner as is. Passing the object returned by wrapBannerListener
     * makes each banner callback go through dispatchEvent before the wrapped listener.
     */
    public static void setBannerListener(final FlurryAdBanner receiver, final FlurryAdBannerListener listener)
    {
        int next = guardSeed + 123;
        guardState = next % 128;
        receiver.setListener(listener);
        next = guardState + 27;
        guardSeed = next % 128;
        if ((next % 2 != 0 ? 8 : 77) != 77)
        {
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * The result is receiver.getAdSpace(), unchanged. The guard updates around the call only touch
     * the shared counters.
     */
    public static String getInterstitialAdSpace(final FlurryAdInterstitial receiver)
    {
        int next = guardState + 17;
        guardSeed = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        final String adSpace = receiver.getAdSpace();
        if (marker == 0)
        {
            try
            {
                int trap = 67 / 0;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        next = guardState + 5;
        guardSeed = next % 128;
        if ((next % 2 != 0 ? 15 : 68) != 15)
        {
            return adSpace;
        }
        try
        {
            ((FlurryAdsBridge) null).superHashCode();
            return adSpace;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Installs listener on the interstitial as is. A wrapper from wrapInterstitialListener reports
     * each callback before forwarding it.
     */
    public static void setInterstitialListener(final FlurryAdInterstitial receiver, final FlurryAdInterstitialListener listener)
    {
        int next = guardSeed + 25;
        guardState = next % 128;
        receiver.setListener(listener);
        next = guardState + 23;
        guardSeed = next % 128;
        if ((next % 2 != 0 ? 64 : 52) != 52)
        {
            try
            {
                int trap = 16 / 0;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    /**
     * Installs listener on the native ad. The guard update at the end runs after setListener has
     * returned.
     */
    public static void setNativeListener(final FlurryAdNative receiver, final FlurryAdNativeListener listener)
    {
        int next = guardState + 111;
        guardSeed = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        receiver.setListener(listener);
        if (marker != 0)
        {
            try
            {
                ((FlurryAdsBridge) null).superHashCode();
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        next = guardState + 29;
        guardSeed = next % 128;
    }

    /**
     * Returns getAssetList() as the SDK gives it, without copying or filtering the elements.
     */
    public static List getNativeAssets(final FlurryAdNative receiver)
    {
        int next = guardState + 33;
        guardSeed = next % 128;
        List assetList = receiver.getAssetList();
        next = guardSeed + 111;
        guardState = next % 128;
        if ((next % 2 == 0 ? 83 : 42) != 83)
        {
            return assetList;
        }
        try
        {
            int trap = 0 / 0;
            return assetList;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * The result is receiver.getValue(), unchanged. A null receiver throws at that call.
     */
    public static String getAssetValue(final FlurryAdNativeAsset receiver)
    {
        int next = guardState + 11;
        guardSeed = next % 128;
        String value = receiver.getValue();
        next = guardState + 77;
        guardSeed = next % 128;
        if ((next % 2 != 0 ? 37 : 58) != 58)
        {
            try
            {
                ((FlurryAdsBridge) null).superHashCode();
                return value;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return value;
    }

    /**
     * receiver.new makes receiver the enclosing instance of the wrapper. The wrapper's unqualified
     * dispatchEvent calls are then resolved through that bridge.
     */
    public static BannerListenerWrapper wrapBannerListener(final FlurryAdsBridge receiver, final FlurryAdBannerListener listener, final CallContext context)
    {
        BannerListenerWrapper bannerListenerWrapper = receiver.new BannerListenerWrapper(listener, context);
        int next = guardSeed + 105;
        guardState = next % 128;
        return bannerListenerWrapper;
    }

    /**
     * Same binding as wrapBannerListener, for interstitial callbacks. A null listener is accepted,
     * and its events are still dispatched.
     */
    public static InterstitialListenerWrapper wrapInterstitialListener(final FlurryAdsBridge receiver, final FlurryAdInterstitialListener listener, final CallContext context)
    {
        final InterstitialListenerWrapper interstitialListenerWrapper = receiver.new InterstitialListenerWrapper(listener, context);
        int next = guardState + 43;
        guardSeed = next % 128;
        return interstitialListenerWrapper;
    }

    /**
     * Builds the native-ad wrapper bound to receiver, with the caller's context stored for later
     * callbacks.
     */
    public static NativeListenerWrapper wrapNativeListener(final FlurryAdsBridge receiver, final FlurryAdNativeListener listener, final CallContext context)
    {
        final NativeListenerWrapper nativeListenerWrapper = receiver.new NativeListenerWrapper(listener, context);
        int next = guardSeed + 49;
        guardState = next % 128;
        if ((next % 2 == 0 ? 35 : 46) != 46)
        {
            try
            {
                int length = ((Object[]) null).length;
                return nativeListenerWrapper;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return nativeListenerWrapper;
    }

    /**
     * Builds the agent-level wrapper. Its only callback is onSessionStarted.
     */
    public static AgentListenerWrapper wrapAgentListener(final FlurryAdsBridge receiver, final FlurryAgentListener listener, final CallContext context)
    {
        final AgentListenerWrapper agentListenerWrapper = receiver.new AgentListenerWrapper(listener, context);
        int next = guardState + 75;
        guardSeed = next % 128;
        return agentListenerWrapper;
    }

    /**
     * Maps a constant name to FlurryAdNativeAssetType with the same hash-then-equals scheme: index
     * 0 gives IMAGE, index 1 gives TEXT, and anything else reaches the null branch. A null value
     * throws at hashCode.
     */
    public static Enum toAdNativeAssetType(final String value)
    {
        int next = guardSeed + 11;
        guardState = next % 128;
        int index = -1;
        int hashCode = value.hashCode();
        int zero = 0;
        if (hashCode != 2571565)
        {
            if (hashCode == 69775675 && (value.equals(decode(5, '\0', 1012).intern()) ? 3 : 72) != 72)
            {
                index = 0;
            }
        }
        else if ((value.equals(decode(4, '\0', 1017).intern()) ? 1 : zero) != 0)
        {
            index = 1;
        }
        // As in the other converters, the last index tested in the chain is returned first: index
        // 1 returns TEXT, and index 0 falls through to IMAGE at the end.
        if (index != 0)
        {
            if (index != 1)
            {
                next = guardState + 99;
                guardSeed = next % 128;
                if (next % 2 != 0)
                {
                    try
                    {
                        int length = ((Object[]) null).length;
                        return null;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
                return null;
            }
            return FlurryAdNativeAssetType.TEXT;
        }
        return FlurryAdNativeAssetType.IMAGE;
    }

    /**
     * The result is receiver.getAdSpace(), unchanged.
     */
    public static String getNativeAdSpace(final FlurryAdNative receiver)
    {
        int next = guardState + 57;
        guardSeed = next % 128;
        final String adSpace = receiver.getAdSpace();
        next = guardSeed + 45;
        guardState = next % 128;
        return adSpace;
    }

    /**
     * Returns the SDK's own asset type constant. It can be compared directly with the results of
     * toAdNativeAssetType.
     */
    public static FlurryAdNativeAssetType getAssetType(final FlurryAdNativeAsset receiver)
    {
        int next = guardState + 75;
        guardSeed = next % 128;
        int marker = next % 2 != 0 ? 2 : 21;
        FlurryAdNativeAssetType type = receiver.getType();
        if (marker != 21)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        next = guardSeed + 117;
        guardState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1)
        {
            try
            {
                int length = ((Object[]) null).length;
                return type;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return type;
    }

    /**
     * Returns the primitive result of isVideoAd. The getFunctions entry boxes it for the agent.
     */
    public static boolean isNativeVideoAd(final FlurryAdNative receiver)
    {
        int next = guardSeed + 49;
        guardState = next % 128;
        int marker = next % 2 == 0 ? 0 : 33;
        boolean videoAd = receiver.isVideoAd();
        if (marker != 33)
        {
            try
            {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return videoAd;
    }

    /**
     * The result is receiver.getName(), unchanged. A null receiver throws at that call.
     */
    public static String getAssetName(final FlurryAdNativeAsset receiver)
    {
        int next = guardState + 45;
        guardSeed = next % 128;
        int marker = next % 2 != 0 ? 0 : 1;
        String name = receiver.getName();
        if (marker == 0)
        {
            try
            {
                ((FlurryAdsBridge) null).superHashCode();
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        return name;
    }

    // Decodes a string of the given length from the encoded character table.
    public static String decode(int length, char key, int offset)
    {
        // The output char array has exactly the requested length. Callers pass lengths that,
        // together with the offset, stay inside the 1037-char table, or indexing throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        int index = 0;
        int next = guardState + 27;
        guardSeed = next % 128;
        while (true)
        {
            if ((index < length ? 12 : 61) == 61)
            {
                // The loop ends only through this return, once index reaches length.
                return new String(chars);
            }
            int step = guardSeed + 75;
            guardState = step % 128;
            if ((step % 2 == 0 ? 99 : 79) != 79)
            {
                chars[index] = (char) (int) (encodedChars[offset + index] + (index ^ decodeKey) ^ key);
                index += 110;
            }
            else
            {
                // The operators work on long values: index * decodeKey can wrap around, the
                // results are XORed with the table char and the key, and the casts keep the low 16
                // bits. At index 0 the product is 0, so the first output char is just the table
                // char XOR key.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            next = guardSeed + 41;
            guardState = next % 128;
        }
    }

    /**
     * The generic cast is erased, so a checked throwable leaves without being declared. The
     * declared RuntimeException return type lets callers write throw sneakyThrow(...) and tells
     * the compiler the path ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Wraps a FlurryAgentListener. onSessionStarted first reports the event name through
     * dispatchEvent and then forwards the call. get returns the wrapped listener, so the agent can
     * recover the original object.
     */
    public class AgentListenerWrapper implements FlurryAgentListener, Supplier {
        public static int guardValue;
        /**
         * Can be null: events are still dispatched, and only the forwarding is skipped.
         */
        public FlurryAgentListener listener;
        public CallContext callContext;

        public AgentListenerWrapper(final FlurryAgentListener listener, final CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onSessionStarted() {
            // The event is reported before forwarding, so the agent sees it even if the wrapped
            // listener throws.
            dispatchEvent(this, callContext, "onSessionStarted");
            if (listener != null) {
                listener.onSessionStarted();
            }
        }

        @Override
        public final Object get() {
            int next = guardValue + 117;
            FlurryAgentListener wrapped;
            if ((next % 2 == 0 ? 56 : 33) != 33) {
                wrapped = this.listener;
                try {
                    ((AgentListenerWrapper) null).superHashCode();
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            else {
                wrapped = this.listener;
            }
            // Both branches assign the same field, so the result is always the wrapped listener,
            // or null if none was given.
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a FlurryAdNativeListener. Each of the nine callbacks reports its event name and
     * arguments through dispatchEvent, then forwards them to the wrapped listener if there is one.
     */
    public class NativeListenerWrapper implements FlurryAdNativeListener, Supplier {
        public static int guardValue = 1;
        public FlurryAdNativeListener listener;
        public CallContext callContext;

        public NativeListenerWrapper(final FlurryAdNativeListener listener, final CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onFetched(final FlurryAdNative ad) {
            // The ad object goes to dispatchEvent along with the event name, so the agent receives
            // the same instance the SDK passed in.
            dispatchEvent(this, callContext, "onFetched", ad);
            if (listener != null) {
                listener.onFetched(ad);
            }
        }

        @Override
        public void onShowFullscreen(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onShowFullscreen", ad);
            if (listener != null) {
                listener.onShowFullscreen(ad);
            }
        }

        @Override
        public void onCloseFullscreen(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onCloseFullscreen", ad);
            if (listener != null) {
                listener.onCloseFullscreen(ad);
            }
        }

        @Override
        public void onAppExit(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onAppExit", ad);
            if (listener != null) {
                listener.onAppExit(ad);
            }
        }

        @Override
        public void onClicked(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onClicked", ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onImpressionLogged(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onImpressionLogged", ad);
            if (listener != null) {
                listener.onImpressionLogged(ad);
            }
        }

        @Override
        public void onExpanded(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onExpanded", ad);
            if (listener != null) {
                listener.onExpanded(ad);
            }
        }

        @Override
        public void onCollapsed(final FlurryAdNative ad) {
            dispatchEvent(this, callContext, "onCollapsed", ad);
            if (listener != null) {
                listener.onCollapsed(ad);
            }
        }

        @Override
        public void onError(final FlurryAdNative ad, final FlurryAdErrorType errorType, final int errorCode) {
            // onError reports all three SDK arguments, the ad, the error type and the numeric
            // code, in the same order in which they are forwarded.
            dispatchEvent(this, callContext, "onError", ad, errorType, errorCode);
            if (listener != null) {
                listener.onError(ad, errorType, errorCode);
            }
        }

        @Override
        public final Object get() {
            int next = guardValue + 9;
            FlurryAdNativeListener wrapped;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                wrapped = this.listener;
            }
            else {
                wrapped = this.listener;
                try {
                    int trap = 36 / 0;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            // Both branches assign this.listener, so the result is always the wrapped listener.
            return wrapped;
        }
    }

    /**
     * Wraps a FlurryAdInterstitialListener with the same report-then-forward pattern. Its eight
     * callbacks include onRendered, onDisplay, onClose and onVideoCompleted, which the native
     * wrapper does not have.
     */
    public class InterstitialListenerWrapper implements FlurryAdInterstitialListener, Supplier {
        public static int guardValue = 1;
        public FlurryAdInterstitialListener listener;
        public CallContext callContext;

        /**
         * The context given here is the one used by every later callback of this wrapper.
         */
        public InterstitialListenerWrapper(final FlurryAdInterstitialListener listener2, final CallContext callContext) {
            this.listener = listener2;
            this.callContext = callContext;
        }

        @Override
        public void onFetched(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onFetched", ad);
            if (listener != null) {
                listener.onFetched(ad);
            }
        }

        @Override
        public void onRendered(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onRendered", ad);
            if (listener != null) {
                listener.onRendered(ad);
            }
        }

        @Override
        public void onDisplay(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onDisplay", ad);
            if (listener != null) {
                listener.onDisplay(ad);
            }
        }

        @Override
        public void onClose(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onClose", ad);
            if (listener != null) {
                listener.onClose(ad);
            }
        }

        @Override
        public void onAppExit(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onAppExit", ad);
            if (listener != null) {
                listener.onAppExit(ad);
            }
        }

        @Override
        public void onClicked(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onClicked", ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onVideoCompleted(final FlurryAdInterstitial ad) {
            dispatchEvent(this, callContext, "onVideoCompleted", ad);
            if (listener != null) {
                listener.onVideoCompleted(ad);
            }
        }

        @Override
        public void onError(final FlurryAdInterstitial ad, final FlurryAdErrorType errorType, final int errorCode) {
            // Reports the error type and code before the wrapped listener can act on them.
            dispatchEvent(this, callContext, "onError", ad, errorType, errorCode);
            if (listener != null) {
                listener.onError(ad, errorType, errorCode);
            }
        }

        @Override
        public final Object get() {
            int next = guardValue + 97;
            FlurryAdInterstitialListener wrapped;
            if ((next % 2 != 0 ? 48 : 54) != 48) {
                wrapped = this.listener;
            }
            else {
                wrapped = this.listener;
                try {
                    int trap = 70 / 0;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            next = guardValue + 29;
            if ((next % 2 != 0 ? 73 : 98) != 98) {
                try {
                    ((InterstitialListenerWrapper) null).superHashCode();
                    return wrapped;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            // Every path that returns yields the wrapped listener, or null if none was given.
            return wrapped;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a FlurryAdBannerListener with the same report-then-forward pattern over eight
     * callbacks. Its get method returns the wrapped listener.
     */
    public class BannerListenerWrapper implements FlurryAdBannerListener, Supplier {
        public static int guardValue = 1;
        public FlurryAdBannerListener listener;
        public CallContext callContext;

        public BannerListenerWrapper(final FlurryAdBannerListener listener, final CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onFetched(final FlurryAdBanner ad) {
            // The event name string passed here is what the agent receives, so renaming it changes
            // what agent-side code must match.
            dispatchEvent(this, callContext, "onFetched", ad);
            if (listener != null) {
                listener.onFetched(ad);
            }
        }

        @Override
        public void onRendered(final FlurryAdBanner ad) {
            dispatchEvent(this, callContext, "onRendered", ad);
            if (listener != null) {
                listener.onRendered(ad);
            }
        }

        @Override
        public void onShowFullscreen(final FlurryAdBanner ad) {
            dispatchEvent(this, callContext, "onShowFullscreen", ad);
            if (listener != null) {
                listener.onShowFullscreen(ad);
            }
        }

        @Override
        public void onCloseFullscreen(final FlurryAdBanner ad) {
            dispatchEvent(this, callContext, "onCloseFullscreen", ad);
            if (listener != null) {
                listener.onCloseFullscreen(ad);
            }
        }

        @Override
        public void onAppExit(final FlurryAdBanner ad) {
            dispatchEvent(this, callContext, "onAppExit", ad);
            if (listener != null) {
                listener.onAppExit(ad);
            }
        }

        @Override
        public void onClicked(final FlurryAdBanner ad) {
            dispatchEvent(this, callContext, "onClicked", ad);
            if (listener != null) {
                listener.onClicked(ad);
            }
        }

        @Override
        public void onVideoCompleted(final FlurryAdBanner ad) {
            dispatchEvent(this, callContext, "onVideoCompleted", ad);
            if (listener != null) {
                listener.onVideoCompleted(ad);
            }
        }

        @Override
        public void onError(final FlurryAdBanner ad, final FlurryAdErrorType errorType, final int errorCode) {
            // The error type and code are reported before they are forwarded, in the same argument
            // order.
            dispatchEvent(this, callContext, "onError", ad, errorType, errorCode);
            if (listener != null) {
                listener.onError(ad, errorType, errorCode);
            }
        }

        @Override
        public final Object get() {
            int next = guardValue + 9;
            FlurryAdBannerListener wrapped;
            if ((next % 2 != 0 ? 78 : 99) != 78) {
                wrapped = this.listener;
            }
            else {
                wrapped = this.listener;
                try {
                    int trap = 81 / 0;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            // Both branches return the same field, so callers always get the wrapped listener.
            return wrapped;
        }
    }

    /**
     * Returns the superclass hashCode for this bridge instance.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
