/*
 * Stateless singleton that takes an FFComponent and ignores it completely.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent

internal object SamplePageNoOpItem1 : (FFComponent) -> Unit {
    override fun invoke(it: FFComponent) {}
}
