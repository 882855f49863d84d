/*
 * Renders the listing-remarks section of a listing details screen in Compose. The entry composable
 * switches on the view model's item: a hidden item goes to a registration gate, a loading item
 * shows a shimmer placeholder, and a loaded item renders the full section. The loaded body builds
 * one annotated string from the marketing remarks and buying-agent attribution, through
 * generateRemarksText, getAgentDetails, getPhoneNumber and getPhone, styling agent-only content
 * apart. A local expanded flag, kept with remember, reveals the listed-by block and an add-comment
 * prompt. The handler receives impression, expand, collapse and add-comment callbacks.
 */
package com.garraro.android.core.listingdetails.compose

import android.text.SpannableString
import android.text.util.Linkify
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.ActivityDataRow
import com.garraro.android.core.feature.ldp.compose.HiddenContentUI
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.feature.ldp.compose.ListedByUI
import com.garraro.android.core.feature.ldp.redfinDirectSale.compose.AboutThisHomePresentedByAgentUI
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItem
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ListingRemarksUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialListingRemarksUiHandler
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.PhoneNumberDisplay
import com.garraro.android.core.model.agent.BrokerAndAgentDisplay
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.model.homes.MarketingRemarksDisplay
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseSecondary
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.size2000
import com.garraro.android.uikit.blueprint.size600
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Reads model.item and repeats the type in an explicit cast in each branch. The view model itself
 * serves as the HiddenContentUI handler. Any item type not matched here renders nothing.
 */
@Composable
fun ListingRemarksUI(model: ListingRemarksItemViewModel = viewModel()) {
    when (model.item) {
        is ListingRemarksItem.HiddenContent ->
            HiddenContentUI(
                displayLevel = (model.item as ListingRemarksItem.HiddenContent).displayLevel,
                reason = RegistrationReason.UNLOCK_LISTING_CONTENT,
                handler = model
            )
        is ListingRemarksItem.Loaded -> ListingRemarksUI(model.item as ListingRemarksItem.Loaded, model)
        is ListingRemarksItem.Loading -> ListingRemarksLoadingUI()
        else -> Unit
    }
}

@Composable
fun ListingRemarksLoadingUI() {
    // Uses the same horizontal and vertical padding and the same section header as the loaded
    // layout, so only the body differs while loading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
    ) {
        LdpSectionHeader(text = stringResource(R.string.listing_remarks_title))
        Spacer(Modifier.size(spacingXSmall))
        val context = LocalContext.current
        // The factory builds the LazyLoadingShimmer view once. The update block then sets the mask
        // drawable and the pixel height from the dimension resource, and calls show() to start it.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { LazyLoadingShimmer(it) },
            update = {
                it.setSrc(ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.listing_remarks_loading_mask,
                    null
                ))
                it.setImageHeight(context.resources.getDimensionPixelOffset(
                    R.dimen.ldp_listing_remarks_shimmer_image_height
                ))
                it.show()
            }
        )
    }
}

/**
 * The handler defaults to trivialListingRemarksUiHandler when none is passed, as in the preview
 * below.
 */
