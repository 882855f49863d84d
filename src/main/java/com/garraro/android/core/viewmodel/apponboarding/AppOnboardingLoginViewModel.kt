/*
 * Drives the onboarding login screen through two parallel UI models. One is a uiState flow used by
 * onCtaClick, onEmailChange, onPasswordChange and onForgotPasswordClick. The other is a set of
 * older LiveState and LiveEvent channels used by the public continueWithEmail, setup and the
 * emailAfter setter. An email goes to loginManager.continueWithEmail, and signInUser maps the
 * server's answer to a third-party nudge, a password prompt or a newly registered account.
 * Outcomes become one-shot events or state changes, and the last email used is kept in
 * loginUseCase so setup can prefill it.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.navigation.NavDirections
import com.garraro.android.core.R
import com.garraro.android.core.analytics.DynamicBouncerExperimentTracker
import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.feature.onboarding.fragments.AppOnboardingLoginFragmentDirections
import com.garraro.android.feature.onboarding.compose.AppOnboardingLoginScreenState
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.Event.Error
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.Event.ForgotPasswordEmail
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.Event.InvalidEmail
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.Event.PopulateEmail
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.Event.ThirdPartySignIn
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.Event.UserRegistered
import com.garraro.android.core.viewmodel.apponboarding.AppOnboardingLoginViewModel.State.PasswordRequired
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.RegistrationReason.JOIN_REDFIN
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingLoginViewModel"

class AppOnboardingLoginViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    internal val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer,
    private val dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker
) : BaseViewModel(statsDUseCase) {

    /**
     * True between setup posting PopulateEmail and the screen calling finishPopulatingEmail; while
     * it is set, writes to emailAfter don't reset the password prompt.
     */
    private var populateEmail = false

    /**
     * Starts in the email step: empty fields, no error, password hidden and the CTA labelled
     * continue-with-email. buttonTextId also serves as the step marker that onCtaClick switches
     * on.
     */
    private val _uiState: MutableStateFlow<AppOnboardingLoginScreenState> by lazy {
        MutableStateFlow(
            AppOnboardingLoginScreenState(
                email = "",
                displayEmailError = false,
                password = "",
                displayPassword = false,
                isCtaEnabled = true,
                buttonTextId = R.string.app_onboarding_login_continue_with_email
            )
        )
    }
    val uiState: StateFlow<AppOnboardingLoginScreenState> by lazy { _uiState.asStateFlow() }

    /**
     * Read once when the view model is built, so a later change to the experiment doesn't affect
     * this instance; setup picks its prefill path from it.
     */
    val isBlueprintExperimentOn =
        bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_REGISTRATION_SCREEN, "Variant")

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Legacy password-prompt state: Init hides the password step and PasswordRequired shows it.
     */
    private val _state = LiveStateProcessor<State>(State.Init)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * For a change to count, emailBefore must hold the prior text when emailAfter is assigned;
     * equal values leave the state alone.
     */
    var emailBefore: String = ""
    var emailAfter: String = ""
        set(email) {
            field = email
            // An edited email resets the password prompt, unless it was filled in programmatically
            if (email != emailBefore) {
                if (!populateEmail) {
                    _state.postValue(State.Init)
                }
            }
        }

    private fun getEmail(): String {
        return uiState.value.email.trim()
    }

    /**
     * Legacy path: validates the given address, records it as the last one used, then queries it
     * and maps the answer through signInUser. A registration made here uses the caller's
     * registrationReason.
     */
    fun continueWithEmail(
        emailAddress: String,
        registrationReason: RegistrationReason,
        appNotificationsUseCase: AppNotificationsUseCase
    ) {
        // Invalid input stops here with an InvalidEmail event and no network call.
        if (!Util.isValidEmail(emailAddress)) {
            _events.postEvent(InvalidEmail(emailAddress))
        } else {
            // Stored before the request, so a later setup(true) can prefill this address even if
            // the request fails.
            loginUseCase.lastEmailAddressUsed = emailAddress
            val single = loginManager.continueWithEmail(emailAddress)
                .flatMap { result: ExistingUserResponse ->
                    signInUser(emailAddress, registrationReason, result, appNotificationsUseCase)
                }
            subscribeScoped(
                single,
                { throwable: Throwable ->
                    Logger.exception(
                        "AppOnboardingLoginViewModel",
                        "error occurred attempting to sign in with email",
                        throwable
                    )
                    // Failures from either the lookup or the registration inside signInUser land
                    // here.
                    _events.postEvent(Error(throwable))
                },
                { result: EmailQueryResult ->
                    when (result) {
                        is EmailQueryResult.UserRegistered -> _events.postEvent(
                            UserRegistered
                        )

                        is EmailQueryResult.SignInRequired -> _state.postValue(
                            PasswordRequired
                        )

                        is EmailQueryResult.NudgeThirdPartySignIn ->
                            _events.postEvent(
                                ThirdPartySignIn(result.authority)
                            )

                        is EmailQueryResult.SentSignInLink -> {}
                    }
                }
            )
        }
    }

    /**
     * doOnSubscribe records the address only when the request is subscribed, and the caller gets
     * the Disposable. Either outcome is reported as ForgotPasswordEmail with its sent flag.
     */
    fun forgotPassword(email: String): Disposable {
        val completable = loginUseCase.sendForgotPasswordEmail(email)
            .doOnSubscribe { loginUseCase.lastPasswordResetEmailAddress = email }
        return subscribeScoped(
            completable,
            { throwable: Throwable ->
                _events.postEvent(ForgotPasswordEmail(false))
                Logger.exception(
                    "AppOnboardingLoginViewModel",
                    "Failed to send forgot password email",
                    throwable
                )
            }
        ) { _events.postEvent(ForgotPasswordEmail(true)) }
    }

    /**
     * Success needs no handling here; only failures are reported, as an Error event.
     */
    fun signInWithPassword(email: String, password: String): Disposable {
        return subscribeScoped(
            loginUseCase.loginWithEmailPassword(email, password),
            { throwable: Throwable ->
                Logger.exception(
                    "AppOnboardingLoginViewModel",
                    "Sign in with password error",
                    throwable
                )
                _events.postEvent(Error(throwable))
            }) {}
    }

    /**
     * Decides in a fixed order. A suggested third-party authority comes first even for existing
     * accounts, then an existing account needs a password, and only an unknown email is
     * registered. For example, exists=true with a third-party authority still yields
     * NudgeThirdPartySignIn. SentSignInLink is never emitted here, so the callers' branches for it
     * do nothing.
     */
    private fun signInUser(
        email: String,
        registrationReason: RegistrationReason,
        result: ExistingUserResponse,
        appNotificationsUseCase: AppNotificationsUseCase
    ): Single<EmailQueryResult> {
        return Single.create { emitter: SingleEmitter<EmailQueryResult> ->
            if (RegistrationAuthority.isThirdPartySignIn(result.suggestedSignInAuthority)) {
                emitter.onSuccess(
                    EmailQueryResult.NudgeThirdPartySignIn(
                        RegistrationAuthority.fromName(result.suggestedSignInAuthority)!!
                    )
                )
            } else if (result.exists) {
                emitter.onSuccess(EmailQueryResult.SignInRequired(email, result.hasPasswordSet))
            } else {
                // The registration runs in its own scoped subscription and completes the outer
                // Single by hand, forwarding errors to emitter.onError.
                subscribeScoped(
                    loginManager.registerUser(email, registrationReason),
                    emitter::onError,
                    { login: Login ->
                        val newLogin = login.copy(isNewLogin = true)
                        // The copy flagged isNewLogin is the one stored and also the one the
                        // UserRegistered result carries.
                        loginManager.setNewLogin(newLogin)
                        appNotificationsUseCase.decrementLoggedInNotificationCount()
                        emitter.onSuccess(EmailQueryResult.UserRegistered(newLogin))
                    }
                )
            }
        }
    }

    /**
     * Puts the legacy state back to Init, which hides the password step.
     */
    fun resetPasswordContainer() {
        _state.postValue(State.Init)
    }

    /**
     * Called when the screen opens, and false does nothing. With the blueprint experiment the
     * prefill goes straight into uiState; otherwise it goes through the legacy state and a
     * PopulateEmail event.
     */
    fun setup(promptPassword: Boolean) {
        if (promptPassword) {
            if (isBlueprintExperimentOn) {
                _uiState.update {
                    it.copy(
                        email = loginUseCase.lastEmailAddressUsed ?: "",
                        displayPassword = true
                    )
                }
            } else {
                // Set before PopulateEmail is posted, so the emailAfter write that follows keeps
                // PasswordRequired instead of resetting to Init; the screen clears it through
                // finishPopulatingEmail.
                populateEmail = true
                _state.postValue(PasswordRequired)
                _events.postEvent(PopulateEmail(loginUseCase.lastEmailAddressUsed))
            }
        }
    }

    fun finishPopulatingEmail() {
        populateEmail = false
    }

    /**
     * Each call made while the push-prompt feature is on records an experiment start. The push
     * opt-in screen is chosen only when the permission can still be requested and the variant is
     * one of the two push-prompt variants. For example, an available permission with the feature
     * off goes to the intent screen.
     */
    fun getDirections(canRequestNotificationsPermission: Boolean): NavDirections {
        if (bouncer.isOn(Feature.ANDROID_POST_REG_PUSH_PROMPT)) {
            dynamicBouncerExperimentTracker.trackExperimentStart(
                Feature.ANDROID_POST_REG_PUSH_PROMPT,
                cohort = bouncer.getVariantForExperiment(Feature.ANDROID_POST_REG_PUSH_PROMPT),
                bouncersWithApse = bouncer.getCurrentData().bouncersWithApse
            )
        }
        val promptPostLoginTurnOn = bouncer.isOnAndOfVariant(
            Feature.ANDROID_POST_REG_PUSH_PROMPT,
            "POST_LOGIN_TURN_ON"
        )

        val variantPostLoginDismiss = bouncer.isOnAndOfVariant(
            Feature.ANDROID_POST_REG_PUSH_PROMPT,
            "POST_LOGIN_CONTINUE"
        )

        return if (canRequestNotificationsPermission && (promptPostLoginTurnOn || variantPostLoginDismiss)) {
            AppOnboardingLoginFragmentDirections.toAppOnboardingPushNotificationsOptInFragment()
        } else {
            AppOnboardingLoginFragmentDirections.toAppOnboardingIntentFragment()
        }
    }

    fun onEmailChange(email: String) {
        if (uiState.value.displayPassword) {
            _uiState.update {
                it.copy(
                    password = "",
                    displayPassword = false,
                    buttonTextId = R.string.app_onboarding_login_continue_with_email
                )
            }
        }
        if (uiState.value.displayEmailError) {
            if (Util.isValidEmail(email.trim())) {
                _uiState.update { it.copy(email = email, displayEmailError = false) }
            } else {
                _uiState.update { it.copy(email = email) }
            }
        } else {
            _uiState.update { it.copy(email = email) }
        }
    }

    /**
     * Only stores the text, which the CTA reads when it submits.
     */
    fun onPasswordChange(password: String) {
        _uiState.update { it.copy(password = password) }
    }

    /**
     * Without a valid email it only shows the email error and sends nothing. getEmail is read
     * again inside doOnSubscribe, so it records whatever email the state holds at subscription
     * time.
     */
    fun onForgotPasswordClick() {
        if (!Util.isValidEmail(getEmail())) {
            _uiState.update { it.copy(displayEmailError = true) }
            return
        }
        val completable = loginUseCase.sendForgotPasswordEmail(getEmail())
            .doOnSubscribe { loginUseCase.lastPasswordResetEmailAddress = getEmail() }
        subscribeScoped(
            completable,
            { throwable: Throwable ->
                _events.postEvent(ForgotPasswordEmail(false))
                Logger.exception(
                    "AppOnboardingLoginViewModel",
                    "Failed to send forgot password email",
                    throwable
                )
            }
        ) { _events.postEvent(ForgotPasswordEmail(true)) }
    }

    /**
     * The CTA label doubles as the step: continue-with-email submits the email and sign-in submits
     * email plus password. Any other label does nothing.
     */
    fun onCtaClick(appNotificationsUseCase: AppNotificationsUseCase) {
        when (uiState.value.buttonTextId) {
            R.string.app_onboarding_login_continue_with_email ->
                continueWithEmail(appNotificationsUseCase)
            R.string.login_sign_in_title ->
                signInWithPassword(getEmail(), uiState.value.password)
        }
    }

    /**
     * uiState counterpart of the public continueWithEmail, with three differences. An invalid
     * email raises the inline error instead of an event. Registrations use a fixed registration
     * reason. A password requirement switches the form to the sign-in step instead of posting
     * PasswordRequired.
     */
    private fun continueWithEmail(appNotificationsUseCase: AppNotificationsUseCase) {
        if (!Util.isValidEmail(getEmail())) {
            _uiState.update { it.copy(displayEmailError = true) }
        } else {
            val email = getEmail()
            loginUseCase.lastEmailAddressUsed = email
            val single = loginManager.continueWithEmail(email)
                .flatMap { result ->
                    signInUser(email, JOIN_REDFIN, result, appNotificationsUseCase)
                }
            subscribeScoped(
                single,
                { throwable: Throwable ->
                    Logger.exception(
                        "AppOnboardingLoginViewModel",
                        "error occurred attempting to sign in with email",
                        throwable
                    )
                    _events.postEvent(Error(throwable))
                },
                { success: EmailQueryResult ->
                    when (success) {
                        is EmailQueryResult.UserRegistered -> _events.postEvent(UserRegistered)
                        is EmailQueryResult.SignInRequired -> {
                            // Shows the password field and relabels the CTA, which sends the next
                            // onCtaClick to signInWithPassword.
                            _uiState.update {
                                it.copy(
                                    displayPassword = true,
                                    buttonTextId = R.string.login_sign_in_title
                                )
                            }
                        }

                        is EmailQueryResult.NudgeThirdPartySignIn ->
                            _events.postEvent(ThirdPartySignIn(success.authority))

                        is EmailQueryResult.SentSignInLink -> {}
                    }
                }
            )
        }
    }

    sealed class State {
        object Init : State()
        object PasswordRequired : State()
    }

    /**
     * One-shot outcomes for the screen. UserRegistered and ThirdPartySignIn come from the email
     * flow, and ForgotPasswordEmail carries whether the email was sent.
     */
    sealed class Event {
        object UserRegistered : Event()
        data class Error(val throwable: Throwable) : Event()
        data class InvalidEmail(val emailAddress: String) : Event()
        data class ThirdPartySignIn(val authority: RegistrationAuthority) : Event()
        /**
         * Nullable because no address may have been used yet.
         */
        data class PopulateEmail(val emailAddress: String?) : Event()
        data class ForgotPasswordEmail(val sent: Boolean) : Event()

    }
}
