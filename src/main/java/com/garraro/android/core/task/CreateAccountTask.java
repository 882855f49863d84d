/*
 * Sends a new user's name, email, password and email-updates choice as a form post to the
 * api-create-login endpoint, and parses the reply into an ApiResponse with a CreateAccountPayload.
 * The registration reason is optional and is sent only when present.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.CreateAccountPayload;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.logging.Logger;

public class CreateAccountTask extends GetApiResponseTask<CreateAccountPayload> {

	private final String firstName;
	private final String lastName;
	private final String email;
	private final String password;
	private final boolean emailUpdates;
	private final RegistrationReason registrationReason;

	public CreateAccountTask(Context context, Callback<ApiResponse<CreateAccountPayload>> callback,
	                         String firstName,
	                         String lastName, String email, String password, boolean emailUpdates,
	                         RegistrationReason registrationReason) {
		super(context, callback, new TypeToken<ApiResponse<CreateAccountPayload>>() {
		}.getType());
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.password = password;
		this.emailUpdates = emailUpdates;
		this.registrationReason = registrationReason;

		// The endpoint is set after the base constructor, which receives only the callback and the
		// reply type here, so the URI must be assigned before call() runs.
		uri = new Uri.Builder().scheme("https").path("/stingray/do/api-create-login").build();
	}

	@Override
	public PostData getPostData() {
		PostData.FormBuilder builder = new PostData.FormBuilder()
				.add("first_name", firstName)
				.add("last_name", lastName)
				.add("email", email)
				.add("pwd", password)
				.add("send_updates", Boolean.toString(emailUpdates));
		// A null reason leaves out the registration_reason field entirely rather than sending an
		// empty value.
		if (null != registrationReason) {
			builder.add("registration_reason", registrationReason.getId());
		}
		return builder.build();
	}

	@Override
	public ApiResponse<CreateAccountPayload> call() throws Exception {
		// Logs the attempt, then leaves the request and the parsing to the base task.
		Logger.v("listingapp", "Attempting to create account");
		return super.call();
	}

}
