/*
 * Renders a listing-page payment estimate banner in two variants, a purchase estimate and a
 * refinance estimate, each with an optional call-to-action and a small info icon.
 * ListingInfoEstimateRow and ListingInfoRefiEstimateRow each hold their own dialog-visibility
 * flag, open the disclaimer dialog when the info icon is tapped, and close it on confirm or
 * dismiss. The layout is chosen at measure time: a SubcomposeLayout measures the bare texts, and
 * if their widths plus a 10-pixel gap fit the max width it places the single-row layout, otherwise
 * the stacked one. The previews choose between the same two layouts by a fixed 200.dp width.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.compose.mortgage.RocketDisclaimerDialog
import com.garraro.android.core.compose.mortgage.RocketDisclaimerDialogUiHandler
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithSurface
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontSize75
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.common.UiText

/**
 * Sample purchase state used only by the preview below; inside the real composables a parameter
 * named state shadows this value.
 */
private val state = ListingInfoEstimateRowState(
    hideRateDrop = false,
    showCustomQuote = true,
    formattedEstimate = UiText.DynamicString("\$4.500/mo"),
    ctaText = UiText.StringResource(R.string.ldp_listing_info_get_prequalified)
)

/**
 * Sample refinance state used only by the refinance preview.
 */
private val refiState = ListingInfoRefiEstimateRowState(
    formattedEstimate = "\$4,608/mo",
    showCustomQuote = true,
    ctaText = UiText.StringResource(R.string.ldp_listing_info_see_my_rate)
)

/**
 * Purchase-estimate entry point. It keeps a local dialog flag across recompositions, shows the
 * disclaimer dialog while the flag is true, and hands an icon-click callback that sets the flag
 * down to the width-adaptive banner. The dialog's link click is forwarded to uiHandler, while
 * confirm and dismiss only clear the flag, so both close the dialog without notifying the handler.
 */
@Composable
fun ListingInfoEstimateRow(
    state: ListingInfoEstimateRowState,
    uiHandler: ListingInfoEstimateRowUiHandler
) {
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        RocketDisclaimerDialog(
            uiHandler = object : RocketDisclaimerDialogUiHandler {
                override fun onAfbaLinkClicked() { uiHandler.onRedfinAfbaClick() }
                override fun onRocketDisclaimerConfirmClicked() { showDialog = false }
                override fun onRocketDisclaimerDismissed() { showDialog = false }
            }
        )
    }

    // Remembered without keys because the lambda only writes the local state delegate, so the same
    // instance stays valid for the composable's lifetime and does not change identity between
    // recompositions.
    val onIconClick: () -> Unit = remember { { showDialog = true } }
    EstimateRowBannerContent(state, uiHandler, onIconClick)
}

