package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer.lvl), which no registry here serves. The AppsFlyer
 * SDK links against it; on the JVM that runs Robolectric its absence stops the SDK's init, where a device would go on.
 * A licence check always refuses here: checkLicense reports a failure and verifies nothing.
 */
public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** What the SDK hands in to hear the outcome of a check. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence verification is not available"));
    }
}
