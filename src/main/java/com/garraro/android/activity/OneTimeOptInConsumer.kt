/*
 * Decides, when the observed Boolean arrives, whether to show the rental notifications bottom
 * sheet. The sheet appears only if the prompt wasn't already displayed, the user is logged in, the
 * rental bouncer flag is on, app notifications are off and the emitted value is true. The sheet
 * gets OneTimeOptInPermissionRequest as its action. After showing it, the consumer tracks a
 * "search_map" impression and stores the displayed flag in shared preferences.
 */
package com.garraro.android.activity

import android.content.SharedPreferences
import com.garraro.android.fragment.NotificationBottomSheet
import io.reactivex.rxjava3.functions.Consumer

 internal class OneTimeOptInConsumer(private val hasRentalOneTimePushNotificationsPromptBeenDisplayed : Boolean, private val activity : HomeSearchActivity,private val sharedPreferences : SharedPreferences): Consumer<Boolean> {
	override fun accept(t: Boolean) {
		if (!hasRentalOneTimePushNotificationsPromptBeenDisplayed && activity.homeSearchUseCase.isLoggedIn() && activity.rentalSavedSearchUseCase.rentalNotificationsBouncerIsOn && !activity.appNotificationsUseCase.notificationsAreEnabled && t) {
			NotificationBottomSheet(true).apply {
				initialize(OneTimeOptInPermissionRequest(activity), notificationsTracker = activity.notificationsTracker, trackingPage = "search_map")
				show(activity.supportFragmentManager, "NotificationBottomSheet")
			}

			activity.notificationsTracker.trackRentalNotificationsPromptImpression("search_map")

			// Save that the one-time notification permission request state has been displayed this install.
			sharedPreferences.edit().putBoolean("rentalNotificationsPromptDisplayed", true).apply()
		}
	}
}
