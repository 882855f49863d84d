/*
 * Draws the tour card on the listing details page from a StandardTourCardWrapperState and forwards
 * every user action and impression to a StandardTourCardWrapperUiHandler. The view-model overload
 * reads the current item and builds a DatePickerUtil, then delegates to the stateless overload.
 * That overload first picks between the likely-unavailable layout, the loaded card and the loading
 * shimmer. Inside the loaded card, the date-picker state picks a scheduled tour, an existing tour
 * to join, an already-on-tour notice or the date picker itself. Private sample builders and
 * previews render these layouts with fixed data.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.uikit.compose.preview.RedfinLightDarkPreview
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.compose.home.StandardTourDateSelector
import com.garraro.android.core.feature.ldp.compose.LdpLikelyUnavailableHomeTourSectionUI
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.listingdetails.compose.tour.AddToExistingTourSection
import com.garraro.android.core.listingdetails.compose.tour.ScheduledTourSection
import com.garraro.android.core.listingdetails.compose.tour.StartAnOfferSection
import com.garraro.android.core.listingdetails.compose.tour.UnavailableAlreadyOnTourSection
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperState
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperUiHandler
import com.garraro.android.core.listingdetails.viewmodel.StandardTourCardWrapperViewModel
import com.garraro.android.core.listingdetails.viewmodel.trivialStandardTourCardWrapperUiHandler
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.util.DatePickerUtil
import com.garraro.android.core.util.extensions.toLocalTime
import com.garraro.android.core.util.time.DateTimeFormat
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpButtonTextStyle
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.compose.BPSegmentedController
import com.garraro.android.uikit.blueprint.compose.OutlineShapeSet
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider
import redfin.search.protos.ProtoHome
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

/**
 * Tour card section of the listing details page, driven by the view model's state.
 */
@Composable
fun StandardTourCardUI(model: StandardTourCardWrapperViewModel = viewModel()) {
    // Captured here so the remembered DatePickerUtil can be built from a plain Context outside
    // composable scope.
    val context = LocalContext.current
    val state = model.item
    // appState exists only in the Loaded state, so loading or other states leave it null.
    val appState = (state as? StandardTourCardWrapperState.Loaded)?.appState
    // Keyed on appState, so the util is rebuilt only when appState changes. It stays null until
    // the state is Loaded, and downstream a null util yields an empty existing-tours list.
    val datePickerUtil = remember(appState) { appState?.let { DatePickerUtil(context, it) } }

    StandardTourCardUI(state, modelUiHandler = model, util = datePickerUtil)
}

@Composable
fun StandardTourCardUI(
    state: StandardTourCardWrapperState,
    modelUiHandler: StandardTourCardWrapperUiHandler = trivialStandardTourCardWrapperUiHandler,
    util: DatePickerUtil? = null
) {
    // Branch order matters: the likely-unavailable check must come before the plain Loaded case,
    // because both match a Loaded state. Any state that is neither Loaded nor Loading draws
    // nothing.
    when {
        state is StandardTourCardWrapperState.Loaded && state.state is TourDatePickerViewModel.State.LikelyUnavailable -> {
            val tourDatePickerState = state.state.datePickerData
            // The threshold passed is one below the per-tour home limit. For example, a limit of 5
            // passes 4. Without a util the list is empty.
            val existingTours = util?.getExistingToursWithNumHomesLteThreshold(tourDatePickerState.existingTours, state.maxNumberHomesAllowedOnTour - 1)
                ?: emptyList()
            // When no existing tour qualifies and the user either has an unconfirmed first tour or
            // already has this listing on a tour, the already-on-tour notice replaces the
            // likely-unavailable layout. That notice is framed by the standard section header.
            if (existingTours.isEmpty() && (tourDatePickerState.isFirstTimeTourerWithUnconfirmedTour || tourDatePickerState.isListingOnExistingTour)) {
                StandardTourCardSection {
                    Column(modifier = Modifier.padding(horizontal = spacingMedium)) {
                        UnavailableAlreadyOnTourSection(
                            isPendingTour = tourDatePickerState.isFirstTimeTourerWithUnconfirmedTour,
                            phone = tourDatePickerState.teamNumberForDisplay.orEmpty(),
                            handler = modelUiHandler
                        )
                    }
                }
            } else {
                // Unlike the other branches, this layout skips StandardTourCardSection, so no
                // touring header is shown. The impression callback fires only on the first
                // appearance rather than on each recomposition.
                Box(
                    modifier = Modifier
                        .padding(horizontal = spacingMedium, vertical = spacingLarge)
                        .onFirstAppear(
                            onVisible = { modelUiHandler.onHomeLikelyUnderContractImpression() }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    LdpLikelyUnavailableHomeTourSectionUI(state.state, modelUiHandler)
                }
            }
        }
        // Reached for every Loaded state whose picker state is not LikelyUnavailable. The Loaded
        // UI decides what to show from that inner state.
        state is StandardTourCardWrapperState.Loaded -> {
            StandardTourCardSection {
                StandardTourCardLoadedUI(state, modelUiHandler, util = util)
            }
        }
        state is StandardTourCardWrapperState.Loading -> {
            StandardTourCardSection {
                StandardTourCardLoadingUI()
            }
        }
    }
}

/**
 * Shared frame for the loaded, loading and already-on-tour layouts: vertical padding, the touring
 * header, a medium gap, then the caller's content.
 */
@Composable
fun StandardTourCardSection(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .padding(vertical = spacingLarge)
            .fillMaxWidth()
    ) {
        LdpSectionHeader(
            modifier = Modifier.padding(horizontal = spacingMedium),
            text = stringResource(id = R.string.ldp_touring_header)
        )
        Spacer(Modifier.height(spacingMedium))
        content()
    }
}

