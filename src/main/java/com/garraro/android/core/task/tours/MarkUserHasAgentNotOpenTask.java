/*
 * Calls a checkout endpoint that has no parameters of its own and decodes the reply as a
 * MarkUserHasAgentNotOpenResult payload. The constructor builds the whole https URI.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class MarkUserHasAgentNotOpenTask extends GetApiResponsePayloadTask<MarkUserHasAgentNotOpenResult> {
    @SuppressWarnings("unchecked")
    private static final Type expectedResponseType = new TypeToken<ApiResponse<MarkUserHasAgentNotOpenResult>>(){}.getType();
    private static final String markUserHasAgentNotOpenPath = "/stingray/tours/checkout/markUserHasAgentNotOpen";

    public MarkUserHasAgentNotOpenTask(Context context, Callback<MarkUserHasAgentNotOpenResult> callback) {
        super(context, callback, expectedResponseType);
        // No query parameters are added and this class does not override getPostData, so the path
        // alone selects the action.
        uri = new Uri.Builder()
                .scheme("https")
                .path(markUserHasAgentNotOpenPath)
                .build();
    }
}
