package com.garraro.android.core.feature.phoenix.upgrade

import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Shared composable lambdas used by the Phoenix upgrade bottom sheet UI.
 */
object `ComposableSingletons$PhoenixUpgradeBottomSheetUiKt` {

    // Close icon
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "Close",
            tint = colorTheme.colorIconPrimary
        )
    }

    // Banner content with no-op click and close handlers
    internal val lambda_2: @Composable () -> Unit = {
        PhoenixUpgradeBannerContent({}, {})
    }

    // Banner content wrapped in a surface
    internal val lambda_3: @Composable () -> Unit = {
        Surface(
            color = colorTheme.colorSurfacePrimary,
            content = lambda_2
        )
    }
}
