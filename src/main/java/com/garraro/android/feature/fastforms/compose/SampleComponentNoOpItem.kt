/*
 * Stateless singleton that accepts an FFComponent and ignores it, for any (FFComponent) -> Unit
 * parameter.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent

internal object SampleComponentNoOpItem : (FFComponent) -> Unit {
    override fun invoke(it: FFComponent) {}
}
