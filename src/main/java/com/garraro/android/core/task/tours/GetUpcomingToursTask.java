/*
 * Loads all upcoming tours as a TourDashboardResult and, on success, stores them in AppState
 * before running the success hook. The constructor takes only an UpcomingToursTaskCallback. Its
 * handleCallback does the saving and the failure logging, then calls the overridable hooks, so
 * subclasses of the callback only add their own work.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourDashboardResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.AppStateStorageHelper;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;
import java.util.List;

public class GetUpcomingToursTask extends GetApiResponseTask<TourDashboardResult> implements ObjectGraphRequest {
    private static final String UPCOMING_TOURS_URI = "/stingray/tours/dashboard/mobile/api/allUpcomingTours/v1";
    private static final Type responseType = new TypeToken<ApiResponse<TourDashboardResult>>(){}.getType();

    public GetUpcomingToursTask(Context context, UpcomingToursTaskCallback callback) {
        super(context, callback, responseType);
        uri = new Uri.Builder()
                .scheme("https")
                .path(UPCOMING_TOURS_URI)
                .build();
    }

    public static class UpcomingToursTaskCallback implements Callback<ApiResponse<TourDashboardResult>> {
        /**
         * On success this is passed to AppStateStorageHelper together with the full response, so
         * this callback changes app state as well as calling its hooks.
         */
        private final AppState appState;
        private final LoginManager loginManager;

        public UpcomingToursTaskCallback(AppState appState, LoginManager loginManager) {
            this.appState = appState;
            this.loginManager = loginManager;
        }

        @Override
        public void handleCallback(ApiResponse<TourDashboardResult> response, Throwable e) {
            // The response, result code and payload must all be non-null, and the code must equal
            // NO_ERROR. Because && short-circuits, no later check runs on a null value.
            if (response != null && response.getResultCode() != null &&
                    response.getPayload() != null &&
                    response.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                // Saving runs before the hook, so the stored tours are already updated even if a
                // subclass hook throws.
                AppStateStorageHelper.saveUpcomingTours(appState, response);
                doExtraWorkOnSuccess(response.getPayload());
            } else {
                if (e != null) {
                    e.printStackTrace();
                }
                Long loginId = loginManager.getCurrentLogin() != null ? loginManager.getCurrentLogin().getLoginId() : null;
                // A null login id means no login is current when the callback runs. The message
                // then says the user logged out instead of printing a null id.
                if (loginId == null) {
                    Logger.exception("redfin.splashScreen", "error retrieving the tourList since the user has logged out between now and this network call");
                } else {
                    Logger.exception("redfin.splashScreen", "error retrieving the tourList for the user with login id: " + loginId);
                }
                doExtraWorkOnError(response, e);
            }
        }

        public void doExtraWorkOnSuccess(TourDashboardResult results) {
            // defaults to do nothing
        }

        public void doExtraWorkOnSuccess(List<TourRequest> results) {
            // defaults to do nothing
        }

        public void doExtraWorkOnError(ApiResponse<TourDashboardResult> response, Throwable e) {
            // defaults to do nothing
        }


    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourDashboardResult>(){}.getType();
    }
}
