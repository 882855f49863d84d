/*
 * Fetches comment info for one home, optionally for one login group. Only head comments are
 * requested unless allComments is true. The callback is typed on PropertyCommentsInfo while the
 * declared response type is ApiResponse<PropertyCommentsInfo>.
 */
package com.garraro.android.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.model.home.PropertyCommentsInfo;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

/**
 * Performs a call to `/stingray/api/v1/home/details/propertyCommentsInfo`
 * to get the comments for a specific home
 */
public class GetPropertyCommentsTask extends GetApiResponsePayloadTask<PropertyCommentsInfo> {

    public GetPropertyCommentsTask(Context context, Callback<PropertyCommentsInfo> callback, Long propertyId, Long loginGroupId, boolean allComments) {
        super(context, callback, new TypeToken<ApiResponse<PropertyCommentsInfo>>() {}.getType());
        Uri.Builder uriBuilder = new Uri.Builder()
                .path("/stingray/api/v1/home/details/propertyCommentsInfo")
                .appendQueryParameter("propertyId", propertyId != null ? propertyId.toString() : "")
                .appendQueryParameter("headCommentsOnly", String.valueOf(!allComments));
        // Null and negative group ids are left out, so -1 acts as no group.
        if (loginGroupId != null && loginGroupId > -1) {
            uriBuilder.appendQueryParameter("loginGroupId", String.valueOf(loginGroupId));
        }
        this.uri = uriBuilder.build();
    }

    public GetPropertyCommentsTask(Callback<PropertyCommentsInfo> callback, Long propertyId, Long loginGroupId, boolean allComments) {
        // Takes the application context from the dependency graph for callers that have no
        // Context.
        this(GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(), callback, propertyId, loginGroupId, allComments);
    }
}
