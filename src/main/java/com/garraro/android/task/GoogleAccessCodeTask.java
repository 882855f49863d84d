/*
 * Runs on an AbstractParallelAsyncTask and starts a Google sign-in when a Google user id is
 * present. In that case it first increments a backend counter, then builds a GoogleLoginTask whose
 * GoogleSignInCallback carries the success runnable and failure callback, and executes it. The
 * value passed to this task's own callback is the user id it was given, not the outcome of the
 * login.
 */
package com.garraro.android.task;

import android.content.Context;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.task.core.AbstractParallelAsyncTask;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.GoogleLoginUtil;

public class GoogleAccessCodeTask extends AbstractParallelAsyncTask<String> {

    private final Context context;
    private final GoogleLoginUtil googleLoginUtil;
    private final Runnable doWhenLoggedIn;
    private final String accountEmail;
    private final String googleUserId;
    private final RequestResponseCallback doOnFail;
    private final String registrationReason;
    private final StatsDTiming statsD;


    public GoogleAccessCodeTask(Context context, Callback<String> callback, String accountId,
                                GoogleLoginUtil googleLoginUtil, Runnable doWhenLoggedIn,
                                RequestResponseCallback doOnFail, String email,
                                String registrationReason,
                                StatsDTiming statsD) {
        super(context, callback);

        // Keeping the application context means the task holds no reference to the caller's own
        // Context.
        this.context = context.getApplicationContext();
        this.googleLoginUtil = googleLoginUtil;
        this.doWhenLoggedIn = doWhenLoggedIn;
        this.accountEmail = email;
        // The accountId parameter is stored as googleUserId, and the email parameter as
        // accountEmail.
        this.googleUserId = accountId;
        this.doOnFail = doOnFail;
        this.registrationReason = registrationReason;
        this.statsD = statsD;
    }

    @Override
    public String call() {
        // A null user id skips both the counter and the login, and call returns null.
        if ( googleUserId != null ){
            safeStatsIncrement();
            GoogleLoginTask googleLoginTask = new GoogleLoginTask(
                context,
                new GoogleSignInCallback(
                    context,googleUserId, accountEmail, googleLoginUtil,
                    doWhenLoggedIn, doOnFail
                ),
                googleUserId,
                false,
                null,
                registrationReason
            );
            googleLoginTask.execute();
        }

        // Returns right after starting the login task, so this result says nothing about whether
        // the login succeeded.
        return googleUserId;
    }

    private void safeStatsIncrement(){
        // Increments StatsTracker.GoogleBackendCount, passing null as the second argument.
        statsD.increment(new StatsTracker.GoogleBackendCount(), null);
    }
}
