/*
 * Renders a confirmation card for a rental contact request, and isSuccess switches between the
 * success and failure icon, title and message. The public composable stacks an icon slot, a title,
 * a message, an optional button and an optional tappable extra text in a centered column, and
 * private helpers build each piece. The title uses titleRes if given, otherwise a default chosen
 * by isSuccess. The message uses the message string first, then messageRes, then that default. Two
 * preview composables wrap the card in BPRedfinTheme with a dark mode flag.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.primaryButtonColors
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Only isSuccess must be passed. A null buttonRes hides the button, and a null extra hides the
 * extra text.
 */
@Composable
fun RentalContactConfirmationUI(
    modifier: Modifier = Modifier,
    titleRes: Int? = null,
    messageRes: Int? = null,
    message: String? = null, // Overriding messageRes
    isSuccess: Boolean,
    @StringRes
    buttonRes: Int? = null,
    onButtonClick: () -> Unit = {},
    extra: String? = null,
    onExtra: (String) -> Unit = { }
) {
    // The caller modifier is applied to the Surface only; the Columns and the extra Text start
    // from a fresh Modifier.
    Surface(
        modifier =
            modifier
                .background(colorTheme.colorBackgroundPrimary),
        content = {
            Column(
                modifier = Modifier
                    .testTag("rental-contact-confirmation-card")
                    .padding(horizontal = spacingLarge, vertical = spacingLarge),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                // This inner column spaces its children by spacingLarge. The outer column's
                // SpaceEvenly only positions this single child.
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(spacingLarge)
                ) {
                    // The icon slot, title and message render in this order for both success and
                    // failure.
                    RentalConfirmationSuccessIcon(isSuccess)
                    RentalConfirmationTitle(titleRes, isSuccess)
                    RentalConfirmationMessage(messageRes, message, isSuccess)

                    // The button appears only when buttonRes is non-null. Otherwise onButtonClick
                    // is never wired to anything.
                    if (buttonRes != null) {
                        RentalConfirmationButton(
                            buttonRes,
                            onButtonClick
                        )
                    }

                    extra?.let {
                        // The click lambda hands onExtra the same string that is displayed.
                        Text(
                            modifier = Modifier
                                .clickable { onExtra(it) }
                                .testTag("rental-contact-confirmation-button"),
                            text = it,
                            color = colorTheme.colorTextPrimary,
                            style = bpRedfinTypography().bodySmall
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun RentalConfirmationSuccessIcon(isSuccess: Boolean) {
    // The fixed 80.dp height is kept even when no image is drawn, so on failure the title sits at
    // the same position as on success.
    Box(
        modifier = Modifier.height(80.dp)
    ) {
        if (isSuccess) {
            // A null contentDescription makes accessibility services treat the checkmark as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.ic_checkmark_ringed_green),
                contentDescription = null,
                modifier = Modifier.testTag("rental-contact-success-icon"),
                contentScale = ContentScale.Inside
            )
        }
    }
}

@Composable
private fun RentalConfirmationTitle(titleRes: Int? = null, isSuccess: Boolean) {
    // A non-null titleRes always wins. For example, titleRes = null with isSuccess = false
    // resolves to rental_contact_request_failed_title.
    Text(
        text = stringResource(
            id = titleRes ?: when (isSuccess) {
                true -> com.garraro.android.core.R.string.rental_contact_request_submitted_title
                false -> com.garraro.android.core.R.string.rental_contact_request_failed_title
            }
        ),
        modifier = Modifier.testTag("rental-contact-confirmation-title"),
        color = colorTheme.colorTextPrimary,
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
private fun RentalConfirmationMessage(messageRes: Int? = null, message: String? = null, isSuccess: Boolean) {
    // A non-null message is shown as is and messageRes is ignored. Otherwise messageRes is used,
    // and if that is null, the default for isSuccess. For example, both null with isSuccess = true
    // gives rental_contact_request_submitted_message.
    Text(
        text = message ?: stringResource(
            id = messageRes ?: when (isSuccess) {
                true -> com.garraro.android.core.R.string.rental_contact_request_submitted_message
                false -> com.garraro.android.core.R.string.rental_contact_request_failed_message
            }
        ),
        modifier = Modifier.testTag("rental-contact-confirmation-message"),
        color = colorTheme.colorTextPrimary,
        style = bpRedfinTypography().titleMedium
    )
}

@Composable
private fun RentalConfirmationButton(textRes: Int, onClick: () -> Unit) {
    // Only the container and content colors of primaryButtonColors are read, because the button is
    // drawn as a clickable Box rather than a Material Button.
    val colors = primaryButtonColors()
    val containerColor = colors.containerColor
    val contentColor = colors.contentColor
    // The background and clickable come before padding in the chain, so the colored, tappable area
    // includes the padding around the text.
    Box(
        modifier = Modifier
            .background(containerColor)
            .clickable(
                enabled = true,
                onClick = onClick
            )
            .padding(
                horizontal = spacingLarge,
                vertical = spacingMedium
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = stringResource(id = textRes),
            color = contentColor,
            style = bpRedfinTypography().bodySmall
        )
    }
}

@Composable
private fun RentalContactConfirmationSuccessPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Passes only isSuccess, so this preview shows the default success texts with no button and no
    // extra text.
    BPRedfinTheme(darkMode) {
        RentalContactConfirmationUI(isSuccess = true)
    }
}

@Composable
private fun RentalContactConfirmationErrorPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Passes only isSuccess = false, so this preview shows the empty icon slot and the default
    // failure title and message.
    BPRedfinTheme(darkMode) {
        RentalContactConfirmationUI(isSuccess = false)
    }
}
