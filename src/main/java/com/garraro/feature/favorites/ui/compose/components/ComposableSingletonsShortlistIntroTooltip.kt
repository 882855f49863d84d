/*
 * Keeps two shared composable lambdas, each built once from a fixed key and a singleton block, so
 * callers reuse them instead of creating new ones.
 */
package com.garraro.feature.favorites.ui.compose.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$ShortlistIntroTooltipKt` {
    /**
     * Passing false leaves the lambda untracked; the cast exposes it as a plain function taking a
     * Composer and an Int.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1178777971, false, `ComposableSingletons$ShortlistIntroTooltipKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1961772495, false, `ComposableSingletons$ShortlistIntroTooltipKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
}
