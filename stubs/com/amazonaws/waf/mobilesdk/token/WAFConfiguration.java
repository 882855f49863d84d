// Stand-in for part of the AWS WAF mobile SDK (com.amazonaws.waf.mobilesdk, on no registry here).
// The SDK configuration: integration URL, domain and refresh settings.
package com.amazonaws.waf.mobilesdk.token;

import java.net.URL;

public class WAFConfiguration {
    private final URL applicationIntegrationURL;
    private final String domainName;
    private final boolean backgroundRefreshEnabled;

    private WAFConfiguration(Builder builder) {
        applicationIntegrationURL = builder.applicationIntegrationURL;
        domainName = builder.domainName;
        backgroundRefreshEnabled = builder.backgroundRefreshEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public URL getApplicationIntegrationURLObject() {
        return applicationIntegrationURL;
    }

    public String getDomainName() {
        return domainName;
    }

    public boolean isBackgroundRefreshEnabled() {
        return backgroundRefreshEnabled;
    }

    /**
     * In this stub these values are fixed and the builder cannot set them, unlike the AWS WAF
     * mobile SDK, whose builder also takes the refresh delay, retry and cookie settings.
     */
    public boolean isSetTokenCookie() {
        return true;
    }

    public String getCookieDomain() {
        return domainName;
    }

    public String getTokenCookiePath() {
        return "/";
    }

    public long getTokenRefreshDelaySec() {
        return 88L;
    }

    public long getMaxErrorTokenRefreshDelayMSec() {
        return 5000L;
    }

    public int getMaxRetryCount() {
        return 3;
    }

    public boolean isContinueRetryAfterLimitReached() {
        return false;
    }

    public static final class Builder {
        private URL applicationIntegrationURL;
        private String domainName;
        private boolean backgroundRefreshEnabled;

        public Builder applicationIntegrationURL(URL url) {
            applicationIntegrationURL = url;
            return this;
        }

        public Builder domainName(String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder backgroundRefreshEnabled(boolean enabled) {
            backgroundRefreshEnabled = enabled;
            return this;
        }

        public WAFConfiguration build() {
            return new WAFConfiguration(this);
        }
    }
}
