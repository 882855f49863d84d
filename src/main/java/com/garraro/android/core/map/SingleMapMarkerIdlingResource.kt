/*
 * Singleton idling resource for a single marker's home card: it goes busy on a marker click or
 * when the card starts hiding, and idle once the card finishes animating.
 */
package com.garraro.android.core.map

import com.garraro.android.core.util.idlingResource.SimpleIdlingResource

import javax.inject.Inject
import javax.inject.Singleton

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527",
    level = DeprecationLevel.WARNING
)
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
