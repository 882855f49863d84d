/*
 * Posts a property id and a destination as a form to the owner send-verification-email path,
 * ignoring whatever the server returns. The request is made directly through an ApiClient taken
 * from the dependency entry point, and call reports true whenever that request does not throw.
 */
package com.garraro.android.core.task.owner;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.DoNothingCallback;
import com.garraro.android.core.task.HttpRequestTask;

public class SendVerificationEmailTask extends HttpRequestTask<Object> {
    private static final String urlPath = "/stingray/do/api/owner/send-verification-email";
    private final Long propertyId;
    private final String destination;

    /**
     * Field initializers run after the super constructor and before the constructor body, so the
     * client is already set when call runs.
     */
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

    public SendVerificationEmailTask(Context context,
                                     Long propertyId,
                                     String destination) {
        // The callback is fixed inside the class, so callers cannot observe the outcome through
        // it.
        super(context, new DoNothingCallback(true));
        uri = new Uri.Builder()
                .path(urlPath)
                .build();
        this.propertyId = propertyId;
        this.destination = destination;
    }

    @Override
    public Boolean call() throws Exception {
        apiClient.getLegacyResponseIgnoringResult(uri, getPostData(), false, false);
        // True means only that the request did not throw; any exception from the client propagates
        // out of call.
        return true;
    }

    @Override
    public PostData getPostData() {
        // Long.toString unboxes propertyId, so a null id throws here.
        return new PostData.FormBuilder()
                .add("propertyId", Long.toString(propertyId))
                .add("destination", destination)
                .build();
    }
}
