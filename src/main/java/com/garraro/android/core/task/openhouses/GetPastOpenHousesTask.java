/*
 * Requests the saved open houses that fall before a cutoff of one day ago. Deleted-by-MLS entries
 * are asked for and deleted-by-user entries are not. The cutoff is computed once in the
 * constructor, so a task built well before it runs still uses the construction time.
 */
package com.garraro.android.core.task.openhouses;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.model.openhouses.OpenHouseListSearchResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

public class GetPastOpenHousesTask extends GetApiResponseTask<OpenHouseListSearchResult> implements ObjectGraphRequest {

    private static final Type expectedResponseType = new TypeToken<ApiResponse<OpenHouseListSearchResult>>() {
    }.getType();

    public GetPastOpenHousesTask(Context context, Callback<ApiResponse<OpenHouseListSearchResult>> callback) {
        super(context, callback, expectedResponseType);

        // Cutoff is the current instant minus 24 hours in epoch milliseconds; at 1,700,086,400,000
        // ms it is 1,700,000,000,000.
        long oneDayPrior = Instant.now()
                .minus(1, ChronoUnit.DAYS)
                .toEpochMilli();

        uri = new Uri.Builder()
                .path("/stingray/do/openhouses/v1/saved-for-login-between")
                .appendQueryParameter("showDeletedByMLS", Boolean.toString(true))
                .appendQueryParameter("showDeletedByUser", Boolean.toString(false))
                .appendQueryParameter("beforeDay", String.valueOf(oneDayPrior))
                .build();
    }

    @Override
    public Type getPayloadType() {
        // Bare payload type, unlike the wrapped type handed to the superclass.
        return new TypeToken<OpenHouseListSearchResult>() {
        }.getType();
    }
}
