package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback

/**
 * Replays the add-to-open-house-schedule action only after a successful login; a null login does
 * nothing.
 */
internal class AddToOpenHouseScheduleLoginCallback(
    private val event: ListingDetailsEventManager.Event.AddToOpenHouseSchedule
) : LoginCallback() {
    override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
        if (login != null) {
            // if the login was successful, then fire off the original action
            event.addToOpenHouseScheduleLoginCallback()
        }
    }
}
