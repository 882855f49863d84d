/*
 * Backs a listing details page. When built through Factory, it shows a recommendations email's
 * home and loads that email's recommended homes. Picking a recommended home pushes the shown home
 * onto a back stack. Back pops that stack and posts Cancel once the stack is empty. The remaining
 * methods are fire-and-forget calls that record a viewed home, an off-market view and the last map
 * location through the injected use cases.
 */
package com.garraro.android.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.analytics.marketing.ComScoreUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.EmailRecommendationUseCase
import com.garraro.android.domain.model.EmailRecommendationHomeCardItem
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.logging.Logger
import javax.inject.Inject

private const val LOG_TAG = "LDPActViewModel"

class ListingDetailsActivityViewModel @Inject constructor(
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val loginManager: LoginManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val comScoreUseCase: ComScoreUseCase
) : BaseViewModel() {

    /**
     * Cancel is posted only when Back finds no earlier home, and it tells the observer to leave
     * the page.
     */
    sealed class Event {
        object Cancel : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    /**
     * Only the email constructor's load fills this; a model built through the injected constructor
     * leaves it without a value.
     */
    private val _recommendedHomes = MutableLiveData<List<EmailRecommendationHomeCardItem>>()
    /** The homes of a recommendations email (the email's page only), in the email's order. */
    val recommendedHomes: LiveData<List<EmailRecommendationHomeCardItem>> = _recommendedHomes

    /**
     * Also set only by the email constructor, so a model built through the injected constructor
     * has no current home until one is picked.
     */
    private val _currentHome = MutableLiveData<IHome>()
    /** The home the email's page shows: the email's home, then each recommended home picked. */
    val currentHome: LiveData<IHome> = _currentHome

    /** The homes shown before the current one, the latest last: Back returns to them. */
    private val previousHomes = ArrayDeque<IHome>()

    /**
     * The model of a recommendations email's listing page: it shows [currentHome] and loads the email's homes
     * ([propertyIds], with their [lilrScores]) as the recommended homes.
     */
    constructor(
        recentlyViewedUseCase: RecentlyViewedUseCase,
        viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
        loginManager: LoginManager,
        homeSearchUseCase: HomeSearchUseCase,
        comScoreUseCase: ComScoreUseCase,
        emailRecommendationUseCase: EmailRecommendationUseCase,
        currentHome: IHome,
        propertyIds: List<Long>,
        lilrScores: List<Float>
    ) : this(recentlyViewedUseCase, viewedOffMarketHomeUseCase, loginManager, homeSearchUseCase, comScoreUseCase) {
        // The home is set before the load starts, so the page has a home to show even if the load
        // fails.
        _currentHome.value = currentHome
        // On error the ids are logged and recommendedHomes stays empty; on success the whole list
        // is published at once.
        emailRecommendationUseCase.getRecommendedHomeItems(propertyIds, lilrScores).subscribeScoped(
            { error -> Logger.exception(LOG_TAG, "Problem loading the recommended homes $propertyIds", error) },
            { _recommendedHomes.value = it }
        )
    }

    /** A recommended home picked in the email's page: it is shown, and Back returns to the home shown before it. */
    fun onRecommendedHomeSelected(current: EmailRecommendationHomeCardItem, selected: IHome) {
        // current.home is pushed only when no home has been set yet. For example, showing A,
        // picking B and then C leaves the stack as [A, B] with C shown.
        previousHomes.addLast(_currentHome.value ?: current.home)
        _currentHome.value = selected
    }

    /** Back: the home shown before this one, or, with none, leaving the page. */
    fun onCancel() {
        // Continuing the example: with the stack [A, B] and C shown, Back shows B, the next Back
        // shows A, and a third Back posts Cancel.
        val previous = previousHomes.removeLastOrNull()
        if (previous != null) {
            _currentHome.value = previous
        } else {
            _events.postEvent(Event.Cancel)
        }
    }

    /**
     * This factory is needed because the home, ids and scores are per-page arguments that
     * injection cannot supply; create ignores modelClass and builds a new email-page model every
     * time.
     */
    class Factory(
        private val recentlyViewedUseCase: RecentlyViewedUseCase,
        private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
        private val loginManager: LoginManager,
        private val homeSearchUseCase: HomeSearchUseCase,
        private val comScoreUseCase: ComScoreUseCase,
        private val emailRecommendationUseCase: EmailRecommendationUseCase,
        private val currentHome: IHome,
        private val propertyIds: List<Long>,
        private val lilrScores: List<Float>
    ) : ViewModelProvider.Factory {
        /**
         * The cast to T is not checked inside create, so asking for another class fails only where
         * the result is used as that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ListingDetailsActivityViewModel(
                recentlyViewedUseCase, viewedOffMarketHomeUseCase, loginManager, homeSearchUseCase, comScoreUseCase,
                emailRecommendationUseCase, currentHome, propertyIds, lilrScores
            ) as T
    }

    /**
     * Stores the home in recently viewed and reports its rental or non-rental category to
     * comScore.
     */
    fun setHomeAsRecentlyViewed(home: IHome) {
        recentlyViewedUseCase.addRecentlyViewedProperty(home)
        comScoreUseCase.trackCategory(home.isRental)
    }

    /**
     * A null home does nothing. A home is recorded only when its page type, worked out with the
     * user's access level, is OFF_MARKET_PROPERTY.
     */
    fun updateOffMarketViews(currentHome: IHome?) {
        currentHome?.let {
            val pageType =
                AnalyticsDetailsPageType.getPageTypeForHome(it, loginManager.getUserAccessLevel())

            if (pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY) {
                // Both callbacks only log: a failure leaves no state changed here and is not
                // retried.
                subscribeScoped(viewedOffMarketHomeUseCase.addViewedOffMarketHome(it.propertyId),
                    { error ->
                        Logger.exception(
                            LOG_TAG,
                            "Problem adding home with propertyId: ${it.propertyId} to viewed off market homes",
                            error
                        )
                    },
                    {
                        Logger.d(
                            LOG_TAG,
                            "Home with propertyId: ${it.propertyId} added to viewed off market homes"
                        )
                    }
                )
            }
        }
    }

    /**
     * A null point is ignored; otherwise its latitude and longitude are stored as the last search
     * location.
     */
    fun updateLastLocation(geoPoint: GeoPoint?) {
        geoPoint?.let {
            homeSearchUseCase.updateLastLatLong(it.latitude, it.longitude)
        }
    }
}
