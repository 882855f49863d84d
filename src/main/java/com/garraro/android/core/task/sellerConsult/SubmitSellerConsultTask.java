/*
 * Submits a seller consultation request and reports a SellerConsultResult through the callback
 * carried inside the params. SellerConsultParams is filled either field by field through setters,
 * or in one step from a SellerConsultationUserData form. The task's constructor takes the callback
 * from the params, keeps the params and sets the URL. getPostData converts the params into form
 * fields on demand. Because the params are kept by reference, changes made to them after the task
 * is built still reach the form.
 */
package com.garraro.android.core.task.sellerConsult;

import android.content.Context;
import android.net.Uri;

import com.google.gson.reflect.TypeToken;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.ListingRequestType;
import com.garraro.android.core.model.SellerConsultResult;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.GetApiResponseTask;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;

public class SubmitSellerConsultTask extends GetApiResponseTask<SellerConsultResult> {

    private final SellerConsultParams params;

    private static final String URL = "/stingray/serviceRequest/sellerConsult/submit";

    private static final Type expectedResponseType =
            new TypeToken<ApiResponse<SellerConsultResult>>(){ }.getType();

    /**
     * params must be non-null, since its callback is read first for the superclass call; the same
     * object later supplies the form.
     */
    public SubmitSellerConsultTask(Context context, SellerConsultParams params) {
        super(context, params.getCallback(), expectedResponseType);

        this.params = params;
        // The builder sets an https scheme and a path but no host.
        this.uri = new Uri.Builder().scheme("https").path(URL).build();
    }

    @Override
    public PostData getPostData() {
        return params.getPostData();
    }

    public static class SellerConsultParams {

        /**
         * Final and fixed at construction, so each params object is tied to one callback, which
         * the task hands to its superclass.
         */
        private final Callback<ApiResponse<SellerConsultResult>> callback;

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

        public SellerConsultParams(Callback<ApiResponse<SellerConsultResult>> callback){
            this.callback = callback;
        }

        /**
         * Copies address, property id, zip, names, email, phone, notes and listing request type
         * from the form. inquirySource, agentId and confirmedPartnerService stay at null, null and
         * false unless their setters are called afterwards.
         */
        public SellerConsultParams(
                Callback<ApiResponse<SellerConsultResult>> callback,
                SellerConsultationUserData srForm) {
            this.callback = callback;

            setAddress(srForm.getAddressOfCustomer());
            setPropertyId(srForm.getPropertyId());
            setZip(srForm.getZipOfCustomerProperty());
            setFirstName(srForm.getFirstNameOfCustomer());
            setLastName(srForm.getLastNameOfCustomer());
            setEmail(srForm.getEmailOfCustomer());
            setPhone(srForm.getPhoneOfCustomer());
            setNotes(srForm.getCustomerNotes());

            setListingRequestType(srForm.getListingRequestType());
        }

        public Callback<ApiResponse<SellerConsultResult>> getCallback() {
            return callback;
        }

        /**
         * version, phone, address and skipDisambiguationCheck are added on every call, with
         * version fixed at 2 and skipDisambiguationCheck at true. Every other field is added only
         * when set.
         */
        public PostData getPostData(){
            // Address and zip are joined into one field: address "12 Oak St" and zip "98101" give
            // "12 Oak St, 98101". A null part is written as the text null by Java string
            // concatenation.
            PostData.FormBuilder formBuilder = new PostData.FormBuilder()
                    .add("version", "2")
                    .add("phone", phone)
                    .add("address", address + ", " + zip)
                    .add("skipDisambiguationCheck", Boolean.TRUE.toString());

            if (propertyId != null) {
                formBuilder.add("propertyId", propertyId.toString());
            }

            if (firstName != null) {
                formBuilder.add("firstName", firstName);
            }

            if (lastName != null) {
                formBuilder.add("lastName", lastName);
            }

            if (email != null) {
                formBuilder.add("email", email);
            }

            if (notes != null){
                formBuilder.add("notes", notes);
            }

            if (listingRequestType != null){
                // The listing request type is sent as the string form of its numeric getId value,
                // not as the object itself.
                formBuilder.add("listingRequestType", String.valueOf(listingRequestType.getId()));
            }

            if (inquirySource != null) {
                // Here getId returns an object, which is converted with toString.
                formBuilder.add("inquirySource", inquirySource.getId().toString());
            }

            // A false flag omits the field entirely rather than sending false.
            if (confirmedPartnerService) {
                formBuilder.add("confirmedPartnerService", Boolean.TRUE.toString());
            }

            if (agentId != null) {
                formBuilder.add("agentId", agentId.toString());
            }

            return formBuilder.build();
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
