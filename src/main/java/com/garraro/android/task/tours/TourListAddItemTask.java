/*
 * Builds a request that adds listings to the tour list and asks the server to return both the
 * updated tour list and the cart item id; the class is marked deprecated, and getPayloadType
 * reports the bare TourListAddResult.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourListAddResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.Set;

@Deprecated
public class TourListAddItemTask extends GetApiResponseTask<TourListAddResult> implements ObjectGraphRequest {
    private static final Type expectedType = new TypeToken<ApiResponse<TourListAddResult>>() {}.getType();

    public TourListAddItemTask(Context context, Callback<ApiResponse<TourListAddResult>> callback,
                               Set<Long> listingIds) {
        super(context, callback, expectedType);
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/tourlist/v3/add")
                .appendQueryParameter("returnTourList", Boolean.TRUE.toString())
                .appendQueryParameter("returnCartItemId", Boolean.TRUE.toString());
        // Each id becomes its own repeated listing_ids parameter rather than one joined string, in
        // the set's iteration order; an empty set sends no listing_ids at all.
        for (Long listingId : listingIds) {
            builder.appendQueryParameter("listing_ids", listingId.toString());
        }
        uri = builder.build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourListAddResult>() {}.getType();
    }
}
