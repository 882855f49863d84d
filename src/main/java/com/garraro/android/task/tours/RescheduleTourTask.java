/*
 * Reschedules an existing tour to a new time window, and optionally a new agent, with everything
 * sent as query parameters on an https uri. The updated TourRequest is decoded as the payload.
 * Times go out as epoch milliseconds, with the end computed as start plus duration, so the zone of
 * newStartTime matters only through the instant it names.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.ZonedDateTime;

public class RescheduleTourTask extends GetApiResponseTask<TourRequest> implements ObjectGraphRequest {
    private static final String TOUR_ID = "tourId";
    private static final String NEW_START_TIME = "newStartTime";
    private static final String NEW_END_TIME = "newEndTime";
    private static final String NEW_AGENT_ID = "newAgentId";
    private static final String RESCHEDULE_URI = "/stingray/tours/dashboard/api/tours/reschedule/v1";
    private static final Type expectedType = new TypeToken<ApiResponse<TourRequest>>() {
    }.getType();

    public RescheduleTourTask(
            Context context,
            Callback<ApiResponse<TourRequest>> callback,
            TourRequest rescheduleRequest,
            ZonedDateTime newStartTime,
            Duration duration,
            Long newLoaId) {
        super(context, callback, expectedType);
        // Example: a start at 10:00 UTC with a 30-minute duration sends newStartTime and
        // newEndTime exactly 1,800,000 ms apart. rescheduleRequest, its tour, newStartTime and
        // duration must all be non-null.
        Uri.Builder builder = new Uri.Builder()
                .scheme("https")
                .path(RESCHEDULE_URI)
                .appendQueryParameter(TOUR_ID, Long.toString(rescheduleRequest.getTour().getId()))
                .appendQueryParameter(NEW_START_TIME, Long.toString(newStartTime.toInstant().toEpochMilli()))
                .appendQueryParameter(NEW_END_TIME, Long.toString(newStartTime.toInstant().plus(duration).toEpochMilli()));

        // When newLoaId is null the newAgentId parameter is left out entirely rather than sent
        // empty.
        if (newLoaId != null) {
            builder.appendQueryParameter(NEW_AGENT_ID, Long.toString(newLoaId.longValue()));
        }
        uri = builder.build();
    }

    @Override
    public Type getPayloadType() {
        // Reports the bare TourRequest type, while expectedType given to super wraps it in
        // ApiResponse.
        return new TypeToken<TourRequest>() {}.getType();
    }
}
