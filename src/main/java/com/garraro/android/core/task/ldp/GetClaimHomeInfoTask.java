/*
 * Requests the claim status of one home, addressed by its property id in the URL path. The
 * response is parsed as ApiResponse<ClaimHomeInfo>, while the callback is typed for ClaimHomeInfo
 * itself.
 */
package com.garraro.android.core.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.model.homes.claimHome.ClaimHomeInfo;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

public class GetClaimHomeInfoTask extends GetApiResponsePayloadTask<ClaimHomeInfo> {
    private static final String beginPath = "/stingray/do/homeSettings/api/";
    private static final String endPath = "/hasClaim";

    public GetClaimHomeInfoTask(final Context c, final Callback<ClaimHomeInfo> callback, final IHome home) {
        super(c, callback, new TypeToken<ApiResponse<ClaimHomeInfo>>() {}.getType());
        final Long propertyId = home.getPropertyId();
        // The path is built by string concatenation. A property id of 123 yields
        // /stingray/do/homeSettings/api/123/hasClaim.
        this.uri = new Uri.Builder().scheme("https").path(beginPath + propertyId + endPath).build();
    }
}
