/*
 * Drives the login step of app onboarding. It asks the screen to open Google or Facebook sign-in,
 * listens to the login manager's event stream, and reports the outcome as one-shot events. When a
 * new-login event carries a flag, it records whether this was a registration or a sign-in and
 * tracks the matching click. It then loads saved searches on the IO scheduler. If there is a saved
 * search, the first one is stored on the saved-search use case and its parameters go to the search
 * use case before LoggedIn is posted. A failed load still posts LoggedIn, without a search.
 */
package com.garraro.android.core.viewmodel.apponboarding

import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.schedulers.Schedulers

private const val LOG_TAG: String = "AppOnboardingActivityLoginViewModel"

class AppOnboardingActivityLoginViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val loginManager: LoginManager,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val appOnboardingTracker: AppOnboardingTracker,
    private val searchParamsUseCase: SearchParamsUseCase
): BaseViewModel(statsDUseCase) {

    /**
     * Null until a NewLogin event with a non-null flag arrives; true marks a registration, false a
     * sign-in.
     */
    var newLogin: Boolean? = null

    val isLoggedIn: Boolean
        get() = loginManager.isLoggedIn()

    private val _socialLoginEvents = LiveEventProcessor<SocialLoginEvents>()
    val socialLoginEvents = _socialLoginEvents.asLiveEvent()

    private val _loginResultEvents = LiveEventProcessor<LoginResultEvents>()
    val loginResultEvents = _loginResultEvents.asLiveEvent()

    init {
        // The subscription starts when the view model is built, so login events are handled from
        // construction onward.
        observeLogin()
    }

    private fun observeLogin() {
        loginManager.loginEventProcessor
            .subscribeOn(Schedulers.io())
            .subscribeScoped({ Logger.exception(LOG_TAG, "Error on observing login", it) },
                {},
                {
                    when (it) {
                        is LoginEvent.NewLogin -> {
                            // Events whose flag is null are ignored entirely: no tracking, no
                            // saved-search load and no LoggedIn event.
                            it.isNewLogin?.let { isNewLogin ->
                                newLogin = isNewLogin
                                // A missing registration authority only skips tracking; the login
                                // still goes on to onUserLoggedIn.
                                if (isNewLogin) {
                                    // track registration click
                                    it.login.registrationAuthority?.let { registrationAuthority ->
                                        appOnboardingTracker.trackRegistrationClick(registrationAuthority)
                                    }
                                } else {
                                    // track sign in click
                                    it.login.registrationAuthority?.let { registrationAuthority ->
                                        appOnboardingTracker.trackSignInClick(registrationAuthority)
                                    }
                                }
                                onUserLoggedIn()
                            }
                        }
                        is LoginEvent.LoginUpdate, is LoginEvent.Logout -> {
                            // nothing to do
                        }
                    }
                })
    }

    fun onGoogleLoginResult(result: Boolean) {
        // Only a failed Google result posts an event here; a success is reported later through the
        // login manager's NewLogin event.
        if (!result) {
            onLoginError()
        }
    }

    fun onLoginError(throwable: Throwable? = null) {
        // The throwable is unused, so every call posts the same LoginError.
        _loginResultEvents.postEvent(LoginResultEvents.LoginError)
    }

    fun launchSocialLogin(socialLogin: SocialLoginType) {
        // Types other than Facebook and Google post nothing.
        when(socialLogin) {
            SocialLoginType.FACEBOOK -> _socialLoginEvents.postEvent(SocialLoginEvents.LaunchFacebookLogin)
            SocialLoginType.GOOGLE -> _socialLoginEvents.postEvent(SocialLoginEvents.LaunchGoogleLogin)
            else -> { /* unexpected social login type */ }
        }
    }

    private fun onUserLoggedIn() {
        savedSearchUseCase.getSavedSearches()
            .subscribeOn(Schedulers.io())
            .subscribeScoped({
                // On error, LoggedIn is still posted, with no saved search, so the screen can
                // finish the login flow.
                _loginResultEvents.postEvent(LoginResultEvents.LoggedIn())
                Logger.exception(LOG_TAG, "Error getting saved search", it)
            },
            { savedSearches ->
                savedSearches.firstOrNull()?.let {
                    // Only the first saved search is used. With three results, only index 0 sets
                    // hasSavedSearch and savedSearchId. An empty list leaves both unchanged, and
                    // LoggedIn then carries null.
                    savedSearchUseCase.hasSavedSearch = true
                    savedSearchUseCase.savedSearchId = it.id
                    it.searchParameters?.let { params ->
                        searchParamsUseCase.onUpdateSearchParams(params)
                    }
                }
                _loginResultEvents.postEvent(LoginResultEvents.LoggedIn(savedSearches.firstOrNull()))
            })
    }

    sealed class SocialLoginEvents {
        object LaunchGoogleLogin: SocialLoginEvents()
        object LaunchFacebookLogin: SocialLoginEvents()
    }

    sealed class LoginResultEvents {
        /**
         * savedSearch is null when the user has none or loading failed.
         */
        data class LoggedIn(
            val savedSearch: SavedSearch? = null
        ): LoginResultEvents()
        object LoginError: LoginResultEvents()
    }

    @AssistedFactory
    interface Factory {
        /**
         * Takes no assisted parameters; every dependency comes from injection.
         */
        fun create(): AppOnboardingActivityLoginViewModel
    }

}
