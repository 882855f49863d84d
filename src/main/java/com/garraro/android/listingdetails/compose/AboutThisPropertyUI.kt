/*
 * Renders a listing's property section with Compose, from state supplied by view models. A
 * view-model-bound entry collects the rental-inquiry flow and hands plain state to a stateless
 * overload, with the same view model as the handler. That overload shows nothing, a progress bar
 * or the loaded content, depending on the state. Loaded content is a collapsible section of
 * management-company details: a description with a see-more toggle, an optional website link,
 * inquiry buttons and office hours. An optional listed-by box follows, then a dialable contact
 * section for MLS data, with tracking callbacks routed back through the handler.
 */
package com.garraro.android.listingdetails.compose

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.R
import com.garraro.android.feature.ldp.compose.ListedByUI
import com.garraro.android.feature.ldp.uimodels.ListedBy
import com.garraro.android.feature.rdp.models.ContactProperty
import com.garraro.android.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.listingdetails.viewmodel.AboutThisPropertyState
import com.garraro.android.listingdetails.viewmodel.AboutThisPropertyUiHandler
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.DailyOperatingHours
import com.garraro.android.listingdetails.viewmodel.ManagementCompanyInfo
import com.garraro.android.listingdetails.viewmodel.PropertyDetails
import com.garraro.android.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.listingdetails.viewmodel.trivialAboutThisPropertyUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.propertyDescriptionStyle
import com.garraro.android.uikit.blueprint.rdpOfficeHoursDayStyle
import com.garraro.android.uikit.blueprint.rdpOfficeHoursHeadlineStyle
import com.garraro.android.uikit.blueprint.rdpOfficeHoursStyle
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.viewmodel.UiState

/**
 * Both view models come from viewModel() by default, so they are scoped to the nearest
 * ViewModelStoreOwner. The item view model is both the state source and the uiHandler, so UI
 * callbacks go back into the same object that supplies the state.
 */
@Composable
fun AboutThisPropertyUI(
    aboutThisPropertyItemViewModel: AboutThisPropertyItemViewModel = viewModel(),
    contactBoxItemViewModel: ContactBoxItemViewModel = viewModel(),
) {
    // Only the inquiry state is collected here as a flow. The item and the contact UI state are
    // read directly, without collectAsState.
    val sendRentalInquiryState by aboutThisPropertyItemViewModel.sendRentalInquiryState.collectAsState()

    AboutThisPropertyUI(
        state = aboutThisPropertyItemViewModel.item,
        contactPropertyUiState = contactBoxItemViewModel.contactPropertyUiState,
        sendRentalInquiryState = sendRentalInquiryState,
        uiHandler = aboutThisPropertyItemViewModel
    )
}

/**
 * Stateless overload that takes all state and callbacks as parameters, so previews can drive it
 * with fixed values.
 */
@Composable
fun AboutThisPropertyUI(
    state: AboutThisPropertyState,
    contactPropertyUiState: UiState<ContactProperty>,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AboutThisPropertyUiHandler,
    modifier: Modifier = Modifier
) {
    when (state) {
        // The hidden state emits nothing at all, not even the divider that the loaded content
        // starts with.
        AboutThisPropertyState.HideAboutThisProperty -> {}
        is AboutThisPropertyState.Loaded -> {
            LoadedAboutThisPropertyUI(
                header = state.header,
                items = state.details,
                sendRentalInquiryState = sendRentalInquiryState,
                listedBy = state.listedBy,
                uiHandler = uiHandler,
                modifier = modifier
            )

            // The contact section is considered only inside the Loaded branch and is placed below
            // the loaded content. It appears only when contact data has loaded and is flagged MLS.
            // Loading, failed or non-MLS contact states add nothing.
            when (contactPropertyUiState) {
                is UiState.DataLoaded -> {
                    if (contactPropertyUiState.data.isMls) {
                        ContactPropertyUI(
                            contactProperty = contactPropertyUiState.data,
                            modifier = modifier
                        )
                    }
                }
                else -> {}
            }
        }
        AboutThisPropertyState.Loading -> {
            // The progress bar uses a fresh Modifier instead of the caller's. It spans the full
            // width, inset by spacing700 on every side.
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .padding(
                        horizontal = spacing700,
                        vertical = spacing700
                    )
                    .fillMaxWidth()
            )
        }
        else -> {}
    }
}

