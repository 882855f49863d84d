/*
 * Adds listings to the tour list over HTTPS, asking the server to return the tour list and the
 * cart item id, and reads the reply as an ApiResponse with a TourListAddResult payload.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourListAddResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Creates a request for adding a home to the favorites tour.
 */

@Deprecated
public class TourListAddItemTask extends GetApiResponseTask<TourListAddResult> implements ObjectGraphRequest {
    private final static Type expectedType =
            new TypeToken<ApiResponse<TourListAddResult>>() {}.getType();

    public TourListAddItemTask(Context context,
                               Callback<ApiResponse<TourListAddResult>> callback, Set<Long> listingIds) {
        super(context, callback, expectedType);

        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/tourlist/v3/add")
                .appendQueryParameter("returnTourList", Boolean.TRUE.toString())
                .appendQueryParameter("returnCartItemId", Boolean.TRUE.toString());

        // Unlike the other tour tasks, each id is sent as its own repeated listing_ids parameter,
        // so {4, 8} yields listing_ids=4&listing_ids=8, and an empty set sends none.
        for (Long id : listingIds) {
            uriBuilder.appendQueryParameter("listing_ids", id.toString());
        }

        uri = uriBuilder.build();
    }

    /**
     * Returns the payload type alone, while the expectedType given to super is the ApiResponse
     * wrapper around it.
     */
    @Override
    public Type getPayloadType() {
        return new TypeToken<TourListAddResult>() {
        }.getType();
    }
}
