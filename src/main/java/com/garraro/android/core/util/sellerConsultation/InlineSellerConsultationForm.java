/*
 * Drives an inline seller consultation form whose views are looked up from the fragment's
 * activity. A tap on the request button validates the address, then checks either the typed zip
 * code for service coverage or the chosen property's threshold, and submits the consultation only
 * when those checks allow it. A successful response switches the views to a notes state, after
 * which notes can be posted separately. The address, property id, zip, partner flags and the ids
 * returned by the server accumulate in one SellerConsultationUserData object that the handlers
 * read and fill. InlineSellerConsultationFormUtil opens the dialogs and wraps the network
 * callbacks, routing results back into the public handle methods here.
 */
package com.garraro.android.core.util.sellerConsultation;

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

import com.garraro.android.core.R;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.fragment.ErrorDialogFragment;
import com.garraro.android.core.fragment.InlineSellerConsultationFormFragment;
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.SellerConsultResult;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.model.SellsideThreshold;
import com.garraro.android.core.model.SellsideThresholdRoot;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.CheckPropertyUseCase;
import com.garraro.android.core.task.OutOfServiceRegionUseCase;
import com.garraro.android.core.task.sellerConsult.SubmitSellerConsultNotesTask;
import com.garraro.android.core.task.sellerConsult.SubmitSellerConsultTask;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/*
*   A class to encapsulate the behavior of the inline seller consult form
* */
public class InlineSellerConsultationForm {

    /**
     * Host fragment that supplies the activity for view lookup and dialogs, the strings, the
     * lifecycle that clears pending checks, and the state check inside the util's callbacks.
     */
    private InlineSellerConsultationFormFragment formFragment;

    private MultiStageTourCheckoutRiftTracker tracker;

    /**
     * Holds the subscriptions of the coverage and property checks started by the request button.
     * It is cleared on ON_DESTROY, so results arriving later are not delivered to the form.
     */
    private CompositeDisposable compositeDisposable;
    private InlineSellerConsultationFormUtil formUtil;

    /**
     * Shared state for one consultation: the address and property id from address selection, the
     * zip, the partner flags from the threshold check, and the deal and agent request ids that the
     * notes request later sends.
     */
    private SellerConsultationUserData userData;

    // UI controls
    EditText streetAddressField;
    EditText zipCodeField;
    Button requestConsultationCTAButton;
    TextView submissionSuccessMessage;
    TextView nextStepsMessage;
    LinearLayout postSubmissionNotesContainer;
    Button submitNotesButton;
    TextView notesSuccessfullySubmittedMessage;
    EditText notesTextField;
    ProgressBar loadingSpinner;

    
    InquirySource inquirySource;
    /**
     * True when the chosen address was not an autocomplete match. This switches both validation
     * and the request path to the zip code instead of the property id. It is set only by
     * onSellerConsultAddressSelected.
     */
    private boolean selectedNonAutoCompleteResult = false;
    /**
     * Answer from the partner service dialog, sent with every later submission. It keeps the last
     * answer until the dialog is answered again.
     */
    private boolean confirmedPartnerService = false;

    // Dependencies
    LoginManager loginManager;

    @Inject
    OutOfServiceRegionUseCase outOfServiceRegionUseCase;

    @Inject
    CheckPropertyUseCase checkPropertyUseCase;

    
     //Event Listeners

    private final TextWatcher notesTextFieldWatcher = new TextWatcher() {

        // The notes button is enabled only while the field holds text; the click listener also
        // refuses empty text.
        public void afterTextChanged(Editable s) {
            submitNotesButton.setEnabled(!StringUtil.isNullOrEmpty(s.toString()));
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }
    };

