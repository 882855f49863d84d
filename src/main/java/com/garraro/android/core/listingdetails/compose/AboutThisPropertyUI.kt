/*
 * Renders the "about this property" section of a listing page as Compose UI. The top-level
 * composable switches on the load state: it shows a progress bar while loading and nothing when
 * the section is hidden. Once loaded, it shows the description items, the listed-by block and, for
 * MLS data, a contact card. Each description item keeps its own saved show-more flag. That one
 * flag controls the description's line limit, the learn-more link and whether hours and the toggle
 * appear. Tracking and navigation calls are sent to the AboutThisPropertyUiHandler supplied by the
 * caller.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.animateContentSize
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.ListedByUI
import com.garraro.android.core.feature.ldp.uimodels.ListedBy
import com.garraro.android.core.feature.rdp.models.ContactProperty
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyState
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyUiHandler
import com.garraro.android.core.listingdetails.viewmodel.BasicPropertyInfo
import com.garraro.android.core.listingdetails.viewmodel.DailyOperatingHours
import com.garraro.android.core.listingdetails.viewmodel.DisplaySchedule
import com.garraro.android.core.listingdetails.viewmodel.GroupedDaySchedule
import com.garraro.android.core.listingdetails.viewmodel.ManagementCompanyInfo
import com.garraro.android.core.listingdetails.viewmodel.PropertyDetails
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.core.listingdetails.viewmodel.trivialAboutThisPropertyUiHandler
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.fontSize400
import com.garraro.android.uikit.blueprint.propertyDescriptionStyle
import com.garraro.android.uikit.blueprint.rdpOfficeHoursDayStyle
import com.garraro.android.uikit.blueprint.rdpOfficeHoursHeadlineStyle
import com.garraro.android.uikit.blueprint.rdpOfficeHoursStyle
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

@Composable
fun AboutThisPropertyUI(
    state: AboutThisPropertyState,
    contactPropertyUiState: UiState<ContactProperty>,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AboutThisPropertyUiHandler,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over the three states, so a new AboutThisPropertyState subtype will
    // not compile until it is handled here.
    when (state) {
        AboutThisPropertyState.HideAboutThisProperty -> {}
        is AboutThisPropertyState.Loaded -> {
            // A null isZillowRentalListing in the state is treated as false, so the attribution
            // line is hidden unless the flag is explicitly true.
            LoadedAboutThisPropertyUI(
                header = state.header,
                items = state.details,
                sendRentalInquiryState = sendRentalInquiryState,
                listedBy = state.listedBy,
                uiHandler = uiHandler,
                modifier = modifier,
                isZillowRentalListing = state.isZillowRentalListing ?: false,
                isRdpRedesign = state.isRdpRedesign,
            )
            // The contact card appears only when the contact data has finished loading and is
            // flagged as MLS. Loading, failed or non-MLS contact data renders nothing extra and
            // does not block the description above.
            if (contactPropertyUiState is UiState.DataLoaded && contactPropertyUiState.data.isMls) {
                ContactPropertyUI(contactPropertyUiState.data, modifier)
            }
        }
        // This indicator ignores the caller's modifier and builds its own padded, full-width one.
        AboutThisPropertyState.Loading -> {
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .padding(spacingLarge)
                    .fillMaxWidth(),
            )
        }
    }
}

@Composable
fun ContactPropertyUI(contactProperty: ContactProperty, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The raw number is passed through the phone visual transformation, and only the resulting
    // display text is kept. That formatted string is both shown and passed back to the click
    // handler.
    val formattedNumber = PhoneNumberVisualTransformation().filter(contactProperty.phoneNumber).text.text
    // The section is passed expanded = true, so the contact details start open.
    ExpandableSection(
        title = contactProperty.title,
        expanded = true,
    ) {
        Column(
            modifier = modifier.background(
                colorTheme.colorSurfacePrimary,
            ),
        ) {
            Spacer(modifier = modifier.size(size700))
            Text(
                text = contactProperty.description,
                style = fontBodyBase(),
            )
            Spacer(modifier = modifier.size(spacingMedium))
            // The agent name, broker and phone rows are each skipped when blank. A contact with
            // only a title and description shows just those two texts.
            if (contactProperty.agentName.isNotBlank()) {
                Text(
                    text = contactProperty.agentName,
                    style = fontBodyBase().copy(fontWeight = FontWeight.W500),
                )
            }
            if (contactProperty.broker.isNotBlank()) {
                Text(
                    text = contactProperty.broker,
                    style = fontBodyBase(),
                    color = colorTheme.colorTextPrimary,
                )
            }
            if (contactProperty.phoneNumber.isNotBlank()) {
                // The call lambda is remembered against the current context, so it is rebuilt only
                // when the context changes. It receives the formatted text that was clicked and
                // hands it to ContactIntentBuilder.buildCallIntent.
                val callPhoneClicked: (phoneNumber: String) -> Unit = remember(context) {
                    { phoneNumber ->
                        context.startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber))
                    }
                }
                // The whole formatted number is listed as the clickable span, so tapping anywhere
                // on it starts the call intent.
                HyperlinkText(
                    fullText = formattedNumber,
                    style = fontBodyBase(),
                    onClicked = callPhoneClicked,
                    clickableTexts = listOf(formattedNumber),
                )
            }
        }
    }
}

@Composable
fun LoadedAboutThisPropertyUI(
    header: String,
    items: List<PropertyDetails>,
    sendRentalInquiryState: SendRentalInquiryState,
    listedBy: ListedBy?,
    uiHandler: AboutThisPropertyUiHandler,
    modifier: Modifier,
    isZillowRentalListing: Boolean,
    isRdpRedesign: Boolean,
) {
    // The section's initial expansion follows the redesign flag: open in the redesign, otherwise
    // as ExpandableSection treats false.
    ExpandableSection(
        title = header,
        expanded = isRdpRedesign,
    ) {
        Column {
            // Each detail item gets its own PropertyInfo and therefore its own saved show-more
            // state. Item types other than the two handled here render nothing.
            items.forEach { propertyDetails ->
                when (val type = propertyDetails.propertyDetailType) {
                    is ManagementCompanyInfo -> {
                        // Only management-company items carry a schedule and a website. These feed
                        // the office-hours block and the learn-more link.
                        PropertyInfo(
                            modifier = modifier,
                            propertyDescription = type.description.toString(),
                            schedule = type.schedule,
                            propertyWebsite = type.propertyWebsite,
                            isZillowRentalListing = isZillowRentalListing,
                            sendRentalInquiryState = sendRentalInquiryState,
                            uiHandler = uiHandler,
                            isRdpRedesign = isRdpRedesign,
                        )
                    }

                    is BasicPropertyInfo -> {
                        // Basic items fall back to PropertyInfo's defaults: no schedule and an
                        // empty website. They never show hours or a learn-more link.
                        PropertyInfo(
                            modifier = modifier,
                            propertyDescription = type.description.toString(),
                            isZillowRentalListing = isZillowRentalListing,
                            sendRentalInquiryState = sendRentalInquiryState,
                            uiHandler = uiHandler,
                            isRdpRedesign = isRdpRedesign,
                        )
                    }

                    else -> {}
                }
            }
        }
    }
    // The listed-by block sits below and outside the expandable section, so it stays visible
    // whatever the section's expansion state. It is omitted when listedBy is null.
    listedBy?.let {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = spacingLarge,
                    end = spacingLarge,
                    bottom = spacingXSmall,
                ),
        ) {
            ListedByUI(listedBy)
        }
    }
}

@Composable
fun PropertyInfo(
    modifier: Modifier = Modifier,
    propertyDescription: String,
    schedule: DisplaySchedule? = null,
    propertyWebsite: String? = "",
    isZillowRentalListing: Boolean,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AboutThisPropertyUiHandler,
    isRdpRedesign: Boolean = false,
) {
    // The column animates its size, so expanding or collapsing the description or hours resizes
    // smoothly. Its onFirstAppear hook reports the marketing-remarks impression through the
    // handler.
    Column(
        modifier = modifier
            .padding(top = spacingMedium)
            .fillMaxWidth()
            .animateContentSize()
            .onFirstAppear { uiHandler.trackMarketingRemarksImpression() },
    ) {
        // rememberSaveable keeps the show-more flag across configuration changes. It starts false,
        // so the description first shows collapsed.
        val expandedSectionDelegate = rememberSaveable { mutableStateOf(false) }
        PropertyDescription(propertyDescription, expandedSectionDelegate.value, propertyWebsite, uiHandler)
        val showMore = expandedSectionDelegate.value
        // The toggle is drawn only when there is a description. In the older layout it sits
        // directly under the text; the redesign draws it further down instead.
        if (propertyDescription.isNotEmpty()) {
            if (!isRdpRedesign) {
                Spacer(modifier = modifier.height(spacingSmall))
                ExpandCollapseControl(expanded = showMore, onClick = remember(expandedSectionDelegate) { { expandedSectionDelegate.value = !expandedSectionDelegate.value } })
            }
        }

        // Whether hours are shown depends on both the schedule kind and the layout. An Individual
        // schedule needs at least one non-empty opening or closing time. In the older layout it
        // then shows even while collapsed; in the redesign it shows only once expanded. A Grouped
        // schedule needs at least one entry and always needs expansion. Example: Individual with
        // every time empty gives false whatever the toggle; in the redesign with times present, it
        // gives false until Show more is tapped.
        val showHours = when (schedule) {
            is DisplaySchedule.Individual -> {
                schedule.schedule.any { it.openingTime.isNotEmpty() || it.closingTime.isNotEmpty() } && (!isRdpRedesign || showMore)
            }
            is DisplaySchedule.Grouped -> {
                schedule.schedule.isNotEmpty() && showMore
            }
            null -> false
        }
        // The null check repeats the null branch above; it also lets schedule be passed below as
        // non-null.
        if (showHours && schedule != null) {
            Spacer(modifier = modifier.height(spacingLarge))
            HoursOfOperation(
                displaySchedule = schedule,
                trackOfficeHoursImpression = uiHandler::trackOfficeHoursImpression,
                modifier
            )
        }

        // The rental-inquiry prompt is controlled only by the inquiry state, not by the show-more
        // toggle. The spacer above it is added only when description text precedes it.
        if (sendRentalInquiryState.showRentalInquiryButtons) {
            if (propertyDescription.isNotEmpty()) {
                Spacer(modifier = modifier.height(spacingMedium))
            }
            AdditionalContactOptions(
                header = stringResource(R.string.rental_contact_reach_out_for_more_information),
                phone = sendRentalInquiryState.phone,
                onButtonClick = uiHandler::onSendAMessageClick,
                onPhoneClick = uiHandler::onPhoneNumberClick,
            )
        }

        // In the redesign the toggle sits after the hours and inquiry buttons. It flips the same
        // saved flag as the older-layout toggle; only one of the two is drawn for a given
        // isRdpRedesign value.
        if (isRdpRedesign && propertyDescription.isNotEmpty()) {
            Spacer(modifier = modifier.height(spacingSmall))
            ExpandCollapseControl(expanded = showMore, onClick = remember(expandedSectionDelegate) { { expandedSectionDelegate.value = !expandedSectionDelegate.value } })
        }

        // The attribution line depends only on the flag passed in, so it shows even for an empty
        // description.
        if (isZillowRentalListing) {
            Spacer(modifier = modifier.height(spacingLarge))
            Text(
                text = stringResource(R.string.provided_by_zillow),
                style = fontBodyBase().copy(
                    color = colorTheme.colorTextSecondary,
                    lineHeight = fontSize400,
                ),
            )
        }
    }
}

@Composable
private fun PropertyDescription(
    description: String,
    expanded: Boolean,
    learnMoreUrl: String?,
    handler: AboutThisPropertyUiHandler,
    modifier: Modifier = Modifier,
) {
    // While collapsed the description is capped at 5 lines and cut with an ellipsis; expanding
    // lifts the cap entirely.
    Text(
        text = description,
        overflow = TextOverflow.Ellipsis,
        maxLines = if (expanded) Int.MAX_VALUE else 5,
        style = propertyDescriptionStyle(),
    )
    // The learn-more link needs both expansion and a non-null, non-empty URL. Collapsed items, and
    // items given the default empty website, never show it.
    if (expanded) {
        if (!learnMoreUrl.isNullOrEmpty()) {
            Spacer(modifier = modifier.height(spacingMedium))
            // The click lambda is remembered against the URL and the handler, so a new URL yields
            // a new callback that calls launchWebView with it.
            Text(
                text = stringResource(R.string.learn_more_about_this_property),
                style = bpFontBodyBaseBoldCompact().copy(
                    color = colorTheme.colorTextAccent,
                    fontSize = fontSize300,
                ),
                modifier = modifier.clickable(
                    onClick = remember(
                        learnMoreUrl,
                        handler,
                    ) {
                        { handler.launchWebView(learnMoreUrl) }
                    },
                ),
            )
        }
    }
}

@Composable
private fun ExpandCollapseControl(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The row is at least the minimum icon touch-target height, so the toggle's tap area is not
    // limited by its small text. The whole full-width row is clickable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(minIconTouchTargetSize)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label and icon swap together: Show less with its icon while expanded, Show more with
        // its icon while collapsed.
        val (text, icon) = if (expanded) {
            stringResource(R.string.show_less) to R.drawable.ic_show_less
        } else {
            stringResource(R.string.show_more) to R.drawable.ic_show_more
        }
        Text(
            text = text,
            style = bpFontBodyBaseBoldCompact().copy(
                color = colorTheme.colorTextAccent,
                fontSize = fontSize300,
            ),
        )
        Icon(
            painter = painterResource(icon),
            contentDescription = null, // decorative element
            tint = colorTheme.colorIconAccent,
            modifier = modifier.padding(start = spacingXSmall),
        )
    }
}

@Composable
fun HoursOfOperation(
    displaySchedule: DisplaySchedule,
    trackOfficeHoursImpression: () -> Unit,
    modifier: Modifier = Modifier
){
    Box(modifier = modifier.fillMaxWidth()){
        Column() {
            // hasHours repeats the time check used by PropertyInfo but ignores expansion. When
            // this is called with a schedule that has no times, the headline is dropped but the
            // day rows are still drawn.
            val hasHours = when(displaySchedule) {
                is DisplaySchedule.Individual -> displaySchedule.schedule.any{ it.openingTime.isNotEmpty() || it.closingTime.isNotEmpty() }
                is DisplaySchedule.Grouped -> displaySchedule.schedule.isNotEmpty()
            }
            if(hasHours){
                Text(
                    text = stringResource(R.string.bp_office_hours),
                    style = rdpOfficeHoursHeadlineStyle(),
                )
                Spacer(modifier.height(spacingXSmall))
            }
            // Each schedule kind is routed to its own list composable. Both receive the same
            // impression callback.
            when(displaySchedule){
                is DisplaySchedule.Individual-> IndividualDailyOperatingHours(
                    schedule = displaySchedule.schedule,
                    trackOfficeHoursImpression = trackOfficeHoursImpression,
                    modifier
                )
                is DisplaySchedule.Grouped -> GroupedDailyOperatingHours(
                    schedule = displaySchedule.schedule,
                    trackOfficeHoursImpression,
                    modifier
                )
            }
        }
    }
}

@Composable
fun IndividualDailyOperatingHours(
    schedule: List<DailyOperatingHours>,
    trackOfficeHoursImpression: () -> Unit,
    modifier: Modifier = Modifier
){
    // The impression is reported through onFirstAppear on this column, separately from the
    // marketing-remarks impression on the enclosing PropertyInfo.
    Column(
        modifier = modifier
            .onFirstAppear(
                onVisible = remember(trackOfficeHoursImpression) { { trackOfficeHoursImpression() } }
            )
    ) {
        // The top spacer is added only when some day has a time, matching the condition that shows
        // the headline.
        if (schedule.any { it.openingTime.isNotEmpty() || it.closingTime.isNotEmpty() }) {
            Spacer(modifier.height(spacingMedium))
        }
        // Days labelled exactly "Other" are left out. Other days with no times still get a row
        // that reads as closed.
        schedule.forEach { daily ->
            if (daily.day != "Other") DailyOperatingHoursRow(daily, modifier)
        }
    }
}

@Composable
fun GroupedDailyOperatingHours(
    schedule: List<GroupedDaySchedule>,
    trackOfficeHoursImpression: () -> Unit,
    modifier: Modifier = Modifier
){
    Column(
        modifier = modifier.onFirstAppear(
            onVisible = remember(trackOfficeHoursImpression) { { trackOfficeHoursImpression() } }
        )
    ){
        // An empty grouped list adds neither spacer nor rows.
        if (schedule.isNotEmpty()) {
            Spacer(modifier.height(spacingMedium))
        }
        schedule.forEach{ groupedDay -> GroupedDailyOperatingHoursRow(groupedDay, modifier) }
    }
}

@Composable
private fun GroupedDailyOperatingHoursRow(schedule: GroupedDaySchedule, modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(bottom = spacingXSmall))
    {
        Text(
            text = schedule.dayRange,
            style = rdpOfficeHoursDayStyle(),
        )
        Row(
            modifier = modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.Top,
        ) {
            // The open-close format is used only when both times are non-empty. Example: opening
            // "10:00 AM" with an empty closing time falls back to the closed text.
            val daily = with(schedule){
                if (openingTime.isNotEmpty() && closingTime.isNotEmpty()) {
                    stringResource(R.string.daily_office_hours, openingTime, closingTime)
                } else {
                    stringResource(R.string.closed)
                }
            }
            Text(
                text = daily,
                style = rdpOfficeHoursStyle()
            )
        }
    }
}

@Composable
private fun DailyOperatingHoursRow(hours: DailyOperatingHours, modifier: Modifier = Modifier) {
    Box(modifier = modifier
        .fillMaxWidth()
        .padding(bottom = spacingXSmall))
    {
        // This repeats the "Other" filter in IndividualDailyOperatingHours. On that path no row
        // labelled "Other" reaches here, so the day label is always drawn.
        if (hours.day != "Other") {
            Text(
                text = hours.day,
                style = rdpOfficeHoursDayStyle(),
            )
        }
        Row(
            modifier = modifier.align(Alignment.CenterEnd),
            verticalAlignment = Alignment.Top,
        ) {
            // Like the grouped row, a day needs both times to show its hours; a missing one shows
            // the closed text.
            val daily = with(hours){
                if (openingTime.isNotEmpty() && closingTime.isNotEmpty()) {
                    stringResource(R.string.daily_office_hours, openingTime, closingTime)
                } else {
                    stringResource(R.string.closed)
                }
            }
            Text(
                text = daily,
                style = rdpOfficeHoursStyle()
            )
        }
    }
}

@Preview
@Composable
fun PropertyInfoUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // All seven sample days have both times set, so every row shows open-close hours and none
    // reads as closed.
    val hoursOfOperation = listOf<DailyOperatingHours>(
        DailyOperatingHours(day = "Sunday", openingTime = "10:00 AM", closingTime = "8:00 PM"),
        DailyOperatingHours(day = "Monday", openingTime = "10:00 AM", closingTime = "8:00 PM"),
        DailyOperatingHours(day = "Tuesday", openingTime = "10:00 AM", closingTime = "8:00 PM"),
        DailyOperatingHours(day = "Wednesday", openingTime = "10:00 AM", closingTime = "8:00 PM"),
        DailyOperatingHours(day = "Thursday", openingTime = "10:00 AM", closingTime = "5:00 PM"),
        DailyOperatingHours(day = "Friday", openingTime = "10:00 AM", closingTime = "5:00 PM"),
        DailyOperatingHours(day = "Saturday", openingTime = "10:00 AM", closingTime = "5:00 PM"),
    )
    PreviewBPRedfinThemeWithBackground(
        darkTheme = darkMode,
    ) {
        // isRdpRedesign is left at its default of false, so this Individual schedule shows hours
        // while collapsed and the toggle sits under the text. The empty website means no
        // learn-more link even after expanding, and the attribution line is shown.
        PropertyInfo(
            propertyDescription = "Can you picture home as a trendy space when you're in the mood for a fiesta, yet calm and peaceful place during the hours of your siesta?",
            schedule = DisplaySchedule.Individual(hoursOfOperation),
            propertyWebsite = "",
            isZillowRentalListing = true,
            sendRentalInquiryState = SendRentalInquiryState(),
            uiHandler = trivialAboutThisPropertyUiHandler,
        )
    }
}

@Preview
@Composable
private fun SampleContactPropertyUI(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(
        darkTheme = darkMode,
    ) {
        // Every field checked by ContactPropertyUI is non-blank and isMls is true, so the preview
        // shows the agent, broker and clickable phone rows.
        ContactPropertyUI(
            contactProperty = ContactProperty(
                title = "Contact property",
                description = "Description",
                agentName = "Agent Name",
                broker = "Broker",
                phoneNumber = "5555555555",
                email = "agent@example.com",
                isMls = true,
            )
        )
    }
}
