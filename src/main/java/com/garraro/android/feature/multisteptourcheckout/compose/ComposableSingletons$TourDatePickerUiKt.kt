/*
 * Holds three fixed composable lambdas: a placeholder tile illustration, a primary info view built
 * from mock data, and a checkout layout hosting a date picker. The third keeps its sample date
 * picker in rememberSaveable state, so it survives recreation, and passes stubbed footer content
 * with an empty primary info builder. Its date selection, time tap and deposit click callbacks
 * ignore their input, so the shown picker state never changes.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

object `ComposableSingletons$TourDatePickerUiKt` {
    /**
     * Takes no arguments and reads no state, so the illustration is the same each time it is
     * composed.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PlaceholderTileIlustration()
    }

    /**
     * One zero value feeds both loadingProgress and alpha, so the view renders with no progress,
     * no vertical offset and zero alpha.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val primaryInfo: PrimaryInfo = mockPrimaryInfo
        val loadingProgress: Float = 0.0f
        PrimaryInfoView(primaryInfo, Modifier.Companion, loadingProgress, offsetY = 0.0f, alpha = loadingProgress)
    }

    // Sample date picker state hosted inside the checkout layout.
    internal val lambda_3: @Composable () -> Unit = {
        val datePicker = rememberSaveable { mutableStateOf(sampleDatePicker) }
        TourCheckoutUi(
            checkoutFooter = getStubbedTourCheckoutFooter(),
            contentBuilder = {
                val datePickerValue = (datePicker).value
                val onDateSelected = remember(datePicker) {
                    { result: DateSelectionResult -> }
                }
                val onTimeTapped = remember(datePicker) {
                    { datePickerId: Int -> }
                }
                TourDatePickerUi(
                    datePickerUi = (datePickerValue),
                    isDepositDetailsExpanded = false,
                    onDepositDetailsClick = { },
                    isOfflineMode = false,
                    onDateSelected = onDateSelected,
                    onTimeTapped = onTimeTapped,
                )
            },
            primaryInfoBuilder = { },
        )
    }
}
