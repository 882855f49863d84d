/*
 * Posts a single data string to the testability create endpoint and parses the reply as an
 * ApiResponse holding a Login.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

public class CreateUserWithTestabilityToolTask extends GetApiResponseTask<Login> {

	private final String data;

	public CreateUserWithTestabilityToolTask(Context context, Callback<ApiResponse<Login>> callback, String data) {
		super(context, callback, new TypeToken<ApiResponse<Login>>() {
		}.getType());
		this.data = data;
		// The URI is assigned after the base constructor, which is given no URI here.
		uri = new Uri.Builder().scheme("https").path("/tools/api/admin/testability/create").build();
	}

	@Override
	public PostData getPostData() {
		PostData.FormBuilder builder;

		// If building the form throws, the error is logged and null is returned in place of post
		// data.
		try {
			builder = new PostData.FormBuilder().add("data", data);
		} catch (Exception ex) {
			Logger.exception("listingapp", "Exception: " + ex);
			return null;
		}
		return builder.build();
	}

	@Override
	public ApiResponse<Login> call() throws Exception {
		Logger.v("listingapp", "Attempting to create account");
		return super.call();
	}

}
