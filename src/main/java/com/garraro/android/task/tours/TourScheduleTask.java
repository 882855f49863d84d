package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourScheduleSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

/**
 * Fetches the user's tour scheduling data over HTTPS and provides a default callback that splits
 * the response into success and error hooks. The constructor fixes the URI and the ApiResponse
 * envelope type used for parsing, while getPayloadType reports the inner payload type; the nested
 * callback holds a LoginManager used for error logging.
 */
public class TourScheduleTask extends GetApiResponseTask<TourScheduleSearchResult> implements ObjectGraphRequest {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<TourScheduleSearchResult>>() {
    }.getType();

    public TourScheduleTask(final Context context, final Callback<ApiResponse<TourScheduleSearchResult>> callback) {
        super(context, callback, new Uri.Builder().scheme("https")
                .path("/stingray/dataloader/user/tourscheduling")
                .build(),
                expectedResponseType
        );
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourScheduleSearchResult>(){}.getType();
    }


    public static class DefaultTourScheduleTaskCallback implements Callback<ApiResponse<TourScheduleSearchResult>> {
        private final LoginManager loginManager;

        public DefaultTourScheduleTaskCallback(LoginManager loginManager){
            this.loginManager = loginManager;
        }

        /** The oldest tour scheduling screen's form: the signed-in state is the app's LoginManager. */
        public DefaultTourScheduleTaskCallback(Context context, AppState appState){
            // This form takes its LoginManager from the app-wide dependency graph rather than from
            // its parameters.
            this(com.garraro.android.core.dagger.GenericEntryPointsKt.getDependency().getLoginManager());
        }

        @Override
        public void handleCallback(ApiResponse<TourScheduleSearchResult> response, Throwable error) {

            // Only a response whose result code equals NO_ERROR reaches doExtraWorkOnSuccess; a
            // null response, a null code or any other code goes to doExtraWorkOnError.
            if (response != null && response.getResultCode() != null && ApiResponse.Code.NO_ERROR.equals(response.getResultCode())) {
                if (response.getResultCode() != null && response.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                    doExtraWorkOnSuccess(response);
                } else {
                    Log.e("redfin.tourSchedule", "error scheduling tour for the user with login id: " + loginManager.getCurrentLogin().getLoginId());
                    doExtraWorkOnError(response, error instanceof Exception ? (Exception) error : null);
                }
            } else {
                // The error is passed only when it is an Exception; any other Throwable reaches
                // the hook as null.
                doExtraWorkOnError(response, error instanceof Exception ? (Exception) error : null);
            }
        }

        /**
         * Receives only responses with result code NO_ERROR.
         */
        public void doExtraWorkOnSuccess(ApiResponse<TourScheduleSearchResult> response) {
            // empty default implementation
        }

        /**
         * Can receive a null response and a null error together, when no response arrived and no
         * Exception was given.
         */
        public void doExtraWorkOnError(ApiResponse<TourScheduleSearchResult> response, Exception error) {
            // empty default implementation
        }
    }
}
