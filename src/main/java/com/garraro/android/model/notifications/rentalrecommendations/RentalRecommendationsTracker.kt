/*
 * Logs a click analytics event when a rental recommendations frequency is chosen on the email
 * notifications page. It uses the tracking controller inherited from SharedActivityTracker and
 * delegates CollectDisposable to the injected instance.
 */
package com.garraro.android.model.notifications.rentalrecommendations

import com.garraro.android.analytics.SharedActivityTracker
import com.garraro.android.analytics.TrackingController
import com.garraro.android.rxjava.CollectDisposable
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RentalRecommendationsTracker @Inject constructor(
    factory: TrackingController.Factory,
    collectDisposable: CollectDisposable) : SharedActivityTracker(factory, true),
    CollectDisposable by collectDisposable {

    fun trackRentalRecommendationsClick(frequency: String) {
        trackingController.trackClick {
            setPage(EMAIL_NOTIFICATIONS)
            setSection(RECOMMENDATIONS)
            // The target is the prefix plus the lowercased frequency, so "WEEKLY" becomes
            // "recommendations_rentals_weekly". Locale.ROOT keeps this the same on every device
            // locale.
            setTarget(RENTAL_RECOMMENDATIONS + frequency.lowercase(Locale.ROOT))
        }
    }

    companion object {
        const val EMAIL_NOTIFICATIONS = "email_notifications"
        const val RECOMMENDATIONS = "recommendations"
        const val RENTAL_RECOMMENDATIONS = "recommendations_rentals_"
    }
}
