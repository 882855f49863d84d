/*
 * Sends an email address as a query parameter to the logged-out checkout endpoint that verifies it
 * is unique. The reply is parsed as a raw ApiResponse with no declared payload type.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class CheckForUniqueEmailTask extends GetApiResponseTask{
    private static final String endpoint = "/stingray/tours/checkout/verifyLoggedOutEmailIsUnique";
    /**
     * The raw ApiResponse token names no payload type argument, so the payload is not tied to any
     * model class.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse>(){}.getType();
    private static final String EMAIL_QUERY_PARAMETER = "email";

    public CheckForUniqueEmailTask(Context context, Callback<ApiResponse> callback, String email) {
        super(context, callback, expectedResponseType);
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .appendQueryParameter(EMAIL_QUERY_PARAMETER, email)
                .build();

    }


}
