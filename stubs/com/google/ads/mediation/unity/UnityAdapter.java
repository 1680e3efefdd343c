// Stand-in for the AdMob Unity Ads mediation adapter (not served): the class that keys its extras.
package com.google.ads.mediation.unity;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class UnityAdapter implements MediationExtrasReceiver {
}
