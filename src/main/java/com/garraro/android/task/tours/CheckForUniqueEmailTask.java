/*
 * Checks with the server that an email is unique for a logged-out checkout. The address goes in
 * the email query parameter of an https uri, and the reply is read as a raw ApiResponse with no
 * typed payload.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class CheckForUniqueEmailTask extends GetApiResponseTask {
    private static final String endpoint = "/stingray/tours/checkout/verifyLoggedOutEmailIsUnique";
    private static final Type expectedResponseType = new TypeToken<ApiResponse>(){}.getType();
    private static final String EMAIL_QUERY_PARAMETER = "email";

    public CheckForUniqueEmailTask(Context context, Callback<ApiResponse> callback, String email) {
        super(context, callback, expectedResponseType);
        // appendQueryParameter percent-encodes the address, so characters such as @ and + are
        // escaped rather than sent as-is.
        uri = new Uri.Builder()
                .scheme("https")
                .path(endpoint)
                .appendQueryParameter(EMAIL_QUERY_PARAMETER, email)
                .build();
    }
}
