/*
 * Opens the form's dialogs on the hosting activity's fragment manager and builds the callbacks
 * that network tasks use to report back to an InlineSellerConsultationForm. Every callback is a
 * FragmentStateCheckedCallback tied to the form's fragment. Each callback forwards its result to a
 * public handler on the form, which owns every view and data change.
 */
package com.garraro.android.core.util.sellerConsultation;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.InlineSellerConsultationFormFragment;
import com.garraro.android.core.fragment.dialog.AddressEntryDialogFragment;
import com.garraro.android.core.fragment.dialog.sellerConsult.ConfirmPartnerServiceDialogFragment;
import com.garraro.android.core.fragment.dialog.sellerConsult.OutOfServiceRegionDialogFragment;
import com.garraro.android.core.model.SellerConsultResult;
import com.garraro.android.core.model.SellsideThresholdRoot;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;

//Dialog handling and network request callbacks for the inline seller consultation form
public class InlineSellerConsultationFormUtil {

    /**
     * Taken from the form at construction, so the form must set its fragment before creating this
     * util.
     */
    InlineSellerConsultationFormFragment formFragment;

    InlineSellerConsultationForm form;

    public InlineSellerConsultationFormUtil(InlineSellerConsultationForm form) {
        formFragment = form.getFormFragment();
        this.form = form;
    }

    public void openOutOfServiceRegionDialog(String postalCode) {
        // Each dialog is shown through a new transaction under a fixed tag.
        OutOfServiceRegionDialogFragment dialog = OutOfServiceRegionDialogFragment.newInstance(postalCode);
        dialog.show(formFragment.getRedfinActivity().getSupportFragmentManager()
                        .beginTransaction(),
                "outOfServiceRegionPropertyDialog");
    }

    public void openAddressEntryDialog() {
        // The address dialog is created with no initial address.
        AddressEntryDialogFragment builder = AddressEntryDialogFragment.IntentBuilder.newInstance(null);
        builder.show(formFragment.getRedfinActivity().getSupportFragmentManager()
                        .beginTransaction(),
                "AddressEntryDialogFragment");
    }

    public void openPartnerServiceConfirmationDialog(String listingFeeMessage) {
        // The fee message is built by the form from userData.
        ConfirmPartnerServiceDialogFragment builder = ConfirmPartnerServiceDialogFragment.IntentBuilder.newInstance(listingFeeMessage);
        builder.show(formFragment.getRedfinActivity().getSupportFragmentManager().beginTransaction(), "inlineSellerConsultationPartnerServiceConfirmationDialog");
    }

    public Callback<ApiResponse<SellerConsultResult>> getPostSubmitCallback() {
        // Every response, success or failure, goes to handleSubmissionResponse, which does its own
        // failure checks.
        return new FragmentStateCheckedCallback<ApiResponse<SellerConsultResult>>(formFragment) {
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<SellerConsultResult> response, Throwable t) {
                form.handleSubmissionResponse(response, t);
            }
        };
    }

    public Callback<ApiResponse <String>> getSubmitNotesCallback() {
        return new FragmentStateCheckedCallback<ApiResponse<String>>(formFragment) {
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<String> response, Throwable t) {
                // Only success is forwarded; an error or a null response leads to no call on the
                // form.
                if (response != null && t == null) {
                    form.handleSuccessfulNoteSubmission();
                }
            }
        };
    }

    public Callback<SellsideThresholdRoot> getSellsideThresholdCallback() {
        return new FragmentStateCheckedCallback<SellsideThresholdRoot>(formFragment) {
            public void handleCallback(AbstractRedfinActivity activity, SellsideThresholdRoot thresholdResponse, Throwable t) {
                // Null responses and errors are dropped, so the form receives no call for them.
                if (thresholdResponse != null && t == null) {
                    form.handleThresholdResponse(thresholdResponse);
                }
            }
        };
    }

    /**
     * The postal code is captured so it can be passed on to the region dialog.
     */
    public Callback<Boolean> getOutOfServiceRegionCallback(String postalCode) {
        return new FragmentStateCheckedCallback<Boolean>(formFragment) {
            public void handleCallback(AbstractRedfinActivity activity, Boolean outOfServiceRegion, Throwable t) {
                // The branching matches the CTA listener: TRUE opens the region dialog, and FALSE or
                // a null result submits. An error restores the button and shows the error.
                if (outOfServiceRegion != null && t == null) {
                    if (Boolean.TRUE.equals(outOfServiceRegion)) {
                        form.handleOutOfServiceRegionProperty(postalCode);
                    }
                    else {
                        form.submitSellerConsult();
                    }
                }
                else if (t != null) {
                    form.cancelPreSubmissionLoadingState();
                    form.handleSubmissionError();
                }
                else {
                    form.submitSellerConsult();
                }
            }
        };
    }
}
