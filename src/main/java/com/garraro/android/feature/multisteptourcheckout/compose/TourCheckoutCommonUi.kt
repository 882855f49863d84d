/*
 * Builds the shared Compose scaffolding for the multi-step tour checkout screens: a layout with a
 * bottom Next button, an optional bottom sheet and an optional quick-summary footer, in a
 * classic-styled and a BP-styled variant. The view-model overload of TourCheckoutUi first runs
 * AskAnAgentFlow, which turns the view model's ask-an-agent state into navigation, an activity
 * launch, a disabled Next button, completion callbacks or finishing the host activity. It then
 * delegates to the footer-based overload. LoginFlow maps a login UiState to one of three
 * callbacks. The footer rows render each FooterItem as an equal-width column whose title comes
 * from a string resource or a literal.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.feature.activityResultContracts.AskAnAgentResultContract
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.uiModels.FooterItem
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter
import com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.model.Login
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.gray3
import com.garraro.android.uikit.compose.gray6
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BPBottomRedButtonLayout
import com.garraro.android.uikit.compose.component.BottomRedButtonLayout
import com.garraro.android.uikit.compose.component.FooterConfig
import com.garraro.android.util.extensions.getActivity
import com.garraro.android.viewmodel.UiState
import java.util.Locale

const val COROUTINE_LOG_TAG = "ContinuationImpl"

/**
 * This is intended to be use to provide [BottomRedButtonLayout] to contain multi step tour
 * access/signup/login/checkout flows.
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
    // Composed before the layout on every pass, so a change in the view model's ask-an-agent state
    // is acted on regardless of which step is showing.
    AskAnAgentFlow(
        model = tourCheckoutViewModel,
        onAskAnAgentCompleted = onAskAnAgentCompleted,
        navigateToQuestionnaire = navigateToQuestionnaire
    )

    // The layout receives only the footer snapshot read from the view model in this composition,
    // so the footer reflects the view model's current flags.
    TourCheckoutUi(
        tourCheckoutFooter = tourCheckoutViewModel.tourCheckoutFooter,
        content = content,
        bottomSheetContent = bottomSheetContent,
        showBottomSheet = showBottomSheet,
        onNextClick = onNextClick,
        onBottomSheetDismissed = onBottomSheetDismissed,
        onBackPress = onBackPress
    )
}

/**
 * Drives the ask-an-agent step from model.showAskAnAgentState. DataLoaded(true) navigates to the
 * questionnaire, and DataLoaded(false) launches the contract with input true. Loading disables
 * Next, while SkipAskAnAgent or Error marks the step completed. CloseTourCheckout finishes the
 * host activity, and any other state does nothing.
 */
@Composable
private fun AskAnAgentFlow(
    model: TourCheckoutViewModel,
    onAskAnAgentCompleted: () -> Unit = {},
    navigateToQuestionnaire: () -> Unit,
) {
    // The launcher is registered unconditionally so it exists before any branch needs it. The
    // contract's output goes to the lambda returned by handleAskAnAgentState, which is built
    // around onAskAnAgentCompleted.
    val launcher = rememberLauncherForActivityResult(
        contract = AskAnAgentResultContract(),
        onResult = model.handleAskAnAgentState(onAskAnAgentCompleted = onAskAnAgentCompleted)
    )
    val context = LocalContext.current
    val state = model.showAskAnAgentState

    if (state is UiState.DataLoaded) {
        // SideEffect runs after each successful composition, so navigation and launching happen
        // once the frame commits rather than mid-composition.
        SideEffect {
            if (state.data) { // Go to questionnaire flow.
                navigateToQuestionnaire()
                // Without this reset, each recomposition while the state stayed DataLoaded(true)
                // would navigate to the questionnaire again.
                model.resetAskAnAgent()
            } else { // Launch the ask-an-agent flow.
                launcher.launch(true)
                // Resetting after launching moves the state off DataLoaded(false), so later
                // recompositions do not launch the ask-an-agent flow again.
                model.resetAskAnAgent()
            }
        }
    } else if (state is UiState.Loading) {
        // Runs in an effect, once per Loading state, not on every recomposition.
        LaunchedEffect(state) {
            model.disableNext()
        }
    } else if (state is TourCheckoutViewModel.SkipAskAnAgent ||
        state is UiState.Error
    ) {
        // Keyed on state, so the block reruns only when a different skip or error value arrives.
        // Error is handled like a skip, so checkout moves past the ask-an-agent step either way.
        LaunchedEffect(state) {
            model.setAskAnAgentCompleted()
            onAskAnAgentCompleted()
        }
    } else if (state is TourCheckoutViewModel.CloseTourCheckout) {
        // The safe call makes this a no-op when the context has no activity.
        context.getActivity()?.finish()
    }
}

