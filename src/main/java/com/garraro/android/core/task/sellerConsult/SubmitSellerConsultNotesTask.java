/*
 * Posts updated customer notes for a seller consultation and hands the resulting
 * ApiResponse<String> to the caller's callback. The constructor stores a SellerConsultNotesParams
 * by reference and sets the request path. getPostData reads those params only when it runs, so
 * their values at that moment decide the form.
 */
package com.garraro.android.core.task.sellerConsult;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class SubmitSellerConsultNotesTask extends GetApiResponseTask<String> {

    private final SellerConsultNotesParams params;

    private static final String SUBMIT_NOTES_URL =
            "/stingray/do/update-seller-consultation-notes";

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so the full ApiResponse<String>
     * type reaches the superclass instead of a bare ApiResponse.
     */
    private static final Type expectedResponseType =
            new TypeToken<ApiResponse<String>>(){ }.getType();


    public SubmitSellerConsultNotesTask(
            Context context,
            SellerConsultNotesParams params,
            Callback<ApiResponse<String>> callback
    ) {
        super(context, callback, expectedResponseType);

        this.params = params;
        // Only a path is set here, with no scheme or host.
        this.uri = new Uri.Builder().path(SUBMIT_NOTES_URL).build();
    }

    @Override
    public PostData getPostData() {
        return params.getPostData();
    }

    public static class SellerConsultNotesParams{

        private Long dealId;
        private Long agentRequestId;
        private String customerNotes;

        /**
         * Each field is added only when non-null, so a params object with no setters called yields
         * an empty form. For example, dealId 7 with nothing else set gives just dealId=7.
         */
        public PostData getPostData() {
            final PostData.FormBuilder formBuilder = new PostData.FormBuilder();
            if (dealId != null) {
                formBuilder.add("dealId", dealId.toString());
            }

            if (agentRequestId != null) {
                formBuilder.add("agentRequestId", agentRequestId.toString());
            }

            if (customerNotes != null) {
                formBuilder.add("customerNotes", customerNotes);
            }

            return formBuilder.build();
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
