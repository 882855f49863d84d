/*
 * Drives the onboarding notification screen: it holds Compose state for the main message, the
 * mobile alert toggle and the email frequency, and saves the current search with the chosen alert
 * frequencies. At creation, init snapshots the brokerage-or-rental flag and subscribes to the
 * injected search-result observable. The first home's property id is used to fetch hot-market
 * info, which rewrites the message and its bold span end, and the home count picks the email
 * frequency. persistSearch reads the working search parameters, from a flow when
 * ANDROID_SEARCH_REWRITE_2025 is on and from an Rx single otherwise. It then creates or updates a
 * brokerage or rental saved search and posts a SavedSearch event reporting success or failure.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl
import java.util.UUID

/**
 * currentSearchResultObservable is supplied per instance through Factory.create, while every other
 * dependency is injected.
 */
class AppOnboardingNotificationViewModel @AssistedInject constructor(
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private var insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val homeUseCase: HomeUseCase,
    private val stringResolver: StringResolver,
    private val loginManager: LoginManager,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val bouncer: Bouncer,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,

    private val redfinDispatchers: RedfinDispatchers,
    // Observable of `GISHomeSearchResult`s used to get the current market info and initialize
    // notification preferences
    @Assisted val currentSearchResultObservable: Observable<GISHomeSearchResult>,
) : BaseViewModel() {
    /**
     * Stays null until a rental create succeeds in this instance; once set, persistRentalSearch
     * updates this search by its id and name instead of creating another.
     */
    private var rentalSavedSearch: RentalSavedSearch? = null

    /**
     * Every path through persistSearch ends by posting exactly one SavedSearch event, except the
     * legacy Rx path when the subscription itself never finishes.
     */
    sealed class Event {
        // Posted when saving a search succeeds or fails
        data class SavedSearch(
            val actionOrigin: NotificationActionOrigin,
            val success: Boolean,
            val queryId: Long? = null,
        ) : Event()
    }
    /**
     * The events are posted from the io coroutine or from Rx callbacks rather than set directly.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    // UI state used to display the main notification message
    var notificationMessage: String by mutableStateOf(getDefaultNotificationMessage())

    // Used by the composable UI to style the main message based on the market
    var notificationMessageBoldTextEnd by mutableStateOf(0)

    // Whether notification alerts are enabled; on by default
    var mobileNotificationEnabled by mutableStateOf(true)

    // Show email notification frequency only if the user is logged in
    var showEmailNotification by mutableStateOf(loginManager.isLoggedIn())

    // Whether to show the mobile notification option
    var showMobileNotification: Boolean

    // Used by the composable UI to show mobile notification for rental and brokerage
    private var showMobileNotificationForBrokerageAndRental by mutableStateOf(searchParamsUseCase.searchIsBrokerage || searchParamsUseCase.searchIsRental)

    // The frequencies to display to users
    var emailNotificationFrequencies = listOf(AlertsFrequencyType.INSTANT, AlertsFrequencyType.DAILY)

    // The current/default frequency for email notifications
    var emailNotificationFrequency by mutableStateOf(
        if (loginManager.isLoggedIn()) {
            // This starting value can be replaced once initializeEmailNotificationFrequency runs
            // for the first search result.
            AlertsFrequencyType.INSTANT
        } else {
            // Logged-out users get NEVER, which matches showEmailNotification being false for
            // them.
            AlertsFrequencyType.NEVER
        },
    )

    // The resource id to be used for the screen title
    val notificationScreenTitle: Int
        get() = if (loginManager.isLoggedIn()) {
            // Being a getter, the title is re-resolved on every read, so it follows later login
            // changes.
            R.string.app_onboarding_notification_header_logged_in
        } else {
            R.string.app_onboarding_notification_header_logged_out
        }

    /**
     * A getter, so each access builds a new Single from the first working-params emission; if that
     * stream completes empty, firstOrError emits NoSuchElementException.
     */
    private val workingSearchParamsStream: Single<out SearchParameters> get() =
        searchParamsUseCase.getWorkingSearchParams().firstOrError()

    /**
     * A new flow on every access; null queries are skipped, so firstOrNull in persistSearch waits
     * for the first non-null query or yields null if the flow ends without one.
     */
    private val workingSearchParams: Flow<SearchParameters> get() = getCurrentQueryUseCase.invoke().filterNotNull().map { it.params }

    /**
     * Property initializers above run first in declaration order, so the brokerage/rental flag and
     * the default message already exist when init copies and subscribes.
     */
    init {
        // A one-time copy: later changes to the private Compose state are not reflected in
        // showMobileNotification.
        showMobileNotification = showMobileNotificationForBrokerageAndRental
        getMarketInfo()
    }

    /**
     * Used both as the initial message and as the suffix appended after the market sentence.
     */
    private fun getDefaultNotificationMessage(): String {
        return stringResolver.getString(R.string.app_onboarding_default_notification_message)
    }

    // Those checks are used to determine if the prompt screen should show
    fun getShouldShowPrompt(): Boolean {
        // Prompt is shown if push notifications are disabled and mobile notifications are enabled
        return !appNotificationsUseCase.notificationsAreEnabled && mobileNotificationEnabled
    }

    /**
     * For each result the email frequency is set first, then the first home's property id is
     * turned into a hot-market request; an Rx error from any step ends the whole stream and is
     * only logged, leaving the default message in place.
     */
    private fun getMarketInfo() {
        val marketInfoObservable = currentSearchResultObservable
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                initializeEmailNotificationFrequency(result.homes.size)
                // An empty homes list or a null propertyId emits an error instead of an id, which
                // terminates the observable so no later search results are processed.
                Observable.just(result.homes.firstOrNull()?.propertyId ?: return@flatMap Observable.error<Long>(NullPointerException("Search result was null")))
            }
            .flatMapSingle { propertyId ->
                homeUseCase.getHotMarketInfo(propertyId)
            }

        marketInfoObservable.subscribeScoped(
            onError = {
                Logger.exception(TAG, "Failed to retrieve market info", it)
            },
            onComplete = {},
        ) {
            // The plural form is picked by numberOfWeeks, and the format arguments are passed in
            // the order weeks, percentage, region name, weeks; the bold span is computed on this
            // text before the default message is appended, so the index stays valid in the final
            // message.
            val messageTemplate = stringResolver.getPluralsString(
                R.plurals.app_onboarding_market_info_message,
                it.numberOfWeeks,
                it.percentageOfHomesOffMarket,
                it.regionName,
                it.numberOfWeeks,
            )
            // Style the bold portion of the message
            notificationMessageBoldTextEnd = findEndIndex(messageTemplate, it.regionName)

            // Update the main message using the market information
            notificationMessage = "$messageTemplate ${getDefaultNotificationMessage()}"
        }
    }

    /**
     * Example: a logged-in user with 51 homes gets DAILY and with 50 gets INSTANT; a logged-out
     * user gets NEVER whatever the count.
     */
    private fun initializeEmailNotificationFrequency(homeCount: Int) {
        emailNotificationFrequency = if (!loginManager.isLoggedIn()) {
            AlertsFrequencyType.NEVER
        } else if (homeCount > 50) {
            AlertsFrequencyType.DAILY
        } else {
            AlertsFrequencyType.INSTANT
        }
    }

    /**
     * Returns the exclusive end of the first occurrence of regionName; for "Homes in Austin sell
     * fast" and "Austin", 9 + 6 = 15, and if the name is absent the result is -1 + length, 5 here.
     */
    private fun findEndIndex(message: String, regionName: String): Int = message.indexOf(regionName) + regionName.length

    /**
     * Both frequencies are captured before any async work, so toggling the UI during the save does
     * not change what is sent; mobile maps on to INSTANT and off to NEVER.
     */
    fun persistSearch(actionOrigin: NotificationActionOrigin) {
        val mobileNotificationFrequency =
            if (mobileNotificationEnabled) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER
        val emailNotificationFrequency = this.emailNotificationFrequency

        // The feature path runs in a coroutine on the io dispatcher and returns early so the Rx
        // path below never also runs.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                val searchParams = workingSearchParams.firstOrNull()
                if (searchParams != null) {
                    try {
                        // Parameter types other than brokerage or rental match no branch, do
                        // nothing and still reach the success event.
                        when (searchParams) {
                            is BrokerageSearchParameters -> persistBrokerageSearch(
                                params = searchParams,
                                mobileAlertsFrequencyType = mobileNotificationFrequency,
                                emailAlertsFrequencyType = emailNotificationFrequency,
                            ).blockingAwait()
                            is RentalSearchParameters -> persistRentalSearch(
                                params = searchParams,
                                mobileAlertsFrequencyType = mobileNotificationFrequency,
                                emailAlertsFrequencyType = emailNotificationFrequency,
                            ).blockingAwait()
                        }
                    } catch (e: Exception) {
                        // Any exception from either persist call, including the not-logged-in
                        // IllegalStateException from persistRentalSearch, is reported as a
                        // failure; return@launch keeps the success event from also being posted.
                        Logger.exception(TAG, "Error saving search", e)
                        _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, success = false))
                        return@launch
                    }

                    _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, success = true))
                } else {
                    // No current query means there is nothing to save, so a failure is logged with
                    // a synthesized Throwable and reported.
                    Logger.exception(
                        TAG,
                        "Error saving search",
                        Throwable("Error saving search"),
                    )
                    _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, success = false))
                }
            }

            return
        }

        // The filter turns the Single into a Maybe; when logged out it is empty,
        // flatMapCompletable completes without saving, and the success event is still posted.
        getSearchParamsStream()
            .subscribeOn(Schedulers.io())
            .filter {
                loginManager.isLoggedIn()
            }.flatMapCompletable {
                when (it) {
                    is BrokerageSearchParameters -> persistBrokerageSearch(
                        params = it,
                        mobileAlertsFrequencyType = mobileNotificationFrequency,
                        emailAlertsFrequencyType = emailNotificationFrequency,
                    )
                    is RentalSearchParameters -> persistRentalSearch(
                        params = it,
                        mobileAlertsFrequencyType = mobileNotificationFrequency,
                        emailAlertsFrequencyType = emailNotificationFrequency,
                    )
                    else -> Completable.complete()
                }
            }
            .subscribeScoped(onError = {
                Logger.exception(TAG, "Error saving search", it)
                _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, false))
            }) {
                _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, true))
            }
    }

    /**
     * Throws before any Completable exists when there is no login or loginId; on the legacy path
     * that throw happens inside flatMapCompletable, so Rx delivers it through onError.
     */
    private fun persistRentalSearch(
        params: RentalSearchParameters,
        mobileAlertsFrequencyType: AlertsFrequencyType,
        emailAlertsFrequencyType: AlertsFrequencyType,
    ): Completable {
        val user = loginManager.getCurrentLogin()
        if (user == null) {
            throw IllegalStateException("not logged in")
        }
        val loginId = user.loginId ?: throw IllegalStateException("not logged in")
        // A mutable copy is needed because sanitizePropertyTypes and toQueryString both edit the
        // map in place.
        val query = params.toAdjustedQueryMap().toMutableMap()

        UIPropertyTypeRentalUtil.sanitizePropertyTypes(query)
        val queryString = toQueryString(query)
        val existingSearch = rentalSavedSearch

        // The presence of a cached rentalSavedSearch decides create versus update; UUID.fromString
        // throws IllegalArgumentException if the cached id is not in UUID form.
        return when (existingSearch) {
            null -> {
                // No existing saved search to update, so create a new one
                if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                    // runBlocking blocks the calling thread until the create and the current-query
                    // insert finish; errors are logged and rethrown so persistSearch's catch
                    // reports failure, and the returned Completable is already complete because
                    // the work is done.
                    runBlocking(redfinDispatchers.io) {
                        try {
                            val houseDataResponse = rentalSavedSearchUseCase.createRentalSavedSearch(loginId, queryString).await()
                            rentalSavedSearch = houseDataResponse.savedSearch
                            insertCurrentQueryUseCase(params, rentalSavedSearchId = houseDataResponse.savedSearch.id)
                        } catch (e: Exception) {
                            Logger.exception(e)
                            throw e
                        }
                    }
                    return Completable.complete()
                }

                // On the legacy path nothing runs until subscription; the created search is cached
                // on success so the next call updates it, and the response body is discarded.
                rentalSavedSearchUseCase.createRentalSavedSearch(loginId, queryString)
                    .doOnSuccess { response ->
                        rentalSavedSearch = response.savedSearch
                    }
                    .ignoreElement()
            }

            else -> {
                // Update reuses the existing search's name and applies the new mobile and email
                // frequencies along with the current params.
                rentalSavedSearchUseCase.updateRentalSavedSearch(
                    UUID.fromString(existingSearch.id),
                    loginId.toString(),
                    existingSearch.name,
                    mobileAlertsFrequencyType,
                    emailAlertsFrequencyType,
                    params,
                ).ignoreElement()
            }
        }
    }

    /**
     * The stored saved-search id from savedSearchUseCase decides update versus create, mirroring
     * the cached object used for rentals.
     */
    private fun persistBrokerageSearch(
        params: BrokerageSearchParameters,
        mobileAlertsFrequencyType: AlertsFrequencyType,
        emailAlertsFrequencyType: AlertsFrequencyType,
    ): Completable {
        val savedSearchId = savedSearchUseCase.getSavedSearchId()

        return if (savedSearchId != null) {
            savedSearchUseCase.updateSavedSearch(
                savedSearchId.toLong(),
                params.getLegacyDefaultSavedSearchName(),
                mobileAlertsFrequencyType,
                emailAlertsFrequencyType,
                params,
            )
        } else {
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                // Blocks until the search is created, then stores its id so later calls update it,
                // and records the current query against that id.
                runBlocking(redfinDispatchers.io) {
                    try {
                        val houseDataResponse = savedSearchUseCase.createSavedSearch(
                            params.legacyDefaultSavedSearchName,
                            emailAlertsFrequencyType.getId(),
                            mobileAlertsFrequencyType.getId(),
                            BUYER_SEARCH_ALERTS_TYPE,
                            params,
                        ).await()
                        savedSearchUseCase.setSavedSearchId(houseDataResponse.id)
                        insertCurrentQueryUseCase(params, houseDataResponse.id)
                    } catch (e: Exception) {
                        Logger.exception(e)
                        throw e
                    }
                }
                return Completable.complete()
            }

            // The legacy create stores the new id on success but, unlike the feature path, does
            // not record the current query.
            savedSearchUseCase.createSavedSearch(
                params.legacyDefaultSavedSearchName,
                emailAlertsFrequencyType.getId(),
                mobileAlertsFrequencyType.getId(),
                BUYER_SEARCH_ALERTS_TYPE,
                params,
            ).doOnSuccess {
                savedSearchUseCase.setSavedSearchId(it.id)
            }.ignoreElement()
        }
    }

    /**
     * Reads the getter afresh, so each persistSearch call gets its own Single.
     */
    private fun getSearchParamsStream(): Single<out SearchParameters> = workingSearchParamsStream

    /**
     * Echoed unchanged in every SavedSearch event so observers can tell which trigger led to the
     * save.
     */
    enum class NotificationActionOrigin {
        USER,
        PAGE_LOAD,
    }

    /**
     * Removes entries whose value is an empty string from the caller's map, percent-encodes the
     * rest in map order and returns only the encoded query, so scheme and host never appear;
     * {"a":"1","b":""} yields "a=1", and an empty map yields "" because encodedQuery is null.
     */
    private fun toQueryString(map: MutableMap<String, String>): String {
        val builder = HttpUrl.Builder()
            .scheme("http")
            .host("fake")
        map.entries.removeIf { entry -> entry.value == "" }
        map.entries.forEach {
            builder.addQueryParameter(it.key, it.value)
        }
        return builder.build().encodedQuery ?: ""
    }

    /**
     * Used to build the view model with a specific search-result observable, which Dagger cannot
     * supply on its own.
     */
    @AssistedFactory
    interface Factory {
        fun create(currentSearchResultObservable: Observable<GISHomeSearchResult>): AppOnboardingNotificationViewModel
    }

    sealed class State {
        object Init : State()
    }
    /**
     * Starts at Init, the only State subtype declared.
     */
    private val _state = LiveStateProcessor<State>(State.Init)
    val state: LiveState<State> = _state.asLiveState()
}

private const val TAG = "AppOnboardingActivityProgressViewModel"
/**
 * Passed as the alerts-type argument on both brokerage create paths.
 */
private const val BUYER_SEARCH_ALERTS_TYPE = "5"
