/*
 * Posts a single pushSubscribe flag to a fixed HTTPS path and expects an ApiResponse wrapping a
 * String.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class ChangePushSubscribeSettingTask extends GetApiResponseTask<String> {
    /**
     * The anonymous TypeToken subclass keeps the generic ApiResponse<String> type, which erasure
     * would otherwise drop, so the response can be parsed.
     */
    private static Type expectedReturnType = new TypeToken<ApiResponse<String>>() {}.getType();

    private boolean pushSubscribeSetting;
    private static final String PUSH_SUBSCRIBE_ALL_PATH =
            "/stingray/do/update-all-push-subscription";

    public ChangePushSubscribeSettingTask(
            Context context, Callback<ApiResponse<String>> callback, boolean pushSubscribeSetting) {
        super(
                context,
                callback,
                new Uri.Builder().scheme("https").path(PUSH_SUBSCRIBE_ALL_PATH).build(),
                expectedReturnType);
        this.pushSubscribeSetting = pushSubscribeSetting;
    }

    @Override
    public PostData getPostData() {
        // The boolean is sent as the text "true" or "false" and is the only form field.
        PostData.FormBuilder formBuilder =
                new PostData.FormBuilder().add("pushSubscribe", String.valueOf(pushSubscribeSetting));
        return formBuilder.build();
    }
}
