package com.garraro.android.core.chat.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.core.chat.ui.renderer.MessageRendererRegistry
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size200
import com.garraro.android.uikit.compose.verticalPadding
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.flow.filter

private const val AUTO_SCROLL_THRESHOLD = 3
private const val KEY_TYPING_INDICATOR = "typing_indicator"
private const val KEY_LOADING_HISTORY = "loading_history"

@Composable
internal fun ChatMessageList(
    messages: List<BaseMessage>,
    typingUsers: List<String>,
    registry: MessageRendererRegistry,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    isLoadingHistory: Boolean = false,
    loadingHistoryContent: @Composable () -> Unit = { LoadingHistoryIndicator() },
    onLoadPreviousMessages: (() -> Unit)? = null,
) {
    val listState = rememberLazyListState()

    val isNearBottom by remember {
        derivedStateOf {
            // In reverse layout index 0 is the newest item, so "near bottom" means one of items 0
            // to 3 is first visible.
            listState.firstVisibleItemIndex <= AUTO_SCROLL_THRESHOLD
        }
    }

    val typingIndicatorVisible = typingUsers.isNotEmpty()
    val newestMessageId = messages.lastOrNull()?.messageId

    // Loading older messages leaves the last message unchanged, so this effect does not re-run for
    // history loads. It re-runs only when a new message arrives or the typing indicator appears or
    // disappears.
    LaunchedEffect(newestMessageId, typingIndicatorVisible) {
        if (isNearBottom) {
            listState.scrollToItem(0)
        }
    }

    // Stores the key of the first visible message item so we can scroll back to it after loading.
    var scrollAnchorKey by remember { mutableStateOf<Any?>(null) }

    // rememberUpdatedState ensures the LaunchedEffect below always reads the current
    // values. The effect is registered once with Unit as its key and never re-launches —
    // it just reads the latest value from these updated refs.
    val currentIsLoadingHistory by rememberUpdatedState(isLoadingHistory)
    val currentOnLoadPreviousMessages by rememberUpdatedState(onLoadPreviousMessages)

    // Load older messages when the user scrolls to the bottom of the list in reverse layout.
    // In a reverse-layout LazyColumn, "bottom" (older history) is where scrolling forward
    // stops — so canScrollForward == false signals the user has reached the edge.
    //
    // Everything is derived inside one snapshotFlow block so listState.layoutInfo and
    // currentIsLoadingHistory are both tracked as snapshot state reads.
    // snapshotFlow deduplicates its output (equality), so the bottom-reached signal is
    // only emitted when it actually changes. We filter to only propagate the true case.
    // The effect is keyed on Unit and therefore only launched once.
    LaunchedEffect(Unit) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val last = layoutInfo.totalItemsCount
            // While history is loading this stays false, so no second request fires. When loading
            // ends, reaching the edge can emit true again.
            if (last == 0 || currentIsLoadingHistory) {
                false
            } else {
                val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
                val atOldestLoaded = lastVisible != null && lastVisible.index == last - 1
                atOldestLoaded || !listState.canScrollForward
            }
        }
            .filter { it }
            .collect {
                // Capture the first real message item — excludes the typing indicator and
                // loading indicator items.
                scrollAnchorKey = listState.layoutInfo.visibleItemsInfo
                    .firstOrNull { it.key != KEY_TYPING_INDICATOR && it.key != KEY_LOADING_HISTORY }
                    ?.key
                // The anchor is captured before this call, so it records the position from before
                // older messages are added.
                currentOnLoadPreviousMessages?.invoke()
            }
    }

    LaunchedEffect(isLoadingHistory) {
        if (!isLoadingHistory) {
            val key = scrollAnchorKey ?: return@LaunchedEffect
            // Map the LazyColumn key back to a list index.
            // In a reverse-layout list the newest message is at index 0.
            val reversedIndex = messages.asReversed().indexOfFirst { message ->
                (message.messageId.takeIf { it != 0L } ?: "pending_${message.requestId}") == key
            }
            // reversedIndex is -1 when the anchor message is no longer in the list, and 0 when it
            // is already the newest item, so only positive indices scroll. The typing indicator
            // takes index 0, so it pushes every message down one place. For example, an anchor at
            // reversed index 5 with the indicator showing scrolls to item 6.
            if (reversedIndex > 0) {
                val typingOffset = if (typingIndicatorVisible) 1 else 0
                listState.scrollToItem(reversedIndex + typingOffset)
            }
            // The anchor is cleared so a later load that finishes does not reuse it.
            scrollAnchorKey = null
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        reverseLayout = true,
        contentPadding = PaddingValues(bottom = bottomPadding),
    ) {
        // The indicator is item 0 whenever it is shown, which is why restore adds typingOffset.
        if (typingUsers.isNotEmpty()) {
            item(key = KEY_TYPING_INDICATOR) {
                ChatTypingIndicator(typingUsers)
            }
        }
        itemsIndexed(
            items = messages.asReversed(),
            key = { _, message -> message.messageId.takeIf { it != 0L } ?: "pending_${message.requestId}" },
        ) { index, message ->
            val renderer = registry.rendererFor(message)
            // A message with no renderer still takes up a list index but draws nothing.
            renderer?.Render(
                message = message,
                modifier = Modifier.fillMaxWidth(),
                showSuggestedReplies = index == 0,
            )
        }
        // History loading indicator placed at the "bottom" (end in reversed list) so it
        // appears at the visual oldest edge of the loaded history.
        if (isLoadingHistory) {
            item(key = KEY_LOADING_HISTORY) {
                loadingHistoryContent()
            }
        }
    }
}

@Composable
internal fun LoadingHistoryIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(size200),
            color = colorTheme.colorIconAccent,
        )
    }
}
