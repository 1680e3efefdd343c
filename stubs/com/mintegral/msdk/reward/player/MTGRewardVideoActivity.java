// Compile stand-in for Mintegral SDK class com.mintegral.msdk.reward.player.MTGRewardVideoActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
    public com.mintegral.msdk.base.entity.CampaignEx getCampaignEx() { return null; }
}
