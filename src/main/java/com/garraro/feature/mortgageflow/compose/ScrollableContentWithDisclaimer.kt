/*
 * Wraps caller-supplied content in a Box, hands it one remembered ScrollState, and floats a
 * tappable pill at the bottom centre while the disclaimer is shown and not yet marked seen. A
 * derived flag watches that same ScrollState and calls onDisclaimerSeen whenever the content comes
 * within a small pixel margin of its end, or has nothing to scroll. The pill hides only when the
 * caller passes isDisclaimerSeen as true, so the caller owns that state. The content must attach
 * the given ScrollState, for example through verticalScroll, or neither the flag nor the pill's
 * scroll has any effect.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.iconSmall
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.util.DarkModeProvider

import kotlinx.coroutines.launch

/**
 * Pixels short of maxValue that still count as the bottom; with maxValue 1000, any value from 976
 * upward counts.
 */
private const val SCROLL_MARGIN_PX = 24

/**
 * A reusable composable that wraps scrollable content and shows a disclaimer pill
 * until the disclaimer has been seen. Tapping the pill scrolls to the bottom of the content.
 *
 * @param showDisclaimer Whether the disclaimer should be managed at all
 * @param disclaimerPillText The text to show in the disclaimer pill
 * @param isDisclaimerSeen When true, hides the disclaimer pill. Default false.
 * @param onDisclaimerSeen Called whenever the user reaches (or the content fits without scrolling to) the bottom. Default no-op.
 * @param content Lambda that receives the ScrollState the content should use for its scrolling.
 */
@Composable
fun ScrollableContentWithDisclaimer(
    showDisclaimer: Boolean,
    disclaimerPillText: String,
    modifier: Modifier = Modifier,
    isDisclaimerSeen: Boolean = false,
    onDisclaimerSeen: () -> Unit = {},
    content: @Composable (ScrollState) -> Unit
) {
    // Created here and passed to the content, so the near-bottom check and the pill's scroll both
    // act on the content's real scroll position.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()

    // derivedStateOf notifies readers only when the boolean flips, not on every scrolled pixel, so
    // the effect below restarts only when the threshold is crossed. A maxValue of 0 means there is
    // nothing to scroll, so the disclaimer counts as reachable at once.
    val isNearBottom by remember {
        derivedStateOf {
            scrollState.maxValue == 0 ||
                scrollState.value >= scrollState.maxValue - SCROLL_MARGIN_PX
        }
    }

    // Keyed on the flag, so onDisclaimerSeen runs once for each transition into the near-bottom
    // zone. Scrolling away and coming back calls it again.
    LaunchedEffect(isNearBottom) {
        if (isNearBottom) {
            onDisclaimerSeen()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The content is placed first, so the pill, added later in the same Box, draws on top of
        // it.
        content(scrollState)

        if (showDisclaimer && !isDisclaimerSeen) {
            DisclaimerPill(
                text = disclaimerPillText,
                onClick = {
                    scope.launch {
                        // maxValue is read at tap time. The animation runs in the composition's
                        // scope, so it is cancelled if this composable leaves composition.
                        scrollState.animateScrollTo(scrollState.maxValue)
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
            )
        }
    }
}

@Composable
internal fun DisclaimerPill(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 24dp corner radius rounds the pill's ends.
    val shape = RoundedCornerShape(24.dp)
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        color = colorTheme.colorUiAccent,
        shadowElevation = 2.dp
    ) {
        Row(
            modifier = Modifier.padding(start = spacing300, top = spacing300, end = spacing400, bottom = spacing300),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow is decorative, with a null contentDescription, so accessibility services
            // announce only the text.
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_arrow_down),
                modifier = Modifier.align(Alignment.CenterVertically).size(iconSmall),
                contentDescription = null,
                tint = colorTheme.colorTextInverse
            )
            // The spacing200 gap separates the arrow from the label.
            Spacer(Modifier.width(spacing200))
            Text(
                text = text,
                style = bpFontBodySmallBold().copy(color = colorTheme.colorTextInverse)
            )
        }
    }
}

/**
 * Renders the full wrapper in light and dark themes, with each isDarkMode value supplied by
 * DarkModeProvider.
 */
@Preview(showBackground = true)
@Composable
private fun ScrollableContentWithDisclaimerPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        ScrollableContentWithDisclaimer(
            showDisclaimer = true,
            disclaimerPillText = "How we calculate",
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
        ) { scrollState ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(16.dp)
            ) {
                // Twenty padded lines overflow the 400dp box, so the pill appears and the
                // tap-to-scroll behaviour can be tried.
                repeat(20) {
                    Text("Content line $it", modifier = Modifier.padding(vertical = 8.dp))
                }
            }
        }
    }
}

/**
 * Shows the pill on its own in each theme, with a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
private fun DisclaimerPillPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            DisclaimerPill(
                text = "How we calculate",
                onClick = {}
            )
        }
    }
}
