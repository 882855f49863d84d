/*
 * Shows the confirmation page of the home value analysis flow: a greeting with the user's first
 * name, three next-step paragraphs with icons, a button to the owner dashboard and an FAQ list.
 * The first overload binds the screen to the view model store. It reads the shared view model's
 * state and turns user actions into calls on the shared or confirmation view model through an
 * HvaConfirmationUiHandler. The second overload draws everything from that state and handler
 * alone, so the preview can run it with no-op callbacks. Tapping an FAQ reports a target key, then
 * scrolls the content down after a short delay.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnHardwareBackClick
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItem
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqList
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfParagraphWithLeadingIcon
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry point that needs a view model store; the rendering itself lives in the stateless overload
 * below.
 */
@Composable
fun HvaConfirmationScreen(viewModelStore: HvaViewModelStore) {
    // Reading collectAsState().value during composition makes this screen recompose whenever the
    // shared view model emits a new state. The handler object is rebuilt on each recomposition.
    HvaConfirmationScreen(
        sharedState = viewModelStore.sharedViewModel.state.collectAsState().value,
        uiHandler = object : HvaConfirmationUiHandler {
            // Back goes to the shared view model, while the other three actions go to the
            // confirmation view model.
            override fun onBack() = viewModelStore.sharedViewModel.onBack()
            override fun onViewOwnerDashboard() = viewModelStore.confirmationViewModel.onViewOwnerDashboardTapped()
            override fun onFaqTapped(target: String) = viewModelStore.confirmationViewModel.onFaqTapped(target)
            override fun onScreenImpression() = viewModelStore.confirmationViewModel.onScreenImpression()
        }
    )
}

/**
 * Stateless renderer: everything it shows comes from sharedState and every action goes through
 * uiHandler.
 */
