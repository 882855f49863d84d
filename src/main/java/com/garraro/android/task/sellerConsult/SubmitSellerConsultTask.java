/*
 * Submits a seller-consultation request as an https form POST and expects an ApiResponse carrying
 * a SellerConsultResult. A SellerConsultParams object holds both the form fields and the callback.
 * The task constructor pulls the callback from it for the base task, and getPostData later turns
 * the params into the form body. The params can be filled field by field through setters or copied
 * in bulk from a SellerConsultationUserData.
 */
package com.garraro.android.task.sellerConsult;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.ListingRequestType;
import com.garraro.android.model.SellerConsultResult;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.net.PostData;
import com.garraro.android.task.GetApiResponseTask;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;

public class SubmitSellerConsultTask extends GetApiResponseTask<SellerConsultResult> {

    private final static String URL = "/stingray/serviceRequest/sellerConsult/submit";
    private final static Type expectedResponseType = new TypeToken<ApiResponse<SellerConsultResult>>() {}.getType();
    private final SellerConsultParams params;

    public SubmitSellerConsultTask(Context context, SellerConsultParams params) {
        // params is dereferenced before it is stored, so a null params throws a
        // NullPointerException here.
        super(context, params.getCallback(), expectedResponseType);
        this.params = params;
        // Unlike the notes task, this uri sets the https scheme along with the path.
        this.uri = new Uri.Builder()
                .scheme("https")
                .path(URL)
                .build();
    }

    @Override
    public PostData getPostData() {
        return params.getPostData();
    }

    public static class SellerConsultParams {
        private String address;
        private Long propertyId;
        private String firstName;
        private String lastName;
        private String email;
        private String notes;
        private String zip;
        private String phone;
        private ListingRequestType listingRequestType;
        private InquirySource inquirySource;
        private boolean confirmedPartnerService;
        private Long agentId;

        /**
         * The callback is fixed at construction and is the one the task reports to. It is the only
         * final field; the others stay mutable until getPostData reads them.
         */
        private final Callback<ApiResponse<SellerConsultResult>> callback;

        public SellerConsultParams(Callback<ApiResponse<SellerConsultResult>> callback) {
            this.callback = callback;
        }

        /**
         * Copies nine of the twelve fields from the user data. inquirySource,
         * confirmedPartnerService and agentId keep their defaults of null, false and null unless
         * they are set afterwards.
         */
        public SellerConsultParams(Callback<ApiResponse<SellerConsultResult>> callback, SellerConsultationUserData userData) {
            this.callback = callback;

            setAddress(userData.getAddressOfCustomer());
            setPropertyId(userData.getPropertyId());
            setZip(userData.getZipOfCustomerProperty());
            setFirstName(userData.getFirstNameOfCustomer());
            setLastName(userData.getLastNameOfCustomer());
            setEmail(userData.getEmailOfCustomer());
            setPhone(userData.getPhoneOfCustomer());
            setNotes(userData.getCustomerNotes());
            setListingRequestType(userData.getListingRequestType());
        }

        public Callback<ApiResponse<SellerConsultResult>> getCallback() {
            return callback;
        }

        /**
         * version, phone, address and skipDisambiguationCheck are always added. The other fields
         * are added only when non-null, or, for confirmedPartnerService, only when true.
         */
        public PostData getPostData() {
            PostData.FormBuilder builder = new PostData.FormBuilder()
                    .add("version", "2")
                    .add("phone", phone)
                    .add("address", address + ", " + zip)
                    .add("skipDisambiguationCheck", Boolean.TRUE.toString());
            if (propertyId != null) {
                builder.add("propertyId", propertyId.toString());
            }
            if (firstName != null) {
                builder.add("firstName", firstName);
            }
            if (lastName != null) {
                builder.add("lastName", lastName);
            }
            if (email != null) {
                builder.add("email", email);
            }
            if (notes != null) {
                builder.add("notes", notes);
            }
            if (listingRequestType != null) {
                // The request type is sent as its numeric id via String.valueOf on getId, not as
                // its name.
                builder.add("listingRequestType", String.valueOf(listingRequestType.getId()));
            }
            if (inquirySource != null) {
                // The id is converted with toString, so getId has to return a non-null object
                // whenever an inquirySource is set.
                builder.add("inquirySource", inquirySource.getId().toString());
            }
            // A false flag is left out of the form entirely rather than sent as "false".
            if (confirmedPartnerService) {
                builder.add("confirmedPartnerService", Boolean.TRUE.toString());
            }
            if (agentId != null) {
                builder.add("agentId", agentId.toString());
            }
            return builder.build();
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPropertyId(Long propertyId) {
            this.propertyId = propertyId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setListingRequestType(ListingRequestType listingRequestType) {
            this.listingRequestType = listingRequestType;
        }

        public void setInquirySource(InquirySource inquirySource) {
            this.inquirySource = inquirySource;
        }

        public void setConfirmedPartnerService(boolean confirmedPartnerService) {
            this.confirmedPartnerService = confirmedPartnerService;
        }

        public void setAgentId(Long agentId) {
            this.agentId = agentId;
        }
    }
}
