// Compile stand-in for Fyber SDK class com.fyber.mediation.MediationUserActivityListener (not served): only what ads.bridge uses.
package com.fyber.mediation;

public interface MediationUserActivityListener {
}