// Shows the estimate and the quote on one line when both fit the width, else stacks the quote below the estimate.
@Composable
private fun EstimateRowBannerContent(
    state: ListingInfoEstimateRowState,
    handler: ListingInfoEstimateRowUiHandler,
    onClick: () -> Unit
) {
    SubcomposeLayout { constraints ->
        val estimateTextMeasurables =
            subcompose("estimateText") {
                Text(
                    text = state.estimateLabel.asString(),
                    maxLines = 1,
                    style = fontBodySmall()
                )
            }
        // Measuring with the incoming constraints gives the single-line width the estimate would
        // take with no padding, which is what the fit test below uses.
        val estimatePlaceable = estimateTextMeasurables.first().measure(constraints)
        val customQuoteTextMeasurables =
            if (state.showCustomQuote)
                // Composed only for measurement: it gets a no-op click and is never placed, so
                // tapping cannot reach this copy.
                subcompose("seeRatesText") {
                    SeeRatesText(state, handler, {}, bpFontBodySmallBold())
                }
            else
                null
        // Null when the quote is hidden, which makes it count as zero width below.
        val customQuotePlaceable = customQuoteTextMeasurables?.first()?.measure(constraints)
        // A raw pixel count, not dp, because placeable widths are in pixels; it is added only when
        // the quote is shown.
        val textSeparatorSize = 10
        // Example: estimate 180 px, quote 120 px, quote shown gives 180 + 120 + 10 = 310. With the
        // quote hidden it is just the estimate width. The sum counts only the bare text widths and
        // the gap.
        val estimateAndQuoteTextSize = customQuotePlaceable.let {
            estimatePlaceable.width +
                (customQuotePlaceable?.width ?: 0) +
                if (state.showCustomQuote) textSeparatorSize else 0
        }
        // Example: with the 310 px sum, a max width of 320 picks the single row and a max width of
        // 300 picks the stack.
        if (estimateAndQuoteTextSize <= constraints.maxWidth) {
            val boxedRowMeasurables = subcompose("boxedRow") {
                EstimateRowBannerSideBySide(state, handler, onClick)
            }
            val boxedRowPlaceable =
                boxedRowMeasurables.first()
                    .measure(constraints)
            layout(boxedRowPlaceable.width, boxedRowPlaceable.height) {
                boxedRowPlaceable.place(0, 0)
            }
        } else {
            // Each branch subcomposes under its own slot id, so only the chosen layout is composed
            // and placed in a given pass.
            val boxedEstimateMeasurables = subcompose("boxedEstimate") {
                EstimateRowBannerStack(state, handler, onClick)
            }
            val boxedEstimatePlaceable = boxedEstimateMeasurables.first()
                .measure(constraints)
            layout(boxedEstimatePlaceable.width, boxedEstimatePlaceable.height) {
                boxedEstimatePlaceable.place(0, 0)
            }
        }
    }
}

/**
 * Stacked form: the estimate sits in its rounded info surface, and the call-to-action, if shown,
 * goes below it after a small gap, left-aligned.
 */
@Composable
internal fun EstimateRowBannerStack(
    state: ListingInfoEstimateRowState,
    handler: ListingInfoEstimateRowUiHandler,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = RoundedCornerShape(borderRadius75),
            color = colorTheme.colorSurfaceInfo,
            contentColor = colorTheme.colorTextInfo
        ) {
            // Auto-size steps the font down from the body-small size toward fontSize75 to fit one
            // line, and ellipsizes only if the smallest size still overflows.
            BasicText(
                modifier = Modifier
                    .padding(spacingXSmall),
                text = state.estimateLabel.asString(),
                style = fontBodySmall(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = fontSize75,
                    maxFontSize = fontBodySmall().fontSize
                )
            )
        }
        if (state.showCustomQuote) {
            Spacer(Modifier.height(spacingXSmall))
            SeeRatesText(state, handler, onClick, bpFontBodySmallBold())
        }
    }
}

/**
 * Call-to-action text followed by an info icon, with two separate tap targets: the text calls
 * handler.onCustomQuoteClick(), and the icon runs onClick, which the entry point uses to open the
 * disclaimer dialog. The style defaults to base bold, but every caller in this file passes small
 * bold.
 */
@Composable
private fun SeeRatesText(
    state: ListingInfoEstimateRowState,
    handler: ListingInfoEstimateRowUiHandler,
    onClick: () -> Unit,
    style: TextStyle = bpFontBodyBaseBold()
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The action colour is copied over the passed style, so callers can change size and weight
        // without losing the link colour.
        BasicText(
            modifier = Modifier.clickable { handler.onCustomQuoteClick() },
            text = state.ctaText.asString(),
            style = style.copy(color = colorTheme.colorTextAction),
            maxLines = 1
        )
        // The icon is decorative to accessibility services (no content description) and only 10.dp
        // square, centred vertically against the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_info_redesign),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacingXxSmall)
                .size(10.dp)
                .align(Alignment.CenterVertically)
                .testTag("ClimateFactorOverviewInfoIconTestTag")
                .clickable(onClick = onClick),
            tint = colorTheme.colorIconSecondary
        )
    }
}

/**
 * Single-row form: estimate and call-to-action share one padded info surface.
 */
