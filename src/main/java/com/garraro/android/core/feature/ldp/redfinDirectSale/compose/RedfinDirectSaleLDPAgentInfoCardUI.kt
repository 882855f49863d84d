/*
 * Renders a listing-details card for a direct-sale agent in Jetpack Compose. The card has a title,
 * a photo with the name, a logo and an optional license line, a foldable blurb, an ask-a-question
 * button and a tappable phone line. Three overloads form a chain: the view-model entry reads the
 * model's state and passes the model itself on as the click handler. The state overload draws only
 * for the agent-info state and maps its fields and handler methods onto plain parameters, and the
 * parameter overload lays everything out. Nothing here changes state; every interaction is
 * forwarded to a callback.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.common.compose.LdpHorizontalDivider
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardUiHandler
import com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel.RedfinDirectSaleLdpAgentInfoCardViewModel
import com.garraro.android.core.listingdetails.compose.ExpandableDescription
import com.garraro.android.core.listingdetails.viewmodel.RedfinDirectSaleLdpAgentInfoCardContract
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Tag under which the phone-number span is pushed and later looked up on tap. Both places use this
 * constant, so renaming it cannot make them drift apart.
 */
private const val clickablePhoneNumberTag = "clickablePhoneNumber"
/**
 * Value stored with the tag. The tap handler only checks that an annotation with the tag exists,
 * so this value is never read back.
 */
private const val clickablePhoneNumberAnnotation = "clickablePhoneNumber"

/**
 * Screen-level entry. When no model is passed, viewModel() supplies one scoped to the nearest
 * owner. It turns the divider off, unlike the other overloads, whose default is true.
 */
@Composable
fun RedfinDirectSaleLDPAgentInfoCardUI(
    model: RedfinDirectSaleLdpAgentInfoCardViewModel = viewModel()
) {
    // The model serves as both the state source and the handler, which the compiler allows only
    // because its type is a subtype of the handler interface.
    RedfinDirectSaleLDPAgentInfoCardUI(
        model.item,
        model,
        false
    )
}

@Composable
fun RedfinDirectSaleLDPAgentInfoCardUI(
    state: RedfinDirectSaleLdpAgentInfoCardContract.State,
    uiHandler: RedfinDirectSaleLdpAgentInfoCardUiHandler,
    showDivider: Boolean = true,
) {
    // Only the agent-info state emits anything. For every other state this composable draws
    // nothing, so callers can place the card unconditionally.
    when (state) {
        is RedfinDirectSaleLdpAgentInfoCardContract.State.RedfinDirectSaleAgentInfoState -> {
            // Handler methods are passed as bound references, so each click reaches the same
            // handler instance that supplied this state.
            RedfinDirectSaleLDPAgentInfoCardUI(
                fullName = state.fullName,
                imageUrl = state.imageUrl,
                agentLicenseNumber = state.agentLicenseNumber,
                blurb = state.blurb,
                phoneNumber = state.phoneNumber,
                onAskAQuestionClick = uiHandler::onAAQClick,
                onPhoneNumberClick = uiHandler::onPhoneNumberClick,
                onRDSLAgentNameClick = uiHandler::onRDSLAgentNameClick,
                onShowMoreClick = uiHandler::onShowMoreDropDownClick,
                showDivider = showDivider,
            )
        }
        else -> {
            // nothing to display for any other state
        }
    }
}

/**
 * Stateless layout: every value arrives as a parameter and every tap leaves through a callback,
 * which is why the previews can drive it with fixed sample data.
 */
