/*
 * Posts an out-of-area signup form. The constructor stores the user's email, location, search
 * text, feedback and region fields and fixes the HTTPS path. getPostData() turns each non-null
 * field into a form entry, and call() logs the email before the base class sends the request and
 * parses an ApiResponse<String>.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.logging.Logger;

import java.lang.reflect.Type;

public class SendFeedbackTask extends GetApiResponseTask<String> {

    private static final Type expectedReturnType = new TypeToken<ApiResponse<String>>(){}.getType();

    private final String userEmail;
    private final String userZipcode;
    private final String userLatLong;
    private final String userSearchString;
    private final String userFeedbackString;
    private final String regionId;
    private final String regionType;

    public SendFeedbackTask(final Context context, Callback<ApiResponse<String>> callback, String email, String zipcode,
                            String latlong, String locationString, String feedback, String regionId, String regionType) {
        super(context, callback, SendFeedbackTask.expectedReturnType);

        this.userEmail = email;
        this.userZipcode = zipcode;
        this.userLatLong = latlong;
        this.userSearchString = locationString;
        this.userFeedbackString = feedback;
        this.regionId = regionId;
        this.regionType = regionType;

        // Only the scheme and path are set here; no authority is given.
        uri =  new Uri.Builder().scheme("https").path("/stingray/do/api-out-of-area-signup")
                .build();
    }

    @Override
    public PostData getPostData() {

        // Every field is optional. A null field is skipped, so an all-null task posts an empty
        // form, while empty strings are still sent.
        PostData.FormBuilder formBuilder = new PostData.FormBuilder();

        if (userEmail != null) {
            formBuilder.add("outOfAreaEmail", userEmail);
        }

        if (userZipcode != null) {
            formBuilder.add("outOfAreaZipCode", userZipcode);
        }

        if (userLatLong != null) {
            formBuilder.add("outOfAreaLatLong", userLatLong);
        }

        if (userSearchString != null) {
            formBuilder.add("outOfAreaLocationQuery", userSearchString);
        }

        if (userFeedbackString != null) {
            formBuilder.add("outofAreaUserFeedback", userFeedbackString);
        }

        if (regionId != null) {
            formBuilder.add("outOfAreaRegionTableId", regionId);
        }

        if (regionType != null) {
            formBuilder.add("outOfAreaRegionTypeId", regionType);
        }

        return formBuilder.build();
    }

    @Override
    public ApiResponse<String> call() throws Exception {
        // Logs the user's email at verbose level before the request runs.
        Logger.v("redfin", "Sending feedback for " + userEmail);
        return super.call();
    }
}
