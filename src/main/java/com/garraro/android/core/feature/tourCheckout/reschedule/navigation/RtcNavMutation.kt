/*
 * Navigation events the reschedule flow emits: go forward, go back, or exit.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.navigation

sealed class RtcNavMutation {
    data object ExitFlow : RtcNavMutation()

    data class NavigateTo(val screen: RtcRouteScreen) : RtcNavMutation()

    data object NavigateBack : RtcNavMutation()
}
