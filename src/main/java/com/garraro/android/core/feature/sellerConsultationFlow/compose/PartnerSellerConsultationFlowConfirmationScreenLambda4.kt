/*
 * Gives a LazyItemScope item body that draws one Material 3 HorizontalDivider, colored with
 * colorTheme.colorBorderDivider.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

internal val lambda4: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = colorTheme.colorBorderDivider)
}
