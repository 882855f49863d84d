/*
 * Renders the rentals tour date-selection step of the tour checkout in Compose. A view-model-bound
 * entry point reads the view model's state and hands its handlers to a stateless overload. That
 * overload shows a loading dialog while loading and places the main content inside the checkout
 * scaffold, which also gets the footer from state and the next action. The main content stacks an
 * optional tour-type row above the shared date and time picker, and each tour type is drawn as a
 * fixed-size selectable chip. Two previews render the screen with a default state and with two
 * tour types.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose.BPTourHeader
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPSelectableRow
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPTourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPTourDatePickerUi
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSelectDateViewModel
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.LoadingDialog
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Reads the view model's current state once per composition and passes method references, so each
 * UI event goes to the matching view model handler; next goes to onNavigateToUserInfo.
 */
@Composable
fun RentalsTourSelectDateScreen(viewModel: RentalsTourSelectDateViewModel) {
    val uiModel = viewModel.state

    RentalsTourSelectDateScreen(
        state = uiModel,
        onTourTypeClick = viewModel::onTourTypeClick,
        onDateClick = viewModel::onTourDateClick,
        onTimeClick = viewModel::onTourTimeClick,
        onNextClick = viewModel::onNavigateToUserInfo,
        onDateItemScroll = viewModel::onDateItemScroll,
        onTimeItemScroll = viewModel::onTimeItemScroll
    )
}

/**
 * Stateless overload that takes the state and every callback explicitly, so previews and tests can
 * drive it without a view model.
 */
@Composable
fun RentalsTourSelectDateScreen(
    state: RentalsTourSelectDateState,
    onTourTypeClick: (RentalsTourType) -> Unit,
    onDateClick: (UiDate) -> Unit,
    onTimeClick: (DatePicker) -> Unit,
    onNextClick: () -> Unit,
    onDateItemScroll: (isAdvanced: Boolean) -> Unit,
    onTimeItemScroll: (isAdvanced: Boolean) -> Unit
) {
    // The dialog is drawn in addition to the content, and outside BPRedfinTheme, so the screen
    // underneath keeps composing while isLoading is true.
    if (state.isLoading) {
        LoadingDialog(modifier = Modifier.testTag("RentalsTourSelectDateScreenTestTags.LOADING_DIALOG"))
    }

    BPRedfinTheme {
        // The main content is passed as a slot lambda, while the footer comes from state.footer
        // and the next action from onNextClick.
        BPTourCheckoutUi(
            tourCheckoutFooter = state.footer,
            content = {
                BPRentalsTourSelectDateMainContent(
                    state = state,
                    onTourTypeClick = onTourTypeClick,
                    onDateClick = onDateClick,
                    onTimeClick = onTimeClick,
                    onDateItemScroll = onDateItemScroll,
                    onTimeItemScroll = onTimeItemScroll
                )
            },
            onNextClick = onNextClick,
        )
    }
}

/**
 * The two scroll callbacks default to null and are passed unchanged to the picker as its date and
 * time row event handlers.
 */
@Composable
private fun BPRentalsTourSelectDateMainContent(
    state: RentalsTourSelectDateState,
    onTourTypeClick: (RentalsTourType) -> Unit,
    onDateClick: ((UiDate) -> Unit),
    onTimeClick: ((DatePicker) -> Unit),
    onDateItemScroll: ((isAdvanced: Boolean) -> Unit)? = null,
    onTimeItemScroll: ((isAdvanced: Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tour type picker is only shown when a tour type is selected
        if (state.selectedTourType != null) {
            BPTourHeader(title = stringResource(id = R.string.rentals_tour_title))
            Spacer(modifier = Modifier.size(spacing700))
            // The null check above guarantees selectedTourType is set here, although the row
            // parameter itself accepts null.
            BPRentalsTourTypeRow(
                state.tourTypeList,
                state.selectedTourType,
                onTourTypeClick
            )
            Spacer(modifier = Modifier.size(spacing700))
        }

        // UiDate and DatePicker values from the picker reach the caller unchanged, and the
        // time-zone note is placed inside the picker through extraContent.
        BPTourDatePickerUi(
            tourCheckoutDatePicker = state.datePicker,
            // The date row stays enabled; the rentals flow never greys it out.
            isDateRowVisible = false,
            extraContent = { RentalsTourDatePickerUiNote() },
            onTourCheckoutDatePickerChange = onDateClick,
            onTourCheckoutTimePickerChange = onTimeClick,
            onDateRowEvent = onDateItemScroll,
            onTimeRowEvent = onTimeItemScroll
        )
    }
}

@Composable
private fun RentalsTourDatePickerUiNote() {
    Row(
        modifier = Modifier.padding(start = spacing700),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.bp_rentals_tour_time_zone_explanation),
            style = bpFontBodySmallSecondary(),
        )
    }
}

