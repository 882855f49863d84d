package com.garraro.android.core.feature.sellerDashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient

/**
 * The shade under the seller dashboard's action bar: the app's action bar gradient.
 */
@Composable
internal fun GradientScrim(modifier: Modifier = Modifier) {
    ActionBarGradient(modifier = modifier)
}
