/*
 * Renders the listing page's sticky footer of call-to-action buttons from an LDPStickyFooterState
 * and sends taps back through an LDPStickyFooterUiHandler. LDPStickyFooterUI collects the state
 * from a Hilt view model and passes both to LDPStickyFooterContent, which picks a floating or
 * docked container; LDPStickyFooter then picks a layout by state type. The single-primary layout
 * is a Row with an optional icon button and one of three primary button styles. The two-button
 * layout uses a SubcomposeLayout that measures both buttons at half width and stacks them at full
 * width when their heights differ. Each click passes the button's ButtonFlow and the hosting page
 * to the handler.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

import com.garraro.android.uikit.compose.preview.ExcludeFromCoverage
import com.garraro.android.uikit.compose.preview.BPPreviewScreenshot
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.domain.tourCheckout.ButtonFlow
import com.garraro.android.core.domain.tourCheckout.ButtonHostingPage
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithSurface
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing1400
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.borderRadius100Percent
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.blueprintFontFamily
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPPrimaryOutlineButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineIconButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import kotlin.math.abs
import kotlin.math.max
import kotlin.ranges.coerceAtLeast
import com.garraro.android.core.R

/**
 * Entry point that reads state from the view model and passes the same view model as the UI
 * handler, so clicks and impressions go back to it; the cast succeeds only if the view model's
 * runtime type implements LDPStickyFooterUiHandler.
 */
@ExcludeFromCoverage
@Composable
fun LDPStickyFooterUI(
    modifier: Modifier = Modifier,
    model: LDPStickyFooterViewModel = hiltViewModel(),
    showSecondaryButton: Boolean = true,
    page: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE,
) {
    // collectAsState recomposes this function each time the state flow emits, so the footer always
    // shows the latest state value.
    val state by model.state.collectAsState()
    LDPStickyFooterContent(
        modifier = modifier,
        state = state,
        handler = model as LDPStickyFooterUiHandler,
        showSecondaryButton = showSecondaryButton,
        page = page,
    )
}

/**
 * Chooses between a floating footer drawn over page content and a docked footer with an opaque
 * background and a top divider, based on state.isFloatingStickyFooter.
 */
@Composable
internal fun LDPStickyFooterContent(
    state: LDPStickyFooterState,
    modifier: Modifier = Modifier,
    handler: LDPStickyFooterUiHandler,
    showSecondaryButton: Boolean = true,
    page: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE,
) {
    // True only when the window reports a bottom inset for tappable system UI greater than zero;
    // the density only converts that inset to pixels, so all that matters is whether it is
    // positive.
    val hasGesture = WindowInsets.tappableElement.getBottom(LocalDensity.current) > 0
    // Floating mode has no divider. navigationBarsPadding comes after the background on this
    // Column, so whatever background is chosen also extends under the navigation bar while the
    // buttons are lifted above it.
    if (state.isFloatingStickyFooter) {
        Column(
            modifier = (
                if (hasGesture) {
                    // When hasGesture is true the caller's modifier is used as it is, so no
                    // background is drawn behind the buttons.
                    modifier
                } else {
                    // Fades from fully transparent at the top, through 30 percent alpha, to the
                    // opaque primary background at the bottom, so page content stays visible
                    // behind the upper part of the footer.
                    modifier.background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                colorTheme.colorBackgroundPrimary.copy(alpha = 0f),
                                colorTheme.colorBackgroundPrimary.copy(alpha = 0.3f),
                                colorTheme.colorBackgroundPrimary,
                            ),
                        ),
                    )
                }
            )
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LDPStickyFooter(
                modifier = Modifier.padding(spacingSmall),
                state = state,
                uiHandler = handler,
                showSecondaryButton = showSecondaryButton,
                page = page,
            )
        }
    } else {
        // Docked mode paints an opaque background on the whole column and applies the navigation
        // bar padding to the footer inside it, so the background covers the area behind the
        // navigation bar while only the buttons are pushed above it.
        Column(
            modifier = modifier.background(colorTheme.colorBackgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 1 dp divider marks the top edge of the docked footer; the floating branch draws
            // none.
            HorizontalDivider(
                thickness = 1.dp,
                color = colorTheme.colorBorderDivider,
            )
            LDPStickyFooter(
                modifier = Modifier
                    .padding(spacingSmall)
                    .navigationBarsPadding(),
                state = state,
                uiHandler = handler,
                showSecondaryButton = showSecondaryButton,
                page = page,
            )
        }
    }
}

