/*
 * Builds a task that asks the tour list service to cancel one tour, putting the tour's id and,
 * when given, the client's feedback into the request URI. The constructor hands the
 * ApiResponse-wrapped result type to the superclass, while getPayloadType reports the bare
 * TourModifyActionResult. The nested callback sorts each reply into error or success and passes it
 * to overridable hooks that do nothing by default.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourModifyActionResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class TourCancellationActionTask extends GetApiResponseTask<TourModifyActionResult> implements ObjectGraphRequest {
    /**
     * Gson needs an anonymous TypeToken subclass to keep the generic argument at runtime; this
     * wrapped type describes the whole response envelope given to the superclass.
     */
    private static final Type expectedType = new TypeToken<ApiResponse<TourModifyActionResult>>() {}.getType();

    public TourCancellationActionTask(Context context, Callback<ApiResponse<TourModifyActionResult>> callback,
                                      TourRequest tourRequest, String feedback) {
        super(context, callback, expectedType);

        Uri.Builder builder = new Uri.Builder()
            .scheme("https")
            .path("/stingray/do/tourlist/v2/tour/cancel")
            .appendQueryParameter("tour_id", Long.toString(tourRequest.getTour().getId()));
        // A null feedback leaves the clientRemoveFeedback parameter out entirely instead of
        // sending an empty value.
        if (feedback != null) {
            builder.appendQueryParameter("clientRemoveFeedback", feedback);
        }
        uri = builder.build();
    }

    @Override
    public Type getPayloadType() {
        // Returns the payload type alone, unlike expectedType, which wraps it in ApiResponse.
        return new TypeToken<TourModifyActionResult>() {}.getType();
    }

    /**
     * A default callback that logs an error if the response returns some sort of error
     */
    public static class DefaultToursActionCallback implements Callback<ApiResponse<TourModifyActionResult>> {

        private final Context context;

        public DefaultToursActionCallback(Context context) {
            this.context = context;
        }

        @Override
        public void handleCallback(ApiResponse<TourModifyActionResult> result, Throwable exception) {
            // The checks run left to right, so getResultCode is only called on a non-null result;
            // a missing result, a missing code or any code other than NO_ERROR counts as an error,
            // which means doExtraWorkOnError can receive null.
            if (result == null || result.getResultCode() == null
                    || !ApiResponse.Code.NO_ERROR.equals(result.getResultCode())) {
                Logger.exception("redfin.defaultTourListItemAction", "Error with tours api request",
                        exception);

                doExtraWorkOnError(result);
            } else {
                doExtraWorkOnSuccess(result);
            }
        }

        // Can be overwritten

        protected void doExtraWorkOnError(ApiResponse<TourModifyActionResult> result) {
        }

        /**
         * Empty hook reached only when the code is NO_ERROR, so an override can rely on result
         * being non-null.
         */
        protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> result) {
        }
    }
}
