/*
 * Fetches home data for the given tour cart items and decodes the payload as TourHomeDataResult,
 * using the ApiResponse wrapper type given to the base class.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.tours.TourHomeDataResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

public class GetTourHomeDataTask extends GetApiResponsePayloadTask {
    private static final String endpoint = "/stingray/tours/checkout/get-home-data";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<TourHomeDataResult>>(){}.getType();

    public GetTourHomeDataTask(Context context, Callback<TourHomeDataResult> callback, List<Long> cartItemIds){
        super(context, callback, expectedResponseType);
        // Ids are joined into one comma-separated value, so [5, 6, 7] gives cartItemIds=5,6,7
        // before encoding. A null list throws in TextUtils.join.
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .appendQueryParameter("cartItemIds", TextUtils.join(",", cartItemIds))
                .build();
    }
}
