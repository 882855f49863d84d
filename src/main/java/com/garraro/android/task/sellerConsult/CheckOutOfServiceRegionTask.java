/*
 * Asks the server whether a zip code lies outside the service region, using a GET uri whose only
 * query parameter is the zip. The callback receives the Boolean payload taken from the ApiResponse
 * wrapper.
 */
package com.garraro.android.task.sellerConsult;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class CheckOutOfServiceRegionTask extends GetApiResponsePayloadTask<Boolean> {
    private static final String OUT_OF_SERVICE_REGION_URL = "/stingray/serviceRequest/sellerConsult/out-of-service-region";
    private static final Type expectedType = new TypeToken<ApiResponse<Boolean>>() {
    }.getType();

    public CheckOutOfServiceRegionTask(Context ctx, Callback<Boolean> callback, String homeZipcode) {
        super(ctx, callback, expectedType);
        // The zip is passed through unchanged; Uri.Builder encodes it as a query value.
        this.uri = new Uri.Builder()
                .path(OUT_OF_SERVICE_REGION_URL)
                .appendQueryParameter("zipcode", homeZipcode)
                .build();
    }
}
