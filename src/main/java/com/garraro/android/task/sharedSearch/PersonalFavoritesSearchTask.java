package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.Parser;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.GetProtoMessageTask;
import com.garraro.android.core.task.core.Callback;

import redfin.search.protos.HomeSearchResult;

/**
 * Builds a protobuf GET task for the favorites/mine endpoint, whose response the base task decodes
 * into HomeSearchResult messages with the parser returned below.
 */
public class PersonalFavoritesSearchTask extends GetProtoMessageTask<HomeSearchResult> {

	public PersonalFavoritesSearchTask(Context context,
									   Callback<ProtoApiResponseWrapper<HomeSearchResult>> callback ) {
		super( context, callback );

		// Fixed to false, so the query always reads sortAsc=false.
		Boolean latestFirst = false;

		uri = new Uri.Builder().path("/stingray/do/mobile/api/v1/favorites/mine")
		                       .appendQueryParameter("sortAsc", String.valueOf(latestFirst))
		                       .build();
	}

	@Override
	protected Parser<HomeSearchResult> getParserForMessageType() {
		return HomeSearchResult.parser();
	}
}
