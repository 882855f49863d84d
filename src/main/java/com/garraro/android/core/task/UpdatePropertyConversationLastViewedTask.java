/*
 * Builds a request that marks a property's comment conversation as viewed. The base class sends it
 * and hands the untyped payload to the callback.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

public class UpdatePropertyConversationLastViewedTask extends GetApiResponsePayloadTask<Object> {

    public UpdatePropertyConversationLastViewedTask(Context context, Callback<Object> callback, Long propertyId,
                                                    Long loginGroupId) {
        super(context, callback, new TypeToken<ApiResponse<Object>>() {
        }.getType());

        Uri.Builder uriBuilder = new Uri.Builder().path(
                "/stingray/api/v1/home/details/propertyCommentsInfo/updateLastView")
                .appendQueryParameter("propertyId", String.valueOf(propertyId));

        // A login group id is sent only when it is present and zero or more, so null or a negative
        // value such as -1 leaves it out.
        if (loginGroupId != null && loginGroupId > -1) {
            uriBuilder.appendQueryParameter("loginGroupId", String.valueOf(loginGroupId));
        }

        uri = uriBuilder.build();
    }
}
