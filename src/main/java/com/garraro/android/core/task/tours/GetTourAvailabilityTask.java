/*
 * Fetches tour availability as a TourAvailabilityResult, either to validate new cart items or to
 * load reschedule data for an existing tour. The two constructors differ only in the https URI
 * they build. Both pass the same wrapped response type, while getPayloadType reports the bare
 * TourAvailabilityResult type.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourAvailabilityResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class GetTourAvailabilityTask extends GetApiResponsePayloadTask<TourAvailabilityResult> implements ObjectGraphRequest {
    private static final String URI = "/stingray/do/tourlist/v7/validate";
    private static final String RESCHEDULE_URI = "/stingray/tours/checkout/v7/getRescheduleBookItNowData";
    private static final String QUERY_PARAMETER = "cart_item_ids";
    private static final String TOUR_QUERY_PARAMETER = "tourId";
    private static final String FORCE_BIN_QUERY_PARAMETER = "generateBin";
    private static final Type EXPECTED_TYPE = new TypeToken<ApiResponse<TourAvailabilityResult>>(){}.getType();

    /**
     * Two constructors: this one validates availability for the given cart items, the other
     * loads the initial reschedule data for an existing tour.
     */
    public GetTourAvailabilityTask(Context context, Callback<TourAvailabilityResult> callback, String cartItemIds) {
        super(context, callback, EXPECTED_TYPE);
        // generateBin is always "true" on this path. The cart item ids string is passed through
        // unchanged, so the caller decides its format, for example "12,34".
        uri = new Uri.Builder()
                .scheme("https")
                .path(URI)
                .appendQueryParameter(FORCE_BIN_QUERY_PARAMETER, "true")
                .appendQueryParameter(QUERY_PARAMETER, cartItemIds)
                .build();
    }

    public GetTourAvailabilityTask(Context context, Callback<TourAvailabilityResult> callback, TourRequest tourRequest) {
        super(context, callback, EXPECTED_TYPE);
        // The tour request must hold a tour, because getTour().getId() is read directly. Tour
        // 98765 gives tourId=98765. This path sends no generateBin flag.
        uri = new Uri.Builder()
            .scheme("https")
            .path(RESCHEDULE_URI)
            .appendQueryParameter(TOUR_QUERY_PARAMETER, Long.toString(tourRequest.getTour().getId()))
            .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourAvailabilityResult>(){}.getType();
    }
}
