/*
 * Exposes a fixed set of named operations over the ad SDK to a tracing agent, and turns class
 * names the agent asks for into the SDK, platform and wrapper classes they stand for. getFunctions
 * maps each decoded name to a small BridgeFunction. That function either reads a value from a
 * TTAdConfig or an SDK resource, or wraps an SDK listener or controller in one of the inner
 * wrapper classes, which keep the original object and hand it back through get(). Every name used
 * as a map key or matched in resolveClass is rebuilt at run time by decodeString from the
 * decodeTable and decodeKey loaded in the static initializer. Most methods here read and rewrite
 * the static counters scrambleSeed and scrambleIndex, so calls made in a different order walk
 * different branches.
 */
package ads.bridge;

import android.view.SurfaceView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.R;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadInfo;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSRenderTextureView;
import com.bytedance.sdk.openadsdk.core.video.renderview.SSSurfaceView;
import com.bytedance.sdk.openadsdk.core.widget.webview.SSWebView;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;
import com.bytedance.sdk.openadsdk.multipro.TTMultiProvider;
import com.soomla.traceback.IAgent;
import com.ss.android.downloadlib.AdWebViewDownloadManagerImpl;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TTAdBridge extends BridgeBase {

    /**
     * Both arguments go to the BridgeBase constructor unchanged; nothing else is set per instance,
     * since every field declared in this class is static.
     */
    public TTAdBridge(String namePrefix, IAgent agent) {
        super(namePrefix, agent);
    }

    /**
     * Builds a new HashMap on every call, so each caller gets its own map and can change it
     * without affecting later calls. The 14 keys come from decodeString slices laid end to end in
     * decodeTable. The first starts at offset 1590 with length 16, and the next at 1606 = 1590 +
     * 16. The last, at 1952 with length 32, ends exactly at 1984, the table's size.
     */
    @Override
    public final Map<String, BridgeFunction> getFunctions() {
        // Captured so the anonymous functions can create the non-static inner wrappers, which need
        // an enclosing TTAdBridge instance.
        final TTAdBridge bridge = this;

        Map<String, BridgeFunction> map = new HashMap<String, BridgeFunction>();

        // Interning makes each key the canonical String instance; HashMap lookups still compare by
        // equals, so a caller's own string with the same characters finds the entry too.
        map.put(decodeString(16, '\0', 1590).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                // The caller must pass a TTAdConfig as the first argument: an empty list makes
                // get(0) throw IndexOutOfBoundsException, and another type makes the cast throw
                // ClassCastException. The CallContext plays no part in this read.
                TTAdConfig config = (TTAdConfig)args.get(0);
                return extractAppId(config);
            }
        });

        // Same argument rules as the entry above, but returns the config's data string instead of
        // its app id; its slice starts at 1606, right after the previous key's 16 characters.
        map.put(decodeString(15, '\0', 1606).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                TTAdConfig config = (TTAdConfig)args.get(0);
                return extractData(config);
            }
        });

        // The only entry that ignores its arguments, so an empty list is accepted; it returns the
        // SDK layout id of the interstitial image view.
        map.put(decodeString(22, '\0', 1621).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return getInsertAdImgId();
            }
        });

        // From here on each entry wraps the caller's object and passes the enclosing bridge and
        // the CallContext on to the matching wrap method. The first argument must be the listener
        // or controller type that the cast names.
        map.put(decodeString(44, '\0', 1643).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapFullScreenInteraction(bridge, (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener)args.get(0), ctx);
            }
        });

        map.put(decodeString(35, '\0', 1687).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapRewardInteraction(bridge, (TTRewardVideoAd.RewardAdInteractionListener)args.get(0), ctx);
            }
        });

        map.put(decodeString(29, '\0', 1722).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapInteractionAdListener(bridge, (TTAdNative.InteractionAdListener)args.get(0), ctx);
            }
        });

        // Unlike the keys above, this one is decoded with a non-zero key character, which is XORed
        // into every character of its slice; the offset still continues from the previous entry,
        // 1722 + 29 = 1751.
        map.put(decodeString(29, '\u6ddc', 1751).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapAdInteraction(bridge, (TTInteractionAd.AdInteractionListener)args.get(0), ctx);
            }
        });

        // Also decoded with its own key character; offset 1780 is 1751 + 29, the end of the
        // previous slice.
        map.put(decodeString(33, '\u0729', 1780).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapFullScreenVideoListener(bridge, (TTAdNative.FullScreenVideoAdListener)args.get(0), ctx);
            }
        });

        map.put(decodeString(29, '\0', 1813).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapRewardVideoListener(bridge, (TTAdNative.RewardVideoAdListener)args.get(0), ctx);
            }
        });

        map.put(decodeString(24, '\0', 1842).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapSplashListener(bridge, (TTAdNative.SplashAdListener)args.get(0), ctx);
            }
        });

        // The banner listener entry; the caller must supply a TTAdNative.BannerAdListener, or the
        // cast throws ClassCastException before any wrapper is built.
        map.put(decodeString(24, '\ua627', 1866).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapBannerListener(bridge, (TTAdNative.BannerAdListener)args.get(0), ctx);
            }
        });

        // Wraps the app-wide download listener; the key uses yet another key character, and its
        // slice begins at 1890 = 1866 + 24.
        map.put(decodeString(35, '\udb4a', 1890).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapGlobalDownloadListener(bridge, (TTGlobalAppDownloadListener)args.get(0), ctx);
            }
        });

        map.put(decodeString(27, '\ue519', 1925).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapExitInstallListener(bridge, (ExitInstallListener)args.get(0), ctx);
            }
        });

        // Last entry: offset 1952 plus length 32 reaches 1984, the full length of decodeTable, so
        // any further key would need a larger table.
        map.put(decodeString(32, '\0', 1952).intern(), new BridgeFunction() {
            @Override
            public Object invoke(List<Object> args, CallContext ctx) {
                return wrapDownloadStatusController(bridge, (DownloadStatusController)args.get(0), ctx);
            }
        });

        // Advances the shared counter once per map build; with scrambleSeed at 0 the step is 9,
        // giving scrambleIndex 9. The parity is computed but does not change the returned map.
        int step = scrambleSeed + 9;
        scrambleIndex = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Maps a class name to a Class object in two stages. The switch narrows by String.hashCode,
     * and an equals check against the decoded name confirms the match, since different strings can
     * share a hash. The matched case stores a small index, and the second switch turns that index
     * into the class. A name whose hash is not listed, or whose hash matches but whose text
     * differs, ends with index -1, and the method returns null. A null name throws
     * NullPointerException at hashCode.
     */
    @Override
    public final Class resolveClass(String name) {
        int hashCode = name.hashCode();
        // Starting value; a case that leaves through break match without assigning keeps 23, which
        // the second switch maps to TTVideoLandingPageActivity.
        int classIndex = 23;
        // trueFlag and falseFlag stay 1 and 0 and serve only inside the ternary comparisons below.
        int trueFlag = 1;
        int falseFlag = 0;
        // The name is matched by hash first, then against the decoded class name.
        match: {
            // break match jumps past the fallback assignment after the switch, keeping the index a
            // case chose; a plain break only leaves the switch and falls into that fallback.
            switch (hashCode) {
                // The names these cases compare with also lie end to end, from the start of
                // decodeTable. The slice at offset 0 has length 7; the next begins at 7 with
                // length 11, then 18 with length 25, then 43 with length 62.
                case -2080197861:
                    if (name.equals(decodeString(21, '\ud0a2', 180).intern())) {
                        classIndex = 6;
                        break match;
                    }
                    break;
                case -2015024559:
                    if (name.equals(decodeString(19, '\u3a81', 1272).intern())) {
                        classIndex = 46;
                        break match;
                    }
                    break;
                case -1935156672:
                    // Inverted test: a matching name yields 0 and falls through to set 43, while
                    // any other name yields 1 and breaks to the -1 fallback.
                    if ((name.equals(decodeString(18, '\u7af1', 1214).intern()) ? 0 : trueFlag) != 0) {
                        break;
                    }
                    classIndex = 43;
                    break match;
                case -1912632363:
                    if (name.equals(decodeString(21, '\0', 507).intern())) {
                        // Some matching cases also advance the shared counters before choosing
                        // their index. Here scrambleSeed becomes (scrambleIndex + 71) % 128, for
                        // example 72 when scrambleIndex is 1.
                        int step = scrambleIndex + 71;
                        scrambleSeed = step % 128;
                        int parity = step % 2;
                        classIndex = 21;
                        break match;
                    }
                    break;
                case -1638431156:
                    // Here a match yields 1, which equals 1, so the break is skipped and index 54
                    // is set; a mismatch yields falseFlag, 0, and breaks.
                    if ((name.equals(decodeString(18, '\0', 1478).intern()) ? 1 : falseFlag) != 1) {
                        break;
                    }
                    classIndex = 54;
                    break match;
                case -1519949615:
                    if (name.equals(decodeString(18, '\0', 1496).intern())) {
                        classIndex = 55;
                        break match;
                    }
                    break;
                case -1463580076:
                    if (name.equals(decodeString(69, '\0', 1130).intern())) {
                        classIndex = 41;
                        break match;
                    }
                    break;
                case -1418744020:
                    // A match gives 15, so the != 15 test fails and index 56 is set; a mismatch
                    // gives 33 and breaks.
                    if ((name.equals(decodeString(29, '\ufeff', 1514).intern()) ? 15 : 33) != 15) {
                        break;
                    }
                    classIndex = 56;
                    break match;
                case -1360683101:
                    if (name.equals(decodeString(21, '\u816d', 408).intern())) {
                        classIndex = 16;
                        break match;
                    }
                    break;
                case -1258012061:
                    if (name.equals(decodeString(36, '\ud86a', 278).intern())) {
                        classIndex = 9;
                        break match;
                    }
                    break;
                case -1251725871:
                    if (name.equals(decodeString(38, '\0', 1315).intern())) {
                        classIndex = 48;
                        break match;
                    }
                    break;
                case -1247410699:
                    // The test runs the other way from its neighbours: a match yields 88, which
                    // differs from 60, so index 51 is chosen; a mismatch yields 60 and breaks.
                    if ((name.equals(decodeString(23, '\u9adf', 1405).intern()) ? 88 : 60) != 60) {
                        classIndex = 51;
                        break match;
                    }
                    break;
                case -1198366225:
                    if (name.equals(decodeString(25, '\udbdd', 18).intern())) {
                        classIndex = 2;
                        break match;
                    }
                    break;
                case -1156421119:
                    if (name.equals(decodeString(68, '\0', 895).intern())) {
                        classIndex = 35;
                        break match;
                    }
                    break;
                case -1031004297:
                    if (name.equals(decodeString(17, '\u5a30', 748).intern())) {
                        classIndex = 27;
                        break match;
                    }
                    break;
                case -1011913335:
                    // Same inverted pattern as above: only an equal name yields 0, skips the break
                    // and reaches index 15.
                    if ((name.equals(decodeString(21, '\0', 387).intern()) ? 0 : trueFlag) != 0) {
                        break;
                    }
                    classIndex = 15;
                    break match;
                case -976477695:
                    if (name.equals(decodeString(58, '\0', 201).intern())) {
                        classIndex = 7;
                        break match;
                    }
                    break;
                case -937176233:
                    if (name.equals(decodeString(25, '\ufb5c', 429).intern())) {
                        int step = scrambleIndex + 41;
                        scrambleSeed = step % 128;
                        classIndex = (step % 2 != 0 ? 0 : trueFlag) != 0 ? 17 : 72;
                        break match;
                    }
                    break;
                case -898640933:
                    if (name.equals(decodeString(23, '\u3521', 1382).intern())) {
                        classIndex = 50;
                        break match;
                    }
                    break;
                case -808912197:
                    if (name.equals(decodeString(58, '\0', 528).intern())) {
                        classIndex = 22;
                        break match;
                    }
                    break;
                case -780459158:
                    if (name.equals(decodeString(11, '\ud0b5', 7).intern())) {
                        int step = scrambleIndex + 23;
                        scrambleSeed = step % 128;
                        int parity = step % 2;
                        classIndex = 1;
                        break match;
                    }
                    break;
                case -611240996:
                    if (name.equals(decodeString(63, '\0', 976).intern())) {
                        classIndex = 37;
                        break match;
                    }
                    break;
                case -488645006:
                    if (name.equals(decodeString(13, '\u6a7c', 963).intern())) {
                        int step = scrambleSeed + 49;
                        scrambleIndex = step % 128;
                        classIndex = (step % 2 != 0 ? 0 : trueFlag) != 0 ? 98 : 36;
                        break match;
                    }
                    break;
                case -426064593:
                    if (name.equals(decodeString(15, '\0', 314).intern())) {
                        classIndex = 10;
                        break match;
                    }
                    break;
                case -291162505:
                    // The slice at offset 0, length 7, is the first name in the table; an exact
                    // match selects index 0, TTAdSdk.
                    if (name.equals(decodeString(7, '\0', 0).intern())) {
                        classIndex = 0;
                        break match;
                    }
                    break;
                case -283919226:
                    if (name.equals(decodeString(29, '\0', 1353).intern())) {
                        classIndex = 49;
                        break match;
                    }
                    break;
                case -251976957:
                    if ((name.equals(decodeString(19, '\uf9b7', 259).intern()) ? 65 : 5) != 5) {
                        classIndex = 8;
                        break match;
                    }
                    break;
                case -181326934:
                    if (name.equals(decodeString(15, '\0', 1199).intern())) {
                        classIndex = 42;
                        break match;
                    }
                    break;
                case 68374888:
                    if (name.equals(decodeString(17, '\0', 878).intern())) {
                        int step = scrambleSeed + 91;
                        scrambleIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 34;
                        break match;
                    }
                    break;
                case 122998362:
                    if (name.equals(decodeString(27, '\0', 765).intern())) {
                        classIndex = 28;
                        break match;
                    }
                    break;
                case 144567765:
                    if (name.equals(decodeString(62, '\ubc8b', 43).intern())) {
                        classIndex = 3;
                        break match;
                    }
                    break;
                case 187130137:
                    if (name.equals(decodeString(47, '\u0a95', 831).intern())) {
                        classIndex = 33;
                        break match;
                    }
                    break;
                case 230436436:
                    if (name.equals(decodeString(18, '\0', 675).intern())) {
                        int step = scrambleSeed + 107;
                        scrambleIndex = step % 128;
                        if (step % 2 == 0) {
                            classIndex = 18;
                            break match;
                        }
                        classIndex = 25;
                        break match;
                    }
                    break;
                case 265037010:
                    if (name.equals(decodeString(11, '\u64f5', 1039).intern())) {
                        classIndex = 38;
                        break match;
                    }
                    break;
                case 281329833:
                    if (name.equals(decodeString(27, '\0', 1428).intern())) {
                        classIndex = 52;
                        break match;
                    }
                    break;
                case 568504692:
                    if (name.equals(decodeString(63, '\0', 612).intern())) {
                        classIndex = 24;
                        break match;
                    }
                    break;
                case 641108580:
                    if (name.equals(decodeString(26, '\u7982', 1564).intern())) {
                        classIndex = 58;
                        break match;
                    }
                    break;
                case 884492167:
                    // The negated equals makes a match yield falseFlag, 0, which is not 1, so this
                    // branch runs for the expected name, steps the counter and stores 45.
                    if ((!name.equals(decodeString(12, '\0', 1260).intern()) ? 1 : falseFlag) != 1) {
                        int step = scrambleIndex + 77;
                        scrambleSeed = step % 128;
                        int parity = step % 2;
                        classIndex = 45;
                        break match;
                    }
                    break;
                case 1257823156:
                    if (name.equals(decodeString(27, '\0', 329).intern())) {
                        classIndex = 11;
                        break match;
                    }
                    break;
                case 1364034533:
                    if (name.equals(decodeString(10, '\0', 812).intern())) {
                        classIndex = 31;
                        break match;
                    }
                    break;
                case 1387141086:
                    if (name.equals(decodeString(16, '\u03e1', 475).intern())) {
                        classIndex = 19;
                        break match;
                    }
                    break;
                case 1489489084:
                    if (name.equals(decodeString(61, '\u6e4b', 1050).intern())) {
                        int step = scrambleSeed + 99;
                        scrambleIndex = step % 128;
                        int parity = step % 2;
                        classIndex = 39;
                        break match;
                    }
                    break;
                case 1505622627:
                    if (name.equals(decodeString(16, '\0', 491).intern())) {
                        classIndex = 20;
                        break match;
                    }
                    break;
                case 1596007306:
                    if (name.equals(decodeString(10, '\0', 792).intern())) {
                        classIndex = 29;
                        break match;
                    }
                    break;
                case 1607560298:
                    if (name.equals(decodeString(19, '\ud930', 1111).intern())) {
                        int step = scrambleIndex + 113;
                        scrambleSeed = step % 128;
                        classIndex = step % 2 != 0 ? 107 : 40;
                        break match;
                    }
                    break;
                case 1608882478:
                    if (name.equals(decodeString(55, '\u16a9', 693).intern())) {
                        classIndex = 26;
                        break match;
                    }
                    break;
                case 1640955171:
                    if (name.equals(decodeString(21, '\u0bbb', 1543).intern())) {
                        classIndex = 57;
                        break match;
                    }
                    break;
                case 1666207930:
                    if (name.equals(decodeString(10, '\u8347', 362).intern())) {
                        classIndex = 13;
                        break match;
                    }
                    break;
                case 1674205967:
                    if (name.equals(decodeString(10, '\u12d4', 802).intern())) {
                        classIndex = 30;
                        break match;
                    }
                    break;
                case 1720043907:
                    if (name.equals(decodeString(21, '\ub1bc', 454).intern())) {
                        classIndex = 18;
                        break match;
                    }
                    break;
                case 1725157173:
                    if (name.equals(decodeString(15, '\uac5e', 372).intern())) {
                        classIndex = 14;
                        break match;
                    }
                    break;
                case 1777253151:
                    if (name.equals(decodeString(56, '\0', 124).intern())) {
                        classIndex = 5;
                        break match;
                    }
                    break;
                case 1817629081:
                    if (name.equals(decodeString(9, '\uf3ef', 822).intern())) {
                        classIndex = 32;
                        break match;
                    }
                    break;
                case 1833316309:
                    if (name.equals(decodeString(23, '\0', 1455).intern())) {
                        classIndex = 53;
                        break match;
                    }
                    break;
                case 1845366671:
                    if (name.equals(decodeString(28, '\ue779', 1232).intern())) {
                        classIndex = 44;
                        break match;
                    }
                    break;
                case 1887223962:
                    if (name.equals(decodeString(26, '\0', 586).intern())) {
                        int step = scrambleIndex + 39;
                        scrambleSeed = step % 128;
                        if ((step % 2 != 0 ? 1 : falseFlag) != 1) {
                            break match;
                        }
                        classIndex = 70;
                        break match;
                    }
                    break;
                case 1955826913:
                    if (name.equals(decodeString(6, '\0', 356).intern())) {
                        classIndex = 12;
                        break match;
                    }
                    break;
                case 1987275254:
                    if (name.equals(decodeString(24, '\u14a7', 1291).intern())) {
                        classIndex = 47;
                        break match;
                    }
                    break;
                case 1995098809:
                    if (name.equals(decodeString(19, '\0', 105).intern())) {
                        classIndex = 4;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            // Reached only after a plain break, that is, when no case confirmed the name.
            classIndex = -1;
        }

        // Pairs of indices such as 2 and 3, or 32 and 33, share one class, so two different
        // decoded names resolve to the same Class. Indices 48 to 58 return this file's own wrapper
        // classes.
        switch (classIndex) {
            case 0:
                return TTAdSdk.class;
            case 1:
                return TTAdManager.class;
            case 2:
            case 3:
                return TTFullScreenVideoActivity.class;
            case 4:
            case 5:
                return TTBaseVideoActivity.class;
            case 6:
            case 7:
                return TTRewardVideoActivity.class;
            case 8:
                return TTFullScreenVideoAd.class;
            case 9:
                return TTFullScreenVideoAd.FullScreenVideoAdInteractionListener.class;
            case 10:
                return TTRewardVideoAd.class;
            case 11:
                return TTRewardVideoAd.RewardAdInteractionListener.class;
            case 12:
                return AdSlot.class;
            case 13:
                return TTAdNative.class;
            case 14:
                return TTInteractionAd.class;
            case 15:
                return TTAdNative.InteractionAdListener.class;
            case 16:
                return TTInteractionAd.AdInteractionListener.class;
            case 17:
                return TTAdNative.FullScreenVideoAdListener.class;
            case 18:
                return TTAdNative.RewardVideoAdListener.class;
            case 19:
                return TTAdNative.SplashAdListener.class;
            case 20:
                return TTAdNative.BannerAdListener.class;
            case 21:
            case 22:
                return TTLandingPageActivity.class;
            case 23:
            case 24:
                return TTVideoLandingPageActivity.class;
            case 25:
            case 26:
                return TTDelegateActivity.class;
            case 27:
                return TTAppDownloadInfo.class;
            case 28:
                return TTGlobalAppDownloadListener.class;
            case 29:
                return TTSplashAd.class;
            case 30:
                return TTBannerAd.class;
            case 31:
                return TTAdConfig.class;
            case 32:
            case 33:
                return SSWebView.class;
            case 34:
            case 35:
                return NativeVideoTsView.class;
            case 36:
            case 37:
                return SSSurfaceView.class;
            case 38:
            case 39:
                return SurfaceView.class;
            case 40:
            case 41:
                return SSRenderTextureView.class;
            case 42:
                return TTMultiProvider.class;
            case 43:
                return TTAdManagerFactory.class;
            case 44:
                return AdWebViewDownloadManagerImpl.class;
            case 45:
                return TTAdConstant.class;
            case 46:
                return ExitInstallListener.class;
            case 47:
                return DownloadStatusController.class;
            case 48:
                return FullScreenInteractionWrapper.class;
            case 49:
                return RewardInteractionWrapper.class;
            case 50:
                return InteractionAdListenerWrapper.class;
            case 51:
                return InteractionAdWrapper.class;
            case 52:
                return FullScreenVideoAdWrapper.class;
            case 53:
                return RewardVideoAdWrapper.class;
            case 54:
                return SplashAdWrapper.class;
            case 55:
                return BannerAdWrapper.class;
            case 56:
                return GlobalDownloadWrapper.class;
            case 57:
                return ExitInstallWrapper.class;
            case 58:
                return DownloadStatusWrapper.class;
            // Any index without a case, including -1, lands here, so callers must check the result
            // for null before using it.
            default:
                return null;
        }
    }

    /**
     * Returns the version string reported by the SDK's ad manager, fetched afresh through
     * TTAdSdk.getAdManager() on every call rather than cached.
     */
    @Override
    public final String getSdkVersion() {
        int step = scrambleIndex + 67;
        scrambleSeed = step % 128;
        String sdkVersion;
        // Both parity branches read the same value from the SDK, so the counter only decides which
        // path is taken. Starting from scrambleIndex 1 the step is 68, which is even, selects 88
        // and goes to the else branch.
        if ((step % 2 != 0 ? 89 : 88) != 88) {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
        }
        // Second counter step: scrambleIndex becomes (scrambleSeed + 19) % 128, for example 68 +
        // 19 = 87.
        int next = scrambleSeed + 19;
        scrambleIndex = next % 128;
        if ((next % 2 == 0 ? 3 : 39) != 39) {
            try {
                int length = ((Object[]) null).length;
                return sdkVersion;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkVersion;
    }

    // Control-flow counters: their parity picks branches, some of which deliberately fail.
    public static int scrambleSeed;
    /**
     * Every update adds a positive constant and reduces modulo 128. Since both counters start
     * non-negative, the values these methods write stay within 0 to 127.
     */
    public static int scrambleIndex = 1;
    /**
     * Packed characters from which decodeString cuts every name; the offsets used in this class
     * reach exactly 1984, the array's length.
     */
    public static char[] decodeTable;
    /**
     * Multiplied by each character's position inside decodeString, so the same table character
     * decodes differently depending on where in a string it sits.
     */
    public static long decodeKey;

    static {
        // The bytes are taken one for one through ISO-8859-1 and read as big-endian chars, two
        // bytes per char, so filling 1984 chars consumes 3968 bytes.
        try {
            char[] table = new char[1984];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1984);
            decodeTable = table;
            decodeKey = 6804614721937620801L;
        }
        catch (Throwable e) {
            // Rethrows the original throwable unchecked. A failure here aborts class
            // initialization, after which any later use of the class in the same class loader
            // fails with NoClassDefFoundError.
            throw rethrow(e);
        }
    }

    /**
     * Returns the data string held by the given TTAdConfig; a null config throws
     * NullPointerException at getData. Before the read, scrambleIndex is set from scrambleSeed +
     * 83, for example 0 + 83 = 83, which is odd.
     */
    public static String extractData(TTAdConfig config) {
        int step = scrambleSeed + 83;
        scrambleIndex = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        String data = config.getData();
        if (odd != 1) {
            try {
                ((TTAdBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return data;
    }

    /**
     * Returns the app id from the given TTAdConfig and advances the counters twice. First
     * scrambleSeed = (scrambleIndex + 27) % 128, then scrambleIndex = (scrambleSeed + 13) % 128.
     * Starting from scrambleIndex 1, that gives 28 and then 41.
     */
    public static String extractAppId(TTAdConfig config) {
        int step = scrambleIndex + 27;
        scrambleSeed = step % 128;
        int parity = step % 2;
        String appId = config.getAppId();
        int next = scrambleSeed + 13;
        scrambleIndex = next % 128;
        int nextParity = next % 2;
        return appId;
    }

    /**
     * Returns the resource id of the SDK's interstitial image view, read from the SDK's generated
     * R.id class; the argument-free map entry relies on this.
     */
    public static int getInsertAdImgId() {
        int step = scrambleSeed + 9;
        scrambleIndex = step % 128;
        int parity = step % 2;
        int insertAdImgId = R.id.tt_insert_ad_img;
        // This step writes scrambleIndex again, replacing the value from the first step; both come
        // from scrambleSeed. For example, 0 + 79 = 79 is odd, yields 6 and leads to the direct
        // return.
        int next = scrambleSeed + 79;
        scrambleIndex = next % 128;
        if ((next % 2 == 0 ? 35 : 6) != 35) {
            return insertAdImgId;
        }
        try {
            ((TTAdBridge) null).superHashCode();
            return insertAdImgId;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates a wrapper bound to the given bridge through qualified inner-class creation, so a
     * null bridge throws NullPointerException before any counter changes. The listener itself may
     * be null; the wrapper stores it as given.
     */
    public static FullScreenInteractionWrapper wrapFullScreenInteraction(TTAdBridge bridge, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext ctx) {
        FullScreenInteractionWrapper wrapper = bridge.new FullScreenInteractionWrapper(listener, ctx);
        int step = scrambleSeed + 89;
        scrambleIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Builds the wrapper in the same way, then sets scrambleSeed = (scrambleIndex + 61) % 128. An
     * even step such as 1 + 61 = 62 yields 1 and returns the wrapper straight away.
     */
    public static RewardInteractionWrapper wrapRewardInteraction(TTAdBridge bridge, TTRewardVideoAd.RewardAdInteractionListener listener, CallContext ctx) {
        RewardInteractionWrapper wrapper = bridge.new RewardInteractionWrapper(listener, ctx);
        int step = scrambleIndex + 61;
        scrambleSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            ((TTAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * scrambleSeed becomes (scrambleIndex + 41) % 128; an even step, for example 1 + 41 = 42,
     * picks 12, skips the guarded block and returns the wrapper.
     */
    public static InteractionAdListenerWrapper wrapInteractionAdListener(TTAdBridge bridge, TTAdNative.InteractionAdListener listener, CallContext ctx) {
        InteractionAdListenerWrapper wrapper = bridge.new InteractionAdListenerWrapper(listener, ctx);
        int step = scrambleIndex + 41;
        scrambleSeed = step % 128;
        if ((step % 2 != 0 ? 31 : 12) != 12) {
            try {
                ((TTAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * With scrambleIndex 1 the step is 102, which is even, so the first test yields 1 and the new
     * wrapper is returned at once.
     */
    public static InteractionAdWrapper wrapAdInteraction(TTAdBridge bridge, TTInteractionAd.AdInteractionListener listener, CallContext ctx) {
        InteractionAdWrapper wrapper = bridge.new InteractionAdWrapper(listener, ctx);
        int step = scrambleIndex + 101;
        scrambleSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            ((TTAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * scrambleIndex becomes (scrambleSeed + 69) % 128; an odd step such as 0 + 69 = 69 yields 0,
     * skips the block and returns the wrapper.
     */
    public static FullScreenVideoAdWrapper wrapFullScreenVideoListener(TTAdBridge bridge, TTAdNative.FullScreenVideoAdListener listener, CallContext ctx) {
        FullScreenVideoAdWrapper wrapper = bridge.new FullScreenVideoAdWrapper(listener, ctx);
        int step = scrambleSeed + 69;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * scrambleSeed is derived from scrambleIndex + 39; even steps, such as 40 from a starting
     * value of 1, return the wrapper immediately.
     */
    public static RewardVideoAdWrapper wrapRewardVideoListener(TTAdBridge bridge, TTAdNative.RewardVideoAdListener listener, CallContext ctx) {
        RewardVideoAdWrapper wrapper = bridge.new RewardVideoAdWrapper(listener, ctx);
        int step = scrambleIndex + 39;
        scrambleSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            ((TTAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps a splash listener; the counter step is taken, but its parity does not affect the
     * result.
     */
    public static SplashAdWrapper wrapSplashListener(TTAdBridge bridge, TTAdNative.SplashAdListener listener, CallContext ctx) {
        SplashAdWrapper wrapper = bridge.new SplashAdWrapper(listener, ctx);
        int step = scrambleIndex + 19;
        scrambleSeed = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * scrambleIndex is derived from scrambleSeed + 113; an odd step such as 113 yields 69, which
     * is not 27, so the wrapper is returned directly.
     */
    public static BannerAdWrapper wrapBannerListener(TTAdBridge bridge, TTAdNative.BannerAdListener listener, CallContext ctx) {
        BannerAdWrapper wrapper = bridge.new BannerAdWrapper(listener, ctx);
        int step = scrambleSeed + 113;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 27 : 69) != 27) {
            return wrapper;
        }
        try {
            ((TTAdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * scrambleSeed is derived from scrambleIndex + 113; an even step such as 114 picks 69, which
     * fails the test and falls through to the plain return.
     */
    public static GlobalDownloadWrapper wrapGlobalDownloadListener(TTAdBridge bridge, TTGlobalAppDownloadListener listener, CallContext ctx) {
        GlobalDownloadWrapper wrapper = bridge.new GlobalDownloadWrapper(listener, ctx);
        int step = scrambleIndex + 113;
        scrambleSeed = step % 128;
        if ((step % 2 != 0 ? 6 : 69) != 69) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * scrambleIndex is derived from scrambleSeed + 43; an odd step such as 43 yields 0 and returns
     * the wrapper without entering the block.
     */
    public static ExitInstallWrapper wrapExitInstallListener(TTAdBridge bridge, ExitInstallListener listener, CallContext ctx) {
        ExitInstallWrapper wrapper = bridge.new ExitInstallWrapper(listener, ctx);
        int step = scrambleSeed + 43;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int quotient = 72 / 0;
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    /**
     * scrambleIndex is derived from scrambleSeed + 63; an odd step such as 63 yields 1, so the
     * test is false and the wrapper is returned.
     */
    public static DownloadStatusWrapper wrapDownloadStatusController(TTAdBridge bridge, DownloadStatusController controller, CallContext ctx) {
        DownloadStatusWrapper wrapper = bridge.new DownloadStatusWrapper(controller, ctx);
        int step = scrambleSeed + 63;
        scrambleIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TTAdBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wrapper;
    }

    // Each wrapper holds the SDK object it was created for; get() hands it back.
    public class FullScreenInteractionWrapper implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, Supplier {

        /**
         * get() reads this counter but this class never writes it, so its starting value 1 fixes
         * which branch get() takes unless other code assigns it.
         */
        public static int flowCounter = 1;

        /**
         * The wrapped SDK listener, stored exactly as the factory received it, null included.
         */
        public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener;

        public FullScreenInteractionWrapper(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener, CallContext ctx) {
            this.listener = listener;
        }

        /**
         * Returns the stored listener as an Object through Supplier. With flowCounter 1 the step
         * is 62, which is even, selects 96 and takes the first branch.
         */
        @Override
        public final Object get() {
            int step = flowCounter + 61;
            int reduced = step % 128;
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener current;
            if ((step % 2 != 0 ? 49 : 96) != 49) {
                current = listener;
            } else {
                current = listener;
                try {
                    int quotient = 80 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }
    }

    /**
     * Holds a reward-video interaction listener and returns it unchanged from get().
     */
    public class RewardInteractionWrapper implements TTRewardVideoAd.RewardAdInteractionListener, Supplier {

        public static int flowCounter;

        public TTRewardVideoAd.RewardAdInteractionListener listener;

        public RewardInteractionWrapper(TTRewardVideoAd.RewardAdInteractionListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            // The counter sums are local and flowCounter is never written here, so only the stored
            // listener determines the result.
            int step = flowCounter + 3;
            int reduced = step % 128;
            int parity = step % 2;
            TTRewardVideoAd.RewardAdInteractionListener current = listener;
            int next = flowCounter + 57;
            int nextReduced = next % 128;
            int nextParity = next % 2;
            return current;
        }
    }

    /**
     * Keeps an interaction ad load listener. Unlike most wrappers, its get() advances two static
     * counters shared by every instance of the class.
     */
    public class InteractionAdListenerWrapper implements TTAdNative.InteractionAdListener, Supplier {

        public static int flowCounter;
        public static int flowCounterAlt = 1;

        public TTAdNative.InteractionAdListener listener;

        public InteractionAdListenerWrapper(TTAdNative.InteractionAdListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            // flowCounterAlt = (flowCounter + 67) % 128, then flowCounter = (flowCounterAlt + 99)
            // % 128. Starting from 0 this gives 67 and then 166 % 128 = 38, so successive calls
            // move through different values.
            int step = flowCounter + 67;
            flowCounterAlt = step % 128;
            int parity = step % 2;
            TTAdNative.InteractionAdListener current = listener;
            int next = flowCounterAlt + 99;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return current;
        }
    }

    /**
     * Holds the interaction listener attached to a shown interaction ad.
     */
    public class InteractionAdWrapper implements TTInteractionAd.AdInteractionListener, Supplier {

        public static int flowCounter;

        public TTInteractionAd.AdInteractionListener listener;

        public InteractionAdWrapper(TTInteractionAd.AdInteractionListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            // Only local sums are computed from flowCounter; nothing is stored, and the kept
            // listener is returned.
            int step = flowCounter + 117;
            int reduced = step % 128;
            int parity = step % 2;
            TTInteractionAd.AdInteractionListener current = listener;
            int next = flowCounter + 107;
            int nextReduced = next % 128;
            int nextParity = next % 2;
            return current;
        }
    }

    /**
     * Holds a full-screen video ad load listener.
     */
    public class FullScreenVideoAdWrapper implements TTAdNative.FullScreenVideoAdListener, Supplier {

        public static int flowCounter;

        public TTAdNative.FullScreenVideoAdListener listener;

        public FullScreenVideoAdWrapper(TTAdNative.FullScreenVideoAdListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 29;
            int reduced = step % 128;
            TTAdNative.FullScreenVideoAdListener current;
            // Both branches assign the same listener. With flowCounter 0 the step is 29, which is
            // odd, gives 9 and runs the first branch.
            if ((step % 2 == 0 ? 6 : 9) != 6) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = flowCounter + 29;
            int nextReduced = next % 128;
            int nextParity = next % 2;
            return current;
        }
    }

    /**
     * Holds a reward video ad load listener.
     */
    public class RewardVideoAdWrapper implements TTAdNative.RewardVideoAdListener, Supplier {

        public static int flowCounter = 1;

        public TTAdNative.RewardVideoAdListener listener;

        public RewardVideoAdWrapper(TTAdNative.RewardVideoAdListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 83;
            int reduced = step % 128;
            TTAdNative.RewardVideoAdListener current;
            // Starting from flowCounter 1 the step is 84, which is even, so the else branch
            // assigns the listener and it is returned.
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                current = listener;
                try {
                    ((RewardVideoAdWrapper) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        /**
         * Calls Object's hashCode through super, bypassing any override of hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Holds a splash ad listener.
     */
    public class SplashAdWrapper implements TTAdNative.SplashAdListener, Supplier {

        public static int flowCounter;

        public TTAdNative.SplashAdListener listener;

        public SplashAdWrapper(TTAdNative.SplashAdListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 9;
            int reduced = step % 128;
            TTAdNative.SplashAdListener current;
            // Starting from flowCounter 0 the step is 9, which is odd, so the test yields 0 and
            // the else branch stores the listener.
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                current = listener;
                try {
                    int quotient = 19 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            int next = flowCounter + 81;
            int nextReduced = next % 128;
            int nextParity = next % 2;
            return current;
        }
    }

    /**
     * Holds a banner ad listener.
     */
    public class BannerAdWrapper implements TTAdNative.BannerAdListener, Supplier {

        public static int flowCounter = 1;

        public TTAdNative.BannerAdListener listener;

        public BannerAdWrapper(TTAdNative.BannerAdListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 65;
            int reduced = step % 128;
            int parity = step % 2;
            TTAdNative.BannerAdListener current = listener;
            int next = flowCounter + 75;
            int nextReduced = next % 128;
            // The second sum decides the return path: starting from flowCounter 1 it is 76, which
            // is even, yields 2 and returns the listener directly.
            if ((next % 2 != 0 ? 72 : 2) != 2) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }
    }

    /**
     * Holds the app-wide download listener.
     */
    public class GlobalDownloadWrapper implements TTGlobalAppDownloadListener, Supplier {

        public static int flowCounter = 1;

        public TTGlobalAppDownloadListener listener;

        public GlobalDownloadWrapper(TTGlobalAppDownloadListener listener, CallContext ctx) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 97;
            int reduced = step % 128;
            int parity = step % 2;
            TTGlobalAppDownloadListener current = listener;
            int next = flowCounter + 59;
            int nextReduced = next % 128;
            // Starting from flowCounter 1, next is 60, which is even and gives 16; that is not 35,
            // so the listener is returned at once.
            if ((next % 2 != 0 ? 35 : 16) != 35) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Holds an exit-install listener.
     */
    public class ExitInstallWrapper implements ExitInstallListener, Supplier {

        public static int flowCounter = 1;

        public ExitInstallListener listener;

        public ExitInstallWrapper(ExitInstallListener exitInstallListener, CallContext ctx) {
            this.listener = exitInstallListener;
        }

        @Override
        public final Object get() {
            int step = flowCounter + 13;
            int reduced = step % 128;
            int parity = step % 2;
            ExitInstallListener current = listener;
            int next = flowCounter + 51;
            int nextReduced = next % 128;
            // Starting from flowCounter 1, next is 52, which is even, gives 1 and takes the early
            // return.
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Holds a download status controller rather than a listener; get() returns that controller.
     */
    public class DownloadStatusWrapper implements DownloadStatusController, Supplier {

        public static int flowCounter;
        public static int flowCounterAlt = 1;

        public DownloadStatusController controller;

        public DownloadStatusWrapper(DownloadStatusController downloadStatusController, CallContext ctx) {
            this.controller = downloadStatusController;
        }

        @Override
        public final Object get() {
            // flowCounter = (flowCounterAlt + 17) % 128, then flowCounterAlt = (flowCounter + 97)
            // % 128. Starting from 1 this gives 18, then 115.
            int step = flowCounterAlt + 17;
            flowCounter = step % 128;
            int parity = step % 2;
            DownloadStatusController current = controller;
            int next = flowCounter + 97;
            flowCounterAlt = next % 128;
            int nextParity = next % 2;
            return current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. T is inferred as
        // unchecked at the call site, so no throws clause is needed. The RuntimeException return
        // type lets callers write throw rethrow(e), telling the compiler the statement never
        // completes.
        throw (T)ex;
    }

    /**
     * Cuts length characters from decodeTable starting at offset, and XORs each with i * decodeKey
     * and with key. The cast to char keeps only the low 16 bits of that long. At i = 0 the product
     * is 0, so the first character is just the table character XOR key; with key '\0' it is copied
     * as is. offset + length must not exceed 1984, or the table read throws
     * ArrayIndexOutOfBoundsException. A length of 0 gives an empty string; a negative length
     * throws NegativeArraySizeException.
     */
    public static String decodeString(int length, char key, int offset) {
        int step = scrambleIndex + 1;
        scrambleSeed = step % 128;
        if (step % 2 != 0) {
        }
        char[] buf = new char[length];
        // The ternary reduces to i < length: 36 continues the loop and 14 ends it.
        for (int i = 0; (i < length ? 36 : 14) == 36; i++) {
            buf[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ key);
        }
        String str = new String(buf);
        // Writes scrambleSeed again from the unchanged scrambleIndex, so its final value is
        // (scrambleIndex + 21) % 128; for example, 1 + 21 = 22.
        int next = scrambleIndex + 21;
        scrambleSeed = next % 128;
        int parity = next % 2;
        return str;
    }

    /**
     * Invokes the BridgeBase hashCode directly, skipping any override of hashCode in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
