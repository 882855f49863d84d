/*
 * Stateless singleton callback that receives an FFComponent and has no effect.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent

internal object SamplePageNoOpItem2 : (FFComponent) -> Unit {
    override fun invoke(it: FFComponent) {}
}
