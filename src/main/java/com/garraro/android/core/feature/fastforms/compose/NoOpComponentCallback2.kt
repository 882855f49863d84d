/*
 * Single shared callback taking an FFComponent; the component is ignored and calling it has no
 * effect.
 */
package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent
import kotlin.jvm.internal.Lambda

private object NoOpComponentCallback2 : Lambda(1), (FFComponent) -> Unit {
    override fun invoke(p1: FFComponent) { }
}
