/*
 * Invoking it always writes 1 into the shared tour index, selecting the second button.
 */
package com.garraro.android.compose.home

import androidx.compose.runtime.MutableState

private class PremierScrollingDaysSecondTourSelect(private val selectedTourButtonIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedTourButtonIndex.value = 1
    }
}
