/*
 * Cancels a tour by sending its id, plus optional feedback text, as HTTPS query parameters, and
 * reads the reply as an ApiResponse carrying a TourModifyActionResult. DefaultToursActionCallback
 * sorts each reply into success or error and forwards it to one of two empty hooks, which
 * subclasses override to react.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourModifyActionResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;

/**
 * Creates a request for Tour Cancellations.
 */
public class TourCancellationActionTask extends GetApiResponseTask<TourModifyActionResult> implements ObjectGraphRequest {

    public TourCancellationActionTask(Context context,
                                      Callback<ApiResponse<TourModifyActionResult>> callback,
                                      TourRequest tourRequest,
                                      String clientRemoveFeedback) {
        super(context, callback, expectedType);

        Uri.Builder builder = new Uri.Builder().scheme("https")
                .path("/stingray/do/tourlist/v2/tour/cancel")
                .appendQueryParameter("tour_id", Long.toString(tourRequest.getTour().getId()));

        // A null feedback leaves the parameter out entirely rather than sending an empty value.
        if (clientRemoveFeedback != null) {
            builder.appendQueryParameter("clientRemoveFeedback", clientRemoveFeedback);
        }

        uri = builder.build();
    }

    /**
     * Returns the payload type alone, while the expectedType passed to super is the wrapping
     * ApiResponse type.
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
            // Success needs a non-null response with a non-null result code equal to NO_ERROR, so
            // a response carrying any other code takes the error branch.
            if (apiResponse != null && apiResponse.getResultCode() != null
                    && ApiResponse.Code.NO_ERROR.equals(apiResponse.getResultCode())) {
                doExtraWorkOnSuccess(apiResponse);
            } else {
                // The exception can be null here when a response arrived with an error code, and
                // apiResponse can be null when no response came back. The error hook receives
                // either case.
                Logger.exception("redfin.defaultTourListItemAction", "Error with" +
                        " tours api request", exception);
                doExtraWorkOnError(apiResponse);
            }
        }

        /**
         * Both hooks do nothing here. Subclasses override them, and exactly one of the two runs
         * for each handleCallback call.
         */
        protected void doExtraWorkOnError(ApiResponse<TourModifyActionResult> apiResponse) {

        }

        protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> apiResponse) {

        }
    }

}
