/*
 * Drives the onboarding notification screen. Compose state fields hold the message text, toggle
 * values and visibility flags that the screen reads, and persistSearch turns the chosen settings
 * into a saved search. On construction it subscribes to the injected search result stream, uses
 * the result size to pick a default email frequency, and fetches hot market info for the first
 * home to put in front of the message. persistSearch reads the working search parameters once and
 * branches on brokerage or rental parameters. It either updates a saved search already known here
 * or creates one, remembering the new id or object so later calls update it, and reports the
 * outcome as a SavedSearch event tagged with the caller's origin.
 */
package com.garraro.android.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.R
import com.garraro.android.domain.AppNotificationsUseCase
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.LiveState
import com.garraro.android.viewmodel.LiveStateProcessor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import okhttp3.HttpUrl

/**
 * This view model is responsible for setting up default email & mobile notifications
 * for the current search, if one exists.
 */
class AppOnboardingNotificationViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val homeUseCase: HomeUseCase,

    private val stringResolver: StringResolver,
    private val loginManager: LoginManager,
    private val appNotificationsUseCase: AppNotificationsUseCase,

    @Assisted val currentSearchResultObservable: Observable<GISHomeSearchResult>

) : BaseViewModel(statsDUseCase) {
    // region Events
    // ***************************************************************************
    sealed class Event {
        /**
         * Result of saving the currently active search.
         */
        data class SavedSearch(
            val actionOrigin: NotificationActionOrigin,
            val success: Boolean,
        ) : Event()
    }

    /**
     * persistSearch posts a SavedSearch result here when its stream completes or fails.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    // endregion
    // ***************************************************************************

    // region State
    // ***************************************************************************
    sealed class State {
        // Init is the only state, and nothing in this class moves _state to another value.
        object Init : State()
    }
    private val _state = LiveStateProcessor<State>(initialState = State.Init)
    val state: LiveState<State> = _state.asLiveState()
    // endregion
    // ***************************************************************************

    // region Observable Variables
    // ***************************************************************************
    var notificationMessage: String by mutableStateOf(getDefaultNotificationMessage())
    /**
     * Character index where the bold part of notificationMessage ends; it stays 0, so nothing is
     * bold, until market info arrives.
     */
    var notificationMessageBoldTextEnd: Int by mutableStateOf(0)
    /**
     * persistSearch turns this toggle into the mobile frequency: INSTANT when on, NEVER when off.
     */
    var mobileNotificationEnabled: Boolean by mutableStateOf(true)
    /**
     * Evaluated once, when the view model is built.
     */
    var showEmailNotification: Boolean by mutableStateOf(loginManager.isLoggedIn())
    var showMobileNotificationForBrokerageAndRental: Boolean by mutableStateOf(searchParamsUseCase.searchIsBrokerage || searchParamsUseCase.searchIsRental)
    var showMobileNotificationBrokerage: Boolean by mutableStateOf(searchParamsUseCase.searchIsBrokerage)
    /**
     * A plain list, not Compose state; NEVER is not offered here and is only used for logged-out
     * users.
     */
    var emailNotificationFrequencies: List<AlertsFrequencyType> =
        listOf(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY)
    var emailNotificationFrequency: AlertsFrequencyType by mutableStateOf(if (loginManager.isLoggedIn()) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER)
    /**
     * A plain field, set once in init from the rental bouncer flag.
     */
    var showMobileNotification: Boolean = false

    /**
     * Null until the first successful rental create in this view model's lifetime; after that,
     * persistRentalSearch updates this search instead of creating another.
     */
    private var rentalSavedSearch: RentalSavedSearch? = null
    // endregion
    // ***************************************************************************

    init {
        // With the rental bouncer flag on, the mobile toggle shows for brokerage or rental
        // searches; otherwise it shows only for brokerage.
        showMobileNotification = if (rentalSavedSearchUseCase.rentalNotificationsBouncerIsOn) showMobileNotificationForBrokerageAndRental else showMobileNotificationBrokerage

        // The market-info load starts at construction, using the stream passed to the assisted
        // factory.
        getMarketInfo()
    }

    /**
     * Returns a string resource id, not resolved text.
     */
    fun getNotificationScreenTitle(): Int =
        if (loginManager.isLoggedIn()) R.string.app_onboarding_notification_header_logged_in else R.string.app_onboarding_notification_header_logged_out

    /**
     * True only when app notifications are not enabled and the user left the mobile toggle on.
     */
    val shouldShowPrompt: Boolean
        get() = !appNotificationsUseCase.notificationsAreEnabled && mobileNotificationEnabled

    /**
     * firstOrError takes the current working parameters once; if the source completes empty, the
     * Single fails with NoSuchElementException, which reaches persistSearch's onError.
     */
    private fun getSearchParamsStream(): Single<out SearchParameters> {
        return searchParamsUseCase.workingSearchParams.firstOrError()
    }

    /**
     * Default notification message, also appended after the market info message.
     */
    private fun getDefaultNotificationMessage(): String {
        // Resolved at construction for the initial message, and again each time market info
        // arrives so it can be appended.
        return stringResolver.getString(R.string.app_onboarding_default_notification_message)
    }

    /**
     * Loads the hot market info for the first home of the current search result
     * and puts it in front of the default notification message.
     * Also initializes the email notification frequency from the result size.
     */
    fun getMarketInfo() {
        // Every emitted search result passes through flatMap and then flatMapSingle, so each new
        // result reruns frequency setup and a market-info request.
        val observable = currentSearchResultObservable
            .subscribeOn(Schedulers.io())
            .flatMap {
                // Runs before the empty check, so even an empty result sets the frequency: 0 homes
                // gives INSTANT for a logged-in user.
                initializeEmailNotificationFrequency(it.homes.size)
                val home = it.homes.firstOrNull()
                if (home != null) {
                    Observable.just(home.propertyId)
                } else {
                    // An empty home list ends the whole stream with an error; onError only logs
                    // it, so the default message stays and later results are not processed.
                    Observable.error(
                        NullPointerException("Search result was null")
                    )
                }
            }
            .flatMapSingle {
                // Market info is looked up by the first home's property id only.
                homeUseCase.getHotMarketInfo(it)
            }

        // onNext builds a plural message with numberOfWeeks as the count, marks the text up to the
        // end of the region name as bold, and appends the default message after a space.
        subscribeScoped(
            observable,
            onError = {
                Logger.exception(
                    "AppOnboardingActivityProgressViewModel",
                    "Failed to retrieve market info",
                    it
                )
            },
            onComplete = { /* do nothing */ },
            onNext = {
                val percentageOfHomesOffMarket = it.percentageOfHomesOffMarket
                val regionName = it.regionName
                val numberOfWeeks = it.numberOfWeeks

                val message = stringResolver.getPluralsString(
                    R.plurals.app_onboarding_market_info_message,
                    numberOfWeeks,
                    percentageOfHomesOffMarket,
                    regionName,
                    numberOfWeeks
                )
                val endIndex = findEndIndex(message, regionName)
                notificationMessageBoldTextEnd = endIndex
                notificationMessage = message + " " + getDefaultNotificationMessage()
            }
        )
    }

    /**
     * Example: a logged-in user with 51 homes gets DAILY and with 50 gets INSTANT; a logged-out
     * user gets NEVER whatever the size.
     */
    private fun initializeEmailNotificationFrequency(size: Int) {
        // logged out users get no emails; large result sets get daily instead of instant emails
        emailNotificationFrequency = if (!loginManager.isLoggedIn()) {
            AlertsFrequencyType.NEVER
        } else if (size > 50) {
            AlertsFrequencyType.DAILY
        } else {
            AlertsFrequencyType.INSTANT
        }

    }

    /**
     * Returns the index just past the first occurrence of word. For "Homes in Austin sell fast"
     * and "Austin", indexOf is 9 and the length is 6, giving 15; if word is absent, indexOf is -1,
     * so the result is word.length - 1.
     */
    private fun findEndIndex(message: String, word: String): Int {
        return message.indexOf(word) + word.length
    }

    fun persistSearch(actionOrigin: NotificationActionOrigin) {
        // Both frequencies are captured before the stream runs, so toggles changed while a save is
        // in flight do not affect that save.
        val mobileFreq: AlertsFrequencyType = if (mobileNotificationEnabled) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER
        val emailFreq: AlertsFrequencyType = emailNotificationFrequency

        // The login filter turns the Single into a Maybe; when the user is logged out it completes
        // empty, no request is made, and onComplete still posts success. Parameters of any other
        // type also complete without saving.
        val stream = getSearchParamsStream()
            .subscribeOn(Schedulers.io())
            .filter { loginManager.isLoggedIn() }
            .flatMapCompletable { searchParams ->
                when (searchParams) {
                    is BrokerageSearchParameters -> persistBrokerageSearch(searchParams, mobileFreq, emailFreq)
                    is RentalSearchParameters -> persistRentalSearch(searchParams, mobileFreq, emailFreq)
                    else -> Completable.complete()
                }
            }

        // Only one of onError or onComplete runs per subscription, so each call yields one
        // SavedSearch event, with success false or true.
        subscribeScoped(
            stream,
            onError = {
                Logger.exception(
                    "AppOnboardingActivityProgressViewModel",
                    "Error saving search",
                    it
                )
                _events.postEvent(Event.SavedSearch(actionOrigin, false))
            },
            onComplete = {
                _events.postEvent(Event.SavedSearch(actionOrigin, true))
            }
        )
    }

    private fun persistRentalSearch(
        rentalSearchParams: RentalSearchParameters,
        mobileFreq: AlertsFrequencyType,
        emailFreq: AlertsFrequencyType,
    ): Completable {
        // check throws IllegalStateException; since this runs inside flatMapCompletable, the
        // exception becomes a stream error and is reported as a failed save.
        val userId = loginManager.currentLogin?.loginId
        check(userId != null) { "not logged in" }

        var completable: Completable? = null
        // Copied into a mutable map so that sanitizePropertyTypes and toQueryString can change it
        // in place.
        val queryParams = rentalSearchParams.toAdjustedQueryMap().toMutableMap()
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryParams)

        // The query string is only used on the create path; updates pass the parameters object
        // directly.
        val queryString = queryParams.toQueryString()

        // An existing rental saved search is updated with its own id and name plus the chosen
        // frequencies.
        rentalSavedSearch?.let {
            completable = rentalSavedSearchUseCase.updateRentalSavedSearch(UUID.fromString(it.id), userId.toString(), it.name, mobileFreq, emailFreq, rentalSearchParams)
                .ignoreElement()
        }

        // With no known rental search, one is created from the query string, and the returned
        // saved search is kept so the next persistSearch call takes the update path.
        return completable ?: kotlin.run {
            rentalSavedSearchUseCase.createRentalSavedSearch(userId, queryString)
                .doOnSuccess { this.rentalSavedSearch = it.savedSearch }
                .ignoreElement()
        }
    }

    /**
     * Brokerage saved searches are tracked by an id kept in savedSearchUseCase rather than in this
     * view model.
     */
    private fun persistBrokerageSearch(
        brokerageSearchParams: BrokerageSearchParameters,
        mobileFreq: AlertsFrequencyType,
        emailFreq: AlertsFrequencyType,
    ): Completable {
        val savedSearchId = savedSearchUseCase.getSavedSearchId()
        if (savedSearchId != null) {
            val obs = savedSearchUseCase.updateSavedSearch(savedSearchId, brokerageSearchParams.defaultSavedSearchName, mobileFreq, emailFreq, brokerageSearchParams)
            // A null from updateSavedSearch falls through to creating a new saved search.
            if (obs != null) {
                return obs
            }
        }
        // Frequencies are passed as their id values, and the new id is stored on success so later
        // calls update it.
        return savedSearchUseCase.createSavedSearch(brokerageSearchParams.defaultSavedSearchName, emailFreq.id, mobileFreq.id, "5", brokerageSearchParams).doOnSuccess {
            savedSearchUseCase.setSavedSearchId(it.id)
        }.ignoreElement()
    }

    /**
     * Takes a mutable Map and generates a [String] query string.
     */
    private fun MutableMap<String, String>.toQueryString(): String {
        // Builds a throwaway URL only to reuse OkHttp's query encoding and returns just
        // encodedQuery; an empty map gives "" because encodedQuery is null then.
        return HttpUrl.Builder()
            .scheme("http")
            .host("fake")
            .apply {
                // removeIf acts on the receiver map itself, so the caller's queryParams also loses
                // the empty entries.
                entries.removeIf { it.value == "" } // removes entries with no values
                entries.forEach { (key, value) ->
                    addQueryParameter(key, value)
                }
            }
            .build()
            .encodedQuery ?: ""
    }

    /**
     * Passed through persistSearch into the SavedSearch event so observers can tell a user tap
     * from a save started on load.
     */
    enum class NotificationActionOrigin {
        USER, // user initiated
        PAGE_LOAD // started on page load
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies the other constructor dependencies; only the search result stream comes
         * from the caller.
         */
        fun create(currentSearchResultObservable: Observable<GISHomeSearchResult>): AppOnboardingNotificationViewModel
    }
}

private const val LOG_TAG = "AppOnboardingActivityProgressViewModel"