@Composable
internal fun EstimateRowBannerSideBySide(
    state: ListingInfoEstimateRowState,
    uiHandler: ListingInfoEstimateRowUiHandler,
    onIconTapped: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(borderRadius75),
        color = colorTheme.colorSurfaceInfo,
        contentColor = colorTheme.colorTextInfo
    ) {
        Row(
            modifier = Modifier.padding(spacingXSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = state.estimateLabel.asString(),
                style = fontBodySmall(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (state.showCustomQuote) {
                // The weighted spacer takes the row's leftover width, pushing the call-to-action
                // to the trailing edge of the surface.
                Spacer(Modifier.weight(1f))
                SeeRatesText(state, uiHandler, onIconTapped, bpFontBodySmallBold())
            }
        }
    }
}

/**
 * Refinance entry point. It mirrors the purchase version, but the icon callback also reports
 * onRefiDisclaimerIconClick to the handler before showing the dialog, and the dialog's link click
 * goes to onRefiDisclaimerClick.
 */
@Composable
fun ListingInfoRefiEstimateRow(
    state: ListingInfoRefiEstimateRowState,
    uiHandler: ListingInfoRefiEstimateRowUiHandler
) {
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        RocketDisclaimerDialog(
            uiHandler = object : RocketDisclaimerDialogUiHandler {
                override fun onAfbaLinkClicked() { uiHandler.onRefiDisclaimerClick() }
                override fun onRocketDisclaimerConfirmClicked() { showDialog = false }
                override fun onRocketDisclaimerDismissed() { showDialog = false }
            }
        )
    }

    // Keyed on uiHandler so that a new handler yields a new lambda; without the key, icon taps
    // would keep calling the first handler passed in.
    val onIconClick: () -> Unit = remember(uiHandler) {
        {
            uiHandler.onRefiDisclaimerIconClick()
            showDialog = true
        }
    }
    RefiEstimateRowBannerContent(state, uiHandler, onIconClick)
}

@Composable
private fun RefiEstimateRowBannerContent(
    state: ListingInfoRefiEstimateRowState,
    handler: ListingInfoRefiEstimateRowUiHandler,
    onClick: () -> Unit
) {
    // Same fit test as the purchase banner, except the call-to-action width also includes an em
    // dash separator, and neither measured copy is placed.
    SubcomposeLayout { constraints ->
        val estimatePlaceable =
            subcompose("refiEstimateText") {
                Text(
                    text = state.estimateLabel.asString(),
                    maxLines = 1,
                    style = fontBodySmall()
                )
            }.first().measure(constraints)
        // Both the dash and the call-to-action row are measured only when the quote is shown;
        // otherwise the call-to-action adds zero width.
        val ctaTextSize = if (state.showCustomQuote) {
            subcompose("refiSeparator") { Text("—", maxLines = 1, style = fontBodySmall()) }
                .first().measure(constraints).width +
                subcompose("refiCtaText") { RefiSeeRatesText(state, handler, {}) }
                    .first()
                    .measure(constraints)
                    .width
        } else {
            0
        }
        // Example: estimate 170 px, dash 12 px, call-to-action 110 px, gap 10 gives 302, so a 300
        // px max width falls back to the stacked layout.
        val textSeparatorSize = if (state.showCustomQuote) 10 else 0
        if (estimatePlaceable.width + ctaTextSize + textSeparatorSize <= constraints.maxWidth) {
            val boxedRowPlaceable =
                subcompose("refiSideBySide") { RefiEstimateRowBannerSideBySide(state, handler, onClick) }
                    .first()
                    .measure(constraints)
            layout(boxedRowPlaceable.width, boxedRowPlaceable.height) {
                boxedRowPlaceable.place(0, 0)
            }
        } else {
            val stackedPlaceable =
                subcompose("refiStacked") { RefiEstimateRowBannerStack(state, handler, onClick) }
                    .first()
                    .measure(constraints)
            layout(stackedPlaceable.width, stackedPlaceable.height) {
                stackedPlaceable.place(0, 0)
            }
        }
    }
}

/**
 * Single-row refinance form: the estimate, a dash and the call-to-action sit next to each other
 * with no spacer, so the call-to-action follows the text directly instead of aligning to the end.
 */
