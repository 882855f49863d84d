/*
 * Renders one entry of a lazy time list with isGrid set to false. It looks up the time at the
 * given index, tags the entry for tests, and marks it selected when it equals selectedTime. It
 * then adds spacers: a large leading one before index 0, a large trailing one at timeList's last
 * index, and a medium one after every other entry.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth

internal class TimeSelectionRowItemContent(
    private val items: List<UiTime>,
    private val testTag: String?,
    private val selectedTime: UiTime?,
    private val itemTestTag: String?,
    private val onTimeClick: ((UiTime) -> Unit)?,
    private val showShimmer: Boolean,
    private val timeList: List<UiTime>
) :
    @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index falls outside items.
        val item = items[index]
        // With testTag "slot" and index 2 the tag is "slot2"; a null testTag gives an empty tag.
        val tag = if (testTag != null) "$testTag$index" else ""
        if (index == 0) {
            Spacer(Modifier.size(largeSpacerWidth))
        }
        TimeItem(
            modifier = Modifier.testTag(tag),
            item,
            item == selectedTime,
            isGrid = false,
            itemTestTag,
            onTimeClick,
            showShimmer
        )
        // The last index comes from timeList rather than items, so with five times only index 4
        // ends in the large spacer.
        if (index == timeList.lastIndex) {
            Spacer(Modifier.size(largeSpacerWidth))
        } else {
            Spacer(Modifier.size(mediumSpacerWidth))
        }
    }
}
