package com.garraro.android.core.view.myHomes

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsMyHomesNoResultScreen {
    /**
     * Default State, with no ViewModel involved.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = { MyHomesNoResultScreen(state = MyHomesNoResultViewModel.State(), uiHandler = TrivialMyHomesNoResultUiHandler()) }

    @JvmField
    val lambda_2: @Composable () -> Unit = { Surface { lambda_1() } }

    /**
     * copy(true) sets only State's first constructor parameter; all others keep their defaults.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = { MyHomesNoResultScreen(state = MyHomesNoResultViewModel.State().copy(true), uiHandler = TrivialMyHomesNoResultUiHandler()) }

    @JvmField
    val lambda_4: @Composable () -> Unit = { Surface { lambda_3() } }
}