/**
 * Shows the contact block as an expandable section that starts open. Any contact data passed in is
 * shown, because the MLS check is made by the caller.
 */
@Composable
fun ContactPropertyUI(
    contactProperty: ContactProperty,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The phone number is run through the visual transformation's filter, and its transformed text
    // is kept. The same formatted string is then both the full text and its only link, so the
    // whole number is tappable. This is computed even when the raw number is blank, but it is only
    // shown when the number is not blank.
    val formattedNumber =
        PhoneNumberVisualTransformation().filter(contactProperty.phoneNumber).text.text

    Divider()
    ExpandableSection(
        header = contactProperty.title,
        initiallyExpanded = true
    ) {
        Column {
            Spacer(modifier = modifier.size(size700))

            Text(
                text = contactProperty.description,
                style = redfinTypography.subtitle1
            )

            Spacer(modifier = modifier.size(size500))

            // The agent, broker and phone lines are each skipped when blank, so a missing field
            // leaves no empty row. The phone check uses the raw number, not the formatted one.
            if (contactProperty.agentName.isNotBlank()) {
                Text(
                    text = contactProperty.agentName,
                    style = redfinTypography.subtitle2
                )
            }
            if (contactProperty.broker.isNotBlank()) {
                Text(
                    text = contactProperty.broker,
                    style = redfinTypography.subtitle1
                )
            }
            if (contactProperty.phoneNumber.isNotBlank()) {
                HyperlinkText(
                    fullText = formattedNumber,
                    linkTextList = listOf(formattedNumber),
                    textStyle = redfinTypography.subtitle1,
                    linkHandleList = { phoneNumber ->
                        // Open the dialer with the tapped number
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                    }
                )
            }

            Spacer(modifier = modifier.size(size700))
        }
    }
}

/**
 * Renders a divider and a collapsible section whose body holds one info block per
 * ManagementCompanyInfo entry. Entries of any other detail type are skipped. Two such entries
 * would give two descriptions, each with its own toggle and its own impression tracking.
 */
