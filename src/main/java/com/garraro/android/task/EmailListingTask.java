/*
 * Emails one property listing by posting the property id with the recipient, subject and body to a
 * fixed HTTPS path, expecting an ApiResponse wrapping a ResultMap.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.ResultMap;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

public class EmailListingTask extends GetApiResponseTask<ResultMap> {

    private String emailTo;
    private String emailSubject;
    private String emailMessage;
    private Long propertyId;

    public EmailListingTask(
            Context context,
            Callback<ApiResponse<ResultMap>> callback,
            Long propertyId,
            String emailTo,
            String emailSubject,
            String emailMessage) {
        super(
                context,
                callback,
                new Uri.Builder().scheme("https").path("/stingray/do/api-email-listings").build(),
                new TypeToken<ApiResponse<ResultMap>>() {}.getType());

        this.propertyId = propertyId;
        this.emailTo = emailTo;
        this.emailSubject = emailSubject;
        this.emailMessage = emailMessage;
    }
    @Override
    public PostData getPostData() {
        // Long.toString unboxes propertyId, so it must be non-null; the single id is sent as
        // selectedPropIds, and the recipient, subject and body are passed as given under to_email,
        // messageSubject and body.
        PostData.FormBuilder formBuilder =
                new PostData.FormBuilder()
                        .add("selectedPropIds", Long.toString(propertyId))
                        .add("to_email", emailTo)
                        .add("messageSubject", emailSubject)
                        .add("body", emailMessage);
        return formBuilder.build();
    }
}
