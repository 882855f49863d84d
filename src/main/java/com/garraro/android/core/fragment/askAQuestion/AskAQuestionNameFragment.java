/*
 * Collects the customer's first name, last name and email in a multi-stage ask-a-question flow.
 * onAttach takes the host activity as the flow-controller provider; onViewCreated then pulls the
 * shared AskAQuestionUserData and PartnerTourData from the controller, prefills the three fields,
 * wires their listeners and sets up the footer. Pressing the primary button copies the trimmed
 * values into both shared objects, puts the footer in its loading state and asks the controller
 * for the next stage. isReadyToSubmit decides when the entered values are complete enough to
 * submit.
 */
package com.garraro.android.core.fragment.askAQuestion;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.analytics.ClickTrackingFocusChangeListener;
import com.garraro.android.core.analytics.PartnerTourTracker;
import com.garraro.android.core.databinding.AaqNameStepBinding;
import com.garraro.android.core.model.AskAQuestionUserData;
import com.garraro.android.core.model.MultiStageFlowControllerProvider;
import com.garraro.android.core.model.PartnerTourData;
import com.garraro.android.core.model.view.MultiStageFlowStage;
import com.garraro.android.core.util.MultiStageAskAQuestionController;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.listener.CompositeOnFocusChangeListener;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.functions.Function1;

@AndroidEntryPoint
public class AskAQuestionNameFragment extends Hilt_AskAQuestionNameFragment implements MultiStageFlowStage {
    /**
     * Set in onAttach; every later lookup of the controller goes through it.
     */
    private MultiStageFlowControllerProvider flowControllerProvider;
    private AskAQuestionUserData aaqUserData;
    private AaqNameStepBinding binding;
    /**
     * Created lazily by getPartnerTourTracker; stays null until the first field click.
     */
    private PartnerTourTracker partnerTourTracker;
    private PartnerTourData partnerTourData;

    public static AskAQuestionNameFragment newInstance() {
        return new AskAQuestionNameFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement MultiStageFlowControllerProvider, or this cast throws
        // ClassCastException during attach.
        flowControllerProvider = (MultiStageFlowControllerProvider) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AaqNameStepBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller must be a MultiStageAskAQuestionController; both shared objects are
        // fetched before setupFields and setupFooter, which read them.
        aaqUserData = ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getUserData();
        partnerTourData = ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getPartnerTourData();
        setupFields();
        setupFooter();
        // Logs an impression for this stage with shouldSendToFA turned off.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().shouldSendToFA(false).build());
    }

    private PartnerTourTracker getPartnerTourTracker(){
        // Builds the tracker on first use so it wraps the trackingController already available at
        // click time; later clicks reuse it.
        if(partnerTourTracker == null){
            partnerTourTracker = new PartnerTourTracker(trackingController);
        }
        return partnerTourTracker;
    }

    private void setupFields() {
        String prefillFirstName = aaqUserData.getCustomerFirstName();
        // Only a null value skips the prefill; an empty string is still written into the field.
        if (prefillFirstName != null) {
            binding.aaqFirstName.setText(prefillFirstName);
        }
        binding.aaqFirstName.setOnFocusChangeListener(buildFirstNameFocusListener());
        // All three fields share the inherited textFieldWatcher.
        binding.aaqFirstName.addTextChangedListener(textFieldWatcher);
        binding.aaqFirstName.setOnClickListener(v -> {
            getPartnerTourTracker().contactInfoStageFirstNameClicked();
        });

        String prefillLastName = aaqUserData.getCustomerLastName();
        if (prefillLastName != null) {
            binding.aaqLastName.setText(prefillLastName);
        }
        binding.aaqLastName.setOnFocusChangeListener(buildLastNameFocusListener());
        binding.aaqLastName.addTextChangedListener(textFieldWatcher);
        binding.aaqLastName.setOnClickListener(v -> {
            getPartnerTourTracker().contactInfoStageLastNameClicked();
        });

        String prefillEmail = aaqUserData.getCustomerEmail();
        if (prefillEmail != null) {
            binding.aaqEmail.setText(prefillEmail);
        }
        binding.aaqEmail.setOnFocusChangeListener(buildEmailFocusListener());
        binding.aaqEmail.addTextChangedListener(textFieldWatcher);
        binding.aaqEmail.setOnClickListener(v -> {
            getPartnerTourTracker().contactInfoStageEmailClicked();
        });

        // Focus starts on the first-name field after all three are set up.
        binding.aaqFirstName.requestFocus();
    }

    @Override
    protected void setupFooter() {
        super.setupFooter();
        // Each field is read and trimmed again for each target, so the user data and the partner
        // tour data receive identical trimmed strings, e.g. "  Ana " becomes "Ana" in both.
        primaryButton.setOnClickListener(v -> {
            aaqUserData.setCustomerFirstName(binding.aaqFirstName.getText().toString().trim());
            aaqUserData.setCustomerLastName(binding.aaqLastName.getText().toString().trim());
            aaqUserData.setCustomerEmail(binding.aaqEmail.getText().toString().trim());
            partnerTourData.setFirstName(binding.aaqFirstName.getText().toString().trim());
            partnerTourData.setLastName(binding.aaqLastName.getText().toString().trim());
            partnerTourData.setEmailAddress(binding.aaqEmail.getText().toString().trim());
            // Loading state is set before showNext so the footer changes as soon as the move to
            // the next stage starts.
            setFooterToLoadingState();
            flowControllerProvider.getController().showNext();
        });
        updateFooterState();
    }

    @Override
    protected boolean isReadyToSubmit() {
        // Names are validated after trimming; the email is validated as typed and trimmed only
        // when the values are saved on submit.
        return StringUtil.isNotNullOrEmpty(binding.aaqFirstName.getText().toString().trim())
                && StringUtil.isNotNullOrEmpty(binding.aaqLastName.getText().toString().trim())
                && Util.isValidEmail(binding.aaqEmail.getText().toString());
    }

    private View.OnFocusChangeListener buildFirstNameFocusListener() {
        return buildListener(R.string.mssc_firstname_error, R.string.first_name, StringUtil::isNotNullOrEmpty, "name_form", "first_name_field");
    }

    private View.OnFocusChangeListener buildLastNameFocusListener() {
        return buildListener(R.string.mssc_lastname_error, R.string.last_name, StringUtil::isNotNullOrEmpty, "name_form", "last_name_field");
    }

    private View.OnFocusChangeListener buildEmailFocusListener() {
        // The email field reports under the "contact_info_form" form name, while both name fields
        // use "name_form".
        return buildListener(R.string.mssc_email_error, R.string.mssc_email_edit_text_hint, Util::isValidEmail, "contact_info_form", "email_field");
    }

    /**
     * Two listeners are combined into one because setOnFocusChangeListener keeps only the last
     * listener set; the composite lets field validation and click tracking both react to each
     * focus change.
     */
    private View.OnFocusChangeListener buildListener(int errorStringId, int hintStringId, Function1<String, Boolean> validator, String formName, String fieldName) {
        return new CompositeOnFocusChangeListener(
                new FieldValidationOnFocusChangeListener(errorStringId, hintStringId, validator),
                new ClickTrackingFocusChangeListener(trackingController, formName, fieldName));
    }

    @Override
    public String getTrackingPageName() {
        // The page name comes from the controller's current stage rather than from this fragment.
        return ((MultiStageAskAQuestionController) flowControllerProvider.getController()).getCurrentStagePageName();
    }
}
