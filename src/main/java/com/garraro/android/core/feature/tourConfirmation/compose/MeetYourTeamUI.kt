/*
 * Renders a "meet your team" section: a title, then up to three person cards for an associate
 * agent, a lead agent and a mortgage agent, each skipped when its argument is null. Each card is
 * built by AgentCard, which picks the name color and click targets and wraps AgentCardContent in a
 * bordered surface. No tap is handled here; each one is forwarded to the callbacks passed in, and
 * the phone callback's Boolean is true only for the mortgage agent card. MeetYourTeamUI holds one
 * piece of local state, the disclaimer dialog flag: the mortgage card's info icon sets it and the
 * dialog's dismiss clears it. A sample composable and a top-level value supply fixed data.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.RocketAssociatedBusinessDisclaimerDialog
import com.garraro.android.core.feature.tourConfirmation.uiModels.AssociateAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.RedfinAgent
import com.garraro.android.core.feature.tourConfirmation.uiModels.RocketLoanOfficerTourContext
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPStringAnnotationStyler
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.MultilineTextWithTrailingInfoIcon
import com.garraro.android.uikit.compose.component.TextWithLinks
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Cards always come in the same order: associate, lead, mortgage. Each spacer sits before its own
 * card, so a null argument drops both the card and its gap, and with all three null only the title
 * is drawn.
 */
@Composable
fun MeetYourTeamUI(
    associateAgent: AssociateAgent?,
    agent: RedfinAgent?,
    context: RocketLoanOfficerTourContext?,
    modifier: Modifier = Modifier,
    onRedfinAfbaClick: () -> Unit,
    onPhoneNumberTap: (String, Boolean) -> Unit,
    onProfileClick: (String) -> Unit = {},
    onMortgageAgentCardClicked: () -> Unit,
) {
    // remember keeps the flag across recompositions only; it starts false again whenever this
    // composable re-enters composition.
    var showRocketMortgageDialog by remember { mutableStateOf(false) }
    if (showRocketMortgageDialog) {
        // The dialog stays in the tree while the flag is true. Clearing the flag in
        // onDialogDismiss removes it on the next recomposition.
        RocketAssociatedBusinessDisclaimerDialog(
            object : RocketAssociatedBusinessDisclaimerDialog {
                override fun onDialogDismiss() {
                    showRocketMortgageDialog = false
                }

                // A link tap is forwarded to the parent but does not clear the flag, so the dialog
                // stays open after the tap.
                override fun onAfbaLinkClicked() {
                    onRedfinAfbaClick()
                }
            },
        )
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.btc_tour_confirmation_meet_your_team_title),
            style = bpFontHeadlineSmall(),
        )
        // A null icon URL is passed on as an empty string. This card gets no profile or card
        // click, so its name keeps the primary text color and is not tappable.
        if (associateAgent != null) {
            Spacer(modifier = Modifier.height(spacingMedium))
            AgentCard(
                imageUrl = associateAgent.agentIconUrl ?: "",
                name = associateAgent.fullName,
                label = stringResource(id = R.string.btc_tour_confirmation_associate_agent_label),
                phone = associateAgent.phoneNumber,
                onPhoneClick = remember(onPhoneNumberTap) {
                    { phoneNumber -> onPhoneNumberTap(phoneNumber, false) }
                },
            )
        }
        // A null phone becomes an empty string, which AgentCardContent hides. The profile lambda
        // is always non-null, so the name is accent-colored and tappable even when profileUrl is
        // null; in that case the tap does nothing. Keying on agent makes the lambda read the
        // current agent's URL.
        if (agent != null) {
            Spacer(modifier = Modifier.height(spacingMedium))
            AgentCard(
                imageUrl = agent.photoUrl ?: "",
                name = agent.fullName,
                label = stringResource(id = R.string.btc_tour_confirmation_lead_agent_label),
                phone = agent.phoneNumber ?: "",
                onPhoneClick = remember(onPhoneNumberTap) {
                    { phoneNumber -> onPhoneNumberTap(phoneNumber, false) }
                },
                onProfileClick = remember(onProfileClick, agent) {
                    { agent.profileUrl?.let { onProfileClick(it) } }
                },
            )
        }
        // Only this card passes true to the phone callback. It is also the only card that makes
        // the whole surface clickable, shows a license number and adds extra content below the
        // row.
        if (context != null) {
            Spacer(modifier = Modifier.height(spacingMedium))
            AgentCard(
                imageUrl = context.imageUrl,
                name = context.fullName,
                label = stringResource(R.string.btc_tour_confirmation_mortgage_agent_label),
                phone = context.phoneNumber,
                licenseNumber = context.licenseNumber,
                onPhoneClick = remember(onPhoneNumberTap) {
                    { phoneNumber -> onPhoneNumberTap(phoneNumber, true) }
                },
                onCardClick = onMortgageAgentCardClicked,
                content = {
                    Column(
                        modifier = Modifier.padding(spacingMedium),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // This remember has no keys. That works because the lambda only writes the
                        // remembered state object, which stays the same for as long as this
                        // composable is in composition.
                        MultilineTextWithTrailingInfoIcon(
                            text = stringResource(R.string.tc_tour_confirmation_mortgage_agent_info_text),
                            onInfoClick = remember {
                                { showRocketMortgageDialog = true }
                            },
                        )

                        Spacer(modifier = Modifier.height(spacingMedium))
                        // The link text comes from resources, so the map key follows the current
                        // locale.
                        val afbaLinkText =
                            stringResource(R.string.tc_tour_confirmation_mortgage_agent_disclaimer_link_afba)
                        TextWithLinks(
                            annotatedString = annotatedStringResource(
                                id = R.string.tc_tour_confirmation_mortgage_agent_disclaimer,
                                function = remember(BPStringAnnotationStyler) {
                                    // Keying remember on the styler object gives
                                    // annotatedStringResource the same function reference on every
                                    // recomposition.
                                    BPStringAnnotationStyler::linkStyler
                                },
                            ),
                            bodyStyle = bpFontBodyXS().copy(
                                color = colorTheme.colorTextSecondary,
                            ),
                            linkCallbackMap = mapOf(
                                afbaLinkText to onRedfinAfbaClick,
                            ),
                        )
                    }
                },
            )
        }
    }
}

