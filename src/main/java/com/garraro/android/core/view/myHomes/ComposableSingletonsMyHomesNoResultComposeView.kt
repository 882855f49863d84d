/*
 * Holds two reusable composable lambdas: one draws MyHomesNoResultScreen with no arguments, and
 * the other wraps it in RedfinTheme.
 */
package com.garraro.android.core.view.myHomes

import androidx.compose.runtime.Composable
import com.garraro.android.uikit.compose.RedfinTheme

object ComposableSingletonsMyHomesNoResultComposeView {
    @JvmField
    val lambda_1: @Composable () -> Unit = { MyHomesNoResultScreen() }

    @JvmField
    val lambda_2: @Composable () -> Unit = { RedfinTheme { lambda_1() } }
}
