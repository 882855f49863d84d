/*
 * Records what happens when a listing details page is viewed: it adds the home to recently viewed,
 * tracks whether it is a rental, stores off-market views and saves the last location. Each method
 * is independent and is called from outside. Only updateOffMarketViews works asynchronously,
 * through subscribeScoped from BaseViewModel, and it only logs the outcome. The events property
 * hands out the processor only as a LiveEvent, so observers cannot post.
 */
package com.garraro.android.viewmodel

import com.garraro.android.analytics.marketing.ComScoreUseCase
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RecentlyViewedUseCase
import com.garraro.android.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.homes.IHome
import javax.inject.Inject

private const val LOG_TAG = "LDPActViewModel"

class ListingDetailsActivityViewModel
@Inject
constructor(
    statsDUseCase: StatsDUseCase,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val viewedOffMarketHomeUseCase: ViewedOffMarketHomeUseCase,
    private val loginManager: LoginManager,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val comScoreUseCase: ComScoreUseCase
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    // Both calls run on every call, and the home's rental flag picks the tracked category.
    fun setHomeAsRecentlyViewed(home: IHome) {
        recentlyViewedUseCase.addRecentlyViewedProperty(home)
        comScoreUseCase.trackCategory(home.isRental)
    }

    // Returns early unless the home is non-null and its page type for the current access level is
    // OFF_MARKET_PROPERTY, so null input and on-market homes do nothing.
    fun updateOffMarketViews(currentHome: IHome?) {
        if (currentHome == null ||
            AnalyticsDetailsPageType.getPageTypeForHome(currentHome, loginManager.currentAccessLevel) !=
            AnalyticsDetailsPageType.OFF_MARKET_PROPERTY
        ) {
            return
        }
        val addViewedOffMarketHomeSource = viewedOffMarketHomeUseCase.addViewedOffMarketHome(currentHome.propertyId)
        // The first callback logs a failure with its throwable and the second logs success; both
        // use the propertyId captured from currentHome.
        subscribeScoped(
            addViewedOffMarketHomeSource,
            {
                Logger.exception(
                    LOG_TAG,
                    "Problem adding home with propertyId: ${currentHome.propertyId} to viewed off market homes",
                    it
                )
            },
            {
                Logger.d(
                    LOG_TAG,
                    "Home with propertyId: ${currentHome.propertyId} added to viewed off market homes"
                )
            }
        )
    }

    // A null point skips the update, so the last stored latitude and longitude stay as they were.
    fun updateLastLocation(geoPoint: GeoPoint?) {
        if (geoPoint != null) {
            homeSearchUseCase.updateLastLatLong(geoPoint.latitude, geoPoint.longitude)
        }
    }

    sealed class Event {
        object Cancel : Event()
    }
}
