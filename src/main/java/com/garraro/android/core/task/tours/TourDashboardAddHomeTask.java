/*
 * Adds a set of listings to a tour through a dashboard endpoint, sending includeDeletedItems=true,
 * and reads the reply as an ApiResponse with a TourModifyActionResult payload. The constructor
 * joins the ids with commas and builds the uri from them and the tour id.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourModifyActionResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * Request for adding a home to a tour.
 */

public class TourDashboardAddHomeTask
        extends GetApiResponseTask<TourModifyActionResult> implements ObjectGraphRequest {
    private final static Type expectedType =
            new TypeToken<ApiResponse<TourModifyActionResult>>() {}.getType();
    public TourDashboardAddHomeTask(Context context,
                                    Callback<ApiResponse<TourModifyActionResult>> callback,
                                    Long tourId, Set<Long> listingIds) {
        super(context, callback, expectedType);

        // Each id is followed by a comma, and the last comma is removed afterwards, so {5, 9}
        // gives "5,9," and then "5,9". The order follows the set's iteration order. listingIds
        // must hold at least one id, because on an empty set length() - 1 is -1 and deleteCharAt
        // throws StringIndexOutOfBoundsException.
        StringBuilder idsBuilder = new StringBuilder();
        for (Long id: listingIds) {
            idsBuilder.append(id);
            idsBuilder.append(",");
        }
        //delete last comma added in for loop
        idsBuilder.deleteCharAt(idsBuilder.length() - 1);

        uri = new Uri.Builder().path("/stingray/tours/dashboard/api/tours/add/v1")
                .appendQueryParameter("listing", idsBuilder.toString())
                .appendQueryParameter("tourId", tourId.toString())
                .appendQueryParameter("includeDeletedItems", "true")
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourModifyActionResult>() {
        }.getType();
    }
}
