/*
 * Posts a single form field, emailUnsubscribe, as the string true or false to the
 * update-all-email-subscription endpoint and expects an ApiResponse wrapping a string. Unlike the
 * sibling tasks that assign uri after construction, this one passes the URI straight into the
 * superclass constructor.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

/**
 * Task to change whether or not a user should receive any emails from Redfin.
 */
public class ChangeEmailUnsubscribeSettingTask extends GetApiResponseTask<String> {

    private static final Type expectedReturnType = new TypeToken<ApiResponse<String>>() { }.getType();

    private final boolean emailUnsubscribeSetting;

    public ChangeEmailUnsubscribeSettingTask(Context context, Callback<ApiResponse<String>> callback,
            boolean emailUnsubscribeSetting) {
        super(context, callback,
                new Uri.Builder().scheme("https").path("/stingray/do/update-all-email-subscription").build(),
                expectedReturnType);
        this.emailUnsubscribeSetting = emailUnsubscribeSetting;
    }

    @Override
    public PostData getPostData() {
        // Boolean.valueOf(...).toString() yields exactly "true" or "false", so the server always
        // receives one of those two lowercase literals.
        return new PostData.FormBuilder()
                .add("emailUnsubscribe", Boolean.valueOf(emailUnsubscribeSetting).toString())
                .build();
    }
}
