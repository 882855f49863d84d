/*
 * Builds the tour checkout screen scaffold: a content area, an optional sheet and a footer whose
 * red button and quick-summary row come from a TourCheckoutFooter. The plain and BP forms share
 * one mapping, in which the footer's text id, enabled flag and loading flag become a FooterConfig,
 * but they differ in layout and summary styling. A third, view-model form reads the footer from
 * TourCheckoutViewModel and runs AskAnAgentFlow before laying out, so the view model's
 * ask-an-agent state can navigate, launch an activity, disable the button or finish the activity.
 * LoginFlow turns a login state into one of three callbacks.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext
import com.garraro.android.core.feature.activityResultContracts.AskAnAgentResultContract
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.util.extensions.getActivity
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.model.Login
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.compose.component.BottomRedButtonLayout
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayout
import com.garraro.android.uikit.compose.component.FooterConfig
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.util.DarkModeProvider

const val COROUTINE_LOG_TAG = "ContinuationImpl"
/**
 * Both summary rows carry this tag, so UI tests find the footer summary the same way in either
 * variant.
 */
const val FOOTER_COMPOSE_TESTING_ID = "tourCheckoutFooter"

@Composable
fun TourCheckoutUi(
    tourCheckoutFooter: TourCheckoutFooter,
    content: @Composable ColumnScope.() -> Unit,
    secondaryContent: @Composable () -> Unit = {
        // Empty by default.
    },
    sticky: Boolean = false,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit = { /* Empty by default */ },
    onCancelClick: () -> Unit = { /* Empty by default */ },
) {
    // The layout has no sticky, back or cancel hooks; sticky, onBackClick and onCancelClick are
    // not passed on.
    BottomRedButtonLayout(
        FooterConfig(
            bottomButtonId = tourCheckoutFooter.nextButtonTextId,
            bottomButtonEnabled = tourCheckoutFooter.isNextEnabled,
            showLoading = tourCheckoutFooter.showLoading
        ),
        content = content,
        sheetContent = secondaryContent,
        footerContent = {
            if (tourCheckoutFooter.showQuickSummary) {
                // The footer slot stays empty unless showQuickSummary is set; the button itself
                // does not depend on it.
                QuickSummaryRow(tourCheckoutFooter = tourCheckoutFooter)
            }
        },
        onBottomButtonClick = onNextClick
    )
}

/**
 * Takes the same arguments and applies the same footer mapping as the first TourCheckoutUi, but
 * uses the BP layout and BPQuickSummaryRow.
 */
@Composable
fun BPTourCheckoutUi(
    tourCheckoutFooter: TourCheckoutFooter,
    content: @Composable ColumnScope.() -> Unit,
    secondaryContent: @Composable () -> Unit = {
        // Empty by default.
    },
    sticky: Boolean = false,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit = { /* Empty by default */ },
    onCancelClick: () -> Unit = { /* Empty by default */ },
) {
    // The layout has no sticky, back or cancel hooks; sticky, onBackClick and onCancelClick are
    // not passed on.
    BPBottomRedButtonLayout(
        FooterConfig(
            bottomButtonId = tourCheckoutFooter.nextButtonTextId,
            bottomButtonEnabled = tourCheckoutFooter.isNextEnabled,
            showLoading = tourCheckoutFooter.showLoading
        ),
        content = content,
        sheetContent = secondaryContent,
        footerContent = {
            if (tourCheckoutFooter.showQuickSummary) {
                BPQuickSummaryRow(tourCheckoutFooter = tourCheckoutFooter)
            }
        },
        onBottomButtonClick = onNextClick
    )
}

/**
 * The older form that the multi-step checkout's screens call (from the older twin): the footer
 * comes from the view model, and the view model's ask-an-agent state is followed first.
 */