/**
 * Keyed on loginState, so each distinct state value triggers at most one callback. DataLoaded
 * hands over the Login, BlockUser and NeedsVerification call their handlers, and any other state,
 * such as Loading, triggers nothing.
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

/**
 * This is intended to be use to provide [BottomRedButtonLayout] to contain multi step tour
 * access/signup/login/checkout flows.
 */
@Composable
fun TourCheckoutUi(
    tourCheckoutFooter: TourCheckoutFooter,
    content: @Composable ColumnScope.() -> Unit,
    bottomSheetContent: @Composable () -> Unit = {},
    showBottomSheet: Boolean = false,
    onNextClick: () -> Unit,
    onBottomSheetDismissed: () -> Unit = {},
    onBackPress: () -> Unit = {},
) = BottomRedButtonLayout(
    footerConfig = FooterConfig(
        nextButtonTextId = tourCheckoutFooter.nextButtonTextId,
        nextEnabled = tourCheckoutFooter.isNextEnabled,
        showLoading = tourCheckoutFooter.showLoading
    ),
    showBottomSheet = showBottomSheet,
    content = content,
    bottomSheetContent = bottomSheetContent,
    footerContent = {
        if (tourCheckoutFooter.showQuickSummary) {
            // The summary row is composed only when showQuickSummary is true. Button text, enabled
            // state and loading state pass straight into FooterConfig.
            QuickSummaryRow(
                footer = tourCheckoutFooter
            )
        }
    },
    onNextClick = onNextClick,
    onBottomSheetDismissed = onBottomSheetDismissed,
    onBackPress = onBackPress
)


/**
 * This is intended to be use to provide [BPBottomRedButtonLayout] to contain multi step tour
 * access/signup/login/checkout flows.
 */
@Composable
fun BPTourCheckoutUi(
    tourCheckoutFooter: TourCheckoutFooter,
    content: @Composable ColumnScope.() -> Unit,
    bottomSheetContent: @Composable () -> Unit = {},
    showBottomSheet: Boolean = false,
    onNextClick: () -> Unit,
    onBottomSheetDismissed: () -> Unit = {},
    onBackPress: () -> Unit = {},
) = BPBottomRedButtonLayout(
    footerConfig = FooterConfig(
        nextButtonTextId = tourCheckoutFooter.nextButtonTextId,
        nextEnabled = tourCheckoutFooter.isNextEnabled,
        showLoading = tourCheckoutFooter.showLoading
    ),
    showBottomSheet = showBottomSheet,
    content = content,
    bottomSheetContent = bottomSheetContent,
    footerContent = {
        if (tourCheckoutFooter.showQuickSummary) {
            // Same mapping as the classic overload, but it renders the BP-styled summary row
            // inside the BP layout.
            BPQuickSummaryRow(
                footer = tourCheckoutFooter
            )
        }
    },
    onNextClick = onNextClick,
    onBottomSheetDismissed = onBottomSheetDismissed,
    onBackPress = onBackPress
)

/**
 * Both row variants carry this tag, so tests can locate the footer in either style.
 */
@VisibleForTesting
const val FOOTER_COMPOSE_TESTING_ID = "tourCheckoutFooter"

