package com.garraro.android.core.task;

import android.app.Activity;
import android.content.Context;

import com.garraro.android.core.BaseRedfinApplication;
import com.garraro.android.core.task.notifications.AbstractThirdPartySignInCallback;
import com.garraro.android.core.util.SocialLoginUtil;
import com.garraro.android.core.view.dialog.AccountConfirmationDialog;
import com.garraro.android.logging.Logger;

/**
 * Handles the result of a Google sign-in. Its one override covers an account that is already
 * registered: when the context is a live Activity, it shows an AccountConfirmationDialog built
 * from the inherited use case, access token, email and success action. In every other case it only
 * logs a warning.
 */
public class GoogleSignInCallback extends AbstractThirdPartySignInCallback {
    private final SocialLoginUtil googleLoginUtil;

    public GoogleSignInCallback(
            Context context,
            String googleUserId,
            String accountEmail,
            SocialLoginUtil util,
            Runnable doWhenLoggedIn,
            RequestResponseCallback doOnFail
    ) {
        // The base constructor takes the email before the Google user id, which is the reverse of
        // this constructor's parameter order.
        super(context, accountEmail, googleUserId, doWhenLoggedIn, doOnFail);
        this.googleLoginUtil = util;
    }

    @Override
    protected void handleAlreadyRegistered() {
        // A dialog needs an Activity window, so a plain application context cannot be used to show
        // it.
        if (this.context != null && this.context instanceof Activity) {
            Activity activity = (Activity) this.context;
            // A finishing or destroyed Activity can no longer host a window, so the dialog is
            // skipped instead of being shown there.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                AccountConfirmationDialog accountConfirmationDialog =
                        new AccountConfirmationDialog(
                                this.context,
                                loginUseCase,
                                this.accessToken,
                                email,
                                null,
                                this.googleLoginUtil,
                                this.doWhenLoggedIn,
                                BaseRedfinApplication.isProduction()
                        );
                accountConfirmationDialog.show();
            } else {
                Logger.w(
                        GoogleSignInCallback.class.toString(),
                        "Activity is finishing or destroyed, skipping dialog display."
                );
            }
        } else {
            Logger.w(GoogleSignInCallback.class.toString(), "Context is not an instance of Activity or is null.");
        }
    }
}
