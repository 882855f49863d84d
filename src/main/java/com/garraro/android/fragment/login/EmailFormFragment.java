/*
 * Handles the email step of a join flow. On view creation it pre-fills the field, first from the
 * JoinFlowController's stored email and otherwise from the last email used, then focuses the
 * field, shows the keyboard and fires a tracking event. Each edit stores the trimmed email in the
 * controller and re-validates it, which recolours the join button. Tapping join validates again
 * with a toast on failure, then runs PasswordlessLoginTask. If that task reports EMAIL_IN_USE, a
 * have-we-met dialog appears, and its result event either refocuses the field or switches the flow
 * to sign-in. The host activity must be a LoginEventManager whose controller is a
 * JoinFlowController.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.databinding.EmailFormBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.fragment.dialog.HaveWeMetDialogFragment;
import com.garraro.android.model.CreateAccountPayload;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.model.events.HaveWeMetResultEvent;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.CreateAccountCallback;
import com.garraro.android.task.PasswordlessLoginTask;
import com.garraro.android.util.RegistrationFormUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.multiStageUtils.JoinFlowController;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment for entering email information
 */
public class EmailFormFragment extends Hilt_EmailFormFragment {
    @Inject
    LoginUseCase loginUseCase;
    @Inject
    LoginManager loginManager;

    /* Key Strings */
    private static final String HAVE_WE_MET_DIALOG_TAG = "HAVE_WE_MET_DIALOG";

    /**
     * Reads binding and joinFlowController, which onViewCreated sets before it adds this watcher.
     * Validation runs without messages, so typing only recolours the button.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            joinFlowController.setEmailAddress(binding.joinEmailAddress.getText().toString().trim());
            performValidation(false);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // intentionally blank
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // intentionally blank
        }
    };
    private EmailFormBinding binding;
    private JoinFlowController joinFlowController;
    private RegistrationFormUtil registrationFormUtil;
    private LoginEventManager loginEventManager;

    /**
     * Argument key under which newInstance stores the registration reason.
     */
    public static final String REGISTRATION_REASON = "REGISTRATION_REASON";

    public static EmailFormFragment newInstance(RegistrationReason registrationReason) {
        Bundle args = new Bundle();
        args.putSerializable(REGISTRATION_REASON, registrationReason);
        EmailFormFragment fragment = new EmailFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Unchecked cast: an activity that is not a LoginEventManager throws ClassCastException
        // here.
        loginEventManager = (LoginEventManager) activity;
    }

    @Override
    public void onDetach() {
        // Drops the activity reference once the fragment is detached.
        loginEventManager = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        binding = EmailFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(), trackingController, loginManager);
        // The controller belongs to the activity and carries the email, names and registration
        // reason across the steps of the flow.
        joinFlowController = (JoinFlowController) loginEventManager.getController();

