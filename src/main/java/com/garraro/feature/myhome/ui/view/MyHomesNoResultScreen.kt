/*
 * Renders the empty state of the homes feature with Jetpack Compose. MyHomesNoResultScreen gets
 * the view model, collects its state flow and hands the current state, plus the view model itself
 * as the UI handler, to a stateless content function. That function chooses a layout by the
 * state's type: nothing while loading, a full-width banner with a gradient overlay, or a stacked
 * column with an image. Taps go back through the handler: the address field calls
 * onNavigateToAddressSearchClick with true, the buttons call it with false, and the sign-in link
 * in the banner layout calls onSignInClick. Previews at the end feed fixed states and a handler
 * that does nothing.
 */
package com.garraro.feature.myhome.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineLarge
import com.garraro.android.uikit.blueprint.bpFontHeadlineMedium
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1600
import com.garraro.android.uikit.blueprint.spacing1100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing800
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.tabBarHeight
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.largeCornerRadius
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.myhome.ui.R
import com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultUiHandler
import com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel
import com.garraro.feature.myhome.ui.viewmodel.MyHomesNoResultViewModel.State

/**
 * with(viewModel()) makes the view model the receiver, so `state` is its flow and `this` is the
 * view model passed as the handler. The view model must therefore implement
 * MyHomesNoResultUiHandler. collectAsState recomposes the content on every new state value.
 */
@Composable
fun MyHomesNoResultScreen() = with(viewModel<MyHomesNoResultViewModel>()) {
    MyHomesNoResultScreenContent(
        state = state.collectAsState().value,
        uiHandler = this
    )
}

/**
 * Takes the state and handler as plain parameters and looks up no view model, so any caller can
 * supply fixed values.
 */
@Composable
fun MyHomesNoResultScreenContent(
    state: State,
    uiHandler: MyHomesNoResultUiHandler
) {
    // Loading emits no UI, so the area stays blank until a banner or image state arrives. The
    // other two branches pass the smart-cast state to the matching layout.
    when (state) {
        is State.Loading -> {
            /* Do nothing, its loading. */
        }
        is State.BackgroundGraphState -> MyHomesNoResultWithBackgroundGraphScreen(state, uiHandler)
        is State.BackgroundImageState -> MyHomesNoResultWithBackgroundImageScreen(state, uiHandler)
    }
}

/**
 * Builds a layered Box. The banner image sits at the top, and a second Box is drawn over it. That
 * second Box stacks a gradient and a solid block at the bottom, with the content column aligned to
 * the bottom on top of them. As a result, the lower part of the banner fades into the page
 * background behind the text. The composable context is the receiver so that ThemeManager can be
 * created from it.
 */
@Composable
private fun MyHomesNoResultWithBackgroundGraphScreen(
    state: State.BackgroundGraphState,
    uiHandler: MyHomesNoResultUiHandler
) = with(LocalContext.current) {
    // Dark mode is read from ThemeManager with the current context, not from a Compose parameter.
    // It only decides which of the two banner drawables is loaded.
    val isDarkMode = ThemeManager(this).isDarkTheme()
    Box {
        /*Banner*/
        Box(modifier = Modifier.fillMaxWidth()) {
            // FillWidth scales the banner to the screen width and lets its height follow the
            // drawable's aspect ratio.
            Image(
                painter = if (isDarkMode) {
                    painterResource(id = R.drawable.my_homes_no_result_2x_dark)
                } else {
                    painterResource(id = R.drawable.my_homes_no_result_2x)
                },
                contentDescription = stringResource(id = R.string.my_homes_no_result_banner_content_description),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // The bottom padding of tabBarHeight keeps both the backdrop and the content above the tab
        // bar.
        Box(
            modifier = Modifier.padding(
                bottom = tabBarHeight
            )
        ) {
            /*Overlay top gradient*/
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The gradient's endY of 450f is in pixels, while the Spacer's height is in dp. At
                // density 3, 220dp is 660px, so the fade reaches the opaque background colour at
                // 450px. The last 210px are then solid, because the clamped end colour fills them.
                // At density 2, 220dp is 440px, so the fade ends just short of fully opaque.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    colorTheme.colorBackgroundPrimary
                                ),
                                0f,
                                450f
                            )
                        )
                )
                // A solid 280dp block sits under the gradient. Together they give 500dp of
                // backdrop behind the bottom-aligned content column, which is drawn after them and
                // so on top.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            280.dp
                        )
                        .background(colorTheme.colorBackgroundPrimary)
                )
            }
            /*Overlay Content*/
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = spacing700, end = spacing700),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // The title, subtitle and button texts come from resource ids in the state, so the
                // view model decides the wording, for example for logged-in versus logged-out
                // users.
                Text(
                    text = stringResource(id = state.titleStringRes),
                    style = bpFontHeadlineSmall()
                )
                Spacer(modifier = Modifier.height(spacing300))
                Text(
                    text = stringResource(id = state.subtitleStringRes),
                    style = fontBodyBase()
                )
                Spacer(modifier = Modifier.height(spacing800))
                // The field gets empty strings for its two positional arguments and holds no text
                // state here. Its onClick navigates with isAddressTextBox = true, so the handler
                // can tell a field tap from a button tap.
                BPOutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = colorTheme.colorBorderPrimary
                        ),
                    "",
                    "",
                    placeholder = stringResource(
                        id = R.string.my_homes_enter_your_address
                    ),
                    onClick = {
                        uiHandler.onNavigateToAddressSearchClick(isAddressTextBox = true)
                    }
                )
                Spacer(modifier = Modifier.height(spacing500))
                // The primary button goes to the same navigation as the field, but with false as
                // the flag.
                BPPrimaryButton(
                    text = stringResource(id = state.buttonTextStringRes),
                    onClick = { uiHandler.onNavigateToAddressSearchClick(isAddressTextBox = false) },
                    modifier = Modifier.fillMaxWidth()
                )
                // The sign-in link is shown only for logged-out users. BPHyperlinkText makes the
                // sign-in button string clickable inside the longer link text, and it passes the
                // click to onSignInClick through a function reference.
                if (!state.isLoggedIn) {
                    Spacer(modifier = Modifier.height(spacing400))
                    BPHyperlinkText(
                        fullText = stringResource(
                            id = R.string.my_homes_no_result_signin_link
                        ),
                        clickableTexts = listOf(
                            stringResource(
                                id = R.string.my_homes_ghostown_signin_button
                            )
                        ),
                        style = bpFontBodySmall().copy(
                            color = colorTheme.colorTextSecondary
                        ),
                        clickableStyle = bpFontBodyBaseBoldAction(),
                        onClicked = uiHandler::onSignInClick
                    )
                }
                // The final spacer lifts the content a little above the backdrop's bottom edge,
                // which itself already sits above the tab bar.
                Spacer(modifier = Modifier.height(spacing900))
            }
        }
    }
}

