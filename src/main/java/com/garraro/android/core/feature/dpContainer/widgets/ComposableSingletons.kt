/*
 * Caches two composable lambdas for a sample merchandising card; the second draws the first inside
 * a Surface tinted by the theme, and internal backtick-named getters expose both.
 */
package com.garraro.android.core.feature.dpContainer.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garraro.android.uikit.blueprint.colorTheme

@Suppress("UNCHECKED_CAST")
object ComposableSingletons {

    // Sample merchandising card content, shown inside a themed surface.
    object SCFMerchandisingCardKt {

        /**
         * Draws the card with fixed sample arguments, including the text "Seattle" and a no-op
         * callback; the cast narrows the result to a plain (Composer, Int) function.
         */
        private val lambda1 = composableLambdaInstance(
            30548684,
            false,
            @Composable {
                SCFMerchandisingCard(false, true, null, null, "Seattle", {})
            },
        ) as Function2<Composer, Int, Unit>

        /**
         * Sets the Surface content color from the theme's primary background color, then runs
         * lambda1 directly with currentComposer and 0 as its Int argument.
         */
        private val lambda2 = composableLambdaInstance(
            -1015994191,
            false,
            @Composable {
                Surface(contentColor = colorTheme.colorBackgroundPrimary) {
                    SCFMerchandisingCardKt.lambda1.invoke(currentComposer, 0)
                }
            },
        ) as Function2<Composer, Int, Unit>

        internal val `lambda-1`: Function2<Composer, Int, Unit>
            get() = lambda1

        internal val `lambda-2`: Function2<Composer, Int, Unit>
            get() = lambda2
    }
}
