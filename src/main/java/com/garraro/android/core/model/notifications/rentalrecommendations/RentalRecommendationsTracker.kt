/*
 * Sends a click analytics event for the rental recommendations frequency choice on the email
 * notifications page. It uses the trackingController inherited from SharedActivityTracker, and
 * delegates disposable collection to the injected CollectDisposable.
 */
package com.garraro.android.core.model.notifications.rentalrecommendations

import com.garraro.android.core.analytics.SharedActivityTracker
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.rxjava.CollectDisposable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalRecommendationsTracker @Inject constructor(
    factory: TrackingController.Factory,
    collectDisposable: CollectDisposable
) : SharedActivityTracker(factory, true),
    CollectDisposable by collectDisposable {
    companion object {
        const val EMAIL_NOTIFICATIONS = "email_notifications"
        const val RECOMMENDATIONS = "recommendations"
        const val RENTAL_RECOMMENDATIONS = "recommendations_rentals_"
    }

    fun trackRentalRecommendationsClick(frequency: String) {
        trackingController.trackClick {
            page(EMAIL_NOTIFICATIONS)
            section(RECOMMENDATIONS)
            // Locale.ROOT keeps the target the same on every device language. For example,
            // "WEEKLY" gives "recommendations_rentals_weekly".
            target(RENTAL_RECOMMENDATIONS + frequency.lowercase(Locale.ROOT))
        }
    }
}
