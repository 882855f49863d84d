/*
 * Posts a listing ID to the makeListingAvailable admin testability endpoint and parses the reply
 * as an ApiResponse of Login. The constructor fixes the endpoint, getPostData sends listingId as
 * the only form field, and call logs before delegating to the parent.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.Login;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

public class MakingListingAvailableTask extends GetApiResponseTask<Login> {

    private final String listingId;

    public MakingListingAvailableTask(Context context, Callback<ApiResponse<Login>> callback,
                           String listingId) {
        // A fresh TypeToken is built for each task rather than cached in a static field.
        super(context, callback, new TypeToken<ApiResponse<Login>>(){}.getType());
        this.listingId = listingId;

        this.uri = new Uri.Builder().scheme("https").path("/tools/api/admin/testability/homeAvailability/makeListingAvailable")
                .build();
    }

    @Override
    public PostData getPostData() {
        return new PostData.FormBuilder()
                .add("listingId", this.listingId)
                .build();
    }

    @Override
    public ApiResponse<Login> call() throws Exception {
        Logger.v("redfin", "Attempting to create account");
        return super.call();
    }
}
