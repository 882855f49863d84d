/*
 * Stateless singleton that accepts a component and its new string value, ignoring both.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent

internal object SamplePageNoOpUpdate : (FFComponent, String) -> Unit {
    override fun invoke(component: FFComponent, value: String) {}
}
