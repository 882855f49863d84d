/*
 * Shows the video-app step inside the tour checkout shell, using the stub footer and a stub app
 * list kept in local state. Each radio-button callback builds a new list and writes it back, which
 * recomposes the screen with the new selection.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.compose.getStubbedTourCheckoutFooter

@Composable
internal fun BrokerageVideoAppUiLambda2(){
    // remember keeps the list across recompositions, and assigning a new list is what triggers a
    // redraw.
    var videoApps by remember { mutableStateOf(getStubbedVideoApps()) }
    TourCheckoutUi(
        footerModel = getStubbedTourCheckoutFooter(),
        content = {
            BrokerageVideoAppUi(
                videoApps = videoApps,
                onRadioButtonSelected = { selectedIndex, videoApp, _ ->
                    // Replace the app at the chosen index; a newly selected app deselects all others
                    videoApps = videoApps.mapIndexed { index, app ->
                        if (index == selectedIndex) {
                            videoApp
                        } else {
                            if (videoApp.isSelected) {
                                // For example, selecting index 1 with isSelected true turns
                                // entries 0 and 2 into copies with isSelected false.
                                app.copy(isSelected = false)
                            } else {
                                app
                            }
                        }
                    }
                }
            )
        },
        onFooterButtonClick = {}
    )
}
