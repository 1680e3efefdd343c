package ads.bridge;

import ads.sdk.core.info.SdkInfo;
import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.soomla.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Bridge to the Amazon ads SDK: resolves its classes by name and exposes helper handlers.
public final class AdAdapter2 extends BridgeBase {

    // Counters stepped through the methods; their parity selects the branch taken.
    public static int flowIndex;
    public static int flowCounter = 1;
    public static char[] encodedChars = {};
    public static long xorKey = -4569680047815404630L;

    public AdAdapter2(String id, IAgent agent) {
        super(id, agent);
    }

    public static String getSdkName() {
        int i = flowCounter + 77;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str = SdkInfo.getName();
        int i3 = flowCounter + 13;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public static Enum toAdType(String adTypeStr) {
        int i = flowCounter + 43;
        flowIndex = i % 128;
        int i2 = i % 2;
        int hashCode = adTypeStr.hashCode();
        if (i2 != 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
        int type = -1;
        switch (hashCode) {
            case -1386349364:
                if (adTypeStr.equals(decodeString(30, '\u7fe3', 306).intern())) {
                    type = 0;
                }
                break;
            case -751287757:
                if (adTypeStr.equals(decodeString(39, '\u6246', 416).intern())) {
                    int i3 = flowIndex + 83;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    type = 4;
                }
                break;
            case 637293896:
                if (adTypeStr.equals(decodeString(30, '\0', 386).intern())) {
                    type = 3;
                }
                break;
            case 787808173:
                if (adTypeStr.equals(decodeString(25, '\u563d', 336).intern())) {
                    type = 1;
                }
                break;
            case 787808174:
                if (adTypeStr.equals(decodeString(25, '\0', 361).intern())) {
                    int i3 = flowCounter + 71;
                    flowIndex = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = flowIndex + 81;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    type = 2;
                }
                break;
            default:
                break;
        }
        switch (type) {
            case 0:
                return AdProperties.AdType.IMAGE_BANNER;
            case 1:
                return AdProperties.AdType.MRAID_1;
            case 2:
                return AdProperties.AdType.MRAID_2;
            case 3:
                return AdProperties.AdType.INTERSTITIAL;
            case 4:
                return AdProperties.AdType.MODELESS_INTERSTITIAL;
            default:
                return null;
        }
    }

    @Override
    public final String getFullSdkVersion() {
        int i = flowIndex + 35;
        flowCounter = i % 128;
        String version;
        if (i % 2 == 0) {
            version = AdRegistration.getVersion();
            int length = ((Object[]) null).length;
        } else {
            version = AdRegistration.getVersion();
        }
        int i2 = flowCounter + 103;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return version;
    }

    @Override
    public final String getSdkVersion() {
        String version = getFullSdkVersion();
        Matcher matcher = Pattern.compile(decodeString(13, '\u99ce', 0).intern()).matcher(version);
        if (matcher.matches()) {
            int i2 = flowIndex + 123;
            flowCounter = i2 % 128;
            return matcher.group(1);
        }
        String[] split = version.split(decodeString(1, '\u92aa', 13).intern());
        String str = split[split.length - 1];
        int i = flowCounter + 43;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    @Override
    public final Map<String, BridgeFunction> getFunctions() {
        Map<String, BridgeFunction> hashMap = new HashMap<>();
        hashMap.put(decodeString(15, '\ud22c', 222).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdAdapter2.getSdkName();
            }
        });
        hashMap.put(decodeString(13, '\u0000', 237).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdAdapter2.toAdType((String) list.get(0));
            }
        });
        hashMap.put(decodeString(13, '\u0000', 250).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                AdAdapter2.setAdListener((Ad) list.get(0), (AdListener) list.get(1));
                return null;
            }
        });
        hashMap.put(decodeString(18, '\u87e0', 263).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdAdapter2.wrapListener(AdAdapter2.this, (AdListener) list.get(0), context);
            }
        });
        hashMap.put(decodeString(25, '\u0000', 281).intern(), new BridgeFunction() {
            @Override
            public final Object invoke(List<Object> list, CallContext context) {
                return AdAdapter2.wrapActivityAdapter(AdAdapter2.this, (AdActivity.AdActivityAdapter) list.get(0), context);
            }
        });
        int i = flowCounter + 29;
        flowIndex = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    public static void setAdListener(Ad ad, AdListener listener) {
        int i = flowIndex + 9;
        flowCounter = i % 128;
        int i2 = i % 2;
        ad.setListener(listener);
        int i3 = flowCounter + 13;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final Class resolveClass(String clsName) {
        int i = flowCounter + 23;
        flowIndex = i % 128;
        int i2 = i % 2;
        int c = -1;
        switch (clsName.hashCode()) {
            case -2007616762:
                if (clsName.equals(decodeString(30, '\ud97a', 64).intern())) {
                    c = 3;
                }
                break;
            case -1856278195:
                if (clsName.equals(decodeString(8, '\u7314', 56).intern())) {
                    c = 2;
                }
                break;
            case -1836618638:
                if (clsName.equals(decodeString(10, '\0', 14).intern())) {
                    c = 0;
                }
                break;
            case -1244093461:
                if (clsName.equals(decodeString(32, '\0', 24).intern())) {
                    int i3 = flowIndex + 55;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    c = 1;
                }
                break;
            case 2115:
                if (clsName.equals(decodeString(2, '\0', 94).intern())) {
                    c = 4;
                }
                break;
            case 297297259:
                if (clsName.equals(decodeString(22, '\u6624', 110).intern())) {
                    c = 6;
                }
                break;
            case 320151695:
                if (clsName.equals(decodeString(14, '\0', 96).intern())) {
                    int i5 = flowCounter + 1;
                    flowIndex = i5 % 128;
                    int i6 = i5 % 2;
                    c = 5;
                }
                break;
            case 783849221:
                if (clsName.equals(decodeString(12, '\0', 191).intern())) {
                    c = 12;
                }
                break;
            case 930237053:
                if (clsName.equals(decodeString(17, '\uc10f', 174).intern())) {
                    c = 11;
                }
                break;
            case 1036908700:
                if (clsName.equals(decodeString(14, '\0', 132).intern())) {
                    c = 7;
                }
                break;
            case 1165508119:
                if (clsName.equals(decodeString(10, '\u4489', 164).intern())) {
                    c = 10;
                }
                break;
            case 1561344470:
                if (clsName.equals(decodeString(12, '\0', 146).intern())) {
                    int i6 = flowCounter + 77;
                    flowIndex = i6 % 128;
                    int i7 = i6 % 2;
                    c = 8;
                }
                break;
            case 1626778063:
                if (clsName.equals(decodeString(19, '\u2359', 203).intern())) {
                    c = 13;
                }
                break;
            case 1955869213:
                if (clsName.equals(decodeString(6, '\0', 158).intern())) {
                    c = 9;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6: {
                Class<ModelessInterstitialAd> modelessInterstitialAd = ModelessInterstitialAd.class;
                int i3 = flowCounter + 27;
                flowIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return modelessInterstitialAd;
            }
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                return AdProperties.AdType.class;
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return ListenerWrapper.class;
            case 13:
                return ActivityAdapterWrapper.class;
            default: {
                int i7 = flowIndex + 35;
                flowCounter = i7 % 128;
                int i8 = i7 % 2;
                return null;
            }
        }
    }

    public class ListenerWrapper implements AdListener, Supplier {
        public static int flowCounter = 1;
        public AdListener listener;

        public ListenerWrapper(AdListener listener, CallContext context) {
            this.listener = listener;
        }

        @Override
        public final Object get() {
            int i = flowCounter + 115;
            int i2 = i % 128;
            int i3 = i % 2;
            AdListener adListener = this.listener;
            int i4 = flowCounter + 47;
            int i5 = i4 % 128;
            if (i4 % 2 != 0) {
                int i6 = 66 / 0;
            }
            return adListener;
        }
    }

    public class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, Supplier {
        public static int flowCounter;
        public AdActivity.AdActivityAdapter adapter;

        public ActivityAdapterWrapper(AdActivity.AdActivityAdapter adapter, CallContext context) {
            this.adapter = adapter;
        }

        @Override
        public final Object get() {
            int i = flowCounter + 35;
            int i2 = i % 128;
            AdActivity.AdActivityAdapter adapter2 = this.adapter;
            if (i % 2 == 0) {
                int i3 = 92 / 0;
            }
            int i4 = flowCounter + 49;
            int i5 = i4 % 128;
            int i6 = i4 % 2;
            return adapter2;
        }
    }

    public static ListenerWrapper wrapListener(AdAdapter2 owner, AdListener listener, CallContext context) {
        ListenerWrapper listenerWrapper = owner.new ListenerWrapper(listener, context);
        int i = flowCounter + 35;
        flowIndex = i % 128;
        int i2 = i % 2;
        return listenerWrapper;
    }

    public static Object wrapActivityAdapter(AdAdapter2 owner, AdActivity.AdActivityAdapter adapter, CallContext context) {
        ActivityAdapterWrapper activityAdapterWrapper = owner.new ActivityAdapterWrapper(adapter, context);
        int i = flowCounter + 95;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return activityAdapterWrapper;
        }
        int i2 = 21 / 0;
        return activityAdapterWrapper;
    }

    // Decodes an entry of the string table.
    public static String decodeString(int length, char key, int offset) {
        int i = flowIndex + 69;
        flowCounter = i % 128;
        char[] resultChars = new char[length];
        int i3 = 0;
        while (i3 < length) {
            resultChars[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * xorKey ^ key);
            i3++;
            int i4 = flowCounter + 9;
            flowIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(resultChars);
    }
}
