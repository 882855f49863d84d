/*
 * Stateless singleton that accepts a component and a string value and discards both.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent

internal object SampleComponentNoOpUpdate : (FFComponent, String) -> Unit {
    override fun invoke(component: FFComponent, value: String) {}
}
