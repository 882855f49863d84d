/*
 * Loads the Facebook share setting from a fixed https path and parses the payload as a
 * FacebookSettingsResult for the callback.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.guice.Callback;
import com.garraro.android.model.FacebookSettingsResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LoadFacebookShareSettingTask extends GetApiResponsePayloadTask<FacebookSettingsResult> {
    public LoadFacebookShareSettingTask(Context context, Callback<FacebookSettingsResult> callback) {
        // getUri() and expectedReturnType are static so they can be used in the super call. The
        // type field is initialized at class load, before this constructor runs.
        super(context, callback, getUri(), expectedReturnType);
    }
    
    private static Uri getUri() {
        return new Uri.Builder()
            .scheme("https")
            .path("/stingray/do/load-facebook-share-setting")
            .build();
    }
    
    private static Type expectedReturnType = new TypeToken<ApiResponse<FacebookSettingsResult>>() {}.getType();
}
