/*
 * Single shared zero-argument action with an empty invoke, so it has no effect.
 */
package com.garraro.android.core.feature.fastforms.compose

import kotlin.jvm.internal.Lambda

private object NoOpAction4 : Lambda(0), () -> Unit {
    override fun invoke() {
    }
}
