/*
 * Calls a fixed https checkout endpoint that adds no query or body of its own, and decodes the
 * reply's payload as MarkUserHasAgentNotOpenResult.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.tours.MarkUserHasAgentNotOpenResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class MarkUserHasAgentNotOpenTask extends GetApiResponsePayloadTask<MarkUserHasAgentNotOpenResult> {
    private static final String markUserHasAgentNotOpenPath = "/stingray/tours/checkout/markUserHasAgentNotOpen";
    /**
     * The payload base class gets the full ApiResponse wrapper type, while the callback is typed
     * on the unwrapped result alone.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<MarkUserHasAgentNotOpenResult>>(){}.getType();

    public MarkUserHasAgentNotOpenTask(Context context, Callback<MarkUserHasAgentNotOpenResult> callback){
        super(context, callback, expectedResponseType);
        uri = new Uri.Builder()
                .scheme("https")
                .path(markUserHasAgentNotOpenPath)
                .build();
    }
}
