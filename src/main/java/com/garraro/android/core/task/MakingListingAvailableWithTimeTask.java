/*
 * Posts a listing id, a start and end time, a prepare-for-bin flag and a customer login id as form
 * fields to an HTTPS admin testability endpoint that makes a listing available for a time window.
 * The reply is parsed as an ApiResponse wrapping a String, and call only logs before delegating to
 * GetApiResponseTask.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

public class MakingListingAvailableWithTimeTask extends GetApiResponseTask<String> {

	private final String listingId;
	private final String startTime;
	private final String endTime;
	private final Boolean prepareForBin;
	private final String customerLoginId;

	public MakingListingAvailableWithTimeTask(Context context, Callback<ApiResponse<String>> callback, String listingId, String startTime, String endTime, Boolean prepareForBin, String customerLoginId) {
		super(context, callback, new TypeToken<ApiResponse<String>>() {}.getType());
		this.listingId = listingId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.prepareForBin = prepareForBin;
		this.customerLoginId = customerLoginId;
		uri = new Uri.Builder()
				.scheme("https")
				.path("/tools/api/admin/testability/homeAvailability/makeListingAvailableWithTime")
				.build();
	}

	@Override
	public PostData getPostData() {
		PostData data = new PostData.FormBuilder()
			.add("listingId", listingId)
				.add("startTime", startTime)
				.add("endTime", endTime)
				.add("prepareForBin", prepareForBin.toString())
				.add("loginId", customerLoginId)
			.build();
		return data;
	}

	@Override
	public ApiResponse<String> call() throws Exception {
		Logger.v("redfin", "Attempting to make listing available");
		return super.call();
	}
	
}
