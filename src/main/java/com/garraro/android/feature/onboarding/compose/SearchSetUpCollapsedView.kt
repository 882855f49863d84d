/*
 * Shows a single summary row with a label from a string resource on the left and the current text
 * of a shared MutableState on the right, in bold. The value is read inside composition, so the row
 * recomposes whenever another holder writes to that state. A private preview renders the row in
 * the preview theme with a sample label and the value "1", taking its darkMode flag from
 * DarkModeProvider.
 */
package com.garraro.android.feature.onboarding.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.feature.onboarding.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SearchSetUpCollapsedView(textRes: Int, value: MutableState<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(stringResource(textRes), style = bpFontBodyBase())
        // fillMaxWidth makes the value take whatever width the label leaves, and
        // wrapContentWidth(End) then right-aligns the text within that space. The start padding
        // keeps a spacing400 gap after the label.
        Text(
            value.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing400)
                .wrapContentWidth(Alignment.End),
            style = bpFontBodyBaseBold()
        )
    }
}

@Composable
private fun SearchSetUpCollapsedViewPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        SearchSetUpCollapsedView(R.string.ob_whats_nearby, mutableStateOf("1"))
    }
}
