/*
 * Drives a unified email sign-in and registration form: it keeps the form's screen state in a
 * StateFlow and sends one-off outcomes as Event values. When the user submits an email,
 * onContinueWithEmail checks it, queries LoginManager, and runSignInVariantFlow turns the lookup
 * into an EmailQueryResult. For an unknown email that step also registers a new user and traces
 * the request. The lookup response is cached in existingUserResponse between those steps so its
 * MFA flags can go on the events that follow, and it is cleared when the chain fails. Bouncer
 * flags decide whether the Facebook button shows and whether a sign-in passcode is sent.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.analytics.RegistrationAuthority
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoginSpan
import com.garraro.android.core.analytics.performance.availability.LoginTags
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.domain.EmailQueryResult
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.login.LoginViewModel
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.login.ExistingUserResponse
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.Util
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * loginUseCase is internal rather than private, so code in the same module can reach it.
 */
class UnifiedRegFormViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val bouncer: Bouncer,
    internal val loginUseCase: LoginUseCase,
    private val ddTracer: DDTracer,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    /**
     * The shared tracer is fetched from DDTracer on first use, and only the new-user registration
     * path uses it.
     */
    private val tracer: TracerInterface by lazy {
        ddTracer.sharedTracer()
    }

    /**
     * Because the state is lazy, the Facebook removal flag is read once, on first access to the
     * state, and later flag changes do not toggle the button.
     */
    private val _uiState: MutableStateFlow<UnifiedRegistrationScreenState> by lazy {
        MutableStateFlow(
            UnifiedRegistrationScreenState(
                displayFacebookButton = !removeFacebookRegistration
            )
        )
    }
    val uiState: StateFlow<UnifiedRegistrationScreenState> by lazy { _uiState.asStateFlow() }

    private val _events = LiveEventProcessor<Event>()
    /**
     * Outcomes meant to be handled once, such as navigation and errors, go through this event
     * stream instead of uiState.
     */
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * This is a getter, so each read asks Bouncer again; it is true only when the feature is on
     * and of the variant named "Variant".
     */
    private val removeFacebookRegistration
        get() = bouncer.isOnAndOfVariant(
            Feature.ANDROID_REMOVE_FB_REGISTRATION,
            "Variant"
        )

    /**
     * Feature flag check for OTP login.
     */
    fun isOtpEnabled(): Boolean {
        // This uses the same variant check as the Facebook flag and is read each time a
        // SignInRequired result is handled.
        return bouncer.isOnAndOfVariant(
            Feature.ANDROID_ONE_TIME_PASSCODE,
            "Variant"
        )
    }

    /**
     * Feature flag check for MFA.
     */
    fun isMfaEnabled(): Boolean {
        return bouncer.isOn(Feature.ANDROID_MFA)
    }

    /**
     * Cached response from continueWithEmail containing hasPasswordSet, mfaEnabled, mfaRequired.
     */
    private var existingUserResponse: ExistingUserResponse? = null

    /**
     * Input that fails the check only raises the error flag in state and makes no network call;
     * onEmailChange clears the flag later.
     */
    fun onContinueWithEmail(email: String = "", registrationReason: RegistrationReason) {
        if (!Util.isValidEmail(email)) {
            _uiState.update { it.copy(displayEmailError = true) }
            return
        }
        // The lookup response is mapped into an EmailQueryResult, and that mapping may start a
        // registration request before anything is emitted.
        loginManager.continueWithEmail(email)
            .flatMap { emailQueryResult ->
                runSignInVariantFlow(email, registrationReason, emailQueryResult)
            }
            .subscribeScoped(
                onError = { ex ->
                    // Clear cache on error
                    existingUserResponse = null
                    Logger.d(LOG_TAG, "Clearing existingUserResponse")
                    Logger.exception(
                        LOG_TAG,
                        "error occurred attempting to sign in with email",
                        ex
                    )
                    _events.postEvent(Event.Error)
                }
            ) { emailQueryResult ->
                when (emailQueryResult) {
                    is EmailQueryResult.UserRegistered -> {
                        // This is reached only after registerUser succeeded inside
                        // runSignInVariantFlow.
                        _events.postEvent(Event.UserRegistered)
                    }

                    is EmailQueryResult.SignInRequired -> {
                        // Persist the email address for both OTP and regular flows
                        loginUseCase.lastEmailAddressUsed = emailQueryResult.email

                        // Send passcode if OTP is enabled and user doesn't have a password
                        if (isOtpEnabled() && !emailQueryResult.hasPasswordSet) {
                            // The passcode is sent in a coroutine, so the SignInRequired event is
                            // posted without waiting for the send to finish.
                            viewModelScope.launch {
                                loginUseCase.sendSignInPasscode(emailQueryResult.email)
                            }
                        }

                        // MFA flags come from the cached existingUserResponse
                        _events.postEvent(
                            Event.SignInRequired(
                                emailQueryResult.email,
                                emailQueryResult.hasPasswordSet,
                                isMfaEnabled = existingUserResponse?.mfaEnabled == true,
                                isMfaRequired = existingUserResponse?.mfaRequired == true
                            )
                        )
                    }

                    is EmailQueryResult.NudgeThirdPartySignIn -> {
                        // The null-safe comparisons turn a missing cached response into false for
                        // both MFA flags.
                        _events.postEvent(
                            Event.NudgeThirdPartySignIn(
                                emailQueryResult.authority,
                                isMfaEnabled = existingUserResponse?.mfaEnabled == true,
                                isMfaRequired = existingUserResponse?.mfaRequired == true
                            )
                        )
                    }

                    is EmailQueryResult.SentSignInLink -> {
                        // This posts the email the user submitted rather than a value taken from
                        // the result.
                        _events.postEvent(Event.SentSignInLink(email))
                    }
                }
            }
    }

    fun onFacebookLogin() {
        _events.postEvent(Event.FacebookLogin)
    }

    fun onInvalidEmail(email: String = "") {
        _events.postEvent(Event.InvalidEmail(email))
    }

    /**
     * The response is cached before the Single is built, so the cache is filled even if the Single
     * later fails; the error handler in onContinueWithEmail then clears it.
     */
    private fun runSignInVariantFlow(
        email: String,
        registrationReason: RegistrationReason,
        emailQueryResponse: ExistingUserResponse
    ): Single<EmailQueryResult> {
        // Cache the full response for MFA handling in subsequent login
        existingUserResponse = emailQueryResponse
        // Only the flags are logged here, not the email address.
        Logger.d(LOG_TAG, "Caching existingUserResponse: hasPasswordSet=${emailQueryResponse.hasPasswordSet} , mfaEnabled=${emailQueryResponse.mfaEnabled}, mfaRequired=${emailQueryResponse.mfaRequired}")

        // The checks run in order, so a suggested third-party authority wins over an existing
        // account: an existing user whose suggested authority is third-party is nudged instead of
        // asked to sign in.
        return Single.create { emitter ->
            if (RegistrationAuthority.isThirdPartySignIn(emailQueryResponse.suggestedSignInAuthority)) {
                val authority = RegistrationAuthority.fromName(emailQueryResponse.suggestedSignInAuthority)!!
                emitter.onSuccess(EmailQueryResult.NudgeThirdPartySignIn(authority))
                return@create
            }
            // An existing account ends here, with no registration and no trace.
            if (emailQueryResponse.exists) {
                emitter.onSuccess(EmailQueryResult.SignInRequired(
                    email,
                    hasPasswordSet = emailQueryResponse.hasPasswordSet
                ))
                return@create
            }
            // Email query determined sign in is not required and possible for this email
            // Proceed to continue user sign up flow
            tracer.start(
                AvailabilityTrace.RedfinLogin,
                LoginViewModel.buildTraceStartTags(ENTRYPOINT_NAME, registrationReason, email)
            )

            // The trace is started only for a new user; this child span times the registration
            // request and is tagged with IS_NEW_USER set to true.
            val tracerChild = AvailabilityTrace.WithChild(
                parent = AvailabilityTrace.RedfinLogin,
                child = LoginSpan.REGISTER_USER_REQUEST
            )

            tracer.addChildSpan(tracerChild, mapOf(LoginTags.IS_NEW_USER.tagName to true))
            // On failure the child span records the error and the whole trace finishes before the
            // error reaches onContinueWithEmail. On success the request span closes and a
            // LOGIN_COMPLETE span, tagged from the login result, ends the trace. The inner
            // disposable is dropped, so either callback settles the emitter.
            loginManager.registerUser(email, registrationReason).subscribeBy(
                onError = {
                    tracer.addChildError(
                        error = it,
                        tracerChild,
                        this@UnifiedRegFormViewModel.javaClass.name
                    )
                    tracer.finish()
                    emitter.onError(it)
                },
                onSuccess = { login ->
                    tracer.finishChild(tracerChild)
                    val successSpan = AvailabilityTrace.WithChild(
                        parent = AvailabilityTrace.RedfinLogin,
                        child = LoginSpan.LOGIN_COMPLETE
                    )
                    tracer.addChildSpan(successSpan, LoginViewModel.buildLoginCompleteSuccessTags(login))
                    tracer.finishAndCheckFinal(successSpan)
                    emitter.onSuccess(EmailQueryResult.UserRegistered(login))
                }
            ).ignoreDisposable()
        }
    }

    fun onEmailChange(email: String) {
        if (uiState.value.displayEmailError && Util.isValidEmail(email.trim())) {
            _uiState.update { it.copy(email = email, displayEmailError = false) }
        } else {
            _uiState.update { it.copy(email = email) }
        }
    }

    /**
     * This replaces only the header text id and leaves the rest of the state unchanged.
     */
    fun setHeaderTextId(headerTextId: Int) {
        _uiState.update { it.copy(headerTextId = headerTextId) }
    }


    /**
     * These are the outcomes the screen reacts to: the data classes carry what the next step
     * needs, and the objects carry nothing.
     */
    sealed class Event {
        data class SignInRequired(
            val email: String,
            val hasPasswordSet: Boolean,
            val isMfaEnabled: Boolean,
            val isMfaRequired: Boolean
        ) : Event()
        data class NudgeThirdPartySignIn(
            val authority: RegistrationAuthority,
            val isMfaEnabled: Boolean,
            val isMfaRequired: Boolean
        ) : Event()
        data class SentSignInLink(val email: String) : Event()
        data class InvalidEmail(val email: String) : Event()
        object FacebookLogin : Event()
        object Error : Event()
        object UserRegistered : Event()
    }

    companion object {
        /**
         * This is passed as the entry point when the registration trace's start tags are built.
         */
        private const val ENTRYPOINT_NAME = "signin"
        private const val LOG_TAG = "UnifiedRegFormViewModel"
    }
}
