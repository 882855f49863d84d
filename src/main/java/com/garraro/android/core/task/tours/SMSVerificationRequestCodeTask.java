/*
 * Requests an SMS verification code for a phone number during tour checkout. The constructor
 * stores the number and builds an https URI, and getPostData sends it as the single phone form
 * field. The reply is kept as a full ApiResponse wrapping an SMSVerificationRequestCodeResult.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.tours.SMSVerificationRequestCodeResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class SMSVerificationRequestCodeTask extends GetApiResponseTask<SMSVerificationRequestCodeResult> {
    @SuppressWarnings("unchecked")
    private static final Type expectedResponseType = new TypeToken<ApiResponse<SMSVerificationRequestCodeResult>>(){}.getType();
    private static final String smsVerificationRequestCodePath = "/myredfin/tours/checkout/sms-verification/handle-verification-request";
    private final String phone;

    public SMSVerificationRequestCodeTask(Context context, Callback<ApiResponse<SMSVerificationRequestCodeResult>> callback,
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
        // The phone string is sent exactly as given, with no formatting or checking in this class.
        return new PostData.FormBuilder()
                .add("phone", phone)
                .build();
    }
}
