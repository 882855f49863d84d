/*
 * Submits an SMS verification code with its phone number and a flag, and decodes an
 * SMSVerificationSubmissionResult payload. The constructor stores the three values and sets an
 * https path, and getPostData posts them together as form fields. It posts the same phone field as
 * the request-code task, to the sibling verify-code path.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class SMSVerificationSubmissionTask extends GetApiResponsePayloadTask<SMSVerificationSubmissionResult> {
    private static final String smsVerificationSubmissionPath = "/myredfin/tours/checkout/sms-verification/verify-code";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<SMSVerificationSubmissionResult>>() {
    }.getType();
    private final String verificationCode;
    private final String phone;
    /**
     * Boxed, so it can be null; String.valueOf then posts the text "null" instead of "true" or
     * "false".
     */
    private final Boolean whitepagesVerificationSucceeded;

    public SMSVerificationSubmissionTask(
            Context context,
            Callback<SMSVerificationSubmissionResult> callback,
            String verificationCode,
            String phone,
            Boolean whitepagesVerificationSucceeded) {

        super(context, callback, expectedResponseType);
        this.verificationCode = verificationCode;
        this.phone = phone;
        this.whitepagesVerificationSucceeded = whitepagesVerificationSucceeded;
        uri = new Uri.Builder()
                .scheme("https")
                .path(smsVerificationSubmissionPath)
                .build();
    }

    @Override
    public PostData getPostData() {
        // The two strings are passed as given; only the flag is converted to text.
        return new PostData.FormBuilder()
                .add("verificationCode", verificationCode)
                .add("phone", phone)
                .add("whitepagesVerificationSucceeded", String.valueOf(whitepagesVerificationSucceeded))
                .build();
    }
}
