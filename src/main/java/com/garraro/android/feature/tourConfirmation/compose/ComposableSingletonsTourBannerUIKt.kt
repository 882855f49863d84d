/*
 * Keeps one composable lambda, created once and shared by every use, that renders TourBannerUI
 * with fixed header, title and subtitle texts and an empty trailing lambda.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.garraro.android.R
import java.util.Locale

@Suppress("ObjectPropertyNaming", "UNCHECKED_CAST")
object `ComposableSingletons$TourBannerUIKt` {

    /**
     * The header is uppercased with Locale.ROOT, so the result is the same whatever the device
     * locale is. For example, an "i" never becomes a Turkish dotted capital.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = -926590452,
        tracked = false,
        block = @Composable { TourBannerUI(
            header = stringResource(id = R.string.my_redfin_action_required).uppercase(Locale.ROOT),
            title = stringResource(id = R.string.my_redfin_baa_incomplete_notice),
            subtitle = stringResource(id = R.string.my_redfin_cat_3_acknowledgement)
        ) {}
}
    ) as Function2<Composer, Int, Unit>
}