@Composable
fun RedfinDirectSaleLDPAgentInfoCardUI(
    fullName: String,
    imageUrl: String,
    agentLicenseNumber: String?,
    blurb: String,
    phoneNumber: String,
    onAskAQuestionClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
    onRDSLAgentNameClick: () -> Unit,
    onShowMoreClick: () -> Unit,
    showDivider: Boolean = true,
) {
    // Column stacks its children vertically. The divider is drawn at the top edge and pushes the
    // content column down below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The divider sits outside the padded inner column, so it spans the full width while the
        // content is inset by spacing500 on each side.
        if (showDivider) {
            LdpHorizontalDivider()
        }

        // Padding is applied before background, so the surface color fills only the inset area and
        // the side margins show whatever lies behind the card.
        Column(
            modifier = Modifier
                .padding(horizontal = spacing500)
                .fillMaxWidth()
                .background(colorTheme.colorSurfacePrimary)
        ) {
            Spacer(modifier = Modifier.height(spacingLarge))
            // The title resource is used as a format string whose argument receives the full name.
            // String.format here uses the default locale.
            Text(
                text = String.format(
                    stringResource(id = R.string.key_listings_ldp_agent_card_title_text),
                    fullName
                ),
                style = bpFontHeadlineXS()
            )

            Spacer(modifier = Modifier.height(spacing700))

            AgentCardInfoSection(
                name = fullName,
                imageUrl = imageUrl,
                agentLicenseNumber = agentLicenseNumber,
                onNameClick = onRDSLAgentNameClick,
            )

            Spacer(modifier = Modifier.height(spacing400))

            AgentBlurbExpandableDescription(
                blurb = blurb,
                onShowMoreClick = onShowMoreClick
            )

            Spacer(modifier = Modifier.height(spacing500))

            BPSecondaryButton(
                text = stringResource(id = R.string.key_listings_ldp_agent_card_aaq_cta_text),
                onClick = onAskAQuestionClick,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(spacing500))

            // The text is built once per composition and captured by the tap lambda, so tap
            // offsets index into exactly the text that was drawn.
            val clickableText = phoneContactString(phoneNumber)
            // ClickableText reports the character offset under the tap. Querying annotations from
            // that offset to itself returns those whose range covers that character. A tap on the
            // lead-in wording finds none and does nothing. A tap on any character of the number
            // calls onPhoneNumberClick once, because only the first match is taken.
            ClickableText(
                text = clickableText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { offset ->
                    val stringAnnotation = clickableText.getStringAnnotations(
                        clickablePhoneNumberAnnotation,
                        offset,
                        offset
                    ).firstOrNull()
                    stringAnnotation?.let {
                        onPhoneNumberClick()
                    }
                }
            )
            // The same spacingLarge gap as at the top keeps the content vertically balanced inside
            // the surface.
            Spacer(modifier = Modifier.height(spacingLarge))
        }
    }
}

@Composable
private fun AgentBlurbExpandableDescription(
    blurb: String,
    onShowMoreClick: () -> Unit
) {
    // ExpandableDescription passes the current expanded flag into buttonText, so the label
    // switches between the show-more and show-less strings. onShowMoreClick is wired to onExpand.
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
        // The blurb folds after about 150 characters, i.e. three lines of the card.
        maxLines = 3,
        onExpand = onShowMoreClick,
    )
}

/**
 * Visible to tests so the photo, name and license block can be checked on its own. onNameClick
 * defaults to a no-op.
 */
@VisibleForTesting
@Composable
internal fun AgentCardInfoSection(
    name: String,
    imageUrl: String,
    agentLicenseNumber: String?,
    onNameClick: () -> Unit = {},
) {
    // Fixed 108 by 108 dp square. The clip makes the drawn photo follow the rounded corners.
    val imageModifier = Modifier
        .size(width = 108.dp, height = 108.dp)
        .clip(RoundedCornerShape(borderRadius75))

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing500),
        verticalAlignment = Alignment.Top
    ) {
        // Coil loads the URL asynchronously and shows the bp_agent drawable until the load
        // completes. Scale.FIT governs how the request sizes the decoded image. ContentScale.Crop
        // governs drawing: it fills the square and trims whichever side overflows.
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .placeholder(com.garraro.android.uikit.R.drawable.bp_agent)
                    .scale(Scale.FIT)
                    .build()
            ),
            contentDescription = stringResource(
                id = R.string.key_listings_ldp_agent_card_agent_photo_content_description
            ),
            modifier = imageModifier,
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives this column all the width left after the photo and the spacing500 gap,
        // so long names wrap instead of pushing the photo off-screen.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Only the name text takes clicks, and the accent color marks it as tappable.
            Text(
                text = name,
                modifier = Modifier.clickable { onNameClick() },
                style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextAccent)
            )
            Spacer(modifier = Modifier.height(spacing300))
            // Color.Unspecified disables tinting so the logo keeps its own colors. The 60 by 16.8
            // dp size fixes its aspect ratio.
            Icon(
                painter = painterResource(id = R.drawable.redfin_logo_default_no_tagline),
                contentDescription = stringResource(
                    R.string.key_listings_ldp_agent_card_redfin_logo_content_description
                ),
                modifier = Modifier.size(width = 60.dp, height = 16.8.dp),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.height(spacing200))
            // A null license drops the line entirely, leaving the spacing200 gap as the last
            // element of the column.
            if (agentLicenseNumber != null) {
                Text(
                    text = agentLicenseNumber,
                    style = bpFontBodySmallSecondary()
                )
            }
        }
    }
}

