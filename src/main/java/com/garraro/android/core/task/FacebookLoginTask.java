/*
 * Builds a Facebook-token login request. The constructor fixes the HTTPS endpoint path and the
 * expected ApiResponse<Login> type, and getPostData assembles the form fields to post.
 * Confirm-password mode and a registration reason are added only when requested.
 */
package com.garraro.android.core.task;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class FacebookLoginTask extends GetApiResponseTask<Login>{

	/**
	 * Built once through a Gson TypeToken so the generic ApiResponse<Login> type survives erasure
	 * for parsing.
	 */
	private static final Type expectedResponseType = new TypeToken<ApiResponse<Login>>(){}.getType();
	private final String facebookAccessToken;
	private final String password;
	private final boolean confirmPassword;
	private final String userId;
	private final String permissions;
	private final String registrationReason;
	
	public FacebookLoginTask(Callback<ApiResponse<Login>> callback, String facebookAccessToken, String userId, String permissions, boolean confirmPassword, String password, String registrationReason) {
		// The application is taken from the dependency graph because the constructor receives no
		// Context.
		super(GenericEntryPointsKt.getDependency().getApplication(), callback, expectedResponseType);
		this.facebookAccessToken = facebookAccessToken;
		this.confirmPassword = confirmPassword;
		this.password = password;
		this.userId = userId;
		this.permissions = permissions;
		this.registrationReason = registrationReason;
		
		// The URI carries only a scheme and a path, with no host.
		this.uri = new Uri.Builder()
			.scheme("https")
			.path("/stingray/do/api_login_facebook")
			.build();
	}

	@Override
	public PostData getPostData() {
		PostData.FormBuilder b = new PostData.FormBuilder()
			.add("facebook_access_token", facebookAccessToken)
			.add("mobile", "true")
			.add("facebook_uid", userId)
			.add("facebook_perms", permissions);
		// The password is sent only together with mode=confirm_password. Otherwise it is left out
		// even when it is non-null.
		if(confirmPassword) {
			b.add("mode", "confirm_password")
				.add("password", password);
		}
		// A null reason omits the field instead of sending it empty.
		if (registrationReason != null) {
			b.add("registration_reason", registrationReason);
		}
		return b.build();
	}
}
