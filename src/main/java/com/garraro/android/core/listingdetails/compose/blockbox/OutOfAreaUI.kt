/*
 * Builds the out-of-area variant of the block box by filling GenericBlockBoxUI with a header, a
 * title, a body and a footer. The body depends on loadedState.showEmailSubmitted: until it is true
 * the user sees an email field and a send button, and afterwards a confirmation row and message
 * replace them. Every click and edit goes to the BlockBoxUiHandler, and the composable keeps no
 * state of its own. The screen changes only when the caller supplies a new loadedState.
 */
package com.garraro.android.core.listingdetails.compose.blockbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxState
import com.garraro.android.core.listingdetails.viewmodel.BlockBoxUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialBlockBoxUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.size1200
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * If no handler is passed, trivialBlockBoxUiHandler is used, as the preview below relies on.
 */
@Composable
fun OutOfAreaUI(loadedState: BlockBoxState.Loaded, handler: BlockBoxUiHandler = trivialBlockBoxUiHandler) {
    // The handler is passed down as well as used here, so the generic frame and the body and
    // footer lambdas all report to the same handler. showContactSupport is forwarded unchanged
    // from the state.
    GenericBlockBoxUI(
        header = stringResource(R.string.block_out_of_area_header),
        title = stringResource(R.string.block_out_of_area_reason),
        showContactSupport = loadedState.showContactSupport,
        bodyContent = {
            Spacer(modifier = Modifier.height(spacing600))
            if (loadedState.showEmailSubmitted) {
                // The confirmation icon and its header sit on one full-width row, centred
                // vertically with spacingSmall between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.confirm),
                        contentDescription = stringResource(R.string.confirmation_icon),
                        tint = colorTheme.colorIconPositive,
                    )
                    Text(text = stringResource(R.string.block_ooa_confirmation_header), style = bpFontHeadlineSmall())
                }
                Spacer(modifier = Modifier.height(spacingSmall))
                Text(text = stringResource(R.string.block_ooa_confirmation), style = bpFontBodySmall())
            } else {
                // The field shows loadedState.email and sends each edit to onEmailAddressChanged.
                // Typed text therefore appears only after the handler puts it back into the state.
                // When emailErrorTextId is null, errorText is null and no error shows. Otherwise
                // the resource id is resolved to its string.
                BPOutlinedTextField(
                    title = stringResource(R.string.generic_email),
                    text = loadedState.email,
                    maxLines = 1,
                    errorText = loadedState.emailErrorTextId?.let { stringResource(id = it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = spacingSmall),
                    onValueChange = handler::onEmailAddressChanged,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    )
                )
                // The click passes no email address, so the handler works with whatever it last
                // received through onEmailAddressChanged. Showing the confirmation depends on the
                // state later setting showEmailSubmitted.
                BPPrimaryButton(
                    text = stringResource(id = R.string.block_email_cta),
                    onClick = { handler.onContactEmailCtaClicked() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(size1200)
                )
            }
        },
        footer = {
            Spacer(modifier = Modifier.height(spacingMedium))
            Text(
                text = stringResource(R.string.block_see_redfin_agents),
                modifier = Modifier.clickable { handler.onSeeRedfinAgentsClicked() },
                style = bpFontBodySmall().copy(color = colorTheme.colorTextAccent)
            )
            Spacer(modifier = Modifier.height(spacingXxSmall))
            Text(
                text = stringResource(R.string.block_partner_agent_interest),
                modifier = Modifier.clickable { handler.onBecomePartnerAgentClicked() },
                style = bpFontBodySmall().copy(color = colorTheme.colorTextAccent)
            )
        },
        handler = handler
    )
}

/**
 * Renders emptyState once for each value from DarkModeProvider, so the light and dark themes can
 * be compared.
 */
@Composable
@Preview
fun OutOfAreaUIPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    // The theme wraps the content so that colorTheme and the font helpers resolve for the chosen
    // mode.
    BPRedfinTheme(darkTheme = isDarkMode) {
        OutOfAreaUI(
            loadedState = BlockBoxState.Loaded.emptyState
        )
    }
}
