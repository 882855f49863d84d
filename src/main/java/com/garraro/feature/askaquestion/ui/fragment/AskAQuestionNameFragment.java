/*
 * Collects the asker's first name, last name and email as one stage of a multi-stage question
 * flow, hosted by an activity that supplies the flow controller. onAttach keeps that provider;
 * onViewCreated then pulls the shared user data and tour data from the controller before wiring
 * the fields and the footer. The footer's click copies the trimmed entries into both objects and
 * then advances the flow. Each field gets a focus listener that joins validation with tracking,
 * the inherited text watcher, and a lazily created tour tracker for click events. The email field
 * is locked while the user is logged in, and on resume it is unlocked for everyone else.
 */
package com.garraro.feature.askaquestion.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.ClickTrackingFocusChangeListener;
import com.garraro.android.core.analytics.PartnerTourTracker;
import com.garraro.android.core.model.AskAQuestionUserData;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.view.MultiStageFlowStage;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.feature.askaquestion.ui.databinding.AaqNameStepBinding;
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController;
import com.garraro.feature.askaquestion.ui.util.listener.CompositeOnFocusChangeListener;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class AskAQuestionNameFragment extends Hilt_AskAQuestionNameFragment implements MultiStageFlowStage {
    /**
     * Shared with the flow controller: it is read to pre-fill the fields on entry and overwritten
     * with the typed values on submit.
     */
    private AskAQuestionUserData aaqUserData;
    private MultiStageFlowControllerProvider flowControllerProvider;
    private AaqNameStepBinding binding;
    /**
     * Second holder of the same contact details, written alongside aaqUserData when the user
     * submits.
     */
    private PartnerTourData partnerTourData;
    /**
     * Stays null until getPartnerTourTracker is first called from a field click.
     */
    private PartnerTourTracker partnerTourTracker;

    public static AskAQuestionNameFragment newInstance() {
        return new AskAQuestionNameFragment();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement MultiStageFlowControllerProvider; any other host makes
        // this cast throw ClassCastException.
        flowControllerProvider = (MultiStageFlowControllerProvider) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AaqNameStepBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both objects are fetched before setupFields and setupFooter, which dereference them. The
        // cast assumes the controller is a MultiStageAskAQuestionController.
        aaqUserData = ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getUserData();
        partnerTourData = ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getPartnerTourData();
        setupFields();
        setupFooter();

        // One impression event is recorded per view creation, with shouldSendToFA(false) set on
        // the builder.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .shouldSendToFA(false)
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users are left alone, so their email stays disabled as set in setupFields.
        // Anonymous users get an editable email each time the fragment resumes.
        if (!aaqUserData.isLoggedIn()) {
            binding.aaqEmail.setEnabled(true);
        }
    }

    private PartnerTourTracker getPartnerTourTracker() {
        // Built from the inherited trackingController on first use and reused for every later
        // click.
        if (partnerTourTracker == null) {
            partnerTourTracker = new PartnerTourTracker(trackingController);
        }
        return partnerTourTracker;
    }

    private void setupFields() {
        String firstName = aaqUserData.getCustomerFirstName();
        // Only a non-null profile value overwrites the field, so a missing name leaves the
        // layout's initial text in place.
        if (firstName != null) {
            binding.aaqFirstName.setText(firstName);
        }
        // All three fields share the same inherited textFieldWatcher.
        binding.aaqFirstName.setOnFocusChangeListener(buildFirstNameFocusListener());
        binding.aaqFirstName.addTextChangedListener(textFieldWatcher);
        binding.aaqFirstName.setOnClickListener(view -> getPartnerTourTracker().contactInfoStageFirstNameClicked());

        String lastName = aaqUserData.getCustomerLastName();
        if (lastName != null) {
            binding.aaqLastName.setText(lastName);
        }
        binding.aaqLastName.setOnFocusChangeListener(buildLastNameFocusListener());
        binding.aaqLastName.addTextChangedListener(textFieldWatcher);
        binding.aaqLastName.setOnClickListener(view -> getPartnerTourTracker().contactInfoStageLastNameClicked());

        String email = aaqUserData.getCustomerEmail();
        if (email != null) {
            binding.aaqEmail.setText(email);
        }

        // A logged-in user's email comes from the account and cannot be edited in this stage.
        if (aaqUserData.isLoggedIn()) {
            binding.aaqEmail.setEnabled(false);
        }

        binding.aaqEmail.setOnFocusChangeListener(buildEmailFocusListener());
        binding.aaqEmail.addTextChangedListener(textFieldWatcher);
        binding.aaqEmail.setOnClickListener(view -> getPartnerTourTracker().contactInfoStageEmailClicked());

        // Focus moves to the first name only after every listener on all three fields is attached.
        binding.aaqFirstName.requestFocus();
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    protected void setupFooter() {
        super.setupFooter();
        // Submit copies each field, trimmed, into both the user data and the tour data; for
        // example, "  Ann " is stored as "Ann". The footer then switches to its loading state
        // before the controller shows the next stage.
        setButtonClickListener(() -> {
            aaqUserData.setCustomerFirstName(binding.aaqFirstName.getText().toString().trim());
            aaqUserData.setCustomerLastName(binding.aaqLastName.getText().toString().trim());
            aaqUserData.setCustomerEmail(binding.aaqEmail.getText().toString().trim());
            partnerTourData.setFirstName(binding.aaqFirstName.getText().toString().trim());
            partnerTourData.setLastName(binding.aaqLastName.getText().toString().trim());
            partnerTourData.setEmailAddress(binding.aaqEmail.getText().toString().trim());
            setFooterToLoadingState();
            flowControllerProvider.getController().showNext();
        });
        // Called after the click listener is set and after setupFields has already pre-filled the
        // text.
        updateFooterState();
    }

    @Override
    protected boolean isReadyToSubmit() {
        // Ready only when both names still hold text after trimming and the email passes
        // Util.isValidEmail. For example, a first name of "   " trims to "" and blocks submit.
        return (StringUtil.isNotNullOrEmpty(binding.aaqFirstName.getText().toString().trim()) &&
                StringUtil.isNotNullOrEmpty(binding.aaqLastName.getText().toString().trim()) &&
                Util.isValidEmail(binding.aaqEmail.getText().toString()));
    }

    private View.OnFocusChangeListener buildFirstNameFocusListener() {
        return buildListener(R.string.mssc_firstname_error, R.string.first_name,
                StringUtil::isNotNullOrEmpty, "name_form", "first_name_field");
    }

    private View.OnFocusChangeListener buildLastNameFocusListener() {
        return buildListener(R.string.mssc_lastname_error, R.string.last_name,
                StringUtil::isNotNullOrEmpty, "name_form", "last_name_field");
    }

    private View.OnFocusChangeListener buildEmailFocusListener() {
        // The email field is tracked under contact_info_form, while the two name fields use
        // name_form.
        return buildListener(R.string.mssc_email_error, R.string.mssc_email_edit_text_hint,
                Util::isValidEmail, "contact_info_form", "email_field");
    }

    /**
     * Pairs a field validator, keyed by the error-message and field-label string resources, with
     * click tracking under the given form and field names.
     */
    private View.OnFocusChangeListener buildListener(int errorMessageId, int fieldName, Function1<String, Boolean> fieldValidator, String formName, String fieldNameString){
        return new CompositeOnFocusChangeListener(new FieldValidationOnFocusChangeListener(errorMessageId, fieldName, fieldValidator),
                new ClickTrackingFocusChangeListener(trackingController, formName, fieldNameString));
    }

    @Override
    public String getTrackingPageName() {
        // The page name comes from the controller's current stage rather than being fixed in this
        // fragment.
        return ((MultiStageAskAQuestionController)(flowControllerProvider.getController())).getCurrentStagePageName();
    }

}
