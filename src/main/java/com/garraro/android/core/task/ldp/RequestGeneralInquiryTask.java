/*
 * Submits a general inquiry form. The caller fills a chained parameter object, and getPostData
 * turns it into form fields. Two fixed fields are always sent, and every other field is sent only
 * when it has been set. The reply is parsed as ApiResponse<GeneralInquirySubmissionResponse> and
 * passed to the callback.
 */
package com.garraro.android.core.task.ldp;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.GeneralInquirySubmissionResponse;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

public class RequestGeneralInquiryTask extends GetApiResponseTask<GeneralInquirySubmissionResponse> {
    GeneralInquiryFormParams formParams;

    public RequestGeneralInquiryTask(final Context context,
                                     final Callback<ApiResponse<GeneralInquirySubmissionResponse>> callback,
                                     final GeneralInquiryFormParams formParams
    ) {
        super(
            context,
            callback,
            new Uri.Builder()
                    .path("/stingray/do/general-inquiry-form/submit/")
                    .build(),
            new TypeToken<ApiResponse<GeneralInquirySubmissionResponse>>() {}.getType()
        );
        this.formParams = formParams;
    }

    @Override
    public PostData getPostData() {
        return formParams.getPostData();
    }

    /**
     * Mutable builder for the form. Every with-method overwrites its field and returns this, so
     * calls can be chained, and any field left unset stays null.
     */
    public static class GeneralInquiryFormParams {
        String name;
        String phoneNumber;
        String questionText;
        String address;
        Long propertyId;
        Long agentId;
        InquirySource inquirySource;

        public GeneralInquiryFormParams withAddress(String address) {
            this.address = address;
            return this;
        }

        public GeneralInquiryFormParams withName(String name) {
            this.name = name;
            return this;
        }

        public GeneralInquiryFormParams withQuestionText(String questionText) {
            this.questionText = questionText;
            return this;
        }

        public GeneralInquiryFormParams withPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public GeneralInquiryFormParams withPropertyId(Long propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public GeneralInquiryFormParams withAgentId(Long agentId) {
            this.agentId = agentId;
            return this;
        }

        public GeneralInquiryFormParams withInquirySource(InquirySource inquirySource) {
            this.inquirySource = inquirySource;
            return this;
        }

        /**
         * Field names on the wire differ from the Java names: the question text goes out as
         * notesForAgent and the address as locationString.
         */
        public PostData getPostData() {
            PostData.FormBuilder formBuilder = new PostData.FormBuilder()
                    .add("version", "1")
                    .add("returnAvgResponseTime", "true");
            if (questionText != null) {
                // When both are set, the name is appended after a blank line, a "--" line and
                // another blank line, prefixed with "Name Entered by User: ". A name set without
                // any question text is not sent at all.
                formBuilder.add("notesForAgent", name != null ? questionText + "\n\n--\n\nName Entered by User: " + name : questionText);
            }
            if (phoneNumber != null) {
                formBuilder.add("phoneNumber", phoneNumber);
            }
            if (address != null) {
                formBuilder.add("locationString", address);
            }
            if (propertyId != null) {
                formBuilder.add("propertyId", String.valueOf(propertyId));
            }
            if (agentId != null) {
                formBuilder.add("agentId", String.valueOf(agentId));
            }
            if (inquirySource != null) {
                // The inquiry source is sent as its numeric id.
                formBuilder.add("inquirySource", String.valueOf(inquirySource.getId()));
            }
            return formBuilder.build();
        }
    }
}
