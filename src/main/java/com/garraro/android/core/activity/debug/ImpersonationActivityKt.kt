/*
 * The impersonation screen composable wraps an empty content block in the blueprint theme.
 */
package com.garraro.android.core.activity.debug

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
fun ImpersonationScreen() {

    BPRedfinTheme {
    }
}
