// Stand-in for com.facebook.Session of the Facebook Android SDK 3.x (a sign-in service; no registry serves that API,
// and the served SDK 16.x has no class of that name). No Facebook session is ever opened here: there is no active
// session (the user is not signed in with Facebook), and a session hands no activity result on.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class Session {
    private static Session activeSession;

    /** The session that the app made active; none, as no Facebook sign-in happens here. */
    public static Session getActiveSession() {
        return activeSession;
    }

    /** A closed session takes no sign-in result: false, nothing was handled. */
    public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
