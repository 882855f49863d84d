/*
 * Handles the result of a third-party sign-in request. On success it stores the returned login,
 * requests personalization data and runs the caller's success action. On failure it logs the error
 * and then does one of two things: for ALREADY_REGISTERED it defers to the subclass's
 * handleAlreadyRegistered, and otherwise it shows an alert dialog whose button passes the result
 * code to the optional failure callback. The collaborators are pulled from the shared dependency
 * graph when the object is built, and subclasses supply only the already-registered handling.
 */
package com.garraro.android.core.task.notifications;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.garraro.android.core.R;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.RequestResponseCallback;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.logging.Logger;

public abstract class AbstractThirdPartySignInCallback implements Callback<ApiResponse<Login>> {

    protected final Context context;
    protected final String email;
    protected final String accessToken;
    protected final Runnable doWhenLoggedIn;
    protected final RequestResponseCallback doOnFail;
    /**
     * These are filled from the dependency graph as each instance is created, before the
     * constructor body runs; loginHelper has package visibility, while the other three are
     * protected.
     */
    protected AppState appState = GenericEntryPointsKt.getDependency().getAppState();
    protected LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    protected LoginUseCase loginUseCase = GenericEntryPointsKt.getDependency().getLoginUseCase();
    LoginHelper loginHelper = GenericEntryPointsKt.getDependency().getLoginHelper();

    public AbstractThirdPartySignInCallback(Context context, String email, String accessToken, Runnable doWhenLoggedIn, RequestResponseCallback doOnFail) {
        this.context = context;
        this.email = email;
        this.accessToken = accessToken;
        this.doWhenLoggedIn = doWhenLoggedIn;
        this.doOnFail = doOnFail;
    }

    /**
     * A response counts as an error when a throwable was passed or the result code is anything
     * other than NO_ERROR. The throwable is checked first, so the result code is read only when t
     * is null.
     */
    private boolean responseIsError(ApiResponse<?> response, Throwable t) {
        return t != null || response.getResultCode() != ApiResponse.Code.NO_ERROR;
    }

    @Override
    public void handleCallback(ApiResponse<Login> response, Throwable t) {
        if (!responseIsError(response, t)) {
            Logger.d("redfin", "Login Successful");
            // The new login is set before personalization data is requested and before
            // doWhenLoggedIn runs.
            loginManager.setNewLogin(response.getPayload());
            loginHelper.requestPersonalizationDataAndStore();
            doWhenLoggedIn.run();
        } else {
            if (t != null) {
                Logger.exception("redfin", "Login error", t);
            } else {
                Logger.d("redfin", "Login error. Result: " + response.getResultCode() + ". Message: " + response.getErrorMessage());
            }

            // These defaults are used as they stand only when response is null, that is, when just
            // a throwable arrived; a non-null response replaces the message with its own error
            // text.
            boolean showSignupOption = false;
            String title = "Error";
            String message = "An unknown error occurred signing in to Redfin.";
            String buttonText = "OK";

            if (response != null) {
                message = response.getErrorMessage();
                switch (response.getResultCode()) {
                    // ALREADY_REGISTERED skips the dialog and goes to the subclass hook.
                    // INVALID_PASSWORD swaps in a password prompt with a Retry button. Any other
                    // code keeps the default title and button but shows the server's message.
                    case ALREADY_REGISTERED:
                        showSignupOption = true;
                        break;
                    case INVALID_PASSWORD:
                        message = "Please enter the password for your Redfin account.";
                        title = "Incorrect Password";
                        buttonText = "Retry";
                        break;
                }
            }

            if (showSignupOption) {
                handleAlreadyRegistered();
            } else {
                // The code is copied into a final local so the anonymous click listener can pass
                // it on; it is null when only a throwable was received.
                final ApiResponse.Code capturedCode = response == null ? null : response.getResultCode();

                AlertDialog.Builder alb = new AlertDialog.Builder(context, R.style.DialogTheme);
                alb.setTitle(title);
                alb.setMessage(message);
                alb.setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // doOnFail is optional; without it the negative button only dismisses the
                        // dialog.
                        if (doOnFail != null) {
                            doOnFail.setResponseCode(capturedCode);
                            doOnFail.run();
                        }
                    }
                });

                // Any exception from showing the dialog is logged as a warning and swallowed; in
                // that case no button can be pressed, so doOnFail is never run.
                try {
                    alb.show();
                } catch (Exception e) {
                    String logMessage = e.getMessage();
                    logMessage = logMessage == null ? "" : logMessage;
                    Logger.w(AbstractThirdPartySignInCallback.class.toString(), logMessage);
                }
            }
        }
    }

    /**
     * This is called in place of the error dialog when the result code is ALREADY_REGISTERED.
     */
    protected abstract void handleAlreadyRegistered();
}