@Composable
fun ListingRemarksUI(
    loaded: ListingRemarksItem.Loaded,
    handler: ListingRemarksUiHandler = trivialListingRemarksUiHandler
) {
    // The presenter block counts as visible when its view model has reached DataLoaded or the
    // listing is early-access, even if the latter has no presenter data yet.
    val aboutThisHomeVisible = loaded.aboutThisHomePresentedByAgentViewModel.uiState is UiState.DataLoaded ||
        loaded.isRedfinEarlyAccessListing
    val isListedByVisible = loaded.listedByState != null
    // Cheap early exit on flags alone, before any text is built, when there are no remarks, no
    // presenter block and no listed-by data.
    if (!aboutThisHomeVisible && !loaded.hasListingRemarks && !isListedByVisible) {
        return
    }
    // Line height is 1.5 times the body font size. A 16.sp body font, for example, gives 24.sp.
    // The same value goes into textStyle and again into the Text below.
    val size = bpFontBodyBase().fontSize * 1.5
    val textStyle = bpFontBodyBase().copy(lineHeight = size)
    val text = if (loaded.hasListingRemarks) {
        generateRemarksText(textStyle, loaded.mainHouseInfo, loaded.accessLevel, loaded.isPrimeMls)
    } else {
        // An empty annotated string makes the blank check below treat missing remarks the same as
        // remarks that render to nothing.
        buildAnnotatedString { }
    }
    val isRemarksTextBlank = text.text.isBlank()
    // Second exit. hasListingRemarks can be true while every remark is hidden by its display level
    // or holds only whitespace, which leaves the built text blank.
    if (!aboutThisHomeVisible && isRemarksTextBlank && !isListedByVisible) {
        return
    }
    // Starts collapsed. Because it uses plain remember and is not saved, it falls back to
    // collapsed whenever this composable leaves and re-enters composition.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on handler, so the same lambda instance is reused until the handler changes. It is
    // handed to onFirstAppear as the marketing-remarks impression callback.
    val onFirstAppear: () -> Unit = remember(handler) {
        { handler.trackMarketingRemarksImpression() }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
            .onFirstAppear(onVisible = onFirstAppear)
    ) {
        LdpSectionHeader(text = stringResource(R.string.listing_remarks_title))
        Spacer(Modifier.size(spacingXSmall))

        // Shown only when activity data exists and its showInAboutThisHome flag is set. It reports
        // its own impression, separate from the section's.
        loaded.activityData?.let { activityData ->
            if (activityData.showInAboutThisHome) {
                val onFirstAppearActivityData = remember(handler) {
                    { handler.trackActivityDataImpression() }
                }
                ActivityDataRow(
                    activityData = activityData,
                    modifier = Modifier.onFirstAppear(onVisible = onFirstAppearActivityData)
                )
                Spacer(Modifier.size(spacingSmall))
            }
        }

        // Reading uiState into a local val lets the is-check smart-cast it, so the DataLoaded
        // value can be passed straight on.
        val aboutThisHomeState = loaded.aboutThisHomePresentedByAgentViewModel.uiState
        if (aboutThisHomeState is UiState.DataLoaded) {
            val viewModel = loaded.aboutThisHomePresentedByAgentViewModel
            // Both method references are remembered per view model, so the child receives the same
            // callback instances across recompositions.
            AboutThisHomePresentedByAgentUI(
                uiState = aboutThisHomeState,
                onAgentNameClick = remember(viewModel) { viewModel::onAgentNameClick },
                onImpression = remember(viewModel) { viewModel::onAgentPresentedByImpression }
            )
        }

        // Redfin Early Access: presenter attribution and Redfin logo
        if (loaded.isRedfinEarlyAccessListing) {
            // Takes the name of the first listing agent. The name is null when there are no
            // listing agents or the agent info is missing, and the section then shows the logo
            // without the presented-by line.
            EarlyAccessPresentedBySection(
                agentName = loaded.mainHouseInfo.listingAgents
                    .firstOrNull()
                    ?.agentInfo
                    ?.agentName
            )
        }

        if (!isRemarksTextBlank) {
            // Wrapping the Text in a SelectionContainer lets the user select and copy the remarks.
            SelectionContainer {
                Text(text = text, lineHeight = size)
            }
        }
        // Expanding does not change how much of the remarks text is shown. It only adds this
        // listed-by block and the comment prompt below.
        if (expanded.value && loaded.listedByState != null) {
            Spacer(Modifier.size(largeVerticalPadding))
            ListedByUI(loaded.listedByState, loaded.mainHouseInfo.listingAgents, loaded.accessLevel)
        }
        // The comment prompt needs all three conditions at once: visible remarks text, an expanded
        // section, and a logged-in user.
        if (!isRemarksTextBlank && expanded.value && loaded.isLoggedIn) {
            Spacer(Modifier.size(spacingMedium))
            val commentHint = stringResource(R.string.ldp_add_comment_hint)
            val commentHintStyle = bpFontBodyBaseSecondary()
            // The border comes before the padding, so the border is drawn at the outer edge and
            // the hint text sits spacingMedium inside it.
            val commentModifier = Modifier
                .fillMaxWidth()
                .border(BorderStroke(1.dp, colorTheme.colorBorderSecondary), RoundedCornerShape(borderRadius75))
                .padding(spacingMedium)
            val onAddCommentClickedAction: () -> Unit = remember(handler) {
                { handler.onAddCommentClicked() }
            }
            Text(
                text = commentHint,
                modifier = commentModifier.clickable(onClick = onAddCommentClickedAction),
                style = commentHintStyle
            )
        }

        // Without remarks text and without listed-by data there is nothing to reveal, so no toggle
        // is shown, even when the presenter block is visible.
        if (!isRemarksTextBlank || isListedByVisible) {
            Spacer(Modifier.size(spacingSmall))

            // Reports the state before the flip: collapse if currently expanded, expand otherwise.
            // The flag is then inverted. The lambda captures the remembered state object, so
            // keying it on handler alone still reads the current value.
            val onToggleAction: () -> Unit = remember(handler) {
                {
                    if (expanded.value) handler.onCollapseRemarks() else handler.onExpandRemarks()
                    expanded.value = !expanded.value
                }
            }
            Row(
                modifier = Modifier.clickable(
                    role = Role.Button,
                    onClick = onToggleAction
                ),
                horizontalArrangement = Arrangement.spacedBy(spacingXxSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both label resources come from the loaded item, so callers choose the wording
                // for each state.
                val linkText = if (expanded.value) {
                    stringResource(loaded.collapseRemarksTextRes)
                } else {
                    stringResource(loaded.expandRemarksTextRes)
                }
                val linkTextStyle = bpFontBodyBaseBold()
                Text(text = linkText, color = colorTheme.colorTextAccent, style = linkTextStyle)
                // The chevron points up when expanded and down when collapsed. It has no content
                // description because the text beside it carries the meaning.
                Icon(
                    painter = painterResource(
                        if (expanded.value) {
                            com.garraro.android.uikit.R.drawable.bp_chevron_up_sm
                        } else {
                            com.garraro.android.uikit.R.drawable.bp_chevron_down_sm
                        }
                    ),
                    contentDescription = null,
                    tint = colorTheme.colorIconAccent
                )
            }
        }
    }
}

/**
 * Redfin Early Access "Presented by" section: presenter attribution and Redfin logo.
 */
@Composable
private fun EarlyAccessPresentedBySection(agentName: String?) {
    // The presented-by line appears only for a non-blank name. The spacer and logo are always
    // drawn.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = spacingMedium),
        verticalArrangement = Arrangement.spacedBy(spacingXxSmall)
    ) {
        if (!agentName.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.centauri_presented_by, agentName),
                style = bpFontBodyBase()
            )
        }
        Spacer(Modifier.height(spacing200))
        // SrcIn tinting keeps the drawable's shape and fills it with the theme brand colour.
        // ContentScale.Fit keeps the logo's aspect ratio inside the size2000 by size600 box,
        // aligned to the start.
        Image(
            painter = painterResource(R.drawable.redfin_logo_default_no_tagline),
            contentDescription = null,
            modifier = Modifier.size(size2000, size600),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color = colorTheme.colorUiBrand, blendMode = BlendMode.SrcIn)
        )
    }
}

