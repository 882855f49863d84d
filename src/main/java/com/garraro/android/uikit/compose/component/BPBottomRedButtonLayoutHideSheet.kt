/*
 * Suspend lambda on a CoroutineScope that only logs a debug message about hiding the bottom sheet.
 */
package com.garraro.android.uikit.compose.component

import com.garraro.android.logging.Logger

import kotlinx.coroutines.CoroutineScope

private val hideSheet: suspend CoroutineScope.() -> Unit = {
    Logger.d("ContinuationImpl", "on hide bottom sheet")
}
