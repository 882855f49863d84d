/*
 * Handles the reply to an account-creation request made from a fragment. If RegistrationFormUtil
 * judges the reply a success, the callback stores the new login, requests personalization data and
 * shows a success toast. If not, it logs the error and shows an error toast, except when the
 * server reports that the email is already in use.
 */
package com.garraro.android.core.task;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.util.LoginHelper;
import com.garraro.android.core.util.RegistrationFormUtil;
import com.garraro.android.logging.Logger;

public class CreateAccountCallback extends FragmentStateCheckedCallback<ApiResponse<CreateAccountPayload>> {

	private static final String LOG_TAG = "CreateAccountCallback";
	private final RegistrationFormUtil registrationFormUtil;

	/**
	 * Both helpers come from the app-wide dependency entry point when the callback is created;
	 * they are not passed in.
	 */
	LoginManager loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
	LoginHelper loginHelper = GenericEntryPointsKt.getDependency().getLoginHelper();


	public CreateAccountCallback(AbstractRedfinFragment fragment, RegistrationFormUtil registrationFormUtil) {
		super(fragment);
		this.registrationFormUtil = registrationFormUtil;
	}

	@Override
	public void handleCallback(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response,
	                           Throwable error) {
		if (!RegistrationFormUtil.responseIsError(response, error)) {
			onAccountCreated(activity, response);
		} else {
			onAccountCreationError(activity, response, error);
		}
	}

	protected void onAccountCreated(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response) {
		Logger.d(LOG_TAG, "Successfully created account");
		loginManager.setNewLogin(response.getPayload().login);
		loginHelper.requestPersonalizationDataAndStore();
		registrationFormUtil.showToast("Account created successfully.");
	}

	protected void onAccountCreationError(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response, Throwable error) {
		if (error != null) {
			Logger.exception(LOG_TAG, "Create account error", error);
		} else if (response != null) {
			Logger.exception(LOG_TAG, "Create account error. Result: " + response.getResultCode() +
					". Message: " + response.getErrorMessage());
		}
		// A missing response, or one whose code is still NO_ERROR when it gets here (for example
		// alongside a thrown error), gets a generic message because there is no server error text
		// to show.
		if (response == null || response.getResultCode() == ApiResponse.Code.NO_ERROR) {
			registrationFormUtil.showToast("An unknown error occurred creating a new account.");
			return;
		}
		response.getResultCode().toString();
		// An EMAIL_IN_USE result gets no toast here; every other code shows the server's error
		// message.
		if (!(response.getResultCode() == ApiResponse.Code.EMAIL_IN_USE)) {
			registrationFormUtil.showToast("Error: " + response.getErrorMessage());
		}
	}
}