/**
 * Composable because it reads theme colours and string resources. The outer withStyle applies
 * remarksStyle to everything appended, so unstyled pieces inherit it.
 */
@Composable
fun generateRemarksText(
    remarksStyle: TextStyle,
    info: MainHouseInfo,
    accessLevel: AccessLevel,
    isPrimeMls: Boolean = false
): AnnotatedString {
    return buildAnnotatedString {
        // Agent-only content keeps the remarks style but takes the negative text colour, so it
        // stands apart from public remarks.
        val agentAccessStyle = remarksStyle.copy(color = colorTheme.colorTextNegative).toSpanStyle()
        withStyle(remarksStyle.toSpanStyle()) {
            // Only remarks whose display level is visible are written. Each is optionally prefixed
            // with "label: ", and agent-accessible ones get the coloured style.
            info.marketingRemarks.forEachIndexed { index, remark ->
                if (remark.displayLevel.isVisible) {
                    val sourceLabel = remark.label
                    // Linkify.ALL marks the patterns it covers in a SpannableString before the
                    // remark is appended.
                    val remarkSpannable = SpannableString(remark.marketingRemark).apply {
                        Linkify.addLinks(this, Linkify.ALL)
                    }
                    if (remark.displayLevel == DisplayLevel.AGENT_ACCESSIBLE) {
                        withStyle(agentAccessStyle) {
                            if (sourceLabel != null) {
                                append("$sourceLabel: ")
                            }
                            append(remarkSpannable)
                        }
                    } else {
                        if (sourceLabel != null) {
                            append("$sourceLabel: ")
                        }
                        append(remarkSpannable)
                    }
                    // A blank-line separator follows every visible remark whose index is not the
                    // last position in marketingRemarks.
                    if (index < info.marketingRemarks.size - 1) {
                        append("\n\n")
                    }
                }
            }

            // The buyer section starts with a blank line and the attribution-start string, then
            // lists each agent's details, with agents separated by blank lines.
            val buyingAgents = info.buyingAgents
            // only show buying agents if not prime mls - these are displayed in PrimeMlsAttributionSection
            if (buyingAgents.isNotEmpty() && !isPrimeMls) {
                append("\n\n")
                append(stringResource(R.string.ldp_listing_buyer_attribution_start))
                buyingAgents.forEachIndexed { index, agent ->
                    append(getAgentDetails(agent, accessLevel))
                    if (index < buyingAgents.size - 1) {
                        append("\n\n")
                    }
                }
            }
        }
    }
}

