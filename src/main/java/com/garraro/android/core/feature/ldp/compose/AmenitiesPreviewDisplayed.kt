/*
 * Invokes the supplied preview-displayed callback once, directly in the calling coroutine.
 */
package com.garraro.android.core.feature.ldp.compose

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.amenitiesPreviewDisplayed(
    onAmenitiesPreviewDisplayed: () -> Unit
) {
    onAmenitiesPreviewDisplayed()
}
