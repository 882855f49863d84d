/*
 * The stub client's getInstallReferrer() always throws, so no details object reaches the SDK here,
 * while the GetApps store's client returns one once connected.
 */
package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer), which no registry here serves and which the
 * AppsFlyer SDK links against. The referrer of an install as the store reports it.
 */
public final class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long referrerClickTimestampSeconds;
    private final long installBeginTimestampSeconds;
    private final long referrerClickTimestampServerSeconds;
    private final long installBeginTimestampServerSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long referrerClickTimestampSeconds,
            long installBeginTimestampSeconds, long referrerClickTimestampServerSeconds,
            long installBeginTimestampServerSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.referrerClickTimestampServerSeconds = referrerClickTimestampServerSeconds;
        this.installBeginTimestampServerSeconds = installBeginTimestampServerSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public String getInstallVersion() {
        return installVersion;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickTimestampSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installBeginTimestampSeconds;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return referrerClickTimestampServerSeconds;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return installBeginTimestampServerSeconds;
    }
}
