/*
 * Supplies a LazyItemScope item body that draws a Material 3 HorizontalDivider tinted with the
 * theme's colorBorderDivider color.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.colorTheme

internal val lambda12: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(color = colorTheme.colorBorderDivider)
}
