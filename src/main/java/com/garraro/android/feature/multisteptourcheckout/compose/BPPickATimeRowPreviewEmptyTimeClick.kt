/*
 * No-op time click handler: invoking it with any LocalTime does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import java.time.LocalTime

internal object BPPickATimeRowPreviewEmptyTimeClick : (LocalTime) -> Unit {
    override fun invoke(time: LocalTime) {}
}
