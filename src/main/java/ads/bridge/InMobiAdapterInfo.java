package ads.bridge;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.soomla.traceback.IAgent;

public final class InMobiAdapterInfo implements AgentProvider
  {

    @Override
    public BridgeBase createSession(IAgent agent)
      {
        return isInMobiPresent() ? new InMobiBridge.AdListenerBridge(
                decodeString(6, '\u0000', 44).intern(), agent)
                                 : new InMobiBridge(
                                         decodeString(6, '\u0000', 44)
                                             .intern(), agent);
      }

    public static boolean isInMobiPresent()
      {
        try
          {
            // Resolving the class fails with an error when the SDK is absent
            if (RuntimeFlags.useDirectReferences())
              {
                Class listenerClass = InMobiInterstitial.InterstitialAdListener2.class;
              }
            else
              Class.forName(decodeString(57, '\u0000', 50).intern());
            return true;
          }
        catch (Throwable _e)
          {
            return false;
          }
      }

    @Override
    public StringPack.PackedDecoder getCredentials()
      {
        return new StringPack.PackedDecoder(decodeString(17, '\u49d7', 24)
                                                .intern(), decodeString(3, '\u0000', 41).intern());
      }

    @Override
    public String getVersion()
      {
        return decodeString(24, '\u0000', 0).intern();
      }

    @Override
    public Class getSdkClass()
      {
        return InMobiSdk.class;
      }

    @Override
    public String getName()
      {
        return decodeString(6, '\u0000', 44).intern();
      }

    public static String decodeString(int len, char xorChar, int index) {
        char[] chars = new char[len];
        for (int i = 0; i < len; i++) {
            chars[i] = ((char) ((int) (xorTable[(index + i)] ^ salt * i ^ xorChar)));
        }
        return new String(chars);
    }
    public static char[] xorTable =
{
};
    public static long salt = 4594051041776955651L;
  }
