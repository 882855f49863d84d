/*
 * Loads the user's upcoming tours and, on success, stores them in AppState before handing the
 * payload on. The task sets an https path and reports TourDashboardResult as its payload type.
 * UpcomingToursTaskCallback treats a missing response, result code or payload, or any code other
 * than NO_ERROR, as failure. On failure it logs, tolerating a logout during the request, and calls
 * doExtraWorkOnError. On success it saves through AppStateStorageHelper and then calls
 * doExtraWorkOnSuccess with the payload. The hooks do nothing unless a subclass overrides them.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourDashboardResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.AppStateStorageHelper;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class GetUpcomingToursTask extends GetApiResponseTask<TourDashboardResult> implements ObjectGraphRequest {
    private final static String UPCOMING_TOURS_URI =
            "/stingray/tours/dashboard/mobile/api/allUpcomingTours/v1";
    private final static Type responseType =
            new TypeToken<ApiResponse<TourDashboardResult>>() {
            }.getType();


    public GetUpcomingToursTask(
            Context context,
            UpcomingToursTaskCallback callback
    ) {
        super(context, callback,
                responseType);

        uri = new Uri.Builder()
                .scheme("https")
                .path(UPCOMING_TOURS_URI)
                .build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourDashboardResult>() {}.getType();
    }


    public static class UpcomingToursTaskCallback implements Callback<ApiResponse<TourDashboardResult>> {
        /**
         * Target of the save on success; the whole ApiResponse, not just the payload, is handed to
         * the storage helper together with it.
         */
        private final AppState appState;
        private final LoginManager loginManager;

        public UpcomingToursTaskCallback(AppState appState, LoginManager loginManager) {
            this.appState = appState;
            this.loginManager = loginManager;
        }

        @Override
        public void handleCallback(ApiResponse<TourDashboardResult> result, Throwable exception) {
            // The payload is checked before the code here, but all four conditions must hold for
            // success, so the order does not change the outcome. Short-circuiting keeps the equals
            // call off a null code.
            if(result == null ||
                    result.getResultCode() == null ||
                    result.getPayload() == null||
                    !result.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {

                if (exception != null) {
                    exception.printStackTrace();
                }
                // getCurrentLogin() is null-checked before its id is read. A user who signed out
                // while the request was in flight therefore gets the logged-out message instead of
                // a failure while logging.
                final Long loginId;
                if (loginManager.getCurrentLogin() != null) {
                    loginId = loginManager.getCurrentLogin().getLoginId();
                } else {
                    loginId = null;
                }
                // The message is chosen by whether an id was found. The id is included in the text
                // only when present.
                if (loginId == null) {
                    Logger.exception("redfin.splashScreen", "error retrieving the tourList since the user has logged out between now and this network call");
                } else {
                    Logger.exception("redfin.splashScreen", "error retrieving the tourList for the user with login id: " + loginId);
                }
                // Called after logging; either argument may be null here.
                doExtraWorkOnError(result, exception);
            } else {
                // Saving happens before the hook, so an override of doExtraWorkOnSuccess already
                // finds the new tours stored in appState.
                AppStateStorageHelper.saveUpcomingTours(appState, result);
                doExtraWorkOnSuccess(result.getPayload());
            }
        }

        /**
         * Empty hook; its argument is a non-null payload that arrived with NO_ERROR.
         */
        public void doExtraWorkOnSuccess(TourDashboardResult tourDashboardResult) {

        }

        public void doExtraWorkOnSuccess(List<TourRequest> upcoming) {

        }

        /**
         * Empty hook for the failure path; it runs after the error has been logged.
         */
        public void doExtraWorkOnError(ApiResponse<TourDashboardResult> result, Throwable exception) {

        }

    }
}
