/*
 * Fetches seller-side threshold data for one property by GET, with the property given as a
 * location id. The callback receives the SellsideThresholdRoot payload taken from the ApiResponse
 * wrapper.
 */
package com.garraro.android.task.sellerConsult;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.SellsideThresholdRoot;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class CheckPropertyTask extends GetApiResponsePayloadTask<SellsideThresholdRoot> {
    private static final String SELLSIDE_THRESHOLD_URL = "/stingray/serviceRequest/sellerConsult/sellside-threshold-for-property";
    private static final Type expectedType = new TypeToken<ApiResponse<SellsideThresholdRoot>>() {
    }.getType();

    public CheckPropertyTask(Context ctx, Callback<SellsideThresholdRoot> callback, Long propertyId) {
        super(ctx, callback, expectedType);
        // The location id is the property id with "1_" in front, so property 12345 becomes
        // locationId=1_12345. A null id would produce "1_null".
        this.uri = new Uri.Builder()
                .path(SELLSIDE_THRESHOLD_URL)
                .appendQueryParameter("locationId", "1_" + propertyId)
                .build();
    }
}