@Composable
fun HvaConfirmationScreen(sharedState: HvaSharedViewModel.State, uiHandler: HvaConfirmationUiHandler) {
    OnScreenImpression { uiHandler.onScreenImpression() }
    // The hardware back button and the close icon in the action bar both call onBack, so the two
    // ways out act the same.
    OnHardwareBackClick { uiHandler.onBack() }

    // This scope is tied to the composition, so a delayed FAQ scroll is cancelled if the screen
    // leaves composition before it runs.
    val coroutineScope = rememberCoroutineScope()
    // One remembered ScrollState is shared by the inner column's verticalScroll and onFaqTapped,
    // so the scroll started by code moves the same content the user scrolls.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action bar sits outside the scrolling column, so it stays in place while the content
        // below scrolls.
        BpActionBar(
            iconType = BpActionBarIconType.Close,
            onClick = uiHandler::onBack,
        )

        // The isTablet flag from the shared state is passed to the frame that wraps all of the
        // scrolling content.
        TabletOrPhoneFrame(isTablet = sharedState.isTablet) {
            Column(
                modifier = Modifier
                    .padding(horizontal = scfContentHorizontalPadding, vertical = 0.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This top spacer is inside the scroll area, so it scrolls away with the content
                // instead of staying as a fixed gap.
                Spacer(Modifier.height(scfContentTopPadding))

                // The resource is looked up first and then filled in with String.format. The first
                // name fills a format placeholder in the resource text, so a resource like
                // "Thanks, %s" with firstName "Ana" would give "Thanks, Ana".
                Text(
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_thanks)
                        .format(sharedState.firstName),
                    style = bpFontHeadlineSmall()
                )

                Spacer(modifier = Modifier.height(spacing500))

                Text(
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_next_steps),
                    style = bpFontBodyBaseBold()
                )

                Spacer(modifier = Modifier.height(spacing700))

                // Step 1: Phone icon
                ScfParagraphWithLeadingIcon(
                    iconRes = com.garraro.android.uikit.R.drawable.bp_detailed_cellphone,
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_step_1),
                )

                Spacer(modifier = Modifier.height(spacing600))

                // Step 2: House icon
                ScfParagraphWithLeadingIcon(
                    iconRes = com.garraro.android.uikit.R.drawable.bp_detailed_house,
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_step_2),
                )

                Spacer(modifier = Modifier.height(spacing600))

                // Step 3: Chart icon
                ScfParagraphWithLeadingIcon(
                    iconRes = com.garraro.android.uikit.R.drawable.bp_detailed_chart,
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_step_3),
                )

                Spacer(modifier = Modifier.height(spacing700))

                // Full-width button whose tap reaches the confirmation view model through
                // onViewOwnerDashboard.
                BPSecondaryButton(
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_button_view_owner_dashboard),
                    onClick = uiHandler::onViewOwnerDashboard,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(spacing300))

                Text(
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_track_value),
                    style = fontBodyXsmall()
                )

                Spacer(modifier = Modifier.height(spacing700))

                BpSectionDivider()

                Spacer(modifier = Modifier.height(spacing700))

                // FAQ Section
                Text(
                    text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_title),
                    style = bpFontHeadlineXS(),
                )

                // This list is rebuilt on every recomposition. Each item's onClick passes a fixed
                // target string that names which FAQ was tapped. The first answer is two string
                // resources joined with a single space.
                val faqItems = listOf(
                    ScfFaqItem(
                        title = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_1_title),
                        body = {
                            Text(
                                text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_1_answer_part_1) +
                                    " " +
                                    stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_1_answer_part_2),
                                style = fontBodyBase()
                            )
                        },
                        onClick = { onFaqTapped(coroutineScope, scrollState, uiHandler, "what_is_home_report") }
                    ),
                    ScfFaqItem(
                        title = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_2_title),
                        body = {
                            Text(
                                text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_2_answer),
                                style = fontBodyBase()
                            )
                        },
                        onClick = { onFaqTapped(coroutineScope, scrollState, uiHandler, "is_home_report_free") }
                    ),
                    ScfFaqItem(
                        title = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_3_title),
                        body = {
                            Text(
                                text = stringResource(id = com.garraro.android.core.R.string.hva_confirmation_faq_3_answer),
                                style = fontBodyBase()
                            )
                        },
                        onClick = { onFaqTapped(coroutineScope, scrollState, uiHandler, "how_soon") }
                    )
                )

                // The list gets the items, each with its body content and its tap callback already
                // attached.
                ScfFaqList(faqItemList = faqItems)

                Spacer(modifier = Modifier.height(spacing500))
            }
        }
    }
}

/**
 * Handles an FAQ tap in two steps: it reports the tap right away, then starts a coroutine that
 * scrolls the shared scroll state later. The function returns at once and does not wait for the
 * scroll.
 */
private fun onFaqTapped(coroutineScope: CoroutineScope, scrollState: ScrollState, uiHandler: HvaConfirmationUiHandler, target: String) {
    // The report happens before the coroutine starts, so the tap is recorded even if the scroll is
    // later cancelled.
    uiHandler.onFaqTapped(target)
    coroutineScope.launch {
        // The scroll waits 500 ms, so it runs on a later frame than the tap itself.
        delay(500)
        // ScrollState clamps scrollBy to its scroll range. If the content can only move 600 px
        // further down, the scroll stops at the bottom instead of going past it.
        scrollState.scrollBy(2000f)
    }
}

@Composable
@PreviewLightDark
private fun HvaConfirmationScreenPreview(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    // The dark-mode flag goes to the theme wrapper, so colorTheme and the font helpers resolve for
    // the chosen mode.
    BPRedfinTheme(darkMode) {
        // Only firstName is set here; every other State field takes its constructor default. The
        // handler does nothing, so taps in the preview have no effect.
        HvaConfirmationScreen(HvaSharedViewModel.State(firstName = "Redfin"), object : HvaConfirmationUiHandler {
            override fun onBack() {}
            override fun onViewOwnerDashboard() {}
            override fun onFaqTapped(target: String) {}
            override fun onScreenImpression() {}
        })
    }
}
