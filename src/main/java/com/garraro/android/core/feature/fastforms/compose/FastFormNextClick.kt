/*
 * Lets a next-click handler be called with a bare child name, which is wrapped in FFChildOrder
 * before being forwarded.
 */
package com.garraro.android.core.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder
import kotlin.jvm.internal.Lambda

private class FastFormNextClick(private val onNextClick: (FFChildOrder) -> Unit) : Lambda(1),
    (String) -> Unit {
    override fun invoke(childName: String) {
        onNextClick.invoke(FFChildOrder(childName))
    }
}
