/*
 * Submits a phone number, the code entered for SMS verification and a boolean verification flag as
 * an HTTPS form POST, and reads the reply as an ApiResponse whose payload is an
 * SMSVerificationSubmissionResult. The constructor fixes the values and the request uri, and
 * getPostData turns them into form fields when the base task sends the request.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.tours.SMSVerificationSubmissionResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

/**
 * Creates a request for an sms verification submission (to /checkout/sms-verification/verify-code)
 */
public class SMSVerificationSubmissionTask extends GetApiResponsePayloadTask<SMSVerificationSubmissionResult> {

    private final String verificationCode;
    private final String phone;
    private final Boolean whitepagesVerificationSucceeded;

    private static final String smsVerificationSubmissionPath = "/myredfin/tours/checkout/sms-verification/verify-code";

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so the reply is parsed as
     * ApiResponse of SMSVerificationSubmissionResult rather than as a raw ApiResponse.
     */
    private static final Type expectedResponseType = new TypeToken<ApiResponse<SMSVerificationSubmissionResult>>(){}.getType();

    public SMSVerificationSubmissionTask(Context context, Callback<SMSVerificationSubmissionResult> callback,
                                         String verificationCode, String phone, Boolean whitepagesVerificationSucceeded) {
        super(context, callback, expectedResponseType);
        this.verificationCode = verificationCode;
        this.phone = phone;
        this.whitepagesVerificationSucceeded = whitepagesVerificationSucceeded;
        // Only a scheme and a path are set here, with no host and no query, since every value
        // travels in the form body.
        uri = new Uri.Builder()
                .scheme("https")
                .path(smsVerificationSubmissionPath)
                .build();
    }

    @Override
    public PostData getPostData() {
        // String.valueOf sends the Boolean flag as "true" or "false", or as the text "null" if the
        // flag was passed as null.
        return new PostData.FormBuilder()
                .add("verificationCode", verificationCode)
                .add("phone", phone)
                .add("whitepagesVerificationSucceeded", String.valueOf(whitepagesVerificationSucceeded)).build();
    }
}
