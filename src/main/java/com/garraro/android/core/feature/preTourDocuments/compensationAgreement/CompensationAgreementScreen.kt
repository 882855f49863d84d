package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPIcon
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.IconType
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.mediumCornerRadius

/**
 * An expression body returning the Surface call. Each recomposition redraws everything from state,
 * so the caller must pass a new State to change what is shown.
 */
@Composable
fun CompensationAgreementScreen(
    state: CompensationAgreementModel.State,
    uiHandler: CompensationAgreementModel.UiHandler,
) = Surface(
    color = colorTheme.colorBackgroundPrimary,
    contentColor = colorTheme.colorTextPrimary
) {
    // The inner scrolling Column takes weight(1f), so it fills whatever height the close button
    // and primary button leave. Only the middle section scrolls; the top and bottom controls stay
    // fixed on screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Dialog UIs
        when (state.status) {
            // The confirm button and an outside or back dismissal both call onDialogDismiss. The
            // dialog therefore reappears on every recomposition until the handler changes status
            // away from ERROR.
            CompensationAgreementModel.Status.ERROR -> {
                val title = stringResource(id = R.string.tc_error_dialog_title)
                val message = stringResource(id = R.string.owner_verification_generic_error)
                val okText = stringResource(id = R.string.ok)

                BPAlertDialog(
                    title = title,
                    message = message,
                    confirmText = okText,
                    onConfirmClick = uiHandler::onDialogDismiss,
                    onDismissRequest = uiHandler::onDialogDismiss
                )
            }

            // Uses the same dismiss wiring as the error dialog but with its own title, message and
            // button text. Other statuses, including LOADING, draw no dialog and only affect the
            // bottom button.
            CompensationAgreementModel.Status.SIGN_SAVE_INFO -> {
                val title = stringResource(id = R.string.fa_eligibility)
                val message = stringResource(id = R.string.fa_eligibility_description)
                val closeText = stringResource(id = R.string.close)

                BPAlertDialog(
                    title = title,
                    message = message,
                    confirmText = closeText,
                    onConfirmClick = uiHandler::onDialogDismiss,
                    onDismissRequest = uiHandler::onDialogDismiss
                )
            }

            else -> Unit
        }
        // Top nav
        IconButton(
            modifier = Modifier.padding(start = spacing100, top = spacingMedium),
            onClick = uiHandler::onCloseClick
        ) {
            // The close icon has no onClick of its own; the enclosing IconButton sends the tap to
            // onCloseClick.
            BPIcon(type = IconType.XLIGHT_SECONDARY)
        }
        // Scrolling content (header, items, footer)
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacingMedium)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Text(
                modifier = Modifier.padding(top = spacingXSmall, bottom = spacing400),
                text = state.header,
                style = bpFontHeadlineSmall()
            )
            // Items
            Spacer(modifier = Modifier.height(spacingXSmall))

            // This one modifier is reused by every card row, so changing it restyles all of them.
            // Order matters here. clip comes before background so the fill has rounded corners.
            // padding comes last so it insets the content inside the card, and the 80dp minimum
            // height includes that padding.
            val cardModifier = Modifier
                .clip(RoundedCornerShape(mediumCornerRadius))
                .background(colorTheme.colorSurfaceInset)
                .fillMaxWidth()
                .defaultMinSize(minHeight = 80.dp)
                .padding(spacingMedium)

            // Item 1
            Row(
                modifier = cardModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows a fixed drawable, so this card's icon never changes with state; only
                // tourFee does.
                Image(
                    painter = painterResource(id = R.drawable.ic_redfin_agent_fee),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(spacingMedium))
                Text(
                    text = state.tourFee,
                    style = bpFontBodyBase()
                )
            }

            // Keeps the gap between the first and second cards no matter which sign-and-save case
            // applies.
            Spacer(modifier = Modifier.height(spacingMedium))

            // Item 2
            Row(
                modifier = cardModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.wrapContentSize(),
                    painter = painterResource(id = R.drawable.ic_price_tag),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(spacingMedium))
                // weight(1f) makes the text take the width left after the image and spacer. This
                // pushes the optional info button against the right edge, and long text wraps
                // instead of overlapping it.
                Text(
                    modifier = Modifier.weight(1f),
                    text = state.feePercentage,
                    style = bpFontBodyBase()
                )
                // How the two flags combine: if shouldDisplaySignSave is true and updatedAgreement
                // is false, the info button sits on this card. If both are true, it moves to the
                // separate sign-and-save card below. If shouldDisplaySignSave is false, no info
                // button appears. So it is drawn in at most one place.
                if (state.shouldDisplaySignSave && !state.updatedAgreement) {
                    IconButton(
                        onClick = uiHandler::onSignSaveInfoClick
                    ) {
                        BPIcon(
                            modifier = Modifier,
                            type = IconType.INFO_BLACK
                        )
                    }
                }
            }

            // The spacer sits inside this branch, so when the card is hidden there is no double
            // gap between the second and fourth cards.
            if (state.shouldDisplaySignSave && state.updatedAgreement) {
                Spacer(modifier = Modifier.height(spacingMedium))

                // Item 3
                Row(
                    modifier = cardModifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.wrapContentSize(),
                        painter = painterResource(id = R.drawable.ic_handshake),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(spacingMedium))
                    // signAndSave is read only in this branch, so its value has no effect unless
                    // both flags are true.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = state.signAndSave,
                        style = bpFontBodyBase()
                    )
                    // Uses the same callback as the info button on the second card, so both
                    // placements lead to the same handler action.
                    IconButton(
                        onClick = uiHandler::onSignSaveInfoClick
                    ) {
                        BPIcon(
                            modifier = Modifier,
                            type = IconType.INFO_BLACK
                        )
                    }
                }
            }

            // Always drawn, so the seller-fee card keeps its gap from whichever card comes before
            // it.
            Spacer(modifier = Modifier.height(spacingMedium))

            // Item 4
            Row(
                modifier = cardModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier.wrapContentSize(),
                    painter = painterResource(id = R.drawable.ic_cash_yard_sign),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(spacingMedium))
                // Unlike the first card, this text is weighted even though the row has no trailing
                // control. It fills the rest of the row with SpaceBetween spacing.
                Text(
                    modifier = Modifier.weight(1f),
                    text = state.sellerFee,
                    style = bpFontBodyBase()
                )
            }

            // Footer
            Text(
                modifier = Modifier.padding(top = spacingMedium, bottom = spacingSmall),
                text = state.footer,
                style = bpFontBodySmall()
            )
        }
        // Bottom button
        BPPrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingMedium, top = spacingLarge, end = spacingMedium, bottom = spacingMedium)
                .defaultMinSize(minHeight = size1300),
            enabled = true,
            isLoading = state.status == CompensationAgreementModel.Status.LOADING,
            text = stringResource(id = R.string.fa_i_agree),
            onClick = uiHandler::onIAgreeClick
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CompensationAgreementScreenPreview() {
    BPRedfinTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun CompensationAgreementScreenSignSaveDialogPreview() {
    BPRedfinTheme {
    }
}

/**
 * by lazy creates the object on first access and then reuses it. All four callbacks have empty
 * bodies, so taps in a preview do nothing.
 */
private val uiHandlerPreview by lazy {
    object : CompensationAgreementModel.UiHandler {
        override fun onCloseClick() {}

        override fun onDialogDismiss() {}

        override fun onIAgreeClick() {}

        override fun onSignSaveInfoClick() {}
    }
}
