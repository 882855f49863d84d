/*
 * Requests metadata for the photo at one position of a property by posting property_id and
 * position as a form, and parses the reply as ApiResponse<ResultMap>. Unlike the other tasks here,
 * it passes the URI to the superclass constructor instead of assigning uri afterwards.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.ResultMap;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class PhotoMetadataTask extends GetApiResponseTask<ResultMap> {
	private static final Type expectedResponseType = new TypeToken<ApiResponse<ResultMap>>() {}.getType();
	private final Long propertyId;
	private final Integer position;

	public PhotoMetadataTask(Context context, Callback<ApiResponse<ResultMap>> callback, Long propertyId, Integer position) {
		super(
			context,
			callback,
			new Uri.Builder()
				.scheme("https")
				.path("stingray/do/api-get-photo-metadata")
				.build(),
			expectedResponseType
		);
		this.propertyId = propertyId;
		this.position = position;
	}

	@Override
	public PostData getPostData() {
		PostData.FormBuilder pd = new PostData.FormBuilder()
			.add("property_id", Long.toString(propertyId))
			.add("position", position.toString());

		return pd.build();
	}
}
