/*
 * Renders one cell of a horizontal lazy time row. It takes the LocalTime at the index and marks it
 * selected when it equals selectedTime. It then draws a BPTimeItem with the click handler and
 * shimmer flag, followed by a spacer.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import java.time.LocalTime

internal class BPTimeSelectionRowItemContent(
    private val items: List<LocalTime>,
    private val testTag: String?,
    private val selectedTime: LocalTime?,
    private val onTimeClick: (LocalTime) -> Unit,
    private val showShimmer: Boolean,
    private val timeList: List<LocalTime>
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val item = items[index]
        // A null testTag gives an empty tag; otherwise the index is appended, so "time" at index 2
        // becomes "time2".
        val itemTestTag = testTag?.let { "$it$index" }.orEmpty()
        // A null selectedTime equals no item, so nothing is selected then.
        val isSelected = item == selectedTime
        BPTimeItem(
            modifier = Modifier.testTag(itemTestTag),
            time = item,
            isSelected = isSelected,
            onTimeClick = onTimeClick,
            showShimmer = showShimmer
        )
        // Only the index equal to timeList's last index gets the wider largeSpacerWidth gap; every
        // earlier cell gets mediumSpacerWidth.
        if (index == timeList.lastIndex) {
            Spacer(modifier = Modifier.size(largeSpacerWidth))
        } else {
            Spacer(modifier = Modifier.size(mediumSpacerWidth))
        }
    }
}
