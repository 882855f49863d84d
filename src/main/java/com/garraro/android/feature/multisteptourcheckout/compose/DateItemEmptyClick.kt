/*
 * A date-click callback that ignores its date and does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

private val DateItemEmptyClick: (date: UiDate) -> Unit = {
    // No-op
}
