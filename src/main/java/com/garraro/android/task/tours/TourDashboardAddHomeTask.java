/*
 * Builds a request that adds a set of listings to an existing tour through the dashboard API,
 * sending the listing ids as one comma-separated parameter along with the tour id and a flag
 * asking for deleted items to be included; getPayloadType gives the unwrapped result type.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourModifyActionResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.Set;

public class TourDashboardAddHomeTask extends GetApiResponseTask<TourModifyActionResult> implements ObjectGraphRequest {
    private static final Type expectedType = new TypeToken<ApiResponse<TourModifyActionResult>>() {}.getType();

    public TourDashboardAddHomeTask(Context context, Callback<ApiResponse<TourModifyActionResult>> callback,
                                    Long tourId, Set<Long> listingIds) {
        super(context, callback, expectedType);

        StringBuilder listingIdsStr = new StringBuilder();
        for (Long listingId : listingIds) {
            listingIdsStr.append(listingId);
            listingIdsStr.append(",");
        }
        // Drops the trailing comma left by the loop: ids 5 and 9 give "5,9," and then "5,9". An
        // empty set leaves length 0, so deleteCharAt(-1) throws StringIndexOutOfBoundsException.
        listingIdsStr.deleteCharAt(listingIdsStr.length() - 1);

        // A null tourId makes tourId.toString() throw NullPointerException while the URI is being
        // built.
        uri = new Uri.Builder()
                .path("/stingray/tours/dashboard/api/tours/add/v1")
                .appendQueryParameter("listing", listingIdsStr.toString())
                .appendQueryParameter("tourId", tourId.toString())
                .appendQueryParameter("includeDeletedItems", "true")
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourModifyActionResult>() {}.getType();
    }
}
