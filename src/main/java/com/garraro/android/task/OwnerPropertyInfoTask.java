/*
 * Fetches owner photo info for one property with an HTTPS GET that carries the property id as a
 * query parameter, and passes the OwnerPropertyPhotoInfo payload to the callback.
 */
package com.garraro.android.task;

import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.OwnerPropertyPhotoInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

@SuppressWarnings("FieldCanBeLocal")
public class OwnerPropertyInfoTask extends GetApiResponsePayloadTask<OwnerPropertyPhotoInfo> {

	private static final Type expectedResponseType =
		new TypeToken<ApiResponse<OwnerPropertyPhotoInfo>>() {}.getType();

	public OwnerPropertyInfoTask(Callback<OwnerPropertyPhotoInfo> callback, long propertyId) {
		// There is no Context parameter; the application from the dependency entry point serves as
		// the context.
		super(GenericEntryPointsKt.getDependency().getApplication(), callback, new Uri.Builder()
				.scheme("https")
				.path("/stingray/do/api/owner/get-owner-property-photo-info")
				.appendQueryParameter("propertyId", String.valueOf(propertyId))
				.build(), expectedResponseType);
	}

}
