package com.garraro.feature.sellerconsult.ui.homeValueAnalysis

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.navigation.HvaNavHost

/**
 * The flow's content: the activity keeps the remembered nav controller for its event handling and
 * serves as the view model store of every screen.
 */
@Composable
internal fun HomeValuationAnalysisContent(activity: HomeValuationAnalysisActivity) {
    val navController = rememberNavController()
    activity.navController = navController
    HvaNavHost(
        viewModelStore = activity,
        navController = navController,
    )
}
