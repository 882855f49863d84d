package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.ToursSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Fetch a list of tours.
 *
 * Fetches the data from <code>/stingray/do/tourlist/v3/tours/get</code>
 */
public class ToursTask extends GetApiResponseTask<ToursSearchResult> implements ObjectGraphRequest {

    /**
     * Keeps the nested generic type available at runtime for parsing.
     */
    private static final Type expectedType = new TypeToken<ApiResponse<ToursSearchResult>>() {
    }.getType();

    /**
     * The URI has no parameters, so the request is built here and the task is ready once
     * constructed.
     */
    public ToursTask(final Context context, final Callback<ApiResponse<ToursSearchResult>> callback) {
        super(context, callback, expectedType);
        createUriAndSetRequest();
    }

    private void createUriAndSetRequest() {
        final Uri.Builder uri = new Uri.Builder().scheme("https").path("/stingray/do/tourlist/v3/tours/get");
        this.uri = uri.build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<ToursSearchResult>() {
        }.getType();
    }



    /**
     * On success, tours are saved to app state before the subclass hook runs. On failure nothing
     * is saved.
     */
    public static class SimpleToursTaskCallback implements Callback<ApiResponse<ToursSearchResult>> {
        private final AppState appState;
        private final Context context;

        public SimpleToursTaskCallback(Context context, AppState appState) {
            this.appState = appState;
            this.context = context;
        }

        @Override
        public void handleCallback(final ApiResponse<ToursSearchResult> result, final Throwable throwable) {
            final Exception exception = throwable instanceof Exception ? (Exception) throwable : null;
            // A null result or code counts as failure. The log line needs appState.getLogin() to
            // be non-null. The exception is not logged here and only reaches the hook.
            if (result == null || result.getResultCode() == null || ! result.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                final String error = "error retrieving the tourList for the user with login id: "
                        + com.garraro.android.core.dagger.GenericEntryPointsKt.getDependency().getLoginManager().getCurrentLogin().getLoginId();
                Log.e("redfin.splashScreen", error);

                // something went wrong, don't save the tours.
                doExtraWorkOnError(result, exception);
            } else {
                // Persists tours only. Unlike the tour list path, no TOUR_LIST_LOADED_ACTION
                // broadcast is sent.
                appState.setToursResult(result.getPayload().getTours());

                // The hook receives no result, so subclasses must read the saved tours from app
                // state.
                doExtraWorkOnSuccess();
            }
        }

        /**
         * Use this to do any work you need to do when an error occurs.
         */
        public void doExtraWorkOnError(ApiResponse<ToursSearchResult> result, Exception exception) {
            // intentionally empty.
            //
            // (Do not do any work here. Any work you need to do here goes in
            // subclasses.)
        }

        /**
         * Use this to do any work you need to do after the tours have been
         * successfully loaded and saved to app state.
         */
        public void doExtraWorkOnSuccess() {
            // intentionally empty.
            //
            // (Do not do any work here. Any work you need to do here goes in
            // subclasses.)
        }
    }

}
