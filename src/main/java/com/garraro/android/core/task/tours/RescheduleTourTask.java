/*
 * Reschedules an existing tour to a new time slot, optionally with a new agent, and decodes the
 * updated TourRequest from the reply. The constructor converts the start time and slot length into
 * epoch milliseconds and puts every value in the https query.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.time.Duration;
import java.time.ZonedDateTime;

public class RescheduleTourTask extends GetApiResponseTask<TourRequest> implements ObjectGraphRequest {
    private static final String RESCHEDULE_URI = "/stingray/tours/dashboard/api/tours/reschedule/v1";
    private static final Type expectedType = new TypeToken<ApiResponse<TourRequest>>(){}.getType();
    private static final String TOUR_ID = "tourId";
    private static final String NEW_START_TIME = "newStartTime";
    private static final String NEW_END_TIME = "newEndTime";
    private static final String NEW_AGENT_ID = "newAgentId";

    public RescheduleTourTask(Context context, Callback<ApiResponse<TourRequest>> callback,
                              TourRequest rescheduleRequest, ZonedDateTime startTime, Duration timeSlotLength, Long agentId) {
        super(context, callback, expectedType);
        // Both times are epoch milliseconds, so the zone of the start time does not change the
        // result. The end is the start plus the slot length: a start of 1,000,000,000,000 ms with
        // a 30-minute Duration gives an end of 1,000,001,800,000.
        Uri.Builder rescheduleUriBuilder = new Uri.Builder()
                .scheme("https")
                .path(RESCHEDULE_URI)
                .appendQueryParameter(TOUR_ID, Long.toString(rescheduleRequest.getTour().getId()))
                .appendQueryParameter(NEW_START_TIME, Long.toString(startTime.toInstant().toEpochMilli()))
                .appendQueryParameter(NEW_END_TIME, Long.toString(startTime.toInstant().plus(timeSlotLength).toEpochMilli()));
        // newAgentId is sent only when an agent id is given. Otherwise the parameter is left out
        // entirely.
        if (agentId != null) {
            rescheduleUriBuilder.appendQueryParameter(NEW_AGENT_ID, Long.toString(agentId));
        }
        uri = rescheduleUriBuilder.build();
    }

    @Override
    public Type getPayloadType() {
        return new TypeToken<TourRequest>(){}.getType();
    }
}
