/*
 * Destinations of the reschedule flow.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.navigation

enum class RtcRouteScreen {
    PickDateTime,
    Confirmation,
    ;

    /**
     * PickDateTime gives "PickDateTimeScreen".
     */
    val route: String get() = "${name}Screen"
}
