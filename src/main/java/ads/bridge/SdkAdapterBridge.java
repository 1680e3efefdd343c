/*
 * Connects a traceback agent to the lifestreet ad SDK. resolveClass turns a type-name string into
 * an SDK or wrapper Class, and getSdkVersion asks the agent for a string tied to SlotController.
 * getFunctions returns a name-to-handler map; each handler casts its positional arguments and
 * calls a static helper that reads slot, MRAID or VAST data, converts a string to an SDK enum, or
 * wraps an SDK listener in an inner Supplier class that hands the listener back. Every lookup key
 * comes from decode over the static encodedChars table and decodeKey. Most helpers also rewrite
 * the shared static counters, and some results depend on the counters' parity, so the order of
 * calls matters.
 */
package ads.bridge;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.soomla.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Bridges the SDK's ad-slot types (slot views, MRAID, interstitial slots, VAST video) to the agent:
// resolves encoded class names and exposes passthrough handlers over slot metadata and listener wrapping.
public final class SdkAdapterBridge extends BridgeBase {

    /**
     * Passes the traceback key and agent to BridgeBase; getSdkVersion later gets the agent back
     * through getAgent.
     */
    public SdkAdapterBridge(String tracebackKey, IAgent agent) {
        super(tracebackKey, agent);
    }

