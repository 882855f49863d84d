/*
 * Holds one composable lambda that starts a date state at today, kept across recompositions by
 * remember, and renders BPDatePickerContent with it.
 */
package com.garraro.android.uikit.blueprint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.time.LocalDate

internal object BPDatePickerSingletons {
    val lambda1: @Composable () -> Unit = {
        val localDate = remember { mutableStateOf<LocalDate?>(LocalDate.now()) }
        BPDatePickerContent(localDate)
    }
}
