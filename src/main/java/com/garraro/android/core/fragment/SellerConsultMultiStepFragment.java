/*
 * Runs a seller consultation form as a sequence of steps, with one controller per step and a
 * single SellerConsultationUserData instance that every controller reads and writes. newInstance
 * copies the launching Intent's extras into the arguments Bundle, and onActivityCreated reads them
 * back, builds every controller, hides all step views and shows either the notes or the address
 * step first. All navigation goes through jumpToStep. It slides from the view of currentStep to
 * the next step's view and then calls that step's controller setupView, while currentStep itself
 * changes only through setCurrentStep. isReadyToSubmit checks the visible step's fields for the
 * keyboard Done action, textFieldWatcher refreshes the shared footer after each edit, and
 * autocomplete broadcasts are handled only between onResume and onPause.
 */
package com.garraro.android.core.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.SellerConsultMultiStepFragmentBinding;
import com.garraro.android.core.domain.HomeSearchUseCase;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.InquirySource;
import com.garraro.android.core.model.ListingRequestType;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.SellerConsultStep;
import com.garraro.android.core.model.SellerConsultationUserData;
import com.garraro.android.core.task.CheckPropertyUseCase;
import com.garraro.android.core.task.OutOfServiceRegionUseCase;
import com.garraro.android.core.util.FormValidationUtil;
import com.garraro.android.core.util.StageSlide;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.sellerConsultationControllers.AddressSearchStepController;
import com.garraro.android.core.util.sellerConsultationControllers.ConfirmationStepController;
import com.garraro.android.core.util.sellerConsultationControllers.ConsultationOptionsController;
import com.garraro.android.core.util.sellerConsultationControllers.ContactStepController;
import com.garraro.android.core.util.sellerConsultationControllers.FooterController;
import com.garraro.android.core.util.sellerConsultationControllers.NameStepController;
import com.garraro.android.core.util.sellerConsultationControllers.NotesStepController;
import com.garraro.android.core.util.sellerConsultationControllers.OOAStepController;
import com.garraro.android.core.util.sellerConsultationControllers.OOASuccessStepController;
import com.garraro.android.core.util.sellerConsultationControllers.PartnerServiceStepController;
import com.garraro.android.core.util.sellerConsultationControllers.SellerConsultStepController;

import javax.inject.Inject;

/*
Encapsulates the form view and logic for the multi-step seller consultation.
Each step of the form is handled by its own controller.
*/

public class SellerConsultMultiStepFragment extends Hilt_SellerConsultMultiStepFragment {

    /**
     * Each key names both an Intent extra and the argument under which newInstance stores it, so
     * the same constant is used on both sides of the copy.
     */
    public static final String IS_REDFIN = "com.garraro.android.core.activity.HomeSearchResultsActivity.IS_REDFIN";
    public static final String RESPONSE_TIME = "com.garraro.android.core.activity.HomeSearchResultsActivity.RESPONSE_TIME";
    public static final String SELLER_CONSULT_INQUIRY_SOURCE = "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE";
    public static final String SELLER_CONSULT_AGENT_ID = "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_AGENT_ID";
    public static final String DISPLAY_NOTES_FIRST = "com.garraro.android.core.activity.HomeSearchResultsActivity.DISPLAY_NOTES_FIRST";
    public static final String DEFAULT_NOTES = "com.garraro.android.core.activity.HomeSearchResultsActivity.DEFAULT_NOTES";
    public static final String SELLER_CONSULT_HOME = "SellerConsultMultiStepFragment.SELLER_CONSULT_HOME";
    public static final String SELLER_CONSULT_HWM_TAG = "sellerConsultHaveWeMet";
    public static final String LOG_TAG = "redfin.sellerConsult";
    /**
     * Action strings for the local broadcasts that onResume registers and the two receivers at the
     * end of the class react to.
     */
    public static final String AUTOCOMPLETE_ROW_CLICK = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK";
    public static final String AUTOCOMPLETE_VIEW_CLICKED = "com.garraro.android.core.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED";

