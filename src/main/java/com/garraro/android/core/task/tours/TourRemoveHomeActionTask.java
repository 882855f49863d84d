/*
 * Removes chosen items from a tour by sending the tour id and a comma-separated list of tour item
 * ids as HTTPS query parameters, and reads the reply as an ApiResponse with a
 * TourModifyActionResult payload. DefaultToursActionCallback splits each reply into a success hook
 * or an error hook for subclasses to fill in.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourModifyActionResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.tours.TourRequestItem;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Creates a request for removing homes from a tour.
 */
public class TourRemoveHomeActionTask extends GetApiResponseTask<TourModifyActionResult> implements ObjectGraphRequest {

    public TourRemoveHomeActionTask(Context context,
                                    Callback<ApiResponse<TourModifyActionResult>> callback,
                                    TourRequest request, List<TourRequestItem> itemsToRemove) {
        super(context, callback, expectedType);

        // Joins the tour item ids with commas
        StringBuilder builder = new StringBuilder();
        // Commas go between ids and not after the last one, so tour item ids 21 and 34 give
        // "21,34", a single item gives just its id, and an empty list sends an empty tourItemId.
        for (int i = 0; i < itemsToRemove.size();  i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(itemsToRemove.get(i).getTourItemId());
        }

        uri = new Uri.Builder().scheme("https")
                .path("/stingray/do/tourlist/v2/tour/remove")
                .appendQueryParameter("tourId", Long.toString(request.getTour().getId()))
                .appendQueryParameter("tourItemId", builder.toString())
                .build();
    }

    /**
     * Returns the payload type alone, while the ApiResponse wrapper type goes to super through
     * expectedType.
     */
    @Override
    public Type getPayloadType() {
        return new TypeToken<TourModifyActionResult>() {
        }.getType();
    }

    private final static Type expectedType =
            new TypeToken<ApiResponse<TourModifyActionResult>>() {}.getType();

    public static class DefaultToursActionCallback implements Callback<ApiResponse<TourModifyActionResult>> {
        private final Context context;

        public DefaultToursActionCallback(Context context) {
            this.context = context;
        }

        @Override
        public void handleCallback(ApiResponse<TourModifyActionResult> apiResponse, Throwable exception) {
            // Success requires a non-null response whose result code is NO_ERROR. A null response,
            // a null code or any other code goes to the error branch.
            if (apiResponse != null && apiResponse.getResultCode() != null
                    && ApiResponse.Code.NO_ERROR.equals(apiResponse.getResultCode())) {
                doExtraWorkOnSuccess(apiResponse);
            } else {
                // The logged exception may be null when the server answered with an error code,
                // and the error hook may receive a null response.
                Logger.exception("redfin.defaultTourListItemAction", "Error with" +
                        " tours api request", exception);
                doExtraWorkOnError(apiResponse);
            }

        }

        protected void doExtraWorkOnError(ApiResponse<TourModifyActionResult> apiResponse) {

        }

        protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> apiResponse) {

        }
    }

}