    /**
     * The click is tracked before validation, so invalid attempts are still recorded. The event's
     * default params are copied into a new map so that the extra keys can be added; a null default
     * map leaves only the extra keys.
     */
    private final View.OnClickListener requestConsultationCTAOnClickListener = (view) -> {
        String zipCode = zipCodeField.getText().toString();
        userData.setZipOfCustomerProperty(zipCode);
        Map<String, String> sellerConsultClickParams = TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_SUBMIT_CLICK.build().getParams();
        HashMap<String, String> mutableParams = new HashMap<>();
        if (sellerConsultClickParams != null) {
            mutableParams.putAll(sellerConsultClickParams);
        }
        // A null property id is sent as an empty string rather than the text "null".
        mutableParams.put("property_id", userData.getPropertyId() != null ? String.valueOf(userData.getPropertyId()) : "" );
        mutableParams.put("zipcode", zipCode);
        mutableParams.put("postal_code", zipCode);
        mutableParams.put("country", userData.getSelectedCountry().getId());
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_SUBMIT_CLICK.params(mutableParams).build());

        // Both fields' errors are refreshed before validation, so the user sees why a tap did
        // nothing.
        updateStreetAddressFieldErrorMessage();
        updateZipCodeFieldErrorMessage();
        // Which fields count depends on the address path (see formIsValid). An invalid form leaves
        // the request button visible and makes no request.
        if(!formIsValid()) {
            return;
        }
        showLoadingState();
        // The default follow-up text is set here. handlePartnerServiceRequired or
        // onConfirmPartnerServiceSelected may later replace it with the partner text.
        nextStepsMessage.setText(formFragment.getString(R.string.inline_sc_post_request_contact_message));

