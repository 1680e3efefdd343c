/*
 * Gathers device and environment details into JSON: advertising and Android IDs, a locale or
 * geocoded country, display size, last known location, Wi-Fi, memory, receive traffic, mobile
 * network and battery data. Identifier getters cache their answer in static fields. The put
 * methods each write their own keys into a caller-supplied JSONObject and log instead of throwing
 * on failure. Battery data arrives through storeBatteryInfo and is later merged by putIntentInfo,
 * both under the ClassNameUtils class lock. Keys, log texts and system-service names come from
 * decodeString, so loadCharTable must fill its table before any other member runs, which the
 * static initializer ensures.
 */
package ads.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.soomla.traceback.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only holder: all state lives in static fields shared by every caller in the process.
 */
public final class DeviceInfo {
    /**
     * Null means not yet looked up; after a lookup it holds the ID or an empty string, so a device
     * without an ID is not queried again.
     */
    public static String advertisingId = null;
    /**
     * Cached secure-settings ID, or a fixed decoded default when the setting is empty.
     */
    public static String androidId = null;
    /**
     * Null until a country is found, and reset to null after a failed lookup so the next call
     * tries again.
     */
    public static String countryCode = null;
    /**
     * Shared width/height object, created lazily by getDisplayInfo and updated in place by
     * updateDisplayMetrics.
     */
    public static JSONObject displayInfo = null;
    /**
     * Latest battery snapshot, read and replaced only under the ClassNameUtils class lock.
     */
    public static JSONObject intentInfo = null;
    /**
     * Filled once by loadCharTable; decodeString indexes into it.
     */
    public static char[] charTable;
    public static long xorKey;
    /**
     * counter and stateIndex are rewritten by most methods as the other value plus a constant,
     * modulo 128, so each stays in 0..127, and the parity of the sum selects between branches.
     * With counter at 1, the static block computes 112, so stateIndex becomes 112 and its inner
     * branch is skipped.
     */
    public static int counter = 1;
    public static int stateIndex = 0;

