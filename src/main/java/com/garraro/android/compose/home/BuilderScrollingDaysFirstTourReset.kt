/*
 * Each call sets the shared tour index to 0, choosing the first tour button.
 */
package com.garraro.android.compose.home

import androidx.compose.runtime.MutableState

private class BuilderScrollingDaysFirstTourReset(private val selectedTourButtonIndex: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedTourButtonIndex.value = 0
    }
}
