/*
 * Posts a departure time and a set of cart item ids to the drivetime storage endpoint and reads
 * back a bare ApiResponse. The constructor only stores the values and sets an https path.
 * Conversion to form text happens in getPostData.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.List;

public class StoreDrivetimeDataTask extends GetApiResponsePayloadTask {
    private static final String endpoint = "/stingray/tours/checkout/storeDrivetimeData";
    private static final Type expectedResponseType = new TypeToken<ApiResponse>(){}.getType();
    private final ZonedDateTime departureTime;
    private final List<Long> cartItemIds;

    public StoreDrivetimeDataTask(
            Context context,
            Callback<ApiResponse> callback,
            ZonedDateTime departureTime,
            List<Long> cartItemIds) {

        super(context, callback, expectedResponseType);
        this.departureTime = departureTime;
        this.cartItemIds = cartItemIds;
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .build();
    }

    @Override
    public PostData getPostData() {
        // departureTime goes out as epoch milliseconds and the ids as one comma-joined string, so
        // [3, 9] gives "3,9". Either value being null makes getPostData throw.
        return new PostData.FormBuilder()
                .add("departureTime", Long.toString(departureTime.toInstant().toEpochMilli()))
                .add("cartItemIds", TextUtils.join(",", cartItemIds))
                .build();
    }
}
