/*
 * Submits the tour checkout contact form. The constructor stores the CreateTourForm and builds an
 * https URI. getPostData then serializes the form to JSON with the inherited gson instance and
 * adds fixed flags, and the reply is decoded as a ContactInfoSubmissionResult. The field holds a
 * reference and serialization happens in getPostData, so changes made to the form after
 * construction are included in the body.
 */
package com.garraro.android.core.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.core.model.tours.CreateTourForm;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponsePayloadTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class ContactInfoSubmissionTask extends GetApiResponsePayloadTask<ContactInfoSubmissionResult> {
    @SuppressWarnings("unchecked")
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ContactInfoSubmissionResult>>(){}.getType();
    private final static String submitContactInfo = "/stingray/tours/checkout/handleContactInfoSubmission";
    private final CreateTourForm tourForm;

    public ContactInfoSubmissionTask(Context context, Login login, CreateTourForm tourForm,
                                     Callback<ContactInfoSubmissionResult> callback) {
        super(context, callback, expectedResponseType);
        this.tourForm = tourForm;
        uri = new Uri.Builder()
                .scheme("https")
                .path(submitContactInfo)
                .build();
    }

    @Override
    public PostData getPostData() {
        // Both flags are sent as the text "true". The inquiry source is always the date-picker
        // tour checkout source, whatever the form contains.
        return new PostData.FormBuilder()
                .add("formData", gson.toJson(tourForm))
                .add("returnConfirmationJSONData", Boolean.TRUE.toString())
                .add("fromMobile", Boolean.TRUE.toString())
                .add("inquirySource", InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.getId().toString())
                .build();
    }
}
