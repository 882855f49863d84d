/*
 * Keeps two ready-made composable lambdas that draw SaveSearchSaveButton with the label SAVE and a
 * no-op click, differing only in the last Boolean.
 */
package com.garraro.android.core.feature.savedSearch.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SaveSearchSaveButtonKt` {
    // Enabled save button
    internal val `lambda-1`: @Composable () -> Unit =
        @Composable {
            SaveSearchSaveButton("SAVE", { }, true)
        }

    // Disabled save button
    internal val `lambda-2`: @Composable () -> Unit =
        @Composable {
            SaveSearchSaveButton("SAVE", { }, false)
        }
}