/**
 * AgentCard draws a bordered, rounded card. It has two optional click targets: onCardClick makes
 * the whole surface clickable, and onProfileClick makes only the name clickable.
 */
@Composable
private fun AgentCard(
    imageUrl: String,
    name: String,
    label: String,
    phone: String,
    onPhoneClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onProfileClick: (() -> Unit)? = null,
    licenseNumber: String? = null,
    content: (@Composable () -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
) {
    // The name turns into an accent-colored, clickable element when a profile action is given.
    var nameColor = colorTheme.colorTextPrimary
    // The let block both recolors the name and returns the clickable modifier; nameColor is
    // changed only on that branch. When onProfileClick is null, the elvis falls back to an empty
    // Modifier and the primary color stays.
    val profileModifier = onProfileClick?.let {
        nameColor = colorTheme.colorTextAccent
        Modifier.clickable(role = Role.Button, onClick = onProfileClick)
    } ?: Modifier
    // The card click is added to the caller's modifier before fillMaxWidth, so the tappable area
    // spans the full card width. With no onCardClick, the caller's modifier is used unchanged.
    Surface(
        modifier = (onCardClick?.let { modifier.clickable(role = Role.Button, onClick = it) }
            ?: modifier).fillMaxWidth(),
        shape = RoundedCornerShape(borderRadius150),
        border = BorderStroke(0.5.dp, colorTheme.colorBorderSecondary),
        color = colorTheme.colorSurfacePrimary,
    ) {
        // The color chosen above and the profile modifier are passed down, so AgentCardContent
        // itself makes no click decisions for the name.
        AgentCardContent(
            imageUrl = imageUrl,
            name = name,
            label = label,
            phone = phone,
            onPhoneClick = onPhoneClick,
            licenseNumber = licenseNumber,
            content = content,
            profileModifier = profileModifier,
            nameColor = nameColor,
        )
    }
}

/**
 * Photo, name, role label, tappable phone and optional license number side by side, with the
 * optional extra content below them.
 */
@Composable
private fun AgentCardContent(
    imageUrl: String,
    name: String,
    label: String,
    phone: String,
    onPhoneClick: (String) -> Unit,
    licenseNumber: String?,
    content: (@Composable () -> Unit)?,
    profileModifier: Modifier,
    nameColor: Color,
) {
    Column {
        Row(
            modifier = Modifier.padding(spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The photo is fixed at 48dp whatever the source image size.
            AgentIcon(agentImageUrl = imageUrl, modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.width(spacingMedium))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // profileModifier is applied only to this Text, so the profile tap target is the
                // name alone and not the label or phone.
                Text(text = name, color = nameColor, style = bpFontBodyBaseBold(), modifier = profileModifier)
                Text(text = label, color = colorTheme.colorTextSecondary, style = bpFontBodyXS())
                // An empty number is not drawn, so there is nothing to tap.
                if (phone.isNotEmpty()) {
                    // The tap passes the displayed phone string back up, and MeetYourTeamUI adds
                    // the Boolean for each card.
                    Text(
                        text = phone,
                        color = colorTheme.colorTextAccent,
                        style = bpFontBodyXS(),
                        modifier = Modifier.clickable(role = Role.Button) { onPhoneClick(phone) },
                    )
                }
                // Any non-null license is drawn, including an empty string, which still adds a
                // blank line to the column.
                licenseNumber?.let {
                    Text(text = it, color = colorTheme.colorTextSecondary, style = bpFontBodyXS())
                }
            }
        }
        // Extra content goes below the padded row but inside the same surface, so it shares that
        // card's border and any whole-card click.
        content?.invoke()
    }
}

/**
 * Sample composable that wraps MeetYourTeamUI in the theme with the dark-mode flag supplied
 * through DarkModeProvider. It fills all three people so every card type appears, and every
 * callback does nothing.
 */
@Composable
fun SampleMeetYourTeamUI(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean,
) {
    // The theme wrapper makes the colorTheme values read inside the cards follow the darkMode
    // argument.
    BPRedfinTheme(darkMode) {
        MeetYourTeamUI(
            associateAgent = AssociateAgent(
                firstName = "Alex",
                lastName = "Sample",
                agentIconUrl = null,
                phoneNumber = "(555) 010-0000",
                agentUrl = "",
            ),
            agent = RedfinAgent(
                firstName = "Jordan",
                lastName = "Example",
                emailAddress = "",
                phoneNumber = "(555) 010-0000",
                photoUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
                rating = null,
                numberOfReviews = null,
                aboutMe = null,
                profileUrl = "https://agents.example/connect/agents/sample_profile.jpg",
                reviewUrl = null,
                agentId = null,
            ),
            context = RocketLoanOfficerTourContext(
                fullName = "John Doe",
                firstName = "",
                lastName = "",
                email = "test@test.com",
                phoneNumber = "(555) 010-0000",
                licenseNumber = "NMLS #0000000",
                imageUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
            ),
            onPhoneNumberTap = { phoneNumber, isRocketAssociate -> },
            onProfileClick = {},
            onRedfinAfbaClick = {},
            onMortgageAgentCardClicked = {},
        )
    }
}

/**
 * A top-level value of the mortgage-agent context type with every field set. Unlike the context in
 * the sample composable, its first and last name fields are not empty.
 */
val stubbedRocketAgent = RocketLoanOfficerTourContext(
    firstName = "John",
    lastName = "Doe",
    fullName = "John Doe",
    email = "test@test.com",
    phoneNumber = "123-456-7890",
    licenseNumber = "NMLS #0000000",
    imageUrl = "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
)
