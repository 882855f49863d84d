/*
 * Registers a device push token with the register-push-token endpoint, building the full request
 * URI up front and parsing the reply as ApiResponse<ResultMap>.
 */
package com.garraro.android.task.notifications;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class RegisterPushIDTask extends GetApiResponseTask<ResultMap> {

	private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {
	}.getType();

	public RegisterPushIDTask(final Context context, final String registrationID, final boolean isProd, final Callback<ApiResponse<ResultMap>> callback) {
		// The query parameters match InvalidatePushIDTask's, so the same token and isProd produce
		// the same query there; deviceType is fixed at "2".
		super(context, callback, new Uri.Builder().scheme("https").path("/stingray/mobile/register-push-token").appendQueryParameter("pushToken", registrationID).appendQueryParameter("isProd", Boolean.toString(isProd)).appendQueryParameter("deviceType", Integer.toString(2)).build(), expectedResponseType);
	}
}
