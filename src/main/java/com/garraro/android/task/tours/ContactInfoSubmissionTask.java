/*
 * Submits tour checkout contact info. The constructor keeps the CreateTourForm and sets an https
 * path. getPostData serializes that form to JSON with the inherited gson instance and sends it as
 * one form field beside three fixed values. The reply payload is decoded as
 * ContactInfoSubmissionResult.
 */
package com.garraro.android.task.tours;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.Login;
import com.garraro.android.model.tours.ContactInfoSubmissionResult;
import com.garraro.android.model.tours.CreateTourForm;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponsePayloadTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class ContactInfoSubmissionTask extends GetApiResponsePayloadTask<ContactInfoSubmissionResult> {
    private static final String submitContactInfo = "/stingray/tours/checkout/handleContactInfoSubmission";
    private static final Type expectedResponseType = new TypeToken<ApiResponse<ContactInfoSubmissionResult>>(){}.getType();
    /**
     * Only the reference is kept, and it is serialized when getPostData runs. Any changes made to
     * this form after construction therefore end up in the request.
     */
    private final CreateTourForm tourForm;

    public ContactInfoSubmissionTask(
            Context context,
            Login login,
            CreateTourForm form,
            Callback<ContactInfoSubmissionResult> callback) {

        super(context, callback, expectedResponseType);
        this.tourForm = form;
        uri = new Uri.Builder()
                .scheme("https")
                .path(submitContactInfo)
                .build();
    }

    @Override
    public PostData getPostData() {
        // formData holds the whole form as JSON text. The other three fields are constants: the
        // two flags render as "true", and inquirySource is the id of the date-picker tour checkout
        // source.
        return new PostData.FormBuilder()
                .add("formData", gson.toJson(tourForm))
                .add("returnConfirmationJSONData", Boolean.TRUE.toString())
                .add("fromMobile", Boolean.TRUE.toString())
                .add("inquirySource", InquirySource.LDP_DATEPICKER_TOUR_CHECKOUT_PAGE.getId().toString())
                .build();
    }
}
