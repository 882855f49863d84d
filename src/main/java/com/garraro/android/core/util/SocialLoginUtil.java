/*
 * Base for social network sign-in helpers. Subclasses implement sign-in, sign-out and the
 * network's type and name. This class holds the calling activity through a weak reference and owns
 * a "Signing in..." progress dialog that is built lazily. showSpinner and dismissSpinner both go
 * through getProgressDialog, so whichever runs first creates the dialog.
 */
package com.garraro.android.core.util;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.NonNull;

import com.garraro.android.core.model.SocialLoginType;

import java.lang.ref.WeakReference;

public abstract class SocialLoginUtil {
    /**
     * Weak so this helper does not keep the activity alive; getActivity returns null once the
     * activity has been collected.
     */
    private final WeakReference<Activity> activityWeakReference;
    protected ProgressDialog connectionProgressDialog;
    /** What the oldest screens run once the social sign-in has signed the user in to Redfin. */
    protected Runnable doWhenLoggedIn;

    protected SocialLoginUtil(@NonNull Activity callingActivity) {
        activityWeakReference = new WeakReference<>(callingActivity);
        connectionProgressDialog = null;
    }

    protected Activity getActivity() {
        return activityWeakReference.get();
    }

    public void setDoWhenLoggedIn(Runnable doWhenLoggedIn) {
        this.doWhenLoggedIn = doWhenLoggedIn;
    }

    public abstract void signInWithSocialNetwork();

    public abstract void signOutOfSocialNetwork();

    public abstract SocialLoginType getSocialNetworkEnum();

    public abstract String getSocialNetworkName();

    /**
     * Built once against the activity available at the first call and then reused; a touch outside
     * does not cancel it.
     */
    public ProgressDialog getProgressDialog() {
        if (connectionProgressDialog == null) {
            connectionProgressDialog = new ProgressDialog(getActivity());
            connectionProgressDialog.setMessage("Signing in...");
            connectionProgressDialog.setCanceledOnTouchOutside(false);
        }
        return connectionProgressDialog;
    }

    public void showSpinner() {
        getProgressDialog().show();
    }

    public void dismissSpinner() {
        if (getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }
}
