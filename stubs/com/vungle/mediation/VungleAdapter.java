// Stand-in for the AdMob Vungle mediation adapter (not served): the class that keys its extras.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class VungleAdapter implements MediationExtrasReceiver {
}
