/*
 * Lays out the connected chat screen. A full-size Box holds a Column with the header, the message
 * panel and the input bar, all inside the system-bar padding. The snackbar host and the overlay
 * come after the Column in the same Box, so they are drawn on top of it. Content is supplied
 * through slots and callbacks that the caller passes in.
 */
package com.garraro.android.core.chat.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.garraro.android.core.chat.ui.composable.ChatMessageList
import com.garraro.android.core.chat.ui.renderer.MessageRendererRegistry
import com.garraro.android.core.chat.ui.viewModel.ChatErrorType
import com.garraro.android.uikit.blueprint.colorTheme
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.flow.StateFlow

/**
 * The connected chat screen drawn from its parts without an activity (header, messages, input bar, snackbar host and
 * overlay), as [ChatActivity] lays it out, for the chat screens' previews.
 */
object RedfinChatActivity {

    @Composable
    fun Connected(
        messages: List<BaseMessage>,
        currentUserId: String?,
        isLoadingMore: Boolean,
        messageState: StateFlow<String>,
        onMessageChange: (String) -> Unit,
        onSendClick: () -> Unit,
        listState: LazyListState,
        rendererRegistry: MessageRendererRegistry,
        systemBarsPaddingModifier: Modifier,
        inputBarModifier: Modifier,
        onRetry: () -> Unit,
        contentMaxWidth: Dp?,
        minPanelFraction: Float,
        overlay: @Composable () -> Unit,
        header: @Composable () -> Unit,
        snackbarHost: @Composable () -> Unit,
        loadingSlot: @Composable () -> Unit,
        errorSlot: @Composable (ChatErrorType, String?, Throwable?) -> Unit,
        inputSlot: @Composable (StateFlow<String>, (String) -> Unit, () -> Unit) -> Unit,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = systemBarsPaddingModifier.fillMaxSize()) {
                header()
                // As the only weighted child of the Column, this panel gets all the height left
                // after the header and input bar, whatever its weight value. Compose rejects a
                // weight that is not greater than zero, so minPanelFraction must be positive.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(minPanelFraction)
                        .background(colorTheme.colorBackgroundSubtle),
                ) {
                    // Example: with contentMaxWidth of 600.dp, the list fills the panel's height,
                    // is at most 600dp wide and is centred. With null, it fills the whole panel.
                    val columnModifier = contentMaxWidth
                        ?.let { Modifier.fillMaxHeight().widthIn(max = it) }
                        ?: Modifier.fillMaxSize()
                    // The list is always given no typing users, and isLoadingMore is passed in as
                    // the history-loading flag.
                    ChatMessageList(
                        messages = messages,
                        typingUsers = emptyList(),
                        registry = rendererRegistry,
                        modifier = columnModifier.align(Alignment.Center),
                        isLoadingHistory = isLoadingMore,
                    )
                }
                Box(modifier = inputBarModifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The slot receives the message StateFlow and both callbacks unchanged, and is
                    // centred within the full-width bar.
                    inputSlot(messageState, onMessageChange, onSendClick)
                }
            }
            // These come after the Column in the Box, so the snackbar and overlay are drawn over
            // the chat content.
            snackbarHost()
            overlay()
        }
    }
}
