/*
 * Wraps an inline seller consultation form and the fragment it returns. It opens dialogs on that
 * fragment's activity and builds callbacks that pass network results back to the form. Each dialog
 * opener starts a transaction on the activity's support fragment manager and hands it to the
 * dialog's show with a fixed tag, with no null check on the activity. The submit callback forwards
 * every outcome, and the notes and threshold callbacks act only on a non-null result with no
 * error. The out-of-service-region callback chooses between the out-of-region handler, a submit,
 * or an error path.
 */
package com.garraro.android.util.sellerConsultation;

import androidx.fragment.app.FragmentTransaction;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.InlineSellerConsultationFormFragment;
import com.garraro.android.fragment.dialog.AddressEntryDialogFragment;
import com.garraro.android.fragment.dialog.sellerConsult.ConfirmPartnerServiceDialogFragment;
import com.garraro.android.fragment.dialog.sellerConsult.OutOfServiceRegionDialogFragment;
import com.garraro.android.model.SellerConsultResult;
import com.garraro.android.model.SellsideThresholdRoot;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.core.FragmentStateCheckedCallback;

public class InlineSellerConsultationFormUtil {
    /**
     * Taken from the form once in the constructor, so later changes to the form's fragment are not
     * seen here.
     */
    InlineSellerConsultationFormFragment formFragment;
    InlineSellerConsultationForm form;

    public InlineSellerConsultationFormUtil(InlineSellerConsultationForm inlineForm) {
        formFragment = inlineForm.getFormFragment();
        form = inlineForm;
    }

    /**
     * The entered address is handed to the dialog's factory, and show commits the transaction
     * under the given tag.
     */
    public void openOutOfServiceRegionDialog(final String originalEntryAddress) {
        OutOfServiceRegionDialogFragment outOfServiceRegionDialog = OutOfServiceRegionDialogFragment.newInstance(originalEntryAddress);
        FragmentTransaction transaction = formFragment.getRedfinActivity().getSupportFragmentManager().beginTransaction();
        outOfServiceRegionDialog.show(transaction, "outOfServiceRegionPropertyDialog");
    }

    public void openAddressEntryDialog() {
        AddressEntryDialogFragment addressEntryDialog = AddressEntryDialogFragment.IntentBuilder.newInstance(null); // no address potentially available yet
        FragmentTransaction transaction = formFragment
                .getRedfinActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        addressEntryDialog.show(transaction, "AddressEntryDialogFragment");
    }

    public void openPartnerServiceConfirmationDialog(final String addr) {
        ConfirmPartnerServiceDialogFragment dialog = ConfirmPartnerServiceDialogFragment.IntentBuilder.newInstance(addr);
        FragmentTransaction transaction = formFragment
                .getRedfinActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        dialog.show(transaction, "inlineSellerConsultationPartnerServiceConfirmationDialog");
    }

    /**
     * Passes both the result and the error through unchecked, so the form decides how a null
     * response or a failure is handled.
     */
    public Callback<ApiResponse<SellerConsultResult>> getPostSubmitCallback() {
        return new FragmentStateCheckedCallback<ApiResponse<SellerConsultResult>>(formFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, ApiResponse<SellerConsultResult> result, Throwable caught) {
                form.handleSubmissionResponse(result, caught);
            }
        };
    }

    /**
     * Only a non-null response with no error reaches the form; failures and null responses are
     * dropped without any call.
     */
    public Callback<ApiResponse<String>> getSubmitNotesCallback() {
        return new FragmentStateCheckedCallback<ApiResponse<String>>(formFragment) {
            @Override
            public void handleCallback(
                    AbstractRedfinActivity activity, ApiResponse<String> result, Throwable caught) {
                if (result != null && caught == null) {
                    form.handleSuccessfulNoteSubmission();
                }
            }
        };
    }

    /**
     * Uses the same filter as the notes callback: the threshold is applied only on success, and
     * otherwise nothing happens.
     */
    public Callback<SellsideThresholdRoot> getSellsideThresholdCallback() {
        return new FragmentStateCheckedCallback<SellsideThresholdRoot>(formFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, SellsideThresholdRoot result, Throwable caught) {
                if (result != null && caught == null) {
                    form.handleThresholdResponse(result);
                }
            }
        };
    }

    /**
     * The address is captured when the callback is built, so the out-of-region handler receives
     * the address that was actually checked.
     */
    public Callback<Boolean> getOutOfServiceRegionCallback(final String checkedEntryAddr) {

        return new FragmentStateCheckedCallback<Boolean>(formFragment) {
            @Override
            public void handleCallback(AbstractRedfinActivity activity, Boolean result, Throwable caught) {
                // A null answer is treated as in-region and submits, as the consult button does. A
                // failed check restores the button and shows the error.
                if (result != null && caught == null) {
                    // True means the property is outside the service region: for example, true
                    // calls the out-of-region handler with checkedEntryAddr, while false submits.
                    if (Boolean.TRUE.equals(result)) {
                        // show the error dialog
                        form.handleOutOfServiceRegionProperty(checkedEntryAddr);
                    } else {
                        // else, proceed as normal
                        form.submitSellerConsult();
                    }
                } else if (caught != null) {
                    // Cancels the pre-submission loading state first, then reports the error.
                    form.cancelPreSubmissionLoadingState();
                    form.handleSubmissionError();
                } else {
                    form.submitSellerConsult();
                }
            }
        };
    }
}
