/*
 * Draws a tour checkout header as a left-aligned column that holds a title and, when one is given,
 * a subtitle below it.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayoutSubHeader

@Composable
internal fun BPTourHeader(title: String, subTitle: String? = null) {
    // Padding is set only on the start and end, so any spacing above or below the header comes
    // from whatever contains it.
    Column(
        modifier = Modifier.padding(
            start = spacing700,
            end = spacing700
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BPBottomRedButtonLayoutHeader(text = title)

        // When the subtitle is null, neither the spacer nor the subheader is drawn, so the
        // spacing700 gap only ever appears between two texts.
        subTitle?.let {
            Spacer(modifier = Modifier.size(spacing700))
            BPBottomRedButtonLayoutSubHeader(text = it)
        }
    }
}
