/*
 * Builds a GET request for a home's historical automated valuation data. The parent gets a type
 * token for the ApiResponse wrapper, while the callback receives the bare AvmHistoricalData. The
 * path, the property id and the current login's access level always go into the query, and the
 * listing id is added afterwards.
 */
package com.garraro.android.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.AvmHistoricalData;
import com.garraro.android.model.Login;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

public class HistoricalAvmTask extends GetApiResponsePayloadTask<AvmHistoricalData> {

    public HistoricalAvmTask(Context ctx, Callback<AvmHistoricalData> callback, IHome home) {
        super(ctx, callback, new TypeToken<ApiResponse<AvmHistoricalData>>(){}.getType());


        Uri.Builder pathBuilder = new Uri.Builder()
                .path("/stingray/api/home/details/avmHistoricalData")
                .appendQueryParameter("propertyId", String.valueOf(home.getPropertyId()))
                .appendQueryParameter("accessLevel", Login.getAccessLevel(loginManager.getCurrentLogin()).getId().toString());
        // With no listing, the listingId parameter is left out altogether rather than sent empty.
        // The uri is built only once this optional part has been decided.
        if (home.getListing() != null) {
            pathBuilder.appendQueryParameter("listingId", String.valueOf(home.getListing().getListingId()));
        }
        uri = pathBuilder.build();
    }
}
