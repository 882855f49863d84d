/*
 * Lets map screens report a busy state when a marker is clicked, through an idling resource that
 * each implementer holds.
 */
package com.garraro.android.core.map

import com.garraro.android.core.util.idlingResource.SimpleIdlingResource

// TODO, Need follow up ticket, CAPPS-4527, to remove custom idling resources
@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527",
    level = DeprecationLevel.WARNING
)
interface MapMarkerIdlingResource {
    var simpleIdlingResource: SimpleIdlingResource?
    val idlingResource: SimpleIdlingResource get() = simpleIdlingResource ?: SimpleIdlingResource().also { simpleIdlingResource = it }

    /**
     * Does nothing until idlingResource has been read once, since that getter is what creates the
     * resource.
     */
    fun onMarkerClicked() {
        simpleIdlingResource?.setIdleState(false)
    }
}
