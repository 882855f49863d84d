/*
 * Runs a seller consultation request as one screen of stacked step views, showing one step at a
 * time and moving between steps on forward and back navigation. newInstance copies launch extras
 * into fragment arguments, and onActivityCreated reads them back and builds one controller per
 * step. All the controllers share one SellerConsultationUserData and one FooterController.
 * Controllers call back into the fragment through jumpForwardToStep, setCurrentStep and
 * isReadyToSubmit, while text edits and the keyboard Done action refresh or trigger the footer
 * button. Autocomplete broadcasts reach the address controller only while the fragment is resumed.
 */
package com.garraro.android.fragment;

import static com.garraro.android.model.ListingRequestType.LISTING_CONSULTATION;
import static com.garraro.android.model.SellerConsultStep.ADDRESS;
import static com.garraro.android.model.SellerConsultStep.CONSULTATION_OPTIONS;
import static com.garraro.android.model.SellerConsultStep.CONTACT_INFO;
import static com.garraro.android.model.SellerConsultStep.NAME;
import static com.garraro.android.model.SellerConsultStep.NOTES;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.Scene;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garraro.android.R;
import com.garraro.android.databinding.SellerConsultMultiStepFragmentBinding;
import com.garraro.android.domain.HomeSearchUseCase;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.InquirySource;
import com.garraro.android.model.ListingRequestType;
import com.garraro.android.model.Login;
import com.garraro.android.model.SellerConsultStep;
import com.garraro.android.model.SellerConsultationUserData;
import com.garraro.android.task.CheckPropertyUseCase;
import com.garraro.android.task.OutOfServiceRegionUseCase;
import com.garraro.android.util.FormValidationUtil;
import com.garraro.android.util.StageSlide;
import com.garraro.android.util.Util;
import com.garraro.android.util.sellerConsultationControllers.AddressSearchStepController;
import com.garraro.android.util.sellerConsultationControllers.ConfirmationStepController;
import com.garraro.android.util.sellerConsultationControllers.ConsultationOptionsController;
import com.garraro.android.util.sellerConsultationControllers.ContactStepController;
import com.garraro.android.util.sellerConsultationControllers.FooterController;
import com.garraro.android.util.sellerConsultationControllers.NameStepController;
import com.garraro.android.util.sellerConsultationControllers.NotesStepController;
import com.garraro.android.util.sellerConsultationControllers.OOAStepController;
import com.garraro.android.util.sellerConsultationControllers.OOASuccessStepController;
import com.garraro.android.util.sellerConsultationControllers.PartnerServiceStepController;
import com.garraro.android.util.sellerConsultationControllers.SellerConsultStepController;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SellerConsultMultiStepFragment extends Hilt_SellerConsultMultiStepFragment {

    public static final String LOG_TAG = "redfin.sellerConsult";

    /**
     * Broadcast action names; the two receivers below subscribe to exactly these strings.
     */
    public static final String AUTOCOMPLETE_VIEW_CLICKED = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_VIEW_CLICKED";
    public static final String AUTOCOMPLETE_ROW_CLICK = "com.garraro.android.activity.HomeSearchResultsActivity.AUTOCOMPLETE_ROW_CLICK";
    /**
     * Extra keys; each one that newInstance uses names both the Intent extra and the argument
     * entry the value is copied into.
     */
    public static final String SELLER_CONSULT_AGENT_ID = "com.garraro.android.fragment.SellerConsultFragment.SELLER_CONSULT_AGENT_ID";
    public static final String SELLER_CONSULT_HWM_TAG = "sellerConsultHaveWeMet";
    public static final String SELLER_CONSULT_INQUIRY_SOURCE = "com.garraro.android.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE";
    public static final String SELLER_CONSULT_HOME = "SellerConsultMultiStepFragment.SELLER_CONSULT_HOME";
    public static final String DISPLAY_NOTES_FIRST = "com.garraro.android.activity.HomeSearchResultsActivity.DISPLAY_NOTES_FIRST";
    public static final String DEFAULT_NOTES = "com.garraro.android.activity.HomeSearchResultsActivity.DEFAULT_NOTES";
    public static final String IS_REDFIN = "com.garraro.android.activity.HomeSearchResultsActivity.IS_REDFIN";
    public static final String RESPONSE_TIME = "com.garraro.android.activity.HomeSearchResultsActivity.RESPONSE_TIME";

    /**
     * Argument values read once in onActivityCreated and handed to the controllers; responseTime
     * and agentId stay null when the launcher left them out.
     */
    private boolean displayNotesFirst;
    private Long agentId;
    private String defaultNotes;
    private boolean isRedfin;
    private Integer responseTime;
    private InquirySource inquirySource;
    /**
     * View binding created in onCreateView and cleared in onDestroy; every view lookup in this
     * class goes through it, so those lookups only work between the two calls.
     */
    private SellerConsultMultiStepFragmentBinding binding;
    // Step Controllers.
    private AddressSearchStepController addressSearchStepController;
    private ContactStepController contactStepController;
    private ConsultationOptionsController consultationOptionsController;
    private ConfirmationStepController confirmationStepController;
    /**
     * Built before the step controllers in onActivityCreated because most of their constructors
     * take it to drive the call-to-action button.
     */
    private FooterController footerController;
    private NameStepController nameStepController;
    private NotesStepController notesStepController;
    private OOAStepController ooaStepController;
    private OOASuccessStepController ooaSuccessStepController;
    private PartnerServiceStepController partnerServiceStepController;

    /**
     * Hint delay read from resources in onCreate, which runs before onActivityCreated passes it to
     * the text-entry controllers.
     */
    int editTextDelayTime;

    /**
     * Injected by Hilt on attach; loginManager supplies the login used to prefill the form.
     */
    @Inject
    LoginManager loginManager;
    @Inject
    OutOfServiceRegionUseCase outOfServiceRegionUseCase;
    @Inject
    CheckPropertyUseCase checkPropertyUseCase;
    @Inject
    HomeSearchUseCase homeSearchUseCase;

    /**
     * Single form-state object shared by reference with every controller, so values one step
     * writes are the ones later steps and isReadyToSubmit read.
     */
    private SellerConsultationUserData sellerConsultationUserData;
    /**
     * Null until setCurrentStep is called; callers of getCurrentStep treat null as no step shown,
     * and animateStepChange compares against it to decide whether any view must change.
     */
    private SellerConsultStep currentStep;

    /**
     * Attached to step text fields so that each edit makes footerController re-evaluate the
     * footer; only afterTextChanged does any work.
     */
    public TextWatcher textFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            footerController.updateFooter();
        }
    };
    /**
     * Done clicks the footer button only when the current step validates, and is consumed even
     * when nothing is submitted; other actions return false so the field keeps its default
     * handling.
     */
    public TextView.OnEditorActionListener textEditorAction = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (isReadyToSubmit()) {
                binding.sellerConsultMultiStepFooterInclude.msscCta.performClick();
            }
            return true;
        }
        return false;
    };

    /**
     * Copies launch extras into an arguments Bundle so they survive fragment recreation. Missing
     * extras become false for the notes flag, true for IS_REDFIN and null for the rest. The
     * booleans are stored boxed, which Bundle.getBoolean reads back in onActivityCreated.
     */
    public static SellerConsultMultiStepFragment newInstance(Intent intent) {
        InquirySource inquirySource = (InquirySource) intent.getSerializableExtra(SELLER_CONSULT_INQUIRY_SOURCE);
        boolean displayNotesFirst = intent.getBooleanExtra(DISPLAY_NOTES_FIRST, false);
        String defaultMarketForm = intent.getStringExtra(DEFAULT_NOTES);
        boolean isRedfin = intent.getBooleanExtra(IS_REDFIN, true);
        Integer responseTime = (Integer) intent.getSerializableExtra(RESPONSE_TIME);
        Long agentId = (Long) intent.getSerializableExtra(SELLER_CONSULT_AGENT_ID);

        Bundle bundle = new Bundle();
        bundle.putSerializable(SELLER_CONSULT_INQUIRY_SOURCE, inquirySource);
        bundle.putSerializable(DISPLAY_NOTES_FIRST, displayNotesFirst);
        bundle.putSerializable(DEFAULT_NOTES, defaultMarketForm);
        bundle.putSerializable(IS_REDFIN, isRedfin);
        bundle.putSerializable(RESPONSE_TIME, responseTime);
        bundle.putSerializable(SELLER_CONSULT_AGENT_ID, agentId);

        SellerConsultMultiStepFragment fragment = new SellerConsultMultiStepFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        // Read here so it is set before onActivityCreated passes it to the controllers.
        editTextDelayTime = res.getInteger(R.integer.sell_consult_edittext_hint_delay_time);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SellerConsultMultiStepFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read here, after the view exists, because the controllers built below need
        // both these values and the binding.
        this.inquirySource = (InquirySource) getArguments().getSerializable(SELLER_CONSULT_INQUIRY_SOURCE);
        displayNotesFirst = getArguments().getBoolean(DISPLAY_NOTES_FIRST);
        defaultNotes = getArguments().getString(DEFAULT_NOTES);
        isRedfin = getArguments().getBoolean(IS_REDFIN);
        responseTime = (Integer) getArguments().getSerializable(RESPONSE_TIME);
        agentId = (Long) getArguments().getSerializable(SELLER_CONSULT_AGENT_ID);
        // A fresh form object is made on each activity creation, and every controller below
        // receives this same instance.
        sellerConsultationUserData = new SellerConsultationUserData();
        // Must come first because the constructors that follow take footerController.
        footerController = new FooterController(binding.sellerConsultMultiStepFooterInclude.msscCta, binding.sellerConsultMultiStepFooterInclude.sellerConsultFooterSpinner, this);
        notesStepController = new NotesStepController(binding.sellerConsultMultiStepNotesInclude.msscNotesView, binding.sellerConsultMultiStepFooterInclude.msscCta, footerController, sellerConsultationUserData, defaultNotes, isRedfin, responseTime, trackingController, this, agentDisplayUtil);

        // Also gets the last used market name and coordinates from homeSearchUseCase, plus the two
        // injected use cases.
        addressSearchStepController = new AddressSearchStepController(binding.sellerConsultMultiStepAddressInclude.msscAddressView, binding.sellerConsultMultiStepSearchInclude.msscSearchResultsMainContentView, binding.sellerConsultMultiStepSearchInclude.solrSearchResultsSearchBarInclude.solrSearchResultsSearchBar, binding.sellerConsultMultiStepFooterInclude.sellerConsultMultiStepFooter, footerController, editTextDelayTime, sellerConsultationUserData, trackingController, this, homeSearchUseCase.getLastUsedMarketName(), homeSearchUseCase.getLastLatitude(), homeSearchUseCase.getLastLongitude(), outOfServiceRegionUseCase, checkPropertyUseCase);

        ooaSuccessStepController = new OOASuccessStepController(binding.sellerConsultMultiStepOutOfServiceNotifyInclude.msscOutOfServiceNotifyView, binding.sellerConsultMultiStepFooterInclude.msscCta, binding.sellerConsultMultiStepFooterInclude.sellerConsultFooterSpinner, trackingController, this);
        ooaStepController = new OOAStepController(binding.sellerConsultMultiStepOutOfServiceInclude.msscOutOfServiceView, binding.sellerConsultMultiStepFooterInclude.msscCta, editTextDelayTime, footerController, sellerConsultationUserData, trackingController, this);
        partnerServiceStepController = new PartnerServiceStepController(binding.sellerConsultMultiStepConsultPartnerAgentInclude.msscConsultPartnerAgentView, binding.sellerConsultMultiStepFooterInclude.msscCta, binding.sellerConsultMultiStepFooterInclude.sellerConsultFooterSpinner, footerController, sellerConsultationUserData, trackingController, this);
        consultationOptionsController = new ConsultationOptionsController(binding.sellerConsultMultiStepConsultationOptionsInclude.msscConsultationOptionsView, binding.sellerConsultMultiStepFooterInclude.msscCta, footerController, sellerConsultationUserData, this.getResources(), trackingController, this);

        nameStepController = new NameStepController(binding.sellerConsultMultiStepNameInclude.msscNameView, binding.sellerConsultMultiStepFooterInclude.msscCta, editTextDelayTime, footerController, sellerConsultationUserData, trackingController, this);
        contactStepController = new ContactStepController(binding.sellerConsultMultiStepContactInclude.msscContactView, binding.sellerConsultMultiStepFooterInclude.msscCta, editTextDelayTime, footerController, sellerConsultationUserData, trackingController, this, inquirySource, loginManager, agentId);
        // Gets the whole footer layout rather than just the button, along with displayNotesFirst.
        confirmationStepController = new ConfirmationStepController(binding.sellerConsultMultiStepConfirmationInclude.msscConfirmationView, binding.sellerConsultMultiStepFooterInclude.sellerConsultMultiStepFooter, editTextDelayTime, footerController, displayNotesFirst, sellerConsultationUserData, trackingController, this);
        // Hides every step view so that only the first step's setupView decides what appears.
        setupBeforeStepChange();

        // The entry step is notes when DISPLAY_NOTES_FIRST was set, otherwise the address step.
        if (displayNotesFirst) {
            notesStepController.setupView();
        } else {
            addressSearchStepController.setupView();
        }

        // The first step is set up before login data is filled in; later steps, such as the choice
        // in setupNameViewOrContactView, see the logged-in flag set here.
        setLoggedInCustomerInfo(loginManager.getCurrentLogin(), sellerConsultationUserData);
    }

    /**
     * Records whether a user is logged in and, if so, copies their name, email and phone into the
     * form only where the form field is still empty, so text the user already entered is kept.
     * With a null login only the flag is set, to false. The form getters must return non-null
     * strings because isEmpty is called on them.
     */
    public void setLoggedInCustomerInfo(Login existingUser, SellerConsultationUserData sellerConsultationUserData) {
        boolean isLoggedIn = (existingUser != null);
        sellerConsultationUserData.setLoggedIn(isLoggedIn);
        if (!isLoggedIn) {
            return;
        }
        String firstName = existingUser.getFirstName();
        String lastName = existingUser.getLastName();
        String email = existingUser.getPrimaryEmail();
        String phoneNumber = existingUser.getPhoneNumber();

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
            sellerConsultationUserData.setPhoneOfCustomer(phoneNumber);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed in onPause, so autocomplete clicks are handled
        // only while the fragment is in the foreground.
        fragmentViewed();
        registerLocalReceiver(autoCompleteBroadcastReceiver, new IntentFilter(AUTOCOMPLETE_ROW_CLICK));
        registerLocalReceiver(autoCompleteViewClickedReceiver, new IntentFilter(AUTOCOMPLETE_VIEW_CLICKED));
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterLocalReceiver(autoCompleteBroadcastReceiver);
        unregisterLocalReceiver(autoCompleteViewClickedReceiver);
    }

    /**
     * Any click on the autocomplete view makes the address controller animate its list away.
     */
    private final BroadcastReceiver autoCompleteViewClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addressSearchStepController.animateAutoCompleteListViewAway();
        }
    };

    /**
     * The filter already limits delivery to AUTOCOMPLETE_ROW_CLICK; the action check repeats it
     * before passing the Intent to the address controller with false as the second argument.
     */
    private final BroadcastReceiver autoCompleteBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(AUTOCOMPLETE_ROW_CLICK)) {
                addressSearchStepController.handleAutocompleteRowClick(intent, false);
            }
        }
    };

    /**
     * Shows the action bar and hides every step view before a step change.
     */
    public void setupBeforeStepChange() {
        // Makes no changes while detached; the host activity must be an AppCompatActivity for the
        // action bar call.
        if (getActivity() == null) {
            return;
        }
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        binding.sellerConsultMultiStepNotesInclude.msscNotesView.setVisibility(View.GONE);
        binding.sellerConsultMultiStepAddressInclude.msscAddressView.setVisibility(View.GONE);
        // The address and zip wrappers are hidden too, and isReadyToSubmit treats a GONE zip
        // wrapper as needing no postal code.
        binding.sellerConsultMultiStepAddressInclude.msscAddressWrapper.setVisibility(View.GONE);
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
        // Falls back to ADDRESS before any step is shown. A prefix is added only when the step
        // asks for it and a listing type is chosen. With LISTING_CONSULTATION and tracking name n,
        // the result is seller_consult_flow_in_home_consultation_n_stage; with another type it is
        // seller_consult_flow_learn_more_n_stage; otherwise it is seller_consult_flow_n_stage.
        SellerConsultStep step = getCurrentStep() != null ? getCurrentStep() : SellerConsultStep.ADDRESS;
        ListingRequestType listingRequestType = sellerConsultationUserData.getListingRequestType();
        return String.format("seller_consult_flow_%1$s%2$s_stage",
                step.getTrackConsultVsLearnMore() && listingRequestType != null ? (listingRequestType == LISTING_CONSULTATION ? "in_home_consultation_" : "learn_more_") : "",
                step.getStepTrackingName());
    }

    // Goes back to the previous step.
    public void onBackPressed() {
        // getPreviousStep picks the target, and isForward false swaps the slide gravities used by
        // animateStepChange.
        jumpToStep(getPreviousStep(), false);
    }

    /**
     * Whether the fields of the current step hold valid input.
     */
    public boolean isReadyToSubmit() {
        if (getCurrentStep() == null) {
            // No step shown yet.
            return false;
        }
        switch (getCurrentStep()) {
            case ADDRESS:
                // Needs a non-empty address and either a GONE zip wrapper or a VISIBLE one holding
                // a postal code valid for the selected country; && binds tighter than ||, so an
                // INVISIBLE wrapper always fails.
                return !binding.sellerConsultMultiStepAddressInclude.msscAddress.getText().toString().isEmpty() && (binding.sellerConsultMultiStepAddressInclude.msscZipWrapper.getVisibility() == View.GONE || binding.sellerConsultMultiStepAddressInclude.msscZipWrapper.getVisibility() == View.VISIBLE && FormValidationUtil.isValidPostalCode(binding.sellerConsultMultiStepAddressInclude.msscZip.getText().toString(), sellerConsultationUserData.getSelectedCountry()));
            case OUT_OF_SERVICE:
                return Util.isValidEmail(binding.sellerConsultMultiStepOutOfServiceInclude.msscEmail.getText().toString());
            case CONSULTATION_OPTIONS:
                return sellerConsultationUserData.getListingRequestType() != null;
            case NAME:
                return !binding.sellerConsultMultiStepNameInclude.msscFirstName.getText().toString().isEmpty() && !binding.sellerConsultMultiStepNameInclude.msscLastName.getText().toString().isEmpty();
            case CONTACT_INFO:
                // Both the email and the formatted phone number must pass validation.
                return Util.isValidEmail(binding.sellerConsultMultiStepContactInclude.msscContactEmail.getText().toString()) && Util.isValidPhoneFormatted(binding.sellerConsultMultiStepContactInclude.msscContactPhone.getText().toString());
            case CONFIRMATION:
                // Confirmation notes are trimmed, so whitespace-only text fails, while the notes
                // step below accepts any non-empty text.
                return !binding.sellerConsultMultiStepConfirmationInclude.msscNotes.getText().toString().trim().isEmpty();
            case NOTES:
                return !binding.sellerConsultMultiStepNotesInclude.msscNotesField.getText().toString().isEmpty();
            default:
                return false;
        }
    }

    /**
     * Logged-in users go straight to contact info; everyone else enters a name first.
     */
    public void setupNameViewOrContactView() {
        if (sellerConsultationUserData.isLoggedIn()) {
            jumpForwardToStep(CONTACT_INFO);
        } else {
            jumpForwardToStep(NAME);
        }
    }

    /**
     * Jumps forward to the given step.
     *
     * @param nextStep the step to jump forward to.
     */
    public void jumpForwardToStep(SellerConsultStep nextStep) {
        // The forward flag only affects the slide direction chosen in animateStepChange.
        jumpToStep(nextStep, true);
    }

    /**
     * Jumps to a specific step. This can go forward or backward depending on the step that is specified.
     *
     * @param nextStep  the step to go to.
     * @param isForward if this is a forward step or not.
     */
    private void jumpToStep(SellerConsultStep nextStep, boolean isForward) {
        // Visibility is switched against the step still recorded as current, and then the target
        // controller prepares its view; setupView runs even when the step is already showing.
        animateStepChange(nextStep, isForward);
        SellerConsultStepController controller = getControllerForStep(nextStep);
        controller.setupView();
    }

    /**
     * With a listing type chosen, NAME and a logged-in CONTACT_INFO go back to
     * CONSULTATION_OPTIONS. Without one, a logged-in CONTACT_INFO goes back to ADDRESS. A
     * logged-out CONTACT_INFO goes back to NAME in either case. ADDRESS goes back to NOTES only
     * when notes came first, and every other step, NOTES included, goes back to ADDRESS.
     */
    private SellerConsultStep getPreviousStep() {
        SellerConsultStep current = getCurrentStep();
        if (sellerConsultationUserData.getListingRequestType() != null && (current == NAME || (current == CONTACT_INFO && sellerConsultationUserData.isLoggedIn()))) {
            return CONSULTATION_OPTIONS;
        } else if (current == CONTACT_INFO) {
            if (sellerConsultationUserData.isLoggedIn()) {
                return ADDRESS;
            } else {
                return NAME;
            }
        } else if (current == ADDRESS && displayNotesFirst) {
            return NOTES;
        } else {
            return ADDRESS;
        }
    }

    /**
     * SEARCH and any unlisted step share the address controller, so that one object drives both
     * screens.
     */
    private SellerConsultStepController getControllerForStep(SellerConsultStep step) {
        switch (step) {
            case NOTES:
                return notesStepController;
            case ADDRESS:
                return addressSearchStepController;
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
            case SEARCH:
            default:
                return addressSearchStepController;
        }
    }

    /**
     * Unlike the controller lookup, SEARCH has its own results view here, while ADDRESS and
     * unlisted steps map to the address view.
     */
    private View getViewForStep(SellerConsultStep step) {
        switch (step) {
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
            case ADDRESS:
            default:
                return binding.sellerConsultMultiStepAddressInclude.msscAddressView;
        }
    }

    private void animateStepChange(SellerConsultStep newStep, boolean isForward) {
        if (currentStep == newStep) {
            // Don't re-show a view if it is currently showing.
            return;
        }
        // Above API level O the views are swapped at once. On O and earlier, a StageSlide
        // transition is run into a Scene built from the wrapper and the new view, with start LEFT
        // and end RIGHT when moving forward and the reverse when moving back.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            getViewForStep(currentStep).setVisibility(View.GONE);
            getViewForStep(newStep).setVisibility(View.VISIBLE);
        } else {
            int startDirection = isForward ? Gravity.LEFT : Gravity.RIGHT;
            int endDirection = isForward ? Gravity.RIGHT : Gravity.LEFT;
            getViewForStep(currentStep).setVisibility(View.GONE);
            StageSlide animation = new StageSlide(startDirection, endDirection);
            TransitionManager.go(new Scene(binding.sellerConsultMultiStepWrapper, getViewForStep(newStep)), animation);
            getViewForStep(newStep).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null until setCurrentStep has been called.
     */
    public SellerConsultStep getCurrentStep() {
        return currentStep;
    }

    /**
     * jumpToStep never sets this field, so the step recorded here changes only through this
     * setter.
     */
    public void setCurrentStep(SellerConsultStep currentStep) {
        this.currentStep = currentStep;
    }

    /**
     * Null until onActivityCreated reads the arguments, and stays null if the launcher supplied
     * none.
     */
    public InquirySource getInquirySource() {
        return inquirySource;
    }
}
