/*
 * Builds a POST request that submits the basic identity answers held in BasicQuestionsData, which
 * the inherited task sends and parses into ApiResponse<BasicInfoResult>.
 */
package com.garraro.android.task.idverification;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.fragment.idology.IDologyBasicQuestionsFragment;
import com.garraro.android.guice.Callback;
import com.garraro.android.model.idverification.BasicInfoResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.com.google.gson.reflect.TypeToken;
import com.garraro.org.apache.http.client.methods.HttpPost;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class BasicInfoTask extends GetApiResponseTask<BasicInfoResult> {
	/**
	 * Captures the full generic type at runtime, which a plain class literal would lose to
	 * erasure.
	 */
	private static final Type expectedResponseType = new TypeToken<ApiResponse<BasicInfoResult>>() {
	}.getType();

	public BasicInfoTask(final IDologyBasicQuestionsFragment.BasicQuestionsData data, final Context context, final Callback<ApiResponse<BasicInfoResult>> callback) throws UnsupportedEncodingException {
		super(context, callback, expectedResponseType);

		final Uri.Builder uriBuilder = new Uri.Builder();
		uriBuilder.scheme("https").path("/stingray/mobile/submit-basic-id-info");
		// The URI carries only scheme and path, so it goes through apiClient.fixApiUri first; the
		// request field must hold an HttpPost for the cast below to work.
		this.request = new HttpPost(apiClient.fixApiUri(uriBuilder.build()).toString());
		((HttpPost) request).setEntity(data.toEntity());
	}
}
