/*
 * Asks the server to send a password reset email for the given address as an HTTPS form POST, and
 * expects a String payload inside the ApiResponse; the class is marked deprecated.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

@SuppressWarnings("FieldCanBeLocal")
@Deprecated
public class ForgotPasswordTask extends GetApiResponseTask<String> {

	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<String>>() {}.getType();

	private String email;

	public ForgotPasswordTask(Context context,
							  Callback<ApiResponse<String>> callback,
							  String email) {
		super(context, callback, expectedResponseType);
		this.email = email;

		uri = new Uri.Builder()
			.scheme("https")
			.path("/stingray/do/api-send-reset-password-email")
			.build();
	}

	@Override
	public PostData getPostData() {
		return new PostData.FormBuilder()
			.add("email", email)
			.add("mobile", "true")
			.build();
	}

	@Override
	public ApiResponse<String> call() throws Exception {
		// The email address is part of the verbose log line written before the base request runs.
		Log.v("redfin", "Attempting to send reset password email for " + email);
		return super.call();
	}
}
