/*
 * Stateless singleton callback that receives an FFComponent and does nothing with it.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent

internal object SampleComponentNoOpItemAlt : (FFComponent) -> Unit {
    override fun invoke(it: FFComponent) {}
}
