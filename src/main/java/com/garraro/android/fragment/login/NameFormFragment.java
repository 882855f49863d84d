/*
 * Collects a first and last name as one stage of a multi-stage join flow, keeping the trimmed
 * values in the JoinFlowController taken from the host activity. Each keystroke copies both fields
 * into the controller and recolors the button through performValidation. A tap on the button
 * either advances the flow or, once a Smart Lock hint has supplied only an email, sends a
 * passwordless account-creation request. The @Subscribe methods react to Smart Lock hints, hint
 * cancellation and the result of the "have we met" dialog. onAttach must run before onViewCreated,
 * which reads the controller, and the Smart Lock manager built in onCreate is connected only
 * between onStart and onStop.
 */
package com.garraro.android.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.credentials.Credential;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.Experiment;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.databinding.NameFormBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.model.CreateAccountPayload;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.HaveWeMetResultEvent;
import com.garraro.android.model.events.SmartLockHintCanceledEvent;
import com.garraro.android.model.events.SmartLockHintReceivedEvent;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.CreateAccountCallback;
import com.garraro.android.task.PasswordlessLoginTask;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.GoogleSmartLockManager;
import com.garraro.android.util.RegistrationFormUtil;
import com.garraro.android.util.RiftUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.multiStageUtils.JoinFlowController;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class NameFormFragment extends Hilt_NameFormFragment {
    /**
     * Tag used to look up an already-showing dialog, so a repeated EMAIL_IN_USE error does not
     * stack a second copy.
     */
    private static final String HAVE_WE_MET_DIALOG_TAG = "HAVE_WE_MET_DIALOG";
    private NameFormBinding binding;
    private RegistrationFormUtil registrationFormUtil;
    private LoginEventManager loginEventManager;
    private JoinFlowController joinFlowController;
    private GoogleSmartLockManager smartLockManager;
    /**
     * Set to true only in onHintReceived, when a hint carries an email but not both names. Nothing
     * in this class resets it, so a view recreated later still gets the join button.
     */
    private boolean joinFromStage = false;

    @Inject
    Bouncer bouncer;

    @Inject
    ExperimentTracker experimentTracker;

    @Inject
    GoogleApiClientProvider googleApiClientProvider;

    @Inject
    LoginUseCase loginUseCase;

    @Inject
    LoginManager loginManager;

    public static NameFormFragment newInstance() {
        return new NameFormFragment();
    }

    /**
     * Active while joinFromStage is false. It tracks the tap, then moves the flow on only if both
     * names pass validation, showing a toast otherwise.
     */
    View.OnClickListener nextButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The event is fired before validation, so a tap with an empty field is still tracked.
            registrationFormUtil.fireRiftRegistrationEvent("names", "next_button",
                    joinFlowController.getRegistrationReasonName());
            if (performValidation(true)) {
                joinFlowController.showNext();
            }
        }
    };

    /**
     * Installed by updateNextButtonState once a hint has supplied the email, so this stage creates
     * the account itself instead of advancing.
     */
    View.OnClickListener joinButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            registrationFormUtil.fireRiftRegistrationEvent("names", "join_redfin_button",
                    joinFlowController.getRegistrationReasonName());
            if (performValidation(true)) {
                attemptRegistration();
            }
        }
    };

    /**
     * Attempts to create an account.
     */
    private void attemptRegistration() {
        Util.closeKeyboard(getActivity());
        // The button is hidden while the request runs, so it cannot be tapped again. Both callback
        // paths below hide the spinner and bring the button back.
        binding.nextButton.setVisibility(View.GONE);
        binding.submitEmailButtonSpinner.setVisibility(View.VISIBLE);
        final String emailAddress = joinFlowController.getEmailAddress();
        // Stored before the request, so the address is recorded whether or not creation succeeds.
        loginUseCase.setLastEmailAddressUsed(emailAddress);
        final RegistrationReason registrationReason = joinFlowController.getRegistrationReason();
        // Each override calls super first, so the base callback's handling runs before the local
        // UI changes.
        final CreateAccountCallback callback = new CreateAccountCallback(this, registrationFormUtil) {
            @Override
            protected void onAccountCreated(AbstractRedfinActivity context, ApiResponse<CreateAccountPayload> response) {
                super.onAccountCreated(context, response);
                // On success the join flow is finished before the button is restored.
                joinFlowController.finish();
                binding.submitEmailButtonSpinner.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onAccountCreationError(AbstractRedfinActivity context, ApiResponse<CreateAccountPayload> response, Throwable e) {
                super.onAccountCreationError(context, response, e);
                binding.submitEmailButtonSpinner.setVisibility(View.GONE);
                binding.nextButton.setVisibility(View.VISIBLE);
                // Only an EMAIL_IN_USE result with a non-null response opens the dialog; any other
                // failure just restores the button after the base handling.
                if (response != null && response.getResultCode() == ApiResponse.Code.EMAIL_IN_USE) {
                    // email already exists, show have we met dialog
                    if (context.getSupportFragmentManager().findFragmentByTag(HAVE_WE_MET_DIALOG_TAG) == null) {
                        HaveWeMetDialogFragment.IntentBuilder
                                .newInstance(false, emailAddress)
                                .show(context.getSupportFragmentManager(), HAVE_WE_MET_DIALOG_TAG);
                    }
                }
            }
        };
        // The names come from the controller, which holds either the trimmed field text set by the
        // watcher or the names from a hint.
        PasswordlessLoginTask request = new PasswordlessLoginTask(
                getActivity(),
                callback,
                joinFlowController.getFirstName(),
                joinFlowController.getLastName(),
                emailAddress,
                registrationReason.toString());
        // The outcome is reported through the callback above, not through a return value.
        request.execute();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LoginEventManager, or this cast throws
        // ClassCastException at attach time.
        loginEventManager = (LoginEventManager) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; onViewCreated dereferences it, so it must only run while the fragment
        // is attached.
        loginEventManager = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected googleApiClientProvider, so this must run after field injection has
        // filled it.
        smartLockManager = new GoogleSmartLockManager(googleApiClientProvider, getRedfinActivity(),
                false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NameFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(), trackingController, loginManager);

        // The activity's controller must be a JoinFlowController for this cast to succeed; it is
        // read only after onAttach has set loginEventManager.
        joinFlowController = (JoinFlowController) loginEventManager.getController();

        // Despite its name, this stays true only when both controller names are empty. Either
        // prefilled name sets it to false, which suppresses the hint picker.
        boolean filledNames = true;
        if (!StringUtil.isNullOrEmpty(joinFlowController.getFirstName())) {
            binding.joinFirstName.setText(joinFlowController.getFirstName());
            filledNames = false;
        }
        if (!StringUtil.isNullOrEmpty(joinFlowController.getLastName())) {
            binding.joinLastName.setText(joinFlowController.getLastName());
            filledNames = false;
        }
        // Show smart lock picker if there's no field filled in
        if (filledNames && bouncer.isOnAndOfVariant(Feature.ANDROID_SMART_LOCK_LOGIN_HINTS, "Variant")) {
            // Opens only when neither name is prefilled and the feature is on with variant
            // "Variant". A smart_lock_hints event is then tracked with no target.
            smartLockManager.openHintPicker(true);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("smart_lock_hints")
                    .target(null)
                    .shouldSendToFA(false)
                    .build());
        }

        // display keyboard automatically for First Name
        binding.joinFirstName.requestFocus();
        // After focus is requested, the soft keyboard is asked to appear on the first-name field
        // with no flags.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.joinFirstName, 0);

        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setElevation(0.0f);

        // One watcher serves both fields; a change to either field rewrites both names in the
        // controller.
        binding.joinFirstName.addTextChangedListener(textWatcher);
        binding.joinLastName.addTextChangedListener(textWatcher);
        // Colors the button for any prefilled names without a toast. Example: both names prefilled
        // gives the brand red, while only a first name gives the disabled footer color.
        performValidation(false);

        if (displayUtil.isTablet()) {
            registrationFormUtil.resizeRegistrationTabletView(binding.nameFormContainer);
        }

        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor after the event is tracked.
        binding.joinFirstName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftRegistrationEvent("names", "first_name_field",
                            joinFlowController.getRegistrationReasonName());
                }
                return false;
            }
        });

        binding.joinLastName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftRegistrationEvent("names", "last_name_field",
                            joinFlowController.getRegistrationReasonName());
                }
                return false;
            }
        });

        // Picks the label and listener from joinFromStage as it currently stands, so a view
        // rebuilt after an email-only hint keeps the join button.
        updateNextButtonState();

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("names").target(null)
                .params(RiftUtil.getParamMap("registration_reason",
                                joinFlowController.getRegistrationReasonName())
                ).build()
        );

        experimentTracker.startRiftExperiment(Experiment.SmartLockLoginHints);
        // Fires the same event as a touch on the first-name field, matching the focus given to
        // that field above.
        registrationFormUtil.fireRiftRegistrationEvent("names", "first_name_field",
                joinFlowController.getRegistrationReasonName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with disconnect in onStop, so the Smart Lock client is connected only while the
        // fragment is started.
        smartLockManager.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        smartLockManager.disconnect();
    }

    /**
     * Swaps both the label and the click listener together, so the text always matches what a tap
     * will do.
     */
    private void updateNextButtonState() {
        if (joinFromStage) {
            binding.nextButton.setText(R.string.login_join_title);
            binding.nextButton.setOnClickListener(joinButtonClickListener);
        } else {
            binding.nextButton.setText(R.string.next);
            binding.nextButton.setOnClickListener(nextButtonClickListener);
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are reread and trimmed on every change; for example "  Ann " is stored
            // as "Ann".
            joinFlowController.setFirstName(binding.joinFirstName.getText().toString().trim());
            joinFlowController.setLastName(binding.joinLastName.getText().toString().trim());
            performValidation(false);
        }
    };

    /**
     * Returns the negation of RegistrationFormUtil.hasEmptyField on the two trimmed names. The
     * color change is the only visual cue, because the button stays clickable either way, and the
     * toast appears only when showErrorMessage is true, as it is for button taps.
     */
    private boolean performValidation(boolean showErrorMessage) {
        boolean hasEmptyField =
                RegistrationFormUtil.hasEmptyField(binding.joinFirstName.getText().toString().trim(),
                binding.joinLastName.getText().toString().trim());
        if (!hasEmptyField) {
            binding.nextButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.redbrand_red));
            return true;
        } else {
            binding.nextButton.setBackgroundColor(ContextCompat.getColor(getActivity(),
                            R.color.multi_stage_tour_checkout_disabled_footer_cta));
            if (showErrorMessage) {
                registrationFormUtil.showToast(getString(R.string.multi_step_missing_information));
            }
            return false;
        }
    }

    @Subscribe
    public void onHintReceived(SmartLockHintReceivedEvent e) {
        Credential credential = e.getCredential();
        // ignore any hints that don't have a username
        if (StringUtil.isNullOrEmpty(credential.getId())) {
            // Hints without an id are dropped before any tracking.
            return;
        }
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("smart_lock_hints").target("credential").shouldSendToFA(false).build());
        // With both names present, the fields are skipped entirely. The controller gets the names
        // and email and the flow advances without updating the text fields.
        if (!StringUtil.isNullOrEmpty(credential.getGivenName()) &&
                !StringUtil.isNullOrEmpty(credential.getFamilyName())) {
            joinFlowController.setFirstName(credential.getGivenName());
            joinFlowController.setLastName(credential.getFamilyName());
            joinFlowController.setEmailAddress(credential.getId());
            joinFlowController.showNext();
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("smart_lock_hints").target("name_email_credential").shouldSendToFA(false).build());
        } else {
            // With only an email, this stage stays open: the button becomes the join button and
            // focus returns to the first-name field so the user can type names.
            joinFlowController.setEmailAddress(credential.getId());
            joinFromStage = true;
            updateNextButtonState();
            binding.joinFirstName.requestFocus();
            Util.openKeyboard(getRedfinActivity());
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("smart_lock_hints").target("email_only_credential").shouldSendToFA(false).build());
        }
    }

    @Subscribe
    public void onSmartLockLoginHintCanceled(SmartLockHintCanceledEvent e) {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("smart_lock_hints").target("canceled").shouldSendToFA(false).build());
    }

    @Subscribe
    public void onHaveWeMetDialogCompletion(HaveWeMetResultEvent event) {
        // CHANGE_EMAIL advances the flow, and any other result switches it to sign-in.
        if (event.getResult() == HaveWeMetResultEvent.HaveWeMetResult.CHANGE_EMAIL) {
            joinFlowController.showNext();
        } else {
            joinFlowController.switchToSignIn();
        }
    }

    @Override
    public String getTrackingPageName() {
        return "registration_email";
    }

}