/**
 * Picks a layout by state type; Hide composes nothing here, and showSecondaryButton only affects
 * the single-primary state.
 */
@ExcludeFromCoverage
@Composable
fun LDPStickyFooter(
    modifier: Modifier = Modifier,
    state: LDPStickyFooterState,
    uiHandler: LDPStickyFooterUiHandler,
    showSecondaryButton: Boolean = true,
    page: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE,
) {
    when (state) {
        is LDPStickyFooterState.ShowPrimaryButton -> LDPStickyFooterShowPrimaryButton(
            modifier = modifier,
            button = state,
            handler = uiHandler,
            showSecondaryButton = showSecondaryButton,
            page = page,
        )
        is LDPStickyFooterState.ShowPrimaryAndSecondaryButtons -> {
            // This branch always shows both buttons because showSecondaryButton is not passed on,
            // and both are MainButtonState text buttons rather than an icon.
            LDPStickyFooterShowPrimaryAndSecondaryButtons(
                modifier,
                state.primaryButton,
                state.secondaryButton,
                uiHandler,
                page = page,
            )
        }
        is LDPStickyFooterState.Hide -> {}
    }
}

// This function encapsulates the main call-to-action button for the sticky footer.
@Composable
private fun LDPStickyFooterShowPrimaryButton(
    modifier: Modifier = Modifier,
    button: LDPStickyFooterState.ShowPrimaryButton,
    handler: LDPStickyFooterUiHandler,
    showSecondaryButton: Boolean = true,
    page: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE,
) {
    // onFirstAppear reports an impression to the handler when this row first appears; only this
    // single-primary layout reports impressions, and the two-button layout does not.
    Row(
        modifier = modifier
            .onFirstAppear(onVisible = handler::onImpression)
            .testTag(tag = TEST_TAG_LDP_STICKY_FOOTER_BUTTON_CONTAINER)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The secondary button is displayed if it exists and the caller allows it.
        if (button.secondaryButton != null && showSecondaryButton) {
            // Tapping sends the secondary button's own flow to onSecondaryClick; when
            // iconContentDescription is null, the content description falls back to an empty
            // string.
            BPSecondaryOutlineIconButton(
                onClick = { handler.onSecondaryClick(button.secondaryButton.flow, page) },
                size = size1300,
                iconResId = button.secondaryButton.iconResId,
                iconContentDescription = button.secondaryButton.iconContentDescription?.let { stringResource(id = it) } ?: "",
            )
        }
        // Branch order matters: a subtitle takes precedence over isPrimaryCta, so a primary with a
        // subtitle always renders as the custom filled TextButton whatever that flag says.
        if (button.primaryButton.subtitle != null) {
            LDPStickyFooterPrimaryButtonWithSubtitle(
                primaryButton = button.primaryButton,
                handler = handler,
                page = page,
            )
        } else if (button.primaryButton.isPrimaryCta) {
            // Filled style at the fixed height size1300, the same size passed to the icon button,
            // so both sit at equal height in the row; while loading, it is disabled and shows the
            // button's loading state.
            BPPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(size1300),
                text = stringResource(id = button.primaryButton.title),
                style = bpButtonTextStyle().copy(fontSize = fontSize300),
                onClick = { handler.onPrimaryClick(button.primaryButton.flow, page) },
                enabled = !button.primaryButton.isLoading,
                isLoading = button.primaryButton.isLoading,
                isPill = button.primaryButton.showRoundedButton,
            )
        } else {
            // Outline style with its height capped at spacing1400 rather than fixed; while loading
            // it is only disabled, since no isLoading is passed.
            BPPrimaryOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = spacing1400),
                text = stringResource(id = button.primaryButton.title),
                onClick = { handler.onPrimaryClick(button.primaryButton.flow, page) },
                enabled = !button.primaryButton.isLoading,
                isPill = button.primaryButton.showRoundedButton,
            )
        }
    }
}

/**
 * Shows two text buttons either side by side at equal height or stacked at full width. The first
 * measure pass composes both at half width only to compare their heights, and that result decides
 * which extra slots are composed and placed.
 */
