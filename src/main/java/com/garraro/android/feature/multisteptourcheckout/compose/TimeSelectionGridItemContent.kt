/*
 * Renders one cell of a lazy time grid. It looks up the time at the given index, tags the cell for
 * tests, and marks it selected when it equals selectedTime. It then surrounds the cell with
 * spacers: index 0 gets a large leading spacer, the cell at timeList's last index gets a large
 * trailing one, and every other cell gets a medium one.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth

internal class TimeSelectionGridItemContent(
    private val items: List<UiTime>,
    private val testTag: String?,
    private val selectedTime: UiTime?,
    private val itemTestTag: String?,
    private val onTimeClick: ((UiTime) -> Unit)?,
    private val showShimmer: Boolean,
    private val timeList: List<UiTime>
) :
    @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Throws if index falls outside items.
        val item = items[index]
        // With testTag "time" and index 3 the tag is "time3"; a null testTag gives an empty tag.
        val tag = if (testTag != null) "$testTag$index" else ""
        if (index == 0) {
            Spacer(Modifier.size(largeSpacerWidth))
        }
        TimeItem(
            modifier = Modifier.testTag(tag),
            item,
            item == selectedTime,
            isGrid = true,
            itemTestTag,
            onTimeClick,
            showShimmer
        )
        // The end is taken from timeList, not items: with eight times, only index 7 gets the large
        // trailing spacer.
        if (index == timeList.lastIndex) {
            Spacer(Modifier.size(largeSpacerWidth))
        } else {
            Spacer(Modifier.size(mediumSpacerWidth))
        }
    }
}
