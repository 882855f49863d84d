/*
 * Posts a listing id as a form field to an HTTPS admin testability endpoint that makes a listing
 * unavailable, and parses the reply as an ApiResponse wrapping a Login. The constructor fixes the
 * URI once, and call only logs before handing the request to GetApiResponseTask.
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

public class MakingListingUnavailableTask extends GetApiResponseTask<Login> {

	private final String listingId;

	public MakingListingUnavailableTask(Context context, Callback<ApiResponse<Login>> callback, String listingId) {
		super(context, callback, new TypeToken<ApiResponse<Login>>() {}.getType());
		this.listingId = listingId;
		uri = new Uri.Builder()
				.scheme("https")
				.path("/tools/api/admin/testability/homeAvailability/makeListingUnavailable")
				.build();
	}

	@Override
	public PostData getPostData() {
		PostData data = new PostData.FormBuilder()
			.add("listingId", listingId)
			.build();
		return data;
	}

	@Override
	public ApiResponse<Login> call() throws Exception {
		Logger.v("redfin", "Attempting to create account");
		return super.call();
	}

}