@Composable
private fun LDPStickyFooterShowPrimaryAndSecondaryButtons(
    modifier: Modifier = Modifier,
    primaryButton: MainButtonState,
    secondaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE,
) {
    // Keyed on all inputs, so the measure lambda that captures them is rebuilt whenever a button
    // state, the handler or the page changes, and stale values are not composed.
    val measurePolicy: SubcomposeMeasureScope.(Constraints) -> MeasureResult =
        remember(primaryButton, secondaryButton, handler, page) {
            { constraints ->
                val maxWidth = constraints.maxWidth
                val spacingPx = spacingXSmall.roundToPx()
                // Example: a maxWidth of 1000 px and 16 px spacing give (1000 - 16) / 2 = 492 px
                // per button, so the primary starts at 492 + 16 = 508 and ends at 1000. Integer
                // division drops an odd remainder, and coerceAtLeast keeps the width from going
                // negative when maxWidth is smaller than the spacing.
                val buttonWidth = (maxWidth - spacingPx).coerceAtLeast(0) / 2
                // Clearing the minimums stops a parent's minimum width or height from forcing a
                // button larger. maxWidth becomes the half width, and the parent's maxHeight is
                // kept.
                val constrainedConstraints = constraints.copy(
                    minWidth = 0,
                    maxWidth = buttonWidth,
                    minHeight = 0,
                )
                // Each slot id is distinct within one measure pass, and first() takes the root the
                // slot emits. This half-width secondary is measured only for the height check and
                // is never placed.
                val secondaryPlaceable = subcompose(slotId = "secondary") {
                    HalfWidthSecondaryButton(
                        scope = this,
                        buttonWidth = buttonWidth,
                        secondaryButton = secondaryButton,
                        handler = handler,
                        page = page,
                    )
                }
                    .first()
                    .measure(constrainedConstraints)
                val primaryPlaceable = subcompose(slotId = "primary") {
                    HalfWidthPrimaryButton(
                        scope = this,
                        buttonWidth = buttonWidth,
                        primaryButton = primaryButton,
                        handler = handler,
                        page = page,
                    )
                }
                    .first()
                    .measure(constrainedConstraints)
                // Example: a primary of 120 px and a secondary of 170 px differ by 50, which is
                // more than the 5 px tolerance, so the buttons are stacked; 120 and 124 differ by
                // 4, so they stay side by side.
                if (abs(secondaryPlaceable.height - primaryPlaceable.height) > 5) { // Buttons of unequal height are stacked at full width
                    // Only the minimums are cleared, so each full-width button can take the
                    // parent's whole maxWidth and maxHeight.
                    val unconstrainedConstraints = constraints.copy(
                        minWidth = 0,
                        minHeight = 0,
                    )
                    val fullWidthPrimaryPlaceable = subcompose("primary-full") {
                        FullWidthPrimaryButton(
                            primaryButton = primaryButton,
                            handler = handler,
                            page = page,
                        )
                    }
                        .first()
                        .measure(unconstrainedConstraints)
                    val fullWidthSecondaryPlaceable = subcompose("secondary-full") {
                        FullWidthSecondaryButton(
                            secondaryButton = secondaryButton,
                            handler = handler,
                            page = page,
                        )
                    }
                        .first()
                        .measure(unconstrainedConstraints)
                    // The primary goes on top and the secondary below after one spacing gap, so
                    // the height is their sum plus spacingPx; for example, 120 + 16 + 170 = 306
                    // px.
                    layout(
                        width = constraints.maxWidth,
                        height = fullWidthPrimaryPlaceable.height + spacingPx + fullWidthSecondaryPlaceable.height,
                    ) {
                        fullWidthPrimaryPlaceable.place(x = 0, y = 0)
                        fullWidthSecondaryPlaceable.place(x = 0, y = fullWidthPrimaryPlaceable.height + spacingPx)
                    }
                } else {
                    // The secondary is composed again in a new slot with its height fixed to the
                    // primary's measured height, so both buttons match; the earlier half-width
                    // secondary measurement is discarded.
                    val secondaryPlaceableWithPrimaryHeight = subcompose(slotId = "secondary-with-primary-height") {
                        HalfWidthSecondaryButtonWithHeight(
                            scope = this,
                            buttonWidth = buttonWidth,
                            maxHeight = primaryPlaceable,
                            secondaryButton = secondaryButton,
                            handler = handler,
                            page = page,
                        )
                    }
                        .first()
                        .measure(constrainedConstraints)
                    // The row height is the larger of the two heights, so neither button is
                    // clipped if the constraints clamp the secondary's fixed height.
                    layout(
                        width = constraints.maxWidth,
                        height = max(secondaryPlaceableWithPrimaryHeight.height, primaryPlaceable.height),
                    ) {
                        secondaryPlaceableWithPrimaryHeight.place(x = 0, y = 0)
                        // The secondary sits on the left at x = 0, and the primary sits on the
                        // right after the button width plus the spacing gap.
                        primaryPlaceable.place(x = buttonWidth + spacingPx, y = 0)
                    }
                }
            }
        }
    // fillMaxWidth makes maxWidth the full available width, which the measure policy splits in
    // half.
    SubcomposeLayout(
        modifier = modifier
            .fillMaxWidth()
            .testTag(tag = TEST_TAG_LDP_STICKY_FOOTER_BUTTON_CONTAINER),
        measurePolicy = measurePolicy,
    )
}