        // Addresses without an autocomplete match are checked by zip code alone. Autocomplete
        // matches are checked by property id, which formIsValid has already required to be
        // non-null.
        if (selectedNonAutoCompleteResult) {
            Disposable dis = outOfServiceRegionUseCase
                    .checkOutOfServiceRegion(zipCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (isOutOfServiceRegionProperty) -> {
                                // Boolean.TRUE.equals treats a null result like false, so
                                // submission goes ahead.
                                if (Boolean.TRUE.equals(isOutOfServiceRegionProperty)) {
                                    handleOutOfServiceRegionProperty(zipCode);
                                } else {
                                    submitSellerConsult();
                                }
                            },
                            (throwable) -> { // On error the request button is restored and an error is shown
                                cancelPreSubmissionLoadingState();
                                handleSubmissionError();
                            }
                    );
            // Kept so that ON_DESTROY can dispose the check if the fragment goes away before the
            // result arrives.
            compositeDisposable.add(dis);
        } else {
            Disposable dis = checkPropertyUseCase
                    .checkProperty(userData.getPropertyId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::handleThresholdResponse,
                            (throwable) -> { // On error the request button is restored and an error is shown
                                cancelPreSubmissionLoadingState();
                                handleSubmissionError();
                            }
                    );
            compositeDisposable.add(dis);
        }
    };

    private final View.OnClickListener submitNotesButtonClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Tracked before the empty check, so taps with empty notes are counted too.
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_SUBMIT_NOTES_CLICK.build());
            String noteText = notesTextField.getText().toString();
            if(TextUtils.isEmpty(noteText)) {
                return;
            }
            // Hides both buttons and shows the spinner. handleSuccessfulNoteSubmission hides the
            // spinner again when the notes callback reports success.
            showLoadingState();
            SubmitSellerConsultNotesTask.SellerConsultNotesParams params = new SubmitSellerConsultNotesTask.SellerConsultNotesParams();
            // The notes container becomes visible only after a successful consultation, which is
            // when handleSubmissionResponse stores these ids.
            params.setDealId(userData.getDealId());
            params.setAgentRequestId(userData.getAgentRequestId());
            params.setCustomerNotes(noteText);
            SubmitSellerConsultNotesTask task = new SubmitSellerConsultNotesTask(formFragment.getActivity(), params, formUtil.getSubmitNotesCallback());
            task.execute();
        }
    };

    // Constructor

    public InlineSellerConsultationForm(InlineSellerConsultationFormFragment formFragment, InquirySource inquirySource, LoginManager loginManager, MultiStageTourCheckoutRiftTracker tracker) {

        
        // Initialize member variables
        this.formFragment = formFragment;
        this.loginManager = loginManager;
        this.inquirySource = inquirySource;
        this.tracker = tracker;
        compositeDisposable = new CompositeDisposable();

        
        // Setup form behavior and initial view state
        populateViews();
        // populateViews has already looked up every view from the activity, so the layout must be
        // attached before construction. The listeners below read userData and formUtil only when
        // clicked, which is why those two can be created afterwards.
        setupStreetAddressFieldBehavior();
        setupZipCodeFieldBehavior();
        requestConsultationCTAButton.setOnClickListener(requestConsultationCTAOnClickListener);
        submitNotesButton.setOnClickListener(submitNotesButtonClickListener);
        notesTextField.addTextChangedListener(notesTextFieldWatcher);
        notesTextField.setOnClickListener(v-> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_NOTES_CLICK.build());
        });
        // Starts with only the address field and request button visible. The zip field appears
        // once a non-autocomplete address is chosen.
        setupInitialDefaultViews();

        
        // Initialize the user data object for the flow and form util
        userData = new SellerConsultationUserData();
        // The util reads formFragment through getFormFragment, so it must be built after that
        // field is set.
        formUtil = new InlineSellerConsultationFormUtil(this);

        
        // Set information of form user for logged in user if present
        if (loginManager.isLoggedIn()) {
            // Prefills the customer details in userData from the current login.
            SellerConsultationUserDataUtil.setLoggedInCustomerInfo(loginManager.getCurrentLogin(), userData);
        }
        compositeDisposable = new CompositeDisposable();
        // Checks still in flight are disposed when the fragment is destroyed.
        formFragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // clear disposes the pending subscriptions but leaves the container usable for
                // later additions.
                compositeDisposable.clear();
            }
        });
    }

    public InlineSellerConsultationFormFragment getFormFragment() {
        return formFragment;
    }

    private void populateViews() {
        // Views are found through the activity rather than the fragment's own view, so if an id
        // appears more than once in the activity, the first match wins.
        Activity parent = formFragment.getActivity();
        streetAddressField =  parent.findViewById(R.id.inline_scf_street_address);
        zipCodeField =  parent.findViewById(R.id.inline_scf_zip_code);
        requestConsultationCTAButton = parent.findViewById(R.id.inline_scf_request_consultation_cta);
        submissionSuccessMessage = parent.findViewById(R.id.inline_scf_submission_success_message);
        nextStepsMessage = parent.findViewById(R.id.inline_scf_post_submission_next_steps_message);
        postSubmissionNotesContainer = parent.findViewById(R.id.inline_scf_post_submission_notes);
        submitNotesButton = parent.findViewById(R.id.inline_scf_submit_notes_button);
        notesSuccessfullySubmittedMessage = parent.findViewById(R.id.inline_scf_notes_submit_success_message);
        notesTextField = parent.findViewById(R.id.inline_scf_notes_text_field);
        loadingSpinner = parent.findViewById(R.id.inline_scf_loading_spinner);
    }

    private void setupStreetAddressFieldBehavior() {
        // With no key listener the field cannot be typed into. Its text is set by
        // onSellerConsultAddressSelected.
        streetAddressField.setKeyListener(null);
        streetAddressField.setOnClickListener(view -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_ADDRESS_CLICK.build());
            formUtil.openAddressEntryDialog();
        });
    }

    private void setupZipCodeFieldBehavior() {
        // Errors are therefore refreshed both when the user enters the field and when they leave
        // it.
        zipCodeField.setOnFocusChangeListener((view, hasFocus) -> {
            // Validate the zip code whenever the field's focus changes
            updateZipCodeFieldErrorMessage();
        });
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

    // View manipulation for fragment view state when user submits successfully
    public void setupPostSuccessfulSubmissionViews() {

        // Replaces the entry controls with the success messages and the notes area. The notes
        // button is made visible again because showLoadingState hid it.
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

    public void handleSuccessfulNoteSubmission() {
        // Notes can be posted once: after success, the field and button are hidden.
        loadingSpinner.setVisibility(View.GONE);
        notesSuccessfullySubmittedMessage.setVisibility(View.VISIBLE);
        notesTextField.setVisibility(View.GONE);
        submitNotesButton.setVisibility(View.GONE);
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_NOTES_SUBMITTED_IMPRESSION.build());
    }

    private void updateStreetAddressFieldErrorMessage() {
        // Checks only for empty text, since the field is filled through address selection.
        streetAddressField.setError(streetAddressField.getText().toString().isEmpty() ? formFragment.getString(R.string.sc_address_error) : null);
    }

    private void updateZipCodeFieldErrorMessage() {
        zipCodeField.setError(Util.isValidZip(zipCodeField.getText().toString()) ? null : formFragment.getString(R.string.sc_zip_error));
    }

    public boolean formIsValid() {
        // The non-autocomplete path needs a zip that Util.isValidZip accepts, and the autocomplete
        // path needs a property id. The street text itself does not enter this check.
        if (selectedNonAutoCompleteResult) {
            return Util.isValidZip(zipCodeField.getText().toString());
        }
        else {
            return userData.getPropertyId() != null;
        }
    }

    // Brings up an error dialog if the customer tries to initiate a seller consult from an out-of-service region
    public void handleOutOfServiceRegionProperty(String postalCode) {
        // Restores the request button before the dialog, so the user can try another address.
        cancelPreSubmissionLoadingState();
        // Records the rejected zip in userData.
        userData.setZipOfCustomerProperty(postalCode);
        formUtil.openOutOfServiceRegionDialog(postalCode);
    }

    // Brings up a service unavailable dialog if the property is below the threshold or has no available agents
    public void handleBelowThreshold() {
        // Built with the activity as context. Close only cancels the dialog; callers restore the
        // request button before calling this.
        AlertDialog aDialog = new AlertDialog.Builder(formFragment.getActivity(), R.style.DialogTheme)
                .setTitle(R.string.sc_service_unavailable)
                .setMessage(R.string.sc_service_unavailable_detail)
                .setNegativeButton(R.string.close,
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        }).create();
        aDialog.show();
    }

    private void handlePartnerServiceRequired(SellsideThresholdRoot thresholdResponse) {
        // The partner text is set before the dialog. onConfirmPartnerServiceSelected keeps it on
        // confirm and reverts it on decline.
        nextStepsMessage.setText(formFragment.getString(R.string.mssc_confirmation_detail_partner));
        Boolean hasOnePercentListingFee = thresholdResponse.get__root().getHasOnePercentListingFee();
        // A null fee flag counts as false.
        userData.setHasOnePercentAvailable(Boolean.TRUE.equals(hasOnePercentListingFee));
        userData.setIsPartner(true);
        formUtil.openPartnerServiceConfirmationDialog(SellerConsultationUserDataUtil.getListingFeeString(formFragment.getContext(), userData));
    }

    public void handleThresholdResponse(SellsideThresholdRoot thresholdResponse) {
        // Responses that are to be treated as out of region go to the region dialog, using the zip
        // taken from the response.
        if (thresholdResponse.shouldHandleResponseAsOutOfServiceRegion()) {
            handleOutOfServiceRegionProperty(thresholdResponse.getPropertyZip());
        }
        else {
            userData.setZipOfCustomerProperty(thresholdResponse.get__root().getPropertyZip());
            Integer sellsideThreshold =  thresholdResponse.get__root().getSellsideThreshold();
            Boolean hasAvailableAgents = thresholdResponse.get__root().getHasAvailableAgents();
            Boolean mustConfirmPartnerService = thresholdResponse.get__root().getMustConfirmPartnerService();
            // The unavailable dialog appears when the threshold maps to BELOW_PARTNER_MINIMUM or
            // when hasAvailableAgents is FALSE; a null hasAvailableAgents does not block.
            // Otherwise, a TRUE mustConfirmPartnerService asks for confirmation, and anything else
            // submits directly.
            if (SellsideThreshold.BELOW_PARTNER_MINIMUM.equals(SellsideThreshold.getEnum(sellsideThreshold)) || Boolean.FALSE.equals(hasAvailableAgents)) {
                cancelPreSubmissionLoadingState();
                handleBelowThreshold();
            } else {
                if (Boolean.TRUE.equals(mustConfirmPartnerService)) {
                    cancelPreSubmissionLoadingState();
                    handlePartnerServiceRequired(thresholdResponse);
                }
                else {
                    submitSellerConsult();
                }
            }
        }
    }

    public void submitSellerConsult() {
        // The post-submit callback routes the result to handleSubmissionResponse, and the loading
        // state stays on until that response arrives.
        SubmitSellerConsultTask.SellerConsultParams params = new SubmitSellerConsultTask.SellerConsultParams(formUtil.getPostSubmitCallback(), userData);
        params.setInquirySource(inquirySource);
        // Sends the latest partner answer, which is false unless the partner dialog was confirmed.
        params.setConfirmedPartnerService(confirmedPartnerService);
        SubmitSellerConsultTask task =   new SubmitSellerConsultTask(formFragment.getActivity(), params);
        task.execute();
    }

    public void handleSubmissionError() {
        // The same generic server error dialog serves failed checks and failed submissions.
        ErrorDialogFragment aErrorDialogFragment = ErrorDialogFragment.newInstance("Server Error", formFragment.getResources().getString(R.string.generic_server_maint_exception), false);
        aErrorDialogFragment.show(formFragment.getRedfinActivity().getSupportFragmentManager(), "scException");
    }

    public void handleSubmissionResponse(ApiResponse<SellerConsultResult> response, Throwable t) {
        // A failure is any error, a missing response or payload, or a route-success flag that is
        // not TRUE (including null). On failure the request button returns so the user can retry.
        if (t != null || response == null || response.getPayload() == null || !Boolean.TRUE.equals(response.getPayload().getSellerConsultRouteSuccess())) {
            cancelPreSubmissionLoadingState();
            handleSubmissionError();
            return;
        } else {
            SellerConsultResult sellerConsultResult = response.getPayload();
            // A returned login replaces the current one only when the user was already logged in.
            if (loginManager.isLoggedIn() && sellerConsultResult.getLogin() != null) {
                loginManager.setNewLogin(sellerConsultResult.getLogin());
            }
            // These ids are what the notes request sends later.
            userData.setAgentRequestId(sellerConsultResult.getAgentRequestId());
            userData.setDealId(sellerConsultResult.getDealId());
            setupPostSuccessfulSubmissionViews();
        }
    }

    public void cancelPreSubmissionLoadingState() {
        // Leaves the notes button alone; it matters only after a successful submission.
        requestConsultationCTAButton.setVisibility(View.VISIBLE);
        loadingSpinner.setVisibility(View.GONE);
    }

    private void showLoadingState() {
            // Also hides the notes button, since the same spinner serves the notes request.
            requestConsultationCTAButton.setVisibility(View.GONE);
            submitNotesButton.setVisibility(View.GONE);
            loadingSpinner.setVisibility(View.VISIBLE);
    }

    public void onSellerConsultAddressSelected(String address, boolean nonAutoCompleteResult, Long propertyId) {
        // Each selection overwrites the path flag, property id and address, so the latest choice
        // decides the validation and which check runs.
        selectedNonAutoCompleteResult = nonAutoCompleteResult;
        streetAddressField.setText(address);
        streetAddressField.setError(null);
        zipCodeField.setError(null);
        if (nonAutoCompleteResult) {
            zipCodeField.setVisibility(View.VISIBLE);
        }
        else {
            // Clearing the hidden zip keeps an earlier typed zip from lingering after switching to
            // an autocomplete match.
            zipCodeField.setText(null);
            zipCodeField.setVisibility(View.GONE);
        }
        // The property id is stored as given, including null; formIsValid requires it only on the
        // autocomplete path.
        userData.setPropertyId(propertyId);
        userData.setAddressOfCustomer(address);
    }

    public void onConfirmPartnerServiceSelected(boolean confirmed) {
        // Stored before branching, so the submission below sends the answer.
        confirmedPartnerService = confirmed;
        if (confirmed) {
            showLoadingState();
            nextStepsMessage.setText(formFragment.getString(R.string.mssc_confirmation_detail_partner));
            // Submits directly without repeating the threshold check.
            submitSellerConsult();
        }
        else {
            nextStepsMessage.setText(formFragment.getString(R.string.inline_sc_post_request_contact_message));
            // The default follow-up text comes back and the request button is restored, so a new
            // request runs the checks again.
            cancelPreSubmissionLoadingState();
        }
    }

     //Clear the composite disposable whenever the seller consult form is finalized
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Clears pending checks when the form object is finalized.
        compositeDisposable.clear();
    }

    public SellerConsultationUserData getUserData() {
        return userData;
    }
}
