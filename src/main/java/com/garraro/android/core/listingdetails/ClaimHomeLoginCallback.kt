/*
 * Runs the ClaimHome event's claimHomeCallback after sign-in, but only when a login came back; a
 * null login does nothing.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback

internal class ClaimHomeLoginCallback(
    private val event: ListingDetailsEventManager.Event.ClaimHome,
) : LoginCallback() {
    override fun onLoginResult(
        isNewLogin: Boolean,
        login: Login?,
    ) {
        if (login != null) {
            event.claimHomeCallback()
        }
    }
}
