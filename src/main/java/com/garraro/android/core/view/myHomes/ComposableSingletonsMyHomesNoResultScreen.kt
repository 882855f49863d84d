/*
 * Holds four reusable composable lambdas: two render MyHomesNoResultScreen with a default
 * BackgroundImageState and a TrivialMyHomesNoResultUiHandler, and two wrap those renderings in a
 * Material Surface.
 */
package com.garraro.android.core.view.myHomes

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel
import com.garraro.feature.myhome.ui.viewmodel.TrivialMyHomesNoResultUiHandler

object ComposableSingletonsMyHomesNoResultScreen {
    @JvmField
    val lambda_1: @Composable () -> Unit = { MyHomesNoResultScreen(state = MyHomesNoResultViewModel.State.BackgroundImageState(), handler = TrivialMyHomesNoResultUiHandler()) }

    @JvmField
    val lambda_2: @Composable () -> Unit = { Surface { lambda_1() } }

    /**
     * Same as lambda_1, except copy(true) sets the state's first constructor property to true.
     */
    @JvmField
    val lambda_3: @Composable () -> Unit = { MyHomesNoResultScreen(state = MyHomesNoResultViewModel.State.BackgroundImageState().copy(true), handler = TrivialMyHomesNoResultUiHandler()) }

    @JvmField
    val lambda_4: @Composable () -> Unit = { Surface { lambda_3() } }
}