@Composable
fun TourCheckoutUi(
    tourCheckoutViewModel: TourCheckoutViewModel,
    content: @Composable ColumnScope.() -> Unit,
    bottomSheetContent: @Composable () -> Unit = {},
    showBottomSheet: Boolean = false,
    onNextClick: () -> Unit,
    onBottomSheetDismissed: () -> Unit = {},
    onAskAnAgentCompleted: () -> Unit = {},
    onBackPress: () -> Unit = {},
    navigateToQuestionnaire: () -> Unit
) {
    // Composed before the layout on every recomposition, so the ask-an-agent state is handled even
    // when nothing in the layout changes.
    AskAnAgentFlow(tourCheckoutViewModel, onAskAnAgentCompleted, navigateToQuestionnaire)
    // Unlike the footer-object forms, this passes on showSheet, routes onBackPress to onDismiss
    // and onBottomSheetDismissed to onSheetHidden. The footer fields are read from the view model
    // on each composition.
    BottomRedButtonLayout(
        FooterConfig(
            bottomButtonId = tourCheckoutViewModel.tourCheckoutFooter.nextButtonTextId,
            bottomButtonEnabled = tourCheckoutViewModel.tourCheckoutFooter.isNextEnabled,
            showLoading = tourCheckoutViewModel.tourCheckoutFooter.showLoading
        ),
        showSheet = showBottomSheet,
        content = content,
        sheetContent = bottomSheetContent,
        footerContent = {
            if (tourCheckoutViewModel.tourCheckoutFooter.showQuickSummary) {
                QuickSummaryRow(tourCheckoutFooter = tourCheckoutViewModel.tourCheckoutFooter)
            }
        },
        onBottomButtonClick = onNextClick,
        onDismiss = onBackPress,
        onSheetHidden = onBottomSheetDismissed
    )
}

/**
 * Dispatches on model.showAskAnAgentState. DataLoaded acts once per composition through
 * SideEffect, Loading and the skip or error states act once per state value through
 * LaunchedEffect, and CloseTourCheckout finishes the hosting activity. Any other state does
 * nothing.
 */
@Composable
private fun AskAnAgentFlow(
    model: TourCheckoutViewModel,
    onAskAnAgentCompleted: () -> Unit,
    navigateToQuestionnaire: () -> Unit,
) {
    // The result callback is whatever handleAskAnAgentState(onAskAnAgentCompleted) returns, so the
    // handling of the returned activity result belongs to the view model.
    val launcher = rememberLauncherForActivityResult(
        contract = AskAnAgentResultContract(),
        onResult = model.handleAskAnAgentState(onAskAnAgentCompleted)
    )
    val context = LocalContext.current
    val state = model.showAskAnAgentState
    if (state is UiState.DataLoaded) {
        // SideEffect runs after every successful composition, not once per state. Each branch
        // therefore calls resetAskAnAgent after acting, because while the state stays DataLoaded
        // the navigation or launch would repeat on the next recomposition.
        SideEffect {
            // A true payload goes straight to the questionnaire. A false payload launches the
            // ask-an-agent activity with input true.
            if (state.data) {
                navigateToQuestionnaire()
                model.resetAskAnAgent()
            } else {
                launcher.launch(true)
                model.resetAskAnAgent()
            }
        }
    } else if (state is UiState.Loading) {
        // Keyed on the state, so disableNext runs once for each new Loading value rather than on
        // every recomposition.
        LaunchedEffect(state) {
            model.disableNext()
        }
    } else if (state is TourCheckoutViewModel.SkipAskAnAgent || state is UiState.Error) {
        // A skip and an error are treated alike: the view model is marked complete and the
        // caller's completion callback runs, once per state value.
        LaunchedEffect(state) {
            model.setAskAnAgentCompleted()
            onAskAnAgentCompleted()
        }
    } else if (state is TourCheckoutViewModel.CloseTourCheckout) {
        // Runs directly during composition, on every composition while this state holds. If
        // getActivity() gives null, nothing is finished.
        context.getActivity()?.finish()
    }
}

/**
 * Built on first access and then reused. It holds four sample items with a true second argument
 * and is used by the preview.
 */
val stubbedTourCheckoutFooter by lazy {
    TourCheckoutFooter(
        listOf(
            FooterItem(title = "DATE", value = "Thu, Jun 22"),
            FooterItem(title = "START", value = "11:00 am"),
            FooterItem(title = "END", value = "11:45 am"),
            FooterItem(title = "Homes", value = "1"),
        ),
        true
    )
}