    /**
     * Null until setCurrentStep is first called, and nothing in this class calls it.
     * getTrackingPageName treats null as ADDRESS, and isReadyToSubmit returns false for it.
     */
    private SellerConsultStep currentStep;
    private InquirySource inquirySource;
    /**
     * Created fresh in onActivityCreated and passed to every step controller, so all steps share
     * one record of what the user has entered.
     */
    private SellerConsultationUserData sellerConsultationUserData;
    private String defaultNotes;
    private boolean isRedfin, displayNotesFirst;
    private Integer responseTime;
    private Long agentId;
    /**
     * Read from resources in onCreate, which runs before onActivityCreated, so it is set before
     * being passed to the text-field controllers.
     */
    int editTextDelayTime;

    /**
     * Set in onCreateView and cleared in onDestroy, and every view lookup in this class goes
     * through it. Code that touches views must therefore run between those two callbacks.
     */
    private SellerConsultMultiStepFragmentBinding binding;

    /**
     * One footer controller is shared by all step controllers so that the single call-to-action
     * button reflects whichever step is showing.
     */
    private FooterController footerController;
    private AddressSearchStepController addressSearchStepController;
    private NotesStepController notesStepController;
    private ConsultationOptionsController consultationOptionsController;
    private OOAStepController ooaStepController;
    private OOASuccessStepController ooaSuccessStepController;
    private PartnerServiceStepController partnerServiceStepController;
    private NameStepController nameStepController;
    private ConfirmationStepController confirmationStepController;
    private ContactStepController contactStepController;

    /**
     * Field-injected dependencies that onActivityCreated relies on: loginManager pre-fills a
     * signed-in customer, and the use cases are handed to the address controller.
     */
    @Inject LoginManager loginManager;
    @Inject CheckPropertyUseCase checkPropertyUseCase;
    @Inject HomeSearchUseCase homeSearchUseCase;
    @Inject OutOfServiceRegionUseCase outOfServiceRegionUseCase;


