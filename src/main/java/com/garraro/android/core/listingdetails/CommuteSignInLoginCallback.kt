/*
 * Reports a login result to the commute sign-in event as true only when a login object came back,
 * otherwise false.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback

class CommuteSignInLoginCallback(
    private val event: ListingDetailsEventManager.Event.CommuteSignIn,
) : LoginCallback() {
    override fun onLoginResult(isNewLogin: Boolean, login: Login?) {
        event.updateCommuteListEvent.invoke(login != null)
    }
}
