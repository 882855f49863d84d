/*
 * Builds the per-index content lambda for a lazy row of times. Each call looks up the time at that
 * index and shows it as a BPTimeItem, selected when it equals selectedTime. Spacers around it are
 * wider at both ends than between items.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

/**
 * The item tag appends the index to testTag, so "time" at index 3 gives "time3", and a null
 * testTag gives "". Items are never disabled.
 */
fun BPTimeSelectionRowItem(
    items: List<UiTime>,
    testTag: String?,
    selectedTime: UiTime?,
    itemTestTag: String?,
    onTimeClick: (time: UiTime) -> Unit,
    showShimmer: Boolean,
    timeList: List<UiTime>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val itemTag = testTag?.let { "$it$index" } ?: ""

    // Add a start of the list spacer
    if (index == 0) {
        Spacer(Modifier.size(spacing700))
    }

    BPTimeItem(
        modifier = Modifier.testTag(itemTag),
        item = item,
        isSelected = item == selectedTime,
        isDisabled = false,
        testTag = itemTestTag,
        onTimeClick = onTimeClick,
        showShimmer = showShimmer,
    )

    // Add an end of the list spacer
    if (index == timeList.lastIndex) {
        // The end check compares against timeList: with four times, index 3 gets spacing700 and
        // indices 0 to 2 get spacing500.
        Spacer(Modifier.size(spacing700))
    } else {
        Spacer(Modifier.size(spacing500))
    }
}
