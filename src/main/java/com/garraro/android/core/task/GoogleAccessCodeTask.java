/*
 * Starts a Google login request for a given Google user id and then returns that id to its own
 * callback. The login runs as a separate GoogleLoginTask, whose response goes to a
 * GoogleSignInCallback built from the same context, email, login util and success and failure
 * actions. call() does not wait for that login to finish.
 */
package com.garraro.android.core.task;

import android.content.Context;

import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.task.core.AbstractParallelAsyncTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.GoogleLoginUtil;

public class GoogleAccessCodeTask extends AbstractParallelAsyncTask<String> {
    private final Context context;
    private final String accountEmail;
    private final String googleUserId;
    /**
     * Forwarded to GoogleLoginTask, which posts it only when it is non-null.
     */
    private final String registrationReason;
    private final GoogleLoginUtil googleLoginUtil;
    private final Runnable doWhenLoggedIn;
    private final RequestResponseCallback doOnFail;

    public GoogleAccessCodeTask(
            Context context,
            Callback<String> callback,
            String googleUserId,
            GoogleLoginUtil googleLoginUtil,
            Runnable doWhenLoggedIn,
            RequestResponseCallback doOnFail,
            String accountEmail,
            String registrationReason
    ){
        super(context, callback);
        // The caller's context is kept, so the sign-in callback can show dialogs on the caller's
        // Activity.
        this.context = context;
        this.googleLoginUtil = googleLoginUtil;
        this.doWhenLoggedIn = doWhenLoggedIn;
        this.accountEmail = accountEmail;
        this.googleUserId = googleUserId;
        this.doOnFail = doOnFail;
        this.registrationReason = registrationReason;
    }

    @Override
    public String call() {
        // With a null id no login is started, and the callback receives null.
        if (googleUserId != null) {
            // The id goes in as the access code with confirmPassword false and password null, so
            // GoogleLoginTask posts it as google_user_id.
            new GoogleLoginTask(
                    context,
                    new GoogleSignInCallback(
                            context,
                            googleUserId,
                            accountEmail,
                            googleLoginUtil,
                            doWhenLoggedIn,
                            doOnFail
                    ),
                    googleUserId,
                    false,
                    null,
                    registrationReason,
                    BaseRedfinApplication.isProduction()
            ).execute();
        }

        // Returned whether or not the login later succeeds; its outcome reaches only the
        // GoogleSignInCallback.
        return googleUserId;
    }
}
