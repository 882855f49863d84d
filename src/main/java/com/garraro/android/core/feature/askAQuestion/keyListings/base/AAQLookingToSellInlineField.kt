/*
 * Renders an optional sell question as a heading plus a horizontal radio group, and provides a
 * shared view-model step that records the chosen answer. The composable reads everything from an
 * AAQLookingToSellInlineFieldState and forwards each tap to an
 * AAQLookingToSellInlineFieldUiHandler. A view model that implements the handler can call
 * onAnswerSelectedBaseImplementation, which copies the state with the new selection and emits it,
 * so the next composition highlights that answer.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.RadioGroup

@Composable
fun AAQLookingToSellInlineField(
    state: AAQLookingToSellInlineFieldState,
    uiHandler: AAQLookingToSellInlineFieldUiHandler,
) {
    // When the flag is false nothing is drawn, not even the top spacer, so the field takes no
    // space.
    if (state.shouldShowSellQuestion) {
        Spacer(modifier = Modifier.height(spacing700))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val alsoLookingToSell = stringResource(id = R.string.aaq_also_looking_to_sell)
            Text(text = alsoLookingToSell, style = bpFontBodyBaseBold())
            val context = LocalContext.current
            // Each item's second value is a string resource id resolved through the context, while
            // selectedIndex takes the second value of lookingToSellValueIndex, which is a list
            // position, not a resource id; the handler receives the chosen item pair plus its
            // index.
            RadioGroup(
                items = state.lookingToSellLabelList,
                text = { resources -> context.getString(resources.second) },
                selectedIndex = state.lookingToSellValueIndex.second,
                onSelected = uiHandler::onAnswerSelected,
                orientation = Orientation.Horizontal
            )
        }
    }
}

@Preview
@Composable
fun AAQLookingToSellInlineFieldPreview() {
    AAQLookingToSellInlineField(
        state = object : AAQLookingToSellInlineFieldState {
            override val lookingToSellLabelList: List<Pair<LookingToSellOptions, Int>> =
                listOf(
                    LookingToSellOptions.NO to R.string.no,
                    LookingToSellOptions.YES to R.string.yes,
                    LookingToSellOptions.IM_NOT_SURE to R.string.im_not_sure
                )
            // NO paired with 0 marks the first list entry as selected.
            override val lookingToSellValueIndex: Pair<LookingToSellOptions, Int> =
                LookingToSellOptions.NO to 0
            override val shouldShowSellQuestion: Boolean = true
            override fun lookingToSellCopy(
                lookingToSellLabelList: List<Pair<LookingToSellOptions, Int>>,
                lookingToSellValueIndex: Pair<LookingToSellOptions, Int>,
                shouldShowSellQuestion: Boolean,
            ) = this
        },
        uiHandler = object : AAQLookingToSellInlineFieldUiHandler {
            override fun onAnswerSelected(
                lookingToSellValueSelected: Pair<LookingToSellOptions, Int>,
                index: Int,
            ) {
            }
        },
    )
}

/**
 * Replaces only the selected option and index, keeping the label list and visibility flag; for
 * example, picking YES at position 1 yields lookingToSellValueIndex = YES to 1. The cast to State
 * holds only if lookingToSellCopy returns the caller's concrete state type.
 */
fun <State : AAQLookingToSellInlineFieldState> AAQBaseViewModel<State>.onAnswerSelectedBaseImplementation(
    state: State,
    answerSelected: Pair<LookingToSellOptions, Int>,
    index: Int,
) {
    val newState = state.lookingToSellCopy(
        lookingToSellValueIndex = answerSelected.first to index
    )

    emitState { newState as State }
}
