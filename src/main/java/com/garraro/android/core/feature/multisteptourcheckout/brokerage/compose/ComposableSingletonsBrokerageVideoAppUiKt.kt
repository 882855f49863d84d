/*
 * Stores two composable lambdas: an empty one, and one that shows BrokerageVideoAppUi inside
 * TourCheckoutUi with the stubbed footer and video app list. The list lives in remembered state,
 * so each onSelect callback replaces it and the screen recomposes with the new selection.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.stubbedTourCheckoutFooter

@Suppress("LabeledExpression", "UndocumentedPublicClass")
internal object ComposableSingletonsBrokerageVideoAppUiKt {
    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda1: @Composable () -> Unit = { }

    @Suppress("UndocumentedPublicProperty")
    @JvmField
    val lambda2: @Composable () -> Unit = {
        var tourCheckoutVideoApps by remember { mutableStateOf(stubbedVideoApps) }

        TourCheckoutUi(
            tourCheckoutFooter = stubbedTourCheckoutFooter,
            scope = {
                BrokerageVideoAppUi(
                    videoApps = tourCheckoutVideoApps,
                    onSelect = { indexOfSelected, videoApp, isSelected ->
                        // Selecting an app deselects all the others
                        tourCheckoutVideoApps = tourCheckoutVideoApps.mapIndexed { i, it ->
                            if (indexOfSelected == i) videoApp
                            else if (videoApp.isSelected) {
                                it.copy(isSelected = false)
                            } else it
                        }
                    }
                )
            },
            onShowDateAndTime = { },
        )
    }
}
