/*
 * No-op date click handler: invoking it with any UiDate does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal object BPDateItemEmptyDateClick : (UiDate) -> Unit {
    override fun invoke(date: UiDate) {}
}
