/*
 * Marks the optional idling resource busy when a home card starts hiding and idle once its
 * animation finishes, so the two calls must come in pairs.
 */
package com.garraro.android.map

import com.garraro.android.util.idlingResource.SimpleIdlingResource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SingleMapMarkerIdlingResource @Inject constructor() : MapMarkerIdlingResource {
    override var simpleIdlingResource: SimpleIdlingResource? = null

    fun onHidingHomeCard() {
        simpleIdlingResource?.setIdleState(false)
    }

    fun onHomeCardFinishedAnimating() {
        simpleIdlingResource?.setIdleState(true)
    }
}
