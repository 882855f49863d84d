/*
 * Builds a GET URI for the gis-avm-mobile endpoint from a required polygon, an optional user
 * polygon and an optional region, then gives the parsed GISHomeSearchResult payload to the
 * callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.RegionId;
import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.extensions.UriBuilderExtKt;

public class GISAvmTask extends GetApiResponsePayloadTask<GISHomeSearchResult> {

	public GISAvmTask(
		Context context, Callback<GISHomeSearchResult> callback,
		String trClimbedPolygon, String polygon, RegionId id
	) {
		super(context, callback, new TypeToken<ApiResponse<GISHomeSearchResult>>() {}.getType());

		Uri.Builder uriBuilder = new Uri.Builder().path("/stingray/mobile/v1/gis-avm-mobile")
				.appendQueryParameter("poly", trClimbedPolygon);

		// user_poly is added only for a non-null, non-empty polygon. region_id and region_type are
		// always sent together, and only when a RegionId is given.
		if (!StringUtil.isNullOrEmpty(polygon)) {
			uriBuilder.appendQueryParameter("user_poly", polygon);
		}

		if (id != null) {
			uriBuilder.appendQueryParameter("region_id", String.valueOf(id.getId()));
			uriBuilder.appendQueryParameter("region_type", Integer.toString(id.getType()));
		}

		// The virtual tour source parameters have to be appended before build, because the built
		// Uri is fixed.
		UriBuilderExtKt.appendVirtualTourSources(uriBuilder);

		uri = uriBuilder.build();
	}

}
