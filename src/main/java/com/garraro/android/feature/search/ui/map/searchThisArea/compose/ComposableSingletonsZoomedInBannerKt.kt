/*
 * Holds three stored composable lambdas: a close icon sized size700 with the inverse primary icon
 * tint, a ZoomedInBanner given true and a no-op close callback, and a Surface that uses the banner
 * lambda as its content. lambda_3 reads lambda_2, so lambda_2 must be set up first, and it is
 * declared first.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700

object `ComposableSingletons$ZoomedInBannerKt` {
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(36195121, false, @Composable {
        Icon(
            painter = painterResource(R.drawable.bp_close),
            contentDescription = stringResource(com.garraro.android.core.R.string.close),
            modifier = Modifier.size(size700),
            tint = colorTheme.colorIconPrimaryInverse,
        )
    }) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(35073355, false, @Composable {
        // remember hands back the same empty lambda on each recomposition, so the banner gets an
        // unchanged callback; calling it has no effect.
        var onClose = remember { {} }
        ZoomedInBanner(true, onClose)
    }) as @Composable () -> Unit

    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(712879302, false, @Composable {
        Surface(content = lambda_2)
    }) as @Composable () -> Unit
}
