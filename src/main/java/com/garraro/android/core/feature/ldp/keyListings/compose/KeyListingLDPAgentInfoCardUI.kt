/*
 * Builds a Jetpack Compose agent card for a key-listing details page. The view-model overload
 * reads the current state and passes the view model itself as the click handler. The state
 * overload draws only when that state is the agent-info variant, and it maps the state's fields
 * and handler methods onto the leaf overload. The leaf overload stacks a title, a photo-and-name
 * row, a three-line expandable blurb, an ask-a-question button and, for direct-sale listings, a
 * tappable phone line. The direct-sale flag also switches the photo shape, the name styling and
 * clickability, and whether the license number or the brokerage is shown.
 */
package com.garraro.android.core.feature.ldp.keyListings.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.LocalImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.common.compose.LdpDivider
import com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardUiHandler
import com.garraro.android.core.feature.ldp.keyListings.viewModel.KeyListingLdpAgentInfoCardViewModel
import com.garraro.android.core.listingdetails.compose.ExpandableDescription
import com.garraro.android.core.listingdetails.viewmodel.KeyListingLdpAgentInfoCardContract
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge

/**
 * These are the tag and the annotation value pushed onto the phone number span in
 * phoneContactString. The click handler looks annotations up by clickablePhoneNumberAnnotation, so
 * the string pushed as the tag must match it. Both constants hold the same text, which keeps the
 * lookup working whichever one is passed as the tag.
 */
private const val clickablePhoneNumberTag = "clickablePhoneNumber"
private const val clickablePhoneNumberAnnotation = "clickablePhoneNumber"

/**
 * This entry point takes the view model from the current ViewModelStoreOwner by default. The cast
 * requires that view model to implement KeyListingLdpAgentInfoCardUiHandler, or it throws
 * ClassCastException. The divider is turned off here, while the state overload shows it by
 * default.
 */
@Composable
fun KeyListingLDPAgentInfoCardUI(
    viewModel: KeyListingLdpAgentInfoCardViewModel = viewModel()
) {
    KeyListingLDPAgentInfoCardUI(viewModel.item, (viewModel as KeyListingLdpAgentInfoCardUiHandler), showDivider = false)
}

/**
 * Emits no UI for any state other than KeyListingAgentInfoState, so callers can pass any state of
 * the contract without checking it first. Each callback is a method reference bound to uiHandler,
 * so clicks go straight to the handler.
 */
@Composable
fun KeyListingLDPAgentInfoCardUI(
    state: KeyListingLdpAgentInfoCardContract.State,
    uiHandler: KeyListingLdpAgentInfoCardUiHandler,
    showDivider: Boolean = true
) {
    if (state is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState) {
        KeyListingLDPAgentInfoCardUI(
            fullName = state.fullName,
            imageUrl = state.imageUrl,
            brokerage = state.brokerage,
            agentLicenseNumber = state.agentLicenseNumber,
            blurb = state.blurb,
            phoneNumber = state.phoneNumber,
            isRedfinDirectSaleListing = state.isRedfinDirectSaleListing,
            onAskAQuestionClick = uiHandler::onAAQClick,
            onPhoneNumberClick = uiHandler::onPhoneNumberClick,
            onRDSLAgentNameClick = uiHandler::onRDSLAgentNameClick,
            onShowMoreClick = uiHandler::onShowMoreDropDownClick,
            showDivider = showDivider
        )
    }
}

/**
 * This stateless layout takes every value and callback explicitly, which lets the previews drive
 * it without a view model. The phone number and onPhoneNumberClick matter only when the
 * direct-sale flag is true.
 */
