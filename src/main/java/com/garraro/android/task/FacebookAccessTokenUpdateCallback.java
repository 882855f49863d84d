package com.garraro.android.task;

import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

public class FacebookAccessTokenUpdateCallback implements Callback<ApiResponse<Login>> {

	private Runnable doAfterAskingForPermissions;

	public FacebookAccessTokenUpdateCallback(Runnable doAfterAskingForPermissions) {
		this.doAfterAskingForPermissions = doAfterAskingForPermissions;
	}

	@Override
	public void handleCallback(ApiResponse<Login> responseWrapper, Exception e) {
		if (doAfterAskingForPermissions != null) {
			doAfterAskingForPermissions.run();
		}
	}
}
