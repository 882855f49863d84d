/*
 * Badge display states: hidden, a plain dot, or a text count.
 */
package com.garraro.android.core.util

sealed class BadgeState {
    data object Hidden : BadgeState()
    data object Dot : BadgeState()
    data class Count(val text: String) : BadgeState()
}
