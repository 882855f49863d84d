/*
 * Looks up several regions in one request by joining region ids and region types into
 * comma-separated query parameters. The reply is parsed as an ApiResponse of RegionInfos, and the
 * callback is typed for the RegionInfos payload.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.RegionInfos;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

import java.util.List;

@Deprecated
public class MultipleRegionSearchTask extends GetApiResponsePayloadTask<RegionInfos> {

	public MultipleRegionSearchTask(Context context, Callback<RegionInfos> callback,
			List<Long> regionIds, List<Integer> regionTypes, boolean lookupZipId) {
		super(context, callback, new TypeToken<ApiResponse<RegionInfos>>() {}.getType());
		Uri.Builder uriBuilder = new Uri.Builder()
				.scheme("https")
				.path("/stingray/do/mobile/v1/query-regionid")
				.appendQueryParameter("region_id", TextUtils.join(",", regionIds))
				.appendQueryParameter("region_type", TextUtils.join(",", regionTypes));
		if (lookupZipId) {
		  //only add the lookupZipId parameter if it's necessary (i.e. true)
  	  uriBuilder.appendQueryParameter("lookupZipId", String.valueOf(lookupZipId));
		}

		uri = uriBuilder.build();
	}
}