@Composable
fun LoadedAboutThisPropertyUI(
    header: String,
    items: List<PropertyDetails>,
    sendRentalInquiryState: SendRentalInquiryState,
    listedBy: ListedBy?,
    uiHandler: AboutThisPropertyUiHandler,
    modifier: Modifier
) {
    Divider()
    ExpandableSection(
        header = header
    ) {
        Column {
            items.forEach { section ->
                when (section.propertyDetailType) {
                    is ManagementCompanyInfo -> {
                        // The description is turned into a String with toString() before it is
                        // handed to the info block.
                        BPPropertyInfoUI(
                            propertyDescription = section.propertyDetailType.description.toString(),
                            schedule = section.propertyDetailType.schedule,
                            website = section.propertyDetailType.propertyWebsite,
                            sendRentalInquiryState = sendRentalInquiryState,
                            uiHandler = uiHandler,
                            modifier = modifier
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    // The listed-by box sits outside the expandable section, so it stays visible when the section
    // is collapsed. It is omitted entirely when listedBy is null.
    if (listedBy != null) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = spacing700,
                    end = spacing700,
                    bottom = spacing300
                ),
        ) {
            ListedByUI(
                listedBy = listedBy
            )
        }
    }
}

/**
 * Shows a description that can be expanded and collapsed, an optional website link, the inquiry
 * buttons and the office hours. It reports impressions and expand taps to the handler.
 * animateContentSize animates the height change when the text expands or collapses.
 */
@Composable
fun BPPropertyInfoUI(
    propertyDescription: String,
    schedule: List<DailyOperatingHours>,
    website: String?,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AboutThisPropertyUiHandler,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(vertical = spacing500)
            .fillMaxWidth().animateContentSize()
    ) {
        // LaunchedEffect keyed on Unit runs once each time this block enters composition, not on
        // every recomposition. So the marketing-remarks impression is tracked once per appearance.
        LaunchedEffect(Unit) {
            uiHandler.trackMarketingRemarksImpression()
        }

        // rememberSaveable keeps the expanded flag across configuration changes and saved-state
        // restoration. The block starts collapsed.
        var expanded by rememberSaveable { mutableStateOf(false) }

        // In the expanded state no maxLines is set, so the full description is shown. The website
        // link appears only in this state.
        if (expanded) {
            Text(
                text = propertyDescription,
                overflow = TextOverflow.Ellipsis,
                style = propertyDescriptionStyle
            )

            // The link needs a non-null, non-empty website. For example, the preview passes "", so
            // no link is rendered there.
            if (!website.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(spacing500))

                val learnMoreText = stringResource(R.string.learn_more_about_this_property)
                val propertyLinkStyle = bpFontBodyBaseBoldCompact.copy(
                    fontSize = fontSize300,
                    color = colorTeal700
                )

                // Tapping the link passes the URL to uiHandler.launchWebView. Inside this branch
                // the website is already known to be non-null and non-empty.
                Text(
                    text = learnMoreText,
                    modifier = Modifier
                        .clickable { uiHandler.launchWebView(website) },
                    style = propertyLinkStyle
                )

                Spacer(modifier = Modifier.height(spacing500))
            }
        } else {
            // The collapsed state caps the description at three lines, ending in an ellipsis when
            // it overflows.
            Text(
                text = propertyDescription,
                modifier = modifier.padding(bottom = spacing300),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = propertyDescriptionStyle
            )
        }

        // The more-link click is tracked in the click handler, only when a tap expands the text.

        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(minIconTouchTargetSize)
                .padding(
                    top = spacing300,
                    bottom = spacing300
                )
                .clickable {
                    // The flag is flipped before the check, so the check sees the new value. A tap
                    // from collapsed to expanded (false to true) is tracked; the following tap
                    // back to false is not.
                    expanded = !expanded
                    if (expanded) uiHandler.trackMarketingRemarksMoreLinkClick()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both labels and both icons are resolved on every composition, and the expanded flag
            // picks which one is shown.
            val seeLessText = stringResource(id = R.string.bp_see_less_details)
            val seeMoreText = stringResource(id = R.string.bp_see_more_details)
            val seeLess = painterResource(id = R.drawable.ic_show_less)
            val seeMore = painterResource(id = R.drawable.ic_show_more)
            val propertyLinkStyle = bpFontBodyBaseBoldCompact.copy(
                fontSize = fontSize300,
                color = colorTeal700
            )

            // Use the teal style for the expand/collapse buttons
            Text(
                text = if (!expanded) seeMoreText else seeLessText,
                style = propertyLinkStyle
            )

            // The icon has no content description because the text next to it already labels the
            // row.
            Icon(
                painter = if (expanded) seeLess else seeMore,
                contentDescription = null,
                modifier = modifier.padding(start = spacing300),
                tint = colorTeal700
            )
        }

        // The inquiry buttons depend only on the state flag. Their taps are forwarded as function
        // references to the handler's message and phone callbacks.
        if (sendRentalInquiryState.showRentalInquiryButtons) {
            BPAdditionalContactOptions(
                phoneNumber = sendRentalInquiryState.phone,
                onMessageClick = uiHandler::onSendAMessageClick,
                onCallClick = uiHandler::onPhoneNumberClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing300)
            )

            Spacer(modifier = modifier.height(spacing300))
        }

        // Office hours, and so the office-hours impression, appear only when the schedule has at
        // least one entry.
        if (schedule.isNotEmpty()) BPHoursOfOperationUI(
            schedule,
            uiHandler::trackOfficeHoursImpression,
            modifier
        )
    }
}

