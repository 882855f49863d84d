/*
 * Sends the current access token and whether publish permissions were granted as an HTTPS form
 * POST, and parses the reply as a Login inside an ApiResponse. The constructor fixes the URI and
 * stores the two values. getPostData turns them into the form body, and call only adds a log line
 * before it delegates to the base request.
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
public class FacebookAccessTokenUpdateTask extends GetApiResponseTask<Login> {

	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<Login>>() {}.getType();

	private String facebookAccessToken;
	private boolean hasPublishPermissions;

	public FacebookAccessTokenUpdateTask(Context context,
								   		 Callback<ApiResponse<Login>> callback,
								   		 String facebookAccessToken,
										 boolean hasPublishPermissions) {
		super(context, callback, expectedResponseType);
		this.facebookAccessToken = facebookAccessToken;
		this.hasPublishPermissions = hasPublishPermissions;

		// Only the scheme and path are set here; no host is given in this builder.
		uri = new Uri.Builder()
			.scheme("https")
			.path("/stingray/do/api_update_facebook_token")
			.build();
	}

	@Override
	public PostData getPostData() {
		return new PostData.FormBuilder()
			.add("facebook_access_token", facebookAccessToken)
			.add("has_publish_permissions", "" + hasPublishPermissions)
			.build();
	}

	@Override
	public ApiResponse<Login> call() throws Exception {
		// Written at verbose level; the token itself is left out of the message.
		Log.v("redfin", "Attempting to update facebook access token with Facebook");
		return super.call();
	}
}
