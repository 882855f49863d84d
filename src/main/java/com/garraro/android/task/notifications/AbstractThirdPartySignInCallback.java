/*
 * Handles the reply to a sign-in request made with an email and an access token. On success it
 * stores the returned login, requests personalization data and runs the success action. On failure
 * it either hands off to the subclass for the ALREADY_REGISTERED case or shows an error dialog
 * whose button passes the result code to the optional failure callback. The four collaborators are
 * fetched from the shared dependency entry point when each instance is created, so that graph must
 * be ready before any of these callbacks is constructed.
 */
package com.garraro.android.task.notifications;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.RequestResponseCallback;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;

public abstract class AbstractThirdPartySignInCallback implements Callback<ApiResponse<Login>> {

    protected final Context context;
    protected final String email;
    protected final String accessToken;
    protected final Runnable doWhenLoggedIn;
    protected final RequestResponseCallback doOnFail;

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
     * Runs in place of the error dialog when the server answers with ALREADY_REGISTERED; the
     * subclass decides what happens next.
     */
    protected abstract void handleAlreadyRegistered();

    /**
     * Anything other than NO_ERROR counts as a failure. The exception is tested first, so a null
     * response that comes with an exception is never dereferenced.
     */
    private boolean responseIsError(final ApiResponse<?> response, final Throwable exception) {
        return (exception != null) || response.getResultCode() != ApiResponse.Code.NO_ERROR;
    }

    @Override
    public void handleCallback(ApiResponse<Login> rawResponse, Throwable exception) {
        final String tag = "redfin";
        boolean alreadyRegistered = false;
        if (!responseIsError(rawResponse, exception)) {
            Logger.d(tag, "Login Successful");
            // The new login is stored before personalization data is requested and before
            // doWhenLoggedIn runs, so both of those see the signed-in state.
            loginManager.setNewLogin(rawResponse.getPayload());
            loginHelper.requestPersonalizationDataAndStore();
            doWhenLoggedIn.run();
        } else {
            String dialogTitle = "Error";
            String errorMessage;
            String buttonText = "OK";
            if (exception != null) {
                Logger.exception(tag, "Login error", exception);
            } else {
                Logger.d(tag, "Login error. Result: " + rawResponse.getResultCode() + ". " + "Message: " + rawResponse.getErrorMessage());
            }
            // The server's own message is used unless the code is INVALID_PASSWORD, which swaps in
            // a fixed title, message and a "Retry" button. Any other code keeps the default
            // "Error" title and "OK" button.
            if (rawResponse != null) {
                ApiResponse.Code code = rawResponse.getResultCode();
                errorMessage = rawResponse.getErrorMessage();
                switch (code) {
                    case INVALID_PASSWORD:
                        dialogTitle = "Incorrect Password";
                        errorMessage = "Please enter the password for your Redfin account.";
                        buttonText = "Retry";
                        break;
                    case ALREADY_REGISTERED:
                        // This only sets a flag. The branch below then skips the dialog entirely.
                        alreadyRegistered = true;
                }
            } else {
                // Without a response, which happens when the call threw, a generic message is
                // shown.
                errorMessage = "An unknown error occurred signing in to Redfin.";
            }
            if (alreadyRegistered) {
                handleAlreadyRegistered();
            } else {
                // Captured by the click listener below. It is null when there was no response, so
                // doOnFail receives null in that case.
                final ApiResponse.Code errorCode = rawResponse == null ? null : rawResponse.getResultCode();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(dialogTitle);
                builder.setMessage(errorMessage);
                builder.setNegativeButton(buttonText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The failure callback is optional. When it is present, it gets the result
                        // code before it is run.
                        if (doOnFail != null) {
                            doOnFail.setResponseCode(errorCode);
                            doOnFail.run();
                        }
                    }
                });

                // Any exception from showing the dialog is logged as a warning instead of being
                // thrown out of the callback. A null exception message is logged as an empty
                // string.
                try {
                    builder.show();
                } catch (Exception e) {
                    String msg = (e.getMessage() == null) ? "" : e.getMessage();
                    Logger.w(AbstractThirdPartySignInCallback.class.toString(), msg);
                }
            }
        }
    }
}
