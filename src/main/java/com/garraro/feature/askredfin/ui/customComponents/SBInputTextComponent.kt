/*
 * Puts a Compose-built message input in place of the Sendbird chat input view. When the view is
 * created, the content collects the view model's UI state and redraws the input in the app theme
 * with each new state, passing the same view model to receive user actions.
 */
package com.garraro.feature.askredfin.ui.customComponents

import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.feature.askredfin.ui.activity.compose.SBInputTextUi
import com.garraro.feature.askredfin.ui.viewModel.AskRedfinChatViewModel
import com.sendbird.uikit.modules.components.MessageInputComponent

/**
 * Takes the chat view model, which supplies both the UI state and the action handler for the
 * input.
 */
class SBInputTextComponent(
    private val viewModel: AskRedfinChatViewModel
) : MessageInputComponent() {

    /**
     * The inflater, parent and args are not used: the result is a new ComposeView rather than an
     * inflated layout.
     */
    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View = ComposeView(context).apply {
        setContent {
            // Collecting the StateFlow here makes the content recompose each time the view model
            // emits a new state.
            val state by viewModel.uiState.collectAsState()

            BPRedfinTheme {
                SBInputTextUi(
                    uiState = state,
                    uiHandler = viewModel
                )
            }
        }
    }
}