    static {
        // Runs first because every other member relies on decoded strings.
        loadCharTable();
        advertisingId = null;
        androidId = null;
        countryCode = null;
        displayInfo = null;
        int next = counter + 111;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? '%' : 'N') == '%') {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Play services advertising ID lookup, cached after the first attempt whatever its outcome.
     */
    public static String getAdvertisingId(Context context) {
        // Only a null cache triggers the lookup; both parity branches make the same call.
        if (advertisingId == null) {
            int next = counter + 35;
            stateIndex = next % 128;
            try {
                if (next % 2 == 0) {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } else {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    int length = ((Object[]) null).length;
                }
            } catch (Error | Exception e) {
                // Errors as well as Exceptions from the Play services call are routed to the
                // fallback provider.
                advertisingId = getFallbackAdvertisingId(context, e);
            }
            // Storing an empty string marks the lookup as done, so later calls skip the blocking
            // query.
            if (advertisingId == null) {
                next = stateIndex + 111;
                counter = next % 128;
                if (next % 2 == 0) {
                    advertisingId = "";
                    int length = ((Object[]) null).length;
                } else {
                    advertisingId = "";
                }
            }
        }
        // An empty cache means no ID, which callers see as null; getDeviceId relies on this to
        // fall back to the Android ID.
        if ((TextUtils.isEmpty(advertisingId) ? 5 : 'F') == 5) {
            return null;
        }
        return advertisingId;
    }

    /**
     * Tries FallbackIdProvider after Play services failed and returns its ID, or null if that also
     * throws, after which the caller caches an empty string.
     */
    public static String getFallbackAdvertisingId(Context context, Throwable error) {
        int next = counter + 47;
        stateIndex = next % 128;
        // Parity picks one of two warning messages before the fallback attempt.
        if ((next % 2 != 0 ? '3' : 'R') == '3') {
            LogUtils.LogWarning(decodeString(121, '\000', 4).intern(), decodeString(94, '\ub512', 1).intern());
        } else {
            LogUtils.LogWarning(decodeString(18, '\000', 10).intern(), decodeString(56, '\ub512', 60).intern());
        }

        try {
            FallbackIdProvider.IdInfo idInfo = FallbackIdProvider.getIdInfo(context);
            return idInfo.getId();
        } catch (Exception ex) {
            LogUtils.LogWarning(decodeString(18, '\000', 10).intern(), decodeString(58, '\000', 116).intern());

            // The original Play services error is logged with its stack trace only in debug mode.
            if (LogUtils.logDebug) {
                Log.w(decodeString(18, '\000', 10).intern(), error);
                int next2 = stateIndex + 35;
                counter = next2 % 128;
            }

            return null;
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls resolve the country once. Sources are
     * tried in order: the configuration locale's country, then the geocoded country of the newest
     * last known location.
     */
    public static synchronized String getCountryCode(Context context) {
        int next = stateIndex + 117;
        counter = next % 128;
        if (countryCode == null) {
            next = stateIndex + 61;
            counter = next % 128;
            // Both branches read the same locale country; a non-empty value is cached and returned
            // at once.
            if (next % 2 == 0) {
                boolean empty = TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry());
                ((DeviceInfo) null).hashCode();
                if (!empty) {
                    return countryCode;
                }
            } else if (!TextUtils.isEmpty(countryCode = context.getResources().getConfiguration().locale.getCountry())) {
                return countryCode;
            }
            // Fall back to the country of the last known location
            if (TextUtils.isEmpty(countryCode = getCountryFromLocation(context, getLastKnownLocation(context)))) {
                // Clearing the cache makes the next call retry, unlike advertisingId. This call
                // answers with an empty string instead of null.
                countryCode = null;
                LogUtils.LogWarning(decodeString(18, '\000', 10).intern(), decodeString(24, '\u8f7c', 672).intern());
                next = counter + 37;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                    return "";
                }
                int length = ((Object[]) null).length;
                return "";
            }
        }
        return countryCode;
    }

    /**
     * Reads the secure-settings ID once and caches it. An empty or missing setting is logged and
     * replaced by a fixed decoded default, so later calls return that default without another
     * settings read.
     */
    public static String getSettingsAndroidId(Context context) {
        if (androidId == null) {
            int next = counter + 19;
            stateIndex = next % 128;
            boolean empty;
            if (next % 2 == 0) {
                // The setting name is decoded with different arguments on each parity branch.
                androidId = Settings.Secure.getString(context.getContentResolver(), decodeString(10, '\u3839', 0).intern());
                empty = TextUtils.isEmpty(androidId);
            } else {
                androidId = Settings.Secure.getString(context.getContentResolver(), decodeString(75, '\u3839', 1).intern());
                empty = TextUtils.isEmpty(androidId);
            }

            if (empty) {
                LogUtils.LogError(decodeString(18, '\000', 10).intern(), decodeString(25, '\uc975', 28).intern());
                androidId = decodeString(7, '\000', 53).intern();
                int next2 = stateIndex + 19;
                counter = next2 % 128;
            }
        }
        String str = androidId;
        int next3 = stateIndex + 57;
        counter = next3 % 128;
        if (next3 % 2 == 0) {
            ((DeviceInfo) null).hashCode();
        }
        return str;
    }

    /**
     * Prefers the advertising ID. getAdvertisingId returns null both on failure and when the ID is
     * empty, and either case sends control to the Android ID.
     */
    public static String getDeviceId(Context context) {
        int next = stateIndex + 103;
        counter = next % 128;
        String id;
        if (next % 2 != 0) {
            id = getAdvertisingId(context);
            if (id != null) {
                return id;
            }
        } else {
            id = getAdvertisingId(context);
            ((DeviceInfo) null).hashCode();
            if (id != null) {
                return id;
            }
        }
        id = getSettingsAndroidId(context);
        next = counter + 29;
        stateIndex = next % 128;
        return id;
    }

    /**
     * Returns the user-visible release string from Build; both branches read the same field.
     */
    public static String getOsVersion() {
        String str;
        int next = stateIndex + 67;
        counter = next % 128;
        if ((next % 2 == 0 ? '.' : '\f') != '\f') {
            str = Build.VERSION.RELEASE;
            ((DeviceInfo) null).hashCode();
        } else {
            str = Build.VERSION.RELEASE;
        }
        int next2 = counter + 65;
        stateIndex = next2 % 128;
        return str;
    }

    /**
     * Queried afresh on each call, unlike the cached ID. Any exception, such as Play services
     * being unavailable, answers false.
     */
    public static boolean isLimitAdTrackingEnabled(Context context) {
        int next = counter + 85;
        stateIndex = next % 128;
        boolean isLimitAdTrackingEnabled;
        try {
            isLimitAdTrackingEnabled = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled();
        } catch (Exception e) {
            return false;
        }

        next = counter + 83;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? '&' : ':') != ':') {
            ((DeviceInfo) null).hashCode();
        }

        return isLimitAdTrackingEnabled;
    }

    /**
     * Synchronized on the class monitor together with updateDisplayMetrics. updateDisplayMetrics
     * calls this while holding the lock, which Java's reentrant monitors allow.
     */
    public static synchronized JSONObject getDisplayInfo() {
        int next = counter + 67;
        stateIndex = next % 128;
        JSONObject current;
        if (next % 2 == 0) {
            current = displayInfo;
        } else {
            current = displayInfo;
            ((DeviceInfo) null).hashCode();
        }

        // Created with -1 for both dimensions, so until updateDisplayMetrics runs, unmeasured
        // values can be told apart from real pixel counts.
        if (current == null) {
            displayInfo = new JSONObject();
            try {
                displayInfo.put(decodeString(1, '\ua53d', 178).intern(), -1);
                displayInfo.put(decodeString(1, '\u56d6', 179).intern(), -1);
                next = counter + 79;
                stateIndex = next % 128;
            } catch (JSONException e) {
                // keep whatever defaults were written
            }
        }

        // The shared object itself is returned, so a caller that modifies it changes the cached
        // values.
        JSONObject result = displayInfo;
        next = counter + 59;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int quotient = 37 / 0;
        }
        return result;
    }

    /**
     * Returns the newest last known location over all location providers.
     */
    public static Location getLastKnownLocation(Context context) {
        LocationManager locationManager;
        Iterator<String> it;
        Location location;
        // Any failure obtaining the service or its provider list gives null.
        try {
            locationManager = (LocationManager) context.getSystemService(decodeString(8, '\000', 205).intern());
            it = locationManager.getAllProviders().iterator();
            location = null;
        } catch (Exception e) {
            return null;
        }

        int next;
        try {
            // Each provider's last fix is compared by getTime. For fixes at 1000 and 1500 ms the
            // later one wins whatever the provider order, and providers with no fix are skipped.
            while (it.hasNext()) {
                Location lastKnownLocation = locationManager.getLastKnownLocation(it.next());
                if (lastKnownLocation == null) {
                    continue;
                }
                next = stateIndex + 1;
                counter = next % 128;
                if (next % 2 == 0) {
                    int quotient = 14 / 0;
                }
                if (location == null || location.getTime() < lastKnownLocation.getTime()) {
                    location = lastKnownLocation;
                }
            }
        } catch (Exception e) {
            // An exception from any provider, such as a SecurityException when location permission
            // is missing, discards every fix found so far.
            return null;
        }

        next = stateIndex + 25;
        counter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return location;
    }

    /**
     * Stores the shared display object under a key chosen by parity. Going through getDisplayInfo
     * means placeholders exist even before any measurement.
     */
    public static void putDisplayInfo(JSONObject data) {
        int next = stateIndex + 75;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        try {
            data.put(odd ? decodeString(4, '\000', 174).intern() : decodeString(2, '\000', 3432).intern(), getDisplayInfo());
        } catch (JSONException e) {
        }
    }

    /**
     * A null activity leaves the info untouched; otherwise the default display's metrics overwrite
     * both placeholder dimensions in the shared object.
     */
    public static synchronized void updateDisplayMetrics(Activity activity) {
        int next = stateIndex + 53;
        counter = next % 128;
        if (activity != null) {
            try {
                JSONObject info = getDisplayInfo();
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                info.put(decodeString(1, '\ua53d', 178).intern(), metrics.widthPixels);
                info.put(decodeString(1, '\u56d6', 179).intern(), metrics.heightPixels);
            } catch (Exception e) {
                // On failure the object keeps whatever was already written: -1 placeholders,
                // earlier pixels, or a width from this call.
                LogUtils.LogError(decodeString(18, '\000', 10).intern(), decodeString(25, '\u51ac', 180).intern(), e);
                return;
            }
            int next2 = stateIndex + 113;
            counter = next2 % 128;
        }
    }

    /**
     * Merges the battery snapshot into the given map under the lock storeBatteryInfo uses, so a
     * half-built snapshot is never merged. Before the first battery intent nothing happens.
     */
    public static void putIntentInfo(JSONObject map) {
        synchronized (ClassNameUtils.class) {
            if (intentInfo != null) {
                JsonUtils.merge(map, intentInfo);
            }
        }
    }

    /**
     * Writes a location only when the checked permission is granted; the service name and
     * permission string are decoded with different arguments on each parity branch.
     */
    public static void putLocation(Context context, JSONObject data) {
        int next = counter + 53;
        stateIndex = next % 128;
        boolean even = next % 2 == 0;
        try {
            LocationManager locationManager;
            if (even) {
                locationManager = (LocationManager) context.getSystemService(decodeString(8, '\000', 205).intern());
                if (!PermissionUtils.hasPermission(context, decodeString(39, '\u3b47', 213).intern())) {
                    return;
                }
            } else {
                locationManager = (LocationManager) context.getSystemService(decodeString(23, '\000', 6682).intern());
                if (!PermissionUtils.hasPermission(context, decodeString(81, '\u3b47', 20712).intern())) {
                    return;
                }
            }

            // Unlike getLastKnownLocation, only one named provider is consulted, and no fix means
            // no key is written.
            Location lastKnownLocation = locationManager.getLastKnownLocation(decodeString(7, '\u64bf', 252).intern());
            if (lastKnownLocation == null) {
                return;
            }
            String key = decodeString(4, '\u18e7', 259).intern();
            String separator = decodeString(1, '\ucab4', 294).intern();
            // Six values joined by five separators in this order: latitude, longitude, accuracy,
            // altitude, speed, bearing.
            data.put(key, new StringBuilder().append(lastKnownLocation.getLatitude()).append(separator)
                    .append(lastKnownLocation.getLongitude()).append(separator).append(lastKnownLocation.getAccuracy())
                    .append(separator).append(lastKnownLocation.getAltitude()).append(separator)
                    .append(lastKnownLocation.getSpeed()).append(separator).append(lastKnownLocation.getBearing())
                    .toString());
        } catch (Exception e) {
            LogUtils.LogError(decodeString(18, '\000', 10).intern(), new StringBuilder().append(decodeString(31, '\uc40d', 263).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int next2 = counter + 45;
        stateIndex = next2 % 128;
    }

    /**
     * The permission is checked first. The supplicant state is then always recorded, but signal
     * strength and link speed only once the association is COMPLETED.
     */
    public static void putWifiInfo(Context context, JSONObject data) {
        int next = stateIndex + 35;
        counter = next % 128;
        boolean even = next % 2 == 0;
        try {
            if (even ? !PermissionUtils.hasPermission(context, decodeString(47, '\uc1ad', 15029).intern())
                    : !PermissionUtils.hasPermission(context, decodeString(36, '\uc1ad', 527).intern())) {
                return;
            }
            WifiInfo connectionInfo = ((WifiManager) context.getSystemService(decodeString(4, '\u85d2', 563).intern()))
                    .getConnectionInfo();
            data.put(decodeString(4, '\000', 567).intern(), connectionInfo.getSupplicantState());
            if (connectionInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                return;
            }

            next = counter + 73;
            stateIndex = next % 128;
            String key;
            int linkSpeed;
            // Parity picks which decoded keys name the RSSI and link speed entries.
            if (next % 2 != 0) {
                data.put(decodeString(2, '\000', 16433).intern(), connectionInfo.getRssi());
                key = decodeString(3, '\u73e0', 27100).intern();
                linkSpeed = connectionInfo.getLinkSpeed();
            } else {
                data.put(decodeString(4, '\000', 571).intern(), connectionInfo.getRssi());
                key = decodeString(4, '\u73e0', 575).intern();
                linkSpeed = connectionInfo.getLinkSpeed();
            }
            data.put(key, linkSpeed);
        } catch (Exception e) {
            // Entries written before the exception stay in data.
            LogUtils.LogError(decodeString(18, '\000', 10).intern(), decodeString(31, '\uce81', 579).intern(), e);
        }
    }

    /**
     * Memory values are converted from bytes to whole mebibytes by integer division, so
     * 1,600,000,000 available bytes become 1525.
     */
    public static void putMemoryInfo(Context context, JSONObject data) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(decodeString(8, '\ufe4a', 295).intern());
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            data.put(decodeString(4, '\000', 303).intern(), memoryInfo.availMem / 1048576L);
            data.put(decodeString(4, '\ud7cc', 307).intern(), memoryInfo.threshold / 1048576L);
            // The low-memory flag is written only when true, so an absent key means not low.
            if (memoryInfo.lowMemory) {
                data.put(decodeString(4, '\000', 311).intern(), memoryInfo.lowMemory);
                int next = stateIndex + 117;
                counter = next % 128;
            }

            // totalMem exists from API level 16, so older devices omit the total.
            if (Build.VERSION.SDK_INT >= 16) {
                int next2 = stateIndex + 61;
                counter = next2 % 128;
                data.put(decodeString(4, '\u4d1f', 315).intern(), memoryInfo.totalMem / 1048576L);
            }
        } catch (Throwable t) {
            LogUtils.LogError(decodeString(18, '\000', 10).intern(), new StringBuilder().append(decodeString(28, '\000', 319).intern()).append(t.getLocalizedMessage()).toString());
            return;
        }

        int next3 = stateIndex + 107;
        counter = next3 % 128;
        if (next3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Blocks the calling thread for about a second between two samples of the cumulative received
     * bytes.
     */
    public static void putNetworkTraffic(JSONObject data) {
        int next = stateIndex + 125;
        counter = next % 128;
        try {
            long totalRxBytes = TrafficStats.getTotalRxBytes();
            long timeStamp1 = System.currentTimeMillis();
            // -1 is the platform's unsupported marker for traffic stats, so nothing is written.
            if (totalRxBytes == -1L) {
                return;
            }

            next = stateIndex + 47;
            counter = next % 128;
            // The rate is what arrives in the second after the first sample.
            Thread.sleep(1000L);
            long totalRxBytes2 = TrafficStats.getTotalRxBytes();
            long timeStamp2 = System.currentTimeMillis();
            // Scales the byte delta to bytes per second using the measured interval: 50,000 bytes
            // over 1,250 ms gives 50,000 × 0.8 = 40,000.
            int rate = Math.round((totalRxBytes2 - totalRxBytes) * (1000.0f / (timeStamp2 - timeStamp1)));
            data.put(decodeString(4, '\000', 347).intern(), rate);
            // The second cumulative total is stored next to the rate.
            data.put(decodeString(4, '\u2762', 351).intern(), totalRxBytes2);
        } catch (Throwable th) {
            LogUtils.LogError(decodeString(18, '\000', 10).intern(), decodeString(35, '\000', 355).intern(), th);
        }
    }

    /**
     * canHasBillIns gates only the SIM operator fields; everything else depends on the mobile
     * network state and permissions.
     */
    public static void putTelephonyInfo(Context context, JSONObject data, boolean canHasBillIns) {
        int next = stateIndex + 121;
        counter = next % 128;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decodeString(12, '\uf8de', 390).intern());
            TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(decodeString(5, '\000', 402).intern());
            // Type 0 is ConnectivityManager.TYPE_MOBILE, so Wi-Fi is not reported here. A null
            // result skips straight to the cell-location check.
            NetworkInfo info = cm.getNetworkInfo(0);
            if (info != null) {
                data.put(decodeString(4, '\000', 407).intern(), info.getState());
                // Type, subtype and operator details are written only while the mobile network is
                // CONNECTED.
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    data.put(decodeString(5, '\uaa2b', 411).intern(), info.getType());
                    data.put(decodeString(4, '\000', 416).intern(), info.getTypeName());
                    data.put(decodeString(5, '\000', 420).intern(), info.getSubtype());
                    data.put(decodeString(4, '\000', 425).intern(), info.getSubtypeName());
                    data.put(decodeString(4, '\u05cc', 429).intern(), telephonyMgr.getNetworkOperator());
                    data.put(decodeString(4, '\000', 433).intern(), telephonyMgr.getNetworkOperatorName());
                    data.put(decodeString(4, '\u62dc', 437).intern(), telephonyMgr.getNetworkCountryIso());
                    if (canHasBillIns) {
                        data.put(decodeString(4, '\000', 441).intern(), telephonyMgr.getSimOperator());
                        data.put(decodeString(4, '\ua6e8', 445).intern(), telephonyMgr.getSimOperatorName());
                    }
                }
            }

            // The cell location needs either of the two checked permissions
            if (!PermissionUtils.hasPermission(context, decodeString(41, '\u6dc4', 449).intern())) {
                int next2 = counter + 125;
                stateIndex = next2 % 128;
                if (!PermissionUtils.hasPermission(context, decodeString(39, '\u3b47', 213).intern())) {
                    return;
                }
            }

            data.put(decodeString(4, '\000', 490).intern(), telephonyMgr.getCellLocation());
        } catch (Exception e) {
            // Any exception stops further writes and is logged; keys already written stay in data.
            LogUtils.LogError(decodeString(18, '\000', 10).intern(), decodeString(33, '\u910a', 494).intern(), e);
            return;
        }
        int next3 = stateIndex + 125;
        counter = next3 % 128;
    }

    /**
     * Replaces the snapshot with a fresh object under the ClassNameUtils lock, so putIntentInfo
     * sees either the old snapshot or the finished new one.
     */
    public static void storeBatteryInfo(Intent intent) {
        synchronized (ClassNameUtils.class) {
            intentInfo = new JSONObject();
            try {
                intentInfo.put(decodeString(4, '\000', 610).intern(), intent.getIntExtra(decodeString(7, '\000', 614).intern(), -1));
                int level = intent.getIntExtra(decodeString(5, '\000', 621).intern(), -1);
                int scale = intent.getIntExtra(decodeString(5, '\ufdf3', 626).intern(), -1);
                // Percentage from level and scale, rounded: level 45 of scale 50 gives 90.
                intentInfo.put(decodeString(4, '\000', 631).intern(), Math.round(level * 100.0f / scale));
            } catch (Exception e) {
                // A failed put leaves a partial snapshot in place, and the error is logged only at
                // debug level.
                LogUtils.LogDebug(decodeString(18, '\000', 10).intern(), new StringBuilder().append(decodeString(37, '\000', 635).intern()).append(e.getLocalizedMessage()).toString());
            }
        }
    }

    /**
     * Reverse-geocodes a single address. A null location, an I/O failure or an empty result each
     * give null, which getCountryCode treats like an empty code.
     */
    public static String getCountryFromLocation(Context context, Location location) {
        int next;
        if (location == null) {
            next = counter + 79;
            stateIndex = next % 128;
            return null;
        }
        Geocoder geocoder = new Geocoder(context);
        List<Address> list;
        try {
            list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            LogUtils.LogError(decodeString(18, '\000', 10).intern(), decodeString(51, '\000', 696).intern(), e);
            return null;
        }
        if (list == null) {
            return null;
        }

        next = counter + 89;
        stateIndex = next % 128;
        if (list.size() <= 0) {
            return null;
        }

        next = stateIndex + 107;
        counter = next % 128;
        // Only the one requested address is used, and its country code may itself be null.
        String code = list.get(0).getCountryCode();
        next = counter + 113;
        stateIndex = next % 128;
        return code;
    }

    /**
     * Decodes {@code len} characters of the character table starting at {@code cryptIdx}.
     */
    public static String decodeString(int len, char xorMask, int cryptIdx) {
        int next = stateIndex + 119;
        counter = next % 128;

        // Precondition: cryptIdx + len must not exceed the table's 747 chars, or the loop indexes
        // past its end. A len of 0 gives an empty string without reading the table.
        char[] buff = new char[len];

        int cont = 0;
        next = counter + 11;
        stateIndex = next % 128;

        while (cont < len) {
            // Each output char is the table char XOR index × xorKey XOR xorMask, computed as a
            // long and cut to its low 16 bits. At index 0 the key term vanishes, so the first char
            // is just the table char XOR the mask.
            buff[cont] = (char) (charTable[cryptIdx + cont] ^ cont * xorKey ^ xorMask);
            cont++;
        }

        return new String(buff);
    }

    /**
     * Sets both the table and the key that decodeString reads, so it must run before any decode.
     */
    public static void loadCharTable() {
        char[] table = new char[747];
        // The bytes are read as big-endian char pairs, so 747 chars take 1494 bytes.
        ByteBuffer.wrap("".getBytes(Charset.forName("ISO-8859-1"))).asCharBuffer().get(table, 0, 747);
        charTable = table;
        xorKey = -183467577303297106L;
    }
}
