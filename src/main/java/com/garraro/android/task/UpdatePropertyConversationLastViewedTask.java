/*
 * Builds, in the constructor, the request that updates when the user last viewed a property's
 * conversation. The request is keyed by listing id, and by login group when one is given. The
 * response is read as an untyped Object payload.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;

/**
 * Tasks for updating the time that the user last viewed the property conversation page.
 */
public class UpdatePropertyConversationLastViewedTask extends GetApiResponsePayloadTask<Object> {
    public UpdatePropertyConversationLastViewedTask(Context context, Callback<Object> callback, Long listingId, Long loginGroupId) {
        super(context, callback, new TypeToken<ApiResponse<Object>>() {
        }.getType());

        final Uri.Builder builder = new Uri.Builder()
                .path("/stingray/api/v1/home/details/propertyCommentsInfo/updateLastView")
                .appendQueryParameter("propertyId", String.valueOf(listingId));

        // The login group is sent only when it is present and not negative, e.g. -1 leaves it out
        // while 0 is sent.
        if (loginGroupId != null && loginGroupId > -1) {
            builder.appendQueryParameter("loginGroupId", String.valueOf(loginGroupId));
        }

        uri = builder.build();
    }
}
