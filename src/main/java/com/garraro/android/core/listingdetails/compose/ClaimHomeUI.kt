/*
 * Draws one call-to-action block for a listing's home-claim area. The view-model overload unwraps
 * a loaded state and passes it, with the view model as handler, to the stateless overload. That
 * overload draws an outline button whose click and first-appearance callbacks are picked by the
 * state's item type, followed by an optional centered description. A preview stacks one sample per
 * item type, separated by dividers.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemType
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeState.Loaded
import com.garraro.android.core.listingdetails.viewmodel.ClaimHomeUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialClaimHomeUiHandler
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear

@Preview(widthDp = 360)
@Composable
fun ClaimHomeUI(model: ClaimHomeItemViewModel = viewModel()) {
    // Any state other than Loaded emits nothing, so the block takes no space until the model has
    // loaded.
    when (val item = model.item) {
        is Loaded -> ClaimHomeUI(state = item, handler = model)
        else -> Unit
    }
}

@Composable
fun ClaimHomeUI(state: Loaded, handler: ClaimHomeUiHandler = trivialClaimHomeUiHandler) {
    Column(
        modifier = Modifier
            .padding(spacingMedium)
            .onFirstAppear {
                // Each item type reports its own impression callback. Adding a type to
                // ClaimHomeItemType means adding a branch here and in the click mapping below.
                when (state.type) {
                    ClaimHomeItemType.ClaimHome -> handler.onClaimHomeImpression()
                    ClaimHomeItemType.TalkToRedfin -> handler.onTalkToRedfinImpression()
                    ClaimHomeItemType.OwnerDashboard -> handler.onViewOwnerDashboardImpression()
                }
            }
    ) {
        BPSecondaryOutlineButton(
            state.ctaText,
            {
                // The click mapping mirrors the impression mapping above, so a type's impression
                // and action always go to the matching handler pair.
                when (state.type) {
                    ClaimHomeItemType.ClaimHome -> handler.claimHome()
                    ClaimHomeItemType.TalkToRedfin -> handler.talkToRedfin()
                    ClaimHomeItemType.OwnerDashboard -> handler.openOwnerDashboard()
                }
            },
            modifier = Modifier.fillMaxWidth(),
            bpButtonTextStyle().copy(
                fontSize = fontSize300,
                lineHeight = fontLineHeight400
            ),
            isPill = state.showRoundedButton
        )

        // The spacer is drawn even when the type has no description, so the gap under the button
        // stays.
        Spacer(modifier = Modifier.size(spacingXxSmall))

        // A type with a null descriptionRes shows only the button.
        state.type.descriptionRes?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = it),
                style = bpFontBodySmallSecondary(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun ClaimHomeUIPreview() {
    Column {
        // The preview passes no handler, so the default handler receives these clicks and
        // impressions.
        ClaimHomeUI(
            state = Loaded(
                type = ClaimHomeItemType.ClaimHome,
                ctaText = stringResource(R.string.claim_home_im_the_owner)
            )
        )
        HorizontalDivider()
        ClaimHomeUI(
            state = Loaded(
                type = ClaimHomeItemType.OwnerDashboard,
                ctaText = stringResource(R.string.view_owner_dashboard),
                showRoundedButton = true
            )
        )
        HorizontalDivider()
        ClaimHomeUI(
            state = Loaded(
                type = ClaimHomeItemType.TalkToRedfin,
                ctaText = stringResource(R.string.talk_to_redfin_about_selling)
            )
        )
    }
}
