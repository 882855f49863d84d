/*
 * Runs the sign-in step of a login flow as a fragment that hosts a Compose SignInScreen driven by
 * the activity-scoped SignInViewModel's uiState. The screen's handler sends user actions to
 * LoginViewModel, the host's flow controller, the Facebook helper and tracking. Login results come
 * back through LoginViewModel's loginUiEvent into handleLogin, and MFA events come through its
 * event flow into navigateMfaFlow. The flow controller holds state shared across stages, such as
 * the trimmed email and the MFA flags that initializeMfaDataUserData writes and attemptLogin
 * reads. onAttach must set loginEventManager before onCreate reads its controller, and onDetach
 * clears it again.
 */
package com.garraro.android.core.fragment.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.activity.webViews.PrivacyPolicyActivity
import com.garraro.android.core.activity.webViews.TermsActivity
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.analytics.login.SignInLinkTrackingController
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.LoginResultLaunchers
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.feature.login.compose.SignInScreen
import com.garraro.android.core.feature.login.compose.SignInScreenUiHandler
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginEventManager
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.util.FacebookLoginUtil
import com.garraro.android.core.util.LoginHelper
import com.garraro.android.core.util.RegistrationFormUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.multiStageUtils.SignInFlowInterface
import com.garraro.android.core.util.multiStageUtils.UnifiedRegFlowController
import com.garraro.android.core.util.multiStageUtils.UnifiedRegStage
import com.garraro.android.core.viewmodel.SignInViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so none of them may be read
 * before onAttach.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var loginHelper: LoginHelper

    @Inject
    lateinit var loginResultLaunchers: LoginResultLaunchers

    @Inject
    lateinit var signInLinkTrackingController: SignInLinkTrackingController

    @Inject
    lateinit var loginUseCase: LoginUseCase

    /**
     * Holds the host activity from onAttach until onDetach and is null outside that window.
     */
    private var loginEventManager: LoginEventManager? = null
    /**
     * Taken from the host's controller in onCreate; it carries the email and MFA flags that later
     * stages also read.
     */
    private var signInFlowController: SignInFlowInterface? = null

    private var currKeypadHeight = -1

    /**
     * Both reasons come from the arguments that Factory.newInstance writes, and each is null if
     * the fragment was built without them.
     */
    private var signInReason: SignInReason? = null
    private var registrationReason: RegistrationReason? = null

    /**
     * Both helpers are built in onCreate, and facebookLoginUtil is released in onDestroy.
     */
    private var facebookLoginUtil: FacebookLoginUtil? = null
    private var registrationFormUtil: RegistrationFormUtil? = null

    /**
     * Both view models are scoped to the activity, so their state outlives this fragment; onAttach
     * therefore resets the error and password.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val viewModel: SignInViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getSerializable returns null for a missing key, and the nullable cast keeps that as null
        // instead of throwing.
        signInReason = arguments?.getSerializable(SIGNIN_REASON) as SignInReason?
        registrationFormUtil = RegistrationFormUtil(redfinActivity, trackingController, loginManager)
        registrationReason = arguments?.getSerializable(REGISTRATION_REASON) as RegistrationReason?

        signInFlowController = loginEventManager?.controller as SignInFlowInterface

        // When the base activity is absent, an empty Flowable is passed, so the helper gets a
        // stream that completes at once rather than null.
        facebookLoginUtil = FacebookLoginUtil(
            activity as Activity,
            redfinActivity?.activityResultFlowable ?: Flowable.empty(),
            resources,
            registrationReason?.toString()
        )
    }

    override fun onDestroy() {
        // Releases the Facebook helper before the fragment's own teardown runs.
        facebookLoginUtil?.onCleared()
        super.onDestroy()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The host activity must implement LoginEventManager, or this cast throws
        // ClassCastException.
        loginEventManager = activity as LoginEventManager
        // Clears any error and password left in the shared view model from an earlier visit, and
        // passes ignoreError while blanking the password.
        viewModel.setShowGeneralError(false)
        viewModel.onPasswordChange("", ignoreError = true)
    }

    override fun onDetach() {
        loginEventManager = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return initComposeView(inflater)
    }

    private fun initComposeView(inflater: LayoutInflater): View {
        // The composition collects uiState, so every new state from SignInViewModel recomposes
        // SignInScreen.
        return ComposeView(inflater.context).apply {
            setContent {
                val state by viewModel.uiState.collectAsState()
                BPRedfinTheme {
                    SignInScreen(
                        state = state,
                        uiHandler = object : SignInScreenUiHandler {

                            override fun onEmailChange(email: String) {
                                signInFlowController?.emailAddress = email.trim()
                                viewModel.onEmailChange(email)
                            }

                            override fun onPasswordChange(password: String) {
                                viewModel.onPasswordChange(password)
                            }

                            override fun onCtaClick() {
                                onSignInButtonClicked()
                                // The attempt is tracked even when validation in
                                // onSignInButtonClicked fails and no login request is made.
                                signInLinkTrackingController.trackSignInAttempt(trackingPageName, "password", "REDFIN")
                            }

                            override fun onOTPCtaClick() {
                                // The passcode is requested only when the controller has an email,
                                // but the switch to OTP sign-in happens either way.
                                signInFlowController?.emailAddress?.let { loginViewModel.sendSignInPasscode(it) }
                                signInFlowController?.OTPSignIn()
                                signInLinkTrackingController.trackPasscodeCtaClicked(trackingPageName)
                            }

                            override fun onForgotPasswordClick() {
                                signInFlowController?.showForgotPassword()
                            }

                            override fun onGoogleClick() {
                                registrationFormUtil?.fireRiftEvent("sign_in_options", "google_button")
                                signInLinkTrackingController.trackSignInAttempt(trackingPageName, "google", "GOOGLE")
                                // Uses the injected launchers, and its result comes back through
                                // loginUiEvent.
                                loginViewModel.loginWithGoogle(loginResultLaunchers, null)
                            }

                            override fun onFacebookClick() {
                                registrationFormUtil?.fireRiftEvent("sign_in_options", "facebook_button")
                                signInLinkTrackingController.trackSignInAttempt(trackingPageName, "facebook", "FACEBOOK")
                                facebookLoginUtil?.signInWithSocialNetwork()
                            }

                            override fun onTermsClick() {
                                // Only the activity class decides which page opens.
                                link(TERMS_OF_USE_LINK, TermsActivity::class)
                            }

                            override fun onPrivacyClick() {
                                link(PRIVACY_POLICY_LINK, PrivacyPolicyActivity::class)
                            }

                            override fun onBackPressed() {
                                // False from showPrevious means there is no earlier stage, so the
                                // activity closes; a null controller gives null, which is not
                                // false, so nothing happens.
                                if (loginEventManager?.controller?.showPrevious() == false) {
                                    (activity as AbstractRedfinActivity).finish()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so events stop once the view is destroyed; DataLoaded
        // data is cast to Login.
        loginViewModel.loginUiEvent.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.DataLoaded -> handleLogin(state.data as Login, null)
                is UiState.Error -> handleLogin(null, state.error)
                is LoginViewModel.ForgotPasswordSent -> {
                    // The null button listener means OK only dismisses the dialog.
                    AlertDialog.Builder(context, R.style.DialogTheme)
                        .setTitle(getString(R.string.reset_password_email_header))
                        .setMessage(getString(R.string.reset_password_email_message))
                        .setPositiveButton(
                            getString(R.string.ok),
                            null
                        )
                        .show()
                    // Only the reset-sent dialog is tracked; the failure dialog below is not.
                    signInLinkTrackingController.trackResetPasswordEmailSentAlertImpression(trackingPageName)
                }
                is LoginViewModel.FailToSendPassword -> {
                    AlertDialog.Builder(context, R.style.DialogTheme)
                        .setTitle(getString(R.string.error))
                        .setMessage(getString(R.string.reset_password_send_failure))
                        .setPositiveButton(
                            getString(R.string.ok),
                            null
                        )
                        .show()
                }
                else -> {}
            }
        }

        val rfActivity = activity as AbstractRedfinActivity
        // Clears the toolbar title while this step is shown.
        rfActivity.setTitle("")

        // prefer the email already held by the flow controller, otherwise use the last email used
        val lastEmail = loginUseCase.lastEmailAddressUsed

        if (!StringUtil.isNullOrEmpty(signInFlowController?.emailAddress)) {
            refreshEmail()
        } else if (!StringUtil.isNullOrEmpty(lastEmail)) {
            // The branch already proves lastEmail is non-empty, so the fallback only satisfies the
            // nullable type.
            signInFlowController?.emailAddress = (lastEmail ?: "").trim()
            viewModel.onEmailChange(lastEmail ?: "")
        } else if (bouncer.isOnAndOfVariant(Feature.ANDROID_SMART_LOCK_LOGIN_HINTS, "Variant")) {
            trackingController.legacyTrackEvent(
                impressionEventBuilder()
                    .section("smart_lock_hints")
                    .shouldSendToFA(false)
                    .build()
            )
        }

        // The collector runs in the view's lifecycleScope and stops when that scope is
        // cancelled.
        observeViewModel()

        // copy instance variables to ViewModel
        val isSignInAgain = isSignInAgain(signInReason)

        // A re-authentication locks the email and hides social sign-in, and only that case sets
        // the header; otherwise the view model keeps its current header.
        viewModel.setCanEditEmail(!isSignInAgain)
        viewModel.setShowSocialSignIn(!isSignInAgain)
        if (isSignInAgain) {
            viewModel.setHeader(R.string.sign_in_again_header)
        }

        // Track page impression
        trackingController.legacyTrackEvent(
            impressionEventBuilder().section(null).target(null).build(),
        )

        // Starts the SmartLockLoginHints experiment on every view creation.
        experimentTracker.startRiftExperiment(Experiment.SmartLockLoginHints)

        // MFA data is fetched only while the controller reports it uninitialized; a null
        // controller gives null, not false, so it is skipped.
        if (loginViewModel.isMFABouncerEnabled()){
            if (signInFlowController?.isMfaDataInitialized == false){
                initializeMfaDataUserData()
            }
        }

    }

    /**
     * Does nothing without a controller email, and its disposable is added to compositeDisposable.
     * Success stores hasPasswordSet, mfaEnabled and mfaRequired for attemptLogin. An error leaves
     * the data uninitialized, so the next view creation asks again. A third-party suggested
     * authority jumps the flow to the sign-in nudge stage.
     */
    private fun initializeMfaDataUserData() {
        signInFlowController?.emailAddress?.let { mfaUserEmail ->
            val disposable = loginUseCase.isEmailRegistered(mfaUserEmail).subscribeBy(
                onError = { throwable ->
                    if (signInFlowController != null) {
                        signInFlowController?.isMfaDataInitialized = false
                    }
                    Logger.exception(
                        LOG_TAG,
                        "Error checking MFA data for user",
                        throwable
                    )
                },
                onSuccess = { checkEmailResponse ->

                    if (signInFlowController != null) {
                        signInFlowController?.isMfaDataInitialized = true
                        signInFlowController?.hasPasswordSet = checkEmailResponse.hasPasswordSet
                        signInFlowController?.isMfaEnabled = checkEmailResponse.mfaEnabled
                        signInFlowController?.isMfaRequired = checkEmailResponse.mfaRequired
                    }

                    if (RegistrationAuthority.isThirdPartySignIn(checkEmailResponse.suggestedSignInAuthority)) {
                        val registrationAuthority = RegistrationAuthority.fromName(checkEmailResponse.suggestedSignInAuthority)
                        // Jumping stages needs the controller to be a UnifiedRegFlowController.
                        val controller = signInFlowController as UnifiedRegFlowController
                        controller.skipTo(UnifiedRegStage.SIGNIN_NUDGE, registrationAuthority)
                    }
                }
            )
            disposable.addTo(compositeDisposable)
        }
    }

    private fun isSignInAgain(signInReason: SignInReason?): Boolean {
        // Only these two reasons count as signing in again; any other reason, or null, is a normal
        // sign-in.
        return signInReason === SignInReason.DEAL_ROOM_DEEP_LINK ||
            signInReason === SignInReason.DOCUMENT_REAUTHENTICATION
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            loginViewModel.event.collect { event ->
                when (event) {
                    is LoginViewModel.Event.EnableMFALogin -> {
                        navigateMfaFlow(event.token)
                    }
                }
            }
        }
    }

    private fun navigateMfaFlow(token: String = "") {
        // The safe cast makes this a no-op for other controller types; the token is set before the
        // MFA flow starts OTP sign-in.
        val controller = (signInFlowController as? UnifiedRegFlowController)
        controller?.apply {
            setToken(token)
            setMfaFlow()
            OTPSignIn()
        }
    }

    private fun refreshEmail() {
        viewModel.onEmailChange(signInFlowController?.emailAddress ?: "")
    }

    private fun onSignInButtonClicked() {
        // Clears the last error first, then validates without toasts, so invalid input leaves the
        // screen unchanged and not busy.
        viewModel.setShowGeneralError(false)
        if (performValidation(false)) {
            // Busy is set before the request, and handleLogin clears it when any result arrives.
            viewModel.setIsBusy(true)
            attemptLogin()
        }
    }

    private fun attemptLogin() {
        // Either MFA flag sends the same MFA login; with the bouncer off or neither flag set, the
        // email and password login runs. The flags hold whatever initializeMfaDataUserData last
        // stored, and that call may not have finished yet.
        if (loginViewModel.isMFABouncerEnabled()){
            if (signInFlowController?.isMfaEnabled == true) {
                loginViewModel.loginWithMfa(viewModel.uiState.value.email.trim(), viewModel.uiState.value.password)
                return
            }else if (signInFlowController?.isMfaRequired == true){
                loginViewModel.loginWithMfa(viewModel.uiState.value.email.trim(), viewModel.uiState.value.password)
                return
            }
        }
        loginViewModel.loginWithEmailPassword(viewModel.uiState.value.email.trim(), viewModel.uiState.value.password)
    }

    /**
     * Handles both outcomes from loginUiEvent: a Login means success, a throwable means failure,
     * and with neither only a log entry is made.
     */
    private fun handleLogin(login: Login?, throwable: Throwable?) {
        viewModel.setIsBusy(false)
        if (login != null) {
            // On success it bumps the notification count, tracks the event, stores the login,
            // requests personalization data and shows a toast, in that order.
            appNotificationsUseCase.incrementLoggedInNotificationCount()
            Logger.d(LOG_TAG, "Login Successful")

            registrationFormUtil?.fireRiftSignInEvent("success")

            loginManager.setNewLogin(login)

            loginHelper.requestPersonalizationDataAndStore()

            registrationFormUtil?.showToast(resources.getString(R.string.login_success_toast))
        } else if (throwable != null) {
            Logger.exception(LOG_TAG, "Login error", throwable, false)
            registrationFormUtil?.fireRiftSignInEvent("fail")
            var errorMsg: String
            // The error text is chosen by type. An ApiException with EMAIL_NOT_REGISTERED gets the
            // not-registered string, any other ApiException shows its message or an empty string,
            // MfaSignInFailed shows the invalid email or password string, and anything else shows
            // the unknown-error string.
            if (throwable is ApiException) {
                val errorCode = throwable.errorCode.also { it.toString() }
                errorMsg = throwable.message ?: ""
                if (errorCode === ApiResponse.Code.EMAIL_NOT_REGISTERED) { // only handle cases where the user submitted email doesn't exist in our system
                    errorMsg = resources.getString(R.string.login_error_not_registered)
                }
            } else if (throwable is LoginViewModel.MfaSignInFailed) {
                errorMsg = resources.getString(R.string.invalid_email_password)
            } else {
                errorMsg = resources.getString(R.string.login_error_unknown)
            }
            viewModel.setIsBusy(false)

            // Shows the chosen message as the screen's general error.
            viewModel.setShowGeneralError(true, errorMessage = errorMsg)
            Logger.exception(LOG_TAG, errorMsg)
        } else {
            Logger.exception(LOG_TAG, "Login error")
        }
    }

    /**
     * Returns the fixed "sign_in" page name used by every tracking call in this fragment.
     */
    override val trackingPageName: String get() {
        return TRACKING_PAGE_NAME
    }

    /**
     * Fails when either field is empty or the email is not valid; an empty field takes priority in
     * the toast text, and no toast appears when showToast is false.
     */
    private fun performValidation(showToast: Boolean): Boolean {

        val email = viewModel.email
        val password = viewModel.password

        val anyFieldEmpty = RegistrationFormUtil.hasEmptyField(email, password)
        val emailValid = Util.isValidEmail(email)
        if (anyFieldEmpty || !emailValid) {
            if (showToast) {
                if (anyFieldEmpty) {
                    registrationFormUtil?.showToast("It looks like you're missing some information. Please make sure to fill out everything to get started.")
                } else {
                    registrationFormUtil?.showToast(RegistrationFormUtil.invalidEmailError(email))
                }
            }

            return false
        }

        return true
    }

    /* UI event handling */
    /**
     * Opens link within app
     *
     * @param target Name of the link target
     * @param clazz Activity class that will handle the link
     */
    private fun link(target: String, clazz: KClass<out AbstractRedfinActivity>) {
        // Builds an explicit intent for the given activity class, with no extras.
        val startActivity = Intent(
            activity,
            clazz.java
        )
        startActivity(startActivity)
    }

    companion object {

        /**
         * TAG, SIGNIN_REASON and REGISTRATION_REASON are public, while the page and log names stay
         * private to this class.
         */
        private const val TRACKING_PAGE_NAME = "sign_in"
        const val TAG = "sign_in_form"

        private const val LOG_TAG = "SignInFragment"

        /**
         * SIGNIN_REASON and REGISTRATION_REASON are the argument keys that onCreate reads back.
         */
        const val SIGNIN_REASON = "SIGNIN_REASON"
        const val TERMS_OF_USE_LINK = "terms_of_use_link"
        const val PRIVACY_POLICY_LINK = "privacy_policy_link"
        const val REGISTRATION_REASON = "REGISTRATION_REASON"
    }

    object Factory {

        /**
         * Stores both reasons as serializable arguments, so onCreate can read them back when the
         * fragment is recreated.
         */
        fun newInstance(signInReason: SignInReason, registrationReason: RegistrationReason): SignInFragment {
            val signInFragment = SignInFragment()
            val bundle = Bundle().apply {
                putSerializable(SIGNIN_REASON, signInReason)
                putSerializable(REGISTRATION_REASON, registrationReason)
            }
            signInFragment.arguments = bundle
            return signInFragment
        }
    }
}
