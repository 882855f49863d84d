/*
 * Draws a tappable, rounded card with a gradient border around shared entrypoint content and a
 * gradient pill that holds a label and an icon. The card keeps no state: a tap anywhere inside the
 * clipped box calls the caller's onClick, and nothing else leaves the composable. A private
 * preview renders the card inside the design theme for each dark-mode value.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.modules.acai.SearchAssistantEntrypointContent
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SearchAssistantCardEntrypoint(
    onClick: () -> Unit,
) {
    // Padding comes before clip and clickable, so the outer margin stays outside the tap area and
    // the ripple. The clip uses the same borderRadius150 shape as the inner border, so the ripple
    // matches the visible corners. onClickLabel reuses the entrypoint title string as the
    // accessibility action label.
    Box(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                top = 0.dp,
                end = horizontalPadding,
                bottom = spacingMedium,
            )
            .clip(RoundedCornerShape(borderRadius150))
            .clickable(
                onClickLabel = stringResource(id = R.string.search_assistant_entrypoint_title),
                onClick = onClick
            )
    ) {
        // The order is background, then border, then padding: the 1.dp gradient border is drawn
        // over the background edge, and the inner padding keeps the content clear of it. spacedBy
        // puts a spacingSmall gap between the content and the button row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorTheme.colorBackgroundPrimary)
                .border(
                    width = 1.dp,
                    brush = colorTheme.aiBorderGradientBrush,
                    shape = RoundedCornerShape(borderRadius150)
                )
                .padding(mediumPadding),
            verticalArrangement = Arrangement.spacedBy(spacingSmall)
        ) {
            SearchAssistantEntrypointContent(false)
            // The row has no click handler of its own, so taps reach the card's clickable. Its
            // smaller borderRadius75 corners sit inside the card's larger ones.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = colorTheme.aiButtonGradientBrush,
                        shape = RoundedCornerShape(borderRadius75)
                    )
                    .padding(
                        horizontal = mediumPadding,
                        vertical = mediumSmallSpacer
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label all leftover width and pushes the icon to the end;
                // the copied style paints the text with a gradient brush.
                Text(
                    stringResource(id = R.string.search_assistant_entrypoint_card_button),
                    modifier = Modifier.weight(1f),
                    style = bpFontBodySmallBold().copy(
                        brush = colorTheme.aiOverGradientBrush
                    ),
                )
                // With a null contentDescription, accessibility services skip the icon and rely on
                // the label and the click label.
                Icon(
                    painter = painterResource(R.drawable.ic_ai_search),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colorTheme.aiOverGradient
                )
            }
        }
    }
}

@Preview
@Composable
private fun SearchAssistantCardEntrypointPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // darkTheme comes from the preview parameter, so each value renders the card's theme colors in
    // that mode.
    BPRedfinTheme(
        darkTheme = darkMode
    ) {
        // The click handler is empty because taps do nothing in a preview.
        SearchAssistantCardEntrypoint {}
    }
}
