package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

// Whether the app holds a permission (DeviceInfo reads only what it may).
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
