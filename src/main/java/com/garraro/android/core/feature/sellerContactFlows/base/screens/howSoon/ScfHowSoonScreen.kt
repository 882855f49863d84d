/*
 * Renders one step of the seller contact flow: a single-choice question with a title, subtitle and
 * option picker, framed by a back action bar and a footer button. It keeps no state of its own. It
 * reads everything from ScfHowSoonScreenState and forwards every tap, back press and dismissal to
 * ScfHowSoonScreenUiHandler. The picked option, whether the error dialog shows and navigation
 * therefore change only when the handler supplies a new state. A preview shows the screen with a
 * do-nothing handler for each value DarkModeProvider provides.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpItemPicker
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun ScfHowSoonScreen(
    state: ScfHowSoonScreenState,
    uiHandler: ScfHowSoonScreenUiHandler,
) {
    // OnScreenImpression decides when this lambda runs, so impression timing is governed there,
    // not by recomposition of this screen.
    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }
    // A system back press both navigates and records a back click. The action bar's back icon
    // calls only onBack, so only the system back press is tracked.
    BackHandler { uiHandler.onBack(); uiHandler.trackBackClick() }
    // The dialog stays composed while displayNoSelectionError is true. Both dismiss and confirm
    // route to onDismissDialogs, which must clear that flag or the dialog remains.
    if (state.displayNoSelectionError) {
        // The flag decides where the message goes. When it is on, the message is the title and the
        // body is an empty string. When it is off, the title is null and
        // scf_please_select_an_option becomes the body.
        val title = if (state.isImproveInlineMessagingBouncerOn) {
            stringResource(R.string.scf_please_select_an_option_variant)
        } else { null }
        val body = if (state.isImproveInlineMessagingBouncerOn) {
            ""
        } else {
            stringResource(R.string.scf_please_select_an_option)
        }
        val labelConfirm = stringResource(R.string.syh_generic_error_confirm_text)
        BPAlertDialog(
            title = title,
            message = body,
            onDismissRequest = uiHandler::onDismissDialogs,
            confirmText = labelConfirm,
            onConfirmClick = uiHandler::onDismissDialogs,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = state.address,
            onClick =  uiHandler::onBack,
        )
        // weight(1f) gives the frame all height left after the action bar and footer, which keeps
        // the footer at the bottom of the column.
        TabletOrPhoneFrame(modifier = Modifier.weight(1f), isTablet = state.isTablet) {
            Column(
                modifier = Modifier
                    .padding(
                        start = scfContentHorizontalPadding,
                        top = scfContentTopPadding,
                        end = scfContentHorizontalPadding
                    )
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and subtitle come from fixed resources, so only the option list and
                // the address in the action bar vary with state.
                Text(text = stringResource(R.string.syh_how_soon_title), style = bpFontHeadlineSmall())
                Spacer(modifier = Modifier.height(spacingMedium))
                Text(text = stringResource(R.string.syh_how_soon_subtitle), style = fontBodyBase())
                Spacer(modifier = Modifier.height(spacingLarge))
                // The picker's selected index comes only from state. A tap reaches
                // onOptionSelected, and the highlight moves only after the handler updates
                // selectedIndex. The preview uses -1, which matches no entry in optionList.
                BpItemPicker(
                    optionList = state.optionList,
                    selectedOptionIndex = state.selectedIndex,
                    onClick = uiHandler::onOptionSelected,
                )
            }
        }
        // The footer is always enabled, so a tap with nothing selected still reaches onCtaClicked.
        // This screen never blocks the button itself.
        ScfFooter(
            isEnabled = true,
            isTabletLayout = state.isTablet,
            onClick = uiHandler::onCtaClicked
        )
    }
}

/**
 * The preview passes a state with the error flag off and no option selected, so it shows only the
 * plain layout.
 */
@Preview
@Composable
private fun ScfHowSoonScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        ScfHowSoonScreen(
            state = ScfHowSoonScreenState(
                displayNoSelectionError = false,
                optionList = listOf("Option 1", "Option 2"),
                selectedIndex = -1,
                address = "address here",
                isTablet = false,
                isImproveInlineMessagingBouncerOn = false,
            ),
            uiHandler = object : ScfHowSoonScreenUiHandler {
                // Every handler method is a no-op, so interacting with the preview never changes
                // what it shows.
                override fun trackScreenImpression() { }
                override fun onOptionSelected(indexSelected: Int) { }
                override fun onBack() { }
                override fun onCtaClicked() { }
                override fun onDismissDialogs() { }
                override fun trackBackClick() { }
            }
        )
    }
}