/**
 * Full-width outline button used in the stacked layout; it is disabled while loading but shows no
 * loading indicator.
 */
@Suppress("SubcomposeComposableCall")
@Composable
private fun FullWidthSecondaryButton(
    secondaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage,
) {
    BPPrimaryOutlineButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = secondaryButton.title),
        onClick = { handler.onSecondaryClick(secondaryButton.flow, page) },
        enabled = !secondaryButton.isLoading,
        isPill = secondaryButton.showRoundedButton,
    )
}

/**
 * Full-width filled button for the stacked layout; unlike the half-width primary, it keeps the
 * default button text size and has no height cap.
 */
@Suppress("SubcomposeComposableCall")
@Composable
private fun FullWidthPrimaryButton(
    primaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage,
) {
    BPPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = primaryButton.title),
        onClick = { handler.onPrimaryClick(primaryButton.flow, page) },
        enabled = !primaryButton.isLoading,
        isLoading = primaryButton.isLoading,
        isPill = primaryButton.showRoundedButton,
    )
}

/**
 * Converts the pixel width and the primary's pixel height back to dp with the measure scope's
 * density, so the button lands on the same pixel sizes. The Placeable passed as maxHeight is read
 * only for its height, which becomes an exact height rather than a limit.
 */
@Suppress("SubcomposeComposableCall")
@Composable
private fun HalfWidthSecondaryButtonWithHeight(
    scope: SubcomposeMeasureScope,
    buttonWidth: Int,
    maxHeight: androidx.compose.ui.layout.Placeable,
    secondaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage,
) {
    BPPrimaryOutlineButton(
        modifier = Modifier
            .width(with(scope) { buttonWidth.toDp() })
            .height(with(scope) { maxHeight.height.toDp() }),
        text = stringResource(id = secondaryButton.title),
        onClick = { handler.onSecondaryClick(secondaryButton.flow, page) },
        enabled = !secondaryButton.isLoading,
        isPill = secondaryButton.showRoundedButton,
    )
}

/**
 * Half-width filled button with the larger fontSize300 text. requiredHeightIn ignores incoming
 * height constraints and caps the button at spacing1400, so its measured height never exceeds that
 * cap.
 */
@Suppress("SubcomposeComposableCall")
@Composable
private fun HalfWidthPrimaryButton(
    scope: SubcomposeMeasureScope,
    buttonWidth: Int,
    primaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage,
) {
    BPPrimaryButton(
        modifier = Modifier
            .width(with(scope) { buttonWidth.toDp() })
            .requiredHeightIn(max = spacing1400),
        text = stringResource(id = primaryButton.title),
        style = bpButtonTextStyle().copy(fontSize = fontSize300),
        onClick = { handler.onPrimaryClick(primaryButton.flow, page) },
        enabled = !primaryButton.isLoading,
        isLoading = primaryButton.isLoading,
        isPill = primaryButton.showRoundedButton,
    )
}

/**
 * Only the width is fixed here, so the height follows the content; this is the measurement
 * compared against the primary's height to choose between side by side and stacked.
 */
@Suppress("SubcomposeComposableCall")
@Composable
private fun HalfWidthSecondaryButton(
    scope: SubcomposeMeasureScope,
    buttonWidth: Int,
    secondaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage,
) {
    BPPrimaryOutlineButton(
        modifier = Modifier.width(with(scope) { buttonWidth.toDp() }),
        text = stringResource(id = secondaryButton.title),
        onClick = { handler.onSecondaryClick(secondaryButton.flow, page) },
        enabled = !secondaryButton.isLoading,
        isPill = secondaryButton.showRoundedButton,
    )
}

