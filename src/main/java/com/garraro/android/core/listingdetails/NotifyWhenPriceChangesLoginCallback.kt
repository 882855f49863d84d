/*
 * After sign-in, replays the price-change notification action only when a login came back, then
 * calls fragment.refreshDp() in either case, so a cancelled login still refreshes.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback

internal class NotifyWhenPriceChangesLoginCallback(
    private val event: ListingDetailsEventManager.Event.NotifyWhenPriceChanges,
    private val fragment: ComposeListingDetailsFragment,
) : LoginCallback() {
    override fun onLoginResult(
        isNewLogin: Boolean,
        login: Login?,
    ) {
        if (login != null) {
            // if the login was successful, then fire off the original action
            event.loginCallback()
        }
        fragment.refreshDp()
    }
}
