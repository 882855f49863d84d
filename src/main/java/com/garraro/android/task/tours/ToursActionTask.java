/*
 * Cancels a tour through the tour list API and reports the
 * ApiResponse<TourCancellationActionResult> to a callback. The request is set only by
 * createCancelTourTask. The nested default callback logs failures and then calls an error hook or
 * a success hook, which subclasses override.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourCancellationActionResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ToursActionTask extends GetApiResponseTask<TourCancellationActionResult> implements ObjectGraphRequest {

    private static final Type expectedType = new TypeToken<ApiResponse<TourCancellationActionResult>>() {
    }.getType();

    /**
     * Sets no request; use createCancelTourTask to get a task with its URI.
     */
    public ToursActionTask(final Context context, final Callback<ApiResponse<TourCancellationActionResult>> callback) {
        super(context, callback, expectedType);
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourCancellationActionResult>() {
        }.getType();
    }

    public static ToursActionTask createCancelTourTask(Context context, Callback<ApiResponse<TourCancellationActionResult>> callback, TourRequest tourRequest) {
        ToursActionTask task = new ToursActionTask(context, callback);
        // The tour id is sent as tour_id, so id 42 gives
        // /stingray/do/tourlist/v2/tour/cancel?tour_id=42; tourRequest and its tour must be
        // non-null.
        final Uri.Builder uri = new Uri.Builder().scheme("https").path("/stingray/do/tourlist/v2/tour/cancel").appendQueryParameter("tour_id", Long.toString(tourRequest.getTour().getId()));
        task.setRequest(uri.build());
        return task;
    }

    public static class DefaultToursActionCallback implements Callback<ApiResponse<TourCancellationActionResult>> {
        private final Context context;

        public DefaultToursActionCallback(Context c) {
            context = c;
        }

        @Override
        public void handleCallback(ApiResponse<TourCancellationActionResult> result, Exception exception) {
            // Failure means a null response, a null result code, or any code other than NO_ERROR.
            if (result == null || result.getResultCode() == null || !ApiResponse.Code.NO_ERROR.equals(result.getResultCode())) {
                // something went wrong.
                final String error = "Error with tours api request";
                // The exception may be null, for example when the server replied with an error
                // code; the message is logged either way.
                Log.e("redfin.defaultTourListItemAction", error, exception);
                // Unlike the other task callbacks, this error hook receives only the response,
                // which may itself be null.
                doExtraWorkOnError(result);
            } else {
                // success.
                doExtraWorkOnSuccess(result);
            }
        }

        /**
         * Use this in your subclass to do any work you need to do after the
         * tour action request completes successfully.
         */
        protected void doExtraWorkOnSuccess(ApiResponse<TourCancellationActionResult> result) {

        }

        /**
         * Use this in your subclass to do any work you need to do when an error occurs.
         */
        protected void doExtraWorkOnError(ApiResponse<TourCancellationActionResult> result) {

        }
    }
}
