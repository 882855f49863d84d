/*
 * Asks the server to start SMS verification for a phone number. The constructor keeps the number
 * and sets an https path, and getPostData sends it as the single phone form field. The callback
 * receives the whole ApiResponse, wrapping an SMSVerificationRequestCodeResult, rather than just
 * the payload.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class SMSVerificationRequestCodeTask extends GetApiResponseTask<SMSVerificationRequestCodeResult> {
    private static final String smsVerificationRequestCodePath = "/myredfin/tours/checkout/sms-verification/handle-verification-request";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<SMSVerificationRequestCodeResult>>() {
    }.getType();
    /**
     * Stored unchanged and read only when the form body is built.
     */
    private final String phone;

    public SMSVerificationRequestCodeTask(
            Context context,
            Callback<ApiResponse<SMSVerificationRequestCodeResult>> callback,
            String phone) {

        super(context, callback, expectedResponseType);
        this.phone = phone;
        uri = new Uri.Builder()
                .scheme("https")
                .path(smsVerificationRequestCodePath)
                .build();
    }

    @Override
    public PostData getPostData() {
        // The number is posted exactly as given, with no normalization here, so its format is up
        // to the caller.
        return new PostData.FormBuilder()
                .add("phone", phone)
                .build();
    }
}
