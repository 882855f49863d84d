/*
 * Posts a form to the contact box endpoint with a list of listing ids and three integer settings,
 * and parses the reply into a ContactBoxSearchResult payload. It also implements
 * ObjectGraphRequest. Its path and wrapped response type are public constants, so other code can
 * use the same values.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.ContactBoxSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class GetContactBoxTask extends GetApiResponsePayloadTask<ContactBoxSearchResult>
		implements ObjectGraphRequest {
	public static final String API_URI = "/stingray/do/contactbox/2/get";
	public static final Type EXPECTED_TYPE =
			new TypeToken<ApiResponse<ContactBoxSearchResult>>() {}.getType();

	private List<Long> listingIds;
	private int presentationType;
	private int algorithmType;
	private int maxAgents;

	public GetContactBoxTask(Context context,
							 Callback<ContactBoxSearchResult> callback,
							 List<Long> listingIds,
							 int presentationType,
							 int algorithmType,
							 int maxAgents) {
		super(context, callback, EXPECTED_TYPE);
		this.listingIds = listingIds;
		this.presentationType = presentationType;
		this.algorithmType = algorithmType;
		this.maxAgents = maxAgents;

		uri = new Uri.Builder()
				.scheme("https")
				.path(API_URI)
				.build();
	}

	@Override
	public PostData getPostData() {
		PostData.FormBuilder params = new PostData.FormBuilder();
		// Each id becomes its own repeated listingIds field, so ids 5 and 7 give listingIds=5 and
		// listingIds=7. An empty list sends no listingIds field.
		for (Long listingId : listingIds) {
			params.add("listingIds", listingId.toString());
		}
		params.add("presentationType", String.valueOf(presentationType));
		params.add("algorithmType", String.valueOf(algorithmType));
		params.add("maxAgents", String.valueOf(maxAgents));
		return params.build();
	}

	@Override
	public Type getPayloadType() {
		return new TypeToken<ContactBoxSearchResult>() {}.getType();
	}
}
