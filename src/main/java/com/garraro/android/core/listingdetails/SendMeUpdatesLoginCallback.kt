/*
 * After a login started by a send-me-updates action, completes that action on the fragment, first
 * asking for notification permission when needed, then refreshes the page.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback

class SendMeUpdatesLoginCallback(
    private val event: ListingDetailsEventManager.Event.SendMeUpdates,
    private val fragment: ComposeListingDetailsFragment,
) : LoginCallback() {
    override fun onLoginResult(isNewLogin: Boolean, login: Login) {
        // A missing favoriteType is treated as 0.
        val notificationType = event.home.favoriteType ?: 0
        // Permission is requested only when the type is not 1 and notifications are off; a denial
        // skips the completion step.
        if (notificationType != 1 &&
            !fragment.notificationPermissionManager.notificationsAreEnabled
        ) {
            fragment.addDisposable(
                fragment.notificationPermissionManager.requestNotificationPermission(
                    true,
                    fragment.notificationsBouncerData.getBouncerDetails()
                )
                    .subscribe { permissionGranted: Boolean ->
                        if (permissionGranted) {
                            fragment.onLoginSuccessFromSendMeUpdates(notificationType, event.home)
                        }
                    }
            )
        } else {
            fragment.onLoginSuccessFromSendMeUpdates(notificationType, event.home)
        }
        // Runs at once, without waiting for the permission result.
        fragment.refreshDp()
    }
}
