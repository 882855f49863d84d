/*
 * Asks the server to send a verification email by passing the fixed path and response type to the
 * base class, which builds, sends and parses the request into VerifyEmailResponse.
 */
package com.garraro.android.core.task;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.VerifyEmailResponse;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class VerifyEmailTask extends GetApiResponseTask<VerifyEmailResponse> {

    private static final Type expectedResponseType = new TypeToken<ApiResponse<VerifyEmailResponse>>(){}.getType();

    public VerifyEmailTask(Context context, Callback<ApiResponse<VerifyEmailResponse>> callback) {
        super(context, callback, "/myredfin/json/send-verification-email", expectedResponseType);
    }
}
