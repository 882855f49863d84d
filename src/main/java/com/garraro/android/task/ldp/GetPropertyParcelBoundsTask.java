/*
 * Builds the request for a property's parcel bounds and passes it, with the caller's callback and
 * the expected response type, to the shared payload task superclass.
 */
package com.garraro.android.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.map.PropertyParcelBoundsResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

public class GetPropertyParcelBoundsTask extends GetApiResponsePayloadTask<PropertyParcelBoundsResult> {

    public GetPropertyParcelBoundsTask(Context context, Callback<PropertyParcelBoundsResult> callback, Long propertyId) {
        // A null propertyId still sends property_id, but with an empty value, instead of leaving
        // the parameter out.
        super(context, callback, new Uri.Builder().scheme("https").path("/stingray/mobile/property/parcelbounds").appendQueryParameter("property_id", propertyId != null ? propertyId.toString() : "").build(), new TypeToken<ApiResponse<PropertyParcelBoundsResult>>() {}.getType());
    }
}
