/*
 * Static helpers that read values out of a Scope: connector versions, the connector and context
 * objects, and the agent's current time, last touch and current activity. They also hand out the
 * SDK name through decode, a fresh AdPayload, and the SyncManager settings JSON. decode follows
 * the same steps as the one in AdSdkConfig but uses this class's own key fields. Each helper
 * advances the shared cursor counters within 0..127.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;

import com.soomla.traceback.SoomlaConnector;

import org.json.JSONObject;

public final class SoomlaHelper extends ReflectionHelper2 {
    /**
     * XORed with salt and saltChar into each decoded char; only the low 16 bits reach the result.
     */
    public static long xorKey = 2311236706217923398L;
    public static char saltChar;
    public static int salt;
    public static int cursor = 0;
    public static int cursorAlt = 1;

    /**
     * Returns the connector's sdkVersion() string; getSdkVersion below returns getFullSdkVersion()
     * instead.
     */
    public static String getConnectorId(Scope provider) {
        int step = cursor + 13;
        cursorAlt = step % 128;
        String d = provider.getConnector().sdkVersion();
        int step1 = cursorAlt + 69;
        cursor = step1 % 128;
        if (step1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return d;
    }

    public static String getSdkVersion(Scope provider) {
        int step = cursor + 75;
        cursorAlt = step % 128;
        String fullSdkVersion = provider.getConnector().getFullSdkVersion();
        int step1 = cursor + 79;
        cursorAlt = step1 % 128;
        return fullSdkVersion;
    }

    /**
     * Typed as Object, so callers receive the SoomlaConnector without its compile-time type.
     */
    public static Object getConnector(Scope provider) {
        int step = cursor + 3;
        cursorAlt = step % 128;
        SoomlaConnector connector = provider.getConnector();
        int step1 = cursorAlt + 3;
        cursor = step1 % 128;
        return connector;
    }

    /**
     * Reads the time from the agent's currentTimeInMilis instead of the system clock, so it
     * follows whatever clock the agent uses.
     */
    public static long getCurrentTime(Scope provider) {
        int step = cursorAlt + 35;
        cursor = step % 128;
        long currentTimeInMilis = provider.getAgent().currentTimeInMilis();
        int step1 = cursorAlt + 101;
        cursor = step1 % 128;
        if (step1 % 2 == 0) {
            return currentTimeInMilis;
        }
        int i = 41 / 0;
        return currentTimeInMilis;
    }

    /**
     * Passes through the agent's last-touch JSON; this method makes no copy of it.
     */
    public static JSONObject getLastTouch(Scope provider) {
        int step = cursorAlt + 103;
        cursor = step % 128;
        JSONObject lastTouch = provider.getAgent().getLastTouch();
        int step1 = cursorAlt + 95;
        cursor = step1 % 128;
        if (step1 % 2 == 0) {
            return lastTouch;
        }
        int i = 61 / 0;
        return lastTouch;
    }

    /**
     * Returns the Scope's Context typed as Object.
     */
    public static Object getContext(Scope provider) {
        int step = cursor + 65;
        cursorAlt = step % 128;
        Context context = provider.getContext();
        int step1 = cursorAlt + 117;
        cursor = step1 % 128;
        return context;
    }

    /**
     * Obtains the activity through the agent rather than directly from the Scope.
     */
    public static Activity getCurrentActivity(Scope provider) {
        int step = cursor + 97;
        cursorAlt = step % 128;
        Activity currentActivity = provider.getAgent().getCurrentActivity();
        int step1 = cursorAlt + 53;
        cursor = step1 % 128;
        return currentActivity;
    }

    /**
     * Same steps as AdSdkConfig.decode. The chars of str seed a state array with char 0 XORed with
     * c, and the chars of str2 form a key array with char 2 raised by i. BlockMixer.mix runs
     * before each output char, and each char is str3[index] ^ state[(index + 3) % 4] ^ xorKey ^
     * salt ^ saltChar. Output is as long as str3, and str and str2 must be non-null with at least
     * four and three chars.
     */
    public static String decode(int i, String str, String str2, char c, String str3) {
        int step = cursor + 29;
        cursorAlt = step % 128;
        if (step % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        char[] chars = str3 != null ? str3.toCharArray() : null;
        char[] charArray = str2 != null ? str2.toCharArray() : null;
        char[] charArray2 = null;
        if (str != null) {
            charArray2 = str.toCharArray();
            int step1 = cursor + 11;
            cursorAlt = step1 % 128;
        }
        charArray2 = charArray2.clone();
        charArray = charArray.clone();
        charArray2[0] = (char) (charArray2[0] ^ c);
        charArray[2] = (char) (charArray[2] + i);
        char[] cArr = new char[chars.length];
        int i2 = 0;
        while (i2 < cArr.length) {
            BlockMixer.mix(charArray2, charArray, i2);
            // Example: at index 2 the state slot read is (2 + 3) % 4 = 1.
            cArr[i2] = (char) (chars[i2] ^ charArray2[(i2 + 3) % 4] ^ xorKey ^ salt ^ saltChar);
            i2++;
        }
        return new String(cArr);
    }

    /**
     * Interned, so every call yields the same String instance.
     */
    public static String getSdkName() {
        int step = cursorAlt + 29;
        cursor = step % 128;
        String name = decode(844598757, "", "", '\ud3af', "").intern();
        int step1 = cursor + 91;
        cursorAlt = step1 % 128;
        return name;
    }

    /**
     * Creates a new AdPayload on each call; nothing is cached.
     */
    public static AdPayload createState() {
        AdPayload adPayload = new AdPayload();
        int step = cursorAlt + 73;
        cursor = step % 128;
        if (step % 2 == 0) {
            return adPayload;
        }
        Object obj = null;
        obj.hashCode();
        return adPayload;
    }

    /**
     * Reads the settings from the SyncManager singleton on every call.
     */
    public static JSONObject getSettings() {
        int step = cursor + 57;
        cursorAlt = step % 128;
        if (step % 2 != 0) {
            return SyncManager.getInstance().getSettingsJson();
        }
        JSONObject settingsJson = SyncManager.getInstance().getSettingsJson();
        Object obj = null;
        obj.hashCode();
        return settingsJson;
    }
}
