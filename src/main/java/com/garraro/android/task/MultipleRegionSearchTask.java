/*
 * Looks up several regions in one query-regionid request and parses the payload as RegionInfos.
 * IDs and types are joined into comma-separated region_id and region_type values. For example, IDs
 * [5, 9] with types [2, 6] give region_id=5,9 and region_type=2,6.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.RegionInfos;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

import java.util.List;

@Deprecated
public class MultipleRegionSearchTask extends GetApiResponsePayloadTask<RegionInfos> {

	public MultipleRegionSearchTask(Context context, Callback<RegionInfos> mCallback, List<Long> regionIds,
                                    List<Integer> regionTypes, boolean lookupZipId) {
		super(context, mCallback, new TypeToken<ApiResponse<RegionInfos>>() {}.getType());

		final Uri.Builder builder = new Uri.Builder()
				.scheme("https")
				.path("/stingray/do/mobile/v1/query-regionid")
                .appendQueryParameter("region_id", TextUtils.join(",", regionIds))
                .appendQueryParameter("region_type", TextUtils.join(",", regionTypes));

		// lookupZipId is added only when true, so a false flag leaves the parameter out instead of
		// sending false.
		if (lookupZipId) {
			builder.appendQueryParameter("lookupZipId", String.valueOf(lookupZipId));
		}

		this.uri = builder.build();
	}
	
}
