/*
 * Handles the outcome of a Google sign-in through the shared third-party sign-in callback, keeping
 * the Google login helper for the one case it overrides.
 */
package com.garraro.android.task;

import android.content.Context;

import com.garraro.android.task.notifications.AbstractThirdPartySignInCallback;
import com.garraro.android.util.SocialLoginUtil;
import com.garraro.android.view.dialog.AccountConfirmationDialog;

public class GoogleSignInCallback extends AbstractThirdPartySignInCallback {
    private final SocialLoginUtil googleLoginUtil;

    public GoogleSignInCallback(final Context context,
                                final String email,
                                final String accessToken,
                                final SocialLoginUtil googleLoginUtil,
                                final Runnable doWhenLoggedIn,
                                final RequestResponseCallback responseCallback) {
        super(context, accessToken, email, doWhenLoggedIn, responseCallback);
        this.googleLoginUtil = googleLoginUtil;
    }

    /**
     * When the account already exists, shows an AccountConfirmationDialog built from the inherited
     * context, loginUseCase, accessToken, email and doWhenLoggedIn plus the Google helper, passing
     * null as its fifth argument.
     */
    @Override
    protected void handleAlreadyRegistered() {
        new AccountConfirmationDialog(
            context,
            loginUseCase,
            accessToken,
            email,
            null,
            googleLoginUtil,
            doWhenLoggedIn
        ).show();
    }
}
