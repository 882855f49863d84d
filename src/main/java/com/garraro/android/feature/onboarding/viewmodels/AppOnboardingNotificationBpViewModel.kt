/*
 * Drives an onboarding screen that saves the current search as an alert, using Compose state for
 * the notification text and the push and email choices. At construction it subscribes to the
 * injected search-result stream. Each result resets the default email frequency, and market info
 * for the first home replaces the message. persistSearch reads the current search parameters and
 * creates or updates a brokerage or rental saved search, then reports the outcome through one
 * SavedSearch event. A feature flag picks a coroutine path or an RxJava path; both reuse stored
 * saved-search ids, so a repeat save updates rather than creates.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.annotation.StringRes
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
import java.util.UUID
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

/**
 * Every dependency is injected except currentSearchResultObservable, which callers pass through
 * Factory.create when building the view model.
 */
class AppOnboardingNotificationBpViewModel @AssistedInject constructor(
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
    @Assisted val currentSearchResultObservable: Observable<GISHomeSearchResult>
) : BaseViewModel() {

    /**
     * Null until a rental create succeeds in this instance; after that, both rental persist paths
     * update this search instead of creating another.
     */
    private var rentalSavedSearch: RentalSavedSearch? = null

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    /**
     * Only State.Init exists, and nothing in this class posts a different state.
     */
    private val _state = LiveStateProcessor<State>(State.Init)
    val state: LiveState<State> = _state.asLiveState()

    /**
     * Starts as the default message; a market-info result replaces it with the market sentence
     * followed by the default message.
     */
    var notificationMessage: String by mutableStateOf(getDefaultNotificationMessage())

    /**
     * End index of the region name inside the market sentence, so the UI can style the text up to
     * it; stays 0 while the default message shows.
     */
    var notificationMessageBoldTextEnd: Int by mutableStateOf(0)

    /**
     * Read by persistSearch (true maps to INSTANT push, false to NEVER) and by shouldShowPrompt.
     */
    var mobileNotificationEnabled by mutableStateOf(true)

    /**
     * Login state is read once at construction and is not refreshed afterwards.
     */
    var showEmailNotification by mutableStateOf(loginManager.isLoggedIn())
    /**
     * True when the working search is brokerage or rental, captured once at construction.
     */
    private var showMobileNotificationForBrokerageAndRental by mutableStateOf(
        searchParamsUseCase.getSearchIsBrokerage() || searchParamsUseCase.getSearchIsRental()
    )

    var emailNotificationFrequencies: List<AlertsFrequencyType> = listOf(
        AlertsFrequencyType.INSTANT,
        AlertsFrequencyType.DAILY
    )
    /**
     * Only a starting value; initializeEmailNotificationFrequency overwrites it each time a search
     * result arrives.
     */
    var emailNotificationFrequency by mutableStateOf(if (loginManager.isLoggedIn()) AlertsFrequencyType.INSTANT else AlertsFrequencyType.NEVER)

    /**
     * A plain field, not Compose state, so later writes do not trigger recomposition; init fills
     * it once.
     */
    var showMobileNotification: Boolean = false

    /**
     * Login state is re-checked on every read, so the header can follow a login that happens after
     * construction.
     */
    val notificationScreenTitle: Int
        @StringRes
        get() = if (loginManager.isLoggedIn()) {
            R.string.app_onboarding_notification_header_logged_in_bp
        } else {
            R.string.app_onboarding_notification_header_logged_out_bp
        }

    init {
        // Properties declared above init are already initialized here, so the copied value is the
        // one computed from the search params.
        showMobileNotification = showMobileNotificationForBrokerageAndRental
        // Starts the market-info subscription as soon as the view model is built; it runs through
        // subscribeScoped.
        getMarketInfo()
    }

    /**
     * The system permission prompt is wanted only when device notifications are off and the user
     * still wants mobile alerts.
     */
    val shouldShowPrompt: Boolean
        get() = !appNotificationsUseCase.notificationsAreEnabled && mobileNotificationEnabled

    /**
     * Takes the first working params; firstOrError signals an error if the stream completes
     * without emitting.
     */
    private fun getSearchParamsStream(): Single<out SearchParameters> = searchParamsUseCase.getWorkingSearchParams().firstOrError()
    /**
     * Used only by the coroutine path; null queries are skipped before mapping to their params.
     */
    private fun getCurrentSearchParameters() = getCurrentQueryUseCase().filterNotNull().map { it.params }

    private fun getDefaultNotificationMessage(): String {
        return stringResolver.getString(R.string.app_onboarding_default_notification_message)
    }

    private fun getMarketInfo() {
        subscribeScoped(
            currentSearchResultObservable
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // This runs for every emitted result, including empty ones, so the email
                    // default always tracks the latest home count.
                    initializeEmailNotificationFrequency(it.homes.size)
                    // An empty result is skipped, so notificationMessage keeps its current text.
                    // Only the first home's property is used to look up market info.
                    if (it.homes.firstOrNull() != null) {
                        Observable.just(it.homes.first().propertyId)
                    } else {
                        Observable.empty()
                    }
                }
                .flatMapSingle {
                    // Each property id starts one lookup, and a failed lookup ends the whole
                    // subscription through the error callback.
                    homeUseCase.getHotMarketInfo(it)
                },
            {
                // Failures are only logged, and the message keeps whatever text it had.
                Logger.exception(TAG, "Failed to retrieve market info", it)
            },
            {},
            {
                // numberOfWeeks selects the plural form and is also passed twice as a format
                // argument, alongside the percentage and the region name.
                val notificationMessage = stringResolver.getPluralsString(
                    R.plurals.app_onboarding_market_info_message,
                    it.numberOfWeeks,
                    it.percentageOfHomesOffMarket,
                    it.regionName,
                    it.numberOfWeeks
                )

                notificationMessageBoldTextEnd = notificationMessage.findEndIndex(it.regionName)
                // The bold end is measured on the sentence alone, which stays a prefix of the
                // joined text, so the index is still valid after appending.
                this.notificationMessage = "$notificationMessage ${getDefaultNotificationMessage()}"
            }
        )
    }

    /**
     * Logged out gives NEVER; otherwise more than 50 homes gives DAILY. For example, 51 homes
     * gives DAILY, while 50 gives INSTANT.
     */
    private fun initializeEmailNotificationFrequency(homesInSearch: Int) {
        emailNotificationFrequency = if (!loginManager.isLoggedIn()) {
            AlertsFrequencyType.NEVER
        } else if (homesInSearch > 50) {
            AlertsFrequencyType.DAILY
        } else {
            AlertsFrequencyType.INSTANT
        }
    }

    /**
     * Returns the end of the first match; for "Homes in Austin", "Austin" starts at 9, so the
     * result is 15. With no match, indexOf gives -1, so the result is length minus 1.
     */
    private fun String.findEndIndex(string: String): Int {
        return this.indexOf(string) + string.length
    }

    fun persistSearch(actionOrigin: NotificationActionOrigin) {
        // Both choices are captured before any async work, so toggling the UI mid-save does not
        // change what gets saved.
        val mobileNotifyChoice = if (mobileNotificationEnabled) {
            AlertsFrequencyType.INSTANT
        } else {
            AlertsFrequencyType.NEVER
        }
        val emailNotifyChoice = emailNotificationFrequency

        // The flag picks a coroutine path that can report the inserted query id, or an RxJava path
        // that never does.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            viewModelScope.launch(redfinDispatchers.io) {
                val params = getCurrentSearchParameters().firstOrNull()
                if (params == null) {
                    // With no current query nothing is saved, yet success is reported without a
                    // query id.
                    _events.postEvent(Event.SavedSearch(actionOrigin, true))
                    return@launch
                }
                try {
                    // Other parameter types save nothing but still fall through to the success
                    // event below.
                    when (params) {
                        is BrokerageSearchParameters -> {
                            persistBrokerageSearchSuspend(params, mobileNotifyChoice, emailNotifyChoice)
                        }
                        is RentalSearchParameters -> {
                            persistRentalSearchSuspend(params, mobileNotifyChoice, emailNotifyChoice)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    // Any exception, including the not-logged-in IllegalStateException thrown by
                    // the rental path, ends up here as a failure event.
                    Logger.exception(TAG, "Error saving search", e)
                    _events.postEvent(Event.SavedSearch(actionOrigin, false))
                    return@launch
                }
                // Fetch the inserted query and get its id.
                val querys = getCurrentQueryUseCase().firstOrNull()
                // Null when no current query exists after the save, so the event carries no id.
                val queryId = querys?.id?.id
                _events.postEvent(Event.SavedSearch(actionOrigin, true, queryId))
            }
        } else {
            subscribeScoped(
                getSearchParamsStream().subscribeOn(Schedulers.io())
                    // Don't attempt to persist the user's recent query if not logged in
                    .filter { loginManager.isLoggedIn() }
                    .flatMapCompletable {
                        // When logged out the filter yields an empty Maybe, and flatMapCompletable
                        // then completes, so a success event is posted with nothing saved.
                        when (it) {
                            is BrokerageSearchParameters -> persistBrokerageSearch(it, mobileNotifyChoice, emailNotifyChoice)
                            is RentalSearchParameters -> persistRentalSearch(it, mobileNotifyChoice, emailNotifyChoice)
                            else -> Completable.complete()
                        }
                    },
                {
                    Logger.exception(TAG, "Error saving search", it)
                    _events.postEvent(Event.SavedSearch(actionOrigin, false))
                },
                {
                    // This path never sets queryId on the event.
                    _events.postEvent(Event.SavedSearch(actionOrigin, true))
                }
            )
        }
    }

    private suspend fun persistRentalSearchSuspend(
        it: RentalSearchParameters,
        mobileNotifyChoice: AlertsFrequencyType,
        emailNotifyChoice: AlertsFrequencyType,
    ) {
        // Throws before any network call, and the caller turns the exception into a failure event.
        val loginId = loginManager.currentLogin?.loginId
            ?: throw IllegalStateException("not logged in")

        // A mutable copy, because sanitizePropertyTypes and toQueryString both change the map and
        // the params object must stay untouched.
        val adjustedParams = it.toAdjustedQueryMap().toMutableMap()
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(adjustedParams)

        // The encoded string is sent only on create; update sends the params object instead.
        val srpQueryString = adjustedParams.toQueryString()

        // Only the first call creates a rental saved search; once one exists, later calls here
        // update it.
        try {
            rentalSavedSearch?.let { savedSearch ->
                rentalSavedSearchUseCase.updateRentalSavedSearch(
                    id = UUID.fromString(savedSearch.id),
                    loginId = loginId.toString(),
                    name = savedSearch.name,
                    pushFrequency = mobileNotifyChoice,
                    emailFrequency = emailNotifyChoice,
                    rentalSearchParameters = it
                ).await()
                // Returning here skips both the create call and the current-query insert.
                return
            }
            val rentalFilters = rentalSavedSearchUseCase.createRentalSavedSearch(
                loginId = loginId,
                savedSearchQuery = srpQueryString,
            ).await()
            rentalSavedSearch = rentalFilters.savedSearch
            // The current query is inserted only after the create succeeds; a failed create is
            // logged and rethrown, so the caller reports failure.
            insertCurrentQueryUseCase(it, rentalSearchId = rentalFilters.savedSearch.id)
        } catch (e: Exception) {
            Logger.exception(e)
            throw e
        }
    }

    /**
     * Unlike the suspend version, this never inserts the current query. The login check throws
     * inside the caller's flatMapCompletable mapper, so it reaches the stream's error callback.
     */
    private fun persistRentalSearch(
        it: RentalSearchParameters,
        mobileNotifyChoice: AlertsFrequencyType,
        emailNotifyChoice: AlertsFrequencyType
    ): Completable {
        val loginId = loginManager.currentLogin?.loginId
            ?: throw IllegalStateException("not logged in")

        val adjustedParams = it.toAdjustedQueryMap().toMutableMap()
        UIPropertyTypeRentalUtil.sanitizePropertyTypes(adjustedParams)

        val srpQueryString = adjustedParams.toQueryString()

        rentalSavedSearch?.let { savedSearch ->
            return rentalSavedSearchUseCase.updateRentalSavedSearch(
                id = UUID.fromString(savedSearch.id),
                loginId = loginId.toString(),
                name = savedSearch.name,
                pushFrequency = mobileNotifyChoice,
                emailFrequency = emailNotifyChoice,
                rentalSearchParameters = it
            ).ignoreElement()
        }

        return rentalSavedSearchUseCase.createRentalSavedSearch(
            loginId = loginId,
            savedSearchQuery = srpQueryString
        )
            .doOnSuccess {
                // The search is cached only on success, so the next save updates it instead of
                // creating a duplicate.
                rentalSavedSearch = it.savedSearch
            }
            .ignoreElement()
    }

    /**
     * The id lives on savedSearchUseCase rather than in this view model, so it is shared with the
     * RxJava path. Update errors sit outside the try and propagate straight to the caller.
     */
    private suspend fun persistBrokerageSearchSuspend(
        it: BrokerageSearchParameters,
        mobileNotifyChoice: AlertsFrequencyType,
        emailNotifyChoice: AlertsFrequencyType
    ) {
        val savedSearchId = savedSearchUseCase.savedSearchId

        if (savedSearchId != null) {
            savedSearchUseCase.updateSavedSearch(
                savedSearchId,
                it.getDefaultSavedSearchName(),
                mobileNotifyChoice,
                emailNotifyChoice,
                it
            ).await()
            return
        }

        try {
            // Create takes the email frequency id before the mobile one, the reverse of
            // updateSavedSearch's argument order.
            val result = savedSearchUseCase.createSavedSearch(
                it.getDefaultSavedSearchName(),
                emailNotifyChoice.id,
                mobileNotifyChoice.id,
                "5",
                it
            ).await()
            // The id is stored before the query insert, so if the insert throws, the next save
            // still updates rather than creates.
            savedSearchUseCase.savedSearchId = result.id
            insertCurrentQueryUseCase(it, result.id)
        } catch (e: Exception) {
            Logger.exception(e)
            throw e
        }
    }

    private fun persistBrokerageSearch(
        it: BrokerageSearchParameters,
        mobileNotifyChoice: AlertsFrequencyType,
        emailNotifyChoice: AlertsFrequencyType
    ): Completable {
        val savedSearchId = savedSearchUseCase.savedSearchId

        if (savedSearchId != null) {
            // Update returns its Completable directly, and a matching create is never attempted.
            return savedSearchUseCase.updateSavedSearch(
                savedSearchId,
                it.getDefaultSavedSearchName(),
                mobileNotifyChoice,
                emailNotifyChoice,
                it
            )
        }

        return savedSearchUseCase.createSavedSearch(
            it.getDefaultSavedSearchName(),
            emailNotifyChoice.id,
            mobileNotifyChoice.id,
            "5",
            it
        ).doOnSuccess { result ->
            savedSearchUseCase.savedSearchId = result.id
        }.ignoreElement()
    }

    /**
     * Uses OkHttp's URL builder only for its query encoding; the scheme and host are placeholders
     * that build() requires.
     */
    private fun MutableMap<String, String>.toQueryString(): String {
        val srpQueryStringBuilder = HttpUrl.Builder()
            .scheme("http")
            .host("fake")
        // This deletes empty-valued entries from the receiver map itself, not from a copy.
        this.entries.removeIf { it.value == "" }
        this.entries.forEach { (key, value) ->
            srpQueryStringBuilder.addQueryParameter(key, value)
        }
        // An empty map leaves the URL with no query, so encodedQuery is null and an empty string
        // is returned.
        return srpQueryStringBuilder.build().encodedQuery ?: ""
    }

    sealed class State {
        object Init: State()
    }

    sealed class Event {
        /**
         * queryId is filled only by the coroutine path, and only after a successful save.
         */
        data class SavedSearch(
            val actionOrigin: NotificationActionOrigin,
            val success: Boolean,
            val queryId: Long? = null,
        ) : Event()
    }

    /**
     * Echoed back in the event so observers can tell a user tap from an automatic save on page
     * load.
     */
    enum class NotificationActionOrigin {
        USER,
        PAGE_LOAD,
    }

    @AssistedFactory
    interface Factory {
        fun create(currentSearchResultObservable: Observable<GISHomeSearchResult>): AppOnboardingNotificationBpViewModel
    }

    companion object {
        private const val TAG = "AppOnboardingBpActivitySearchViewModel"
    }
}
