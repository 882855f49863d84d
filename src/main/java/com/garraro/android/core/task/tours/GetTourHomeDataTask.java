/*
 * Requests home data for the given tour cart items and decodes it as a TourHomeDataResult payload.
 * The constructor builds the whole https URI, and nothing is overridden.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.tours.TourHomeDataResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class GetTourHomeDataTask extends GetApiResponsePayloadTask{
    @SuppressWarnings("unchecked")
    private static final Type expectedResponseType = new TypeToken<ApiResponse<TourHomeDataResult>>(){}.getType();
    private static final String endpoint = "/stingray/tours/checkout/get-home-data";

    public GetTourHomeDataTask(Context context, Callback<TourHomeDataResult> callback, List<Long> homeDataRequests) {
        super(context, callback, expectedResponseType);
        // The ids are joined with commas into one cartItemIds value, so [5, 6, 7] becomes "5,6,7".
        // An empty list sends an empty value.
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .appendQueryParameter("cartItemIds", TextUtils.join(",", homeDataRequests))
                .build();
    }
}