    // Maps an encoded class name to the SDK or wrapper class it stands for, or null if unknown.
    @Override
    public final Class resolveClass(String typeName) {
        // The switch on hashCode only narrows the match, and every case still confirms with equals
        // because different strings can share a hash. A null typeName throws NullPointerException
        // here, before any lookup.
        int hashCode = typeName.hashCode();
        // These locals are the second operands of the ternaries below, so their values decide
        // which comparisons count as a match. For example, at the -523611553 case a matching name
        // yields nine, and 9 != 21 accepts it.
        int fifteen = 15;
        // The starting value 34 matters. The -444924330 case ends with break found without
        // assigning index, so that name resolves through index 34 to AdWebView.
        int index = 34;
        int nine = 9;
        int one = 1;
        int five = 5;
        // Inside this labeled block, break found skips the index = -1 reset below and keeps the
        // chosen index. A plain break only leaves the switch, so a hash hit whose equals check
        // fails ends up at -1 and returns null.
        found: {
            switch (hashCode) {
                case -2091081886:
                    if (typeName.equals(decode(61, '\u7ce3', 578).intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case -1988973374:
                    if (typeName.equals(decode(19, '\u9fff', 941).intern())) {
                        index = 40;
                        break found;
                    }
                    break;
                case -1815178558:
                    if (typeName.equals(decode(12, '\ua911', 708).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -1597683118:
                    if (typeName.equals(decode(25, '\u32e9', 553).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case -1571318934:
                    if (typeName.equals(decode(16, '\u7459', 423).intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case -1246480821:
                    if (typeName.equals(decode(19, '\u8a7a', 86).intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case -1244359940:
                    if (typeName.equals(decode(38, '\ud10c', 330).intern())) {
                        // The index here depends on the parity of secondaryCounter + 21, and that
                        // step is also written into primaryCounter. Odd gives 62 != 5, so index 26
                        // (MRAIDInterstitialActivity). Even gives index 12 (SlotView). With
                        // secondaryCounter at its initial 1, the step is 22, which is even, so the
                        // result is SlotView.
                        int step = secondaryCounter + 21;
                        primaryCounter = step % 128;
                        if ((step % 2 != 0 ? 62 : 5) != 5) {
                            index = 26;
                            break found;
                        }
                        index = 12;
                        break found;
                    }
                    break;
                case -1106933518:
                    // Setting index before the equals test is harmless: on a mismatch the plain
                    // break leads to the reset to -1.
                    index = 18;
                    if (typeName.equals(decode(12, '\0', 439).intern())) {
                        break found;
                    }
                    break;
                case -1021894024:
                    if (typeName.equals(decode(8, '\0', 368).intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -1021850141:
                    if (typeName.equals(decode(8, '\u778f', 322).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case -963432161:
                    if (typeName.equals(decode(43, '\uc305', 823).intern())) {
                        index = 35;
                        break found;
                    }
                    break;
                case -844922724:
                    if (typeName.equals(decode(9, '\0', 654).intern())) {
                        // The parity computed here is not used. A match always gives index 28, and
                        // the only lasting effect of the step is the new primaryCounter.
                        int step = secondaryCounter + 119;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        index = 28;
                        break found;
                    }
                    break;
                case -839731829:
                    if (typeName.equals(decode(52, '\ud6d1', 34).intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case -834087372:
                    if (typeName.equals(decode(18, '\0', 16).intern())) {
                        int step = secondaryCounter + 83;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break found;
                    }
                    break;
                case -809080567:
                    if (typeName.equals(decode(29, '\u318f', 960).intern())) {
                        index = 41;
                        break found;
                    }
                    break;
                case -626900046:
                    if (typeName.equals(decode(48, '\0', 720).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case -524969048:
                    if (typeName.equals(decode(18, '\0', 866).intern())) {
                        // Odd step gives 81 == 81, so index 5 (InterstitialAdActivity). Even step
                        // gives 82, so index 36 (MRAIDPlacementType). With secondaryCounter = 1
                        // the step is 18, so the name resolves to MRAIDPlacementType.
                        int step = secondaryCounter + 17;
                        primaryCounter = step % 128;
                        if ((step % 2 != 0 ? 81 : 82) != 81) {
                            index = 36;
                            break found;
                        }
                        index = 5;
                        break found;
                    }
                    break;
                case -523611553:
                    // The test is inverted: a non-matching name yields 21 and breaks out, while a
                    // match yields 9, which is accepted and gives index 22.
                    if ((!typeName.equals(decode(29, '\0', 501).intern()) ? 21 : nine) != 21) {
                        int step = secondaryCounter + 29;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        index = 22;
                        break found;
                    }
                    break;
                case -444924330:
                    // A match yields 0, which skips the plain break and reaches break found with
                    // index still at its starting 34. A mismatch yields 1 and falls to the reset.
                    if ((typeName.equals(decode(9, '\u6225', 814).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    break found;
                case -371084400:
                    if (typeName.equals(decode(23, '\0', 232).intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 82059409:
                    if (typeName.equals(decode(5, '\0', 306).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case 148294400:
                    if (typeName.equals(decode(11, '\u75dc', 311).intern())) {
                        index = 10;
                        break found;
                    }
                    break;
                case 219434084:
                    if (typeName.equals(decode(31, '\u23df', 275).intern())) {
                        int step = secondaryCounter + 113;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        index = 8;
                        break found;
                    }
                    break;
                case 649032291:
                    if (typeName.equals(decode(19, '\0', 404).intern())) {
                        int step = secondaryCounter + 1;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break found;
                    }
                    break;
                case 732661815:
                    if (typeName.equals(decode(27, '\0', 474).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case 794130622:
                    if (typeName.equals(decode(22, '\0', 154).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case 806364942:
                    if (typeName.equals(decode(15, '\uc094', 389).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case 934279740:
                    if (typeName.equals(decode(20, '\ube44', 255).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case 970310243:
                    // A match yields 3, so the plain break is skipped and index 14 (BannerAdapter)
                    // is taken. Any other name yields 15 and breaks to -1.
                    if ((typeName.equals(decode(13, '\uc697', 376).intern()) ? 3 : fifteen) != 3) {
                        break;
                    }
                    index = 14;
                    break found;
                case 1151799386:
                    if (typeName.equals(decode(14, '\0', 884).intern())) {
                        // Odd step sets index 121, which has no case in the second switch and so
                        // returns null. Even step gives 37 (SlotController). With secondaryCounter
                        // = 1 the step is 104, which is even, so SlotController is returned.
                        int step = secondaryCounter + 103;
                        primaryCounter = step % 128;
                        index = step % 2 != 0 ? 121 : 37;
                        break found;
                    }
                    break;
                case 1165508119:
                    if (typeName.equals(decode(10, '\u91c7', 898).intern())) {
                        index = 38;
                        break found;
                    }
                    break;
                case 1250301011:
                    {
                        // A match yields 61 and goes on. Then odd step gives 0, so index 44, which
                        // falls to default and returns null. Even step gives one, so index 27
                        // (MRAIDController). With secondaryCounter = 1 the step is 40, so the
                        // result is MRAIDController.
                        if ((typeName.equals(decode(15, '\0', 639).intern()) ? 61 : 93) != 61) {
                            break;
                        }
                        int step = secondaryCounter + 39;
                        primaryCounter = step % 128;
                        index = (step % 2 != 0 ? 0 : one) != 0 ? 27 : 44;
                        break found;
                    }
                case 1288040881:
                    if (typeName.equals(decode(11, '\u3bba', 463).intern())) {
                        int step = secondaryCounter + 45;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        index = 20;
                        break found;
                    }
                    break;
                case 1363789663:
                    if (typeName.equals(decode(40, '\0', 774).intern())) {
                        index = 33;
                        break found;
                    }
                    break;
                case 1486052960:
                    if (typeName.equals(decode(14, '\u0c5a', 989).intern())) {
                        index = 42;
                        break found;
                    }
                    break;
                case 1501550719:
                    if (typeName.equals(decode(12, '\uf1ff', 451).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 1609452912:
                    if (typeName.equals(decode(17, '\udbe7', 536).intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case 1764160940:
                    // Another inverted test: a match yields one, and 1 != 0 selects index 29
                    // (MRAIDView).
                    if ((!typeName.equals(decode(45, '\u7679', 663).intern()) ? 0 : one) != 0) {
                        index = 29;
                        break found;
                    }
                    break;
                case 1779660690:
                    // A match yields 72, and 72 != 53 accepts it with index 3
                    // (VideoPlayerActivity).
                    if ((typeName.equals(decode(49, '\0', 105).intern()) ? 72 : 53) != 53) {
                        index = 3;
                        break found;
                    }
                    break;
                case 1951298614:
                    if (typeName.equals(decode(33, '\uf21d', 908).intern())) {
                        index = 39;
                        break found;
                    }
                    break;
                case 1955869213:
                    // A match yields five, and 5 != 34 accepts it with index 23 (AdType). Any
                    // other name yields 34 and breaks.
                    if ((!typeName.equals(decode(6, '\ubd9f', 530).intern()) ? 34 : five) != 34) {
                        index = 23;
                        break found;
                    }
                    break;
                case 1955913096:
                    if (typeName.equals(decode(6, '\u756c', 768).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 2109854869:
                    if (typeName.equals(decode(56, '\0', 176).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            // Reached from the default branch or from any plain break out of the switch. It marks
            // "no match", which the second switch maps to null.
            index = -1;
        }
        // Several indices share a class, for example 0 and 1 both map to AbstractAdActivity, so
        // different accepted names can resolve to the same Class. Indices 39 to 42 return this
        // class's own listener wrappers. Any index outside 0 to 42 returns null.
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                return MRAIDViewListener.class;
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                return VastListenerWrapper.class;
            case 40:
                return MraidListenerWrapper.class;
            case 41:
                return InterstitialListenerWrapper.class;
            case 42:
                return SlotListenerWrapper.class;
            default:
                return null;
        }
    }

    // Reads the agent's first string for SlotController under an encoded key.
    @Override
    public final String getSdkVersion() {
        // The parity of secondaryCounter + 77 selects the key length, 29 when odd or 16 when even;
        // the key always starts at offset 0. With secondaryCounter = 1 the step is 78, so the
        // 16-character key is read. Both branches fetch the same agent and class.
        int step = secondaryCounter + 77;
        primaryCounter = step % 128;
        IAgent agent;
        Class<SlotController> controllerClass;
        int keyLength;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            agent = getAgent();
            controllerClass = SlotController.class;
            keyLength = 29;
        } else {
            agent = getAgent();
            controllerClass = SlotController.class;
            keyLength = 16;
        }
        return agent.getFirstString(controllerClass, decode(keyLength, '\0', 0).intern());
    }

    // Build handler table. Each handler casts its arguments and forwards to the matching static helper.
    @Override
    public final Map<String, BridgeFunction> getFunctions() {
        // A new map is built on every call, so callers do not share it. The keys are contiguous
        // slices of encodedChars: each offset is the previous offset plus the previous length
        // (1003 + 15 = 1018, 1018 + 19 = 1037, and so on up to 1408 + 20 = 1428). If two keys
        // decoded to the same string, the later put would replace the earlier handler.
        Map<String, BridgeFunction> handlers = new HashMap<>();

        handlers.put(decode(15, '\u40da', 1003).intern(), new BridgeFunction() {
            // Handlers read arguments by position. An argument of the wrong type fails the cast
            // with ClassCastException, and a list that is too short makes get throw
            // IndexOutOfBoundsException, before any SDK call.
            @Override public final Object invoke(List<Object> args, CallContext context) {
                VASTAdRepresentation vast = (VASTAdRepresentation) args.get(0);
                String url = SdkAdapterBridge.clickThroughOf(vast);
                return url;
            }
        });
        
        handlers.put(decode(19, '\uc21a', 1018).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                byte[] data = (byte[]) args.get(0);
                return SdkAdapterBridge.decompress(data);
            }
        });
        
        // Takes two positional arguments, the text to search and the fragment to look for, in that
        // order.
        handlers.put(decode(18, '\ub0eb', 1037).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                String haystack = (String) args.get(0);
                String needle = (String) args.get(1);
                return SdkAdapterBridge.containsIgnoreCase(haystack, needle);
            }
        });
        
        // Only read by the parity test after the handlers are registered; the handlers themselves
        // never use it.
        int zero = 0;
        handlers.put(decode(15, '\0', 1055).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                String raw = (String) args.get(0);
                Object resolved = SdkAdapterBridge.toSlotType(raw);
                return resolved;
            }
        });
        
        // Returns an IntegrationType constant, or null when the string matches neither known name.
        handlers.put(decode(22, '\u8735', 1070).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                String name = (String) args.get(0);
                return toIntegrationType(name);
            }
        });
        
        handlers.put(decode(22, '\0', 1092).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                InterstitialSlot descriptor = (InterstitialSlot) args.get(0);
                String tag = interstitialSlotTag(descriptor);
                return tag;
            }
        });
        
        handlers.put(decode(13, '\0', 1114).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                String tag = (String) args.get(0);
                return toAdType(tag);
            }
        });
        
        // Returns a boxed Boolean taken from the controller's isInterstitial.
        handlers.put(decode(19, '\ua2dd', 1127).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                MRAIDController mraidView = (MRAIDController) args.get(0);
                return isInterstitialController(mraidView);
            }
        });
        
        handlers.put(decode(31, '\0', 1146).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                MRAIDController view = (MRAIDController) args.get(0);
                Object placement = placementTypeOf(view);
                return placement;
            }
        });
        
        // Converts a String to the SDK's MRAIDPlacementType, or null if unknown.
        handlers.put(decode(21, '\u3aca', 1177).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                String nameArg = (String) args.get(0);
                return toPlacementType(nameArg);
            }
        });
        
        // This handler and the next form a get/set pair on the same AdView listener slot, so a
        // caller can read the current AdListener, wrap it, and install the wrapper.
        handlers.put(decode(17, '\0', 1198).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                AdView webView = (AdView) args.get(0);
                return adListenerOf(webView);
            }
        });
        
        // Returns null because setAdListener produces no value.
        handlers.put(decode(17, '\0', 1215).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                AdView webView = (AdView) args.get(0);
                AdListener listener = (AdListener) args.get(1);
                SdkAdapterBridge.setAdListener(webView, listener);
                return null;
            }
        });
        
        handlers.put(decode(18, '\u2f99', 1232).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                SlotContext slotContext = (SlotContext) args.get(0);
                SlotType type = slotTypeOf(slotContext);
                return type;
            }
        });
        
        handlers.put(decode(17, '\u91dc', 1250).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                SlotContext state = (SlotContext) args.get(0);
                String url = slotUrlOf(state);
                return url;
            }
        });
        
        handlers.put(decode(17, '\0', 1267).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                SlotContext slotContext = (SlotContext) args.get(0);
                String tag = contextSlotTag(slotContext);
                return tag;
            }
        });
        
        // Returns the slot's query parameter Map as the SDK gives it, raw-typed.
        handlers.put(decode(25, '\u2b7c', 1284).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                SlotContext slot = (SlotContext) args.get(0);
                Map params = slotQueryParams(slot);
                return params;
            }
        });
        
        // The wrappers are inner classes, so they need an enclosing instance;
        // SdkAdapterBridge.this supplies it. The CallContext is passed along, but the wrapper
        // constructors store only the listener.
        handlers.put(decode(39, '\0', 1309).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                VASTVideoViewController.VASTVideoViewControllerListener listener = (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0);
                return wrapVastListener(SdkAdapterBridge.this, listener, context);
            }
        });
        
        handlers.put(decode(25, '\ufa29', 1348).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                MRAIDViewListener listener = (MRAIDViewListener) args.get(0);
                return wrapMraidListener(SdkAdapterBridge.this, listener, context);
            }
        });
        
        // Wraps an InterstitialAdapterListener so the caller receives an object that both acts as
        // that listener type and exposes the original through Supplier.get.
        handlers.put(decode(35, '\ud719', 1373).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                InterstitialAdapterListener listener = (InterstitialAdapterListener) args.get(0);
                return wrapAdapterListener(SdkAdapterBridge.this, listener, context);
            }
        });
        
        handlers.put(decode(20, '\0', 1408).intern(), new BridgeFunction() {
            @Override public final Object invoke(List<Object> args, CallContext context) {
                SlotListener listener = (SlotListener) args.get(0);
                return wrapSlotListener(SdkAdapterBridge.this, listener, context);
            }
        });
        
        int step = secondaryCounter + 101;
        primaryCounter = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return handlers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlers;
    }

        /**
         * Delegates to the SDK's Utils.decompress. Both counter steps write secondaryCounter from
         * the unchanged primaryCounter, so only the second survives. For example, primaryCounter =
         * 0 leaves secondaryCounter at 111.
         */
        public static String decompress(byte[] data) {
            int step = primaryCounter + 71;
            secondaryCounter = step % 128;
            int parity = step % 2;
            String text = Utils.decompress(data);
            int nextStep = primaryCounter + 111;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return text;
        }

        /**
         * Returns the SlotContext's slot type. The counters chain: primaryCounter becomes
         * (secondaryCounter + 33) % 128, then secondaryCounter becomes (primaryCounter + 41) %
         * 128. Starting from secondaryCounter = 1, that gives primaryCounter 34 and
         * secondaryCounter 75.
         */
        public static SlotType slotTypeOf(SlotContext slot) {
            int step = secondaryCounter + 33;
            primaryCounter = step % 128;
            int parity = step % 2;
            SlotType slotType = slot.getSlotType();
            int nextStep = primaryCounter + 41;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 60 : 53) != 53) {
                try {
                    ((SdkAdapterBridge) null).superHashCode();
                    return slotType;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return slotType;
        }

        /**
         * Delegates the case-insensitive search to the SDK's StringUtils. The marker is taken from
         * the parity of secondaryCounter + 51 before the call is made.
         */
        public static boolean containsIgnoreCase(String haystack, String needle) {
            int step = secondaryCounter + 51;
            primaryCounter = step % 128;
            int marker = step % 2 != 0 ? 25 : 84;
            boolean contains = StringUtils.containsIgnoreCase(haystack, needle);
            if (marker != 84) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = primaryCounter + 33;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return contains;
        }

        /**
         * Returns the interstitial slot's tag. A null descriptor throws NullPointerException at
         * getSlotTag, before the second counter step.
         */
        public static String interstitialSlotTag(InterstitialSlot descriptor) {
            int step = primaryCounter + 85;
            secondaryCounter = step % 128;
            int marker = step % 2 == 0 ? 26 : 57;
            String slotTag = descriptor.getSlotTag();
            if (marker != 57) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = primaryCounter + 69;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return slotTag;
        }

        /**
         * Returns the controller's placement type. Note that the first step writes
         * secondaryCounter and the second writes primaryCounter from that new secondaryCounter.
         */
        public static MRAIDController.MRAIDPlacementType placementTypeOf(MRAIDController view) {
            int step = primaryCounter + 75;
            secondaryCounter = step % 128;
            int marker = step % 2 == 0 ? 42 : 6;
            MRAIDController.MRAIDPlacementType placementType = view.getPlacementType();
            if (marker != 6) {
                try {
                    int quotient = 34 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = secondaryCounter + 19;
            primaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return placementType;
        }

        /**
         * Returns the listener currently installed on the AdView, unchanged.
         */
        public static AdListener adListenerOf(AdView webView) {
            int step = secondaryCounter + 73;
            primaryCounter = step % 128;
            int parity = step % 2;
            AdListener listener = webView.getListener();
            int nextStep = primaryCounter + 75;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 40 : 71) != 40) {
                return listener;
            }
            try {
                int quotient = 0 / 0;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Installs the given listener on the AdView. The counter steps around the call only change
         * the statics and do not affect the view.
         */
        public static void setAdListener(AdView webView, AdListener listener) {
            int step = secondaryCounter + 63;
            primaryCounter = step % 128;
            int parity = step % 2;
            webView.setListener(listener);
            int nextStep = primaryCounter + 109;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Both counter steps write primaryCounter from secondaryCounter, so the second overwrites
         * the first and primaryCounter ends at (secondaryCounter + 61) % 128. With
         * secondaryCounter = 1 that is 62, an even value, so the slot URL is returned directly.
         */
        public static String slotUrlOf(SlotContext state) {
            int step = secondaryCounter + 99;
            primaryCounter = step % 128;
            int parity = step % 2;
            String slotUrl = state.getSlotUrl();
            int nextStep = secondaryCounter + 61;
            primaryCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return slotUrl;
            }
            try {
                int quotient = 94 / 0;
                return slotUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reads the tag from a SlotContext, unlike interstitialSlotTag, which reads it from an
         * InterstitialSlot. With primaryCounter = 0, nextStep is 5, which is odd, so the tag is
         * returned directly.
         */
        public static String contextSlotTag(SlotContext ctx) {
            int step = primaryCounter + 25;
            secondaryCounter = step % 128;
            int parity = step % 2;
            String slotTag = ctx.getSlotTag();
            int nextStep = primaryCounter + 5;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 74 : 16) != 74) {
                return slotTag;
            }
            try {
                int quotient = 45 / 0;
                return slotTag;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * As in slotUrlOf, the second step overwrites primaryCounter, leaving it at
         * (secondaryCounter + 11) % 128.
         */
        public static Map slotQueryParams(SlotContext slot) {
            int step = secondaryCounter + 109;
            primaryCounter = step % 128;
            int parity = step % 2;
            Map params = slot.getSlotQueryParams();
            int nextStep = secondaryCounter + 11;
            primaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return params;
        }

        /**
         * Returns the VAST click-through string. The branch depends on the parity of
         * primaryCounter + 107, which is written into secondaryCounter.
         */
        public static String clickThroughOf(VASTAdRepresentation vast) {
            int step = primaryCounter + 27;
            secondaryCounter = step % 128;
            int parity = step % 2;
            String clickThrough = vast.getClickThrough();
            int nextStep = primaryCounter + 107;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return clickThrough;
            }
            try {
                int length = ((Object[]) null).length;
                return clickThrough;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Accepts two names, each first screened by hash and then confirmed by equals against a
         * key right after the handler keys: 5 characters at offset 1446 and 6 at 1451. A null name
         * throws NullPointerException at hashCode.
         */
        public static Enum toIntegrationType(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            if (hashCode != 62131165) {
                // A match yields 50, and 50 != 35 sets index 1, which the code below maps to
                // DIRECT.
                if (hashCode == 2016710633 && (name.equals(decode(6, '\0', 1451).intern()) ? 50 : 35) != 35) {
                    int step = secondaryCounter + 79;
                    primaryCounter = step % 128;
                    int parity = step % 2;
                    int nextStep = secondaryCounter + 83;
                    primaryCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 1;
                }
            } else if ((name.equals(decode(5, '\0', 1446).intern()) ? 72 : 30) != 30) {
                index = 0;
            }
            // Index 0 gives ADMOB and index 1 gives DIRECT; -1 (no match) returns null.
            if (index != 0) {
                if (index != 1) {
                    return null;
                }
                IntegrationType type = IntegrationType.DIRECT;
                int step = primaryCounter + 29;
                secondaryCounter = step % 128;
                int parity = step % 2;
                return type;
            }
            return IntegrationType.ADMOB;
        }

        /**
         * The nested labeled blocks act as a jump table. Breaking out of a label continues just
         * after that block: videoCase lands on the VIDEO check (index 2), audioCase on the AUDIO
         * check (index 3), interstitialCase on the INTERSTITIAL check (index 1). A plain switch
         * break lands on the BANNER check (index 0). Breaking unmatched sets index -1, which
         * returns null.
         */
        public static Enum toAdType(String tag) {
            int step = primaryCounter + 69;
            secondaryCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            resolved: {
                unmatched: {
                    interstitialCase: {
                        audioCase: {
                            videoCase: {
                                if (parity == 0) {
                                    int hashCode = tag.hashCode();
                                    try {
                                        ((SdkAdapterBridge) null).superHashCode();
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    switch (hashCode) {
                                        case -1372958932:
                                            break interstitialCase;
                                        case 62628790:
                                            break audioCase;
                                        case 81665115:
                                            break videoCase;
                                        case 1951953708:
                                            break;
                                        default:
                                            break unmatched;
                                    }
                                } else {
                                    // Lists the same four hash codes as the switch above, so which
                                    // branch runs does not change where a recognised hash leads.
                                    switch (tag.hashCode()) {
                                        case -1372958932:
                                            break interstitialCase;
                                        case 62628790:
                                            break audioCase;
                                        case 81665115:
                                            break videoCase;
                                        case 1951953708:
                                            break;
                                        default:
                                            break unmatched;
                                    }
                                }
                                // A match yields 75, and 75 != 61 breaks resolved with index still
                                // 0, which gives BANNER.
                                if ((tag.equals(decode(6, '\u7d02', 1457).intern()) ? 75 : 61) != 61) {
                                    int nextStep = primaryCounter + 111;
                                    secondaryCounter = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                    break resolved;
                                }
                                break unmatched;
                            }
                            if (tag.equals(decode(5, '\0', 1463).intern())) {
                                index = 2;
                                break resolved;
                            }
                            break unmatched;
                        }
                        // A match yields 99, and 99 != 58 sets index 3, which gives AUDIO.
                        if ((tag.equals(decode(5, '\u49e3', 1468).intern()) ? 99 : 58) != 58) {
                            int nextStep = secondaryCounter + 7;
                            primaryCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                            index = 3;
                            break resolved;
                        }
                        break unmatched;
                    }
                    // The same 12-character key at offset 1434 is used by toSlotType and
                    // toPlacementType, so one string maps to an INTERSTITIAL constant in all three
                    // converters.
                    if (tag.equals(decode(12, '\uddf6', 1434).intern())) {
                        index = 1;
                    }
                    // If the key did not match, index is still 0 here; the block then ends and the
                    // reset to -1 below applies, so the result is null rather than BANNER.
                    if (index == 1) {
                        int nextStep = primaryCounter + 1;
                        secondaryCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        index = 1;
                        break resolved;
                    }
                }
                index = -1;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return null;
                        }
                        return AdType.AUDIO;
                    }
                    return AdType.VIDEO;
                }
                return AdType.INTERSTITIAL;
            }
            return AdType.BANNER;
        }

        /**
         * Recognises two strings: a 6-character key at offset 1428 (hash -1986416409) maps to
         * NORMAL, and the shared 12-character key at 1434 maps to INTERSTITIAL. Anything else,
         * including a hash hit that fails equals, returns null.
         */
        public static Enum toSlotType(String raw) {
            int step = secondaryCounter + 17;
            primaryCounter = step % 128;
            int parity = step % 2;
            int index = -1;
            int hashCode = raw.hashCode();
            int zero = 0;
            if (hashCode != -1986416409) {
                if (hashCode == -1372958932 && (raw.equals(decode(12, '\uddf6', 1434).intern()) ? 1 : zero) != 0) {
                    int nextStep = primaryCounter + 121;
                    secondaryCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 1;
                }
            } else if ((raw.equals(decode(6, '\u89e9', 1428).intern()) ? 1 : 0) != 0) {
                index = 0;
            }
            if (index != 0) {
                if (index != 1) {
                    return null;
                }
                return SlotType.INTERSTITIAL;
            }
            return SlotType.NORMAL;
        }

        /**
         * Returns the controller's own isInterstitial flag. With primaryCounter = 0, nextStep is
         * 113, which is odd, so the value is returned directly.
         */
        public static boolean isInterstitialController(MRAIDController view) {
            int step = primaryCounter + 121;
            secondaryCounter = step % 128;
            int parity = step % 2;
            boolean interstitial = view.isInterstitial();
            int nextStep = primaryCounter + 113;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 45 : 24) != 45) {
                return interstitial;
            }
            try {
                int length = ((Object[]) null).length;
                return interstitial;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Converts a String to the SDK's MRAIDPlacementType, or null if unknown.
        public static Enum toPlacementType(String name) {
            // Three hash-screened names are handled. The 6-character key at 1473 gives INLINE. The
            // shared 12-character key gives INTERSTITIAL. A third name uses the same hash and key
            // arguments as resolveClass's -524969048 case, so that string also resolves a class
            // there, and here it gives the constant named MRAIDPlacementType.
            int step = primaryCounter + 3;
            secondaryCounter = step % 128;
            int parity = step % 2;
            int index = -1;
            int hashCode = name.hashCode();
            int zero = 0;
            if (hashCode != -2130667879) {
                if (hashCode != -1372958932) {
                    // The test is inverted: a match yields zero, and == 0 sets index 1.
                    if (hashCode == -524969048 && (!name.equals(decode(18, '\0', 866).intern()) ? 1 : zero) == 0) {
                        int nextStep = primaryCounter + 79;
                        secondaryCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                        index = 1;
                    }
                } else if ((name.equals(decode(12, '\uddf6', 1434).intern()) ? 50 : 96) != 96) {
                    index = 2;
                }
            } else if (name.equals(decode(6, '\0', 1473).intern())) {
                index = 0;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return null;
                    }
                    return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
                }
                return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
            }
            return MRAIDController.MRAIDPlacementType.INLINE;
        }

        public static VastListenerWrapper wrapVastListener(SdkAdapterBridge self, VASTVideoViewController.VASTVideoViewControllerListener impl, CallContext ctx) {
            // The wrapper is created through the given bridge instance, since inner classes need
            // one. The counter step runs after construction and does not change the returned
            // wrapper.
            VastListenerWrapper wrapper = self.new VastListenerWrapper(impl, ctx);
            int step = primaryCounter + 31;
            secondaryCounter = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        public static MraidListenerWrapper wrapMraidListener(SdkAdapterBridge self, MRAIDViewListener impl, CallContext ctx) {
            // Builds the MRAID wrapper the same way. The parity of primaryCounter + 49, also
            // written into secondaryCounter, decides the return path.
            MraidListenerWrapper wrapper = self.new MraidListenerWrapper(impl, ctx);
            int step = primaryCounter + 49;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 36 : 38) != 36) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }

        public static InterstitialListenerWrapper wrapAdapterListener(SdkAdapterBridge self, InterstitialAdapterListener impl, CallContext ctx) {
            // Unlike the other wrap helpers, this one steps primaryCounter from secondaryCounter.
            InterstitialListenerWrapper wrapper = self.new InterstitialListenerWrapper(impl, ctx);
            int step = secondaryCounter + 33;
            primaryCounter = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        public static SlotListenerWrapper wrapSlotListener(SdkAdapterBridge self, SlotListener impl, CallContext ctx) {
            // Builds the slot-listener wrapper; ctx reaches the constructor but is not kept.
            SlotListenerWrapper wrapper = self.new SlotListenerWrapper(impl, ctx);
            int step = primaryCounter + 93;
            secondaryCounter = step % 128;
            int parity = step % 2;
            return wrapper;
        }

        // Decodes a string of the given length from the packed character table.
        public static String decode(int length, char key, int offset) {
            // primaryCounter is never written inside this method, so loopStep has the same parity
            // on every pass and one path is used for the whole string. With primaryCounter = 0,
            // loopStep is 115, which is odd, so every character goes through the XOR path and
            // reads forward from offset. The even path reads backward from offset and advances
            // index by 96.
            int step = primaryCounter + 85;
            secondaryCounter = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                int flag = 1;
                if ((index < length ? 1 : 0) == 0) {
                    return new String(chars);
                }
                int loopStep = primaryCounter + 115;
                secondaryCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    flag = 0;
                }
                if (flag != 0) {
                    // decodeKey is a long, so the arithmetic is done in long, and the casts
                    // through int keep only the low 16 bits as the char.
                    chars[index] = (char) (int) (encodedChars[offset - index] * (index + decodeKey) - key);
                    index += 96;
                    continue;
                }
                // Each character combines the table entry at offset + index, the product index *
                // decodeKey, and the per-key char. A key of length n therefore uses entries offset
                // to offset + n - 1.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
        }

        /**
         * The unchecked cast to T lets any Throwable, checked or not, leave without a throws
         * clause. Declaring a RuntimeException return lets callers write throw rethrow(t) so the
         * compiler sees the block end. The method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }


    /**
     * Acts as a SlotListener and exposes the wrapped listener through Supplier.get. Its static
     * counters hide the outer class's counters inside this body.
     */
    public class SlotListenerWrapper implements SlotListener, Supplier {
        public static int primaryCounter;
        public static int secondaryCounter = 1;
        /**
         * The wrapped listener, set once by the constructor; get returns this reference.
         */
        public SlotListener delegate;

        static {
            try {
                char[] chars = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 553);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        public SlotListenerWrapper(SlotListener impl, CallContext ctx) {
            this.delegate = impl;
        }

        @Override
        public final Object get() {
            // The counters are this class's own. secondaryCounter keeps its parity across calls:
            // (s + 31) % 128 flips the parity, then adding 69 flips it back. It starts at 1, so
            // nextStep is always odd and get returns the delegate directly. First call: step 32,
            // nextStep 101.
            int step = secondaryCounter + 31;
            primaryCounter = step % 128;
            int parity = step % 2;
            SlotListener result = delegate;
            int nextStep = primaryCounter + 69;
            secondaryCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Exposes an InterstitialAdapterListener through Supplier.get.
     */
    public class InterstitialListenerWrapper implements InterstitialAdapterListener, Supplier {
        /**
         * Never written, because the steps in get store into locals, so it stays 1.
         */
        public static int counter = 1;
        public InterstitialAdapterListener delegate;

        public InterstitialListenerWrapper(InterstitialAdapterListener impl, CallContext ctx) {
            this.delegate = impl;
        }

        @Override
        public final Object get() {
            // With counter fixed at 1, nextStep is always 96, which is even, giving 60. The
            // comparison against 60 therefore always takes the direct return of the delegate.
            int step = counter + 9;
            int stepMod = step % 128;
            int parity = step % 2;
            InterstitialAdapterListener result = delegate;
            int nextStep = counter + 95;
            int nextStepMod = nextStep % 128;
            if ((nextStep % 2 != 0 ? 42 : 60) != 60) {
                try {
                    int quotient = 40 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Exposes an MRAIDViewListener through Supplier.get.
     */
    public class MraidListenerWrapper implements MRAIDViewListener, Supplier {
        public static int counter = 1;
        public MRAIDViewListener delegate;

        public MraidListenerWrapper(MRAIDViewListener impl, CallContext ctx) {
            this.delegate = impl;
        }

        @Override
        public final Object get() {
            // counter is never assigned and stays 1, so nextStep is always 54, which is even. The
            // ternary yields 1, and since 1 != 1 is false, get always returns the delegate
            // directly.
            int step = counter + 71;
            int stepMod = step % 128;
            int parity = step % 2;
            MRAIDViewListener result = delegate;
            int nextStep = counter + 53;
            int nextStepMod = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((MraidListenerWrapper) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Exposes a VAST controller listener through Supplier.get, using its own pair of counters.
     */
    public class VastListenerWrapper implements VASTVideoViewController.VASTVideoViewControllerListener, Supplier {
        public static int primaryCounter;
        public static int secondaryCounter = 1;
        public VASTVideoViewController.VASTVideoViewControllerListener delegate;

        public VastListenerWrapper(VASTVideoViewController.VASTVideoViewControllerListener impl, CallContext ctx) {
            this.delegate = impl;
        }

        @Override
        public final Object get() {
            // primaryCounter keeps its parity across calls: adding 63 flips it, and adding 45
            // flips it back. It starts at 0, so nextStep stays even, the ternary gives 4, and the
            // delegate is returned directly. First call: secondaryCounter 63, primaryCounter 108.
            int step = primaryCounter + 63;
            secondaryCounter = step % 128;
            int parity = step % 2;
            VASTVideoViewController.VASTVideoViewControllerListener result = delegate;
            int nextStep = secondaryCounter + 45;
            primaryCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 78 : 4) != 78) {
                return result;
            }
            try {
                ((VastListenerWrapper) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Branch counters; their parity selects the path taken in the methods above.
    public static int primaryCounter;
    /**
     * Both counters start nonnegative, and every write adds a positive constant and takes % 128,
     * so their values stay within 0 to 127.
     */
    public static int secondaryCounter = 1;

    static {
        try {
            char[] chars = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1479);
            // Static initializers run in source order, and the declarations of encodedChars and
            // decodeKey below carry no initializers, so the values assigned here are the ones that
            // remain. Giving those declarations initializers would overwrite these values.
            encodedChars = chars;
            decodeKey = 4739589925522584269L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The decode offsets used in this class reach up to 1473 + 6 = 1479, which matches the size of
     * the table filled above.
     */
    public static char[] encodedChars;
    public static long decodeKey;
}
