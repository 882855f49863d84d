/*
 * Builds a left-aligned header with a title and an optional subtitle inside a column with
 * horizontal padding. There are two variants and the caller picks one. TourHeader uses the plain
 * header components, largeSpacerWidth padding and a fixed 12.dp gap. BPTourHeader uses the
 * BP-prefixed components and the spacing700 token for both the padding and the gap. Neither
 * variant holds any state.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.largeSpacerWidth

@Composable
internal fun TourHeader(title: String, subtitle: String? = null) {
    Column(
        modifier = Modifier.padding(start = largeSpacerWidth, end = largeSpacerWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomRedButtonLayoutHeader(title = title)
        // A null subtitle skips the spacer as well, so a title-only header ends right after the
        // title with no empty gap below it.
        subtitle?.let {
            Spacer(Modifier.size(12.dp))
            BottomRedButtonLayoutSubHeader(subtitle = subtitle)
        }
    }
}

@Composable
internal fun BPTourHeader(title: String, subtitle: String? = null) {
    Column(
        modifier = Modifier.padding(start = spacing700, end = spacing700),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPBottomRedButtonLayoutHeader(title = title)
        // This follows the same null rule as TourHeader. Here the gap uses the same token as the
        // side padding, so changing spacing700 changes both.
        subtitle?.let {
            Spacer(Modifier.size(spacing700))
            BPBottomRedButtonLayoutSubHeader(subtitle = subtitle)
        }
    }
}