@Composable
fun StandardTourCardLoadingUI() {
    val context = LocalContext.current
    // The factory creates the shimmer view once. update runs on the first composition and again on
    // recompositions, each time setting the drawable, applying the dimension-resource height and
    // calling show.
    AndroidView(
        factory = { LazyLoadingShimmer(it) },
        modifier = Modifier
            .fillMaxWidth(),
        update = {
            it.setSrc(ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.date_picker_loading_shimmer,
                null
            ))
            it.setImageHeight(context.resources.getDimensionPixelOffset(R.dimen.ldp_tour_loading_shimmer_height))
            it.show()
        }
    )
}

/**
 * Chooses content from the inner date-picker state. A Scheduled state shows the booked tour, and a
 * Ready state goes through a three-way priority. Any other inner state shows only the optional
 * start-an-offer block.
 */
@Composable
fun StandardTourCardLoadedUI(
    state: StandardTourCardWrapperState.Loaded,
    modelUiHandler: StandardTourCardWrapperUiHandler = trivialStandardTourCardWrapperUiHandler,
    util: DatePickerUtil? = null
) {
    when {
        state.state is TourDatePickerViewModel.State.Scheduled -> {
            Column(modifier = Modifier.padding(horizontal = spacingMedium)) {
                // Method references pass the handler's callbacks through, so the scheduled section
                // never holds the handler itself.
                ScheduledTourSection(
                    state.state.scheduledTourRequest.tour,
                    modelUiHandler::onPhoneNumberClicked,
                    modelUiHandler::onTourAlreadyScheduledImpression,
                    modelUiHandler::onTourPendingImpression
                )
            }
        }
        state.state is TourDatePickerViewModel.State.Ready -> {
            val tourDatePickerState = state.state.datePickerData
            val existingTours = util?.getExistingToursWithNumHomesLteThreshold(tourDatePickerState.existingTours, state.maxNumberHomesAllowedOnTour - 1)
                ?: emptyList()
            // Priority is fixed. A qualifying existing tour wins, then the already-on-tour or
            // pending notice, and only then the date picker. Reordering these branches would
            // change which one appears when several conditions hold.
            when {
                existingTours.isNotEmpty() -> {
                    Column(modifier = Modifier.padding(horizontal = spacingMedium)) {
                        // For a first-time tourer whose tour is still unconfirmed, the "choose a
                        // different day" option is hidden. Both the tour-selected and the
                        // different-day callbacks reach the view model, and the existing-tour
                        // choices are enabled only while the tour CTA is enabled.
                        AddToExistingTourSection(
                            tours = existingTours,
                            timeZone = tourDatePickerState.zoneId,
                            hideChooseDifferentDay = tourDatePickerState.isFirstTimeTourerWithUnconfirmedTour,
                            onTourSelected = modelUiHandler::onAddToExistingTourClicked,
                            onChooseDifferentDay = modelUiHandler::onRequestATourClicked,
                            enabled = state.tourCtaEnabled
                        )
                    }
                }
                tourDatePickerState.isFirstTimeTourerWithUnconfirmedTour || tourDatePickerState.isListingOnExistingTour -> {
                    Column(modifier = Modifier.padding(horizontal = spacingMedium)) {
                        UnavailableAlreadyOnTourSection(
                            isPendingTour = tourDatePickerState.isFirstTimeTourerWithUnconfirmedTour,
                            phone = tourDatePickerState.teamNumberForDisplay.orEmpty(),
                            handler = modelUiHandler
                        )
                    }
                }
                else -> {
                    TourDatePickerSection(state, modelUiHandler)
                }
            }
        }
    }

    // Appended after whichever branch above rendered, including the case where nothing rendered
    // for other picker states.
    if (state.showStartAnOfferSection) {
        Spacer(Modifier.height(spacingMedium))
        Column(modifier = Modifier.padding(horizontal = spacingMedium)) {
            StartAnOfferSection(modelUiHandler::onStartAnOfferClicked, state.showRoundedButtons)
        }
    }
}

