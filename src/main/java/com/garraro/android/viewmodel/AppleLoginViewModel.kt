/*
 * Turns the fragment of a Sign in with Apple redirect into one of three outcomes and reports the
 * result to observers as one-shot events. The fragment is split into key/value pairs and built
 * into AppleLoginUriParameters, which maps its resultCode to a SignInWithAppleResult.
 * onAppleRedirect then branches on that result. It either stores the cookies and logs in, fetches
 * unverified account data, or posts an error at once. Each asynchronous call is subscribed with
 * callbacks that post to the shared event processor, and its disposable goes to collectDisposable.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.domain.AppleLoginUseCase
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger
import com.garraro.android.core.net.model.AuthenticationCookie
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import redfin.search.protos.ApiResultCode

class AppleLoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val appleLoginUseCase: AppleLoginUseCase
) : BaseViewModel() {
    /**
     * Builds an AppleLoginViewModel whatever modelClass is asked for; because the cast is
     * unchecked, a mismatched class only fails where the caller uses the result.
     */
    class Factory(
        private val loginUseCase: LoginUseCase,
        private val appleLoginUseCase: AppleLoginUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AppleLoginViewModel(loginUseCase, appleLoginUseCase) as T
        }
    }

    /**
     * Finish means success, Error names the failed step, and AlreadyRegistered carries the token
     * and email taken from the unverified account response, not from the fragment.
     */
    sealed class Event {
        object Finish : Event()
        data class Error(val type: ErrorType) : Event()
        data class AlreadyRegistered(val idToken: String, val email: String) : Event()
    }

    /**
     * onAppleRedirect posts only LOGIN_ATTEMPT, GET_UNVERIFIED_ACCOUNT and
     * SIGN_IN_WITH_APPLE_RESULT; WEB_VIEW and ACCOUNT_CONFIRM reach observers only through
     * finishActivity.
     */
    enum class ErrorType {
        WEB_VIEW,
        ACCOUNT_CONFIRM,
        GET_UNVERIFIED_ACCOUNT,
        SIGN_IN_WITH_APPLE_RESULT,
        LOGIN_ATTEMPT
    }

    /**
     * Only this class posts events; observers get the read-only events view.
     */
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * For example, "resultCode=0&isNewLogin=true" becomes Success with isNewLogin true, so the
     * cookies are stored, loginByRedirect(true) runs, and Finish is posted when it succeeds.
     */
    fun onAppleRedirect(uriFragment: String, authenticationCookies: List<AuthenticationCookie>) {
        fun logError(errorMessage: String, error: Throwable? = null) {
            Logger.exception("AppleLoginViewModel", "error occurred $errorMessage", error)
        }

        when (val appleLoginUriParameters = parseUrlFragment(uriFragment).toSignInWithAppleResult()) {
            is SignInWithAppleResult.Success -> {
                // Only the Success branch passes the redirect cookies on, and it does so before
                // the login stream is created; the other outcomes never store them.
                appleLoginUseCase.addAuthenticationCookies(authenticationCookies)
                // A failure is logged with its throwable and reported as LOGIN_ATTEMPT. The
                // success value is ignored and only Finish is posted.
                loginUseCase.loginByRedirect(appleLoginUriParameters.isNewLogin).subscribeBy(
                    onError = {
                        logError(errorMessage = "fetching authenticated login data", error = it)
                        _events.postEvent(Event.Error(ErrorType.LOGIN_ATTEMPT))
                    },
                    onSuccess = {
                        _events.postEvent(Event.Finish)
                    }
                ).collectDisposable()
            }
            is SignInWithAppleResult.AlreadyRegistered -> {
                // The token here is never null, since an AlreadyRegistered result is only returned
                // when the fragment held appleIdToken. It may still be empty if the fragment had
                // "appleIdToken=" with no text.
                appleLoginUseCase.getUnverifiedAccountData(appleLoginUriParameters.idToken).subscribeBy(
                    onError = {
                        logError(errorMessage = "fetching unverified account data", error = it)
                        _events.postEvent(Event.Error(ErrorType.GET_UNVERIFIED_ACCOUNT))
                    },
                    onSuccess = {
                        _events.postEvent(
                            Event.AlreadyRegistered(
                                idToken = it.appleIdToken,
                                email = it.email
                            )
                        )
                    }
                ).collectDisposable()
            }
            is SignInWithAppleResult.Error -> {
                // This has no throwable to log, so the message relies on the data class toString
                // to include the resultCode and message.
                logError("attempting to sign in with apple: $appleLoginUriParameters")
                _events.postEvent(Event.Error(ErrorType.SIGN_IN_WITH_APPLE_RESULT))
            }
        }
    }

    /**
     * Uses an expression body with apply, so it returns the processor. A null errorType posts
     * Finish and any other value posts Error.
     */
    fun finishActivity(errorType: ErrorType? = null) = _events.apply {
        if (errorType == null) {
            postEvent(Event.Finish)
        } else {
            postEvent(Event.Error(errorType))
        }
    }

    /**
     * An '&'-separated pair without '=' is skipped. Only the text between
     * the first and second '=' is kept, and a repeated key keeps its last value. For example,
     * "resultCode=115&appleIdToken=abc" gives resultCode 115, message "", isNewLogin false and
     * idToken "abc".
     */
    private fun parseUrlFragment(urlFragment: String): AppleLoginUriParameters =
        urlFragment.split("&")
            .map { keyValuePair -> keyValuePair.split("=") }.filter { it.size > 1 }
            .associate { (key, value) -> key to value }
            .let {
                // A missing resultCode becomes 1000, which maps to Error. A non-numeric resultCode
                // also becomes 1000. isNewLogin is true only for "true" in any letter case, and
                // a missing appleIdToken stays null.
                AppleLoginUriParameters(
                    resultCode = it["resultCode"]?.toIntOrNull() ?: 1000,
                    message = it["message"] ?: "",
                    isNewLogin = it["isNewLogin"]?.toBoolean() ?: false,
                    idToken = it["appleIdToken"]
                )
            }

    // resultCode={resultCode}&message={message}&isNewLogin={isNewLogin}&appleIdToken={appleIdToken}
    private data class AppleLoginUriParameters(
        val resultCode: Int = 1000, // failure is 1000
        val message: String,
        val isNewLogin: Boolean = false,
        val idToken: String?
    ) {
        companion object {
            private const val SUCCESS_STATUS_CODE = 0
            private const val ALREADY_REGISTERED_CODE = 115
        }

        /**
         * Only 0 gives Success and only 115 can give AlreadyRegistered. For example,
         * "resultCode=115" with no appleIdToken falls into the else branch of the check and
         * becomes Error.
         */
        fun toSignInWithAppleResult(): SignInWithAppleResult = when (resultCode) {
            SUCCESS_STATUS_CODE -> SignInWithAppleResult.Success(
                ApiResultCode.forNumber(resultCode),
                isNewLogin
            )
            ALREADY_REGISTERED_CODE -> {
                SignInWithAppleResult.AlreadyRegistered(ApiResultCode.forNumber(resultCode), idToken ?: "")
                if (idToken != null) {
                    SignInWithAppleResult.AlreadyRegistered(ApiResultCode.forNumber(resultCode), idToken)
                } else {
                    Logger.exception("AppleLoginViewModel", "no idToken returned with ALREADY_REGISTERED apple login result")
                    // This replaces the fragment's message, so the log shows the missing token
                    // rather than the server text.
                    SignInWithAppleResult.Error(ApiResultCode.forNumber(resultCode), "idToken is required")
                }
            }
            else -> SignInWithAppleResult.Error(ApiResultCode.forNumber(resultCode), message)
        }
    }

    /**
     * Sealed, so the when in onAppleRedirect must handle all three cases and needs no else branch.
     */
    sealed class SignInWithAppleResult {
        data class Success(
            val resultCode: ApiResultCode,
            val isNewLogin: Boolean
        ) : SignInWithAppleResult()

        data class AlreadyRegistered(
            val resultCode: ApiResultCode,
            val idToken: String
        ) : SignInWithAppleResult()

        /**
         * toSignInWithAppleResult always passes a message, so this default is never used there. A
         * missing message in the fragment arrives as an empty string instead.
         */
        data class Error(
            val resultCode: ApiResultCode,
            val message: String = "an unexpected error occurred in sign in with apple"
        ) : SignInWithAppleResult()
    }
}
