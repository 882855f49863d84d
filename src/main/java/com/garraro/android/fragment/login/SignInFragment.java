/*
 * Presents an email-and-password sign-in form with Google and Facebook buttons, and a
 * forgot-password link placed in a custom action bar. The host activity must implement
 * LoginEventManager, whose controller, cast to SignInFlowInterface, holds the email address shared
 * across the sign-in flow and can show the forgot-password screen. Each edit runs
 * performValidation, which enables or disables the sign-in button. A valid submit goes to the
 * activity-scoped LoginViewModel, and its UI events come back through the observer set in
 * onViewCreated, either to handleLogin or to reset-password dialogs. Smart Lock hints arrive
 * through Subscribe methods and fill the email field.
 */
package com.garraro.android.fragment.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.credentials.Credential;
import com.garraro.android.R;
import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.analytics.Experiment;
import com.garraro.android.analytics.ExperimentTracker;
import com.garraro.android.analytics.SignInReason;
import com.garraro.android.analytics.StatsDTiming;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.analytics.login.SignInLinkTrackingController;
import com.garraro.android.dagger.GoogleApiClientProvider;
import com.garraro.android.databinding.NewSignInFormBinding;
import com.garraro.android.databinding.SignInToolbarBinding;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.LoginUseCase;
import com.garraro.android.domain.model.RegistrationReason;
import com.garraro.android.feature.login.LoginResultLaunchers;
import com.garraro.android.feature.login.LoginViewModel;
import com.garraro.android.feature.statsd.StatsTracker;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.AppState;
import com.garraro.android.model.Login;
import com.garraro.android.model.LoginEventManager;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.events.SmartLockHintCanceledEvent;
import com.garraro.android.model.events.SmartLockHintReceivedEvent;
import com.garraro.android.net.ApiException;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.util.Bouncer;
import com.garraro.android.util.FacebookLoginUtil;
import com.garraro.android.util.GoogleSmartLockManager;
import com.garraro.android.util.LoginHelper;
import com.garraro.android.util.RegistrationFormUtil;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.multiStageUtils.SignInFlowInterface;
import com.garraro.android.viewmodel.UiState;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SignInFragment extends Hilt_SignInFragment {
    private static final String LOG_TAG = "SignInFragment";
    public static final String TAG = "sign_in_form";
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String REGISTRATION_REASON = "REGISTRATION_REASON";
    public static final String SIGNIN_REASON = "SIGNIN_REASON";

    @Inject
    Bouncer bouncer;
    @Inject
    LoginUseCase loginUseCase;
    @Inject
    LoginManager loginManager;
    @Inject
    AppState appState;

    @Inject
    LoginResultLaunchers loginResultLaunchers;

    @Inject
    LoginHelper loginHelper;

    @Inject
    GoogleApiClientProvider googleApiClientProvider;

    @Inject
    StatsDTiming statsD;

    @Inject
    ExperimentTracker experimentTracker;

    @Inject
    SignInLinkTrackingController signInLinkTrackingController;

    private LoginViewModel loginViewModel;

    private LoginEventManager loginEventManager;

    private GoogleSmartLockManager smartLockManager;
    private FacebookLoginUtil facebookLoginUtil;
    private RegistrationReason registrationReason;
    private SignInFlowInterface signInFlowController;

    /**
     * Last keyboard height measured by the global-layout listener. It starts at -1 before any
     * pass, and the views are shown or hidden only when a new measurement differs from it.
     */
    private int currKeypadHeight = -1;
    private RegistrationFormUtil registrationFormUtil;

    /**
     * Both reasons are stored as Serializable arguments and may be null. A null registration
     * reason reaches FacebookLoginUtil as a null string, and a null sign-in reason simply hides
     * the reauthentication message.
     */
    public static SignInFragment newInstance(SignInReason signInReason, RegistrationReason registrationReason) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(SIGNIN_REASON, signInReason);
        arguments.putSerializable(REGISTRATION_REASON, registrationReason);
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private NewSignInFormBinding binding;

    RelativeLayout customActionBar;

    private SignInReason signInReason;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This requires arguments set by newInstance. A fragment built without them has null
        // arguments here.
        signInReason = (SignInReason) getArguments().getSerializable(SIGNIN_REASON);
        registrationFormUtil = new RegistrationFormUtil(getRedfinActivity(), trackingController, loginManager);
        registrationReason = (RegistrationReason) getArguments().getSerializable(REGISTRATION_REASON);
        // loginEventManager is assigned in onAttach, which runs before onCreate, so it is already
        // set when the flow controller is read.
        signInFlowController = (SignInFlowInterface) loginEventManager.getController();

        // The reason is converted only when present, so FacebookLoginUtil gets null instead of a
        // call on a null reason.
        String regReason = registrationReason == null ? null : registrationReason.toString();

        facebookLoginUtil = new FacebookLoginUtil(getActivity(), getRedfinActivity().getActivityResultFlowable(), getResources(), regReason, statsD);

        smartLockManager = new GoogleSmartLockManager(googleApiClientProvider, getRedfinActivity(), false);
    }

    @Override
    public void onDestroy() {
        // This releases the helper created in onCreate, pairing its lifetime with the fragment's.
        facebookLoginUtil.onCleared();
        super.onDestroy();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // This throws ClassCastException if the host activity does not implement
        // LoginEventManager.
        loginEventManager = (LoginEventManager) activity;
    }

    @Override
    public void onDetach() {
        // The reference is cleared so the fragment holds no activity after it detaches.
        loginEventManager = null;
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Connect and disconnect are paired across start and stop, so the Smart Lock client is
        // connected only while the fragment is started.
        smartLockManager.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        smartLockManager.disconnect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = NewSignInFormBinding.inflate(inflater, container, false);

        // inflate the custom action bar
        SignInToolbarBinding toolbarBinding = SignInToolbarBinding.inflate(inflater, null, false);
        customActionBar = toolbarBinding.getRoot();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoping the view model to the activity shares it with other fragments of the same
        // activity. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        loginViewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        loginViewModel.getLoginUiEvent().observe(getViewLifecycleOwner(), loginUIState -> {
            if (loginUIState instanceof UiState.DataLoaded) {
                // A loaded state carries the Login and an error state carries the Throwable.
                // handleLogin receives exactly one of them, with the other as null.
                handleLogin(((UiState.DataLoaded<Login>) loginUIState).getData(), null);
            } else if (loginUIState instanceof UiState.Error) {
                handleLogin(null, ((UiState.Error<Login>) loginUIState).getError());
            } else if (loginUIState instanceof LoginViewModel.ForgotPasswordSent) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.reset_password_email_header))
                        .setMessage(getString(R.string.reset_password_email_message))
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
                signInLinkTrackingController.trackResetPasswordEmailSentAlertImpression(getTrackingPageName());
            } else if (loginUIState instanceof LoginViewModel.FailToSendPassword) {
                new AlertDialog.Builder(getContext())
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.reset_password_send_failure))
                        .setPositiveButton(getString(R.string.ok), null)
                        .show();
            }
        });

        // set up the actionbar
        ActionBar actionBar = (((AbstractRedfinActivity) getActivity()).getSupportActionBar());
        // The title is replaced by the custom view. The view's parent Toolbar exists only after
        // setCustomView has attached it, so the inset and icon calls must come after it.
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(customActionBar);
        Toolbar parent = (Toolbar) customActionBar.getParent();
        parent.setNavigationIcon(R.drawable.back_dark);
        parent.setContentInsetsAbsolute(0, 0);
        parent.setContentInsetStartWithNavigation(0);

        // Precedence for prefilling the email: the flow controller's address first, then the last
        // address used. The Smart Lock hint picker opens only when neither exists and the bouncer
        // variant is on.
        String emailHint = loginUseCase.getLastEmailAddressUsed();
        if (!StringUtil.isNullOrEmpty(signInFlowController.getEmailAddress())) {
            refreshEmail();
        } else if (!StringUtil.isNullOrEmpty(emailHint)) {
            binding.emailAddress.setText(emailHint);
        } else if (bouncer.isOnAndOfVariant(Feature.ANDROID_SMART_LOCK_LOGIN_HINTS, "Variant")) {
            smartLockManager.openHintPicker(false);
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section("smart_lock_hints").shouldSendToFA(false).build());
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any soft keyboard when the form first appears.
        imm.hideSoftInputFromWindow(binding.password.getWindowToken(), 0);

        // Both fields share one watcher, so editing either one updates the flow's email and
        // re-runs validation without toasts.
        binding.emailAddress.addTextChangedListener(textWatcher);
        binding.password.addTextChangedListener(textWatcher);
        // Pressing the keyboard's Go action in the password field submits like the button does.
        // Returning true consumes the action.
        binding.password.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                onSignInButtonClicked();
                return true;
            }
            return false;
        });

        // This first check only sets the button's enabled state. With showError false, no toast
        // appears on an empty form.
        performValidation(false);

        TextView forgotPasswordLink = customActionBar.findViewById(R.id.forgot_password);

        // The listener returns false so the touch still reaches the field for focus and cursor
        // placement. The event fires only on ACTION_DOWN, once per touch.
        binding.emailAddress.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftEvent("sign_in_options", "email_field");
                }
                return false;
            }
        });

        binding.password.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    registrationFormUtil.fireRiftEvent("sign_in_options", "password_field");
                }
                return false;
            }
        });

        binding.googleSigninButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registrationFormUtil.fireRiftEvent("sign_in_options", "google_button");
                registrationFormUtil.safeStatsIncrement(new StatsTracker.GoogleLoginCount(), null);
                loginViewModel.loginWithGoogle(loginResultLaunchers, null);
            }
        });

        binding.fbSigninButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registrationFormUtil.fireRiftEvent("sign_in_options", "facebook_button");
                registrationFormUtil.safeStatsIncrement(new StatsTracker.FacebookLoginCount(), null);
                facebookLoginUtil.signInWithSocialNetwork();
            }
        });

        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registrationFormUtil.fireRiftEvent("header", "forgot_password_link");
                // With the bouncer variant on, a reset email is sent directly to the typed
                // address, or a dialog asks for an address when it is blank. The outcome returns
                // as ForgotPasswordSent or FailToSendPassword in the observer. Otherwise the flow
                // controller shows its own forgot-password screen.
                if (bouncer.isOnAndOfVariant(Feature.FORGOT_PW_LINK_ANDROID, "Variant")) {
                    String email = binding.emailAddress.getText().toString().trim();
                    if (email.isBlank()) {
                        new AlertDialog.Builder(getContext())
                                .setTitle(getString(R.string.missing_reset_password_email_header))
                                .setMessage(getString(R.string.missing_reset_password_email_message))
                                .setPositiveButton(getString(R.string.ok), null)
                                .show();
                    } else  {
                        loginViewModel.sendForgotPasswordEmail(email);
                    }
                } else {
                    signInFlowController.showForgotPassword();
                }
            }
        });

        binding.signInButton.setOnClickListener(view1 -> onSignInButtonClicked());

        // The keyboard is detected from the gap between the root view's height and the bottom of
        // the visible window frame. For example, with a root of 2000 px and a frame bottom of 1100
        // px, the gap of 900 px exceeds 15 percent (300 px), so the header and social buttons
        // hide. With a frame bottom of 2000 px the gap is 0 and they show again.
        binding.newSignInForm.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                binding.newSignInForm.getWindowVisibleDisplayFrame(r);
                int screenHeight = binding.newSignInForm.getRootView().getHeight();

                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight != currKeypadHeight) {
                    currKeypadHeight = keypadHeight;
                    if (keypadHeight > screenHeight * 0.15) {
                        binding.loginHeader.setVisibility(View.GONE);
                        binding.fbSigninButton.setVisibility(View.GONE);
                        binding.googleSigninButton.setVisibility(View.GONE);
                    } else {
                        binding.loginHeader.setVisibility(View.VISIBLE);
                        binding.fbSigninButton.setVisibility(View.VISIBLE);
                        binding.googleSigninButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Only DOCUMENT_REAUTHENTICATION shows the explanatory message. Every other reason,
        // including null, hides it.
        if (signInReason == SignInReason.DOCUMENT_REAUTHENTICATION) {
            binding.signInMessage.setText(R.string.sign_in_reauth_message);
            binding.signInMessage.setVisibility(View.VISIBLE);
        } else {
            binding.signInMessage.setVisibility(View.GONE);
        }
        
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder().section(null).target(null).build());
        experimentTracker.startRiftExperiment(Experiment.SmartLockLoginHints);
    }

    /**
     * This field is initialized when the fragment is constructed, before binding exists. It reads
     * binding only inside afterTextChanged, which can fire only after onCreateView has inflated
     * the fields.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed email is stored on every change to either field, so the flow controller
            // always holds the current address.
            signInFlowController.setEmailAddress(binding.emailAddress.getText().toString().trim());
            performValidation(false);
        }
    };

    /**
     * setText fires the shared text watcher, which writes the trimmed value back to the controller
     * and re-runs validation.
     */
    public void refreshEmail() {
        if (binding.emailAddress != null) {
            binding.emailAddress.setText(signInFlowController.getEmailAddress());
        }
    }

    /**
     * Validation with showError true explains a failure by toast. On success, the spinner stays
     * visible until handleLogin hides it.
     */
    private void onSignInButtonClicked() {
        boolean requiredFieldsFilled = performValidation(true);
        if (requiredFieldsFilled) {
            registrationFormUtil.safeStatsIncrement(new StatsTracker.SignInCount(), null);
            binding.signInSpinner.setVisibility(View.VISIBLE);
            attemptLogin();
        }
    }

    /**
     * The email is trimmed but the password is sent exactly as typed.
     */
    private void attemptLogin() {
        loginViewModel.loginWithEmailPassword(
                binding.emailAddress.getText().toString().trim(),
                binding.password.getText().toString()
        );
    }

    /**
     * If a session already exists, this logs out first and then runs the login, so the new login
     * does not run on top of the old session. subscribe with handleLogin passes either the result
     * or the error, the other being null.
     */
    private void loginWithRetro() {
        Single<Login> loginSingle = loginUseCase.loginWithEmailPassword(
                binding.emailAddress.getText().toString().trim(),
                binding.password.getText().toString()
        );
        Single<Login> observable = loginManager.isLoggedIn()
                ? loginManager.logOut().andThen(loginSingle)
                : loginSingle;

        Disposable d = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLogin);
        compositeDisposable.add(d);
    }

    /**
     * The spinner is hidden in every branch. On success, the login is recorded, personalization
     * data is requested, and a toast is shown. On failure, an ApiException supplies a stats tag
     * from its code and the server's message, except EMAIL_NOT_REGISTERED, which uses a local
     * string. Any other throwable gets a generic message tagged unknown. If both arguments are
     * null, only a log entry is written.
     */
    private void handleLogin(Login login, Throwable throwable) {
        binding.signInSpinner.setVisibility(View.GONE);
        if (login != null) {
            registrationFormUtil.safeStatsIncrement(new StatsTracker.BackendSignInSuccess(), null);
            Logger.d(LOG_TAG, "Login Successful");
            registrationFormUtil.fireRiftSignInEvent("success");
            loginManager.setNewLogin(login);
            loginHelper.requestPersonalizationDataAndStore();
            registrationFormUtil.showToast(getResources().getString(R.string.login_success_toast));
        }
        else if (throwable != null) {
            Logger.exception(LOG_TAG, "Login error", throwable, false);
            String errMsg;
            String statsTag;
            ApiResponse.Code errCode = null;
            registrationFormUtil.fireRiftSignInEvent("fail");
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                errCode = apiException.getErrorCode();
                statsTag = errCode.toString();
                errMsg = apiException.getMessage();
                if (errCode == ApiResponse.Code.EMAIL_NOT_REGISTERED) {
                    errMsg = getResources().getString(R.string.login_error_not_registered);
                }
            } else {
                errMsg =  getResources().getString(R.string.login_error_unknown);
                statsTag = "unknown";
            }
            registrationFormUtil.safeStatsIncrement(new StatsTracker.BackendSignInFail(), statsTag);

            // The message is parsed as HTML, so links in the server's error text can be followed.
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(HtmlCompat.fromHtml(errMsg, HtmlCompat.FROM_HTML_MODE_COMPACT));

            // A not-registered error labels the dismiss button Cancel. Every other error labels it
            // OK.
            if (errCode == ApiResponse.Code.EMAIL_NOT_REGISTERED) {
                builder.setNegativeButton(R.string.cancel, (dialog, which) -> {});
            } else {
                builder.setNegativeButton(R.string.ok, (dialog, which) -> {});
            }

            AlertDialog dialog = builder.create();
            dialog.show();
            ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            binding.signInButton.setVisibility(View.VISIBLE);
        } else {
            Logger.exception(LOG_TAG, "Login error");
        }
    }

    private boolean performValidation(boolean showError) {
        String emailString = binding.emailAddress.getText().toString().trim();

        boolean hasEmptyField = RegistrationFormUtil.hasEmptyField(emailString, binding.password.getText().toString());
        boolean isValidEmail = Util.isValidEmail(emailString);

        if (hasEmptyField || !isValidEmail) {
            binding.signInButton.setEnabled(false);

            if (showError) {
                if (hasEmptyField) {
                    registrationFormUtil.showToast("It looks like you're missing some information. " +
                            "Please make sure to fill out everything to get started.");
                } else {
                    registrationFormUtil.showToast(RegistrationFormUtil.invalidEmailError(emailString));
                }
            }
            return false;
        }

        binding.signInButton.setEnabled(true);
        return true;    
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onHintReceived(SmartLockHintReceivedEvent hintReceivedEvent) {
        Credential cred = hintReceivedEvent.getCredential();
        // A hint with an empty id is ignored. Otherwise refreshEmail copies the address into the
        // field, which also triggers the watcher, and focus and the keyboard move to the password
        // field.
        if (!StringUtil.isNullOrEmpty(cred.getId())) {
            signInFlowController.setEmailAddress(cred.getId());
            refreshEmail();
            binding.password.requestFocus();
            Util.openKeyboard(getRedfinActivity());
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("smart_lock_hints").target("credential").shouldSendToFA(false).build());
        }
    }

    @Subscribe
    public void onSmartLockLoginHintCancelled(SmartLockHintCanceledEvent smartLockHintCanceledEvent) {
        // A cancelled hint picker is only tracked; the form is left as it is.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("smart_lock_hints").target("canceled").shouldSendToFA(false).build());
    }

    /**
     * The page name passed to tracking calls, such as the reset-password alert impression.
     */
    @Override
    public String getTrackingPageName() {
        return "sign_in";
    }
}
