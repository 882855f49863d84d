/*
 * Builds an https id-search request against the app state's current webserver for a property id, a
 * listing id or both. It expects the payload to deserialize as a HomeSearchResult for the
 * callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.model.HomeSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;

/**
 * A version of {@link HomeSearchResultTask} for looking up homes based on property ID/listing ID:
 */
public class HomeIdSearchResultTask extends GetApiResponsePayloadTask<HomeSearchResult> {
    public HomeIdSearchResultTask(Context context,
                                  AppState appState,
                                  Callback<HomeSearchResult> callback,
                                  Long propertyId,
                                  Long listingId) {

        // The whole URI is built inline because it must be passed to the super constructor. A null
        // id is sent as an empty value, so both parameter names always appear in the query.
        super(context, callback, new Uri.Builder().scheme("https").authority(appState.getWebserver())
                .path("/stingray/do/gis-id-search")
                .appendQueryParameter("property_id", propertyId != null ? propertyId.toString() : "")
                .appendQueryParameter("listing_id", listingId != null ? listingId.toString() : "")
                .build(),
                new TypeToken<ApiResponse<HomeSearchResult>>() {}.getType());
    }

}