@Composable
fun KeyListingLDPAgentInfoCardUI(
    fullName: String,
    imageUrl: String,
    brokerage: String?,
    agentLicenseNumber: String?,
    blurb: String,
    phoneNumber: String,
    isRedfinDirectSaleListing: Boolean,
    onAskAQuestionClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onRDSLAgentNameClick: () -> Unit,
    onShowMoreClick: () -> Unit,
    showDivider: Boolean = true
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The divider and the Column are both children of the Box, so the divider is drawn over
        // the top of the column instead of pushing it down; it sits in the column's leading
        // spacer.
        if (showDivider) {
            LdpDivider()
        }

        // The horizontal padding applies to all content, so the full-width button spans the padded
        // width, not the screen edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = spacing500, vertical = 0.dp)
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(spacingLarge))

            // The title resource is a format pattern filled with the agent name through
            // String.format. It must accept a single string argument; a pattern that expects more
            // arguments throws during composition.
            Text(
                text = String.format(
                    stringResource(id = R.string.key_listings_ldp_agent_card_title_text),
                    fullName
                ),
                style = bpFontHeadlineXS()
            )

            Spacer(modifier = Modifier.height(spacing700))
            AgentCardInfoSection(fullName, imageUrl, brokerage, agentLicenseNumber, isRedfinDirectSaleListing, onRDSLAgentNameClick)

            Spacer(modifier = Modifier.height(spacing400))
            AgentBlurbExpandableDescription(blurb, onShowMoreClick)

            Spacer(modifier = Modifier.height(spacing500))
            BPSecondaryButton(
                text = stringResource(id = R.string.key_listings_ldp_agent_card_aaq_cta_text),
                onClick = onAskAQuestionClick,
                modifier = Modifier.fillMaxWidth()
            )

            // Only direct-sale listings get the phone line. For other listings phoneNumber and
            // onPhoneNumberClick are never used.
            if (isRedfinDirectSaleListing) {
                Spacer(modifier = Modifier.height(spacing500))
                val contactString = phoneContactString(phoneNumber)

                ClickableText(
                    text = contactString,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = { offset ->
                        contactString.getStringAnnotations(clickablePhoneNumberAnnotation, offset, offset)
                            .firstOrNull()?.let {
                                onPhoneNumberClick()
                            }
                    }
                )
            }

            Spacer(modifier = Modifier.height(spacingLarge))
        }
    }
}

/**
 * The blurb folds to a few lines, with a show more / show less text under it; expanding it calls
 * onShowMoreClick.
 */
@Composable
private fun AgentBlurbExpandableDescription(blurb: String, onShowMoreClick: () -> Unit) {
    ExpandableDescription(
        content = { Text(text = it) },
        buttonText = { expanded ->
            Text(
                text = stringResource(
                    id = if (expanded) {
                        R.string.key_listings_ldp_agent_card_show_less_text
                    } else {
                        R.string.key_listings_ldp_agent_card_show_more_text
                    }
                ),
                style = bpFontBodyBaseBoldAction()
            )
        },
        fullDescription = blurb,
        maxLines = 3,
        onExpand = onShowMoreClick
    )
}

@Composable
private fun AgentCardInfoSection(
    name: String,
    imageUrl: String,
    brokerageName: String?,
    agentLicenseNumber: String?,
    isRedfinDirectSaleListing: Boolean,
    onRDSLAgentNameClick: () -> Unit = {}
) {
    // Direct-sale photos are clipped to a 96 dp circle. Other photos are a 108 dp square with
    // rounded corners. The clip and size order differs between the two, but each gives a
    // fixed-size clipped box.
    val imageModifier = if (isRedfinDirectSaleListing) {
        Modifier
            .clip(CircleShape)
            .size(96.dp)
    } else {
        Modifier
            .size(width = 108.dp, height = 108.dp)
            .clip(RoundedCornerShape(borderRadius75))
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing500),
        verticalAlignment = Alignment.Top
    ) {
        // The request uses the composition's Context and the ImageLoader provided through
        // LocalImageLoader, so whatever loader is provided higher in the tree does the fetching
        // and caching.
        val context = LocalContext.current
        val imageLoader = LocalImageLoader.current
        val builder = ImageRequest.Builder(context)
            .data(imageUrl)
        // The bp_agent drawable shows until the image loads. Scale.FIT asks the loader to decode
        // the image so it fits inside the target size, and the Image below then crops it to fill
        // the shape.
        builder.placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
        builder.scale(Scale.FIT)

        val painter = rememberAsyncImagePainter(
            model = builder.build(),
            imageLoader = imageLoader
        )

        // ContentScale.Crop fills the clipped shape and cuts off the edges of any image whose
        // aspect ratio differs from the box, for example a wide landscape photo in the square.
        Image(
            painter = painter,
            contentDescription = stringResource(R.string.key_listings_ldp_agent_card_agent_photo_content_description),
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives the text column all the width left after the photo and the spacedBy
        // gap, so long names wrap instead of widening the row.
        Column(modifier = Modifier.weight(1f)) {
            // Direct-sale names get the action colour and a click modifier so they read as a link.
            // Other names are plain bold text that ignores onRDSLAgentNameClick.
            val textStyle = if (isRedfinDirectSaleListing) {
                bpFontBodyBaseBold().copy(color = colorTextAction)
            } else {
                bpFontBodyBaseBold()
            }

            val rdslNameClickModifier = if (isRedfinDirectSaleListing) {
                Modifier.clickable { onRDSLAgentNameClick() }
            } else {
                Modifier
            }

            Text(
                text = name,
                style = textStyle,
                modifier = rdslNameClickModifier
            )

            // Direct-sale listings show the logo and the license number and never the brokerage.
            // Other listings show only the brokerage and never the license, so the value the
            // branch does not use is ignored even when it is non-null.
            if (isRedfinDirectSaleListing) {
                Spacer(modifier = Modifier.height(spacing300))

                Icon(
                    painter = painterResource(id = R.drawable.ic_redfin_logo),
                    modifier = Modifier.size(width = 60.dp, height = 16.8.dp),
                    contentDescription = stringResource(R.string.key_listings_ldp_agent_card_redfin_logo_content_description),
                    tint = colorRed700
                )

                // This gap is drawn even when the license number is null, leaving space under the
                // logo.
                Spacer(modifier = Modifier.height(spacing200))

                if (agentLicenseNumber != null) {
                    Text(text = agentLicenseNumber, style = bpFontBodySmallSecondary())
                }
            } else {
                if (brokerageName != null) {
                    // The spacer sits inside the null check, so no gap is left under the name when
                    // there is no brokerage.
                    Spacer(modifier = Modifier.height(spacing200))
                    Text(text = brokerageName, style = bpFontBodyBaseBold())
                }
            }
        }
    }
}

