package ads.bridge;

import android.content.Context;
import android.provider.Settings;

// The advertising id where Play services can't give one: the system setting that devices without
// Play services (Fire OS) keep it in.
public final class FallbackIdProvider {
    private FallbackIdProvider() {
    }

    public static IdInfo getIdInfo(Context context) throws Settings.SettingNotFoundException {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        if (id == null) {
            throw new Settings.SettingNotFoundException("advertising_id");
        }
        return new IdInfo(id);
    }

    public static final class IdInfo {
        public final String id;

        public IdInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