/**
 *  Builds the call-to-action text followed by the phone number;
 *  only the phone number part carries the clickable annotation.
 */
@Composable
private fun phoneContactString(
    phoneNumber: String
): AnnotatedString {
    // The lead-in wording gets the body style, and the number gets the bold action style so it
    // reads as a link.
    return buildAnnotatedString {
        withStyle(style = bpFontBodyBase().toSpanStyle()) {
            append(
                stringResource(
                    id = R.string.key_listings_ldp_agent_card_phone_cta_text
                )
            )
        }
        // The annotation is never popped, so its range runs from here to the end of the text.
        // Anything appended after the number would also become tappable.
        pushStringAnnotation(
            tag = clickablePhoneNumberTag,
            annotation = clickablePhoneNumberAnnotation
        )
        withStyle(style = bpFontBodyBaseBoldAction().toSpanStyle()) {
            append(
                phoneNumber
            )
        }
    }
}

/**
 * Draws the full card from fixed sample strings with the default divider. DarkModeProvider
 * supplies the darkMode values, so each provided value renders as a separate preview.
 */
@Preview(
    showBackground = true,
    name = "LDPAgentCardUI RDSL Preview",
)
@Composable
fun LDPAgentCardUIPreviewRDSL(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        RedfinDirectSaleLDPAgentInfoCardUI(
            fullName = "Bob Replace Me Please",
            imageUrl = "https://source.android.com/static/docs/core/architecture/images/camera_binder_layers.png",
            agentLicenseNumber = "Lic #: 12345678",
            blurb = "This is a place holder example to show what " +
                    "an agent might say about themselves. " +
                    "This is a place holder example to show what " +
                    "an agent might say about themselves. " +
                    "This is a place holder example to show what " +
                    "an agent might say about themselves",
            phoneNumber = "(123) 456-7890",
            onAskAQuestionClick = { },
            onPhoneNumberClick = { },
            onRDSLAgentNameClick = { },
            onShowMoreClick = { }
        )
    }
}

/**
 * Uses the same sample data as the preview above but passes showDivider explicitly, with the same
 * value as the default.
 */
@Preview(
    showBackground = true,
    name = "LDPAgentCardUI ExternalSaleAgent Preview",
)
@Composable
fun LDPAgentCardUIPreviewExternalAgent(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        RedfinDirectSaleLDPAgentInfoCardUI(
            fullName = "Bob Replace Me Please",
            imageUrl = "https://source.android.com/static/docs/core/architecture/images/camera_binder_layers.png",
            agentLicenseNumber = "Lic #: 12345678",
            blurb = "This is a place holder example to show what " +
                    "an agent might say about themselves. " +
                    "This is a place holder example to show what " +
                    "an agent might say about themselves. " +
                    "This is a place holder example to show what " +
                    "an agent might say about themselves",
            phoneNumber = "(123) 456-7890",
            onAskAQuestionClick = { },
            onPhoneNumberClick = { },
            onRDSLAgentNameClick = { },
            onShowMoreClick = { },
            showDivider = true
        )
    }
}

/**
 * Shows the photo, name, logo and license block alone, outside the card, so its spacing can be
 * inspected in each theme.
 */
@Preview(
    showBackground = true,
    name = "Agent Card Info Sections ExternalSaleAgent Preview",
)
@Composable
fun PreviewAgentCardInfoSectionExternalAgent(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        AgentCardInfoSection(
            name = "Bob Replace Me Please",
            imageUrl = "https://source.android.com/static/docs/core/architecture/images/camera_binder_layers.png",
            agentLicenseNumber = "Lic #: 12345678",
            onNameClick = { }
        )
    }
}
