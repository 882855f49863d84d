/*
 * Drives the email-first login step of app onboarding: it validates an address, asks the login
 * manager about it, and then nudges to a third-party sign-in, asks for a password, or registers a
 * new user. Results go out through a one-shot event stream, while the password-field state goes
 * through a state holder that starts at Init. A setup flag and the emailBefore/emailAfter pair let
 * the screen refill the email field without the refill resetting the password container.
 * getDirections picks the next screen after login, based on the push-prompt bouncer feature.
 */
package com.garraro.android.viewmodel.apponboarding

import androidx.navigation.NavDirections
import com.garraro.android.analytics.DynamicBouncerExperimentTracker
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.fragment.apponboarding.AppOnboardingLoginFragmentDirections
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.retrofit.ExistingUserResponse
import com.garraro.android.util.Bouncer
import com.garraro.android.util.Util
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveStateProcessor
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingLoginViewModel"

class AppOnboardingLoginViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val loginUseCase: LoginUseCase,
    private val bouncer: Bouncer,
    private val dynamicBouncerExperimentTracker: DynamicBouncerExperimentTracker,
) : BaseViewModel(statsDUseCase) {

    /**
     * One-shot results for the screen, posted through _events so each is handled once.
     */
    sealed class Event {
        data class PopulateEmail(val emailAddress: String?) : Event()
        data class ForgotPasswordEmail(val sent: Boolean) : Event()
        data class InvalidEmail(val emailAddress: String) : Event()
        object UserRegistered : Event()
        data class ThirdPartySignIn(val authority: RegistrationAuthority) : Event()
        data class Error(val throwable: Throwable) : Event()
    }

    /**
     * Persistent UI mode; PasswordRequired keeps the password fields visible until it is reset to
     * Init.
     */
    sealed class State {
        object Init : State()
        object PasswordRequired : State() // Show password fields
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    private val _state = LiveStateProcessor<State>(State.Init)
    val state = _state.asLiveState()

    /**
     * Invalid addresses stop here with an InvalidEmail event and no network call. Otherwise the
     * existence lookup is flat-mapped into signInUser, and the EmailQueryResult it yields is
     * mapped to an event or a state change.
     */
    fun continueWithEmail(emailAddress: String, registrationReason: RegistrationReason) {
        if (!Util.isValidEmail(emailAddress)) {
            _events.postEvent(Event.InvalidEmail(emailAddress))
            return
        }
        // Stored before the request starts, so setup can later refill the field with it even if
        // the request fails.
        loginUseCase.lastEmailAddressUsed = emailAddress
        subscribeScoped(
            loginManager
                .continueWithEmail(emailAddress)
                .flatMap { signInUser(emailAddress, registrationReason, it) },
            onError = { t ->
                Logger.exception(LOG_TAG, "error occurred attempting to sign in with email", t)
                _events.postEvent(Event.Error(t))
            },
            onSuccess = { result ->
                when (result) {
                    is EmailQueryResult.UserRegistered -> _events.postEvent(Event.UserRegistered)
                    is EmailQueryResult.SignInRequired -> _state.postValue(State.PasswordRequired)
                    is EmailQueryResult.NudgeThirdPartySignIn ->
                        _events.postEvent(Event.ThirdPartySignIn(result.authority))
                    is EmailQueryResult.SentSignInLink -> {}
                }
            })
    }

    /**
     * Sends a forgot password email and posts whether it was sent.
     */
    fun forgotPassword(email: String) =
        subscribeScoped(
            loginUseCase
                .sendForgotPasswordEmail(email)
                .doOnSubscribe { loginUseCase.lastPasswordResetEmailAddress = email },
            onError = { t ->
                _events.postEvent(Event.ForgotPasswordEmail(false))

                Logger.exception(LOG_TAG, "Failed to send forgot password email", t)
            },
            onSuccess = { _events.postEvent(Event.ForgotPasswordEmail(true)) }
        )

    /**
     * Success posts nothing here; only failures are logged and posted as Error.
     */
    fun signInWithPassword(email: String, password: String) =
        subscribeScoped(
            loginUseCase.loginWithEmailPassword(email, password),
            {
                Logger.exception(LOG_TAG, "Sign in with password error", it)
                _events.postEvent(Event.Error(it))
            },
            {}
        )

    /**
     * Signs in or registers a user based on their authority status
     *
     * 1. If a third-party authority is suggested, nudge the user toward that authority.
     * 2. If the user exists, require a password sign in.
     * 3. Otherwise, register a new user.
     */
    private fun signInUser(
        email: String,
        registrationReason: RegistrationReason,
        result: ExistingUserResponse
    ) =
        Single.create<EmailQueryResult> { emitter ->
            when {
                // Checked first, so a suggested third-party authority wins even when the user
                // exists.
                RegistrationAuthority.isThirdPartySignIn(result.suggestedSignInAuthority) -> {
                    emitter.onSuccess(
                        EmailQueryResult.NudgeThirdPartySignIn(
                            RegistrationAuthority.fromName(result.suggestedSignInAuthority)
                        )
                    )
                }
                // An existing account with no third-party suggestion needs a password, which
                // continueWithEmail turns into State.PasswordRequired.
                result.exists -> {
                    emitter.onSuccess(EmailQueryResult.SignInRequired(email))
                }
                else -> {
                    // The registration result is marked isRegistration and passed to setNewLogin
                    // before the emitter completes. Registration errors go to the outer Single, so
                    // they reach continueWithEmail's onError.
                    subscribeScoped(
                        loginManager.registerUser(email, registrationReason),
                        onError = { t -> emitter.onError(t) },
                        onSuccess = {
                            val login = it.copy(isRegistration = true)
                            loginManager.setNewLogin(login)
                            emitter.onSuccess(EmailQueryResult.UserRegistered(login))
                        }
                    )
                }
            }
        }

    /**
     * Hides the password fields again by returning the state to Init.
     */
    fun resetPasswordContainer() = _state.postValue(State.Init)

    /**
     * With promptPassword false nothing changes and the state stays as it was.
     */
    fun setup(promptPassword: Boolean) {
        if (promptPassword) {
            // Set before the PopulateEmail event so that filling the field does not trip the
            // emailAfter setter's reset; finishPopulatingEmail clears it.
            populateEmail = true
            _state.postValue(State.PasswordRequired)
            _events.postEvent(Event.PopulateEmail(loginUseCase.lastEmailAddressUsed))
        }
    }

    /**
     * Must be called once the field is filled, or later user edits will never reset the password
     * container.
     */
    fun finishPopulatingEmail() {
        populateEmail = false
    }

    /**
     * Email to track text changes in the email text field.
     *
     * Compared with [emailAfter] to detect edits of the field.
     */
    var emailBefore: String = ""
    var emailAfter: String = ""
        set(value) {
            field = value
            // suppress any event triggered during the population of the field to prevent its
            // reset
            if (value != emailBefore && !populateEmail)
                resetPasswordContainer()
        }
    /**
     * True only between setup(true) and finishPopulatingEmail.
     */
    private var populateEmail = false

    /**
     * The experiment start is tracked whenever the feature is on, even if the permission cannot be
     * requested.
     */
    fun getDirections(canRequestNotificationsPermission: Boolean): NavDirections {
        if (bouncer.isOn(Feature.ANDROID_POST_REG_PUSH_PROMPT)) {
            dynamicBouncerExperimentTracker.trackExperimentStart(Feature.ANDROID_POST_REG_PUSH_PROMPT)
        }
        val turnOnVariant = bouncer.isOnAndOfVariant(
            Feature.ANDROID_POST_REG_PUSH_PROMPT,
            "POST_LOGIN_TURN_ON"
        )
        val continueVariant = bouncer.isOnAndOfVariant(
            Feature.ANDROID_POST_REG_PUSH_PROMPT,
            "POST_LOGIN_CONTINUE"
        )
        // Both conditions are needed: with canRequestNotificationsPermission false, a matching
        // variant still routes to the intent screen.
        return if (canRequestNotificationsPermission && (turnOnVariant || continueVariant)) {
            AppOnboardingLoginFragmentDirections.toAppOnboardingPushNotificationsOptInFragment()
        } else {
            AppOnboardingLoginFragmentDirections.toAppOnboardingIntentFragment()
        }
    }
}
