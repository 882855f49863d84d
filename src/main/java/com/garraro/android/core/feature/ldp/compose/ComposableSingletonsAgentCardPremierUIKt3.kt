/*
 * Holds one composable that shows AgentCardAndHeadlinePremierUI on the theme's primary background
 * colour, with the horizontal and vertical padding shared across the uikit, and fed a sample
 * Premier state.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.screenPadding

/**
 * The suppression stops the naming check from flagging the hyphenated backtick property name.
 */
@Suppress("PropertyName")
internal val `AgentCardPremierUI-lambda-3`: @Composable () -> Unit = {
    Box(modifier = Modifier.background(colorTheme.colorBackgroundPrimary)) {
        // All three callbacks are empty lambdas, so expanding the description, invoking a request
        // or logging the map event has no effect here.
        AgentCardAndHeadlinePremierUI(
            modifier = Modifier.padding(
                horizontal = screenPadding,
                vertical = largestVerticalPadding
            ),
            // Sample state with its last field cleared
            premierAaqState = getSamplePremierAaqState().let { state ->
                state.copy(state.component1(), state.component2(), state.component3(), state.component4(), null)
            },
            onDescriptionSectionExpand = {},
            onRequestInvoke = {},
            logJoinHubMapEvent = {}
        )
    }
}
