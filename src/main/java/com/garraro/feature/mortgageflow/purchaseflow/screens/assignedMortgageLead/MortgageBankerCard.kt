/*
 * Renders the assigned mortgage banker's contact card: photo, name and licence, title, tappable
 * phone and email, a message button and a disclaimer with an inline link. Each contact tap first
 * calls its callback, then builds an Android intent (dial, mailto or smsto) and starts it. If no
 * app can handle that intent, onMissingActivity receives the exception and a short toast is shown.
 * BankerImage loads the photo asynchronously and shows a person icon until the load succeeds, or
 * when there is no URL at all. The whole card is skipped when the data reports it is not valid.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import androidx.compose.ui.unit.dp
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.blueprintFontFamily
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallActionBold
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.compose.horizontalPadding
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.smallHorizontalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.feature.mortgageflow.data.model.MortgageBankerCardData
import com.garraro.feature.mortgageflow.ui.R

/**
 * Holds the photo size shared by the image request, the loaded photo and the fallback icon, so the
 * decoded bitmap matches the drawn size.
 */
internal object MortgageBankerCard {

    object BankerImage {
        val size = 64.dp
    }

}

/**
 * All content comes from state; the four callbacks let the caller track taps and report launch
 * failures while the card itself starts the external apps.
 */
@Composable
internal fun MortgageBankerCard(
    state: MortgageBankerCardData,
    onPhoneClick: () -> Unit,
    onEmailClick: () -> Unit,
    onMessageClick: () -> Unit,
    onMissingActivity: (Exception) -> Unit,
) {
    // Composition locals are read here because click lambdas run outside composition and cannot
    // read them; the handlers capture these values instead.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    val windowInfo = LocalWindowInfo.current

    // When hasValidData() returns false this composable emits nothing at all, not even an empty
    // card.
    if (state.hasValidData()) {
        // Resolved during composition because stringResource is composable and cannot be called
        // from a click handler; the message string is shared by the email body and the SMS body.
        val emailHeader = stringResource(id = R.string.mortgage_banker_contact_email_subject)
        val message = state.message.asString()

        Card(
            colors = CardDefaults.cardColors(
                containerColor = colorTheme.colorSurfacePrimary,
                contentColor = colorTheme.colorTextPrimary,
            ),
            border = BorderStroke(0.5.dp, colorTheme.colorBorderSecondary),
        ) {
            Column(
                modifier = Modifier
                    .padding(mediumPadding)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(mediumPadding),
            ) {
                // A null photo URL still shows the fallback icon, so the top slot of the card is
                // always filled.
                BankerImage(photoUrl = state.photoUrl)

                Column(verticalArrangement = Arrangement.spacedBy(smallVerticalPadding)) {
                    // FlowRow lets the licence number wrap below the name when the row is too
                    // narrow for both.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                        verticalArrangement = Arrangement.spacedBy(smallVerticalPadding),
                        itemVerticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = state.fullName.asString(),
                            style = bpFontHeadlineXS(),
                        )

                        Text(
                            text = state.licenseNumber,
                            color = colorTheme.colorTextSecondary,
                            style = bpFontBodySmall(),
                        )
                    }

                    Text(
                        text = stringResource(id = R.string.mortgage_banker_title),
                        style = bpFontBodySmall(),
                    )
                }

                // Either contact item is omitted when its value is null; the phone is drawn in the
                // accent colour while the email uses the card's default content colour.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(horizontalPadding + smallHorizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(smallVerticalPadding),
                    itemVerticalAlignment = Alignment.CenterVertically,
                ) {
                    state.phone?.let { phone ->
                        Text(
                            text = phone,
                            color = colorTheme.colorTextAccent,
                            style = bpFontBodySmallActionBold(),
                            modifier = Modifier.clickable {
                                // The callback fires before the intent is attempted, so the tap is
                                // reported even when no dialer exists.
                                onPhoneClick()
                                try {
                                    val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
                                        // The URI uses the unformatted number rather than the
                                        // displayed phone text; ACTION_DIAL only opens the dialer
                                        // with the number filled in and does not place the call.
                                        data = Uri.parse("tel:${state.unformattedPhoneNumber}")
                                    }
                                    context.startActivity(phoneIntent)
                                } catch (e: ActivityNotFoundException) {
                                    // The exception goes to the caller for reporting, and the user
                                    // sees a short toast; an uncaught ActivityNotFoundException
                                    // would crash the app.
                                    onMissingActivity(e)
                                    Toast.makeText(
                                        context,
                                        R.string.mortgage_banker_contact_dialer_missing,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        )
                    }

                    // Separate phone and email only on wide containers where both are shown
                    if (windowInfo.containerDpSize.width > 500.dp &&
                        state.phone != null &&
                        state.email != null
                    ) {
                        // The fixed 16 dp height keeps the divider to the height of a text line;
                        // without it a VerticalDivider fills the available height.
                        VerticalDivider(
                            modifier = Modifier
                                .height(16.dp),
                            thickness = 1.dp,
                            color = colorTheme.colorBorderPrimary,
                        )
                    }

                    state.email?.let { email ->
                        Text(
                            text = email,
                            style = bpFontBodySmallActionBold(),
                            modifier = Modifier.clickable {
                                onEmailClick()
                                try {
                                    // ACTION_SENDTO with a bare mailto: URI limits the choice to
                                    // email apps; the recipient goes in EXTRA_EMAIL as an array,
                                    // as that extra expects, next to the pre-resolved subject and
                                    // message text.
                                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                        data = Uri.parse("mailto:")
                                        putExtra(Intent.EXTRA_EMAIL, arrayOf(state.email))
                                        putExtra(Intent.EXTRA_SUBJECT, emailHeader)
                                        putExtra(Intent.EXTRA_TEXT, message)
                                    }
                                    context.startActivity(emailIntent)
                                } catch (e: ActivityNotFoundException) {
                                    onMissingActivity(e)
                                    Toast.makeText(
                                        context,
                                        R.string.mortgage_banker_contact_email_client_missing,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        )
                    }
                }

                // On a valid card the message button always appears and opens an SMS app addressed
                // to the same unformatted number used for dialing.
                BPSecondaryButton(
                    text = state.ctaText.asString(),
                    onClick = {
                        onMessageClick()

                        try {
                            val messageIntent = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("smsto:${state.unformattedPhoneNumber}")
                                // sms_body is the conventional extra that SMS apps read for
                                // prefilled text.
                                putExtra("sms_body", message)
                            }
                            context.startActivity(messageIntent)
                        } catch (e: ActivityNotFoundException) {
                            onMissingActivity(e)
                            Toast.makeText(
                                context,
                                R.string.mortgage_banker_contact_sms_client_missing,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )

                // The disclaimer is one annotated string (resource text, a space, the link span,
                // then a full stop), so the link sits inline and wraps with the sentence.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.mortgage_banker_disclaimer))
                        append(" ")
                        // The listener replaces the default link handling and opens the URL
                        // through LocalUriHandler; the cast holds because this listener is
                        // attached only to this Url annotation.
                        withLink(
                            LinkAnnotation.Url(
                                url = state.afbaLink,
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = colorTheme.colorTextAccent,
                                        fontWeight = FontWeight.W700,
                                        fontFamily = blueprintFontFamily,
                                    ),
                                ),
                                linkInteractionListener = {
                                    val url = (it as LinkAnnotation.Url).url
                                    uriHandler.openUri(url)
                                },
                            ),
                        ) {
                            // A composable string lookup works here because buildAnnotatedString
                            // runs its builder inline during composition.
                            append(stringResource(id = R.string.mortgage_banker_learn_more_url))
                        }
                        append(".")
                    },
                    style = bpFontBodyXS(),
                )
            }
        }
    }
}

