/*
 * Handles the result of a sign-in request. On failure it logs the error and passes the payload,
 * result code and message to the listener's onError. On success it stores the new login, requests
 * personalization data, shows a toast and calls onSuccessfulLogin. The activity is used only as
 * the context for the toast.
 */
package com.garraro.android.core.task;

import android.app.Activity;
import android.widget.Toast;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.logging.Logger;

public class SignInCallback implements Callback<ApiResponse<Login>> {

    private static final String LOG_TAG = "SignInCallback";

    public interface SignInCallbackListener {
        void onSuccessfulLogin(Login loginDetails);
        void onError(Login loginDetails, ApiResponse.Code resultCode, String errorMessage);
    }

    Activity activity;
    SignInCallbackListener callbackListener;

    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    LoginHelper loginHelper = GenericEntryPointsKt.getDependency().getLoginHelper();

    public SignInCallback(Activity activity, SignInCallbackListener callbackListener) {
        this.activity = activity;
        this.callbackListener = callbackListener;
    }

    @Override
    public void handleCallback(ApiResponse<Login> response, Throwable throwable) {

        // Handle errors
        if (throwable != null || response.getResultCode() != ApiResponse.Code.NO_ERROR) {

            //log the error
            if (throwable != null) {
                Logger.exception(LOG_TAG, "Login error", throwable);
            } else {
                Logger.exception(LOG_TAG,
                        "Login error. Result: " + response.getResultCode() + ". Message: "
                        + response.getErrorMessage());
            }

            // Each value falls back to null when there is no response object.
            Login errorLogin = response == null ? null : response.getPayload();
            ApiResponse.Code resultCode = (response == null ? null : response.getResultCode());
            String errorMessage = response == null? null : response.getErrorMessage();

            callbackListener.onError(errorLogin, resultCode, errorMessage);

            if (resultCode != null) resultCode.toString();
        } else {
            // if everything went ok
            Logger.d(LOG_TAG, "Login Successful");

            // The login is stored before personalization is requested and before the listener is
            // told of success.
            loginManager.setNewLogin(response.getPayload());
            loginHelper.requestPersonalizationDataAndStore();

            Toast.makeText(activity, "Successfully signed in.", Toast.LENGTH_LONG).show();
            callbackListener.onSuccessfulLogin(response.getPayload());
        }
    }
}
