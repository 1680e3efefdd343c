// Compile stand-in for Mintegral SDK class com.mintegral.msdk.rover.RoverCampaignUnit (not served): only what ads.bridge uses.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
