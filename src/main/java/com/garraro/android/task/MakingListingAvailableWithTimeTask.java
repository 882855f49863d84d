/*
 * Asks the makeListingAvailableWithTime admin testability endpoint to make a listing available
 * between a start and an end time, reading the reply as an ApiResponse of String. The constructor
 * stores all inputs, and they become form fields only when getPostData runs. The request therefore
 * carries exactly the values given at construction.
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

public class MakingListingAvailableWithTimeTask extends GetApiResponseTask<String> {

    private final String listingId;
    private final String startTime;
    private final String endTime;
    /**
     * A boxed Boolean. getPostData calls toString on it, so it must be non-null by the time the
     * form is built.
     */
    private final Boolean prepareForBin;
    private final String customerLoginId;

    public MakingListingAvailableWithTimeTask(Context context, Callback<ApiResponse<String>> callback, String listingId, String startTime, String endTime, Boolean prepareForBin, String customerLoginId) {
        super(context, callback, new TypeToken<ApiResponse<String>>(){}.getType());

        this.listingId = listingId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.prepareForBin = prepareForBin;
        this.customerLoginId = customerLoginId;

        this.uri = new Uri.Builder().scheme("https").path("/tools/api/admin/testability/homeAvailability/makeListingAvailableWithTime")
                .build();
    }

    @Override
    public PostData getPostData() {
        // customerLoginId is sent under the field name loginId. The other fields keep their own
        // names.
        return new PostData.FormBuilder()
                .add("listingId", this.listingId)
                .add("startTime", this.startTime)
                .add("endTime", this.endTime)
                .add("prepareForBin", this.prepareForBin.toString())
                .add("loginId", this.customerLoginId)
                .build();
    }

    @Override
    public ApiResponse<String> call() throws Exception {
        Logger.v("redfin", "Attempting to make listing available");
        return super.call();
    }
}
