// Stand-in for the ad-tracking core's configuration (com.soomla.traceback is not served): the
// options the app sets when it starts the core.
package com.soomla.traceback;

public class SoomlaConfig {
    public interface InitListener {
        void onInitFinished(boolean success);
    }

    public interface SdkConfigListener {
        void onSdkConfigured();
    }

    final boolean collectAdvertisingId;
    final InitListener initListener;
    final SdkConfigListener sdkConfigListener;
    final boolean validateVersions;
    final boolean sendAttributionData;
    final boolean testMode;

    SoomlaConfig(Builder builder) {
        collectAdvertisingId = builder.collectAdvertisingId;
        initListener = builder.initListener;
        sdkConfigListener = builder.sdkConfigListener;
        validateVersions = builder.validateVersions;
        sendAttributionData = builder.sendAttributionData;
        testMode = builder.testMode;
    }

    public static class Builder {
        private boolean collectAdvertisingId;
        private InitListener initListener;
        private SdkConfigListener sdkConfigListener;
        private boolean validateVersions;
        private boolean sendAttributionData;
        private boolean testMode;

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(SdkConfigListener sdkConfigListener) {
            this.sdkConfigListener = sdkConfigListener;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public SoomlaConfig build() {
            return new SoomlaConfig(this);
        }
    }
}
