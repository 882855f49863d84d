/*
 * Fetches tour availability as a TourAvailabilityResult through one of two endpoints, chosen by
 * which constructor is used. A cart item id builds the validate request with generateBin=true. A
 * TourRequest builds the reschedule request keyed by the existing tour's id. Both constructors
 * give the payload base class the same ApiResponse type, and getPayloadType reports the unwrapped
 * result type.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourAvailabilityResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class GetTourAvailabilityTask extends GetApiResponsePayloadTask<TourAvailabilityResult> implements ObjectGraphRequest {
    private static final String URI = "/stingray/do/tourlist/v7/validate";
    private static final String RESCHEDULE_URI = "/stingray/tours/checkout/v7/getRescheduleBookItNowData";
    private static final String QUERY_PARAMETER = "cart_item_ids";
    private static final String FORCE_BIN_QUERY_PARAMETER = "generateBin";
    private static final String TOUR_QUERY_PARAMETER = "tourId";
    private static final Type EXPECTED_TYPE = new TypeToken<ApiResponse<TourAvailabilityResult>>() {
    }.getType();

    public GetTourAvailabilityTask(
            Context context,
            Callback<TourAvailabilityResult> callback,
            String cartItemId) {
        super(context, callback, EXPECTED_TYPE);
        // Example: cart item 42 gives
        // /stingray/do/tourlist/v7/validate?generateBin=true&cart_item_ids=42. generateBin is
        // always sent as true and always comes first.
        uri = new Uri.Builder()
                .scheme("https")
                .path(URI)
                .appendQueryParameter(FORCE_BIN_QUERY_PARAMETER, "true")
                .appendQueryParameter(QUERY_PARAMETER, cartItemId)
                .build();
    }

    public GetTourAvailabilityTask(
            Context context,
            Callback<TourAvailabilityResult> callback,
            TourRequest tourRequest) {
        super(context, callback, EXPECTED_TYPE);
        // Only the tour id is sent, e.g. tourId=1234. tourRequest and its getTour() must be
        // non-null, because the id is read directly and rendered with Long.toString.
        uri = new Uri.Builder()
                .scheme("https")
                .path(RESCHEDULE_URI)
                .appendQueryParameter(TOUR_QUERY_PARAMETER, Long.toString(tourRequest.getTour().getId()))
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourAvailabilityResult> (){}.getType();
    }
}
