/*
 * Single shared zero-argument action; invoking it does nothing and returns Unit.
 */
package com.garraro.android.core.feature.fastforms.compose

import kotlin.jvm.internal.Lambda

private object NoOpAction1 : Lambda(0), () -> Unit {
    override fun invoke() {
    }
}
