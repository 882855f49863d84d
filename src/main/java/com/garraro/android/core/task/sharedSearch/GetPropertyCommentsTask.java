/*
 * Fetches comment information for one property as a PropertyCommentsInfo payload. The short
 * constructor pulls the application context from the dependency entry point. The full constructor
 * passes the response type to the superclass and builds the query from the property id, a reply
 * flag and an optional login group.
 */
package com.garraro.android.core.task.sharedSearch;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.domain.model.home.PropertyCommentsInfo;

public class GetPropertyCommentsTask extends GetApiResponsePayloadTask<PropertyCommentsInfo> {

    public GetPropertyCommentsTask(
            Callback<PropertyCommentsInfo> callback,
            Long propertyId,
            Long loginGroupId,
            boolean includeReplies
    ) {
        this(
                GenericEntryPointsKt.getDependency().getApplication().getApplicationContext(),
                callback,
                propertyId,
                loginGroupId,
                includeReplies
        );
    }

    public GetPropertyCommentsTask(Context context,
                                   Callback<PropertyCommentsInfo> callback,
                                   Long propertyId,
                                   Long loginGroupId,
                                   boolean includeReplies) {
        super(context, callback, new TypeToken<ApiResponse<PropertyCommentsInfo>>(){}.getType());

        final Uri.Builder uriBuilder = new Uri.Builder()
                .path("/stingray/api/v1/home/details/propertyCommentsInfo")
                .appendQueryParameter(
                        "propertyId",
                        propertyId != null ? propertyId.toString() : "")
                .appendQueryParameter("headCommentsOnly", String.valueOf(!includeReplies));

        // Negative values such as -1 leave out the group filter. For example, loginGroupId 5
        // appends loginGroupId=5.
        if (loginGroupId != null && loginGroupId > -1) {
            uriBuilder.appendQueryParameter("loginGroupId", String.valueOf(loginGroupId));
        }
        this.uri = uriBuilder.build();
    }
}