/**
 * Shows an office-hours heading above one row per schedule entry. The heading is skipped when the
 * schedule is empty.
 */
@Composable
fun BPHoursOfOperationUI(
    schedule: List<DailyOperatingHours>,
    trackOfficeHoursImpression: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .padding(top = spacing500)
            .fillMaxWidth()
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            if (schedule.isNotEmpty()) {
                Row {
                    Text(
                        modifier = modifier.padding(bottom = spacing500),
                        text = stringResource(R.string.bp_office_hours),
                        style = rdpOfficeHoursHeadlineStyle
                    )
                }
            }
            BPDailyOperatingHoursUI(schedule, trackOfficeHoursImpression, modifier)
        }
    }
}

@Composable
fun BPDailyOperatingHoursUI(
    schedule: List<DailyOperatingHours>,
    trackOfficeHoursImpression: () -> Unit,
    modifier: Modifier
) {
    // The office-hours impression fires once per entry into composition, in the same way as the
    // marketing-remarks impression.
    LaunchedEffect(Unit) {
        trackOfficeHoursImpression()
    }
    schedule.forEach { day ->
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = spacing300)
        ) {
            // An entry whose day is exactly "Other" shows neither a day label nor hours. It
            // produces only an empty row with bottom padding.
            if (day.day != "Other") {
                Text(
                    text = day.day,
                    style = rdpOfficeHoursDayStyle
                )
            }
            // The hours are aligned to the end of the Box, so they share a line with the day label
            // at the start.
            Row(modifier = modifier.align(Alignment.CenterEnd)) {
                val openingTime = day.openingTime
                val closingTime = day.closingTime
                if (day.day != "Other") {
                    Column {
                        // Hours are shown only when both times are non-empty; otherwise the row
                        // reads as closed. For example, ("Monday", "10:00 AM", "") shows the
                        // closed text.
                        if (openingTime.isNotEmpty() && closingTime.isNotEmpty()) {
                            Text(
                                text = stringResource(
                                    R.string.daily_office_hours,
                                    openingTime,
                                    closingTime
                                ),
                                style = rdpOfficeHoursStyle
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.closed),
                                style = rdpOfficeHoursStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Previews the info block with a full week of hours. It passes the website as the positional
 * argument "", so no link appears. It uses a default SendRentalInquiryState.
 */
@Preview
@Composable
fun PropertyInfoUIPreview() {
    // Thursday through Saturday close at a different time, so the preview shows rows with
    // differing values.
    val hoo = listOf(
        DailyOperatingHours("Sunday", "10:00 AM", "8:00 PM"),
        DailyOperatingHours("Monday", "10:00 AM", "8:00 PM"),
        DailyOperatingHours("Tuesday", "10:00 AM", "8:00 PM"),
        DailyOperatingHours("Wednesday", "10:00 AM", "8:00 PM"),
        DailyOperatingHours("Thursday", "10:00 AM", "5:00 PM"),
        DailyOperatingHours("Friday", "10:00 AM", "5:00 PM"),
        DailyOperatingHours("Saturday", "10:00 AM", "5:00 PM"),
    )
    RedfinTheme {
        BPPropertyInfoUI(
            propertyDescription = "Can you picture home as a trendy space when you're in the mood " +
                "for a fiesta, yet calm and peaceful place during the hours of your siesta?",
            schedule = hoo,
            "",
            sendRentalInquiryState = SendRentalInquiryState(),
            uiHandler = trivialAboutThisPropertyUiHandler
        )
    }
}

/**
 * Previews the contact block with every field filled in, so the agent, broker and phone lines all
 * render.
 */
@Preview
@Composable
private fun SampleContactPropertyUI() {
    RedfinTheme {
        ContactPropertyUI(
            contactProperty = ContactProperty(
                title = "123 Sample Ave",
                description = "Sample Neighborhood",
                agentName = "xxxx xxxxxx",
                broker = "Example Realty",
                phoneNumber = "2065550100",
                isMls = true
            )
        )
    }
}
