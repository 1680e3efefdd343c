/*
 * Gathers facts about the host app from the Android PackageManager and writes them into a
 * JSONObject. It can also check whether a permission is granted, read the version name, and probe
 * which runtime is present by trying to load classes. Every key, log tag and message is rebuilt at
 * run time by decodeChars from encodedChars and charKey. Each public method first steps the
 * unsynchronized static counters flowSeed and flowState, and their parity picks between branches.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.soomla.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageDetails {
    /**
     * Each update stores a sum taken modulo 128, so both counters stay in 0 to 127 while they
     * start non-negative.
     */
    public static int flowState;
    public static int flowSeed = 1;
    /**
     * decodeChars reads encodedChars; offset plus length past its end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static char[] encodedChars = {};
    public static long charKey = -2474857647308310305L;

    /**
     * Returns true only when checkCallingOrSelfPermission yields 0,
     * PackageManager.PERMISSION_GRANTED. With flowSeed at 1, next is 50, which is even, so branch
     * is 63 and the else-if path runs.
     */
    public static boolean hasPermission(Context context, String permission) {
        int next = flowSeed + 49;
        flowState = next % 128;
        int branch = next % 2 != 0 ? 76 : 63;
        int result = context.checkCallingOrSelfPermission(permission);
        if (branch != 63) {
            try {
                ((PackageDetails) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (result != 0) {
                return false;
            }
        } else if ((result == 0 ? 1 : 0) == 0) {
            return false;
        }
        int after = flowSeed + 97;
        flowState = after % 128;
        int parity = after % 2;
        return true;
    }

    /**
     * Writes five values under decoded keys: package name, installer name, versionCode as a
     * string, versionName and app label. Each lookup has its own try, so a failed put is logged
     * and the later ones still run.
     */
    public static void putPackageInfo(Context context, JSONObject jSONObject) {
        int i = flowState + 11;
        flowSeed = i % 128;
        int parity = i % 2;
        // One decoded tag is reused for every log call in this method.
        String intern = decodeChars(15, '\0', 2).intern();
        String packageName = context.getPackageName();
        try {
            jSONObject.put(decodeChars(2, '\u3744', 0).intern(), packageName);
        } catch (JSONException e) {
            LogUtils.LogError(intern, decodeChars(34, '\0', 17).intern(), e);
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // With no known installer the call returns null, and JSONObject.put with a null value
            // removes the key instead of storing it.
            jSONObject.put(decodeChars(2, '\ua55d', 51).intern(), packageManager.getInstallerPackageName(packageName));
        } catch (JSONException e) {
            LogUtils.LogDebug(intern, decodeChars(52, '\u7fc4', 53).intern() + e.getLocalizedMessage());
        }
        try {
            // Flags 0 request only the basic PackageInfo fields, which include both version
            // values.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            jSONObject.put(decodeChars(2, '\ueacd', 105).intern(), Integer.toString(packageInfo.versionCode));
            jSONObject.put(decodeChars(2, '\0', 107).intern(), packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // On this failure neither version key is written; the same decoded pieces wrap the
            // package name here and below.
            LogUtils.LogDebug(intern, decodeChars(33, '\ua4ed', 109).intern() + packageName + decodeChars(10, '\0', 142).intern() + e.getLocalizedMessage());
        } catch (JSONException e) {
            LogUtils.LogDebug(intern, decodeChars(46, '\0', 152).intern() + e.getLocalizedMessage());
        }
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            jSONObject.put(decodeChars(2, '\u519e', 198).intern(), packageManager.getApplicationLabel(applicationInfo).toString());
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(intern, decodeChars(33, '\ua4ed', 109).intern() + packageName + decodeChars(10, '\0', 142).intern() + e.getLocalizedMessage());
            // Returning early loses nothing, because the label is the last value written.
            return;
        } catch (JSONException e) {
            LogUtils.LogDebug(intern, decodeChars(43, '\0', 200).intern() + e.getLocalizedMessage());
            return;
        }
        int i2 = flowState + 115;
        flowSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int unusedQuotient = 4 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the app's versionName, or null after logging if the package lookup fails. With
     * flowSeed at 1, i is 32, which is even, so flags 0 are used. Either flag value yields the
     * same versionName.
     */
    public static String getVersionName(Context context) {
        int i = flowSeed + 31;
        flowState = i % 128;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo packageInfo;
            if ((i % 2 != 0 ? 63 : 79) != 79) {
                packageInfo = packageManager.getPackageInfo(packageName, 1);
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            }
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.LogDebug(decodeChars(15, '\0', 2).intern(), decodeChars(33, '\ua4ed', 109).intern() + packageName + decodeChars(10, '\0', 142).intern() + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Tries to load a decoded class name and returns a one-char decoded code if the class exists.
     * Otherwise it tries a second class, and if that is also missing it returns a third code. With
     * flowSeed at 1, i is 118, which is even, so branch is 74 and the offset-243 name is tried
     * first.
     */
    public static String detectPlatform() {
        int i = flowSeed + 117;
        flowState = i % 128;
        int branch = i % 2 != 0 ? 67 : 74;
        try {
            String intern;
            if (branch != 67) {
                Class.forName(decodeChars(30, '\ub0c2', 243).intern());
                intern = decodeChars(1, '\0', 273);
            } else {
                Class.forName(decodeChars(96, '\ub0c2', 20116).intern());
                intern = decodeChars(1, '\0', 32426);
            }
            return intern.intern();
        } catch (ClassNotFoundException unused) {
            try {
                Class.forName(decodeChars(49, '\0', 274).intern());
                return decodeChars(1, '\ubb1a', 323).intern();
            } catch (ClassNotFoundException unused2) {
                return decodeChars(1, '\0', 324).intern();
            }
        }
    }

    // Decodes an obfuscated string from the char table.
    public static String decodeChars(int length, char key, int offset) {
        int next = flowSeed + 27;
        flowState = next % 128;
        if (next % 2 != 0) {}
        // Length 0 yields an empty String, and a negative length throws
        // NegativeArraySizeException.
        char[] cArr = new char[length];
        int i5 = 0;
        while (i5 < length) {
            int i6 = flowSeed + 45;
            flowState = i6 % 128;
            if ((i6 % 2 != 0 ? 10 : 17) != 17) {
                cArr[i5] = (char) (int) (encodedChars[offset + i5] % (i5 | charKey) * key);
                i5 += 82;
                continue;
            }
            // Multiplication binds before XOR, so char i is encodedChars[offset+i] ^ (i*charKey) ^
            // key, cut to 16 bits. The long product makes each position's mask differ.
            cArr[i5] = (char) (int) (encodedChars[offset + i5] ^ i5 * charKey ^ key);
            i5++;
        }
        return new String(cArr);
    }

    /**
     * Returns Object's identity-based hash.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
