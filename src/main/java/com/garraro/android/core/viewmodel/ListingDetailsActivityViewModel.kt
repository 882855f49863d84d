package com.garraro.android.core.viewmodel

import com.garraro.android.core.analytics.marketing.ComScoreUseCase
import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.ViewedOffMarketHomeUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.homes.IHome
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

    sealed class Event {
        object Cancel : Event()
    }

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    fun setHomeAsRecentlyViewed(home: IHome) {
        recentlyViewedUseCase.addRecentlyViewedProperty(home)
        comScoreUseCase.trackCategory(home.isRental)
    }

    fun updateOffMarketViews(currentHome: IHome?) {
        // A null home is ignored.
        currentHome?.let {
            val pageType =
                AnalyticsDetailsPageType.getPageTypeForHome(it, loginManager.getUserAccessLevel())

            // Only homes classed as off-market for the current access level are recorded; other
            // homes are skipped.
            if (pageType == AnalyticsDetailsPageType.OFF_MARKET_PROPERTY) {
                // The first lambda handles a failure by logging it; the second logs success.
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

    fun updateLastLocation(geoPoint: GeoPoint?) {
        // A null location leaves the last saved coordinates unchanged.
        geoPoint?.let {
            homeSearchUseCase.updateLastLatLong(it.latitude, it.longitude)
        }
    }
}
