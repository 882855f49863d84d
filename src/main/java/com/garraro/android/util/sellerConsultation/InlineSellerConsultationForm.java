/*
 * Runs an inline seller-consultation form hosted by a fragment. The user picks an address and, for
 * a free-typed address, also enters a zip code, then taps the request button. The click branches
 * on where the address came from: an autocomplete address gets a property threshold check, and a
 * typed address gets an out-of-service-region check by zip. Either check ends in
 * submitSellerConsult or in a dialog. A shared SellerConsultationUserData object is filled step by
 * step and read at submission. After a successful submission, a notes box lets the user send
 * follow-up notes keyed by the IDs stored from the response.
 */
package com.garraro.android.util.sellerConsultation;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.garraro.android.R;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.fragment.ErrorDialogFragment;
import com.garraro.android.fragment.InlineSellerConsultationFormFragment;
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.SellerConsultResult;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.model.SellsideThreshold;
import com.garraro.android.model.SellsideThresholdRoot;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.CheckPropertyUseCase;
import com.garraro.android.task.OutOfServiceRegionUseCase;
import com.garraro.android.task.sellerConsult.SubmitSellerConsultNotesTask;
import com.garraro.android.task.sellerConsult.SubmitSellerConsultTask;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class InlineSellerConsultationForm {
    private InlineSellerConsultationFormFragment formFragment;

    /**
     * Both use cases are field-injected and the constructor does not set them, so they must be in
     * place before the request button is clicked.
     */
    @Inject
    CheckPropertyUseCase checkPropertyUseCase;

    @Inject
    OutOfServiceRegionUseCase outOfServiceRegionUseCase;

    // Entry point
    EditText streetAddressField;
    EditText zipCodeField;
    Button requestConsultationCTAButton;

    // Post-submission block
    TextView submissionSuccessMessage;
    TextView nextStepsMessage;
    LinearLayout postSubmissionNotesContainer;
    Button submitNotesButton;
    TextView notesSuccessfullySubmittedMessage;
    EditText notesTextField;

    // Shared
    ProgressBar loadingSpinner;


    public InlineSellerConsultationFormFragment getFormFragment() {
        return formFragment;
    }

    LoginManager loginManager;
    InquirySource inquirySource;

    private SellerConsultationUserData userData;

    private InlineSellerConsultationFormUtil formUtil;

    private MultiStageTourCheckoutRiftTracker tracker;

    private CompositeDisposable compositeDisposable;

    /**
     * Set by onSellerConsultAddressSelected. It decides whether the zip field shows, which rule
     * formIsValid applies and which eligibility check the request click runs.
     */
    private boolean selectedNonAutoCompleteResult = false;
    /**
     * Stays false until the partner dialog reports a choice; submitSellerConsult forwards whatever
     * it holds, so a submission that skips that dialog sends false.
     */
    private boolean confirmedPartnerService = false;

    public InlineSellerConsultationForm(InlineSellerConsultationFormFragment formFragment, InquirySource inquirySource, LoginManager loginManager, MultiStageTourCheckoutRiftTracker tracker) {
        this.formFragment = formFragment;
        this.loginManager = loginManager;
        this.inquirySource = inquirySource;
        this.tracker = tracker;
        this.compositeDisposable = new CompositeDisposable();

        // populateViews must run first because the setup methods and the listener wiring below
        // dereference the view fields.
        populateViews();
        setupStreetAddressFieldBehavior();
        setupZipCodeFieldBehavior();

        requestConsultationCTAButton.setOnClickListener(requestConsultationCTAOnClickListener);
        submitNotesButton.setOnClickListener(submitNotesButtonClickListener);
        notesTextField.addTextChangedListener(notesTextFieldWatcher);
        notesTextField.setOnClickListener(view -> this.tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_NOTES_CLICK.build()));

        // Leaves only the address field and the request button visible.
        setupInitialDefaultViews();

        userData = new SellerConsultationUserData();
        formUtil = new InlineSellerConsultationFormUtil(this);

        // A logged-in user's customer info prefills userData; guests start from an empty object.
        if (loginManager.isLoggedIn()) {
            SellerConsultationUserDataUtil.setLoggedInCustomerInfo(loginManager.getCurrentLogin(), userData);
        }

        compositeDisposable = new CompositeDisposable();
        // Clearing on ON_DESTROY disposes pending eligibility checks, so their callbacks cannot
        // touch the views of a destroyed fragment.
        formFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                compositeDisposable.clear();
            }
        });
    }

    private final TextWatcher notesTextFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // nothing to do
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // nothing to do
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The submit-notes button is enabled only while the notes text is non-empty.
            submitNotesButton.setEnabled(!StringUtil.isNullOrEmpty(editable.toString()));
        }
    };

    private void populateViews() {
        // Views are looked up through the fragment's activity, not the fragment's own view, so the
        // fragment must be attached and the form layout must be in that activity's view hierarchy.
        Activity parentActivity = formFragment.getActivity();
        streetAddressField = parentActivity.findViewById(R.id.inline_scf_street_address);
        zipCodeField = parentActivity.findViewById(R.id.inline_scf_zip_code);
        requestConsultationCTAButton = parentActivity.findViewById(R.id.inline_scf_request_consultation_cta);

        submissionSuccessMessage = parentActivity.findViewById(R.id.inline_scf_submission_success_message);
        nextStepsMessage = parentActivity.findViewById(R.id.inline_scf_post_submission_next_steps_message);
        postSubmissionNotesContainer = parentActivity.findViewById(R.id.inline_scf_post_submission_notes);
        submitNotesButton = parentActivity.findViewById(R.id.inline_scf_submit_notes_button);
        notesSuccessfullySubmittedMessage = parentActivity.findViewById(R.id.inline_scf_notes_submit_success_message);
        notesTextField = parentActivity.findViewById(R.id.inline_scf_notes_text_field);

        loadingSpinner = parentActivity.findViewById(R.id.inline_scf_loading_spinner);
    }

    private void setupStreetAddressFieldBehavior() {
        // A null key listener stops typing into the field; the address arrives only through the
        // dialog and onSellerConsultAddressSelected.
        streetAddressField.setKeyListener(null);
        streetAddressField.setOnClickListener(view -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_ADDRESS_CLICK.build());
            formUtil.openAddressEntryDialog();
        });
    }

    private void setupZipCodeFieldBehavior() {
        // The error is recomputed on both focus gain and focus loss, so entering the field while
        // it is empty already shows the zip error.
        zipCodeField.setOnFocusChangeListener((View view, boolean hasFocus) -> updateZipCodeFieldErrorMessage());
    }

    private void setupInitialDefaultViews() {
        zipCodeField.setVisibility(View.GONE);
        submissionSuccessMessage.setVisibility(View.GONE);
        nextStepsMessage.setVisibility(View.GONE);
        postSubmissionNotesContainer.setVisibility(View.GONE);
        notesSuccessfullySubmittedMessage.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);

        requestConsultationCTAButton.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the post-submission block: the entry controls and spinner go, and the success,
     * next-steps and notes views appear. It also records a notes impression.
     */
    public void setupPostSuccessfulSubmissionViews() {
        requestConsultationCTAButton.setVisibility(View.GONE);
        streetAddressField.setVisibility(View.GONE);
        zipCodeField.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);
        submissionSuccessMessage.setVisibility(View.VISIBLE);
        nextStepsMessage.setVisibility(View.VISIBLE);
        postSubmissionNotesContainer.setVisibility(View.VISIBLE);
        submitNotesButton.setVisibility(View.VISIBLE);

        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_NOTES_IMPRESSION.build());
    }

    /**
     * The notes container stays visible, but its text field and button give way to the
     * confirmation message.
     */
    public void handleSuccessfulNoteSubmission() {
        loadingSpinner.setVisibility(View.GONE);
        notesSuccessfullySubmittedMessage.setVisibility(View.VISIBLE);
        notesTextField.setVisibility(View.GONE);
        submitNotesButton.setVisibility(View.GONE);

        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_NOTES_SUBMITTED_IMPRESSION.build());
    }


    private final View.OnClickListener submitNotesButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_SUBMIT_NOTES_CLICK.build());
            String customerNotes = notesTextField.getText().toString();
            // Re-checks what the enabled state already enforces; an empty note returns before any
            // loading state is shown.
            if (TextUtils.isEmpty(customerNotes)) {
                return;
            }
            showLoadingState();
            SubmitSellerConsultNotesTask.SellerConsultNotesParams notesParams = new SubmitSellerConsultNotesTask.SellerConsultNotesParams();
            // The deal and agent request IDs come from handleSubmissionResponse, so notes depend
            // on a successful consultation submission having happened first.
            notesParams.setDealId(userData.getDealId());
            notesParams.setAgentRequestId(userData.getAgentRequestId());
            notesParams.setCustomerNotes(customerNotes);
            SubmitSellerConsultNotesTask task = new SubmitSellerConsultNotesTask(formFragment.getActivity(), notesParams, formUtil.getSubmitNotesCallback());
            task.execute();
        }
    };


    /***
     * Request Consultation CTA functionality
     */
    private final View.OnClickListener requestConsultationCTAOnClickListener = view -> {
        // For autocomplete addresses the hidden zip field was cleared, so an empty zip is recorded
        // here until handleThresholdResponse overwrites it with the property's zip.
        String zipCode = zipCodeField.getText().toString();
        userData.setZipOfCustomerProperty(zipCode);

        // The submit-click event's base params are copied into a new map and then extended.
        // property_id becomes an empty string when no property ID is set.
        Map<String, String> postSubmitParams = TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_SUBMIT_CLICK.build().getParams();
        HashMap<String, String> params = new HashMap<>();
        if (postSubmitParams != null) {
            params.putAll(postSubmitParams);
        }
        params.put("property_id", userData.getPropertyId() != null
                ? String.valueOf(userData.getPropertyId())
                : "");
        params.put("zipcode", zipCode);
        params.put("postal_code", zipCode);
        params.put("country", userData.getSelectedCountry().getId());

        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_SUBMIT_CLICK.params(params).build());

        // Both error states are refreshed before validation, so an incomplete click still shows
        // feedback.
        updateStreetAddressFieldErrorMessage();
        updateZipCodeFieldErrorMessage();

        // Validation runs after tracking, so clicks on an incomplete form are still recorded.
        if (!formIsValid()) {
            return;
        }

        showLoadingState();
        // Resets the next-steps text to the default contact message; the partner path later
        // replaces it.
        nextStepsMessage.setText(this.formFragment.getString(R.string.inline_sc_post_request_contact_message));

        if (selectedNonAutoCompleteResult) {
            // For non-autocomplete results, check whether the zip code is outside the service region
            Disposable disposable = this.outOfServiceRegionUseCase.checkOutOfServiceRegion(zipCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isOutOfServiceRegion -> {
                    // Only a true emission counts as out of region; false or null goes straight to
                    // submission.
                    if (Boolean.TRUE.equals(isOutOfServiceRegion)) {
                        handleOutOfServiceRegionProperty(zipCode);
                    } else {
                        submitSellerConsult();
                    }
                    },
                    throwable -> {
                        // A failed check restores the request button and shows the generic server
                        // error dialog.
                        cancelPreSubmissionLoadingState();
                        handleSubmissionError();
                    });

            compositeDisposable.add(disposable);
        } else {
            // For autocomplete results, verify that the property is valid
            Disposable disposable = this.checkPropertyUseCase.checkProperty(userData.getPropertyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleThresholdResponse,
                    throwable -> {
                        // Same error handling as the typed-address branch.
                        cancelPreSubmissionLoadingState();
                        handleSubmissionError();
                    });

            compositeDisposable.add(disposable);
        }
    };

    /*
     * Indicates whether the form has all required fields/data so it can be submitted
     */
    public boolean formIsValid() {
        // For a typed address, validity means the zip passes Util.isValidZip. For an autocomplete
        // address, validity means a property ID is present. The street text itself is not part of
        // this check.
        return this.selectedNonAutoCompleteResult ?
            Util.isValidZip(zipCodeField.getText().toString()) :
            this.userData.getPropertyId() != null;
    }


    /***
     * Updates the UI feedback surrounding the StreetAddressField
     */
    private void updateStreetAddressFieldErrorMessage() {
        streetAddressField.setError(streetAddressField.getText().toString().isEmpty() ?
            formFragment.getString(R.string.sc_address_error) : null);
    }

    /***
     * Updates the UI feedback surrounding the zipCodeField
     */
    private void updateZipCodeFieldErrorMessage() {
        zipCodeField.setError(Util.isValidZip(zipCodeField.getText().toString()) ? null : formFragment.getString(R.string.sc_zip_error));
    }

    /**
     * Stops the spinner, stores the zip and lets formUtil show the out-of-region dialog; nothing
     * is submitted on this path.
     */
    public void handleOutOfServiceRegionProperty(String zipCode) {
        cancelPreSubmissionLoadingState();
        userData.setZipOfCustomerProperty(zipCode);

        formUtil.openOutOfServiceRegionDialog(zipCode);
    }

    /**
     * Only informs the user; the caller has already cancelled the loading state.
     */
    public void handleBelowThreshold() {
        new AlertDialog.Builder(formFragment.getActivity()).setTitle(R.string.sc_service_unavailable).setMessage(R.string.sc_service_unavailable_detail)
            .setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            }).create().show();
    }

    /**
     * Marks the user as a partner and stores the one-percent flag, where null counts as false. It
     * then asks for confirmation with a listing-fee string built from userData. Submission waits
     * for onConfirmPartnerServiceSelected.
     */
    private void handlePartnerServiceRequired(SellsideThresholdRoot thresholdData) {
        nextStepsMessage.setText(formFragment.getString(R.string.mssc_confirmation_detail_partner));
        Boolean has1PercentListingFee = thresholdData.get__root().getHasOnePercentListingFee();

        userData.setHasOnePercentAvailable(Boolean.TRUE.equals(has1PercentListingFee));
        userData.setIsPartner(true);
        formUtil.openPartnerServiceConfirmationDialog(SellerConsultationUserDataUtil.getListingFeeString(formFragment.getContext(), userData));
    }

    /**
     * The checks run in a fixed order: out-of-region first, then below minimum or no agents, then
     * partner, and otherwise direct submission. For example, a score that maps to
     * BELOW_PARTNER_MINIMUM with mustConfirmPartnerService true still shows the below-threshold
     * dialog. A null hasAvailableAgents does not block.
     */
    public void handleThresholdResponse(SellsideThresholdRoot thresholdData) {
        // Treat the property as out of service region when the response says so
        if (thresholdData.shouldHandleResponseAsOutOfServiceRegion()) {
            handleOutOfServiceRegionProperty(thresholdData.getPropertyZip());
            return;
        }

        userData.setZipOfCustomerProperty(thresholdData.get__root().getPropertyZip());

        Integer sellsideScore = thresholdData.get__root().getSellsideThreshold();
        Boolean hasAgentsAvailable = thresholdData.get__root().getHasAvailableAgents();
        Boolean isPartner = thresholdData.get__root().getMustConfirmPartnerService();

        if (SellsideThreshold.BELOW_PARTNER_MINIMUM.equals(SellsideThreshold.getEnum(sellsideScore)) || Boolean.FALSE.equals(hasAgentsAvailable)) {
            cancelPreSubmissionLoadingState();
            handleBelowThreshold();
        } else if (Boolean.TRUE.equals(isPartner)) {
            cancelPreSubmissionLoadingState();
            handlePartnerServiceRequired(thresholdData);
        } else {
            submitSellerConsult();
        }

    }

    /**
     * Builds params from the current userData plus the post-submit callback. This runs on three
     * paths: the in-region typed address, a passing threshold check and a confirmed partner
     * service.
     */
    public void submitSellerConsult() {
        SubmitSellerConsultTask.SellerConsultParams params = new SubmitSellerConsultTask.SellerConsultParams(
            this.formUtil.getPostSubmitCallback(), this.userData);
        params.setInquirySource(inquirySource);
        params.setConfirmedPartnerService(confirmedPartnerService);
        new SubmitSellerConsultTask(formFragment.getActivity(), params).execute();
    }

    public void handleSubmissionError() {
        // The dialog is shown with the tag "scException" in the host activity's support fragment
        // manager.
        ErrorDialogFragment.newInstance("Server Error", formFragment.getResources().getString(R.string.generic_server_maint_exception))
            .show(formFragment.getRedfinActivity().getSupportFragmentManager(), "scException");
    }

    public void handleSubmissionResponse(ApiResponse<SellerConsultResult> response, Throwable throwable) {
        // Success requires no throwable, a payload, and a route-success flag that is exactly TRUE;
        // anything else, including a null flag, takes the error path.
        if (throwable == null && response != null && response.getPayload() != null &&
            Boolean.TRUE.equals(response.getPayload().getSellerConsultRouteSuccess())) {
            SellerConsultResult consultResult = response.getPayload();

            // The stored login is replaced only when the user was already logged in.
            if (loginManager.isLoggedIn() && consultResult.getLogin() != null) {
                loginManager.setNewLogin(consultResult.getLogin());
            }

            // The IDs are stored before the views switch, so a notes submission can read them.
            userData.setAgentRequestId(consultResult.getAgentRequestId());
            userData.setDealId(consultResult.getDealId());

            setupPostSuccessfulSubmissionViews();
        } else {
            cancelPreSubmissionLoadingState();
            handleSubmissionError();
        }
    }


    /***
     * Helper Methods for Managing Loading States
     */
    public void cancelPreSubmissionLoadingState() {
        // Restores only the request button and the spinner; submitNotesButton stays as
        // showLoadingState left it.
        requestConsultationCTAButton.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.GONE);
    }

    /**
     * Hides both action buttons whichever phase started the loading.
     */
    private void showLoadingState() {
        requestConsultationCTAButton.setVisibility(View.GONE);
        submitNotesButton.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.VISIBLE);
    }


    /***
     * Callback received from address widget
     */
    public void onSellerConsultAddressSelected(String addressStr, boolean selectedNonAutoCompleteResult, Long propertyId) {
        // The flag is stored first; formIsValid and the next request click branch on it.
        this.selectedNonAutoCompleteResult = selectedNonAutoCompleteResult;
        streetAddressField.setText(addressStr);
        streetAddressField.setError(null);
        zipCodeField.setError(null);

        if (selectedNonAutoCompleteResult) {
            // if we selected a non-autocomplete result, then we need the user to input the zipcode as well
            zipCodeField.setVisibility(View.VISIBLE);
        } else {
            // Clearing the zip keeps a previously typed zip from reaching the next request's
            // tracking or userData.
            zipCodeField.setText(null);
            zipCodeField.setVisibility(View.GONE);
        }

        // propertyId may be null for a typed address; formIsValid then relies on the zip instead.
        this.userData.setPropertyId(propertyId);
        this.userData.setAddressOfCustomer(addressStr);
    }

    /**
     * Callback received from Confirmation (of Partner Service) Dialog
     *
     * @param confirmed whether the customer confirmed or rejected Partner Service
     */
    public void onConfirmPartnerServiceSelected(boolean confirmed) {
        this.confirmedPartnerService = confirmed;

        // Confirming resumes submission with the flag true. Declining just restores the request
        // button, and nothing is sent.
        if (confirmed) {
            showLoadingState();
            nextStepsMessage.setText(formFragment.getString(R.string.mssc_confirmation_detail_partner));
            submitSellerConsult();
        } else {
            nextStepsMessage.setText(formFragment.getString(R.string.inline_sc_post_request_contact_message));
            cancelPreSubmissionLoadingState();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        this.compositeDisposable.clear();
    }

    /**
     * Returns the live object the form keeps filling, not a snapshot.
     */
    public SellerConsultationUserData getUserData() {
        return userData;
    }
}
