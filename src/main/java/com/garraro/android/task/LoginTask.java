/*
 * Logs a user in by posting the username and password as an HTTPS form, and expects a Login inside
 * the ApiResponse. The class carries a Kotlin deprecation annotation. getPostData builds the body,
 * and call logs before it delegates to the base request.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

@SuppressWarnings("FieldCanBeLocal")
@kotlin.Deprecated(message = "This api has been ported over to LoginService")
public class LoginTask extends GetApiResponseTask<Login> {

	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<Login>>() {}.getType();

	private String username;
	private String password;

	public LoginTask(Context context,
					 Callback<ApiResponse<Login>> callback,
					 String username,
					 String password) {
		super(context, callback, expectedResponseType);
		this.username = username;
		this.password = password;

		uri = new Uri.Builder()
			.scheme("https")
			.path("/stingray/do/api-login")
			.build();
	}

	@Override
	public PostData getPostData() {
		return new PostData.FormBuilder()
			.add("email", username)
			.add("pwd", password)
			.build();
	}

	@Override
	public ApiResponse<Login> call() throws Exception {
		// Only the username appears in the verbose log, never the password.
		Log.v("redfin", "Attempting to log in for user " + username);
		return super.call();
	}
}
