/*
 * Single shared callback taking an FFComponent and a String; it ignores both and has no effect
 * when invoked.
 */
package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent
import kotlin.jvm.internal.Lambda

private object NoOpPageComponentUpdate : Lambda(2), (FFComponent, String) -> Unit {
    override fun invoke(p1: FFComponent, p2: String) { }
}
