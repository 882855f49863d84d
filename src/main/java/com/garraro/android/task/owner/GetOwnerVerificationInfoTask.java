/*
 * Builds a GET request that fetches owner-verification info for one property, optionally including
 * nearby owners. The parent gets the ApiResponse wrapper type and the callback gets the bare
 * OwnerVerificationInfo.
 */
package com.garraro.android.task.owner;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.OwnerVerificationInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

public class GetOwnerVerificationInfoTask extends GetApiResponsePayloadTask<OwnerVerificationInfo> {

    public GetOwnerVerificationInfoTask(Context ctx, Callback<OwnerVerificationInfo> callback, Long propertyId, Boolean includeNearbyOwners) {
        super(ctx, callback, new TypeToken<ApiResponse<OwnerVerificationInfo>>() { }.getType());
        // String.valueOf turns a null argument into the text "null" instead of failing, so a null
        // propertyId or includeNearbyOwners is still sent in that form.
        uri = new Uri.Builder()
                .path("/stingray/do/api/owner/get-info")
                .appendQueryParameter("propertyId", String.valueOf(propertyId))
                .appendQueryParameter("includeNearbyOwners", String.valueOf(includeNearbyOwners))
                .build();
    }

}
