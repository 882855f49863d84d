/*
 * Sends a POST asking the server to email an owner verification for one property. call() posts the
 * property id, discards the response and returns true unless the request throws. The callback
 * given to the superclass does nothing.
 */
package com.garraro.android.task.owner;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.PostData;
import com.garraro.android.task.DoNothingCallback;
import com.garraro.android.task.HttpRequestTask;

public class SendVerificationEmailTask extends HttpRequestTask<Object> {
    private static final String urlPath = "/stingray/do/api/owner/send-verification-email";

    private final Long propertyId;

    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

    public SendVerificationEmailTask(Context context, Long propertyId) {
        super(context, new DoNothingCallback(true));
        this.uri = new Uri.Builder().path(urlPath).build();
        this.propertyId = propertyId;
    }

    @Override
    public Boolean call() throws Exception {

        // Unboxing a null propertyId here throws NullPointerException. Exceptions from the client
        // propagate out of call().
        PostData postData = new PostData.FormBuilder()
                .add("propertyId", Long.toString(propertyId))
                .build();
        apiClient.getLegacyResponseIgnoringResult(uri, postData,
                false, false);
        return true;
    }
}
