/*
 * Builds full-screen Compose layouts with a back arrow at the top, caller content filling the
 * remaining height, and a footer that shows either a primary action button or a loading spinner,
 * plus an optional modal bottom sheet. The legacy and Blueprint layouts share the same back-press
 * logic and differ in background color, footer style and the text styles of their header helpers.
 * FooterConfig drives each footer: showLoading picks the spinner over the button, bottomButtonId
 * is the button's string resource and bottomButtonEnabled gates clicks and color. While the sheet
 * is showing, back hides it and reports dismissal; otherwise the first back press is caught to
 * call onSheetHidden and then passed on to the next handler.
 */
package com.garraro.android.uikit.compose.component

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R as UiKitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.rdpCtaMessageButtonTextStyle
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.coroutines.launch

/**
 * Used as a header in Blueprint [BPBottomRedButtonLayout]s.
 */
@Composable
fun BPBottomRedButtonLayoutHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The caller's modifier goes straight onto the Text, so padding or test tags set by the caller
    // apply to the header itself.
    Text(
        text = text,
        modifier = modifier,
        style = bpFontHeadlineSmall()
    )
}

/**
 * Used as a header in legacy [BottomRedButtonLayout]s.
 */
@Composable
fun BottomRedButtonLayoutHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        style = bpRedfinTypography().headlineSmall
    )
}

/**
 * Used as a subheader in legacy [BottomRedButtonLayout]s.
 */
@Composable
fun BottomRedButtonLayoutSubHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Uses the legacy palette's secondary grey so the subheader reads below the legacy header.
    Text(
        text = text,
        modifier = modifier,
        color = colorThemeNonBPinBP.color600,
        style = bpRedfinTypography().bodyMedium
    )
}

/**
 * Used as a subheader in Blueprint [BPBottomRedButtonLayout]s.
 */
@Composable
fun BPBottomRedButtonLayoutSubHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Uses the Blueprint theme's secondary text color, so it follows the active light or dark
    // theme.
    Text(
        text = text,
        modifier = modifier,
        color = colorTheme.colorTextSecondary,
        style = fontBodySmall()
    )
}

/**
 * The bottom sheet can optionally be hidden by changing [showSheet] to false, which neither
 * composes it nor enables its back handler.
 *
 * [sheetContent] is optional since the bottom sheet may not always be required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomRedButtonLayout(
    footerConfig: FooterConfig,
    showSheet: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
    sheetContent: @Composable () -> Unit = {},
    footerContent: @Composable ColumnScope.() -> Unit = {},
    onBottomButtonClick: () -> Unit,
    onDismiss: () -> Unit = {},
    onSheetHidden: () -> Unit = {},
) {
    // The scope is tied to this composable and runs the sheet's hide animation from inside a back
    // callback, which is not itself a coroutine.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Starts true so the first back press without a sheet is caught by the first handler below;
    // only the sheet handler sets it back to true.
    var showSheetState by remember { mutableStateOf(true) }
    // Composed only while showSheetState is false, so the effect's key is always false and it runs
    // once each time this branch is entered. By then the first handler is disabled, so the back
    // press re-sent here goes to whatever handler sits below this layout.
    if (!showSheetState) {
        LaunchedEffect(showSheetState) {
            backDispatcher?.onBackPressed()
        }
    }
    // Takes the first back press when no sheet is shown. It disables itself and calls
    // onSheetHidden, and the resulting recomposition re-sends the press. Example: pressing back
    // with showSheet false calls onSheetHidden once, then leaves through the next handler.
    BackHandler(enabled = showSheetState) {
        showSheetState = false
        onSheetHidden()
    }
    // Declared after the first handler, so it wins while showSheet is true, because
    // OnBackPressedDispatcher calls the most recently added enabled callback.
    BackHandler(enabled = (showSheet)) {
        // hide() suspends for the closing animation. The callbacks below therefore fire at once,
        // without waiting for the sheet to finish closing.
        scope.launch {
            sheetState.hide()
        }
        // Re-arms the first handler, so the next back press after the sheet closes goes through
        // the catch-then-re-send path again.
        showSheetState = true
        // The sheet leaves composition only when the caller turns showSheet false. This call and
        // onDismissRequest below are the layout's only signals for that.
        onDismiss()
        onSheetHidden()
    }

    // Bottom arrangement plus the weighted inner column pins the footer to the bottom edge
    // whatever the content's height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the footer does not use, so long content is
        // clipped here rather than pushing the footer off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // Goes through the dispatcher rather than calling a callback directly, so tapping the
            // arrow runs the same handlers as a system back press.
            BPBackButton(
                onClick = { backDispatcher?.onBackPressed() }
            )
            Spacer(modifier = Modifier.size(10.dp))

            content()
        }

        Footer(
            footerConfig = footerConfig,
            onClick = onBottomButtonClick,
            content = footerContent
        )
    }

    // skipPartiallyExpanded on sheetState makes the sheet open straight to full height. A swipe or
    // scrim dismissal calls only onDismiss, not onSheetHidden.
    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = colorTheme.colorBackgroundPrimary
        ) {
            sheetContent()
        }
    }
}

/**
 * The bottom sheet can optionally be hidden by changing [showSheet] to false, which neither
 * composes it nor enables its back handler.
 *
 * [sheetContent] is optional since the bottom sheet may not always be required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BPBottomRedButtonLayout(
    footerConfig: FooterConfig,
    showSheet: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
    sheetContent: @Composable () -> Unit = {},
    footerContent: @Composable ColumnScope.() -> Unit = {},
    onBottomButtonClick: () -> Unit,
    onDismiss: () -> Unit = {},
    onSheetHidden: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Same state and back-press sequence as BottomRedButtonLayout; see the comments there.
    var showSheetState by remember { mutableStateOf(true) }
    if (!showSheetState) {
        LaunchedEffect(showSheetState) {
            backDispatcher?.onBackPressed()
        }
    }
    BackHandler(enabled = showSheetState) {
        showSheetState = false
        onSheetHidden()
    }
    BackHandler(enabled = (showSheet)) {
        scope.launch {
            sheetState.hide()
        }
        showSheetState = true
        onDismiss()
        onSheetHidden()
    }

    // Uses the surface color instead of the legacy background color. The sheet container below
    // matches it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            BPBackButton(
                onClick = { backDispatcher?.onBackPressed() }
            )
            Spacer(modifier = Modifier.size(10.dp))

            content()
        }

        // BPFooter draws a divider above itself and places footerContent under the button, unlike
        // the legacy Footer.
        BPFooter(
            footerConfig = footerConfig,
            onClick = onBottomButtonClick,
            content = footerContent
        )
    }

    if (showSheet) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = colorTheme.colorSurfacePrimary
        ) {
            sheetContent()
        }
    }
}

/**
 * Legacy footer: caller content first, then a full-width red bar or a spinner in its place.
 */