    /**
     * Copies six extras into arguments. A missing boolean extra becomes displayNotesFirst=false
     * and isRedfin=true, while a missing source, notes, response time or agent id stays null. For
     * example, an Intent with only the agent id 42 yields arguments holding 42, false, true and
     * three nulls.
     */
    public static SellerConsultMultiStepFragment newInstance(Intent intent) {
        InquirySource inquirySource = (InquirySource) intent.getSerializableExtra(SELLER_CONSULT_INQUIRY_SOURCE);
        boolean displayNotesFirst = intent.getBooleanExtra(DISPLAY_NOTES_FIRST, false);
        String defaultNotes = intent.getStringExtra(DEFAULT_NOTES);
        boolean isRedfin = intent.getBooleanExtra(IS_REDFIN, true);
        Integer responseTime = (Integer) intent.getSerializableExtra(RESPONSE_TIME);
        Long agentId = (Long) intent.getSerializableExtra(SELLER_CONSULT_AGENT_ID);

        Bundle args = new Bundle();
        args.putSerializable(SELLER_CONSULT_INQUIRY_SOURCE, inquirySource);
        args.putSerializable(DISPLAY_NOTES_FIRST, displayNotesFirst);
        args.putSerializable(DEFAULT_NOTES, defaultNotes);
        args.putSerializable(IS_REDFIN, isRedfin);
        args.putSerializable(RESPONSE_TIME, responseTime);
        args.putSerializable(SELLER_CONSULT_AGENT_ID, agentId);
        SellerConsultMultiStepFragment fragment = new SellerConsultMultiStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delay is a resource integer, so it can differ per device configuration without code
        // changes.
        editTextDelayTime = getResources().getInteger(R.integer.sell_consult_edittext_hint_delay_time);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = SellerConsultMultiStepFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropping the binding here releases the inflated views along with the fragment.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must be non-null, which holds when the fragment was built by newInstance.
        // getBoolean here returns the stored values, so isRedfin keeps newInstance's default of
        // true rather than getBoolean's fallback of false.
        inquirySource = (InquirySource) getArguments().getSerializable(SELLER_CONSULT_INQUIRY_SOURCE);
        displayNotesFirst = getArguments().getBoolean(DISPLAY_NOTES_FIRST);
        defaultNotes = getArguments().getString(DEFAULT_NOTES);
        isRedfin = getArguments().getBoolean(IS_REDFIN);
        responseTime = (Integer) getArguments().getSerializable(RESPONSE_TIME);
        agentId = (Long) getArguments().getSerializable(SELLER_CONSULT_AGENT_ID);
        // A new data object on each call means any earlier entries are discarded whenever
        // onActivityCreated runs again.
        sellerConsultationUserData = new SellerConsultationUserData();
        // Initialize footer controller
        footerController = new FooterController(binding.sellerConsultMultiStepFooterInclude.msscCta, binding.sellerConsultMultiStepFooterInclude.sellerConsultFooterSpinner, this);
        // Initialize NotesView controller
        notesStepController = new NotesStepController(binding.sellerConsultMultiStepNotesInclude.msscNotesView, binding.sellerConsultMultiStepFooterInclude.msscCta, footerController, sellerConsultationUserData, defaultNotes, isRedfin, responseTime, trackingController, this, agentDisplayUtil);
        
        // Initialize AddressView controller
        addressSearchStepController = new AddressSearchStepController(binding.sellerConsultMultiStepAddressInclude.msscAddressView,
                binding.sellerConsultMultiStepSearchInclude.msscSearchResultsMainContentView,
                binding.sellerConsultMultiStepSearchInclude.solrSearchResultsSearchBarInclude.solrSearchResultsSearchBar,
                binding.sellerConsultMultiStepFooterInclude.sellerConsultMultiStepFooter,
                footerController,
                editTextDelayTime,
                sellerConsultationUserData,
                trackingController,
                this,
                homeSearchUseCase.getLastUsedMarketName(),
                homeSearchUseCase.getLastLatitude(),
                homeSearchUseCase.getLastLongitude(),
                outOfServiceRegionUseCase,
                checkPropertyUseCase);

        // Initialize OOASuccess controller
        ooaSuccessStepController = new OOASuccessStepController(binding.sellerConsultMultiStepOutOfServiceNotifyInclude.msscOutOfServiceNotifyView,
                                                                binding.sellerConsultMultiStepFooterInclude.msscCta,
                                                                binding.sellerConsultMultiStepFooterInclude.sellerConsultFooterSpinner,
                                                                trackingController,
                                                                this);

        // Initialize OOAView controller
        ooaStepController = new OOAStepController(binding.sellerConsultMultiStepOutOfServiceInclude.msscOutOfServiceView, binding.sellerConsultMultiStepFooterInclude.msscCta, editTextDelayTime, footerController, sellerConsultationUserData, trackingController, this);

        // Intialize PartnerService controller
        partnerServiceStepController = new PartnerServiceStepController(binding.sellerConsultMultiStepConsultPartnerAgentInclude.msscConsultPartnerAgentView, binding.sellerConsultMultiStepFooterInclude.msscCta, binding.sellerConsultMultiStepFooterInclude.sellerConsultFooterSpinner, footerController, sellerConsultationUserData, trackingController, this);

        // Initialize ConsultationOptions controller
        consultationOptionsController = new ConsultationOptionsController(binding.sellerConsultMultiStepConsultationOptionsInclude.msscConsultationOptionsView,
                                                                          binding.sellerConsultMultiStepFooterInclude.msscCta,
                                                                          footerController,
                                                                          sellerConsultationUserData,
                                                                          getResources(),
                                                                          trackingController,
                                                                          this);

        // Initialize Name controller
        nameStepController = new NameStepController(binding.sellerConsultMultiStepNameInclude.msscNameView,
                                                    binding.sellerConsultMultiStepFooterInclude.msscCta,
                                                    editTextDelayTime,
                                                    footerController,
                                                    sellerConsultationUserData,
                                                    trackingController,
                                                    this);

        // Initialize Contact controller
        contactStepController = new ContactStepController(binding.sellerConsultMultiStepContactInclude.msscContactView,
                                                          binding.sellerConsultMultiStepFooterInclude.msscCta,
                                                          editTextDelayTime,
                                                          footerController,
                                                          sellerConsultationUserData,
                                                          trackingController,
                                                          this,
                                                          inquirySource,
                                                          loginManager,
                                                          agentId);

        // Initialize Confirmation controller
        confirmationStepController = new ConfirmationStepController(binding.sellerConsultMultiStepConfirmationInclude.msscConfirmationView,
                                                                    binding.sellerConsultMultiStepFooterInclude.sellerConsultMultiStepFooter,
                                                                    editTextDelayTime,
                                                                    footerController,
                                                                    displayNotesFirst,
                                                                    sellerConsultationUserData,
                                                                    trackingController,
                                                                    this);

        // Hides every step view and sub-view first, so the only view left visible afterward is the
        // one the chosen first step's setupView shows.
        setupBeforeStepChange();
        // displayNotesFirst picks the first step; getPreviousStep uses the same flag to send the
        // back action from ADDRESS to NOTES.
        if (displayNotesFirst) {
            notesStepController.setupView();
        } else {
            addressSearchStepController.setupView();
        }
        // Runs after the first step is set up and records whether a login exists, which
        // setupNameViewOrContactView and getPreviousStep both branch on.
        setLoggedInCustomerInfo(loginManager.getCurrentLogin(), sellerConsultationUserData);
    }