@Composable
fun TourDatePickerSection(state: StandardTourCardWrapperState.Loaded, modelUiHandler: StandardTourCardWrapperUiHandler = trivialStandardTourCardWrapperUiHandler) {
    // Fails fast when the picker is not in the Ready state
    state.state as TourDatePickerViewModel.State.Ready
    // The first available tour time is converted to a calendar date in the listing's zone. If
    // there is no such time, minDate is null and no day is filtered out.
    val minDate = state.datePickerData.getFirstAvailableTourTime()?.date?.let { LocalDateTime.ofInstant(it, state.datePickerData.zoneId).toLocalDate() }
    // Keeps only days on or after minDate. For example, with days Mon to Sun and a first available
    // time on Wed, Mon and Tue are dropped.
    val availableDays = state.tourDays
        .map { it.date.toLocalTime().toLocalDate() }
        .filter { minDate == null || it >= minDate }
    // With no selected day, the selection falls back to today in the device's default zone.
    val selectedDate = state.selectedTourDay?.date?.toLocalTime()?.toLocalDate() ?: LocalDate.now()
    StandardTourDateSelector(
        modifier = Modifier
            .onFirstAppear(
                onVisible = { modelUiHandler.onTourPickerImpression() }
            ),
        days = availableDays,
        selectedDate = selectedDate,
        onDateClick = modelUiHandler::onTourDateClicked,
        spacing = spacingXSmall
    )

    // When touring is unavailable, the picker is followed by a message. If a next available day
    // exists, a tappable formatted date is added, and tapping it goes through the same
    // onTourDateClicked path as picking a date.
    if (state.tourNotAvailable) {
        Spacer(Modifier.height(spacingMedium))
        if (state.nextAvailableDay == null) {
            Text(
                text = stringResource(id = R.string.unavailable_to_tour),
                modifier = Modifier.padding(horizontal = spacingMedium),
                style = bpFontBodyBase()
            )
        } else {
            Text(
                text = stringResource(id = R.string.unavailable_to_tour_next_available),
                modifier = Modifier.padding(horizontal = spacingMedium),
                style = bpFontBodyBase(),
            )
            // The date is formatted in the listing's zone. The click handler converts the same
            // instant to a LocalDate so it matches the dates passed to the selector.
            Text(
                text = DateTimeFormat.asDay(state.nextAvailableDay.date.atZone(state.datePickerData.zoneId)),
                modifier = Modifier
                    .padding(horizontal = spacingMedium)
                    .clickable { modelUiHandler.onTourDateClicked(date = state.nextAvailableDay.date.toLocalTime().toLocalDate()) },
                style = bpFontBodyBaseAction()
            )
        }
    }

    // Offers a choice between in-person and video-chat tours.
    if (state.showTourOptions) {
        Spacer(Modifier.height(spacingMedium))
        val inPerson = stringResource(id = R.string.in_person)
        val videoChat = stringResource(id = R.string.video_chat)
        // Labels are resolved each composition, but the list keeps the labels captured the first
        // time because remember has no keys.
        val selectionList = remember {
            listOf(
                inPerson,
                videoChat,
            )
        }
        // The selection lives only in this composable and starts at 0 (in person); it is not read
        // back from state. It therefore resets to in-person if this section leaves composition and
        // returns.
        val selectedIdentifier = remember { mutableIntStateOf(0) }
        BPSegmentedController(
            segments = selectionList,
            selectedSegmentIndex = selectedIdentifier.intValue,
            modifier = Modifier
                .padding(horizontal = spacingMedium),
            onSegmentClick = {
                selectedIdentifier.intValue = it
                modelUiHandler.onTourOptionSelected(isVideoTour = selectedIdentifier.intValue != 0)
            },
            outlineShapeSet = OutlineShapeSet.RADIUS_100,
            createSegmentText = { it }
        )
    }
    // The request CTA appears only when touring is available. Its label, enabled flag and pill
    // shape all come from the state.
    if (!state.tourNotAvailable) {
        Spacer(Modifier.height(spacingMedium))
        BPSecondaryButton(
            text = state.tourCtaText,
            onClick = { modelUiHandler.onRequestATourClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacingMedium)
                .defaultMinSize(minHeight = size1300),
            style = bpButtonTextStyle().copy(fontSize = fontSize300, lineHeight = fontLineHeight400),
            enabled = state.tourCtaEnabled,
            isPill = state.showRoundedButtons
        )
    }
    // The explanatory sub-text is shown in every case, including when the CTA is hidden.
    Spacer(Modifier.height(spacingXSmall))
    Text(
        text = stringResource(id = R.string.ldp_date_picker_sub_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium),
        textAlign = TextAlign.Start,
        style = bpFontBodyXSSecondary()
    )
}

