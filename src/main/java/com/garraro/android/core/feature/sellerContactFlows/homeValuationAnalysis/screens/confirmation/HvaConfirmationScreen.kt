/*
 * Renders the Hva flow's confirmation step: a thank-you headline with the user's first name, three
 * next-step paragraphs, a dashboard button and an expandable FAQ list. The stateful overload
 * collects the shared view model's state and builds a handler that sends back navigation to the
 * shared view model and every other event to the confirmation view model. It then hands both to
 * the stateless overload, which the preview also drives directly. Expanding an FAQ reports which
 * topic was tapped, then scrolls the content column down half a second later, using the scroll
 * state and coroutine scope remembered by the screen.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnHardwareBackClick
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqItem
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFaqList
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfParagraphWithLeadingIcon
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.shared.HvaSharedViewModel
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.dividers.BpSectionDivider
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HvaConfirmationScreen(viewModelStore: HvaViewModelStore) {
    // The shared state is read through collectAsState, so any new State the shared view model
    // emits recomposes the whole screen with it.
    val state by viewModelStore.sharedViewModel.state.collectAsState()
    // This handler is rebuilt on every recomposition rather than remembered. Each method only
    // forwards to a view model and keeps no state, so a new instance behaves exactly like the old
    // one.
    val uiHandler = object : HvaConfirmationUiHandler {
        override fun onViewOwnerDashboard() {
            viewModelStore.confirmationViewModel.onViewOwnerDashboardTapped()
        }

        override fun onBack() {
            viewModelStore.sharedViewModel.onBack()
        }

        override fun onFaqTapped(target: String) {
            viewModelStore.confirmationViewModel.onFaqTapped(target)
        }

        override fun onScreenImpression() {
            viewModelStore.confirmationViewModel.onScreenImpression()
        }
    }

    // Delegating to the stateless overload keeps the layout free of view-model types, so the
    // preview can drive it with a plain State and a no-op handler.
    HvaConfirmationScreen(state, uiHandler)
}

@Composable
fun HvaConfirmationScreen(sharedState: HvaSharedViewModel.State, uiHandler: HvaConfirmationUiHandler) {
    OnScreenImpression { uiHandler.onScreenImpression() }

    // Hardware back and the action bar's close icon both call onBack, so the two ways out of the
    // screen always reach the shared view model in the same way.
    OnHardwareBackClick {
        uiHandler.onBack()
    }

    // Both values are remembered across recompositions. The same scrollState is given to
    // verticalScroll and to onFaqTapped, so the delayed programmatic scroll moves the column the
    // user is looking at.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            closeOrBackIconType = BpActionBarIconType.Close,
            onCloseOrBackNavigationClick = uiHandler::onBack
        )

        // Whether the content gets the tablet or phone frame comes from the shared state, so it
        // follows the shared view model rather than anything measured here.
        TabletOrPhoneFrame(isTablet = sharedState.isTablet) {
            // Only this inner column scrolls. The action bar above sits outside it and stays fixed
            // while the content moves.
            Column(
                modifier = Modifier
                    .padding(horizontal = scfContentHorizontalPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(scfContentTopPadding))

                // The string resource is used as a format template, with sharedState.firstName as
                // its only argument.
                Text(
                    text = String.format(stringResource(id = R.string.hva_confirmation_thanks), sharedState.firstName),
                    style = bpFontHeadlineSmall
                )

                Spacer(modifier = Modifier.height(spacing500))

                Text(
                    text = stringResource(id = R.string.hva_confirmation_next_steps),
                    style = bpFontBodyBaseBold
                )

                Spacer(modifier = Modifier.height(spacing700))

                // The three steps share the same layout: a drawable from the uikit module's R
                // beside a localized paragraph. Adding a step means another call plus a spacing600
                // Spacer between paragraphs.
                ScfParagraphWithLeadingIcon(
                    icon = com.garraro.android.uikit.R.drawable.bp_detailed_cellphone,
                    text = stringResource(id = R.string.hva_confirmation_step_1),
                )

                Spacer(modifier = Modifier.height(spacing600))

                ScfParagraphWithLeadingIcon(
                    icon = com.garraro.android.uikit.R.drawable.bp_detailed_house,
                    text = stringResource(id = R.string.hva_confirmation_step_2),
                )

                Spacer(modifier = Modifier.height(spacing600))

                ScfParagraphWithLeadingIcon(
                    icon = com.garraro.android.uikit.R.drawable.bp_detailed_chart,
                    text = stringResource(id = R.string.hva_confirmation_step_3),
                )

                Spacer(modifier = Modifier.height(spacing700))

                // Tapping forwards to confirmationViewModel.onViewOwnerDashboardTapped through the
                // handler. Nothing is navigated from this composable itself.
                BPSecondaryButton(
                    text = stringResource(id = R.string.hva_confirmation_button_view_owner_dashboard),
                    onClick = uiHandler::onViewOwnerDashboard,
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(spacing300))

                Text(
                    text = stringResource(id = R.string.hva_confirmation_track_value),
                    style = fontBodyXsmall
                )

                Spacer(modifier = Modifier.height(spacing700))

                BpSectionDivider()

                Spacer(modifier = Modifier.height(spacing700))

                Text(
                    text = stringResource(id = R.string.hva_confirmation_faq_title),
                    style = bpFontHeadlineXS
                )

                // Each item's onExpand passes a fixed target string that reaches
                // confirmationViewModel.onFaqTapped unchanged. Renaming one changes what the view
                // model receives for that topic.
                ScfFaqList(
                    items = listOf(
                        ScfFaqItem(
                            title = stringResource(id = R.string.hva_confirmation_faq_1_title),
                            content = {
                                Text(
                                    text = stringResource(id = R.string.hva_confirmation_faq_1_body),
                                    style = fontBodyXsmall
                                )
                            },
                            onExpand = { onFaqTapped(coroutineScope, scrollState, uiHandler, "what_is_home_report") }
                        ),
                        ScfFaqItem(
                            title = stringResource(id = R.string.hva_confirmation_faq_2_title),
                            content = {
                                Text(
                                    text = stringResource(id = R.string.hva_confirmation_faq_2_body),
                                    style = fontBodyXsmall
                                )
                            },
                            onExpand = { onFaqTapped(coroutineScope, scrollState, uiHandler, "is_home_report_free") }
                        ),
                        ScfFaqItem(
                            title = stringResource(id = R.string.hva_confirmation_faq_3_title),
                            content = {
                                Text(
                                    text = stringResource(id = R.string.hva_confirmation_faq_3_body),
                                    style = fontBodyXsmall
                                )
                            },
                            onExpand = { onFaqTapped(coroutineScope, scrollState, uiHandler, "how_soon") }
                        )
                    )
                )

                // Bottom spacing gives the last FAQ room below it once the column is scrolled to
                // its end.
                Spacer(modifier = Modifier.height(spacing500))
            }
        }
    }
}

/**
 * Runs on each FAQ expansion. The tap is reported synchronously first, so the report is made even
 * if the screen leaves composition before the scroll starts.
 */
private fun onFaqTapped(
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    uiHandler: HvaConfirmationUiHandler,
    target: String
) {
    uiHandler.onFaqTapped(target)
    // Scroll further down the page after a short delay
    coroutineScope.launch {
        // The wait gives the expanded FAQ time to lay out. Before that, the column's maximum
        // scroll may not yet include the new content, and the scroll would stop short.
        delay(500)
        // The amount is in pixels, and ScrollState clamps it to its range. For example, if only
        // 600 px remain below the current position, the column moves 600 px and stops at the
        // bottom. Because the coroutine runs in the screen's remembered scope, it is cancelled if
        // the screen leaves composition during the delay.
        scrollState.scrollBy(2000f)
    }
}

@Preview
@Composable
private fun HvaConfirmationScreenPreview() {
    // The preview wraps the screen in the app theme and passes a default-constructed State, so the
    // headline and frame show whatever State's defaults produce.
    RedfinTheme {
        HvaConfirmationScreen(
            sharedState = HvaSharedViewModel.State(),
            uiHandler = object : HvaConfirmationUiHandler {
                override fun onViewOwnerDashboard() {}

                override fun onBack() {}

                override fun onFaqTapped(target: String) {}

                override fun onScreenImpression() {}
            }
        )
    }
}
