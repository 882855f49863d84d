/*
 * Callable handed to the notification sheet; it requests notification permission and ties the
 * subscription to the activity's disposables.
 */
package com.garraro.android.activity

import io.reactivex.rxjava3.kotlin.addTo

// One-time opt-in
internal class OneTimeOptInPermissionRequest(private val activity: HomeSearchActivity) : () -> Unit{
	override fun invoke() {
		activity.appNotificationsUseCase.requestPermission()
			.subscribe(OneTimeOptInPermissionConsumer).addTo(activity.compositeDisposable)
	}
}
