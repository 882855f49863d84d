/*
 * Shows a scrollable screen that asks the user to contact their agent, driven by a view model's
 * state. The top-level composable collects that state with lifecycle awareness and renders nothing
 * while it is Loading. Once the state is Ready, it renders the content. The content is a fixed
 * column of image, title, body text, a continue button and disclaimers. Back, continue and
 * disclaimer-link clicks all go to methods of PurchaseFlowContactYourAgentUiHandler, which the
 * view model must implement. A preview renders the content with a no-op handler so it needs no
 * view model.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXLarge
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen
import com.garraro.feature.mortgageflow.compose.TextOverDivider
import com.garraro.feature.mortgageflow.ui.R

@Composable
fun PurchaseFlowContactYourAgentScreen(
    model: PurchaseFlowContactYourAgentViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the state does not update while
    // the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()

    // The cast throws at composition if the injected view model does not implement the handler
    // interface, so the two types must stay paired.
    val handler = model as PurchaseFlowContactYourAgentUiHandler

    // Remembering the bound reference keyed on the handler hands ScaffoldScreen the same function
    // instance on every recomposition, unless the handler itself changes.
    ScaffoldScreen(onBack = remember(handler) { handler::onCloseClicked }) {
        // Binding the delegated state to a local value lets each branch smart-cast it. For
        // example, Ready exposes isTablet to the content.
        when (val stateValue = state) {
            is PurchaseFlowContactYourAgentState.Loading -> Unit
            is PurchaseFlowContactYourAgentState.Ready -> {
                ContactYourAgentContent(
                    ready = stateValue,
                    uiHandler = handler,
                )
            }
        }
    }
}

@Composable
internal fun ContactYourAgentContent(
    ready: PurchaseFlowContactYourAgentState.Ready,
    uiHandler: PurchaseFlowContactYourAgentUiHandler,
) {
    // Scrolling is applied to the outer column, so the whole frame, including the disclaimers at
    // the bottom, scrolls as one block on short screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Only the isTablet flag from the Ready state reaches the frame; every text on the screen
        // comes from string resources.
        TabletOrPhoneFrame(
            isTablet = ready.isTablet,
        ) {
            Column(
                modifier = Modifier.padding(spacing500),
            ) {
                // The image is decorative: a null content description makes accessibility services
                // skip it.
                Image(
                    painter = painterResource(id = R.drawable.redfin_agent),
                    contentDescription = null,
                    modifier = Modifier.size(128.dp),
                )
                Spacer(modifier = Modifier.height(spacingXLarge))
                Text(
                    text = stringResource(id = R.string.contact_your_agent_title),
                    style = bpFontHeadlineSmall(),
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                Text(
                    text = stringResource(id = R.string.contact_your_agent_main_text),
                    style = fontBodyBase(),
                )
                Spacer(modifier = Modifier.height(spacingXLarge))
                // The labelled divider separates the main text from the continue button.
                TextOverDivider(text = stringResource(id = R.string.contact_your_agent_or))
                Spacer(modifier = Modifier.height(spacingXLarge))
                // The remember keyed on the handler keeps the click reference stable across
                // recompositions, as with the back action.
                BPSecondaryButton(
                    text = stringResource(id = R.string.contact_your_agent_button_text),
                    onClick = remember(uiHandler) {
                        uiHandler::onClickContinue
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(spacingXLarge))
                // The four strings are the spans in the first disclaimer that become clickable. A
                // click passes a String to onClickDisclaimer, which must match that signature.
                BPHyperlinkText(
                    fullText = stringResource(id = R.string.contact_your_agent_disclaimer_1),
                    clickableTexts = listOf(
                        stringResource(id = R.string.contact_your_agent_link_affiliated_business),
                        stringResource(id = R.string.contact_your_agent_link_consumer_access),
                        stringResource(id = R.string.contact_your_agent_link_licensed_in_50_states),
                        stringResource(id = R.string.contact_your_agent_link_rocket_mortgage),
                    ),
                    style = bpFontBodyXSmallCompact().copy(
                        color = colorTheme.colorTextSecondary,
                    ),
                    clickableStyle = bpFontBodyBaseBoldAction(),
                    onClicked = remember(uiHandler) { uiHandler::onClickDisclaimer },
                )
                Spacer(modifier = Modifier.height(spacingMedium))
                // The second disclaimer uses the same secondary-colored small style but has no
                // links, so it is plain Text.
                Text(
                    text = stringResource(id = R.string.contact_your_agent_disclaimer_2),
                    style = bpFontBodyXSmallCompact().copy(
                        color = colorTheme.colorTextSecondary,
                    ),
                )
            }
        }
    }
}

/**
 * DarkModeProvider supplies the Boolean values, so the preview renders once for each value it
 * provides.
 */
@Preview
@Composable
private fun ContactYourAgentContentPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(
        darkTheme = isDarkMode,
    ) {
        // isTablet is fixed to true, so the preview shows only the tablet frame. The anonymous
        // handler makes every click a no-op.
        ContactYourAgentContent(
            ready = PurchaseFlowContactYourAgentState.Ready(
                isTablet = true,
            ),
            uiHandler = object : PurchaseFlowContactYourAgentUiHandler {
                override fun onCloseClicked() = Unit
                override fun onClickContinue() = Unit
                override fun onClickDisclaimer(tag: String) = Unit
            },
        )
    }
}
