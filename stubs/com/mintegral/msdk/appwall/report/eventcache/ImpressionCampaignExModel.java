// Compile stand-in for Mintegral SDK class com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel (not served): only what ads.bridge uses.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
