/*
 * Lets a user ask for a password-reset email. The host activity is cast to LoginEventManager on
 * attach and supplies the sign-in flow controller, which holds the typed address for the rest of
 * the flow. onViewCreated prefills the field, wires the validation and tracking listeners and logs
 * an impression. Every edit revalidates and recolors the reset button, and a click that passes
 * validation sends the request. The reply arrives on the main thread at ForgotPasswordCallback,
 * which hides the spinner and then either toasts the error, or toasts success and goes back.
 */
package com.garraro.android.core.fragment.login;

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

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.databinding.ForgotPasswordBinding;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.model.LoginEventManager;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.FragmentStateCheckedCallback;
import com.garraro.android.core.util.RegistrationFormUtil;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.multiStageUtils.SignInFlowInterface;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@Deprecated
public class ForgotPasswordFragment extends Hilt_ForgotPasswordFragment {
    public static String TAG = "forgot_password";
    private ForgotPasswordBinding binding;
    /**
     * Set in onAttach and cleared in onDetach. If the host does not implement LoginEventManager,
     * the cast in onAttach throws ClassCastException.
     */
    private LoginEventManager loginEventManager;
    /**
     * Read from loginEventManager in onViewCreated, before the text watcher that writes each edit
     * into it is attached.
     */
    private SignInFlowInterface signInFlowController;
    private RegistrationFormUtil registrationFormUtil;
    @Inject
    LoginUseCase loginUseCase;
    @Inject
    LoginManager loginManager;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        binding = ForgotPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionBar actionBar = ((AbstractRedfinActivity) getActivity()).getSupportActionBar();
        // setDisplayOptions with a single flag replaces the whole option mask, so every other
        // display option, such as the title, is switched off.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
        registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(), trackingController, loginManager);
        signInFlowController = (SignInFlowInterface) loginEventManager.getController();

        String lastUsedEmail = loginUseCase.getLastEmailAddressUsed();
        // The flow controller's address takes priority over the saved last address. Each is used
        // only if it is non-null and non-empty; otherwise the field keeps its layout text.
        if (!StringUtil.isNullOrEmpty(signInFlowController.getEmailAddress())) {
            binding.emailField.setText(signInFlowController.getEmailAddress());
        } else if (!StringUtil.isNullOrEmpty(lastUsedEmail)) {
            binding.emailField.setText(lastUsedEmail);
        }

        binding.emailField.requestFocus();
        ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(binding.emailField, 0);

        ((AbstractRedfinActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);

        // The watcher is attached after the prefill, so setting the initial text does not write
        // back to the controller or trigger the watcher's validation.
        binding.emailField.addTextChangedListener(textWatcher);

        // One silent pass makes the button color match the prefilled text before any edit.
        performValidation(false);

        if (displayUtil.isTablet()) {
            registrationFormUtil.resizeRegistrationTabletView(binding.forgotPasswordContainer);
        }

        // Fire tracking events when the email field or reset button is touched
        binding.emailField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN logs, so each touch logs once. Returning false leaves the event
                // to the view, so focus and typing still work.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftEvent("form", "binding.emailField_field");
                }
                return false;
            }
        });
        binding.resetButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftEvent("form", "reset_password_button");
                }
                // Returning false here lets the click listener below still receive the tap.
                return false;
            }
        });

        binding.resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Validation runs again with toasts on. This class only recolors the button
                    // and never disables it, so invalid taps still reach here and show a toast
                    // explaining the problem.
                    if (performValidation(true)) {
                        attemptResetPassword();
                    }
                }
            });

        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section(null).target(null).build());
        registrationFormUtil.fireRiftEvent("form", "binding.emailField_field");
    }

    @Override
    public String getTrackingPageName() {
        return "forgot_password";
    }

    private void attemptResetPassword() {

        binding.forgotPasswordSpinner.setVisibility(View.VISIBLE);

        // HIDE KEYBOARD
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(binding.emailField.getWindowToken(), 0);

        // Trimmed in the same way as the text that validation checked, so surrounding spaces reach
        // neither the request nor the saved last address.
        String emailAddress = binding.emailField.getText().toString().trim();

        // Saved before sending, so the address is kept even when the send fails.
        loginUseCase.setLastEmailAddressUsed(emailAddress);
        ForgotPasswordCallback callback = new ForgotPasswordCallback(this);
        // The subscription is added to compositeDisposable, and observeOn moves both outcomes to
        // the main thread before any view is touched. A completed send has no payload, so a
        // NO_ERROR ApiResponse is built for it; a failure passes a null result together with the
        // throwable.
        compositeDisposable.add(loginUseCase.sendForgotPasswordEmail(emailAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> callback.handleCallback(new ApiResponse<>(ApiResponse.Code.NO_ERROR, null, null, 0, null, null, null), null),
                        error -> callback.handleCallback(null, error)));
    }

    /**
     * Returns true only when the trimmed address is non-empty and passes Util.isValidEmail, and
     * recolors the reset button to the brand color or the disabled color either way. With
     * showErrorToasts set, emptiness is checked first, so only one toast appears even when both
     * checks fail.
     */
    private boolean performValidation(boolean showErrorToasts) {

        boolean result = false;
        boolean hasEmptyFields = RegistrationFormUtil.hasEmptyField(binding.emailField.getText().toString().trim());

        String emailAddress = binding.emailField.getText().toString().trim();

        boolean isValidEmail = Util.isValidEmail(emailAddress);

        if (hasEmptyFields || !isValidEmail) {
            // Disabled Logic
            binding.resetButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.multi_stage_tour_checkout_disabled_footer_cta));

            if (showErrorToasts) {
                if (hasEmptyFields) {
                    registrationFormUtil.showToast(getString(R.string.multi_step_missing_information));
                } else if (!isValidEmail) {
                    registrationFormUtil.showToast(RegistrationFormUtil.invalidEmailError(emailAddress));
                }
            }

        } else {
            // Enabled Logic
            binding.resetButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.redbrand_red));

            // If we got here, all fields are valid, return true:
            result = true;
        }
        return result;
    }

    /**
     * Only afterTextChanged acts. Each edit stores the trimmed text in the flow controller and
     * reruns silent validation, so the button color tracks the input.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable s) {

            signInFlowController.setEmailAddress(binding.emailField.getText().toString().trim());
            performValidation(false);
        }
    };

    /**
     * As an inner class it reads the fragment's binding and registrationFormUtil directly. The
     * base class receives the fragment at construction.
     */
    private class ForgotPasswordCallback extends FragmentStateCheckedCallback<ApiResponse<String>> {

        public ForgotPasswordCallback(AbstractRedfinFragment fragment) {
            super(fragment);
        }

        @Override
        public void handleCallback(AbstractRedfinActivity activity, ApiResponse<String> result,
                                      Throwable error) {

            // Hidden before any branching, so the spinner stops on every outcome.
            binding.forgotPasswordSpinner.setVisibility(View.GONE);

            if (RegistrationFormUtil.responseIsError(result, error)) {
                if (error != null) {
                    Logger.exception("redfin", "Reset password error", error);
                } else {
                    Logger.exception("redfin", "Reset password error. Result: " + result.getResultCode() + ". Message: " + result.getErrorMessage());
                }

                // A result whose code is not NO_ERROR shows its own message. A thrown error, or an
                // error result without such a code, gets the generic text.
                if (result != null && result.getResultCode() != ApiResponse.Code.NO_ERROR) {
                    registrationFormUtil.showToast("Error: " + result.getErrorMessage());
                } else {
                    registrationFormUtil.showToast("An unknown error occurred sending the password reset binding.emailField.");
                }

            } else {
                registrationFormUtil.showToast("Password reset binding.emailField sent.");
                getActivity().onBackPressed();
            }
        }
    }
}
