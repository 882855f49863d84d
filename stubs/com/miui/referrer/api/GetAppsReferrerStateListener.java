package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer), which no registry here serves and which the
 * AppsFlyer SDK links against. What the SDK hands in to hear whether the connection to the store came up.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
