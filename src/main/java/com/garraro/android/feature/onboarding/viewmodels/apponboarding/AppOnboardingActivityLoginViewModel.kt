/*
 * Handles the app-onboarding login flow: it listens to the login manager's event stream, records
 * whether the login was a registration or a sign-in, and then restores the user's most recent
 * saved search. After a new login, brokerage and rental saved searches are fetched in parallel and
 * at most one is chosen. Its id and search parameters are pushed into the matching use case or
 * repository, and a single LoggedIn event is posted. Social login requests and failures are not
 * handled here; they go out as one-shot events for the view to act on.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.apponboarding.AppOnboardingTracker
import com.garraro.android.core.dagger.DispatcherProvider
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.EitherSavedSearch
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.SocialLoginType
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.modules.searchData.UpdateCurrentSearchParams
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppOnboardingActivityLoginViewModel @AssistedInject constructor(
    private val loginManager: LoginManager,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val appOnboardingTracker: AppOnboardingTracker,
    private val searchParamsRepository: SearchParamsRepository,
    private val updateCurrentSearchParams: UpdateCurrentSearchParams,
    private val dispatchers: DispatcherProvider
) : BaseViewModel() {

    /**
     * Stays null until a NewLogin event carries a non-null isNewLogin; true marks a registration
     * and false a sign-in.
     */
    var newLogin: Boolean? = null

    sealed class LoginResultEvents {
        /**
         * savedSearch is null when the user has no saved search of either kind.
         */
        data class LoggedIn(val savedSearch: EitherSavedSearch? = null) : LoginResultEvents()
        data object LoginError : LoginResultEvents()
    }

    sealed class SocialLoginEvents {
        object LaunchFacebookLogin : SocialLoginEvents()
        object LaunchGoogleLogin : SocialLoginEvents()
    }

    @AssistedFactory
    interface Factory {
        fun create(): AppOnboardingActivityLoginViewModel
    }

    private val _socialLoginEvents = LiveEventProcessor<SocialLoginEvents>()
    val socialLoginEvents = _socialLoginEvents.asLiveEvent()

    private val _loginResultEvents = LiveEventProcessor<LoginResultEvents>()
    val loginResultEvents = _loginResultEvents.asLiveEvent()

    /**
     * The login stream is subscribed at construction, so NewLogin events are handled without any
     * call from the view.
     */
    init {
        observeLogin()
    }

    fun isLoggedIn(): Boolean = loginManager.isLoggedIn()

    private fun observeLogin() {
        loginManager.loginEventProcessor
            .subscribeOn(Schedulers.io())
            .subscribeScoped(
                onError = {
                    Logger.exception(
                        tag = "AppOnboardingActivityLoginViewModel",
                        message = "Error on observing login",
                        throwable = it
                    )
                }
            ) {
                when (it) {
                    is LoginEvent.NewLogin -> {
                        // An event whose isNewLogin is null is dropped entirely: nothing is
                        // tracked, newLogin keeps its old value and onUserLoggedIn is not called.
                        it.isNewLogin?.run {
                            newLogin = this
                            if (this) {
                                // A null registrationAuthority only skips tracking; onUserLoggedIn
                                // still runs.
                                it.login.registrationAuthority?.let {
                                    appOnboardingTracker.trackRegistrationClick(it)
                                }
                            } else {
                                it.login.registrationAuthority?.let {
                                    appOnboardingTracker.trackSignInClick(it)
                                }
                            }
                            onUserLoggedIn()
                        }
                    }
                    is LoginEvent.LoginUpdate,
                    is LoginEvent.Logout -> {}
                }
            }
    }

    /**
     * Only failure is reported here; success arrives through the NewLogin event observed in
     * observeLogin.
     */
    fun onGoogleLoginResult(result: Boolean) {
        if (!result) {
            _loginResultEvents.postEvent(LoginResultEvents.LoginError)
        }
    }

    fun onLoginError(throwable: Throwable? = null) {
        _loginResultEvents.postEvent(LoginResultEvents.LoginError)
    }

    /**
     * The view observes socialLoginEvents to start the provider's own login flow.
     */
    fun launchSocialLogin(socialLogin: SocialLoginType) = when (socialLogin) {
        SocialLoginType.FACEBOOK -> _socialLoginEvents.postEvent(SocialLoginEvents.LaunchFacebookLogin)
        SocialLoginType.GOOGLE -> _socialLoginEvents.postEvent(SocialLoginEvents.LaunchGoogleLogin)
        // onboarding offers no Sign in with Apple: its own screen (AppleLoginWebViewActivity) is opened by intent
        SocialLoginType.APPLE -> Unit
    }

    private fun onUserLoggedIn() {
        viewModelScope.launch {
            val savedSearches = fetchSavedSearchLists()

            // Only the first element of each list is considered.
            val brokerage = savedSearches.first.firstOrNull()
            val rental = savedSearches.second.firstOrNull()

            // The cases are chosen as follows: if both lists are empty the result is null, and if
            // only one kind exists that one is used. If both exist, the newer one wins. If the
            // rental conversion returns null, the brokerage search is used.
            when {
                brokerage == null && rental == null -> null
                rental == null -> brokerage
                brokerage == null -> getRentalSavedSearch(rental)
                else -> {
                    val rentalRedfin = getRentalSavedSearch(rental)
                    if (rentalRedfin == null) {
                        brokerage
                    } else {
                        // An unparseable rental createdAt becomes 0, so the brokerage search wins.
                        // A missing brokerage date also counts as 0.
                        val rentalModified = try {
                            Instant.parse(rentalRedfin.createdAt).toEpochMilli()
                        } catch (e: Exception) { 0L }
                        val brokerageModified = brokerage.savedSearchParams?.createdAt?.time ?: 0L

                        // The comparison uses epoch milliseconds. For example, brokerage 1000 and
                        // rental 2000 picks the rental search, while 2000 against 2000 picks
                        // brokerage, because ties go to brokerage.
                        if (brokerageModified >= rentalModified) brokerage else rentalRedfin
                    }
                }
            }?.let {
                if (it is SavedSearch) {
                    // hasSavedSearch is set only for brokerage searches; a rental match stores
                    // just its id.
                    savedSearchUseCase.hasSavedSearch = true
                    savedSearchUseCase.savedSearchId = it.id // only set saved search id if user already has one
                    loggedInWithSavedSearch(it)
                } else if (it is RentalSavedSearch) {
                    rentalSavedSearchUseCase.savedSearchId = it.id
                    loggedInWithSavedSearch(it)
                } else {
                    _loginResultEvents.postEvent(LoginResultEvents.LoggedIn())
                }
            } ?: _loginResultEvents.postEvent(LoginResultEvents.LoggedIn())
        }
    }

    /**
     * Brokerage parameters are written into the current search state through
     * updateCurrentSearchParams. Rental parameters are inserted through the repository. The insert
     * is only subscribed, not awaited, so LoggedIn is posted before it finishes. Insert errors are
     * only logged.
     */
    private suspend fun loggedInWithSavedSearch(savedSearch: EitherSavedSearch) {
        savedSearch.searchParameters?.let {
            if (it is BrokerageSearchParameters) {
                updateCurrentSearchParams.update {
                    (this as? BrokerageSearchParameters)?.setAllValuesFrom(it)
                }
            } else if (it is RentalSearchParameters) {
                searchParamsRepository.insertSearchParams(it).subscribe({}, { error ->
                    Logger.exception(
                        tag = LOG_TAG,
                        message = "Error on inserting rental search params",
                        throwable = error
                    )
                })
            }
        }
        _loginResultEvents.postEvent(LoginResultEvents.LoggedIn(savedSearch))
    }

    /**
     * Both requests run on the io dispatcher at the same time. Each maps its errors to an empty
     * list, so one failing source never cancels the other or the login. coroutineScope returns
     * only when both have finished.
     */
    private suspend fun fetchSavedSearchLists(): Pair<List<SavedSearch>,
        List<SavedSearchWithFilters>> = withContext(dispatchers.io) {
        coroutineScope {
            // call in parallel
            val brokerageSavedSearchDeferral = async { // saved brokerage searches
                savedSearchUseCase.getSavedSearches()
                    .onErrorReturnItem(emptyList())
                    .await() }
            val rentalSavedSearchDeferral = async { // renter saved searches
                rentalSavedSearchUseCase.getRentalSavedSearches()
                    .onErrorReturnItem(emptyList())
                    .await() }
            Pair(brokerageSavedSearchDeferral.await(), rentalSavedSearchDeferral.await())
        }
    }

    /**
     * Returns savedSearch.copy() with rentalSearchParameters set by the use case's conversion of
     * the whole wrapper. A null argument returns null.
     */
    private fun getRentalSavedSearch(savedSearchWithFilters: SavedSearchWithFilters?): RentalSavedSearch? {
        savedSearchWithFilters?.apply {
            return savedSearch.copy().also {
                it.rentalSearchParameters = rentalSavedSearchUseCase.savedSearchWithFiltersToSearchParams(this)
            }
        }
        return null
    }

}

/**
 * Used as the log tag for rental search-parameter insert failures.
 */
private const val LOG_TAG = "AppOnboardingActivityLoginViewModel"