@Composable
internal fun RefiEstimateRowBannerSideBySide(
    state: ListingInfoRefiEstimateRowState,
    uiHandler: ListingInfoRefiEstimateRowUiHandler,
    onIconTapped: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(borderRadius75),
        color = colorTheme.colorSurfaceInfo,
        contentColor = colorTheme.colorTextInfo
    ) {
        Row(
            modifier = Modifier.padding(spacingXSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = state.estimateLabel.asString(),
                style = fontBodySmall(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (state.showCustomQuote) {
                // The dash is drawn only with the call-to-action, matching the width that was
                // counted during measurement.
                Text("—", maxLines = 1, style = fontBodySmall())
                RefiSeeRatesText(state, uiHandler, onIconTapped)
            }
        }
    }
}

/**
 * Stacked refinance form; unlike the purchase stack, the estimate here only ellipsizes and does
 * not shrink its font.
 */
@Composable
internal fun RefiEstimateRowBannerStack(
    state: ListingInfoRefiEstimateRowState,
    handler: ListingInfoRefiEstimateRowUiHandler,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = RoundedCornerShape(borderRadius75),
            color = colorTheme.colorSurfaceInfo,
            contentColor = colorTheme.colorTextInfo
        ) {
            Text(
                modifier = Modifier.padding(spacingXSmall),
                text = state.estimateLabel.asString(),
                style = fontBodySmall(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        if (state.showCustomQuote) {
            Spacer(Modifier.height(spacingXSmall))
            RefiSeeRatesText(state, handler, onClick)
        }
    }
}

/**
 * Refinance call-to-action row: the text calls handler.onRefiCtaClick(), and the icon runs
 * onClick, which the entry point uses to report the icon tap and open the dialog.
 */
@Composable
private fun RefiSeeRatesText(
    state: ListingInfoRefiEstimateRowState,
    handler: ListingInfoRefiEstimateRowUiHandler,
    onClick: () -> Unit
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        BasicText(
            modifier = Modifier.clickable { handler.onRefiCtaClick() },
            text = state.ctaText.asString(),
            style = bpFontBodySmallBold().copy(color = colorTheme.colorTextAction),
            maxLines = 1
        )
        Icon(
            painter = painterResource(R.drawable.ic_info_redesign),
            contentDescription = null,
            modifier = Modifier
                .padding(start = spacingXxSmall)
                .size(10.dp)
                .align(Alignment.CenterVertically)
                .testTag("ClimateFactorOverviewInfoIconTestTag")
                .clickable(onClick = onClick),
            tint = colorTheme.colorIconSecondary
        )
    }
}

/**
 * Preview of the purchase banner; the empty handler objects compile only because every member of
 * the handler interface has a default body.
 */
@Preview
@Composable
private fun ListingInfoEstimateRowBannerPreview() {
    PreviewBPRedfinThemeWithSurface {
        BoxWithConstraints {
            // Unlike the runtime measure-based choice, the preview switches at a fixed 200.dp, so
            // it can disagree with what the real row would pick at widths near that value.
            when {
                // If not enough space for boxed estimate with quote to the right
                maxWidth < 200.dp -> {
                    EstimateRowBannerStack(
                        state,
                        handler = object : ListingInfoEstimateRowUiHandler {}, onClick = {}
                    )
                }
                else -> {
                    EstimateRowBannerSideBySide(
                        state,
                        object : ListingInfoEstimateRowUiHandler {}, onIconTapped = {}
                    )
                }
            }
        }
    }
}

/**
 * Preview of the refinance banner, using the same fixed 200.dp split between stacked and
 * single-row layouts.
 */
@Preview
@Composable
private fun ListingInfoRefiEstimateRowBannerPreview() {
    PreviewBPRedfinThemeWithSurface {
        BoxWithConstraints {
            when {
                maxWidth < 200.dp -> {
                    RefiEstimateRowBannerStack(
                        state = refiState,
                        handler = object : ListingInfoRefiEstimateRowUiHandler {},
                        onClick = {}
                    )
                }

                else -> {
                    RefiEstimateRowBannerSideBySide(
                        state = refiState,
                        uiHandler = object : ListingInfoRefiEstimateRowUiHandler {},
                        onIconTapped = {}
                    )
                }
            }
        }
    }
}