@Composable
private fun QuickSummaryRow(
    footer: TourCheckoutFooter
) {
    // SpaceEvenly has no visible effect once every child is weighted. Each item gets 1f, so four
    // items each take a quarter of the width after padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(gray6)
            .padding(mediumSmallSpacer)
            .testTag(FOOTER_COMPOSE_TESTING_ID),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {

        // One column per item in list order; an empty footerItems list still draws the padded gray
        // row.
        footer.footerItems.forEach { item ->
            QuickSummaryItem(
                modifier = Modifier.weight(1f),
                title = footerItemTitleString(item),
                value = item.value
            )
        }
    }
}

@Composable
private fun BPQuickSummaryRow(
    footer: TourCheckoutFooter
) {
    // Unlike the classic row there is no background, and padding uses spacing500 instead of
    // mediumSmallSpacer.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing500)
            .testTag(FOOTER_COMPOSE_TESTING_ID),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {

        footer.footerItems.forEach { item ->
            BPQuickSummaryItem(
                modifier = Modifier.weight(1f),
                title = footerItemTitleString(item),
                value = item.value
            )
        }
    }
}

/**
 * A resource id takes precedence over the literal title, and if both are null the title is an
 * empty string. For example, titleId null with title "DATE" yields "DATE".
 */
@Composable
private fun footerItemTitleString(item: FooterItem) =
    item.titleId?.let { stringResource(it) } ?: item.title ?: ""

@Composable
private fun QuickSummaryItem(
    modifier: Modifier,
    title: String,
    value: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uppercasing with Locale.ROOT keeps the result independent of the device locale. The stub
        // item "Homes" renders as "HOMES".
        Text(
            text = title.uppercase(Locale.ROOT),
            color = gray3,
            style = redfinTypography.caption,
        )
        Text(
            text = value,
            color = body,
            style = redfinTypography.body1
        )
    }
}

@Composable
private fun BPQuickSummaryItem(
    modifier: Modifier,
    title: String,
    value: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The BP item shows the title exactly as given, so "Homes" stays "Homes".
        Text(
            text = title,
            style = bpFontBodySmallCompact
        )
        // Colors come from the BP text styles, since no explicit color is passed here.
        Text(
            text = value,
            style = bpFontBodyBaseBold
        )
    }
}

/**
 * Built once on first access and shared by all previews. The four items give a four-column summary
 * row, and isNextEnabled true shows an enabled Next button.
 */
val stubbedTourCheckoutFooter by lazy {
    TourCheckoutFooter(
        isNextEnabled = true,
        footerItems = listOf(
            FooterItem(title = "DATE", value = "Thu, Jun 22"),
            FooterItem(title = "START", value = "11:00 am"),
            FooterItem(title = "END", value = "11:45 am"),
            FooterItem(title = "Homes", value = "1"),
        )
    )
}

/**
 * Preview of the classic layout with the summary footer and no bottom sheet.
 */
@Composable
@Preview(showBackground = true)
private fun SampleTourCheckout() = RedfinTheme {
    TourCheckoutUi(
        tourCheckoutFooter = stubbedTourCheckoutFooter,
        onNextClick = {},
        content = {
            Text(text = "This is the content")
        }
    )
}

/**
 * Preview of the classic layout with the bottom sheet forced open.
 */
@Composable
@Preview(showBackground = true)
private fun SampleTourCheckoutBottomSheet() = RedfinTheme {
    TourCheckoutUi(
        tourCheckoutFooter = stubbedTourCheckoutFooter,
        onNextClick = {},
        content = {
            Text(text = "This is the content")
        },
        bottomSheetContent = {
            Text(text = "bottom sheet content")
        },
        showBottomSheet = true
    )
}

/**
 * Preview of the BP layout with the bottom sheet open, for comparison with the classic variant.
 */
@Composable
@Preview(showBackground = true)
private fun BPTourCheckoutBottomSheet() = RedfinTheme {
    BPTourCheckoutUi(
        tourCheckoutFooter = stubbedTourCheckoutFooter,
        onNextClick = {},
        content = {
            Text(text = "This is the content")
        },
        bottomSheetContent = {
            Text(text = "bottom sheet content")
        },
        showBottomSheet = true
    )
}
