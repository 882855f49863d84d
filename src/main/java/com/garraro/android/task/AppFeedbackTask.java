/*
 * Posts the user's app feedback as a form to the feedback endpoint and expects an ApiResponse
 * wrapping a string. The form carries the sender address, a body with device details appended, and
 * a subject stamped with the current local time.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Util;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Task that sends the user's feedback on the app to Redfin.
 */
public class AppFeedbackTask extends GetApiResponseTask<String> {

    private static final Type expectedReturnType = new TypeToken<ApiResponse<String>>() {
    }.getType();

    private final String email;
    private final String body;

    public AppFeedbackTask(Context context, Callback<ApiResponse<String>> callback, String email, String body) {
        super(context, callback, expectedReturnType);
        // An address that fails Util.isValidEmail is sent as an empty sender rather than rejected,
        // so the feedback still goes out.
        this.email = (Util.isValidEmail(email)) ? email : "";
        this.body = body;
        uri = new Uri.Builder().scheme("https").path("/stingray/do/api-android-app-feedback").build();
    }

    @Override
    public PostData getPostData() {
        PostData.FormBuilder formBuilder = new PostData.FormBuilder();
        formBuilder.add("sender", email);

        final Context context = this.context.get();
        // context might be null by now
        if (context != null) {
            String deviceInfo = Util.getDeviceInfoForEmail(context, appState);
            formBuilder.add("body", body + deviceInfo);
        }

        String subject = "Redfin Android Application -- " + DateFormat.format("MMM d, yyyy hh:mm:ss aa", new Date());
        formBuilder.add("subject", subject);

        return formBuilder.build();
    }
}
