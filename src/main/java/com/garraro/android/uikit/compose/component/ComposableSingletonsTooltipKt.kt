/*
 * Holds one cached composable lambda that draws the ic_remove drawable as an Icon. The icon has an
 * empty content description and is tinted with the theme's primary icon colour, which is read on
 * each composition.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinThemeKt

internal object `ComposableSingletons$TooltipKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            25343730,
            false,
            object : Function2<Composer, Int, Unit> {
                override fun invoke(composer: Composer, i: Int) {
                    // Drawing is skipped only when the low two bits of i equal 2 and the composer
                    // is skipping. In every other case the Icon is emitted again.
                    if ((i and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // The painter is resolved through the composer, so the drawable is loaded
                        // inside composition rather than passed in.
                        Icon(
                            painterResource(R.drawable.ic_remove, composer, 0),
                            "",
                            null,
                            BPRedfinThemeKt.getColorTheme(composer, 0).colorIconPrimary_0d7_KjU,
                            composer,
                            Painter.`$stable` or 0x30,
                            4
                        )
                    }
                }
            }
        ) as Function2<Composer, Int, Unit>
        private set
}
