/*
 * Backs the onboarding notification screen by turning the user's latest search results into a
 * market summary and saving the current search with chosen alert frequencies. Construction runs
 * getMarketInfo, which listens to the injected result stream on an IO thread, sets the email
 * default from the home count and fetches hot-market info for the first home. The Compose state
 * fields hold what the screen shows and edits. persistSearch reads them, takes the first working
 * search parameters, creates or updates a brokerage or rental saved search and reports a
 * SavedSearch event.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.core.R
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl
import java.util.UUID

private const val LOG_TAG = "AppOnboardingActivityProgressViewModel"

/**
 * View model for the notification screen in App Onboarding.
 * Displays market info for the home they were browsing in App Onboarding and the
 * notification settings used when saving the search.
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
): BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private val _state: LiveStateProcessor<State> =
        LiveStateProcessor<State>(State.Init)
    val state: LiveState<State> = _state.asLiveState()
    /**
     * Cached result of the first rental save in this view model; when present, later saves update
     * it instead of creating another.
     */
    private var rentalSavedSearch: RentalSavedSearch? = null

    /**
     * Resolved from resources on every read, and appended after the market message once that
     * arrives.
     */
    private val defaultNotificationMessage get() =
        stringResolver.getString(R.string.app_onboarding_default_notification_message)

    // message to display (market notification), set in getMarketInfo()
    var notificationMessage by mutableStateOf(defaultNotificationMessage)

    // when the message is displayed, this is the end index of the region name we want to bold.
    var notificationMessageBoldTextEnd by mutableStateOf(0)

    /**
     * True sends instant mobile alerts on save and false sends none; it also gates
     * shouldShowPrompt.
     */
    var mobileNotificationEnabled by mutableStateOf(true)

    var showEmailNotification by mutableStateOf(loginManager.isLoggedIn())

    /**
     * Captured once at construction from whether the working search is brokerage or rental, and
     * copied into showMobileNotification by init.
     */
    private var showMobileNotificationForBrokerageAndRental by mutableStateOf(
        searchParamsUseCase.getSearchIsBrokerage() || searchParamsUseCase.getSearchIsRental()
    )

    var emailNotificationFrequencies =
        listOf(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY)

    // default daily email frequency if more than 50 homes, else instant email frequency
    var emailNotificationFrequency by mutableStateOf (
        if (loginManager.isLoggedIn()) AlertsFrequencyType.INSTANT
        else AlertsFrequencyType.NEVER
    )

    var showMobileNotification = false

    val notificationScreenTitle: Int get() =
        if (loginManager.isLoggedIn()) R.string.app_onboarding_notification_header_logged_in
        else R.string.app_onboarding_notification_header_logged_out

    /**
     * A new Single on every read; it takes the first working search parameters and errors if the
     * stream ends without one.
     */
    private val searchParamsStream: Single<out SearchParameters> get() = searchParamsUseCase.getWorkingSearchParams().firstOrError()

    /**
     * True only when system notifications are off and the user still wants mobile alerts.
     */
    val shouldShowPrompt: Boolean get() = !appNotificationsUseCase.notificationsAreEnabled && mobileNotificationEnabled

    /**
     * Origin of the action that triggered saving the search
     */
    enum class NotificationActionOrigin {
        USER, PAGE_LOAD
    }

    /**
     * Notification view state
     */
    sealed class State {
        // Default state
        object Init: State()
    }

    /**
     * Notification view events
     */
    sealed class Event {
        // Success or failed save
        data class SavedSearch(
            val actionOrigin: NotificationActionOrigin,
            val success: Boolean
        ): Event()
    }

    /**
     * Lets the caller supply the result stream at creation while the other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        // Pass in stream that contains the most recent search performed by the user
        fun create(currentSearchResultObservable: Observable<GISHomeSearchResult>): AppOnboardingNotificationViewModel
    }

    /**
     * The mobile flag is copied before the market request starts.
     */
    init {
        showMobileNotification = showMobileNotificationForBrokerageAndRental
        getMarketInfo()
    }

    /**
     * Fetch market info for most recent search result
     */
    private fun getMarketInfo() {
        // Each search result resets the email default and then yields its first home's property
        // id. A result with no homes becomes an error, which ends the stream and leaves the
        // default message in place.
        val studiedMarketObservable =
            currentSearchResultObservable.subscribeOn(Schedulers.io())
                .flatMap { searchResult ->
                    initializeEmailNotificationFrequency(searchResult.homes.size)
                    val homeId = searchResult.homes.firstOrNull()?.propertyId
                    if (homeId == null) {
                        Observable.error(NullPointerException("Search result was null"))
                    } else {
                        Observable.just(homeId)
                    }
                }
        // numberOfWeeks picks the plural form and is also passed as a format argument. The bold
        // end index is set before the message, so both describe the same text.
        subscribeScoped(
            onError = {
                Logger.exception("AppOnboardingActivityProgressViewModel", "Failed to retrieve market info", it)
            },
            observable = studiedMarketObservable
                .flatMapSingle {
                    // One market request per search id; flatMapSingle doesn't cancel earlier
                    // requests, so overlapping results each update the message when they return.
                    homeUseCase.getHotMarketInfo(it)
                },
            onNext = {
                val message = stringResolver.getPluralsString(
                    R.plurals.app_onboarding_market_info_message,
                    it.numberOfWeeks,
                    it.percentageOfHomesOffMarket,
                    it.regionName,
                    it.numberOfWeeks
                )
                notificationMessageBoldTextEnd = message.findEndIndex(it.regionName)
                notificationMessage = "$message $defaultNotificationMessage"
            },
            onComplete = {}
        )
    }

    /**
     * Default email notification frequency to daily if over 50 homes, else the default is instant
     */
    private fun initializeEmailNotificationFrequency(numberOfHomes: Int) {
        // Example: logged in with 51 homes gives DAILY and with 50 gives INSTANT, while logged out
        // gives NEVER for any count.
        emailNotificationFrequency =
            if (!loginManager.isLoggedIn())
                AlertsFrequencyType.NEVER
            else if (numberOfHomes > 50)
                AlertsFrequencyType.DAILY
            else
                AlertsFrequencyType.INSTANT
    }

    /**
     * Extension function to find the end index of word.
     */
    private fun String.findEndIndex(word: String): Int {
        // Example: in "Homes in Austin sell fast", indexOf("Austin") is 9, so the result is 9 + 6
        // = 15, the index just past the name.
        return this.indexOf(word) + word.length
    }

    /**
     * Frequencies are captured when this is called, so later edits don't change the request. When
     * logged out, the filter drops the parameters and the Completable completes, so
     * SavedSearch(success = true) is still posted. Parameters other than brokerage or rental also
     * complete without saving.
     */
    fun persistSearch(actionOrigin: NotificationActionOrigin) {
        val mobile = if (mobileNotificationEnabled) AlertsFrequencyType.INSTANT
        else AlertsFrequencyType.NEVER

        val email = emailNotificationFrequency

        subscribeScoped(
            onError = {
                Logger.exception("AppOnboardingActivityProgressViewModel", "Error saving search", it)
                _events.postEvent(
                    Event.SavedSearch(actionOrigin, false)
                )
            },
            onComplete = {
                _events.postEvent(
                    Event.SavedSearch(actionOrigin, true)
                )
            },
            completable = searchParamsStream.subscribeOn(Schedulers.io())
                .filter { loginManager.isLoggedIn() }
                .flatMapCompletable {
                    // Only brokerage and rental parameters are saved, and each goes to its own
                    // create-or-update helper.
                    when (it) {
                        is BrokerageSearchParameters -> {
                            persistBrokerageSearch(
                                params = it,
                                alertMobileFrequency = mobile,
                                alertEmailFrequency = email
                            )
                        }
                        is RentalSearchParameters -> {
                            persistRentalSearch(
                                params = it,
                                alertMobileFrequency = mobile,
                                alertEmailFrequency = email
                            )
                        }
                        else -> Completable.complete()
                    }
                }
        )
    }

    private fun persistRentalSearch(
        params: RentalSearchParameters,
        alertMobileFrequency: AlertsFrequencyType,
        alertEmailFrequency: AlertsFrequencyType
    ): Completable {

        // Throws inside the flatMapCompletable mapper, so a missing login reaches persistSearch's
        // onError.
        val userId = loginManager.currentLogin?.loginId ?: error("not logged in")
        val adjustedQueryMap = params.toAdjustedQueryMap().toMutableMap()
        // Property types are sanitized on the copied map before it is encoded; the update path
        // passes the parameters object, not this query.
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(adjustedQueryMap)
        val query = adjustedQueryMap.toQueryString()

        val persistedRentalSearch = rentalSavedSearch

        // The update path reuses the cached search's id, parsed as a UUID, and its name, and
        // discards the returned value.
        val op = persistedRentalSearch?.run {
            rentalSavedSearchUseCase.updateRentalSavedSearch(
                id = UUID.fromString(id),
                loginId = userId.toString(),
                name = name,
                pushFrequency = alertMobileFrequency,
                emailFrequency = alertEmailFrequency,
                rentalSearchParameters = params
            ).ignoreElement()
        }

        // The create path runs only when nothing is cached, and the new search is cached on
        // success so the next save updates it.
        return op ?: rentalSavedSearchUseCase.createRentalSavedSearch(
            loginId = userId,
            savedSearchQuery = query
        ).doOnSuccess {
            rentalSavedSearch = it.savedSearch
        }.ignoreElement()
    }

    private fun persistBrokerageSearch(
        params: BrokerageSearchParameters,
        alertMobileFrequency: AlertsFrequencyType,
        alertEmailFrequency: AlertsFrequencyType
    ): Completable {
        // The saved id lives in SavedSearchUseCase rather than here, so whether this updates or
        // creates depends on earlier saves made through that use case. Both paths use the
        // parameters' default name.
        return savedSearchUseCase.savedSearchId?.let {
            savedSearchUseCase.updateSavedSearch(
                id = it,
                name = params.defaultSavedSearchName,
                notificationFrequency = alertMobileFrequency,
                emailFrequency = alertEmailFrequency,
                brokerageSearchParameters = params
            )
        } ?:
        savedSearchUseCase.createSavedSearch(
            name = params.defaultSavedSearchName,
            emailFreq = alertEmailFrequency.id,
            mobileFreq = alertMobileFrequency.id,
            createdVia = "5",
            brokerageSearchParameters = params
        ).doOnSuccess {
            // Recorded so that later saves update this search.
            savedSearchUseCase.savedSearchId = it.id
        }.ignoreElement()
    }

    /**
     * Encodes the map as a URL query and returns only the encoded query part. Empty values are
     * removed from the map itself and the rest are added in iteration order. For example, {a=1,
     * b=} gives "a=1", and a map with no non-empty values gives an empty string.
     */
    private fun MutableMap<String, String>.toQueryString(): String {
        val queryStringBuilder = HttpUrl.Builder()
            .scheme("http").host("fake")
        this.entries.removeIf { it.value == "" }
        this.forEach {
            queryStringBuilder.addQueryParameter(it.key, it.value)
        }
        return queryStringBuilder.build().encodedQuery.orEmpty()
    }
}
