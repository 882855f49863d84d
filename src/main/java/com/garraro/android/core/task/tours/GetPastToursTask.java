/*
 * Loads past tours as a TourDashboardResult. The constructor accepts only a PastToursTaskCallback,
 * whose handleCallback logs each failure before handing control to overridable hooks. Callers
 * subclass the callback and override doExtraWorkOnSuccess or doExtraWorkOnError, and the logging
 * stays in one place.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourDashboardResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;

public class GetPastToursTask extends GetApiResponseTask<TourDashboardResult> implements ObjectGraphRequest {
    private static final String PAST_TOURS_URI = "/stingray/tours/dashboard/api/tours/pastTours/v1";
    private static final Type responseType = new TypeToken<ApiResponse<TourDashboardResult>>(){}.getType();

    public static class PastToursTaskCallback implements Callback<ApiResponse<TourDashboardResult>> {
        private final LoginManager loginManager;

        public PastToursTaskCallback(LoginManager loginManager) {
            this.loginManager = loginManager;
        }

        @Override
        public void handleCallback(ApiResponse<TourDashboardResult> response, Throwable e) {
            // Success needs a response, a result code equal to NO_ERROR and a payload. The code is
            // null-checked first, so equals is never called on null.
            if (response != null && response.getResultCode() != null &&
                    response.getResultCode().equals(ApiResponse.Code.NO_ERROR)
                    && response.getPayload() != null) {
                doExtraWorkOnSuccess(response.getPayload());
            } else {
                if (e != null) {
                    e.printStackTrace();
                }
                // The login id is read when the failure happens. It is null if no login is
                // current, in which case the message ends with "login id: null".
                Long loginId = loginManager.getCurrentLogin() != null ? loginManager.getCurrentLogin().getLoginId() : null;
                Logger.exception("redfin.splashScreen", "error retrieving the past tours for " +
                        "the user with login id: " + loginId);
                // This branch runs when the response is missing or its code or payload fails the
                // checks, so overrides must accept a null response and a null Throwable.
                doExtraWorkOnError(response, e);
            }
        }

        public void doExtraWorkOnSuccess(TourDashboardResult results) {
            // default implementation does nothing
        }

        public void doExtraWorkOnError(ApiResponse<TourDashboardResult> response, Throwable e) {
            // default implementation does nothing
        }
    }

    public GetPastToursTask(Context context, PastToursTaskCallback callback) {
        super(context, callback, responseType);
        uri = new Uri.Builder()
                .scheme("https")
                .path(PAST_TOURS_URI)
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourDashboardResult>(){}.getType();
    }
}