        String previousEmailAddressUsed = loginUseCase.getLastEmailAddressUsed
                ();
        if (!StringUtil.isNullOrEmpty(joinFlowController.getEmailAddress())) {
            binding.joinEmailAddress.setText(joinFlowController.getEmailAddress());
        } else if (!StringUtil.isNullOrEmpty(previousEmailAddressUsed)) {
            binding.joinEmailAddress.setText(previousEmailAddressUsed);
        }
        binding.joinEmailAddress.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.joinEmailAddress,
                0);
        registrationFormUtil.fireRiftRegistrationEvent("email", "email_field",
                joinFlowController.getRegistrationReasonName());
        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setElevation(0);

        // The watcher is added after the pre-fill, so setText above neither writes back to the
        // controller nor validates. The next line instead colours the button for the pre-filled
        // value without a toast.
        binding.joinEmailAddress.addTextChangedListener(textWatcher);
        performValidation(false);

        if (displayUtil.isTablet()) {
            registrationFormUtil.resizeRegistrationTabletView(binding.emailFormContainer);
        }

        // RIFT click tracking
        binding.joinEmailAddress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires only on ACTION_DOWN, so each touch is tracked once. Returning false lets
                // the field handle the touch normally.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftRegistrationEvent(
                            "email", "email_field",
                            joinFlowController.getRegistrationReasonName());
                }
                return false;
            }
        });
        binding.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registrationFormUtil.fireRiftRegistrationEvent("email",
                        "join_redfin_button", joinFlowController.getRegistrationReasonName());

                // The button is only recoloured, never disabled, so a click re-validates with
                // messages and only a valid address starts registration.
                if (performValidation(true)) {
                    attemptRegistration();
                }
            }
        });
    }

    @Nullable
    @Override
    public String getTrackingPageName() {
        // The tracking page name depends on whether a user is already logged in.
        if (loginManager.isLoggedIn()) {
            return "registration";
        } else {
            return "registration_binding.joinEmailAddress";
        }
    }

    private void attemptRegistration() {
        // The button stays hidden and the spinner visible until a callback method restores them,
        // which prevents a second submission during the request.
        binding.joinButton.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.joinEmailAddress.getWindowToken(), 0);
        binding.submitEmailButtonSpinner.setVisibility(View.VISIBLE);
        // Captured once and trimmed, then used both for the request and for the have-we-met
        // dialog.
        final String emailString = binding.joinEmailAddress.getText().toString().trim();
        loginUseCase.setLastEmailAddressUsed(binding.joinEmailAddress.getText().toString().trim());


        final CreateAccountCallback createAccountCallback = new CreateAccountCallback(this, registrationFormUtil) {
            @Override
            protected void onAccountCreated(AbstractRedfinActivity activity,
                                            ApiResponse<CreateAccountPayload> response) {
                super.onAccountCreated(activity, response);
                binding.submitEmailButtonSpinner.setVisibility(View.GONE);
                binding.joinButton.setVisibility(View.VISIBLE);
                // A created account ends the join flow.
                joinFlowController.finish();
            }

            @Override
            protected void onAccountCreationError(AbstractRedfinActivity activity, ApiResponse<CreateAccountPayload> response, Throwable t) {
                super.onAccountCreationError(activity, response, t);
                binding.submitEmailButtonSpinner.setVisibility(View.GONE);
                binding.joinButton.setVisibility(View.VISIBLE);

                /** If the account already exists pop-up the have-we-met dialog */
                 if (response != null && response.getResultCode() == ApiResponse.Code.EMAIL_IN_USE) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                     // The tag lookup keeps repeated errors from stacking a second copy of the
                     // dialog.
                     if (fm.findFragmentByTag(HAVE_WE_MET_DIALOG_TAG) == null) {
                         HaveWeMetDialogFragment haveWeMetDialogFragment =
                                 HaveWeMetDialogFragment.IntentBuilder.newInstance(false, emailString);
                         haveWeMetDialogFragment.show(activity.getSupportFragmentManager(), HAVE_WE_MET_DIALOG_TAG);
                     }
                }

            }
        };
        // The first and last names come from the controller, filled in by earlier steps of the
        // flow.
        final PasswordlessLoginTask createAccountTask = new PasswordlessLoginTask(getActivity(), createAccountCallback,
                joinFlowController.getFirstName(), joinFlowController.getLastName(), emailString,
                joinFlowController.getRegistrationReasonName());
        createAccountTask.execute();
    }

    /**
     * Validates the email field and colors the join button accordingly.
     *
     * @param showMessage whether to show a toast describing the problem when invalid
     * @return true if valid else false
     */
    private boolean performValidation(boolean showMessage) {
        // The empty check decides which toast appears. For example, "abc" is not empty but is not
        // a valid email, so the button gets the disabled colour and, with showMessage true, the
        // toast reads: We've never seen an email address like "abc" before! Please check your
        // typing and try again.
        boolean isValid = false;

        final String emailAddress = binding.joinEmailAddress.getText().toString().trim();
        final boolean hasEmptyField = RegistrationFormUtil.hasEmptyField(emailAddress);
        final boolean hasValidEmailAddress = Util.isValidEmail(emailAddress);

        if (!hasEmptyField && hasValidEmailAddress) {
            binding.joinButton.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.redbrand_red));
            isValid = true;
        } else {
            binding.joinButton.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.multi_stage_tour_checkout_disabled_footer_cta));
            if (showMessage) {
                String toastError;
                if (hasEmptyField) {
                    toastError = getString(R.string.multi_step_missing_information);
                    registrationFormUtil.showToast(toastError);
                } else {
                    // the email address is not empty but malformed
                    toastError = invalidEmailError(emailAddress);
                    registrationFormUtil.showToast(toastError);
                }
            }
        }
        return isValid;
    }

    /**
     * Embeds the user's trimmed input in quotes inside the error message.
     */
    private static String invalidEmailError(final String email) {
        return "We've never seen an email address like \"" + email + "\" before! " +
                "Please check your typing and try again.";
    }

    /**
     * EventBus delivers the have-we-met dialog's result here. CHANGE_EMAIL refocuses the field
     * with its text selected and opens the keyboard for retyping; any other result moves the flow
     * to sign-in.
     */
    @Subscribe
    public void onHaveWeMetDialogCompletion(HaveWeMetResultEvent event) {
        if (event.getResult() == HaveWeMetResultEvent.HaveWeMetResult.CHANGE_EMAIL) {
            binding.joinEmailAddress.requestFocus();
            binding.joinEmailAddress.selectAll();
            Util.openKeyboard(getRedfinActivity());
        } else {
            joinFlowController.switchToSignIn();
        }
    }
}
