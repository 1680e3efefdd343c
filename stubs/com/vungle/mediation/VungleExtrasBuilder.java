// Stand-in for the AdMob Vungle mediation adapter's extras builder (not served): a Bundle of its settings.
package com.vungle.mediation;

import android.os.Bundle;

public class VungleExtrasBuilder {
    private final Bundle extras = new Bundle();

    public VungleExtrasBuilder(String[] placements) {
        extras.putStringArray("allPlacements", placements);
    }

    public VungleExtrasBuilder setSoundEnabled(boolean enabled) {
        extras.putBoolean("startMuted", !enabled);
        return this;
    }

    public VungleExtrasBuilder setUserId(String userId) {
        extras.putString("userId", userId);
        return this;
    }

    public Bundle build() {
        return extras;
    }
}
