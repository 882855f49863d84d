package com.garraro.android.uikit.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Registers one autofill node for [itemTypes] with the composition's autofill tree and returns the
 * handler that drives it. A filled value is handed to [onFill], the same path typed text takes.
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun autofillRequestHandler(
    itemTypes: List<AutofillType>,
    onFill: (String) -> Unit,
): AutofillHandler {
    val currentOnFill = rememberUpdatedState(onFill)
    val autofill = LocalAutofill.current
    val autofillTree = LocalAutofillTree.current
    val node = remember(itemTypes) {
        AutofillNode(autofillTypes = itemTypes, onFill = { currentOnFill.value(it) })
    }
    DisposableEffect(autofillTree, node) {
        autofillTree += node
        onDispose { autofillTree.children.remove(node.id) }
    }
    return remember(autofill, node) {
        object : AutofillHandler {
            override val autoFill: Autofill? = autofill
            override val autoFillNode: AutofillNode = node

            // A node with no bounds yet has not been laid out; the platform cannot anchor a
            // request to it, so nothing is asked for.
            override fun request() {
                if (node.boundingBox != null) autofill?.requestAutofillForNode(node)
            }

            override fun cancel() {
                autofill?.cancelAutofillForNode(node)
            }

            override fun Modifier.fillBounds(): Modifier =
                onGloballyPositioned { node.boundingBox = it.boundsInWindow() }

            override fun requestManual() = request()

            /** Asks again after the field was cleared, so suggestions come back for the empty field. */
            override fun requestVerifyManual() {
                cancel()
                request()
            }
        }
    }
}

/** Keeps the handler's autofill node on this element's bounds. */
fun Modifier.connectNode(handler: AutofillHandler): Modifier = with(handler) { fillBounds() }

/** Requests autofill while the element has focus and cancels it when focus leaves. */
fun Modifier.defaultFocusChangeAutofill(handler: AutofillHandler): Modifier =
    onFocusChanged { if (it.isFocused) handler.request() else handler.cancel() }
