// Stand-in for the AdMob AppLovin mediation adapter (not served): the class that keys its extras.
package com.applovin.mediation;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class ApplovinAdapter implements MediationExtrasReceiver {
}
