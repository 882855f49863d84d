/*
 * Renders a right-aligned stack of tappable chips, one for each suggested reply string, and passes
 * the tapped string back through the callback. Nothing is drawn when the list is empty. Each chip
 * is an inner Column with an accent border and a rounded surface-colored background, wrapping a
 * clickable Text. The outer Column fills the width, spaces the chips apart and ends with a small
 * spacer. A preview wraps the composable in the theme with a dark-mode flag.
 */
package com.garraro.feature.askredfin.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
internal fun SuggestedRepliesUI(
    suggestedReplies: List<String>,
    onSuggestedReplyTapped: (String) -> Unit,

    ) {
    // With an empty list this guard skips the whole layout, including the trailing spacer, so the
    // composable takes up no space.
    if (suggestedReplies.isNotEmpty()) {
        // spacedBy puts spacingXSmall between each pair of children, and that includes the gap
        // before the final Spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMedium),
            verticalArrangement = Arrangement.spacedBy(spacingXSmall)
        ) {
            // Chips follow list order, and duplicate strings give duplicate chips that report the
            // same text. align(Alignment.End) pushes each chip to the right edge while it keeps
            // its content width.
            suggestedReplies.forEach { reply ->
                Column(
                    Modifier
                        .align(Alignment.End)
                        .border(
                            BorderStroke(1.dp, colorTheme.colorBorderAccent),
                            RoundedCornerShape(borderRadius100)
                        )
                        .background(
                            colorTheme.colorSurfacePrimary,
                            RoundedCornerShape(borderRadius100)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // clickable comes before padding in the modifier chain, so the padded area is
                    // part of the tap target. The border and background sit on the enclosing
                    // Column and share the same corner radius.
                    Text(
                        text = reply,
                        modifier = Modifier
                            .clickable(
                                onClick = { onSuggestedReplyTapped(reply) }
                            )
                            .padding(
                                horizontal = spacingSmall,
                                vertical = spacingXSmall
                            ),
                        style = bpFontBodyBaseAction()
                    )
                }
            }
            // This adds another spacingXSmall after the spacedBy gap, so the last chip is followed
            // by twice spacingXSmall in total.
            Spacer(modifier = Modifier.height(spacingXSmall))
        }
    }
}

@LightDarkPreview
@Composable
private fun PropertyInfoMessageUIPreview(
    @PreviewParameter(DarkModeProvider::class) boolean: Boolean
) {
    // The Boolean from DarkModeProvider selects the dark or light theme. The list passed here is
    // empty, so the guard leaves the preview without chips.
    BPRedfinTheme(darkTheme = boolean) {
        SuggestedRepliesUI(
            suggestedReplies = emptyList(),
            onSuggestedReplyTapped = {}
        )
    }
}
