/*
 * Callback that ignores both the login response and any error, and only runs the stored Runnable
 * once the token update call completes.
 */
package com.garraro.android.task;

import com.garraro.android.core.model.Login;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

public class FacebookAccessTokenUpdateCallback implements Callback<ApiResponse<Login>> {

	private Runnable doAfterAskingForPermissions;

	public FacebookAccessTokenUpdateCallback(Runnable doAfterAskingForPermissions) {
		this.doAfterAskingForPermissions = doAfterAskingForPermissions;
	}

	@Override
	public void handleCallback(ApiResponse<Login> responseWrapper, Throwable e) {
		// With a null Runnable the callback does nothing at all.
		if (doAfterAskingForPermissions != null) {
			doAfterAskingForPermissions.run();
		}
	}
}
