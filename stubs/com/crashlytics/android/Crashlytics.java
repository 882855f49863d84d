// Stand-in for the old Fabric Crashlytics SDK (com.crashlytics.android, no registry serves it): the static calls
// that the oldest version's files make, handed on to Firebase Crashlytics, which the build has.
package com.crashlytics.android;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {
    private Crashlytics() {
    }

    /** Fabric started itself here; Firebase Crashlytics starts with the app, so nothing is left to do. */
    public static void start(Context context) {
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void setUserIdentifier(String identifier) {
        FirebaseCrashlytics.getInstance().setUserId(identifier);
    }
}
