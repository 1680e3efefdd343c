// Compile stand-in for Mintegral SDK class com.mintegral.msdk.base.entity.CampaignUnit (not served): only what ads.bridge uses.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
