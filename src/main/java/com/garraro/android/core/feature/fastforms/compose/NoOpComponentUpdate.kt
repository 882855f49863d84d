/*
 * Single shared callback taking an FFComponent and a String; both arguments are ignored, so
 * invoking it does nothing.
 */
package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.models.FFComponent
import kotlin.jvm.internal.Lambda

private object NoOpComponentUpdate : Lambda(2), (FFComponent, String) -> Unit {
    override fun invoke(p1: FFComponent, p2: String) {
    }
}
