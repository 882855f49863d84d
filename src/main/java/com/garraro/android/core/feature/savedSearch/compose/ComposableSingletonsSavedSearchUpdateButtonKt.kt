/*
 * Keeps three ready-made composable lambdas that draw SavedSearchUpdateButton with an empty click
 * handler, covering the Boolean pairs true/false, false/true and false/false.
 */
package com.garraro.android.core.feature.savedSearch.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SavedSearchUpdateButtonKt` {
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            SavedSearchUpdateButton(true, false, { })
        }

    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            SavedSearchUpdateButton(false, true, { })
        }

    internal val `lambda-3`: @Composable () -> Unit =
        @Composable {
            SavedSearchUpdateButton(false, false, { })
        }
}