/**
 * Gives each item weight 1f, so with the stub's four items every column gets a quarter of the row
 * width. An empty list still draws the padded gray strip.
 */
@Composable
private fun QuickSummaryRow(tourCheckoutFooter: TourCheckoutFooter) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorThemeNonBPinBP.gray6)
            .padding(mediumSmallSpacer)
            .testTag(FOOTER_COMPOSE_TESTING_ID),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Items appear left to right in list order.
        tourCheckoutFooter.footerItems.forEach { footerItem ->
            QuickSummaryItem(
                modifier = Modifier.weight(1f),
                title = footerItemTitleString(footerItem),
                value = footerItem.value
            )
        }
    }
}

/**
 * Same weighted layout as QuickSummaryRow, but with no background and with spacing500 padding
 * instead of mediumSmallSpacer.
 */
@Composable
private fun BPQuickSummaryRow(tourCheckoutFooter: TourCheckoutFooter) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing500)
            .testTag(FOOTER_COMPOSE_TESTING_ID),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        tourCheckoutFooter.footerItems.forEach { footerItem ->
            BPQuickSummaryItem(
                modifier = Modifier.weight(1f),
                title = footerItemTitleString(footerItem),
                value = footerItem.value
            )
        }
    }
}

// Prefers the string resource title, then the plain title, then an empty string.
@Composable
private fun footerItemTitleString(footerItem: FooterItem): String =
    footerItem.titleId?.let { stringResource(it) } ?: footerItem.title ?: ""

/**
 * Upper-cases the title, so a plain title "Homes" shows as "HOMES". The title uses gray3 and the
 * value uses the primary text color.
 */
@Composable
private fun QuickSummaryItem(modifier: Modifier, title: String, value: String) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title.uppercase(),
            color = colorThemeNonBPinBP.gray3,
            style = bpRedfinTypography().labelSmall
        )
        Text(
            text = value,
            color = colorTheme.colorTextPrimary,
            style = bpRedfinTypography().bodyMedium
        )
    }
}

/**
 * Keeps the title's case and sets no colors, so both texts take their color from the BP font
 * styles or the theme.
 */
@Composable
private fun BPQuickSummaryItem(modifier: Modifier, title: String, value: String) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            style = bpFontBodySmallCompact()
        )
        Text(
            text = value,
            style = bpFontBodyBaseBold()
        )
    }
}

/**
 * Rendered once for each value DarkModeProvider supplies, with the theme switched by that flag.
 */
@Preview
@Composable
private fun BPTourCheckoutBottomSheet(
    @PreviewParameter(DarkModeProvider::class) darkModeEnabled: Boolean,
) {
    BPRedfinTheme(darkModeEnabled) {
        // The named tourCheckoutFooter argument selects the footer-object overload, so this
        // preview shows the plain layout and QuickSummaryRow inside the BP theme.
        TourCheckoutUi(
            tourCheckoutFooter = stubbedTourCheckoutFooter,
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .wrapContentHeight()
                        .padding(mediumSmallSpacer)
                ) {
                    item {
                        Text(
                            text = "Content",
                            style = bpRedfinTypography().bodyMedium
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.size(spacing500))
                    }
                    item {
                        Text(
                            text = "More Content",
                            style = bpRedfinTypography().bodyMedium
                        )
                    }
                }
            },
            onNextClick = { }
        )
    }
}

/**
 * Keyed on loginState, so each callback fires once for each new state value. Loading, error and
 * any other states trigger nothing.
 */
@Composable
fun LoginFlow(
    loginState: UiState<Login>,
    onLoggedIn: (Login) -> Unit,
    onBlockUser: () -> Unit,
    onNeedsVerification: () -> Unit,
) {
    LaunchedEffect(loginState) {
        if (loginState is UiState.DataLoaded) {
            onLoggedIn(loginState.data)
        } else if (loginState is VerificationViewModel.BlockUser) {
            onBlockUser()

        } else if (loginState is VerificationViewModel.NeedsVerification) {
            onNeedsVerification()
        }
    }
}
