package com.garraro.feature.myhome.ui.view

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * MyHomesNoResultComposeView's content: the no-result screen in the app theme.
 */
@Composable
internal fun MyHomesNoResultCompose() {
    BPRedfinTheme {
        MyHomesNoResultScreen()
    }
}
