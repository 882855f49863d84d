/*
 * Draws one entry of a lazy row of times. It reads the time at the given index, tags it for tests,
 * and marks it selected when it equals selectedTime. It passes the click handler and shimmer flag
 * to BPTimeItem. A spacer follows every entry, and it is larger after the entry at the last index
 * of timeList.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth

import java.time.LocalTime

class TimeSelectionItemContent(
    private val items: List<LocalTime>,
    private val testTag: String?,
    private val selectedTime: LocalTime?,
    private val onTimeClick: (LocalTime) -> Unit,
    private val showShimmer: Boolean,
    private val timeList: List<LocalTime>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The tag is testTag plus the index, so "time" at index 2 gives "time2". Without a testTag
        // the tag is empty.
        val tag = testTag?.let { "$it$index" } ?: ""
        // A null selectedTime equals no item, so nothing shows as selected.
        val isSelected = item == selectedTime
        BPTimeItem(
            modifier = Modifier.testTag(tag),
            time = item,
            isSelected = isSelected,
            onTimeClick = onTimeClick,
            showShimmer = showShimmer,
        )
        if (index == timeList.lastIndex) {
            Spacer(Modifier.size(largeSpacerWidth))
        } else {
            Spacer(Modifier.size(mediumSpacerWidth))
        }
    }
}
