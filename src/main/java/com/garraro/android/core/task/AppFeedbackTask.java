/*
 * Posts a user's feedback as a form to a fixed feedback path and parses the reply as an
 * ApiResponse of String. The constructor cleans the sender email and sets the URI. getPostData
 * builds the fields when the request is made, adding device details and a timestamped subject.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateFormat;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Util;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Posts in-app feedback, with device info appended to the body.
 */
public class AppFeedbackTask extends GetApiResponseTask<String> {
    /**
     * The TypeToken keeps the generic ApiResponse<String> type at runtime for parsing, which a
     * plain class literal would lose to erasure.
     */
    private static final Type expectedReturnType = new TypeToken<ApiResponse<String>>() {}.getType();
    private final String email;
    private final String body;

    public AppFeedbackTask(Context context, Callback<ApiResponse<String>> callback, String email, String body) {
        super(context, callback, expectedReturnType);
        // An invalid email becomes an empty sender, so the feedback is still sent rather than
        // rejected.
        this.email = !Util.isValidEmail(email) ? "" : email;
        this.body = body;
        this.uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/api-android-app-feedback")
                .build();
    }

    @Override
    public PostData getPostData() {
        PostData.FormBuilder builder = new PostData.FormBuilder();
        builder.add("sender", this.email);
        Context context = this.context.get();
        // If the context is no longer available, the body field is left out entirely rather than
        // sent without device details.
        if (context != null) builder.add("body", this.body + Util.getDeviceInfoForEmail(context, appState));
        // The timestamp is taken when the form is built, not when the task was created, and is
        // formatted with the device's clock.
        builder.add("subject", "Redfin Android Application -- " + DateFormat.format("MMM d, yyyy hh:mm:ss aa", new Date()));
        return builder.build();
    }
}
