/*
 * Shows a one-field form that takes an email address and requests a password-reset email for it.
 * onAttach takes the hosting activity as a LoginEventManager, and onViewCreated uses it to reach
 * the sign-in flow controller. onViewCreated then pre-fills the field from the controller's email,
 * or else from the last stored one, and wires up validation, touch tracking and the reset button.
 * A text watcher copies each edit back into the flow controller and re-runs validation, which only
 * recolors the button unless errors are requested. attemptResetPassword saves the email, calls the
 * use case and routes the outcome, on the main thread, into ForgotPasswordCallback, which hides
 * the spinner, shows a toast and goes back on success.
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
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.databinding.ForgotPasswordBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.fragment.AbstractRedfinFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.FragmentStateCheckedCallback;
import com.garraro.android.util.RegistrationFormUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.multiStageUtils.SignInFlowInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@Deprecated
public class ForgotPasswordFragment extends Hilt_ForgotPasswordFragment {

    public static String TAG = "forgot_password";
    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while the fragment is
     * attached.
     */
    private LoginEventManager loginEventManager;
    private ForgotPasswordBinding binding;
    private RegistrationFormUtil registrationFormUtil;
    /**
     * Assigned in onViewCreated; the text watcher writes into it, which is why the watcher is only
     * registered after this assignment.
     */
    private SignInFlowInterface signInFlowController;
    /**
     * Package-visible so ForgotPasswordFragment_MembersInjector can assign it directly.
     */
    @Inject
    LoginUseCase loginUseCase;

    @Inject
    LoginManager loginManager;

    public ForgotPasswordFragment() {
        super();
    }

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement LoginEventManager, or this cast throws
        // ClassCastException.
        loginEventManager = (LoginEventManager) activity;
    }

    @Override
    public void onDetach() {
        loginEventManager = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = ForgotPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
        // Built here rather than in a field initializer because it needs the activity and the
        // injected loginManager, neither of which is available at construction.
        registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(), trackingController, loginManager);
        // Relies on onAttach having already stored loginEventManager, which the fragment lifecycle
        // runs before onViewCreated.
        signInFlowController = (SignInFlowInterface) loginEventManager.getController();


        String storedEmail = loginUseCase.getLastEmailAddressUsed();

        // The flow controller's email wins over the stored one; if both are null or empty, the
        // field is left blank.
        if (!StringUtil.isNullOrEmpty(signInFlowController.getEmailAddress())) {
            binding.emailField.setText(signInFlowController.getEmailAddress());
        } else if (!StringUtil.isNullOrEmpty(storedEmail)) {
            binding.emailField.setText(storedEmail);
        }

        binding.emailField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the soft keyboard with no extra show flags, so it opens on the focused
        // email field.
        imm.showSoftInput(binding.emailField, 0);

        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);

        // The listener is added after the pre-fill, so the setText calls above did not trigger it;
        // the explicit validation call below sets the initial button color for the pre-filled text
        // instead.
        binding.emailField.addTextChangedListener(textWatcher);
        performValidation(false);

        if (displayUtil.isTablet()) {
            registrationFormUtil.resizeRegistrationTabletView(binding.forgotPasswordContainer);
        }

        // Records a tracking event on ACTION_DOWN only; returning false leaves the touch
        // unconsumed, so focus and normal handling still happen.
        binding.emailField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftEvent("form", "binding.emailField_field");
                }
                return false;
            }
        });

        binding.resetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftEvent("form", "reset_password_button");
                }
                return false;
            }
        });

        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is only recolored when invalid, never disabled, so each click
                // validates again, this time with error toasts, before any request is sent.
                if (performValidation(true)) {
                    attemptResetPassword();
                }
            }
        });

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section(null)
                .target(null)
                .build());

        registrationFormUtil.fireRiftEvent("form", "binding.emailField_field");
    }

    private void attemptResetPassword() {
        // Shown here and hidden at the start of ForgotPasswordCallback.handleCallback, whatever
        // the outcome.
        binding.forgotPasswordSpinner.setVisibility(View.VISIBLE);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.emailField.getWindowToken(), 0);

        String email = binding.emailField.getText().toString().trim();
        // The trimmed address is stored before the request runs, so even a failed attempt changes
        // what getLastEmailAddressUsed pre-fills next time.
        loginUseCase.setLastEmailAddressUsed(email);
        ForgotPasswordCallback callback = new ForgotPasswordCallback(this);
        // Completion is turned into a synthetic ApiResponse with code NO_ERROR and a null
        // throwable, while an error passes a null response and the throwable, so both outcomes
        // take one callback path; the subscription is kept in compositeDisposable.
        compositeDisposable.add(loginUseCase.sendForgotPasswordEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> callback.handleCallback(new ApiResponse<>(ApiResponse.Code.NO_ERROR, null, null, 0, null, null, null), null),
                        throwable -> callback.handleCallback(null, throwable)));
    }

    private boolean performValidation(boolean showErrors) {
        String email = binding.emailField.getText().toString().trim();
        boolean containsEmptyField = RegistrationFormUtil.hasEmptyField(email);
        boolean isVaildEmail = Util.isValidEmail(email);

        if (containsEmptyField || !isVaildEmail) {
            binding.resetButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.multi_stage_tour_checkout_disabled_footer_cta));
            if (showErrors) {
                // With showErrors set, the missing-information message takes precedence, so an
                // empty field never reports an invalid-email error.
                if (containsEmptyField) {
                    registrationFormUtil.showToast(getString(R.string.multi_step_missing_information));
                } else {
                    registrationFormUtil.showToast(RegistrationFormUtil.invalidEmailError(email));
                }
            }
            return false;
        } else {
            binding.resetButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.redbrand_red));
            return true;
        }
    }

    /**
     * The two-argument handleCallback called from attemptResetPassword comes from
     * FragmentStateCheckedCallback; this override receives the activity endpoint as well.
     */
    private class ForgotPasswordCallback extends FragmentStateCheckedCallback<ApiResponse<String>> {

        public ForgotPasswordCallback(AbstractRedfinFragment endPoint) {
            super(endPoint);
        }

        @Override
        public void handleCallback(AbstractRedfinActivity endPoint, ApiResponse<String> queryResult, Throwable throwable) {
            binding.forgotPasswordSpinner.setVisibility(View.GONE);

            // Success is decided by RegistrationFormUtil.responseIsError on the response and
            // throwable together.
            if (!RegistrationFormUtil.responseIsError(queryResult, throwable)) {
                registrationFormUtil.showToast("Password reset email sent.");
                // Leaves the form by simulating a back press on the host activity.
                ForgotPasswordFragment.this.getActivity().onBackPressed();
            } else {
                // A throwable is logged when present; otherwise the response's code and message
                // are logged, which assumes queryResult is non-null on that branch.
                if (throwable != null) {
                    Logger.exception("redfin", "Reset password error", throwable);
                } else {
                    Logger.exception("redfin", "Reset password error. Result: " + queryResult.getResultCode() + ". Message: " + queryResult.getErrorMessage());
                }

                // A response carrying an error code shows its server message; a throwable failure,
                // which has a null response, falls to the generic message.
                if (queryResult != null && queryResult.getResultCode() != ApiResponse.Code.NO_ERROR) {
                    registrationFormUtil.showToast("Error: " + queryResult.getErrorMessage());
                } else {
                    registrationFormUtil.showToast("An unknown error occurred sending the password reset email.");
                }
            }
        }
    }

    @Override
    public String getTrackingPageName() {
        return "forgot_password";
    }

    /**
     * Created with the fragment but only registered on the email field in onViewCreated.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the flow controller's email in step with the field, so the value is pre-filled
            // again if this screen is rebuilt.
            signInFlowController.setEmailAddress(binding.emailField.getText().toString().trim());
            performValidation(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

}