/**
 * Lays out a padded column: page title, an image box, title, subtitle and one call to action. The
 * bottom padding adds tabBarHeight to the normal spacing. The image box has weight(1f, false), so
 * it can shrink to whatever height the texts leave free without being forced to fill that space.
 * The measured image height then chooses between the large image and a small icon.
 */
@Composable
private fun MyHomesNoResultWithBackgroundImageScreen(
    state: State.BackgroundImageState,
    uiHandler: MyHomesNoResultUiHandler
) {
    // The height starts at 0, which is not in 1 until 200, so the first pass shows the large
    // image. onGloballyPositioned stores its measured height in pixels, and the resulting
    // recomposition re-runs the when. Example: if the weighted box squeezes the image to 150px,
    // the value becomes 150 and the size1600 icon replaces it. The icon does not report its size,
    // so the value stays 150 and the icon stays. A height of 200 or more keeps the large image.
    val imageHeight = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier.padding(
            start = spacing500,
            end = spacing500,
            top = spacing500,
            bottom = tabBarHeight + spacing500
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.my_homes_no_result_page_title),
            style = bpFontHeadlineMedium()
        )
        // The large spacing before the image box separates the image from the page title.
        Spacer(modifier = Modifier.height(spacing1100))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false)
        ) {
            // Falls back to a small icon once the measured image is too short to show well
            when (imageHeight.intValue) {
                in 1 until 200 -> Image(
                    modifier = Modifier.size(size = size1600),
                    painter = painterResource(
                        id = com.garraro.android.uikit.R.drawable.bp_detailed_house
                    ),
                    contentDescription = null
                )
                else -> Image(
                    painter = painterResource(
                        id = R.drawable.my_home_no_results_home_image
                    ),
                    contentDescription = stringResource(
                        id = R.string.my_homes_no_result_banner_content_description
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(largeCornerRadius))
                        .onGloballyPositioned { layoutCoordinates ->
                            imageHeight.intValue = layoutCoordinates.size.height
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
        }
        Spacer(modifier = Modifier.height(spacing1100))
        // StepBased auto-size shrinks the title in steps, from the headline-large size down to
        // fontSize300, to fit two lines. Text that is still too long at the minimum size ends with
        // an ellipsis.
        BasicText(
            text = stringResource(id = state.titleStringRes),
            style = bpFontHeadlineLarge(),
            autoSize = TextAutoSize.StepBased(
                minFontSize = fontSize300,
                maxFontSize = bpFontHeadlineLarge().fontSize
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(spacing300))
        // The subtitle uses the same fitting, with fontBodyBase as its largest size and
        // fontSize100 as its smallest.
        BasicText(
            text = stringResource(id = state.subtitleStringRes),
            style = fontBodyBase(),
            autoSize = TextAutoSize.StepBased(
                minFontSize = fontSize100,
                maxFontSize = fontBodyBase().fontSize
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(spacing700))
        // ctaType chooses between a tappable address box and a secondary button. Both call
        // onNavigateToAddressSearchClick, with true and false respectively.
        when (state.ctaType) {
            State.BackgroundImageState.CtaType.AddressTextBox -> {
                // remember keeps one interaction source across recompositions, so the ripple state
                // is not reset while the box is pressed.
                val haptic = LocalHapticFeedback.current
                val interactionSource = remember { MutableInteractionSource() }
                // The click first calls the handler and then plays a context-click haptic. The
                // empty semantics block with mergeDescendants merges the icon and text into one
                // accessibility node, so the text is announced as part of a single button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClickLabel = null,
                            role = Role.Button,
                            onClick = {
                                uiHandler.onNavigateToAddressSearchClick(isAddressTextBox = true)
                                haptic.performHapticFeedback(HapticFeedbackType.ContextClick)
                            }
                        )
                        .background(
                            color = colorTheme.colorSurfaceInset,
                            shape = RoundedCornerShape(borderRadius75)
                        )
                        .border(
                            width = 1.dp,
                            color = colorTheme.colorBorderSecondary,
                            shape = RoundedCornerShape(borderRadius75)
                        )
                        .semantics(mergeDescendants = true) {
                        }
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = spacing500,
                                vertical = spacing400
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // align(CenterVertically) overrides the Row's Top alignment for the icon
                        // only, centring it against the text.
                        Icon(
                            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_search),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            tint = colorTheme.colorIconSecondary
                        )
                        Spacer(modifier = Modifier.width(spacing500))
                        Text(
                            text = stringResource(
                                id = R.string.my_homes_enter_your_address
                            ),
                            style = bpFontBodyBase().copy(
                                color = colorTheme.colorTextSecondary
                            )
                        )
                    }
                }
            }
            is State.BackgroundImageState.CtaType.CtaButton -> {
                // The `is` branch smart-casts state.ctaType to CtaButton, which makes its
                // buttonTextStringRes readable here.
                BPSecondaryButton(
                    text = stringResource(id = state.ctaType.buttonTextStringRes),
                    onClick = { uiHandler.onNavigateToAddressSearchClick(isAddressTextBox = false) },
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Each preview wraps one layout in the theme, with darkMode from DarkModeProvider, and passes a
 * handler whose two methods return Unit. This one uses a logged-out banner state, so the sign-in
 * link appears.
 */
@Preview(name = "not logged in")
@Composable
private fun MyHomesNoResultScreenNotLoggedInPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
    MyHomesNoResultWithBackgroundGraphScreen(
        state = State.BackgroundGraphState(
            titleStringRes = R.string.my_homes_no_result_no_logged_in_title,
            subtitleStringRes = R.string.my_homes_no_result_not_logged_in_subtitle,
            buttonTextStringRes = R.string.my_homes_enter_your_address,
            isLoggedIn = false
        ),
        uiHandler = object : MyHomesNoResultUiHandler {
            override fun onNavigateToAddressSearchClick(isFromTextBox: Boolean) = Unit
            override fun onSignInClick(link: String) = Unit
        }
    )
}

@Preview(name = "logged in")
@Composable
private fun MyHomesNoResultScreenLoggedInPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
    // With isLoggedIn = true, this banner preview omits the sign-in link and its spacer.
    MyHomesNoResultWithBackgroundGraphScreen(
        state = State.BackgroundGraphState(
            titleStringRes = R.string.my_homes_no_result_title_2,
            subtitleStringRes = R.string.my_homes_no_result_subtitle,
            buttonTextStringRes = R.string.my_homes_enter_your_address,
            isLoggedIn = true
        ),
        uiHandler = object : MyHomesNoResultUiHandler {
            override fun onNavigateToAddressSearchClick(isFromTextBox: Boolean) = Unit
            override fun onSignInClick(link: String) = Unit
        }
    )
}

@Preview(name = "no logged in background image preview")
@Composable
private fun MyHomesNoResultScreenNotLoggedInWithBackgroundImagePreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
    // Shows the image layout with the AddressTextBox call to action.
    MyHomesNoResultWithBackgroundImageScreen(
        state = State.BackgroundImageState(
            titleStringRes = R.string.my_homes_no_result_no_logged_in_title,
            subtitleStringRes = R.string.my_homes_no_result_not_logged_in_subtitle,
            isLoggedIn = false,
            ctaType = State.BackgroundImageState.CtaType.AddressTextBox
        ),
        uiHandler = object : MyHomesNoResultUiHandler {
            override fun onNavigateToAddressSearchClick(isFromTextBox: Boolean) = Unit
            override fun onSignInClick(link: String) = Unit
        }
    )
}

@Preview(name = "no logged in background image with button preview")
@Composable
private fun MyHomesNoResultScreenNotLoggedInWithBackgroundImageAndButtonPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) = PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
    // Shows the image layout with the CtaButton call to action and its own button text resource.
    MyHomesNoResultWithBackgroundImageScreen(
        state = State.BackgroundImageState(
            titleStringRes = R.string.my_homes_no_result_no_logged_in_title,
            subtitleStringRes = R.string.my_homes_no_result_not_logged_in_subtitle,
            isLoggedIn = false,
            ctaType = State.BackgroundImageState.CtaType.CtaButton(
                buttonTextStringRes = R.string.my_homes_no_result_search_properties_button
            )
        ),
        uiHandler = object : MyHomesNoResultUiHandler {
            override fun onNavigateToAddressSearchClick(isFromTextBox: Boolean) = Unit
            override fun onSignInClick(link: String) = Unit
        }
    )
}