@Composable
private fun BPRentalsTourTypeRow(
    list: List<RentalsTourType>,
    selectedTourType: RentalsTourType?,
    onTourTypeClick: (tourType: RentalsTourType) -> Unit,
) {
    // Remembering the list state keeps the row's scroll position across recompositions.
    val rowState = rememberLazyListState()
    LazyRow(modifier = Modifier.fillMaxWidth(), state = rowState) {
        itemsIndexed(list) { index, tourType ->
            if (index == 0) Spacer(modifier = Modifier.size(spacing700))

            BPRentalsTourTypeItem(
                tourType = tourType,
                isSelected = tourType == selectedTourType,
                isSingleOption = list.size == 1,
                onClick = { onTourTypeClick(tourType) }
            )
            // Items are separated by spacing400, and the last item is followed by spacing700. For
            // example, two items give 700, item0, 400, item1, 700, and one item gives 700, item,
            // 700.
            if (index < list.lastIndex) {
                Spacer(modifier = Modifier.size(spacing400))
            } else {
                Spacer(modifier = Modifier.size(spacing700))
            }
        }
    }
}

@Composable
private fun BPRentalsTourTypeItem(
    tourType: RentalsTourType,
    isSelected: Boolean,
    isSingleOption: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every chip has the same fixed size of 164 by 50 dp. The two branches lay out the same 20 dp
    // icon, spacing300 gap and label, differing only in tint, text colour and font style.
    BPSelectableRow(
        content = {
            if (isSelected) {
                // When selected, the icon is tinted with colorIconAccent and the label uses
                // colorTextAccent in the bold compact style.
                Image(
                    painter = painterResource(id = tourType.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp),
                    colorFilter = ColorFilter.tint(colorTheme.colorIconAccent)
                )
                Spacer(modifier = Modifier.size(spacing300))
                Text(
                    text = stringResource(id = tourType.textId),
                    color = colorTheme.colorTextAccent,
                    style = bpFontBodyXSBoldCompact()
                )
            } else {
                // When not selected, the icon keeps its own colours and the label uses the regular
                // compact style with no explicit colour.
                Image(
                    painter = painterResource(id = tourType.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                )
                Spacer(modifier = Modifier.size(spacing300))
                Text(
                    text = stringResource(id = tourType.textId),
                    style = bpFontBodyXSCompact()
                )
            }
        },
        selected = isSelected,
        onClick = onClick,
        modifier = modifier.width(164.dp).height(50.dp)
    )
}

/**
 * Renders the screen with a default-constructed state, once for each value DarkModeProvider
 * supplies.
 */
@Preview(showBackground = true)
@Composable
private fun RentalsTourSelectDateScreenWithoutTourTypesPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        RentalsTourSelectDateScreen(
            state = RentalsTourSelectDateState(),
            onTourTypeClick = {},
            onDateClick = {},
            onTimeClick = {},
            onNextClick = {},
            onDateItemScroll = {},
            onTimeItemScroll = {}
        )
    }
}

/**
 * Supplies two tour types with InPerson selected, so the header and tour-type row appear and the
 * first chip is highlighted.
 */
@Preview(showBackground = true)
@Composable
private fun BPRentalsTourSelectDateScreenWithTourTypesPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        RentalsTourSelectDateScreen(
            state = RentalsTourSelectDateState(
                tourTypeList = listOf(RentalsTourType.InPerson, RentalsTourType.VideoCall),
                selectedTourType = RentalsTourType.InPerson
            ),
            onTourTypeClick = {},
            onDateClick = {},
            onTimeClick = {},
            onNextClick = {},
            onDateItemScroll = {},
            onTimeItemScroll = {}
        )
    }
}
