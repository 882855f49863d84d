/*
 * Renders one cell of a lazy row of times for a given index. The cell has a spacing700 gap before
 * the first cell, then a BPTimeItem for items[index], then a trailing gap. A cell is selected when
 * its time equals selectedTime.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

internal class BPTimeSelectionRowItemContent(
    private val items: List<UiTime>,
    private val testTag: String?,
    private val selectedTime: UiTime?,
    private val itemTestTag: String?,
    private val onTimeClick: ((UiTime?) -> Unit),
    private val showShimmer: Boolean,
    private val timeList: List<UiTime>
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val time = items[index]
        // With testTag "time" and index 2, the tag is "time2"; a null testTag gives an empty tag.
        val timeTag = testTag?.let { it + index } ?: ""

        if (index == 0) {
            Spacer(modifier = Modifier.size(spacing700))
        }
        val isSelected = time == selectedTime
        BPTimeItem(
            modifier = Modifier.testTag(timeTag),
            time = time,
            isSelected = isSelected,
            testTag = itemTestTag,
            onTimeClick = onTimeClick,
            showShimmer = showShimmer,
        )

        // The end check uses timeList's last index, not items', to choose between the spacing700
        // closing gap and the spacing500 gap.
        if (index == timeList.lastIndex) {
            Spacer(modifier = Modifier.size(spacing700))
        } else {
            Spacer(modifier = Modifier.size(spacing500))
        }
    }
}