/**
 * Shows the banker photo only after Coil reports success; empty, loading and error states all show
 * the fallback icon, and a null URL skips the request entirely.
 */
@Composable
private fun BankerImage(photoUrl: String?) {
    photoUrl?.let {
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(photoUrl)
                .size(with(LocalDensity.current) { MortgageBankerCard.BankerImage.size.roundToPx() })
                .crossfade(true)
                .build(),
        )
        // Collecting the painter's state recomposes this function as the load changes state, which
        // is what swaps the fallback for the photo.
        val painterState by painter.state.collectAsState()
        // On success, Crop fills the 64 dp square before the circular clip, so non-square photos
        // are trimmed rather than letterboxed.
        when (painterState) {
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading,
            is AsyncImagePainter.State.Error -> FallbackBankerImage()

            is AsyncImagePainter.State.Success -> Image(
                painter = painter,
                contentDescription = stringResource(id = R.string.banker_image_content_description),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(MortgageBankerCard.BankerImage.size),
            )
        }
    } ?: FallbackBankerImage()
}

/**
 * Circular placeholder with a person icon. The icon's 16 dp padding is applied outside its 64 dp
 * size, so when unconstrained the circle is about 96 dp across, larger than the loaded photo.
 */
@Composable
private fun FallbackBankerImage() {
    Surface(
        shape = CircleShape,
        color = colorTheme.colorBackgroundSecondary,
        contentColor = colorTheme.colorIconSecondary,
        border = BorderStroke(1.dp, colorTheme.colorBorderSecondary),
    ) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            imageVector = Icons.Filled.Person,
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(MortgageBankerCard.BankerImage.size),
        )
    }
}

/**
 * Design-time preview that renders the card with the model's PreviewData and no-op callbacks
 * inside the app theme.
 */
@Composable
@Preview
private fun PreviewMortgageBankerCard() {
    BPRedfinTheme {
        MortgageBankerCard(
            state = MortgageBankerCardData.PreviewData,
            onPhoneClick = {},
            onEmailClick = {},
            onMessageClick = {},
            onMissingActivity = {},
        )
    }
}
