/*
 * Sends seller-consultation notes to the server as a form POST and expects an ApiResponse whose
 * payload deserializes as a String. The caller fills a SellerConsultNotesParams through its
 * setters and hands it to the constructor. When the base task asks for the body, getPostData
 * delegates to that params object to build the form.
 */
package com.garraro.android.task.sellerConsult;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class SubmitSellerConsultNotesTask extends GetApiResponseTask<String> {
    private final static String SUBMIT_NOTES_URL = "/stingray/do/update-seller-consultation-notes";
    /**
     * The anonymous TypeToken subclass keeps the generic argument, so the base task can
     * deserialize into ApiResponse<String> rather than a raw ApiResponse.
     */
    private final static Type expectedResponseType = new TypeToken<ApiResponse<String>>() {}.getType();
    private final SellerConsultNotesParams params;

    public SubmitSellerConsultNotesTask(Context context, SellerConsultNotesParams params, Callback<ApiResponse<String>> callback) {
        super(context, callback, expectedResponseType);
        this.params = params;
        // The uri carries only the path, with no scheme, host or query parameters.
        this.uri = new Uri.Builder()
                .path(SUBMIT_NOTES_URL)
                .build();
    }

    @Override
    public PostData getPostData() {
        return params.getPostData();
    }

    public static class SellerConsultNotesParams {
        private Long dealId;
        private Long agentRequestId;
        private String customerNotes;

        /**
         * Each field is sent only when it has been set, and unset values are left out rather than
         * sent as empty strings, so a fresh params object yields an empty form.
         */
        public PostData getPostData() {
            PostData.FormBuilder builder = new PostData.FormBuilder();
            if (dealId != null) {
                builder.add("dealId", dealId.toString());
            }
            if (agentRequestId != null) {
                builder.add("agentRequestId", agentRequestId.toString());
            }
            if (customerNotes != null) {
                builder.add("customerNotes", customerNotes);
            }
            return builder.build();
        }

        public void setDealId(Long dealId) {
            this.dealId = dealId;
        }

        public void setAgentRequestId(Long agentRequestId) {
            this.agentRequestId = agentRequestId;
        }

        public void setCustomerNotes(String customerNotes) {
            this.customerNotes = customerNotes;
        }
    }
}
