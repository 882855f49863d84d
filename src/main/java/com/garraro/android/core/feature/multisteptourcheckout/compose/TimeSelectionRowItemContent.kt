/*
 * Renders one time cell of a lazy row for a given index. It draws a large gap before the first
 * cell, then a TimeItem for items[index], marked selected when it equals selectedTime. Then it
 * adds a large gap after timeList's last index or a medium gap otherwise.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth

internal class TimeSelectionRowItemContent(
    private val items: List<UiTime>,
    private val testTag: String?,
    private val selectedTime: UiTime?,
    private val itemTestTag: String?,
    private val onTimeClick: ((UiTime?) -> Unit),
    private val showShimmer: Boolean,
    private val timeList: List<UiTime>
): @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val time = items[index]
        // The cell tag is testTag followed by the index, or empty when testTag is null;
        // itemTestTag is passed separately to TimeItem.
        val timeTag = testTag?.let { it + index } ?: ""

        if (index == 0) {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        }

        val isSelected = time == selectedTime

        TimeItem(
            modifier = Modifier.testTag(timeTag),
            time = time,
            isSelected = isSelected,
            tag = itemTestTag,
            onTimeClick = onTimeClick,
            showShimmer = showShimmer,
        )
        // With three times, index 0 gets large gap, item, medium gap, and index 2 gets item, large
        // gap.
        if (index == timeList.lastIndex) {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        } else {
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
        }
    }
}