@Composable
private fun Footer(
    modifier: Modifier = Modifier,
    footerConfig: FooterConfig,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Footer content sits above the button, so extra text such as disclaimers appears between
        // the page and the action.
        content()

        if (footerConfig.showLoading) {
            LoadingFooter()
        } else {
            // The string resource is resolved here, so bottomButtonId must be a valid string id
            // even if the button is disabled.
            BottomButton(
                text = stringResource(footerConfig.bottomButtonId),
                enabled = footerConfig.bottomButtonEnabled,
                onClick = onClick
            )
        }
    }
}

/**
 * Blueprint footer: divider, then the primary button or spinner, then caller content.
 */
@Composable
private fun BPFooter(
    modifier: Modifier = Modifier,
    footerConfig: FooterConfig,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Emitted outside the inner Column, so the divider becomes a child of the caller's column,
    // just above the footer. The modifier parameter does not reach it.
    HorizontalDivider()
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (footerConfig.showLoading) {
            LoadingFooter()
        } else {
            // The padding comes first, so it acts as a margin around a button of fixed height
            // minIconTouchTargetSize that fills the remaining width.
            BPPrimaryButton(
                text = stringResource(footerConfig.bottomButtonId),
                onClick = onClick,
                style = rdpCtaMessageButtonTextStyle(),
                modifier = Modifier
                    .padding(spacing500)
                    .requiredHeight(minIconTouchTargetSize)
                    .fillMaxWidth(),
                enabled = footerConfig.bottomButtonEnabled
            )
        }

        // Placed after the button, so footer content renders below the action.
        content()
    }
}

/**
 * Back arrow with a padded touch area. Because clickable comes before padding, taps anywhere in
 * the 18dp vertical and spacing700 horizontal padding count, not just on the icon.
 */
@Composable
fun BPBackButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // contentDescription is null, so accessibility services announce no label for this icon. The
    // test tag is a fixed string that UI tests can look up.
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = null,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(
                start = spacing700,
                top = 18.dp,
                end = spacing700,
                bottom = 18.dp
            )
            .testTag("BottomRedButtonLayoutHeaderTestTags.BACK_BUTTON"),
        tint = colorTheme.colorIconPrimary,
    )
}