    /**
     * A null login only sets the logged-in flag to false and fills nothing. Otherwise each of the
     * four fields is copied only when the current value is empty, so anything already typed is
     * kept. The getters must return non-null strings, because isEmpty is called on them.
     */
    public void setLoggedInCustomerInfo(Login login, SellerConsultationUserData sellerConsultationUserData) {
        boolean isLoggedIn = (login != null);
        sellerConsultationUserData.setLoggedIn(isLoggedIn);
        if (!isLoggedIn) {
            return;
        }

        String firstName = login.getFirstName();
        String lastName = login.getLastName();
        String email = login.getPrimaryEmail();
        String phone = login.getPhoneNumber();

        // Example: if the first name field holds "Ann" and the login's first name is "Anne", the
        // field stays "Ann"; if it is empty, it becomes "Anne".
        if (sellerConsultationUserData.getFirstNameOfCustomer().isEmpty()) {
            sellerConsultationUserData.setFirstNameOfCustomer(firstName);
        }
        if (sellerConsultationUserData.getLastNameOfCustomer().isEmpty()) {
            sellerConsultationUserData.setLastNameOfCustomer(lastName);
        }
        if (sellerConsultationUserData.getEmailOfCustomer().isEmpty()) {
            sellerConsultationUserData.setEmailOfCustomer(email);
        }
        if (sellerConsultationUserData.getPhoneOfCustomer().isEmpty()) {
            sellerConsultationUserData.setPhoneOfCustomer(phone);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Called on every resume, not just the first, so returning to the fragment counts as
        // another view.
        fragmentViewed();

        // Register autocomplete receivers
        registerLocalReceiver(autoCompleteBroadcastReceiver,
                new IntentFilter(AUTOCOMPLETE_ROW_CLICK));
        // Registration here and unregistration in onPause must stay paired, so autocomplete
        // broadcasts reach the address controller only while the fragment is resumed.
        registerLocalReceiver(autoCompleteViewClickedReceiver,
                new IntentFilter(AUTOCOMPLETE_VIEW_CLICKED));
    }
    @Override
    public void onPause() {
        super.onPause();

        // Unregisters both receivers that onResume registered, keeping the two lists symmetric.
        unregisterLocalReceiver(autoCompleteBroadcastReceiver);
        unregisterLocalReceiver(autoCompleteViewClickedReceiver);
    }

    /**
     * Returns without doing anything if the fragment is detached. Otherwise it shows the action
     * bar and sets every step view to GONE. That list includes the address and zip wrappers, the
     * search bar and the autocomplete list, which getViewForStep never returns and
     * animateStepChange therefore never hides.
     */
    public void setupBeforeStepChange() {
        if (getActivity() == null) return;

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();

        // Set all views to GONE
        binding.sellerConsultMultiStepNotesInclude.msscNotesView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepAddressInclude.msscAddressView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepAddressInclude.msscAddressWrapper.setVisibility(View.GONE);
        // Hiding the zip wrapper matters for isReadyToSubmit, which accepts an address without a
        // postal code only while this wrapper is GONE.
        binding.sellerConsultMultiStepAddressInclude.msscZipWrapper.setVisibility(View.GONE);
        binding.sellerConsultMultiStepSearchInclude.msscSearchResultsMainContentView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepSearchInclude.solrSearchResultsSearchBarInclude.solrSearchResultsSearchBar.setVisibility(View.GONE);
        binding.sellerConsultMultiStepSearchInclude.solrAutocompleteView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepOutOfServiceInclude.msscOutOfServiceView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepOutOfServiceNotifyInclude.msscOutOfServiceNotifyView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepConsultPartnerAgentInclude.msscConsultPartnerAgentView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepConsultationOptionsInclude.msscConsultationOptionsView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepNameInclude.msscNameView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepContactInclude.msscContactView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepConfirmationInclude.msscConfirmationView.setVisibility(View.GONE);
    }

    @Override
    public String getTrackingPageName() {
        // Falls back to ADDRESS when no step is set yet. The prefix is added only when the step
        // asks for it and a listing type is chosen. For a step whose tracking name is X,
        // LISTING_CONSULTATION gives seller_consult_flow_in_home_consultation_X_stage, any other
        // type gives seller_consult_flow_learn_more_X_stage, and no type gives
        // seller_consult_flow_X_stage.
        SellerConsultStep currentStep = getCurrentStep() != null ? getCurrentStep() : SellerConsultStep.ADDRESS;
        ListingRequestType listingRequestType = sellerConsultationUserData.getListingRequestType();
        String consultationVsLearnMore = "";
        if (currentStep.getTrackConsultVsLearnMore() && listingRequestType != null) {
            consultationVsLearnMore = listingRequestType == ListingRequestType.LISTING_CONSULTATION ? "in_home_consultation_" : "learn_more_";
        }
        return "seller_consult_flow_" + consultationVsLearnMore + currentStep.getStepTrackingName() + "_stage";
    }

    // Goes back to the previous step of the form
    public void onBackPressed() {
        // The step is chosen by getPreviousStep and moved to with isMovingForward=false, which
        // reverses the slide direction on the animated path.
        jumpToStep(getPreviousStep(), false);
    }

    /**
     * Reads the live field contents from the views rather than the shared data object, except for
     * CONSULTATION_OPTIONS, which checks the chosen listing type.
     */
    public boolean isReadyToSubmit() {
        SellerConsultStep currentStep = getCurrentStep();
        if (currentStep == null) {
            return false;
        }

        switch (getCurrentStep()) {
            case NOTES:
                return !binding.sellerConsultMultiStepNotesInclude.msscNotesField.getText().toString().isEmpty();
            case ADDRESS:
                // The address must be non-empty, and the zip wrapper must be either GONE or
                // VISIBLE with a postal code valid for the selected country. If the wrapper is
                // INVISIBLE, neither branch matches and the result is false.
                return !binding.sellerConsultMultiStepAddressInclude.msscAddress.getText().toString().isEmpty() &&
                        (binding.sellerConsultMultiStepAddressInclude.msscZipWrapper.getVisibility() == View.GONE ||
                                (binding.sellerConsultMultiStepAddressInclude.msscZipWrapper.getVisibility() == View.VISIBLE && FormValidationUtil.isValidPostalCode(binding.sellerConsultMultiStepAddressInclude.msscZip.getText().toString(), sellerConsultationUserData.getSelectedCountry())));
            case OUT_OF_SERVICE:
                return Util.isValidEmail(binding.sellerConsultMultiStepOutOfServiceInclude.msscEmail.getText().toString());
            case CONSULTATION_OPTIONS:
                return sellerConsultationUserData.getListingRequestType() != null;
            // Both first and last name must be non-empty. Whitespace counts as content here,
            // because these fields are not trimmed.
            case NAME:
                return !binding.sellerConsultMultiStepNameInclude.msscFirstName.getText().toString().isEmpty() &&
                        !binding.sellerConsultMultiStepNameInclude.msscLastName.getText().toString().isEmpty();
            case CONTACT_INFO:
                // Both checks must pass, so a valid email with an unformatted phone number still
                // keeps the step unsubmittable.
                return Util.isValidEmail(binding.sellerConsultMultiStepContactInclude.msscContactEmail.getText().toString()) &&
                        Util.isValidPhoneFormatted(binding.sellerConsultMultiStepContactInclude.msscContactPhone.getText().toString());
            case CONFIRMATION:
                // Trimmed before the check, so notes made only of spaces do not count on this
                // step. The NOTES step above does not trim.
                return !binding.sellerConsultMultiStepConfirmationInclude.msscNotes.getText().toString().trim().isEmpty();
            // SEARCH, OUT_OF_SERVICE_NOTIFY and ONLY_PARTNER_SERVICE reach this branch and are
            // never ready to submit through this check.
            default:
                return false;
        }
    }

    public void setupNameViewOrContactView() {
        // A logged-in customer skips the NAME step and goes straight to CONTACT_INFO, relying on
        // the names pre-filled by setLoggedInCustomerInfo.
        if (sellerConsultationUserData.isLoggedIn()) {
            jumpForwardToStep(SellerConsultStep.CONTACT_INFO);
        } else {
            jumpForwardToStep(SellerConsultStep.NAME);
        }
    }

    /**
     * Forward moves always use the left-in, right-out slide on devices that take the animated
     * path.
     */
    public void jumpForwardToStep(SellerConsultStep nextStep) {
        jumpToStep(nextStep, true);
    }

    private void jumpToStep(SellerConsultStep nextStep, boolean isMovingForward) {
        // The view is swapped before the controller's setupView runs. currentStep is not updated
        // here, so the caller or the controller must record the new step through setCurrentStep.
        animateStepChange(nextStep, isMovingForward);
        getControllerForStep(nextStep).setupView();
    }

    /*
    Used to get the step before the current one
     */
    private SellerConsultStep getPreviousStep() {
        // With a listing type set, NAME goes back to CONSULTATION_OPTIONS, and so does
        // CONTACT_INFO when logged in. Otherwise CONTACT_INFO goes to ADDRESS when logged in and
        // to NAME when not. ADDRESS goes to NOTES only when notes come first, and every other case
        // returns ADDRESS. Example: logged out, type LISTING_CONSULTATION, at CONTACT_INFO: the
        // first test fails, so the result is NAME.
        SellerConsultStep currentStep = getCurrentStep();

        if (sellerConsultationUserData.getListingRequestType() != null && (currentStep == SellerConsultStep.NAME || (currentStep == SellerConsultStep.CONTACT_INFO && sellerConsultationUserData.isLoggedIn()))) {
            return SellerConsultStep.CONSULTATION_OPTIONS;
        } else if (currentStep == SellerConsultStep.CONTACT_INFO) {
            return sellerConsultationUserData.isLoggedIn() ? SellerConsultStep.ADDRESS : SellerConsultStep.NAME;
        } else if (currentStep == SellerConsultStep.ADDRESS && displayNotesFirst) {
            return SellerConsultStep.NOTES;
        } else {
            return SellerConsultStep.ADDRESS;
        }

    }

    /**
     * ADDRESS and SEARCH share one controller, and any unlisted step falls back to it as well.
     */
    private SellerConsultStepController getControllerForStep(SellerConsultStep consultStep) {
        switch (consultStep) {
            case ADDRESS:
            case SEARCH:
                return addressSearchStepController;
            case NOTES:
                return notesStepController;
            case OUT_OF_SERVICE:
                return ooaStepController;
            case CONSULTATION_OPTIONS:
                return consultationOptionsController;
            case NAME:
                return nameStepController;
            case CONTACT_INFO:
                return contactStepController;
            case CONFIRMATION:
                return confirmationStepController;
            case OUT_OF_SERVICE_NOTIFY:
                return ooaSuccessStepController;
            case ONLY_PARTNER_SERVICE:
                return partnerServiceStepController;
            default:
                return addressSearchStepController;
        }
    }

    /**
     * Each step maps to its top-level view. SEARCH gets the search results view here even though
     * it shares a controller with ADDRESS. Switching on a null step throws NullPointerException,
     * as Java enum switches do.
     */
    private View getViewForStep(SellerConsultStep consultStep) {
        switch (consultStep) {
            case ADDRESS:
                return binding.sellerConsultMultiStepAddressInclude.msscAddressView;
            case NOTES:
                return binding.sellerConsultMultiStepNotesInclude.msscNotesView;
            case OUT_OF_SERVICE:
                return binding.sellerConsultMultiStepOutOfServiceInclude.msscOutOfServiceView;
            case CONSULTATION_OPTIONS:
                return binding.sellerConsultMultiStepConsultationOptionsInclude.msscConsultationOptionsView;
            case NAME:
                return binding.sellerConsultMultiStepNameInclude.msscNameView;
            case CONTACT_INFO:
                return binding.sellerConsultMultiStepContactInclude.msscContactView;
            case CONFIRMATION:
                return binding.sellerConsultMultiStepConfirmationInclude.msscConfirmationView;
            case OUT_OF_SERVICE_NOTIFY:
                return binding.sellerConsultMultiStepOutOfServiceNotifyInclude.msscOutOfServiceNotifyView;
            case ONLY_PARTNER_SERVICE:
                return binding.sellerConsultMultiStepConsultPartnerAgentInclude.msscConsultPartnerAgentView;
            case SEARCH:
                return binding.sellerConsultMultiStepSearchInclude.msscSearchResultsMainContentView;
            default:
                return binding.sellerConsultMultiStepAddressInclude.msscAddressView;
        }
    }

    private void animateStepChange(SellerConsultStep nextStep, boolean isMovingForward) {
        // Moving to the step already recorded as current changes no visibility, though jumpToStep
        // still calls that step's setupView.
        if (currentStep == nextStep) {
            return;
        }

        // On API levels above O (27 and later), the views are swapped instantly with no
        // transition.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            getViewForStep(currentStep).setVisibility(View.GONE);
            getViewForStep(nextStep).setVisibility(View.VISIBLE);
        } else {

            int gravityIn, gravityOut;
            // Forward moves slide the new view in from the left and the old one out to the right,
            // and back moves use the mirror image.
            if (isMovingForward) {
                gravityIn = Gravity.LEFT;
                gravityOut = Gravity.RIGHT;
            } else {
                gravityIn = Gravity.RIGHT;
                gravityOut = Gravity.LEFT;
            }

            // Hide current view
            getViewForStep(currentStep).setVisibility(View.GONE);
            // The scene is rooted at the step wrapper with the next step's view as its content,
            // and TransitionManager.go plays the StageSlide transition while entering it.
            Transition animate = new StageSlide(gravityIn, gravityOut);
            Scene nextScene = new Scene(binding.sellerConsultMultiStepWrapper, getViewForStep(nextStep));

            TransitionManager.go(nextScene, animate);

            // Show next view
            getViewForStep(nextStep).setVisibility(View.VISIBLE);
        }
    }

