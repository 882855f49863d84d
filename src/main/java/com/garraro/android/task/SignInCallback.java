/*
 * Handles the outcome of a login request. On failure it logs the error, passes the payload, result
 * code and message to the listener, and counts a sign-in failure tagged with the code. On success
 * it counts the success, stores the new login, asks for personalization data, shows a toast on the
 * activity, and then notifies the listener. Its collaborators are taken from the injected
 * dependencies when the callback is created.
 */
package com.garraro.android.task;

import android.app.Activity;
import android.widget.Toast;

import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.LoginHelper;

/**
 * A Callback to handle the post-login stuff.
 */

public class SignInCallback implements Callback<ApiResponse<Login>> {
    private static final String LOG_TAG = "SignInCallback";

    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();

    LoginHelper loginHelper = GenericEntryPointsKt.getDependency().getLoginHelper();

    StatsDTiming statsD = GenericEntryPointsKt.getDependency().getStatsDTiming();
    SignInCallbackListener callbackListener;

    Activity activity;

    public SignInCallback(Activity activity, SignInCallbackListener callbackListener) {
        this.activity = activity;
        this.callbackListener = callbackListener;
    }

    public void handleCallback(ApiResponse<Login> loginApiResponse, Throwable throwable) {
        Login login = null;
        // Counts as a failure when the request threw or when the server answered with any code
        // other than NO_ERROR.
        if (throwable != null || loginApiResponse.getResultCode() != ApiResponse.Code.NO_ERROR) {
            if (throwable != null) {
                Logger.exception(LOG_TAG, "Login error", throwable);
            } else {
                Logger.exception(LOG_TAG, "Login error. Result: " + loginApiResponse.getResultCode() + ". Message: " + loginApiResponse.getErrorMessage());
            }
            // The response is null when the request threw, so the code, message and payload each
            // fall back to null before they reach the listener.
            ApiResponse.Code statusCode = loginApiResponse == null ? null : loginApiResponse.getResultCode();
            String message = loginApiResponse == null ? null : loginApiResponse.getErrorMessage();
            login = loginApiResponse != null ? loginApiResponse.getPayload() : login;
            callbackListener.onError(login, statusCode, message);
            // e.g. a thrown request with no response is counted under "unknown", while a server
            // error is counted under the code's toString text.
            String errorCode = statusCode != null ? statusCode.toString() : "unknown";
            statsD.increment(new StatsTracker.BackendSignInFail(), errorCode);
        } else {
            statsD.increment(new StatsTracker.BackendJoinSuccess(), null);
            Logger.d(LOG_TAG, "Login Successful");
            // The login is stored before personalization data is requested and before the listener
            // is told, so those later steps run after the new login is set.
            loginManager.setNewLogin(loginApiResponse.getPayload());
            loginHelper.requestPersonalizationDataAndStore();
            Toast.makeText(activity, "Successfully signed in.", Toast.LENGTH_LONG).show();
            callbackListener.onSuccessfulLogin(loginApiResponse.getPayload());
        }
    }

    /**
     * Implemented by the screen that started the login. onError can receive a null login, code and
     * message when the request threw.
     */
    public interface SignInCallbackListener {
        void onSuccessfulLogin(Login login);

        void onError(Login login, ApiResponse.Code resultCode, String errorMessage);
    }
}
