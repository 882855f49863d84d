/*
 * Requests AVM data for the listings inside a polygon and decodes the protobuf response as
 * HomeSearchResult. The URI is assembled once in the constructor.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.core.model.RegionId;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.extensions.UriBuilderExtKt;

import redfin.search.protos.HomeSearchResult;

/**
 * A task that will attempt to fetch basic AVM information for the listings in the given polygon.
 */
public class GISProtoAvmTask extends GetProtoMessageTask<HomeSearchResult> {

	public GISProtoAvmTask(
		Context context,
		Callback<ProtoApiResponseWrapper<HomeSearchResult>> callback,
		String poly,
		String userPoly,
		RegionId regionId) {
		super(context, callback);

		// Only a path is set here, with no scheme or host.
		Uri.Builder uriBuilder = new Uri.Builder()
			.path("/stingray/mobile/v1/gis-proto-avm-mobile")
			.appendQueryParameter("poly", poly);
		// user_poly is omitted when it is null or empty.
		if (!StringUtil.isNullOrEmpty(userPoly)) {
			uriBuilder.appendQueryParameter("user_poly", userPoly);
		}
		// Region id and type are sent together, and a null regionId drops both. For example, id 12
		// with type 6 adds region_id=12&region_type=6.
		if (regionId != null) {
			uriBuilder.appendQueryParameter("region_id", String.valueOf(regionId.getId()));
			uriBuilder.appendQueryParameter("region_type", String.valueOf(regionId.getType()));
		}
		// Runs before build, because the built Uri cannot take further parameters.
		UriBuilderExtKt.appendVirtualTourSources(uriBuilder);

		uri = uriBuilder.build();
	}

	@Override
	protected Parser<HomeSearchResult> getParserForMessageType() {
		// Supplies the protobuf parser that decodes HomeSearchResult messages.
		return HomeSearchResult.parser();
	}
}
