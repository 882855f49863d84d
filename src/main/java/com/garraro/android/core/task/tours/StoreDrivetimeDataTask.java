/*
 * Posts a departure time and a list of cart item ids as HTTPS form fields to store drive time
 * data, and reads the reply as a bare ApiResponse with no typed payload. The constructor holds the
 * values and sets the uri, and getPostData formats them when the base task sends the request.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.List;

/**
 * Makes a request to store drive time data for a departure time and a series of cart items.
 */
public class StoreDrivetimeDataTask extends GetApiResponsePayloadTask {

    private final ZonedDateTime departureTime;
    private final List<Long> cartItemIds;

    private static final String endpoint = "/stingray/tours/checkout/storeDrivetimeData";

    private static final Type expectedResponseType = new TypeToken<ApiResponse>(){}.getType();

    public StoreDrivetimeDataTask(Context context, Callback<ApiResponse> callback,
                                  ZonedDateTime departureTime, List<Long> cartItemIds) {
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
        // The departure time is sent as epoch milliseconds, so its zone drops out and the same
        // instant in two zones gives the same number. The ids are joined with commas, so [3, 7,
        // 12] becomes "3,7,12" and an empty list becomes an empty string.
        return new PostData.FormBuilder()
                .add("departureTime", Long.toString(departureTime.toInstant().toEpochMilli()))
                .add("cartItemIds", TextUtils.join(",", cartItemIds))
                .build();
    }
}
