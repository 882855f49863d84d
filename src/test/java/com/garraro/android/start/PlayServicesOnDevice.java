package com.garraro.android.start;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Google Play services of a phone: Robolectric's device has none, and the launcher
 * (BlockingLaunchTask through Util.isGooglePlayServicesAvailable) closes the app on a device without them.
 */
@Implements(GooglePlayServicesUtil.class)
public class PlayServicesOnDevice {
    @Implementation
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** The same check with a minimum version, as the Maps SDK asks it. */
    @Implementation
    public static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
