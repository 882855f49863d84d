/*
 * Turns the result of a single-home lookup into navigation. On success it builds an intent for the
 * first returned home, or for the home screen when none came back, starts it, and may finish the
 * calling Activity. Failures other than interruptions are logged and shown in a network error
 * dialog. The flags, startup and verification options and LDP open source given to the constructor
 * are all carried into the listing intent.
 */
package com.garraro.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garraro.android.activity.IntentBuilder;
import com.garraro.android.analytics.LDPOpenSource;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.homes.GISHome;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.task.core.Callback;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.List;

public class SingleHomeCallback implements Callback<GISHomeSearchResult> {
    private static final String LOG_TAG = "SingleHomeCallback";
    private final Context context;
    private final NavigationHelper navigationHelper;
    private final boolean finish;
    private final int flags;
    private final boolean isStartup;
    private final boolean ownerEmailVerificationParam;
    private final LDPOpenSource ldpOpenSource;
    private final DisplayUtil displayUtil;
    private final LoginManager loginManager;
    SharedStorage sharedStorage;

    public SingleHomeCallback(Context context,
                              NavigationHelper navigationHelper,
                              boolean finish,
                              int flags,
                              boolean isStartup,
                              boolean ownerEmailVerificationParam,
                              LDPOpenSource ldpOpenSource,
                              DisplayUtil displayUtil) {
        this.context = context;
        this.navigationHelper = navigationHelper;
        this.finish = finish;
        this.flags = flags;
        this.isStartup = isStartup;
        this.ownerEmailVerificationParam = ownerEmailVerificationParam;
        this.ldpOpenSource = ldpOpenSource;
        this.displayUtil = displayUtil;
        // The login manager and shared storage come from the dependency graph rather than from
        // constructor arguments, so callers cannot supply their own.
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        this.sharedStorage = GenericEntryPointsKt.getDependency().getSharedStorage();
    }

    @Override
    public void handleCallback(GISHomeSearchResult data, Throwable exception) {
        if (exception != null) {
            // Interruptions end silently, with no log, no dialog and no navigation.
            if (!Util.isInterruption(exception)) {
                Logger.exception(LOG_TAG,  "Caught exception trying to get home: " + exception.getMessage(),  exception);
                Util.showNetworkExceptionDialog(
                        context,
                        exception,
                        true,
                        " view the listing",
                        null);

            }
        } else {
            Intent intent = getIntentForSingleHomeCallback(data);
            context.startActivity(intent);
            // finish takes effect only when the context is an Activity. With any other kind of
            // context the flag is ignored.
            if (finish && context instanceof Activity) {
                ((Activity)context).finish();
            }
        }
    }

    public Intent getIntentForSingleHomeCallback(GISHomeSearchResult data) {
        final Intent intent;
        List<GISHome> results = data.getResults(
                null,
               loginManager.getCurrentLogin());
        // Null and empty results both fall back to the home screen intent instead of a listing.
        if (results == null || results.size() == 0) {
            Logger.exception(LOG_TAG, "No home result");
            intent = navigationHelper.getHomeScreenIntent();
        } else {
            // Extra results are only logged. The first one is opened and the rest are ignored.
            if (results.size() > 1) {
                Logger.exception(LOG_TAG, "More than one result");
            }
            intent = IntentBuilder.INSTANCE.forXdp(
                    context,
                    sharedStorage,
                    results.get(0),
                    ldpOpenSource,
                    displayUtil.isTablet(),
                    isStartup,
                    ownerEmailVerificationParam,
                    null);
        }
        // Flags are added on both branches, so the home-screen fallback launches with the same
        // flags as a listing.
        intent.addFlags(flags);
        return intent;
    }
}