/**
 * Spinner shown in place of the action while FooterConfig.showLoading is true. It keeps the 14dp
 * vertical padding that BottomButton uses.
 */
@Composable
private fun LoadingFooter() {
    // The background is applied before the padding, so the colored area includes the padded space
    // around the spinner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorTheme.colorBackgroundPrimary)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center),
            color = colorTheme.colorUiBrand
        )
    }
}

/**
 * Legacy full-width action bar with centered white text.
 */
@Composable
private fun BottomButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // A disabled button keeps its size but switches to the disabled red, giving visual feedback to
    // match the disabled clickable below.
    val backgroundColor = if (enabled) colorThemeNonBPinBP.red else colorThemeNonBPinBP.disabledRed
    val textColor = colorThemeNonBPinBP.white
    // The background and clickable come before the padding, so the whole bar, padding included, is
    // colored and tappable. With enabled false, clickable ignores taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = bpRedfinTypography().bodySmall.copy(
                color = colorTheme.colorTextPrimary
            )
        )
    }
}

/**
 * Each preview is declared twice, once with system night mode, while the theme's darkTheme comes
 * from DarkModeProvider. Each annotation therefore renders once per value the provider supplies.
 */
@Preview(showBackground = true)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun SampleBottomRedButtonLayout(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // showSheet keeps its default of false, so this preview shows only the page and footer,
        // with no sheet composed.
        BottomRedButtonLayout(
            footerConfig = FooterConfig(
                showLoading = false,
                bottomButtonId = UiKitR.string.bottom_button_sample_text,
                bottomButtonEnabled = true
            ),
            content = {
                BottomRedButtonLayoutSubHeader(
                    text = stringResource(id = UiKitR.string.bottom_layout_leading_header)
                )
            },
            onBottomButtonClick = {}
        )
    }
}

/**
 * Same as the legacy preview but with showSheet true, so the modal sheet renders over the page.
 */
@Preview(showBackground = true)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun SampleBottomRedButtonLayoutWithSheet(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        BottomRedButtonLayout(
            footerConfig = FooterConfig(
                showLoading = false,
                bottomButtonId = UiKitR.string.bottom_button_sample_text,
                bottomButtonEnabled = true
            ),
            showSheet = true,
            content = {
                BottomRedButtonLayoutSubHeader(
                    modifier = Modifier.padding(bottom = spacing700),
                    text = stringResource(id = UiKitR.string.bottom_sheet_heading)
                )
            },
            sheetContent = {
                Text(
                    modifier = Modifier.padding(
                        start = spacing700,
                        bottom = spacing700,
                        end = spacing700
                    ),
                    text = stringResource(id = UiKitR.string.sample_text),
                    style = bpRedfinTypography().bodyMedium.copy(
                        color = colorTheme.colorTextPrimary
                    )
                )
            },
            onBottomButtonClick = {}
        )
    }
}

/**
 * Blueprint counterpart of the first preview, using the Blueprint subheader and footer.
 */
@Preview(showBackground = true)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun SampleBPBottomRedButtonLayout(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        BPBottomRedButtonLayout(
            footerConfig = FooterConfig(
                showLoading = false,
                bottomButtonId = UiKitR.string.bottom_button_sample_text,
                bottomButtonEnabled = true
            ),
            content = {
                BPBottomRedButtonLayoutSubHeader(
                    text = stringResource(id = UiKitR.string.bottom_layout_leading_header)
                )
            },
            onBottomButtonClick = {}
        )
    }
}

/**
 * Blueprint layout with its sheet open, to check the sheet container against the surface color.
 */
@Preview(showBackground = true)
@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun SampleBPBottomRedButtonLayoutWithSheet(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        BPBottomRedButtonLayout(
            footerConfig = FooterConfig(
                showLoading = false,
                bottomButtonId = UiKitR.string.bottom_button_sample_text,
                bottomButtonEnabled = true
            ),
            showSheet = true,
            content = {
                BPBottomRedButtonLayoutSubHeader(
                    modifier = Modifier.padding(bottom = spacing700),
                    text = stringResource(id = UiKitR.string.bottom_sheet_heading)
                )
            },
            sheetContent = {
                Text(
                    modifier = Modifier.padding(
                        start = spacing700,
                        bottom = spacing700,
                        end = spacing700
                    ),
                    text = stringResource(id = UiKitR.string.sample_text),
                    style = fontBodySmall().copy(
                        color = colorTheme.colorTextPrimary
                    )
                )
            },
            onBottomButtonClick = {}
        )
    }
}

const val COROUTINE_LOG_TAG = "ContinuationImpl"
