/*
 * Builds a request for saved open houses with a beforeDay cutoff of one day ago, including ones
 * deleted by the MLS but not ones the user deleted. The whole URI, cutoff included, is fixed in
 * the constructor.
 */
package com.garraro.android.task.openhouses;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

public class GetPastOpenHousesTask extends GetApiResponseTask<OpenHouseListSearchResult>
        implements ObjectGraphRequest {
    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() { } .getType();

    public GetPastOpenHousesTask(Context context, Callback<ApiResponse<OpenHouseListSearchResult>> callback) {
        super(context, callback, expectedResponseType);

        // The cutoff is epoch milliseconds 24 hours before construction: at 1,700,086,400,000 it
        // is 1,700,000,000,000. A task built earlier keeps its earlier cutoff.
        this.uri = new Uri.Builder()
                .path("/stingray/do/openhouses/v1/saved-for-login-between")
                .appendQueryParameter("showDeletedByMLS", Boolean.TRUE.toString())
                .appendQueryParameter("showDeletedByUser", Boolean.FALSE.toString())
                .appendQueryParameter("beforeDay",
                        String.valueOf(Instant.now().minus(1, ChronoUnit.DAYS).toEpochMilli()))
                .build();
    }

    /**
     * Same bare payload type as the delete task, without the ApiResponse wrapper.
     */
    @Override
    public Type getPayloadType() {
        return new TypeToken<OpenHouseListSearchResult>() { }.getType();
    }
}
