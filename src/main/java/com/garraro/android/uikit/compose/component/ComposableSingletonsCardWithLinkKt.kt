/*
 * Holds one stored composable lambda that renders CardWithLink with a drawable resource, two
 * literal strings and an empty click handler; the second string contains a newline.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.R

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$CardWithLinkKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            CardWithLink(
                R.drawable.bp_money_bag,
                "Get pre-approved",
                {},
                "Looking in San Francisco?\nTake a step to get ready to buy",
            )
        }
}
