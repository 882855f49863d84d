package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Returns the user's tour list.  Fetches the data from <code>/stingray/do/tourlist/v2/get</code>
 * using the API and returns it as a TourListSearchResult object.
 */
public class TourListTask extends GetApiResponseTask<TourListSearchResult> implements ObjectGraphRequest {

    /**
     * Keeps the nested generic type ApiResponse<TourListSearchResult> available at runtime for
     * parsing.
     */
    private static final Type expectedType = new TypeToken<ApiResponse<TourListSearchResult>>() {
    }.getType();

    /**
     * The URI has no parameters, so it is built here and the task is ready to run once
     * constructed.
     */
    public TourListTask(final Context context, final Callback<ApiResponse<TourListSearchResult>> callback) {
        super(context, callback, expectedType);
        createUriAndSetRequest();
    }

    private void createUriAndSetRequest() {
        final Uri.Builder uri = new Uri.Builder().scheme("https").path("/stingray/do/tourlist/v2/get");
        this.setRequest(uri.build());
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourListSearchResult>() {
        }.getType();
    }


    /**
     * On success, stores the tour list in app state, persists it and broadcasts, and only then
     * runs the subclass hook.
     */
    public static class SimpleTourListTaskCallback implements Callback<ApiResponse<TourListSearchResult>> {
        private final AppState appState;
        private final Context context;

        public SimpleTourListTaskCallback(Context context, AppState appState) {
            this.appState = appState;
            this.context = context;
        }

        @Override
        public void handleCallback(final ApiResponse<TourListSearchResult> result, final Exception exception) {
            // Failure also covers a null result or code. The log line calls
            // appState.getLogin().getLoginId(), so both must be non-null here.
            if (result == null || result.getResultCode() == null || !result.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                final String error = "error retrieving the tourList for the user with login id: "
                        + appState.getLogin().getLoginId();
                Log.e("redfin.simpleTourListTask", error);

                // something went wrong, don't save the tour list.
                doExtraWorkOnError(result, exception);
            } else {
                // Saving comes before doExtraWorkOnSuccess so overrides see the updated app state
                // and the broadcast has already gone out.
                ToursCallbackHelper.saveTourListAndIdVerifyData(context, appState, result);

                doExtraWorkOnSuccess(result);
            }
        }

        /**
         * Use this to do any work you need to do when an error occurs.
         */
        public void doExtraWorkOnError(ApiResponse<TourListSearchResult> result, Exception exception) {
        }

        /**
         * Use this to do any work you need to do after the tour list has been
         * successfully loaded and saved to app state.
         */
        public void doExtraWorkOnSuccess(ApiResponse<TourListSearchResult> result) {

        }
    }

}
