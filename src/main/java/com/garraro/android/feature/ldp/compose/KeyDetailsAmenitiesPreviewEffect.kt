/*
 * Calls the supplied callback once, right away, and then returns.
 */
package com.garraro.android.feature.ldp.compose

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.keyDetailsAmenitiesPreviewEffect(
    onAmenitiesPreviewDisplayed: () -> Unit
) {
    onAmenitiesPreviewDisplayed()
}
