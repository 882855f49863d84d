/*
 * Acts as a zero-argument factory: every invocation returns a new, separate boolean state starting
 * at false.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object BPPropertyInfoExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
