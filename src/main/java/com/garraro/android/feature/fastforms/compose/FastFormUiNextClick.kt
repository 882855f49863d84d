/*
 * Wraps the received string in FFChildOrder and forwards it to the stored onNextClick callback.
 */
package com.garraro.android.feature.fastforms.compose

import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder

internal class FastFormUiNextClick(
    private val onNextClick: (FFChildOrder) -> Unit,
) : (String) -> Unit {

    override fun invoke(it: String) {
        onNextClick(FFChildOrder(it))
    }
}