/**
 * Builds seven days for previews, starting from the current moment and stepping one day apart in
 * milliseconds. Each day has the given availability and no time slots.
 */
private fun createSampleTourDays(type: TourTimeAvailabilityType = TourTimeAvailabilityType.NORMAL): List<TourDay> {
    return List(7) { idx ->
        TourDay(
            _date = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(idx.toLong()),
            availabilityType = type,
            times = ArrayList()
        )
    }
}

/**
 * The same DatePickerData instance goes into both the Ready picker state and the Loaded state, so
 * the two views of the data agree. tourDays must be non-empty, because first() throws on an empty
 * list.
 */
private fun createSampleLoadedState(
    tourDays: List<TourDay> = createSampleTourDays(),
    showTourOptions: Boolean = true,
    showStartOfferSection: Boolean = false,
    showRoundedButtons: Boolean = false,
    noAvailability: Boolean = false
): StandardTourCardWrapperState.Loaded {
    val datePickerData = DatePickerData(
        tourDays,
        listOf(), false, false, null, true
    )
    // The maximum of 5 homes per tour gives a threshold of 4 for existing tours. In the previews
    // no util is passed, so that list is always empty.
    return StandardTourCardWrapperState.Loaded(
        TourDatePickerViewModel.State.Ready(
            GISProtoHomeWrapper(ProtoHome.getDefaultInstance()),
            datePickerData
        ),
        "Request a tour",
        maxNumberHomesAllowedOnTour = 5,
        tourDays = tourDays,
        selectedTourDay = tourDays.first(),
        tourNotAvailable = noAvailability,
        showTourOptions = showTourOptions,
        showStartAnOfferSection = showStartOfferSection,
        datePickerData = datePickerData,
        showRoundedButtons = showRoundedButtons
    )
}

/**
 * Shows only the shimmer, without the section header.
 */
@RedfinLightDarkPreview()
@Composable
private fun StandardTourCardUILoadingPreview() {
    BPRedfinTheme {
        StandardTourCardLoadingUI()
    }
}

/**
 * Renders the picker with default sample data: seven available days, the tour-option control shown
 * and the CTA visible.
 */
@RedfinLightDarkPreview()
@Composable
private fun TourDatePickerSectionPreview() {
    BPRedfinTheme {
        TourDatePickerSection(createSampleLoadedState())
    }
}

/**
 * Passes UNAVAILABLE days with noAvailability set, so the unavailable message path renders and the
 * CTA is hidden.
 */
@RedfinLightDarkPreview()
@Composable
private fun TourDatePickerSectionNotAvailablePreview() {
    val unavailableTourDays = createSampleTourDays(TourTimeAvailabilityType.UNAVAILABLE)
    BPRedfinTheme {
        Column {
            TourDatePickerSection(
                createSampleLoadedState(
                    unavailableTourDays,
                    showTourOptions = false,
                    noAvailability = true
                )
            )
        }
    }
}

/**
 * Goes through StandardTourCardLoadedUI so the start-an-offer block renders below whichever Ready
 * branch applies.
 */
@RedfinLightDarkPreview()
@Composable
private fun StandardTourCardWithStartOfferPreview() {
    BPRedfinTheme {
        StandardTourCardLoadedUI(createSampleLoadedState(showStartOfferSection = true))
    }
}

/**
 * Rendered once for each value DarkModeProvider supplies, and that value is passed to the theme as
 * darkTheme together with pill-shaped buttons.
 */
@RedfinLightDarkPreview()
@Composable
private fun StandardTourCardWithStartOfferRoundedButtonsPreview(
    @PreviewParameter(DarkModeProvider::class)
    darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        StandardTourCardLoadedUI(createSampleLoadedState(showStartOfferSection = true, showRoundedButtons = true))
    }
}
