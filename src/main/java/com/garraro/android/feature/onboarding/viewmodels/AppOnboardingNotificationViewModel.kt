/*
 * Drives the onboarding notification screen: it turns a stream of home search results into a
 * market-info message and holds the Compose state for the push and email alert choices. Each
 * search result resets the email frequency from the home count, and its first home's property id
 * is used to fetch hot-market info, which replaces the default message and sets where the bold
 * region name ends. persistSearch reads the current query and creates or updates a brokerage or
 * rental saved search, then posts one SavedSearch event with the outcome. The create-or-update
 * choice depends on state kept between calls: savedSearchUseCase.savedSearchId for brokerage and
 * rentalSavedSearch for rentals, so a second call updates what the first created.
 */
package com.garraro.android.feature.onboarding.viewmodels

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
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.rentalsavesearch.RentalSavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.repo.SearchParamsRepository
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

/**
 * The search result observable comes from the caller through Factory, while every other dependency
 * is injected; the subscription to it starts during construction.
 */
class AppOnboardingNotificationViewModel @AssistedInject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private var insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val homeUseCase: HomeUseCase,
    private val stringResolver: StringResolver,
    private val loginManager: LoginManager,
    private val appNotificationsUseCase: AppNotificationsUseCase,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val redfinDispatchers: RedfinDispatchers,
    @Assisted val currentSearchResultObservable: Observable<GISHomeSearchResult>,
) : BaseViewModel() {

    /**
     * One-shot events; only SavedSearch is ever posted, once per persistSearch call.
     */
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Null until a rental create succeeds in this instance; after that, rental saves update this
     * record instead of creating another.
     */
    private var rentalSavedSearch: RentalSavedSearch? = null

    private val _state = LiveStateProcessor<State>(State.Init)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Lets callers supply the search result stream at creation time, since it is not injectable.
     */
    @AssistedFactory
    interface Factory {
        fun create(currentSearchResultObservable: Observable<GISHomeSearchResult>): AppOnboardingNotificationViewModel
    }

    /**
     * Login state is read on each call, so the title follows a login that happens after
     * construction.
     */
    fun getNotificationScreenTitle(): Int = when (loginManager.isLoggedIn()) {
        true -> R.string.app_onboarding_notification_header_logged_in
        false -> R.string.app_onboarding_notification_header_logged_out
    }

    /**
     * Each read calls getCurrentQueryUseCase afresh; null queries are dropped, so firstOrNull
     * yields the first non-null query's params or null if the flow ends without one.
     */
    private val currentSearchParameters: Flow<SearchParameters>
        get() = getCurrentQueryUseCase().filterNotNull().map { it.params }

    var notificationMessage by mutableStateOf(getDefaultNotificationMessage())
    /**
     * Stays 0, meaning no bold prefix, until market info arrives; then it is the exclusive end
     * index of the region name in notificationMessage.
     */
    var notificationMessageBoldTextEnd by mutableStateOf(0)

    private fun getDefaultNotificationMessage(): String {
        return stringResolver.getString(R.string.app_onboarding_default_notification_message)
    }

    /**
     * Defaults to on; persistSearch maps it to INSTANT or NEVER push alerts, and shouldShowPrompt
     * depends on it.
     */
    var mobileNotificationEnabled by mutableStateOf(true)
    /**
     * Computed once from login state at construction and not updated afterwards.
     */
    var showEmailNotification by mutableStateOf(loginManager.isLoggedIn())
    // true for brokerage or rental searches
    private var showMobileNotificationForBrokerageAndRental by mutableStateOf(
        searchParamsRepository.selectedSearchFilterType
            .isBrokerage() || searchParamsRepository.selectedSearchFilterType.isRental(),
    )
    /**
     * Choices offered to the user; NEVER is only the logged-out value and is not offered here.
     */
    var emailNotificationFrequencies = listOf(
        AlertsFrequencyType.INSTANT,
        AlertsFrequencyType.DAILY,
    )
    /**
     * This initial value is overwritten by initializeEmailNotificationFrequency for every search
     * result, which replaces any choice made before it.
     */
    var emailNotificationFrequency: AlertsFrequencyType by mutableStateOf(
        if (loginManager.isLoggedIn()) {
            AlertsFrequencyType.INSTANT
        } else {
            AlertsFrequencyType.NEVER
        },
    )
    /**
     * Plain field, not Compose state, so it is a one-time copy made in init.
     */
    var showMobileNotification = false

    /**
     * Runs after the property initializers above, so the filter-type state and the login-based
     * defaults already exist when they are read here.
     */
    init {
        showMobileNotification = showMobileNotificationForBrokerageAndRental

        getMarketInfo()
    }

    /**
     * True only when notifications are off at the app level and the user has kept mobile alerts
     * on, so a system prompt would be needed.
     */
    val shouldShowPrompt
        get() = !appNotificationsUseCase.notificationsAreEnabled && mobileNotificationEnabled

    /**
     * Work starts on the io scheduler. Each result first resets the email frequency as a side
     * effect, then emits its first home's id, and flatMapSingle fetches market info for it. For
     * example, if weeksOnMarket is 3, the plural form for 3 is chosen and is given offMarketCount,
     * regionName and weeksOnMarket as arguments. The default message is appended after a space.
     * Errors are logged by onError.
     */
    private fun getMarketInfo() {
        subscribeScoped(
            observable = currentSearchResultObservable
                .subscribeOn(Schedulers.io())
                .flatMap { gisHomeSearchResults: GISHomeSearchResult ->
                    // override the email notification selection when appropriate
                    initializeEmailNotificationFrequency(gisHomeSearchResults.homes.size)
                    // Only the first home is used to look up market info for the whole result set.
                    val firstHome = gisHomeSearchResults.homes.firstOrNull()
                    if (firstHome != null) {
                        return@flatMap Observable.just<Long>(firstHome.propertyId)
                    } else {
                        // An empty result is skipped, so later search results are still processed.
                        return@flatMap Observable.empty<Long>()
                    }
                }
                .flatMapSingle { propertyId -> homeUseCase.getHotMarketInfo(propertyId) },
            onError = { throwable ->
                Logger.exception(
                    "AppOnboardingActivitySearchViewModel",
                    "Failed to retrieve market info",
                    throwable,
                )
            },
            onComplete = {},
            onNext = { hotMarketInfo ->
                val offMarketCount = hotMarketInfo.percentageOfHomesOffMarket
                val regionName = hotMarketInfo.regionName
                val weeksOnMarket = hotMarketInfo.numberOfWeeks

                val marketInfoMessage = stringResolver.getPluralsString(
                    R.plurals.app_onboarding_market_info_message,
                    weeksOnMarket,
                    offMarketCount,
                    regionName,
                    weeksOnMarket,
                )

                notificationMessageBoldTextEnd = findEndIndex(marketInfoMessage, regionName)
                notificationMessage = marketInfoMessage +
                        " " +
                        getDefaultNotificationMessage()
            },
        )
    }

    /**
     * Worked cases: logged out gives NEVER whatever the count; logged in with 120 homes gives
     * DAILY; logged in with 50 or fewer gives INSTANT.
     */
    private fun initializeEmailNotificationFrequency(numberOfHomes: Int) {
        emailNotificationFrequency = when {
            !loginManager.isLoggedIn() -> AlertsFrequencyType.NEVER
            numberOfHomes > 50 -> AlertsFrequencyType.DAILY
            else -> AlertsFrequencyType.INSTANT
        }
    }

    // Returns the index just past the region name in the message, where the bold text ends.
    private fun findEndIndex(
        notificationMessage: String,
        regionName: String,
    ): Int {
        // Uses the first occurrence: in "In Seattle, ..." with regionName "Seattle", indexOf gives
        // 3 and the result is 3 + 7 = 10.
        val appNotificationRegionName = notificationMessage.indexOf(regionName)
        return appNotificationRegionName + regionName.length
    }

    /**
     * The frequencies are captured on the caller's thread before launching, so toggles changed
     * during the save do not affect it. A missing current query is reported as success with no
     * queryId, and any exception thrown while persisting is reported as failure.
     */
    fun persistSearch(actionOrigin: NotificationActionOrigin) {
        val mobileFrequency = when (mobileNotificationEnabled) {
            true -> AlertsFrequencyType.INSTANT
            false -> AlertsFrequencyType.NEVER
        }
        val emailFrequency = emailNotificationFrequency

        viewModelScope.launch(redfinDispatchers.IO) {
            val currentSearchParams = currentSearchParameters.firstOrNull()

            if (currentSearchParams == null) {
                _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, success = true))
                return@launch
            }

            val searchParams = currentSearchParams

            try {
                // Only brokerage and rental params are saved; any other SearchParameters type
                // skips both branches and is still reported as success.
                when (searchParams) {
                    is BrokerageSearchParameters -> {
                        persistBrokerageSearchSuspend(searchParams, mobileFrequency, emailFrequency)
                    }

                    is RentalSearchParameters -> {
                        persistRentalSearchSuspend(searchParams, mobileFrequency, emailFrequency)
                    }
                }
            } catch (e: Exception) {
                Logger.exception(e)
                _events.postEvent(Event.SavedSearch(actionOrigin = actionOrigin, success = false))
                return@launch
            }

            // Read after the persist step so it reflects the query that the create path just
            // inserted.
            val queryId = getCurrentQueryUseCase().firstOrNull()?.id?.id
            _events.postEvent(
                Event.SavedSearch(
                    actionOrigin = actionOrigin,
                    success = true,
                    queryId = queryId,
                ),
            )
        }
    }

    private suspend fun persistRentalSearchSuspend(
        searchParams: RentalSearchParameters,
        mobileFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
    ) {
        // Throws IllegalStateException when no one is logged in; persistSearch catches it and
        // posts a failed event.
        val userId = checkNotNull(loginManager.currentLogin?.loginId) { "not logged in" }
        // Copied into a mutable map because sanitizePropertyTypes and toQueryString both change it
        // in place.
        val queryMap = searchParams.toAdjustedQueryMap().toMutableMap()
        // Sanitize property types for rental
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryMap)
        val queryString = queryMap.toQueryString()
        // The update path sends the stored id and name with the params object; the built
        // queryString is used only by create.
        if (rentalSavedSearch != null) {
            rentalSavedSearchUseCase.updateRentalSavedSearch(
                id = UUID.fromString(rentalSavedSearch!!.id),
                loginId = userId.toString(),
                name = rentalSavedSearch!!.name,
                pushFrequency = mobileFrequency,
                emailFrequency = emailFrequency,
                rentalSearchParameters = searchParams,
            ).await()
        } else {
            // Create failures are logged and rethrown, as an update failure above propagates to
            // persistSearch.
            try {
                val result =
                    rentalSavedSearchUseCase.createRentalSavedSearch(userId, queryString).await()
                // Stored so the next rental save in this instance takes the update branch.
                rentalSavedSearch = result.savedSearch
                insertCurrentQueryUseCase(searchParams, rentalSearchId = result.savedSearch.id)
            } catch (e: Exception) {
                Logger.exception(e)
                throw e
            }
        }
    }

    private suspend fun persistBrokerageSearchSuspend(
        searchParams: BrokerageSearchParameters,
        mobileFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
    ) {
        // The id lives on the shared use case, so a saved search created elsewhere through it also
        // makes this call an update.
        val savedSearchId = savedSearchUseCase.savedSearchId
        if (savedSearchId != null) {
            // The search's default name is sent as the update's name.
            val errorPayload = searchParams.defaultSavedSearchName
            savedSearchUseCase.updateSavedSearch(
                id = savedSearchId,
                name = errorPayload,
                notificationFrequency = mobileFrequency,
                emailFrequency = emailFrequency,
                brokerageSearchParameters = searchParams,
            ).await()
        } else {
            // The create finishes before persistSearch posts its event, so the queryId read
            // afterwards comes after insertCurrentQueryUseCase runs.
            try {
                val result = savedSearchUseCase.createSavedSearch(
                    name = searchParams.defaultSavedSearchName,
                    emailFreq = emailFrequency.id,
                    mobileFreq = mobileFrequency.id,
                    createdVia = "5",
                    brokerageSearchParameters = searchParams,
                ).await()
                // Recorded on the use case so later brokerage saves update rather than create.
                savedSearchUseCase.savedSearchId = result.id
                insertCurrentQueryUseCase(searchParams, result.id)
            } catch (e: Exception) {
                Logger.exception(e)
                throw e
            }
        }
    }

    /**
     * Map of parameter names and values to an encoded query string. Entries with empty values
     * are removed.
     */
    private fun MutableMap<String, String>.toQueryString(): String {
        // Scheme and host are required only for HttpUrl to build; only the encoded query is
        // returned.
        val scheme = "http"
        val builder =
            HttpUrl.Builder()
                .scheme(scheme)
                .host("fake")

        // Mutates the receiver: {"a"="1", "b"=""} leaves only a, giving "a=1".
        entries.removeIf { (_, value) -> value == "" }

        for ((key, value) in this) {
            builder.addQueryParameter(key, value)
        }
        // encodedQuery is null when no parameters remain, so an all-empty map yields "".
        return builder.build().encodedQuery ?: ""
    }

    /**
     * SavedSearch carries whether the save worked and, on success after a real query, that query's
     * id.
     */
    sealed class Event {
        data class SavedSearch(
            val actionOrigin: NotificationActionOrigin,
            val success: Boolean,
            val queryId: Long? = null,
        ) : Event()
    }

    /**
     * Passed back unchanged in the event so observers can tell a user tap from a save triggered by
     * page load.
     */
    enum class NotificationActionOrigin {
        USER,
        PAGE_LOAD,
    }

    sealed class State {
        object Init : State()
    }
}
