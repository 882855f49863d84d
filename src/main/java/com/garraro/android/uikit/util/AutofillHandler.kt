/*
 * Declares a Compose autofill contract around an optional Autofill service and one AutofillNode,
 * with request, cancel and manual request calls.
 */
package com.garraro.android.uikit.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode

@OptIn(ExperimentalComposeUiApi::class)
interface AutofillHandler {
    fun request()
    fun cancel()
    fun Modifier.fillBounds(): Modifier

    fun requestManual()
    /**
     * Nullable, so a caller must handle having no Autofill service.
     */
    val autoFill: Autofill?
    val autoFillNode: AutofillNode
    fun requestVerifyManual()
}