/**
 * Custom filled button that shows a title with a subtitle beneath it. The button itself is never
 * disabled; while loading, the click lambda ignores taps, the container fades to 70 percent alpha,
 * the texts are blanked and a spinner is overlaid in the center.
 */
@Composable
private fun LDPStickyFooterPrimaryButtonWithSubtitle(
    modifier: Modifier = Modifier,
    primaryButton: MainButtonState,
    handler: LDPStickyFooterUiHandler,
    page: ButtonHostingPage = ButtonHostingPage.DETAILS_PAGE,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        TextButton(
            onClick = { if (!primaryButton.isLoading) handler.onPrimaryClick(primaryButton.flow, page) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = TEST_TAG_LDP_STICKY_FOOTER_BUTTON_CONTAINER),
            shape = if (primaryButton.showRoundedButton) {
                // Pill corners when showRoundedButton is set, otherwise a small fixed radius,
                // mirroring the isPill choice made for the other button styles.
                RoundedCornerShape(borderRadius100Percent)
            } else {
                RoundedCornerShape(borderRadius75)
            },
            colors = ButtonDefaults.textButtonColors(
                containerColor = colorTheme.colorUiBrand
                    .copy(alpha = if (primaryButton.isLoading) 0.7f else 1f),
                contentColor = colorTheme.colorTextStaticLight,
                disabledContentColor = colorTheme.colorUiBrand.copy(alpha = 0.7f),
            ),
            contentPadding = PaddingValues(horizontal = spacingMedium, vertical = spacingXSmall),
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Blank while loading, so only the spinner drawn over the button is visible; the
                // Text stays composed rather than being removed.
                Text(
                    text = if (!primaryButton.isLoading) stringResource(primaryButton.title) else "",
                    style = bpButtonTextStyle().copy(color = colorTheme.colorTextStaticLight),
                )
                Spacer(Modifier.height(spacing100))
                // The subtitle line appears only when subtitle is non-null, which always holds on
                // the path from LDPStickyFooterShowPrimaryButton, since that branch is chosen by
                // subtitle != null.
                primaryButton.subtitle?.let { subtitle ->
                    Text(
                        text = if (!primaryButton.isLoading) subtitle else "",
                        style = bpButtonTextStyle().copy(
                            color = colorTheme.colorTextStaticLight,
                            fontSize = fontSize100,
                            fontWeight = FontWeight.W400,
                            fontFamily = blueprintFontFamily,
                        ),
                    )
                }
            }
        }

        // The spinner is drawn after the TextButton in the outer Box, so it sits centered on top
        // of it; the modifier parameter applies only to this spinner box, not to the button.
        if (primaryButton.isLoading) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size700),
                    color = colorTheme.colorUiStaticLight,
                )
            }
        }
    }
}

/**
 * Each preview wraps LDPStickyFooterContent in the preview theme with a handler whose callbacks do
 * nothing, so only the state differs between them.
 */
@ExcludeFromCoverage
@BPPreviewScreenshot
@Composable
private fun PreviewLDPStickyFooterShowPrimaryButtonTitle() {
    PreviewBPRedfinThemeWithSurface {
        LDPStickyFooterContent(
            state = LDPStickyFooterState.ShowPrimaryButton(
                primaryButton = MainButtonState(
                    title = R.string.contact_title,
                    flow = ButtonFlow.AskQuestion(askAnAgentResult = AskAnAgentResult()),
                ),
                secondaryButton = null,
            ),
            handler = object : LDPStickyFooterUiHandler {
                override fun onPrimaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onSecondaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onImpression() {}
            },
        )
    }
}

@ExcludeFromCoverage
@BPPreviewScreenshot
@Composable
private fun PreviewLDPStickyFooterShowPrimaryButtonTitleRounded() {
    // Same single-primary state with showRoundedButton set, drawn on a blue surface.
    PreviewBPRedfinThemeWithSurface(color = Color.Blue) {
        LDPStickyFooterContent(
            state = LDPStickyFooterState.ShowPrimaryButton(
                primaryButton = MainButtonState(
                    title = R.string.contact_title,
                    flow = ButtonFlow.AskQuestion(askAnAgentResult = AskAnAgentResult()),
                    showRoundedButton = true,
                ),
                secondaryButton = null,
            ),
            handler = object : LDPStickyFooterUiHandler {
                override fun onPrimaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onSecondaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onImpression() {}
            },
        )
    }
}