/**
 * Generate the text for an agent entry: the agent name, the broker attribution
 * and the broker and agent phone numbers.
 */
@Composable
private fun getAgentDetails(display: BrokerAndAgentDisplay, level: AccessLevel): AnnotatedString {
    // The result is built from up to four parts: the agent name, an agent-tools note, a broker
    // attribution, and phone lines. Each phone line starts on a new line only when its text is
    // non-blank.
    val agentName = display.agentInfo?.agentName
    return buildAnnotatedString {
        // A null name appends nothing, but the later template choice still sees the null.
        append(agentName ?: "")

        // only agents see this
        if (DisplayLevel.AGENT_ACCESSIBLE.isAtLeastRequiredAccessLevel(level) &&
            display.agentId != null
        ) {
            append(" (")
            withStyle(style = bpFontBodyBase().toSpanStyle()) {
                append(stringResource(R.string.ldp_view_in_agent_tools))
            }
            append(")")
        }
        val brokerName = display.brokerName
        val breNumber = display.breNumber
        brokerName?.let { name ->
            // in some cases there is broker information but no agent name associated with the listing
            val attrib = if (agentName == null) {
                R.string.ldp_listing_attribution_2_no_agent
            } else {
                R.string.ldp_listing_attribution_2
            }
            // Without a BRE number an empty string fills that slot of the attribution template.
            // For example, broker "X" with no BRE number gives the attribution with an empty
            // licence part.
            val breText = if (breNumber != null) stringResource(R.string.ldp_bre_num, breNumber) else ""
            append(stringResource(attrib, name, breText))
            // The broker phone is shown only inside the broker branch, so it never appears when
            // brokerName is null.
            val brokerPhone = getPhoneNumber(
                display.brokerPhoneNumber, stringResource(R.string.ldp_broker_phone_owner), level
            )
            if (brokerPhone.isNotBlank()) {
                append("\n")
                append(brokerPhone)
            }
        }

        val phoneNumber = getPhoneNumber(
            display.agentPhoneNumber,
            stringResource(R.string.ldp_agent_phone_owner),
            level
        )
        if (phoneNumber.isNotBlank()) {
            append("\n")
            append(phoneNumber)
        }
    }
}

/**
 * Returns an empty string when display is null or the level test fails, and callers skip it
 * through isNotBlank. ACCESSIBLE numbers show to everyone in the plain style. AGENT_ACCESSIBLE
 * numbers show only when level equals AccessLevel.AGENT, which is an exact match unlike the check
 * in getAgentDetails, and use the sensitive style. Any other display level yields empty text.
 */
@Composable
private fun getPhoneNumber(
    display: PhoneNumberDisplay?,
    phoneOwner: String,
    level: AccessLevel
): AnnotatedString {
    return buildAnnotatedString {
        if (display != null && display.displayLevel == DisplayLevel.ACCESSIBLE) {
            append(getPhone(display, phoneOwner, sensitive = false))
        } else if (display != null &&
            display.displayLevel == DisplayLevel.AGENT_ACCESSIBLE &&
            level == AccessLevel.AGENT
        ) {
            append(getPhone(display, phoneOwner, sensitive = true))
        }
    }
}