/**
 * This is composable only because it reads the prefix with stringResource, so it can be called
 * only from composition. It appends the prefix in the base body style, then the number in the bold
 * action style with the click annotation attached.
 */
@Composable
private fun phoneContactString(phoneNumber: String): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.withStyle(bpFontBodyBase().toSpanStyle()) {
        append(stringResource(R.string.key_listings_ldp_agent_card_phone_cta_text))
    }
    // The annotation is never popped, so toAnnotatedString closes it at the end of the text. Since
    // the number is the last thing appended, the annotation covers exactly the number.
    builder.pushStringAnnotation(clickablePhoneNumberAnnotation, clickablePhoneNumberTag)
    builder.withStyle(bpFontBodyBaseBoldAction().toSpanStyle()) {
        append(phoneNumber)
    }

    return builder.toAnnotatedString()
}

/**
 * These light and dark previews show the direct-sale layout with a license number and no
 * brokerage. The divider is hidden and every callback is empty.
 */
@Preview(name = "RDSL")
@Preview(name = "RDSL (dark mode)", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun KeyListingLDPAgentCardUIPreviewRDSL() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 24.dp, horizontal = 0.dp)
    ) {
        KeyListingLDPAgentInfoCardUI(
            fullName = "Jane Doe",
            imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
            brokerage = null,
            agentLicenseNumber = "License #123456",
            blurb = "Relationship building has always been the most imperative quality that I strive to exemplify with my clients because it develops the trust needed to obtain the best results. There is an unbelievable enjoyment I get connecting with people. My constant study and awareness of the market allows me to deliver a great detail of value that assures my clients they are making the most informed decisions.",
            phoneNumber = "(123) 456-7890",
            isRedfinDirectSaleListing = true,
            onAskAQuestionClick = { },
            onPhoneNumberClick = { },
            onRDSLAgentNameClick = { },
            onShowMoreClick = { },
            showDivider = false
        )
    }
}

/**
 * These light and dark previews show the other-agent layout with a brokerage and no license
 * number. The phone number is passed but not drawn, because the direct-sale flag is false.
 */
@Preview(name = "External Agent")
@Preview(name = "External Agent (dark mode)", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun KeyListingLDPAgentCardUIPreviewExternalAgent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 24.dp, horizontal = 0.dp)
    ) {
        KeyListingLDPAgentInfoCardUI(
            fullName = "Jane Doe",
            imageUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
            brokerage = "Example Realty",
            agentLicenseNumber = null,
            blurb = "Relationship building has always been the most imperative quality that I strive to exemplify with my clients because it develops the trust needed to obtain the best results. There is an unbelievable enjoyment I get connecting with people. My constant study and awareness of the market allows me to deliver a great detail of value that assures my clients they are making the most informed decisions.",
            phoneNumber = "(123) 456-7890",
            isRedfinDirectSaleListing = false,
            onAskAQuestionClick = { },
            onPhoneNumberClick = { },
            onRDSLAgentNameClick = { },
            onShowMoreClick = { },
            showDivider = false
        )
    }
}

/**
 * These previews render only the photo-and-name row, relying on the default empty
 * onRDSLAgentNameClick. The direct-sale variant shows the circle photo, logo and license; the next
 * pair shows the rounded square and the brokerage.
 */
@Preview(name = "RDSL")
@Preview(name = "RDSL (dark mode)", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewAgentCardInfoSectionRDSL() {
    AgentCardInfoSection(
        "John Doe",
        "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        null,
        "License #123456",
        true
    )
}

@Preview(name = "External Agent")
@Preview(name = "External Agent (dark mode)", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewAgentCardInfoSectionExternalAgent() {
    AgentCardInfoSection(
        "John Doe",
        "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        "Doe Realty",
        null,
        false
    )
}