    /**
     * animateStepChange hides whatever view this step maps to. If the value is not kept in step
     * with the view actually shown, a later change hides the wrong view.
     */
    public SellerConsultStep getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(SellerConsultStep currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Exposes the inquiry source read from the arguments in onActivityCreated.
     */
    public InquirySource getInquirySource() {
        return inquirySource;
    }

    /**
     * Updates the footer whenever a watched text field changes
     */
     public TextWatcher textFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // Only afterTextChanged acts, so the footer is recomputed once per edit, after the new
            // text is in place.
            footerController.updateFooter();
        }
    };

    public TextView.OnEditorActionListener textEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // On Done, the call-to-action is clicked only when the current step passes
            // isReadyToSubmit. Done is reported as handled even when nothing is clicked. Any other
            // action returns false and gets the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (isReadyToSubmit()) {
                    binding.sellerConsultMultiStepFooterInclude.msscCta.performClick();
                }
                return true;
            }
            return false;
        }
    };


    /**
     * Hide autocomplete view when it is clicked
     */
    private final BroadcastReceiver autoCompleteViewClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // close the autocomplete view
            addressSearchStepController.animateAutoCompleteListViewAway();
        }
    };

    /**
     * The autocomplete broadcast receiver
     */
    private final BroadcastReceiver autoCompleteBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This receiver is registered with only the AUTOCOMPLETE_ROW_CLICK filter, so the
            // check matches every broadcast it gets under that registration.
            if (intent.getAction().equals(AUTOCOMPLETE_ROW_CLICK)) {
                addressSearchStepController.handleAutocompleteRowClick(intent, false);
            }
        }
    };

}
