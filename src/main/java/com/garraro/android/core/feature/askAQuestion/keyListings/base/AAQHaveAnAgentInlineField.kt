/*
 * Renders the agent question as a horizontal radio group and routes the choice back into state.
 * The composable reads options, selection and visibility from AAQHaveAnAgentInlineFieldState and
 * sends taps to AAQHaveAnAgentInlineFieldUiHandler. A view model can delegate that handler to
 * onAgentQuestionSelectedBaseImplementation, which copies the state with the new answer and emits
 * it.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import android.content.Context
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
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.RadioGroup
import kotlin.Pair

@Composable
fun AAQHaveAnAgentInlineField(state: AAQHaveAnAgentInlineFieldState, uiHandler: AAQHaveAnAgentInlineFieldUiHandler) {
    // When the flag is false nothing is drawn, not even the spacer above the question.
    if (state.shouldShowAgentQuestion) {
        Spacer(Modifier.height(spacing700))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(R.string.btc_have_agent_question), style = bpFontBodyBaseBold())
            val context: Context = LocalContext.current
            // Each option pair holds a Boolean answer and, in second, a string resource id that
            // the label lambda resolves. The highlighted option is the index kept in
            // hasAgentValueIndex.second.
            RadioGroup(
                state.hasAgentValueLabelList,
                { context.getString(it.second) },
                selectedIndex = state.hasAgentValueIndex.second,
                onSelected = uiHandler::onAgentQuestionSelected,
                orientation = Orientation.Horizontal,
            )
        }
    }
}

@Composable
fun AAQHaveAnAgentInlineFieldPreview() {
    AAQHaveAnAgentInlineField(
        object : AAQHaveAnAgentInlineFieldState {
            override val shouldShowAgentQuestion = true
            override val hasAgentValueLabelList = listOf(false to R.string.no, true to R.string.yes)
            // The preview starts on the first option (false, index 0). Because haveAnAgentCopy
            // returns this, the preview never changes.
            override val hasAgentValueIndex = false to 0
            override fun haveAnAgentCopy(
                hasAgentValueLabelList: List<Pair<Boolean, Int>>,
                hasAgentValueIndex: Pair<Boolean, Int>,
                shouldShowAgentQuestion: Boolean,
            ) = this
        },
        object : AAQHaveAnAgentInlineFieldUiHandler {
            override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, Int>, index: Int) {}
        },
    )
}

fun <State : AAQHaveAnAgentInlineFieldState> AAQBaseViewModel<State>.onAgentQuestionSelectedBaseImplementation(
    state: State,
    agentSelected: Pair<Boolean, Int>,
    index: Int,
) {
    // Keeps both the chosen Boolean and its position. For example, picking the second preview
    // entry (true, yes) gives true to 1, which the composable reads back as selectedIndex.
    val newState = state.haveAnAgentCopy(hasAgentValueIndex = agentSelected.first to index)
    // The copy is typed as the base interface, so it is cast back to State. haveAnAgentCopy must
    // return the caller's concrete state type.
    emitState {
        newState as State
    }
}
