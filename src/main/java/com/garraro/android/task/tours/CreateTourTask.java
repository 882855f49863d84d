/*
 * Schedules a tour by sending a CreateTourForm to the server and hands the
 * ApiResponse<CreateTourResult> to a callback. A task is meant to come from
 * createTourScheduleTask, which builds the request URI. The nested default callback sorts each
 * reply into an error hook or a success hook, which subclasses override.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.tours.CreateTourForm;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.CreateTourResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class CreateTourTask extends GetApiResponseTask<CreateTourResult> implements ObjectGraphRequest {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<CreateTourResult>>() {
    }.getType();

    /**
     * Sets no request itself; createTourScheduleTask calls sets the uri before returning the task.
     */
    public CreateTourTask(final Context context, final Callback<ApiResponse<CreateTourResult>> callback) {
        super(context, callback, expectedResponseType);
    }

    public static CreateTourTask createTourScheduleTask(final Context context, final Callback<ApiResponse<CreateTourResult>> callback, final CreateTourForm tourForm) {
        final CreateTourTask scheduleTask = new CreateTourTask(context, callback);
        final Gson gson = new Gson();
        // Gson serializes the whole form into one formData query parameter, which Uri.Builder
        // percent-encodes: a form that serializes to {"a":1} is sent as
        // formData=%7B%22a%22%3A1%7D.
        final Uri.Builder uri = new Uri.Builder().scheme("https").path("/stingray/do/tourlist/v2/createTour").appendQueryParameter("formData", gson.toJson(tourForm));
        // Written straight into the inherited uri field after construction; a task made with the
        // constructor alone has no URI.
        scheduleTask.uri = uri.build();
        return scheduleTask;
    }

    @Override
    public Type getPayloadType() {
        // Type of the bare payload, without the ApiResponse wrapper held in expectedResponseType.
        return new TypeToken<CreateTourResult>(){}.getType();
    }

    /**
     * Both hooks are empty here, so using this class as-is ignores every outcome.
     */
    public static class DefaultTourScheduleTaskCallback implements Callback<ApiResponse<CreateTourResult>> {
        private final Context context;
        private final AppState appState;

        public DefaultTourScheduleTaskCallback(Context c, AppState a) {
            context = c;
            appState = a;
        }

        @Override
        public void handleCallback(
                final ApiResponse<CreateTourResult> result,
                final Throwable throwable) {
            // Only an Exception is passed on; an Error or any other Throwable becomes null, so the
            // error hook may see a null exception even when the call failed.
            final Exception exception = throwable instanceof Exception ? (Exception) throwable : null;

            // A null response, a null result code, or any code other than NO_ERROR counts as
            // failure.
            if (result == null || result.getResultCode() == null || !ApiResponse.Code.NO_ERROR.equals(result.getResultCode())) {
                // something went wrong.
                doExtraWorkOnError(result, exception);
            } else {
                // success.
                if (result == null || result.getResultCode() == null ||
                        !result.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                    String error = "error scheduling tour for the user " +
                            "with login id: " + com.garraro.android.core.dagger.GenericEntryPointsKt.getDependency().getLoginManager().getCurrentLogin().getLoginId();
                    Log.e("redfin.tourSchedule", error);

                    doExtraWorkOnError(result, exception);

                } else {
                    // successful api call...

                    doExtraWorkOnSuccess(result);
                }
            }
        }

        /**
         * Use this in your subclass to do any work you need to do when an error occurs.
         */
        public void doExtraWorkOnError(ApiResponse<CreateTourResult> result, Exception exception) {
        }

        /**
         * Use this in your subclass to do any work you need to do when the
         * request to schedule a tour completes successfully.
         */
        public void doExtraWorkOnSuccess(ApiResponse<CreateTourResult> result) {

        }
    }
}
