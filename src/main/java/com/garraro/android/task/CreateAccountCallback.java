/*
 * Receives the result of an account-creation request and splits it into success or failure using
 * RegistrationFormUtil.responseIsError. Success counts a StatsD join-success event, stores the new
 * login, requests personalization data and shows a toast. Failure logs the most specific cause
 * available, shows a toast unless the email is already in use, and counts a StatsD failure event
 * tagged with the error code.
 */
package com.garraro.android.task;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.fragment.AbstractRedfinFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.CreateAccountPayload;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RegistrationFormUtil;

/**
 * Callback implementation for a {@link CreateAccountTask}. 
 */
public class CreateAccountCallback extends FragmentStateCheckedCallback<ApiResponse<CreateAccountPayload>> {
    private static final String LOG_TAG = "CreateAccountCallback";

    /**
     * These collaborators are fetched from the dependency graph when the callback object is
     * created, not when handleCallback runs.
     */
    LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
    LoginHelper loginHelper = GenericEntryPointsKt.getDependency().getLoginHelper();
    StatsDTiming statsD = GenericEntryPointsKt.getDependency().getStatsDTiming();

    private final RegistrationFormUtil registrationFormUtil;

    public CreateAccountCallback(AbstractRedfinFragment fragment, RegistrationFormUtil registrationFormUtil) {
        super(fragment);
        this.registrationFormUtil = registrationFormUtil;
    }

    @Override
    public void handleCallback(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload>
            response, Throwable exception) {
        if(!RegistrationFormUtil.responseIsError(response, exception)) {
            onAccountCreated(activity, response);
        } else {
            onAccountCreationError(activity, response, exception);
        }
    }

    protected void onAccountCreated(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response) {
        Logger.d(LOG_TAG, "Successfully created account");
        safeStatsIncrement(new StatsTracker.BackendJoinSuccess(), null);

        loginManager.setNewLogin(response.getPayload().login);
        loginHelper.requestPersonalizationDataAndStore();
        registrationFormUtil.showToast("Account created successfully.");
    }

    protected void onAccountCreationError(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload>
            response, Throwable exception) {
        String error;

        // Logging prefers the exception, then the response's code and message, and only falls back
        // to a bare message when both are null.
        if (exception != null) {
            Logger.exception(LOG_TAG, "Create account error", exception);
        } else if (response != null) {
            Logger.exception(LOG_TAG, "Create account error. Result: "
                    + response.getResultCode() + ". Message: " + response.getErrorMessage());
        } else {
            Logger.exception(LOG_TAG, "Create account error. No response");
        }

        // A response whose code is not NO_ERROR supplies the stats suffix from that code; a null
        // response, or one judged an error while still NO_ERROR, gets a generic toast and the
        // suffix unknown. EMAIL_IN_USE is still counted but shows no toast here.
        if (response != null && response.getResultCode() != ApiResponse.Code.NO_ERROR) {
            error = response.getResultCode().toString();
            if(response.getResultCode() != ApiResponse.Code.EMAIL_IN_USE) {
                registrationFormUtil.showToast("Error: " + response.getErrorMessage());
            }
        } else {
            registrationFormUtil.showToast("An unknown error occurred creating a new account.");
            error = "unknown";
        }
        // For example, a null response increments the failure event name followed by ".unknown".
        safeStatsIncrement(new StatsTracker.BackendJoinFailure(), error);

    }

    /**
     * Builds the counter name by appending a dot and the suffix when one is given; with a null
     * suffix, as on success, the bare event name is incremented.
     */
    private void safeStatsIncrement(StatsTracker sincr, String suffix) {
        String eventName = sincr.getEventName();
        String statsName = suffix != null ? eventName + "." + suffix : eventName;
        statsD.increment(statsName);
    }
}
