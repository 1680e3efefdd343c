// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.AdPlacementReporter (not served): only what ads.bridge uses.
package com.millennialmedia.internal;

public class AdPlacementReporter {
    public static class Bidder {
        public String price;
        public String type;
    }
    public static class DemandSource {
        public String tag;
        public String type;
    }
    public static class PlayListItemReporter {
        public String buyer;
        public String itemId;
        public AdPlacementReporter.SuperAuction getSuperAuction() { return null; }
    }
    public static class SuperAuction {
        public java.util.List bidders;
        public java.util.List demandSources;
    }
}
