/*
 * Posts the user's email-unsubscribe choice as a form field to the update-all-email-subscription
 * endpoint and parses the reply as an ApiResponse holding a string.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class ChangeEmailUnsubscribeSettingTask extends GetApiResponseTask<String> {

	/**
	 * Built once and shared by every instance; the anonymous TypeToken subclass keeps the generic
	 * ApiResponse<String> type that Gson needs at run time.
	 */
	static private final Type expectedReturnType = new TypeToken<ApiResponse<String>>(){}.getType();

	private final boolean emailUnsubscribeSetting;

	public ChangeEmailUnsubscribeSettingTask(Context context, Callback<ApiResponse<String>> callback, boolean emailUnsubscribeSetting) {
		super(context, callback, new Uri.Builder().scheme("https").path("/stingray/do/update-all-email-subscription").build(), expectedReturnType);
		this.emailUnsubscribeSetting = emailUnsubscribeSetting;
	}

	@Override
	public PostData getPostData() {
		PostData.FormBuilder builder = new PostData.FormBuilder()
				.add("emailUnsubscribe", Boolean.valueOf(emailUnsubscribeSetting).toString());
		return builder.build();
	}

}
