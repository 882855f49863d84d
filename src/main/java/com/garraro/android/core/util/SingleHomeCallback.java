/*
 * Callback for a single-home search that opens the screen built by IntentBuilder.forXdp. On an
 * error that is not an interruption, it logs and shows a network error dialog. On success it
 * builds an intent from the first result and starts it. It also finishes the activity when finish
 * is set and the context is an Activity. The login manager and SharedStorage come from the
 * dependency entry point when the object is constructed.
 */
package com.garraro.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.activity.IntentBuilder;
import com.garraro.android.core.analytics.LDPOpenSource;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.homes.GISHome;
import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.util.DisplayUtil;

import java.util.List;

public class SingleHomeCallback implements Callback<GISHomeSearchResult> {
    private static final String LOG_TAG = "SingleHomeCallback";
    private final boolean finish;
    private final int flags;

    private final boolean ownerEmailVerificationParam;
    private final Context context;
    private final LoginManager loginManager;
    SharedStorage sharedStorage;
    private final LDPOpenSource ldpOpenSource;
    private final DisplayUtil displayUtil;
    private final Bouncer bouncer;
    private final boolean isStartup;

    private final NavigationHelper navigationHelper;

    /**
     * isStartup, ownerEmailVerificationParam, ldpOpenSource and bouncer pass through unchanged to
     * IntentBuilder.forXdp, and flags are added to whichever intent is built.
     */
    public SingleHomeCallback(Context context, NavigationHelper navigationHelper, boolean finish, int flags, boolean isStartup, boolean ownerEmailVerificationParam, LDPOpenSource ldpOpenSource, DisplayUtil displayUtil, Bouncer bouncer) {
        this.context = context;
        this.navigationHelper = navigationHelper;
        this.finish = finish;
        this.flags = flags;
        this.isStartup = isStartup;
        this.ownerEmailVerificationParam = ownerEmailVerificationParam;
        this.ldpOpenSource = ldpOpenSource;
        this.displayUtil = displayUtil;
        this.bouncer = bouncer;
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        sharedStorage = GenericEntryPointsKt.getDependency().getSharedStorage();
    }

    @Override
    public void handleCallback(GISHomeSearchResult response, Throwable throwable) {
        // Interruptions are dropped with no log or dialog, and no activity is started on any
        // error.
        if (throwable != null) {
            if (!Util.isInterruption(throwable)) {
                Logger.exception(LOG_TAG, "Caught exception trying to get home: " + throwable.getMessage(), throwable);
                Util.showNetworkExceptionDialog(context, throwable, true, " view the listing", null, BaseRedfinApplication.isProduction());
            }
        } else {
            Intent intent = getIntentForSingleHomeCallback(response);
            context.startActivity(intent);
            if (finish && context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * An empty or null result list falls back to the home screen intent. Several results are
     * logged but the first is still used. Example: two homes produce one logged exception and an
     * intent for homes.get(0).
     */
    public Intent getIntentForSingleHomeCallback(GISHomeSearchResult response) {
        Intent intent;
        List<GISHome> homes = response.getResults(null, loginManager.getCurrentLogin());
        if (homes == null || homes.size() == 0) {
            Logger.exception(LOG_TAG, "No home result");
            intent = navigationHelper.getHomeScreenIntent();
        } else {
            if (homes.size() > 1) {
                Logger.exception(LOG_TAG, "More than one result");
            }
            intent = IntentBuilder.INSTANCE.forXdp(context, sharedStorage,
                    homes.get(0), ldpOpenSource, displayUtil.isTablet(),
                    isStartup, ownerEmailVerificationParam, null, bouncer);

        }

        // Flags are added on both paths, including the home screen fallback.
        intent.addFlags(flags);
        return intent;
    }

}
