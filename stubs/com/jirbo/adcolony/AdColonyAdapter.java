// Stand-in for the AdMob AdColony mediation adapter (not served): the class that keys its extras.
package com.jirbo.adcolony;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdColonyAdapter implements MediationExtrasReceiver {
}
