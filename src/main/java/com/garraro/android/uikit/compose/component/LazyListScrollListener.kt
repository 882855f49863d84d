package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow

/**
 * Reports each scroll of [listState] to [onScrollChange]: true when the list moved back toward
 * its start (decreasing), false when it moved forward. Listening restarts when
 * [redrawIfElementListChanges] changes.
 */
@Composable
fun LazyListScrollListener(
    listState: LazyListState,
    redrawIfElementListChanges: Any?,
    onScrollChange: (isDecreasing: Boolean) -> Unit
) {
    val currentOnScrollChange by rememberUpdatedState(onScrollChange)
    LaunchedEffect(listState, redrawIfElementListChanges) {
        var previousIndex = listState.firstVisibleItemIndex
        var previousOffset = listState.firstVisibleItemScrollOffset
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                if (index != previousIndex || offset != previousOffset) {
                    val isDecreasing = index < previousIndex || (index == previousIndex && offset < previousOffset)
                    previousIndex = index
                    previousOffset = offset
                    currentOnScrollChange(isDecreasing)
                }
            }
    }
}
