/*
 * Single shared callback taking an FFComponent; invoking it ignores the component and does
 * nothing.
 */
package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent
import kotlin.jvm.internal.Lambda

private object NoOpComponentCallback3 : Lambda(1), (FFComponent) -> Unit {
    override fun invoke(p1: FFComponent) { }
}
