/*
 * Builds a request that removes chosen items from one tour, sending the tour id and the items'
 * tour item ids joined with commas, and declares both the wrapped and the bare response types. Its
 * nested callback works the same way as the cancellation task's: a missing result, a missing code
 * or a code other than NO_ERROR goes to doExtraWorkOnError, and anything else goes to
 * doExtraWorkOnSuccess.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourModifyActionResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.tours.TourRequestItem;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class TourRemoveHomeActionTask extends GetApiResponseTask<TourModifyActionResult> implements ObjectGraphRequest {
    private static final Type expectedType = new TypeToken<ApiResponse<TourModifyActionResult>>() {}.getType();

    public TourRemoveHomeActionTask(Context context, Callback<ApiResponse<TourModifyActionResult>> callback,
                                    TourRequest tourRequest, List<TourRequestItem> tourRequestItems) {
        super(context, callback, expectedType);
        StringBuilder tourItemIds = new StringBuilder();
        for (int i = 0; i < tourRequestItems.size(); i++) {
            // A comma goes before every item except the first, so items with ids 3 and 7 give
            // "3,7" with no trailing comma; an empty list yields an empty tourItemId value.
            if (i != 0) {
                tourItemIds.append(",");
            }
            tourItemIds.append(tourRequestItems.get(i).getTourItemId());
        }

        uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/tourlist/v2/tour/remove")
                .appendQueryParameter("tourId", Long.toString(tourRequest.getTour().getId()))
                .appendQueryParameter("tourItemId", tourItemIds.toString())
                .build();
    }

    @Override
    public Type getPayloadType() {
        // Returns the payload type alone, whereas expectedType wraps it in ApiResponse for the
        // whole reply.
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
            // Short-circuiting means getResultCode is only called on a non-null result; on failure
            // the result passed to doExtraWorkOnError may itself be null.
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
         * Empty hook called only when the code is NO_ERROR, so an override may rely on result
         * being non-null.
         */
        protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> result) {
        }
    }
}