@Composable
private fun getPhone(display: PhoneNumberDisplay, phoneOwner: String, sensitive: Boolean): AnnotatedString {
    // The number and owner label are placed into the phone template, then phone-number patterns
    // are marked with Linkify before styling.
    val text = SpannableString(
        stringResource(R.string.ldp_agent_phone, display.phoneNumber, phoneOwner)
    ).apply {
        Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
    }

    return buildAnnotatedString {
        // The base style is used only to derive the sensitive style. Non-sensitive text takes no
        // style of its own and inherits the enclosing remarks style.
        val baseStyle = fontBodyXsmall()
        // Sensitive numbers use the extra-small font in the brand colour, italic, with a fixed
        // 24.sp line height.
        val sensitiveStyle = baseStyle.copy(
            color = colorTheme.colorTextBrand,
            fontStyle = FontStyle.Italic,
            lineHeight = 24.sp
        )
        if (sensitive) {
            withStyle(sensitiveStyle.toSpanStyle()) {
                append(text)
            }
        } else {
            append(text)
        }
    }
}

/**
 * Blank values count as missing. Agent "Agent" and broker "Broker" give "Agent, Broker". With only
 * one present, that one is returned alone, and with neither it returns an empty string.
 */
private fun formatAgentName(agent: BrokerAndAgentDisplay): String {
    val agentName = agent.agentInfo?.agentName.orEmpty()
    val brokerName = agent.brokerName.orEmpty()
    return when {
        agentName.isNotBlank() && brokerName.isNotBlank() -> "$agentName, $brokerName"
        agentName.isNotBlank() -> agentName
        brokerName.isNotBlank() -> brokerName
        else -> ""
    }
}

/**
 * Renders additional attribution lines for Prime MLS listings.
 * Shows listing agent, buying agent, and MLS attribution.
 */
@Composable
private fun PrimeMlsAttributionSection(loaded: ListingRemarksItem.Loaded) {
    if (!loaded.isPrimeMls) return

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Listing agent attribution
        loaded.mainHouseInfo.listingAgents.forEach { agent ->
            val agentName = formatAgentName(agent)
            if (agentName.isNotBlank()) {
                Text(
                    text = stringResource(R.string.ldp_listed_by) + " " + agentName,
                    style = fontBodySmall()
                )
            }
        }

        // Buying agent attribution
        loaded.mainHouseInfo.buyingAgents.forEach { agent ->
            val agentName = formatAgentName(agent)
            if (agentName.isNotBlank()) {
                Text(
                    text = stringResource(R.string.ldp_bought_with) + " " + agentName,
                    style = fontBodySmall()
                )
            }
        }

        // MLS attribution
        val dataSourceName =
            loaded.mlsName ?: loaded.mainHouseInfo.source?.dataSourceName ?: stringResource(R.string.prime_mls)
        val mlsId = loaded.mlsId ?: loaded.mainHouseInfo.mlsId
        val attributionText = if (!mlsId.isNullOrBlank()) {
            // with MLS ID
            stringResource(R.string.ldp_listed_by_mls_info, dataSourceName, mlsId)
        } else {
            // MLS only
            stringResource(R.string.ldp_listed_by_source) + " " + dataSourceName
        }
        Text(
            text = attributionText,
            style = fontBodySmall()
        )
    }
}

@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewEarlyAccessPresentedBySection(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) = BPRedfinTheme(isDarkMode) {
    // Previews the presented-by section with a sample name, in both light and dark themes from
    // DarkModeProvider.
    EarlyAccessPresentedBySection(agentName = "Sam Placeholder")
}

@Suppress("UnusedPrivateMember")
@Composable
private fun PreviewListingRemarksUI() = BPRedfinTheme {
    // MarketingRemarksDisplay is filled only by deserialization, so the sample home carries the
    // broker name and no remarks.
    val mainHouseInfo = MainHouseInfo(brokerName = "Sample Realty Group")
    ListingRemarksUI(
        ListingRemarksItem.Loaded(
            mainHouseInfo = mainHouseInfo,
            aboutThisHomePresentedByAgentViewModel = error(
                "TODO: Create an AboutThisHomePresentedByAgentViewModel fake and put it here."
            ),
            accessLevel = AccessLevel.PUBLIC,
            expandRemarksTextRes = R.string.listing_remarks_expand,
            collapseRemarksTextRes = R.string.listing_remarks_collapse,
            activityData = null,
            isPrimeMls = false,
            isRedfinEarlyAccessListing = false,
            isLoggedIn = true,
            mlsName = null,
            mlsId = null
        )
    )
}
