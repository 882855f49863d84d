/*
 * Reads the resources of the current Compose context and returns the quantity string for a plurals
 * id, passing any format arguments through.
 */
package com.garraro.android.uikit.compose

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Composable that returns a plural-formatted string resource
 */
@Composable
fun pluralStringResource(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any = emptyArray()
): String {
    val context = LocalContext.current
    val resources = context.resources
    // The spread operator passes formatArgs as separate arguments to getQuantityString.
    return resources.getQuantityString(id, quantity, *formatArgs)
}
