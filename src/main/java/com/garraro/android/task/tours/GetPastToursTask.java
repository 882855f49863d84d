/*
 * Loads the user's past tours as a TourDashboardResult and routes the outcome through a callback.
 * The task sets an https path and reports the unwrapped payload type through getPayloadType.
 * PastToursTaskCallback validates the response; on failure it logs with the current login id and
 * calls doExtraWorkOnError, otherwise it passes the payload to doExtraWorkOnSuccess. Both hooks
 * are empty, so a caller acts on either outcome only by subclassing the callback.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourDashboardResult;
import com.garraro.android.model.tours.TourListMultigetResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class GetPastToursTask extends GetApiResponseTask<TourDashboardResult> implements ObjectGraphRequest {
    private final static String PAST_TOURS_URI = "/stingray/tours/dashboard/api/tours/pastTours/v1";
    private final static Type responseType = new TypeToken<ApiResponse<TourDashboardResult>>() {}.getType();

    public GetPastToursTask(
            Context context,
            PastToursTaskCallback callback
    ) {
        super(context, callback,
                responseType);

        uri = new Uri.Builder()
                .scheme("https")
                .path(PAST_TOURS_URI)
                .build();
    }

    /**
     * Returns the bare payload type, while responseType passed to super wraps it in ApiResponse.
     */
    @Override
    public Type getPayloadType() {
        return new TypeToken<TourDashboardResult>() {}.getType();
    }

    public static class PastToursTaskCallback implements Callback<ApiResponse<TourDashboardResult>> {
        /**
         * Used only on the failure path, to put the login id into the log message.
         */
        private final LoginManager loginManager;

        public PastToursTaskCallback(LoginManager loginManager) {
            this.loginManager = loginManager;
        }

        @Override
        public void handleCallback(ApiResponse<TourDashboardResult> result, Throwable exception) {
            // Any one of four conditions means failure: no response, no result code, a code other
            // than NO_ERROR, or no payload. Short-circuit order guarantees getResultCode() is
            // never dereferenced when it is null.
            if(result == null ||
                    result.getResultCode() == null||
                    !result.getResultCode().equals(ApiResponse.Code.NO_ERROR)||
                    result.getPayload() == null) {

                if (exception != null) {
                    exception.printStackTrace();
                }
                Logger.exception("redfin.splashScreen", "error retrieving the past tours for the user with login id: " + loginManager.getCurrentLogin().getLoginId());

                // Both arguments can be null here, for example a server reply with an error code
                // but no thrown exception, or no reply at all.
                doExtraWorkOnError(result, exception);
            } else {
                doExtraWorkOnSuccess(result.getPayload());
            }
        }

        /**
         * Empty hook; an override receives a payload that is non-null and arrived with NO_ERROR.
         */
        public void doExtraWorkOnSuccess(TourDashboardResult tourDashboardResult) {

        }

        public void doExtraWorkOnError(ApiResponse<TourDashboardResult> result, Throwable exception) {

        }

    }

}
