/*
 * Single shared zero-argument action whose invoke has an empty body, so it has no effect.
 */
package com.garraro.android.core.feature.fastforms.compose

import kotlin.jvm.internal.Lambda

private object NoOpAction2 : Lambda(0), () -> Unit {
    override fun invoke() {
    }
}
