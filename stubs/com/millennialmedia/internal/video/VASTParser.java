// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.video.VASTParser (not served): only what ads.bridge uses.
package com.millennialmedia.internal.video;

public class VASTParser {
    public static class Ad {
        public java.util.List creatives;
    }
    public static class Button {
        public VASTParser.ButtonClicks buttonClicks;
    }
    public static class ButtonClicks {
        public String clickThrough;
        public java.util.List clickTrackingUrls;
    }
    public static class CompanionAd {
        public String companionClickThrough;
        public java.util.List companionClickTracking;
    }
    public static class Creative {
        public java.util.List companionAds;
        public VASTParser.LinearAd linearAd;
    }
    public static class Icon {
        public VASTParser.IconClicks iconClicks;
    }
    public static class IconClicks {
        public String clickThrough;
        public java.util.List clickTrackingUrls;
    }
    public static class LinearAd {
        public java.util.List icons;
        public java.util.List mediaFiles;
        public VASTParser.VideoClicks videoClicks;
    }
    public static class MediaFile {
        public String url;
    }
    public static class VideoClicks {
        public String clickThrough;
        public java.util.List clickTrackingUrls;
        public java.util.List customClickUrls;
    }
}
