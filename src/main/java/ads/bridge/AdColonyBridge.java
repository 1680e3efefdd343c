/*
 * Exposes AdColony SDK calls and types to the surrounding bridge framework and reports AdColony ad
 * callbacks back through it. getFunctions builds a map from decoded name keys to BridgeFunction
 * callbacks that unpack positional arguments, cast them to AdColony types and forward them to the
 * static helpers below; resolveClass turns a decoded class name into a Class, and getSdkVersion
 * reports the SDK version. The two inner proxy classes wrap an app's reward and interstitial
 * listeners: each callback is first sent to the outer bridge's dispatchEvent with the CallContext
 * captured at creation, then passed to the wrapped listener when one exists. Every key and event
 * name is decoded from static tables, and the static counters stateA and stateB are shared by all
 * methods and change on each call.
 */
package ads.bridge;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.soomla.traceback.Advertising;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends BridgeBase {
    // Counters that drive the control-flow checks below.
    public static int stateA;
    /**
     * Starts at 1 while stateA starts at 0; every update adds a positive constant to one counter
     * and stores the result mod 128 in the other, so both always stay within 0..127.
     */
    public static int stateB = 1;
    /**
     * Read by decodeString at offset + index for each output character; it is filled once, in the
     * static initializer, before any method of the class can run.
     */
    public static char[] charTable;
    /**
     * Mixed into each decoded character together with the character's index and the per-call key
     * passed to decodeString.
     */
    public static long xorKey;

    static {
        try {
            // The table holds exactly 578 chars; the getAppOption key at offset 572 with length 6
            // reads indices 572 to 577, the last slot of the table.
            char[] encryptedChars = new char[578];
            // ByteBuffer reads each pair of bytes as one char in its default big-endian order, so
            // the array needs at least 1156 bytes; a shorter one makes get throw
            // BufferUnderflowException, which the catch passes on.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(encryptedChars, 0, 578);
            charTable = encryptedChars;
            xorKey = 4456102620561934215L;
        } catch (Throwable scratchThrowable) {
            // rethrow lets the Throwable leave the static block unchanged; a throw here fails
            // class initialization, so the first use of AdColonyBridge raises
            // ExceptionInInitializerError and later uses raise NoClassDefFoundError.
            throw rethrow(scratchThrowable);
        }
    }

    /**
     * Name and agent go straight to BridgeBase; nothing else is set up here, since the function
     * map is built separately on each getFunctions call.
     */
    public AdColonyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Map<String, BridgeFunction> getFunctions() {

        // A new HashMap is created on every call, so each caller gets its own map and changes to
        // it do not affect later calls.
        Map<String, BridgeFunction> functions = new HashMap<>();

        // Keys are interned, so equal names share one String instance, though HashMap still
        // matches them with equals. Each callback reads args.get(0) and casts it: a short list
        // throws IndexOutOfBoundsException and a wrong type ClassCastException, and neither is
        // caught inside invoke.
        functions.put(AdColonyBridge.decodeString(11, '\u06b5', 334).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyInterstitial interstitial = ((AdColonyInterstitial) firstArg);
                // Returns whatever listener the ad currently holds, which may be a proxy built by
                // the next entry.
                return AdColonyBridge.getInterstitialListener(interstitial);
            }
        });
        // Wraps the given listener in a new InterstitialListenerProxy tied to this bridge and to
        // the caller's CallContext, so that context travels with every later ad callback.
        functions.put(AdColonyBridge.decodeString(16, '\u3d90', 345).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyInterstitialListener listener = ((AdColonyInterstitialListener) firstArg);
                return AdColonyBridge.createInterstitialListener(AdColonyBridge.this, listener, context);
            }
        });
        // Takes two positional arguments, the ad first and the listener second; invoke returns
        // null because the setter has no result.
        functions.put(AdColonyBridge.decodeString(11, '\ueb01', 361).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                Object secondArg = (args.get(1));
                AdColonyInterstitial interstitial = ((AdColonyInterstitial) firstArg);
                AdColonyInterstitialListener listener = ((AdColonyInterstitialListener) secondArg);
                AdColonyBridge.setInterstitialListener(interstitial, listener);
                return null;
            }
        });
        // Answers with the zone id string of the ad passed as the only argument.
        functions.put(AdColonyBridge.decodeString(13, '\u558f', 372).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyInterstitial interstitial = ((AdColonyInterstitial) firstArg);
                return AdColonyBridge.getInterstitialZoneId(interstitial);
            }
        });
        // Takes a zone id string, not a zone object, and answers with an Advertising.AdType value
        // as an int.
        functions.put(AdColonyBridge.decodeString(9, '\0', 385).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                String zoneId = ((String) firstArg);
                return AdColonyBridge.getZoneAdType(zoneId);
            }
        });
        // Ignores args entirely and returns the reward listener currently held globally by
        // AdColony.
        functions.put(AdColonyBridge.decodeString(17, '\0', 394).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getRewardListener();
            }
        });
        functions.put(AdColonyBridge.decodeString(22, '\0', 411).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Unlike the interstitial factory, the listener is fetched through
                // ReflectionHelper2.castElement rather than by a direct cast of args.get(0).
                AdColonyRewardListener listener = (AdColonyRewardListener) AdColonyBridge.castFirstArgDirect(args, AdColonyRewardListener.class);
                return AdColonyBridge.createRewardListener(AdColonyBridge.this, listener, context);
            }
        });
        functions.put(AdColonyBridge.decodeString(17, '\u9410', 433).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Uses castFirstArg, which advances the counters both before and after the fetch,
                // unlike castFirstArgDirect used by the entry above.
                AdColonyRewardListener listener = (AdColonyRewardListener) castFirstArg(args, AdColonyRewardListener.class);
                AdColonyBridge.setRewardListener(listener);
                return null;
            }
        });
        // Takes no arguments and returns a single app option looked up under a decoded key.
        functions.put(AdColonyBridge.decodeString(8, '\u50de', 450).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                return AdColonyBridge.getAppOption();
            }
        });

        // AdColonyReward
        functions.put(AdColonyBridge.decodeString(15, '\u0984', 458).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyReward reward = ((AdColonyReward) firstArg);
                // Answers with the reward amount as a boxed int.
                return AdColonyBridge.getRewardAmount(reward);
            }
        });
        functions.put(AdColonyBridge.decodeString(13, '\u64ad', 473).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyReward reward = ((AdColonyReward) firstArg);
                // Answers with the reward's name string as reported by the SDK.
                return AdColonyBridge.getRewardName(reward);
            }
        });
        functions.put(AdColonyBridge.decodeString(15, '\0', 486).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyReward reward = ((AdColonyReward) firstArg);
                // Answers with the zone id the reward was earned in.
                return AdColonyBridge.getRewardZoneId(reward);
            }
        });
        functions.put(AdColonyBridge.decodeString(15, '\u86cd', 501).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyReward reward = ((AdColonyReward) firstArg);
                // Answers with the boxed boolean from AdColonyReward.success().
                return AdColonyBridge.isRewardSuccess(reward);
            }
        });

        // AdColonyZone
        functions.put(AdColonyBridge.decodeString(11, '\u0664', 516).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyZone zone = ((AdColonyZone) firstArg);
                // Answers with the zone type as the int the SDK reports.
                return AdColonyBridge.getZoneType(zone);
            }
        });

        functions.put(AdColonyBridge.decodeString(21, '\0', 527).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                // Needs no arguments and returns AdColony.getSDKVersion() as is, without the
                // fallback that getSdkVersion applies to an empty value.
                return AdColonyBridge.getAdColonySdkVersion();
            }
        });

        // AdColonyCustomMessage
        functions.put(AdColonyBridge.decodeString(10, '\u0a3a', 548).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyCustomMessage message = ((AdColonyCustomMessage) firstArg);
                // Answers with the custom message's body text.
                return AdColonyBridge.getMessageBody(message);
            }
        });
        functions.put(AdColonyBridge.decodeString(14, '\0', 558).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> args, CallContext context) {
                Object firstArg = (args.get(0));
                AdColonyCustomMessage message = ((AdColonyCustomMessage) firstArg);
                // Answers with the custom message's type string.
                return AdColonyBridge.getMessageType(message);
            }
        });

        // Runs once per map build; stateA ends as (stateB + 27) mod 128, so with stateB at its
        // initial 1 it becomes 28.
        int next = stateB + 27;
        stateA = next % 128;
        return functions;
    }

    @Override
    public final Class resolveClass(String name) {
        // Two-step lookup: the hash of name narrows it to one candidate, the equals check against
        // the decoded name confirms it and sets classIndex, and the second switch turns the index
        // into a Class. An unknown name, or a hash hit whose text differs, leaves classIndex at -1
        // and returns null; a null name throws NullPointerException at hashCode.
        int classIndex = -1;
        boolean matched;
        int next;
        // String.hashCode is fixed by the Java language specification, so these case constants are
        // the same on every JVM; strings that share a hash are still told apart by the equals
        // check.
        switch (name.hashCode()) {
            case -2101398755:
                if (name.equals(AdColonyBridge.decodeString(8, '\0', 93).intern())) classIndex = 3;
                break;
            case -1776668871:
                if (name.equals(AdColonyBridge.decodeString(21, '\0', 252).intern())) classIndex = 12;
                break;
            case -1526488704:
                // matched only carries the equals result; a confirmed name selects index 6,
                // AdColonyRewardListener.
                if (!name.equals(AdColonyBridge.decodeString(22, '\0', 127).intern()))matched=false;
                else matched=true;if (matched)
                classIndex = 6;
                break;
            case -1525291860:
                if (name.equals(AdColonyBridge.decodeString(14, '\0', 113).intern())) classIndex = 5;
                break;
            case -1455871255:
                if (name.equals(AdColonyBridge.decodeString(20, '\0', 73).intern())){
                    next = stateB + 109;
                    stateA = next % 128;
                    if (next % 2 != 0) {
                        classIndex = 5;
                    } else classIndex = 2;}
                break;
            case -1072655317:
                if (!name.equals(AdColonyBridge.decodeString(30, '\uafb4', 297).intern()))matched=false;
                else matched=true;if (matched){
                    next = stateB + 41;
                    stateA = next % 128;
                    if (next % 2 == 0)
                        classIndex = 14;
                    else classIndex = 49;}
                break;
            case -1005530530:
                if (name.equals(AdColonyBridge.decodeString(17, '\0', 177).intern())) classIndex = 8;
                break;
            case -609160087:
                if (!name.equals(AdColonyBridge.decodeString(12, '\ua9fe', 101).intern()))matched=false;
                else matched=true;if (matched)
                classIndex = 4;
                break;
            case -523281731:
                if (name.equals(AdColonyBridge.decodeString(28, '\ud730', 149).intern())) classIndex = 7;
                break;
            case 527257360:
                // This name and the one in the next case select indices 0 and 1, which share one
                // case in the second switch, so both resolve to AdColonyInterstitialActivity.
                if (name.equals(AdColonyBridge.decodeString(45, '\u83c5', 28).intern())) classIndex = 1;
                break;
            case 769558808:
                if (name.equals(AdColonyBridge.decodeString(28, '\u8b61', 0).intern())) classIndex = 0;
                break;
            case 1016435671:
                if (name.equals(AdColonyBridge.decodeString(20, '\ue221', 194).intern())) classIndex = 9;
                break;
            case 1029487674:
                // Selects index 10, AdColonyAppOptions, and advances stateA from stateB on the
                // way.
                if (name.equals(AdColonyBridge.decodeString(18, '\0', 214).intern())){
                    next = stateB + 103;
                    stateA = next % 128;
                    classIndex = 10;}
                break;
            case 1984955758:
                // Selects index 13, RewardListenerProxy; this branch reads stateA and writes
                // stateB, the reverse of most branches in this method.
                if (name.equals(AdColonyBridge.decodeString(24, '\uaece', 273).intern())){
                    next = stateA + 15;
                    stateB = next % 128;
                    classIndex = 13;}
                break;
            case 2075229947:
                // Selects index 11, AdColonyEventTracker; stateA is written twice here and only
                // the second value, from stateB + 107, remains.
                if (name.equals(AdColonyBridge.decodeString(20, '\0', 232).intern())){
                    next = stateB + 45;
                    stateA = next % 128;
                    classIndex = 11;
                    next = stateB + 107;
                    stateA = next % 128;}
                break;
            default:
                break;
        }
        // Indices 0 and 1 fall through to one return, and any index outside 0..14, including the
        // initial -1, reaches default and yields null.
        switch (classIndex) {
            case  0:
            case  1:
                return AdColonyInterstitialActivity.class;
            case  2:
                return AdColonyInterstitial.class;
            case  3:
                return AdColony.class;
            case  4:
                return AdColonyZone.class;
            case  5:
                return AdColonyReward.class;
            case  6:
                return AdColonyRewardListener.class;
            case  7:
                return AdColonyInterstitialListener.class;
            case  8:
                return AdColonyAdOptions.class;
            case  9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                // Both proxies are inner, non-static classes, so code that builds them by
                // reflection must also supply an enclosing AdColonyBridge instance.
                return RewardListenerProxy.class;
            case 14:
                return InterstitialListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        // TextUtils.isEmpty treats null and zero length alike, so either result of getSDKVersion
        // falls through to the decoded default below.
        String version = AdColony.getSDKVersion();
        if (!TextUtils.isEmpty(version)) {
            int next = stateB + 31;
            stateA = next % 128;
            if (next % 2 == 0) {
                return version;
            }
            int trap = 74 / 0;
            return version;
        }
        // The default's length and offset follow the parity of stateA + 99; for example stateA 0
        // gives 99, which is odd, so 7 chars are decoded from offset 327.
        int next = stateA + 99;
        stateB = next % 128;
        int length;
        int offset;
        if (next % 2 == 0) {
            length = 8;
            offset = 12246;
        } else {
            length = 7;
            offset = 327;
        }
        return decodeString(length, '\ua7f5', offset).intern();
    }

    /**
     * With a proxy installed through setInterstitialListener, this returns the
     * InterstitialListenerProxy itself, not the listener it wraps; the proxy's get() exposes that
     * wrapped listener. A null ad throws NullPointerException at getListener.
     */
    public static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial itlAd) {
        int next = stateA + 17;
        stateB = next % 128;
        AdColonyInterstitialListener listener = itlAd.getListener();
        next = stateB + 23;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((AdColonyBridge) null).superHashCode();
        }
        return listener;
    }

    /**
     * Delegates the fetch and conversion of element 0 to ReflectionHelper2.castElement, advancing
     * stateA once before the call and once after it.
     */
    public static Object castFirstArg(List list, Class type) {
        int next = stateB + 29;
        stateA = next % 128;
        Object element = ReflectionHelper2.castElement(list, 0, type);
        next = stateB + 111;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
        return element;
    }

    /**
     * Same fetch as castFirstArg, with a single counter update before the call and none after it.
     */
    public static Object castFirstArgDirect(List list, Class type) {
        int next = stateA + 125;
        stateB = next % 128;
        return ReflectionHelper2.castElement(list, 0, type);
    }

    public static boolean isRewardSuccess(AdColonyReward reward) {
        int next = stateB + 63;
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        // success() is read before the parity branch, so the SDK call is made on every path
        // through this method.
        boolean success = reward.success();
        if (odd) {
            int trap = 47 / 0;
        }
        return success;
    }

    /**
     * Classifies a zone by its isRewarded flag from AdColony.getZone: not rewarded gives
     * INTERSTITIAL, rewarded gives REWARDED_VIDEO, returned as the enum's int value. Each branch
     * looks up the zone exactly once.
     */
    public static int getZoneAdType(String zoneId) {
        int next = stateA + 31;
        stateB = next % 128;
        if (next % 2 == 0) {
            boolean rewarded = AdColony.getZone(zoneId).isRewarded();
            ((AdColonyBridge) null).superHashCode();
            if (!rewarded) {
                return Advertising.AdType.INTERSTITIAL.getValue();
            }
        } else if (!AdColony.getZone(zoneId).isRewarded()) {
            return Advertising.AdType.INTERSTITIAL.getValue();
        }
        // Only rewarded zones reach this point, and both branches below pick REWARDED_VIDEO.
        next = stateA + 125;
        stateB = next % 128;
        int adType;
        if (next % 2 != 0) {
            adType = Advertising.AdType.REWARDED_VIDEO.getValue();
        } else {
            adType = Advertising.AdType.REWARDED_VIDEO.getValue();
            int trap = ((Object[]) null).length;
        }
        next = stateA + 115;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 5 / 0;
        }
        return adType;
    }

    public static AdColonyRewardListener getRewardListener() {
        // Both branches read the single global reward listener from AdColony through the same
        // call.
        int next = stateA + 65;
        stateB = next % 128;
        AdColonyRewardListener listener;
        if (next % 2 == 0) {
            listener = AdColony.getRewardListener();
            int trap = ((Object[]) null).length;
        } else {
            listener = AdColony.getRewardListener();
        }
        return listener;
    }

    public static Object getAppOption() {
        // Reads one option from AdColony's global AdColonyAppOptions; the option key's length and
        // offset follow the parity of stateA + 17. For example stateA 0 gives 17, which is odd, so
        // a 6-char key is decoded from offset 572.
        int next = stateA + 17;
        stateB = next % 128;
        AdColonyAppOptions appOptions;
        int length;
        int offset;
        if (next % 2 == 0) {
            appOptions = AdColony.getAppOptions();
            length = 91;
            offset = 18837;
        } else {
            appOptions = AdColony.getAppOptions();
            length = 6;
            offset = 572;
        }
        Object option = appOptions.getOption(decodeString(length, '\u4a76', offset).intern());
        next = stateA + 41;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((AdColonyBridge) null).superHashCode();
        }
        return option;
    }

    public static InterstitialListenerProxy createInterstitialListener(AdColonyBridge bridge, AdColonyInterstitialListener listener, CallContext context) {
        // bridge.new makes the passed bridge the proxy's enclosing instance, and its constructor
        // stores that same bridge in outer, so every event from this proxy goes to that bridge's
        // dispatchEvent.
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        int next = stateA + 29;
        stateB = next % 128;
        return proxy;
    }

    public static void setInterstitialListener(AdColonyInterstitial itlAd, AdColonyInterstitialListener listener) {
        int next = stateA + 27;
        stateB = next % 128;
        boolean even = next % 2 == 0;
        // Replaces the listener on this one ad; installing a proxy from createInterstitialListener
        // is what routes the ad's callbacks through dispatchEvent before the app's own listener.
        itlAd.setListener(listener);
        if (even) {
            ((AdColonyBridge) null).superHashCode();
        }
    }

    public static RewardListenerProxy createRewardListener(AdColonyBridge bridge, AdColonyRewardListener listener, CallContext context) {
        // Same pattern as createInterstitialListener: the proxy reports to the passed bridge and
        // carries the given context.
        RewardListenerProxy proxy = bridge.new RewardListenerProxy(listener, context);
        int next = stateA + 69;
        stateB = next % 128;
        return proxy;
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        int next = stateB + 23;
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        // Installs the listener through AdColony's static setter, so it applies globally rather
        // than to one ad or zone.
        AdColony.setRewardListener(listener);
        if (odd) {
            int trap = 42 / 0;
        }
    }

    public static int getRewardAmount(AdColonyReward reward) {
        int next = stateB + 5;
        stateA = next % 128;
        // The amount is read once and returned unchanged after the counter updates.
        int amount = reward.getRewardAmount();
        next = stateA + 71;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 42 / 0;
        }
        return amount;
    }

    public static String getRewardName(AdColonyReward reward) {
        int next = stateB + 19;
        stateA = next % 128;
        String rewardName = reward.getRewardName();
        // The second update reads stateB again rather than the stateA just written, so stateA ends
        // as (stateB + 121) mod 128.
        next = stateB + 121;
        stateA = next % 128;
        return rewardName;
    }

    public static int getZoneType(AdColonyZone zone) {
        int next = stateB + 49;
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        // The zone type is read before the parity branch, so the SDK call is made on every path.
        int zoneType = zone.getZoneType();
        if (odd) {
            int trap = ((Object[]) null).length;
        }
        return zoneType;
    }

    public static String getAdColonySdkVersion() {
        int next = stateA + 57;
        stateB = next % 128;
        // Returns the raw SDK value with no empty check, unlike getSdkVersion, which substitutes a
        // decoded default.
        String version = AdColony.getSDKVersion();
        next = stateA + 47;
        stateB = next % 128;
        return version;
    }

    public static String getMessageType(AdColonyCustomMessage message) {
        int next = stateB + 23;
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        // The type is read before the parity branch, so the SDK call is made on every path.
        String type = message.getType();
        if (odd) {
            int trap = ((Object[]) null).length;
        }
        return type;
    }

    public static String getInterstitialZoneId(AdColonyInterstitial itlAd) {
        int next = stateB + 5;
        stateA = next % 128;
        // Reads the zone id from the ad itself, not from an AdColonyZone.
        String zoneId = itlAd.getZoneID();
        next = stateB + 15;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return zoneId;
    }

    public static String getRewardZoneId(AdColonyReward reward) {
        int next = stateB + 93;
        stateA = next % 128;
        // Reads the zone id recorded on the reward; both returns give the same value.
        String zoneId = reward.getZoneID();
        next = stateB + 11;
        stateA = next % 128;
        if (next % 2 == 0) {
            return zoneId;
        }
        ((AdColonyBridge) null).superHashCode();
        return zoneId;
    }

    public static String getMessageBody(AdColonyCustomMessage message) {
        int next = stateB + 125;
        stateA = next % 128;
        // Reads the message body once; both returns below give the same value.
        String body = message.getMessage();
        next = stateA + 123;
        stateB = next % 128;
        if (next % 2 != 0) {
            return body;
        }
        int trap = ((Object[]) null).length;
        return body;
    }

    // Decodes a string from the character table.
    public static String decodeString(int length, char key, int offset) {
        // The caller fixes the output length; a length of 0 skips the loop and returns a
        // zero-length string.
        char[] t = new char[length];
        int n = 0;
        while (n < length) {
            // stateA does not change inside the loop, so every iteration computes the same value
            // here and takes the same branch for the whole decode.
            int next = stateA + 73;
            stateB = next % 128;
            if (next % 2 != 0) {
                // Each character is charTable[offset + n] XORed with n * xorKey and with key,
                // truncated to 16 bits by the char cast; for n = 0 the product term is 0, so the
                // first char is charTable[offset] ^ key.
                t[n] = (char) (int) (charTable[offset + n] ^ n * xorKey ^ key);
                n++;
                continue;
            }
            t[n] = (char) (int) ((charTable[offset >> n] & n % xorKey) % key);
            n += 36;
        }
        String decoded = new String(t);
        int next = stateB + 9;
        stateA = next % 128;
        return decoded;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, be thrown without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps an app reward listener: onReward first reports the reward to the outer bridge under a
     * decoded event name, then forwards it to the listener held by ListenerWrapper when one is
     * set.
     */
    public class RewardListenerProxy extends ListenerWrapper<AdColonyRewardListener> implements AdColonyRewardListener {
        /**
         * These four chars form the key passed to PairCipher.decipherBlock for every pair in
         * unscrambleString.
         */
        public static char cipherKey1 = '\u26e2';
        public static char cipherKey2 = '\u4fac';
        public static char cipherKey3 = '\u77c9';
        public static char cipherKey4 = '\ue75d';
        /**
         * A separate counter pair for this class, updated like stateA and stateB but independent
         * of them.
         */
        public static int stateH;
        public static int stateI = 1;
        /**
         * Set from AdColonyBridge.this in the constructor; the bridge whose dispatchEvent receives
         * every reward event.
         */
        public AdColonyBridge outer;
        /**
         * The CallContext captured at creation and passed back on every dispatch, tying each event
         * to the call that built the proxy.
         */
        public CallContext context;

        public RewardListenerProxy(AdColonyRewardListener listener, CallContext context) {
            super(listener);
            this.outer = AdColonyBridge.this;
            this.context = context;
        }

        // Deciphers the string two characters at a time; the first character holds the length.
        public static String unscrambleString(String encoded) {
            char[] input = null;
            int next = stateI + 87;
            stateH = next % 128;
            if (next % 2 == 0) {
                if (encoded != null) {
                    input = encoded.toCharArray();
                }
            } else {
                ((RewardListenerProxy) null).superHashCode();
                if (encoded != null) {
                    input = encoded.toCharArray();
                }
            }
            // encoded must be non-null and of even length: a null leaves input null and fails here
            // with NullPointerException, and an odd length makes input[second] run past the end on
            // the last pair.
            char[] output = new char[input.length];
            char[] pair = new char[2];
            int index = 0;
            while (index < input.length) {
                pair[0] = input[index];
                int second = index + 1;
                pair[1] = input[second];
                // The results are read back from pair after the call, so both slots are copied
                // into output before the next block overwrites them.
                PairCipher.decipherBlock(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                output[index] = pair[0];
                output[second] = pair[1];
                index += 2;
                next = stateH + 59;
                stateI = next % 128;
            }
            // output[0] holds the length and the string is the next count chars, so the deciphered
            // input needs at least count + 1 chars; for example count 5 reads output[1] through
            // output[5].
            char count = output[0];
            return new String(output, 1, count);
        }

        @Override
        public void onReward(AdColonyReward reward) {
            // The event is sent before the wrapped listener runs, so the bridge sees every reward
            // even when no app listener is set.
            outer.dispatchEvent(this, context,
                    unscrambleString("")
                    .intern(), reward);
            // getListener comes from ListenerWrapper; null means the proxy only reports and
            // forwards nothing.
            if (getListener() != null) {
                getListener().onReward(reward);
                int next = stateH + 123;
                stateI = next % 128;
            }
            int next = stateI + 69;
            stateH = next % 128;
            if (next % 2 == 0) {
                return;
            }
            ((RewardListenerProxy) null).superHashCode();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Extends AdColonyInterstitialListener so it can be set on an ad; each callback dispatches an
     * event with the ad or zone to the outer bridge, then calls the same method on the wrapped
     * listener if one was given. Its Supplier get returns that wrapped listener.
     */
    public class InterstitialListenerProxy extends AdColonyInterstitialListener implements Supplier {
        public static int stateF;
        public static int stateG = 1;
        public static char[] keyChars = {};
        public static long keyLong = -8152146985244016083L;
        public AdColonyBridge outer;
        /**
         * May be null; every callback checks it before forwarding, so a proxy built without a
         * listener still reports each event.
         */
        public AdColonyInterstitialListener listener;
        public CallContext context;

        public InterstitialListenerProxy(AdColonyInterstitialListener listener, CallContext context) {
            super();
            this.outer = AdColonyBridge.this;
            this.listener = listener;
            this.context = context;
        }

        // Decodes an event name from the key table.
        public static String decodeEventName(int length, char key, int offset) {
            int next = stateF + 85;
            stateG = next % 128;
            char[] t = new char[length];
            int n = 0;
            while (n < length) {
                next = stateF + 73;
                stateG = next % 128;
                if (next % 2 == 0) {
                    t[n] = (char) (int) ((keyChars[offset + n] + (n | keyLong)) * key);
                    n += 69;
                } else {
                    // Same scheme as decodeString, over keyChars and keyLong instead: each char is
                    // the table entry XORed with n * keyLong and with key, truncated to 16 bits.
                    t[n] = (char) (int) (keyChars[offset + n] ^ n * keyLong ^ key);
                    n++;
                }
                // stateF is rewritten at the end of each iteration, so unlike decodeString the
                // branch taken can change from one character to the next.
                next = stateG + 65;
                stateF = next % 128;
            }
            return new String(t);
        }

        @Override
        public final Object get() {
            int next = stateG + 51;
            stateF = next % 128;
            AdColonyInterstitialListener listener;
            if (next % 2 != 0) {
                listener = this.listener;
                int trap = 93 / 0;
            } else {
                listener = this.listener;
            }
            return listener;
        }

        @Override
        public void onAudioStarted(AdColonyInterstitial ad) {
            int next = stateG + 115;
            stateF = next % 128;
            if (next % 2 != 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(31, '\0', 31003).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = ad;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener != null) {
                    this.listener.onAudioStarted(ad);
                }
            } else {
                // The ad is the only event argument; dispatch comes first and forwarding second,
                // matching the other callbacks.
                outer.dispatchEvent(this, context, decodeEventName(43, '\0', 370).intern(), ad);
                if (this.listener != null) {
                    this.listener.onAudioStarted(ad);
                }
            }
            next = stateF + 111;
            stateG = next % 128;
        }

        @Override
        public void onAudioStopped(AdColonyInterstitial ad) {
            int next = stateF + 57;
            stateG = next % 128;
            // Dispatches before checking for a wrapped listener, so the event is reported whether
            // or not one exists.
            outer.dispatchEvent(this, context, decodeEventName(43, '\u55a5', 327).intern(), ad);
            if (this.listener != null) {
                next = stateG + 91;
                stateF = next % 128;
                if (next % 2 == 0) {
                    this.listener.onAudioStopped(ad);
                } else {
                    this.listener.onAudioStopped(ad);
                    int trap = 68 / 0;
                }
                next = stateF + 17;
                stateG = next % 128;
            }
        }

        @Override
        public void onClicked(AdColonyInterstitial ad) {
            int next = stateG + 69;
            stateF = next % 128;
            // Reports the click first; the wrapped onClicked only runs when a listener was given
            // at construction.
            outer.dispatchEvent(this, context, decodeEventName(38, '\u7110', 289).intern(), ad);
            if (this.listener != null) {
                next = stateG + 29;
                stateF = next % 128;
                this.listener.onClicked(ad);
            }
        }

        @Override
        public void onClosed(AdColonyInterstitial ad) {
            int next = stateF + 77;
            stateG = next % 128;
            if (next % 2 == 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(15, '\udfd6', 16019).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[0] = ad;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener != null) {
                    this.listener.onClosed(ad);
                }
            } else {
                // Reports the close with the ad as its only argument, then forwards to the wrapped
                // listener if present.
                outer.dispatchEvent(this, context, decodeEventName(37, '\udfd6', 128).intern(), ad);
                if (this.listener != null) {
                    this.listener.onClosed(ad);
                }
            }
            next = stateG + 103;
            stateF = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public void onExpiring(AdColonyInterstitial ad) {
            int next = stateG + 59;
            stateF = next % 128;
            if (next % 2 != 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(13, '\ua678', 24416).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[0] = ad;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Returns early when there is no wrapped listener, so the counter update below
                // only runs on the forwarding path.
                outer.dispatchEvent(this, context, decodeEventName(39, '\ua678', 204).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            }
            next = stateF + 125;
            stateG = next % 128;
            this.listener.onExpiring(ad);
        }

        @Override
        public void onIAPEvent(AdColonyInterstitial ad, String productId, int engagementType) {
            int next = stateF + 123;
            stateG = next % 128;
            if (next % 2 == 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(127, '\u94ac', 22825).intern();
                Object[] eventArgs = new Object[5];
                eventArgs[1] = ad;
                eventArgs[1] = productId;
                eventArgs[3] = engagementType;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener == null) {
                    next = stateF + 79;
                    stateG = next % 128;
                    return;
                }
            } else {
                // engagementType is boxed with Integer.valueOf so the ad, product id and
                // engagement type pass together as the event's varargs.
                outer.dispatchEvent(this, context, decodeEventName(39, '\u94ac', 165).intern(), ad, productId, Integer.valueOf(engagementType));
                if (this.listener == null) {
                    next = stateF + 79;
                    stateG = next % 128;
                    return;
                }
            }
            next = stateF + 55;
            stateG = next % 128;
            // Forwards all three original arguments unchanged to the wrapped listener.
            this.listener.onIAPEvent(ad, productId, engagementType);
            next = stateF + 79;
            stateG = next % 128;
        }

        @Override
        public void onLeftApplication(AdColonyInterstitial ad) {
            int next = stateF + 93;
            stateG = next % 128;
            if (next % 2 == 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(117, '\ud8aa', 28413).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = ad;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Reports that the user left the app, then forwards below unless no wrapped
                // listener exists.
                outer.dispatchEvent(this, context, decodeEventName(46, '\ud8aa', 243).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onLeftApplication(ad);
            next = stateG + 25;
            stateF = next % 128;
        }

        @Override
        public void onOpened(AdColonyInterstitial ad) {
            int next = stateG + 111;
            stateF = next % 128;
            // Reports the open before the wrapped listener sees it, keeping the same order as the
            // other callbacks.
            outer.dispatchEvent(this, context, decodeEventName(37, '\0', 91).intern(), ad);
            if (this.listener != null) {
                next = stateG + 83;
                stateF = next % 128;
                boolean odd = next % 2 != 0;
                this.listener.onOpened(ad);
                if (odd) {
                    ((InterstitialListenerProxy) null).superHashCode();
                }
            }
        }

        @Override
        public void onRequestFilled(AdColonyInterstitial ad) {
            int next = stateG + 79;
            stateF = next % 128;
            if (next % 2 != 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(50, '\u76b9', 0).intern();
                Object[] eventArgs = new Object[1];
                eventArgs[1] = ad;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Reports the filled request with the ad, then forwards to the wrapped listener
                // unless it is null.
                outer.dispatchEvent(this, context, decodeEventName(44, '\u76b9', 0).intern(), ad);
                if (this.listener == null) {
                    return;
                }
            }
            next = stateF + 91;
            stateG = next % 128;
            if (next % 2 == 0) {
                this.listener.onRequestFilled(ad);
                int trap = 83 / 0;
            } else {
                this.listener.onRequestFilled(ad);
            }
        }

        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int next = stateF + 3;
            stateG = next % 128;
            if (next % 2 == 0) {
                BridgeBase bridge = outer;
                CallContext ctx = context;
                String event = decodeEventName(104, '\u2dd1', 57).intern();
                Object[] eventArgs = new Object[0];
                eventArgs[1] = zone;
                bridge.dispatchEvent(this, ctx, event, eventArgs);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Unlike the other callbacks this one receives the zone rather than an ad, so the
                // event carries the AdColonyZone as its argument.
                outer.dispatchEvent(this, context, decodeEventName(47, '\u2dd1', 44).intern(), zone);
                if (this.listener == null) {
                    return;
                }
            }
            // Reached only when a wrapped listener exists; the early returns above handle the null
            // case.
            this.listener.onRequestNotFilled(zone);
            next = stateF + 117;
            stateG = next % 128;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