/**
 * A subtitle plus an icon secondary exercises both the icon button and the subtitle branch, which
 * takes precedence over isPrimaryCta.
 */
@ExcludeFromCoverage
@BPPreviewScreenshot
@Composable
private fun PreviewLDPStickyFooterShowPrimaryButtonTitleSubtitleSecondaryButton() {
    PreviewBPRedfinThemeWithSurface {
        LDPStickyFooterContent(
            state = LDPStickyFooterState.ShowPrimaryButton(
                primaryButton = MainButtonState(
                    title = R.string.contact_agent,
                    subtitle = "Get a 1:1 consultation",
                    flow = ButtonFlow.AskQuestion(askAnAgentResult = AskAnAgentResult()),
                ),
                secondaryButton = ComplementaryButtonState(
                    iconResId = R.drawable.tour_checkout_icon,
                    iconContentDescription = R.string.ldp_sticky_footer_request_to_tour,
                    flow = ButtonFlow.BrokerageTourCheckout,
                ),
            ),
            handler = object : LDPStickyFooterUiHandler {
                override fun onPrimaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onSecondaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onImpression() {}
            },
        )
    }
}

@ExcludeFromCoverage
@BPPreviewScreenshot
@Composable
private fun PreviewLDPStickyFooterShowPrimaryButtonTitleSubtitleAlone() {
    PreviewBPRedfinThemeWithSurface {
        LDPStickyFooterContent(
            state = LDPStickyFooterState.ShowPrimaryButton(
                primaryButton = MainButtonState(
                    title = R.string.contact_agent,
                    subtitle = "Get a 1:1 consultation",
                    flow = ButtonFlow.AskQuestion(askAnAgentResult = AskAnAgentResult()),
                ),
                secondaryButton = null,
            ),
            handler = object : LDPStickyFooterUiHandler {
                override fun onPrimaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onSecondaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onImpression() {}
            },
        )
    }
}

/**
 * isPrimaryCta = false with no subtitle selects the outline primary style.
 */
@ExcludeFromCoverage
@BPPreviewScreenshot
@Composable
private fun PreviewLDPStickyFooterShowPrimaryButtonAsSecondaryButton() {
    PreviewBPRedfinThemeWithSurface {
        LDPStickyFooterContent(
            state = LDPStickyFooterState.ShowPrimaryButton(
                primaryButton = MainButtonState(
                    title = R.string.contact_agent,
                    flow = ButtonFlow.AskQuestion(askAnAgentResult = AskAnAgentResult()),
                    isPrimaryCta = false,
                ),
                secondaryButton = null,
            ),
            handler = object : LDPStickyFooterUiHandler {
                override fun onPrimaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onSecondaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onImpression() {}
            },
        )
    }
}

/**
 * The two-button state goes through the SubcomposeLayout path and its height comparison.
 */
@ExcludeFromCoverage
@BPPreviewScreenshot
@Composable
private fun PreviewLDPStickyFooterMortgage() {
    PreviewBPRedfinThemeWithSurface {
        LDPStickyFooterContent(
            state = LDPStickyFooterState.ShowPrimaryAndSecondaryButtons(
                primaryButton = MainButtonState(
                    title = R.string.ldp_sticky_footer_primary_button_mortgage,
                    flow = ButtonFlow.GetPreApproved,
                ),
                secondaryButton = MainButtonState(
                    title = R.string.ldp_sticky_footer_request_to_see_cma,
                    flow = ButtonFlow.BrokerageSellerConsultation,
                ),
            ),
            handler = object : LDPStickyFooterUiHandler {
                override fun onPrimaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onSecondaryClick(flow: ButtonFlow, hostingPage: ButtonHostingPage) {}
                override fun onImpression() {}
            },
        )
    }
}

/**
 * Holds the same string as TEST_TAG_LDP_STICKY_FOOTER_BUTTON_CONTAINER, so a lookup by either tag
 * finds the same nodes; in the subtitle case, that tag is on both the row and the TextButton
 * inside it.
 */
internal const val TEST_TAG_LDP_STICKY_FOOTER_REQUEST_TOUR = "LDPStickyFooterButtonContainer"
internal const val TEST_TAG_LDP_STICKY_FOOTER_LOADING = "LDPStickyFooterLoading"
internal const val TEST_TAG_LDP_STICKY_FOOTER_BUTTON_CONTAINER = "LDPStickyFooterButtonContainer"
