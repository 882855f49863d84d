/*
 * Shows a scrollable confirmation screen for a rental contact request, in either a success or a
 * failure state. The public composable stacks an icon, a title, a message and an action row. It
 * passes isSuccess down so each private piece can pick its own default string or image. Explicit
 * ids or text override those defaults, and the button and link appear only when their inputs are
 * non-null. Two previews render the default success and failure screens inside the theme.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.primaryButtonColors
import com.garraro.android.uikit.compose.redfinTypography

/**
 * Caller values take priority over defaults. message beats messageId, which beats the string
 * chosen by isSuccess. For example, isSuccess=false with no other arguments shows the failed title
 * and failed message, and the action row stays empty.
 */
@Composable
internal fun RentalContactConfirmationUI(
    @StringRes titleId: Int? = null,
    @StringRes messageId: Int? = null,
    message: String? = null,
    isSuccess: Boolean,
    @StringRes buttonTextId: Int? = null,
    onClick: () -> Unit = {},
    linkText: String? = null,
    onLinkClick: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = extraLargeSpacerHeight,
                end = extraLargeSpacerHeight,
            )
    ) {
        // The top offset is fixed. The 80dp icon box below keeps its height even when no image is
        // drawn, so the title sits at the same vertical position in both states.
        Spacer(modifier = Modifier.height(72.dp))
        RentalConfirmationSuccessIcon(isSuccess = isSuccess)

        Spacer(modifier = Modifier.height(extraLargeSpacerHeight))
        RentalConfirmationTitle(titleId, isSuccess)

        Spacer(modifier = Modifier.height(mediumSpacerHeight))
        RentalConfirmationMessage(messageId, message, isSuccess)

        Spacer(modifier = Modifier.height(largeSpacerHeight))
        // The Row is always composed, even when both buttonTextId and linkText are null, in which
        // case it has no children.
        Row (verticalAlignment = Alignment.CenterVertically){
            if (buttonTextId != null) {
                RentalConfirmationButton(textId = buttonTextId, onClick = onClick)
            }
            if (linkText != null) {
                // The whole linkText is passed as the only annotation, so the full text is treated
                // as the link.
                HyperlinkText(
                    modifier = Modifier.padding(horizontal = largeSpacerWidth),
                    text = linkText,
                    annotations = listOf(linkText),
                    style = redfinTypography.body1,
                    onClick = onLinkClick
                )
            }
        }
    }
}

@Composable
private fun RentalConfirmationSuccessIcon(isSuccess: Boolean) {
    Box(
        modifier = Modifier
            .height(80.dp)
    ) {
        // On failure no image is drawn. The enclosing Box still reserves its 80dp height.
        if (isSuccess) {
            Image(
                painter = painterResource(com.garraro.android.uikit.R.drawable.ic_checkmark_ringed_green),
                contentDescription = null,
                modifier = Modifier
                    .testTag("rental-contact-success-icon"),
                contentScale = ContentScale.Inside
            )
        }
    }

}

@Composable
private fun RentalConfirmationTitle(@StringRes textId: Int? = null, isSuccess: Boolean) {
    Text(
        text = stringResource(
            textId ?: if (isSuccess) {
                R.string.rental_contact_request_submitted_title
            } else {
                R.string.rental_contact_request_failed_title
            }
        ),
        modifier = Modifier
            .testTag("rental-contact-confirmation-title"),
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold
    )
}

@Composable
private fun RentalConfirmationMessage(@StringRes textId: Int? = null, text: String? = null, isSuccess: Boolean) {
    Text(
        text = text ?: stringResource(
            textId ?: if (isSuccess) {
                R.string.rental_contact_request_submitted_message
            } else {
                R.string.rental_contact_request_failed_message
            }
        ),
        modifier = Modifier
            .testTag("rental-contact-confirmation-message"),
        style = redfinTypography.subtitle1
    )
}

@Composable
private fun RentalConfirmationButton(
    @StringRes textId: Int,
    onClick: () -> Unit
){
    val buttonColors = primaryButtonColors
    // Colors are read for the enabled state, which matches the clickable below that is always
    // enabled.
    val backgroundColor by buttonColors.backgroundColor(enabled = true)
    val contentColor by buttonColors.contentColor(enabled = true)
    // The background and clickable come before the padding, so both the color and the click area
    // cover the padded region, not just the text.
    Box(
        modifier = Modifier
            .background(color = backgroundColor)
            .clickable(
                onClick = onClick,
                enabled = true
            )
            .padding(
                start = largeHorizontalPadding,
                top = 14.dp,
                end = largeHorizontalPadding,
                bottom = 14.dp
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = stringResource(textId),
            color = contentColor,
            style = redfinTypography.body2
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RentalContactConfirmationSuccessPreview() {
    RedfinTheme {
        // Only isSuccess is set, so this preview shows the default submitted title and message
        // with no button or link.
        RentalContactConfirmationUI(isSuccess = true)
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun RentalContactConfirmationErrorPreview() {
    RedfinTheme {
        // Same as the success preview, but it shows the failed strings and no icon.
        RentalContactConfirmationUI(isSuccess = false)
    }
}
