package com.garraro.android.core.feature.ldp.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideSheetAfterDelay(
    isVisible: MutableState<Boolean>,
    onClose: (value: Boolean) -> Unit
) {
    // Hide the sheet first, then report the close after 300 ms
    isVisible.value = false
    // Cancelling the calling coroutine during this wait means onClose never runs.
    delay(300)
    onClose.invoke(true)
}
