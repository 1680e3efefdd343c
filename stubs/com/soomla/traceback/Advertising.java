// Stand-in for the ad-tracking core's ad vocabulary (com.soomla.traceback is not served): the ad,
// advertiser-id and creative kinds that ads.bridge names, each with the int value events carry.
package com.soomla.traceback;

public final class Advertising {
    private Advertising() {
    }

    public enum AdType {
        INTERSTITIAL, REWARDED_VIDEO;

        public int getValue() {
            return ordinal();
        }

        public static AdType fromInt(int value) {
            return value >= 0 && value < values().length ? values()[value] : null;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME;

        public int getValue() {
            return ordinal();
        }
    }

    public enum CreativeType {
        IMAGE, VIDEO;

        public int getValue() {
            return ordinal();
        }
    }
}
