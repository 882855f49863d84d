/*
 * Holds a stored composable lambda that renders ContactInfoLayout on a white background and keeps
 * the current ContactInfo in remembered state, writing each change back so the layout recomposes
 * with the new value.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$ContactInfoLayoutKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            val state = remember { mutableStateOf(ContactInfo()) }
            ContactInfoLayout(
                modifier = Modifier.background(Color.White),
                info = state.currentInfo(),
                onInfoChanged = { state.updateInfo(it) },
            )
        }
}

/**
 * Reading value here registers this composable as a reader, so the write in updateInfo triggers
 * recomposition.
 */
private fun MutableState<ContactInfo>.currentInfo() = value
private fun MutableState<ContactInfo>.updateInfo(updatedInfo: ContactInfo) {
    value = updatedInfo
}
