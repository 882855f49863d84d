/*
 * Handles the email step of a registration form. It validates the address, asks the login manager
 * what it knows about that email, and then either registers or signs the user in directly, or runs
 * a variant flow. The variant flow can nudge toward a third-party sign-in, send a sign-in link,
 * require a password sign-in or register a new user. Every outcome, including failures and invalid
 * input, reaches the UI only as an Event posted to a one-shot event stream.
 */
package com.garraro.android.viewmodel

import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.RegistrationAuthority
import com.garraro.android.domain.EmailQueryResult
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.retrofit.ExistingUserResponse
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.util.Bouncer
import com.garraro.android.util.Util

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

private const val LOG_TAG = "UnifiedRegFormViewModel"

class UnifiedRegFormViewModel @Inject constructor(
        statsDUseCase: StatsDUseCase,
        private val loginManager: LoginManager,
        private val bouncer: Bouncer,
        private val experimentTracker: ExperimentTracker
) : BaseViewModel(statsDUseCase) {

    /**
     * The processor stays private so only this class can post, while observers get the read-only
     * events view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * These flags are getters, so each use queries the bouncer again: the all-off check and the
     * arguments passed to runSignInVariantFlow below are separate reads.
     */
    private val signInLinksEnabled: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.SIGN_IN_LINKS_ANDROID, "Variant")

    private val forgotPasswordEnabled: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.FORGOT_PW_LINK_ANDROID, "Variant")

    private val signInNudgeEnabled: Boolean
        get() = bouncer.isOnAndOfVariant(Feature.THIRD_PARTY_NUDGE_IN_SIGN_IN_FLOW_ANDROID, "Variant")

    fun onContinueWithEmail(email: String = "", registrationReason: RegistrationReason) {
        // An address that fails validation makes no network call and posts InvalidEmail with the
        // raw input.
        if (Util.isValidEmail(email)) {
            subscribeScoped(loginManager.continueWithEmail(email).flatMap {
                when {
                    // Only when all three flags are off is the existence response ignored in
                    // favour of registerOrSignIn. If any one flag is on, the variant flow runs.
                    // forgotPasswordEnabled only affects this choice and is not passed on.
                    !signInLinksEnabled && !signInNudgeEnabled && !forgotPasswordEnabled -> {
                        loginManager.registerOrSignIn(
                            email,
                            registrationReason
                        )
                    }
                    else -> runSignInVariantFlow(
                        email = email,
                        registrationReason = registrationReason,
                        userExistsResponse = it,
                        signInLinksEnabled = signInLinksEnabled,
                        signInNudgeEnabled = signInNudgeEnabled
                    )
                }
            },
                    {
                        // A failure from continueWithEmail or from either branch ends up here, is
                        // logged and is shown as a generic Error.
                        Logger.exception(LOG_TAG, "error occurred attempting to sign in with email", it)
                        _events.postEvent(Event.Error)
                    },
                    {
                        // A result that is none of these four types posts no event. SentSignInLink
                        // carries the local email, while SignInRequired uses the one in the
                        // result.
                        if (it is EmailQueryResult.UserRegistered) {
                            _events.postEvent(Event.UserRegistered)
                        } else if (it is EmailQueryResult.SignInRequired) {
                            _events.postEvent(Event.SignInRequired(it.email))
                        } else if (it is EmailQueryResult.NudgeThirdPartySignIn) {
                            _events.postEvent(Event.NudgeThirdPartySignIn(it.authority))
                        } else if (it is EmailQueryResult.SentSignInLink) {
                            _events.postEvent(Event.SentSignInLink(email))
                        }
                    }
            )
        } else {
            _events.postEvent(Event.InvalidEmail(email))
        }
    }

    fun onFacebookLogin() {
        _events.postEvent(Event.FacebookLogin)
    }

    fun onInvalidEmail(email: String = "") {
        _events.postEvent(Event.InvalidEmail(email))
    }

    sealed class Event {
        object FacebookLogin : Event()
        object Error : Event()
        object UserRegistered : Event()
        data class InvalidEmail(val email: String) : Event()
        data class SignInRequired(val email: String) : Event()
        data class NudgeThirdPartySignIn(val authority: RegistrationAuthority) : Event()
        data class SentSignInLink(val email: String) : Event()
    }

    /**
     * Single.create adapts the nested callback-style subscriptions into one result, and each path
     * below calls the emitter exactly once.
     */
    private fun runSignInVariantFlow(
            email: String,
            registrationReason: RegistrationReason,
            userExistsResponse: ExistingUserResponse,
            signInLinksEnabled: Boolean,
            signInNudgeEnabled: Boolean): Single<EmailQueryResult> = Single.create { emitter ->
        if (RegistrationAuthority.isThirdPartySignIn(userExistsResponse.suggestedSignInAuthority) && signInNudgeEnabled) {
            // The third-party nudge takes priority over the existence check, but only when the
            // nudge flag is on, whether or not the user exists.
            emitter.onSuccess(EmailQueryResult.NudgeThirdPartySignIn(RegistrationAuthority.fromName(userExistsResponse.suggestedSignInAuthority)))
            return@create
        }

        if (userExistsResponse.exists) {
            // Both experiments start for every existing user who reaches this point, whichever
            // flag sent them into the variant flow.
            experimentTracker.startRiftExperiment(Experiment.SigninLink)
            experimentTracker.startRiftExperiment(Experiment.ForgotPW)

            // A link is sent only if all three conditions hold. For example, an existing user with
            // a password set gets SignInRequired.
            when (!userExistsResponse.hasPasswordSet &&
                    RegistrationAuthority.isRedfinSignIn(userExistsResponse.suggestedSignInAuthority) &&
                    signInLinksEnabled) {
                true -> {
                    // A failed send or a false success falls back to SignInRequired, so link
                    // errors never reach onError. The inner disposable is discarded, so this
                    // subscription is not tied to the outer one.
                    loginManager
                            .sendSignInLink(email)
                            .subscribeBy(
                                    onError = {
                                        emitter.onSuccess(EmailQueryResult.SignInRequired(email))
                                    },
                                    onSuccess = {
                                        if (it.success) {
                                            emitter.onSuccess(EmailQueryResult.SentSignInLink(email))
                                        } else {
                                            emitter.onSuccess(EmailQueryResult.SignInRequired(email))
                                        }
                                    }
                            ).ignoreDisposable()
                }
                false -> emitter.onSuccess(EmailQueryResult.SignInRequired(email))
            }
            return@create
        } else {
            // For a new user, a registration error is passed to onError and becomes Event.Error in
            // the caller.
            loginManager.registerUser(
                    email,
                    registrationReason
            ).subscribeBy(
                    onError = {
                        emitter.onError(it)
                    },
                    onSuccess = {
                        emitter.onSuccess(EmailQueryResult.UserRegistered(it))
                    }
            ).ignoreDisposable()
        }
    }
}
