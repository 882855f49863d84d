/*
 * Sends an ask-an-agent request as a form POST to a fixed HTTPS path and expects an ApiResponse
 * wrapping an AskAnAgentResult. Callers fill an AskAnAgentTaskParams through chained setters, then
 * pass it to the task constructor, which takes the context and callback from it. getPostData
 * delegates to the params, so the form reflects whatever they hold when it is called.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.AskAnAgentResult;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class AskAnAgentTask extends GetApiResponseTask<AskAnAgentResult> {
    private AskAnAgentTaskParams params;

    public AskAnAgentTask(AskAnAgentTaskParams params) throws UnsupportedEncodingException {
        super(
                params.context,
                params.callback,
                new Uri.Builder().scheme("https").path("/stingray/mobile/api-ask-an-agent").build(),
                expectedResponseType);

        this.params = params;
    }

    @Override
    public PostData getPostData() {
        return params.getPostData();
    }

    /**
     * Built from an anonymous TypeToken subclass so the generic ApiResponse<AskAnAgentResult> type
     * survives erasure and can be used to parse the response.
     */
    private static final Type expectedResponseType =
            new TypeToken<ApiResponse<AskAnAgentResult>>() {}.getType();

    /**
     * Builder-style holder; each setter returns this so calls can be chained, and the context and
     * callback are fixed by the constructor.
     */
    public static class AskAnAgentTaskParams {
        /**
         * Boxed so null means not set; listingId, propertyId and inquirySourceId are optional,
         * while agentId is a primitive that stays 0 if never set.
         */
        private Long listingId;
        private Long propertyId;
        private long agentId;
        private String firstName;
        private String lastName;
        private String notesForAgent;
        private String phoneNumber;
        private String emailAddress;
        private Integer inquirySourceId;
        private boolean buyInterest;
        private boolean sellInterest;

        private Callback<ApiResponse<AskAnAgentResult>> callback;
        private Context context;

        public AskAnAgentTaskParams(
                Context context, Callback<ApiResponse<AskAnAgentResult>> callback) {
            this.context = context;
            this.callback = callback;
        }

        public AskAnAgentTaskParams setListingId(long id) {
            this.listingId = id;
            return this;
        }

        public AskAnAgentTaskParams setPropertyId(long id) {
            this.propertyId = id;
            return this;
        }

        public AskAnAgentTaskParams setAgentId(long id) {
            this.agentId = id;
            return this;
        }

        public AskAnAgentTaskParams setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public AskAnAgentTaskParams setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public AskAnAgentTaskParams setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public AskAnAgentTaskParams setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public AskAnAgentTaskParams setNotesForAgent(String notesForAgent) {
            this.notesForAgent = notesForAgent;
            return this;
        }

        public AskAnAgentTaskParams setBuyInterest(boolean buyInterest) {
            this.buyInterest = buyInterest;
            return this;
        }

        public AskAnAgentTaskParams setSellInterest(boolean sellInterest) {
            this.sellInterest = sellInterest;
            return this;
        }

        public AskAnAgentTaskParams setInquirySourceId(int inquirySourceId) {
            this.inquirySourceId = inquirySourceId;
            return this;
        }

        /**
         * Always sends the agent id, phone and email (a null becomes an empty string), notes and
         * the two interest flags as "true" or "false"; the remaining fields are added only when
         * set.
         */
        public PostData getPostData() {
            PostData.FormBuilder form =
                    new PostData.FormBuilder()
                            .add("agent_id", Long.toString(agentId))
                            .add("phoneNumber", (phoneNumber == null ? "" : phoneNumber))
                            .add("emailAddress", (emailAddress == null ? "" : emailAddress))
                            .add("notesForAgent", notesForAgent)
                            .add("requestType-buying", Boolean.toString(buyInterest))
                            .add("requestType-selling", Boolean.toString(sellInterest));

            if (listingId != null) {
                form.add("listing_id", Long.toString(listingId));
            }

            if (propertyId != null) {
                form.add("property_id", Long.toString(propertyId));
            }

            // With neither a listing nor a property id, the service type is 3 when buyInterest is
            // true and 4 otherwise, with customer action 22; for example, buyInterest false and no
            // ids gives agentServiceType 4. With either id set, it sends 14 and 23.
            if (listingId == null && propertyId == null) {
                form.add("agentServiceType", Integer.toString(buyInterest ? 3 : 4));
                form.add("customerAction", Integer.toString(22));
            } else {
                form.add("agentServiceType", Integer.toString(14));
                form.add("customerAction", Integer.toString(23));
            }

            // Names go out only as a pair; if either one is null, neither is sent.
            if (firstName != null && lastName != null) {
                form.add("firstName", firstName);
                form.add("lastName", lastName);
            }

            // Added only after setInquirySourceId has been called.
            if (inquirySourceId != null) {
                form.add("inquirySource", inquirySourceId.toString());
            }

            return form.build();
        }
    }
}
