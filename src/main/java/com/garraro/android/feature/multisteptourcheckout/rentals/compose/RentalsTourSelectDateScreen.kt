/*
 * Renders the date-and-time step of a rentals tour checkout in Jetpack Compose. The public
 * overload reads the view model's state and passes its methods on as callbacks to a stateless
 * overload, so every user event goes back to the view model. The stateless overload draws a
 * loading dialog while state.isLoading is set. It then picks one of two parallel layouts by
 * state.isBlueprint: the plain tree (TourCheckoutUi, SelectableRow) or the Blueprint tree
 * (BP-prefixed components and spacing tokens). Each layout shows a header and a scrollable
 * tour-type row only when a tour type is selected, then a seven-column date picker with a
 * time-zone note below it.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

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
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.android.gms.common.util.VisibleForTesting
import com.garraro.android.R
import com.garraro.android.compose.testTag
import com.garraro.android.feature.multisteptourcheckout.brokerage.compose.BPTourHeader
import com.garraro.android.feature.multisteptourcheckout.brokerage.compose.TourHeader
import com.garraro.android.feature.multisteptourcheckout.compose.BPSelectableRow
import com.garraro.android.feature.multisteptourcheckout.compose.BPTourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.compose.BPTourDatePickerUi
import com.garraro.android.feature.multisteptourcheckout.compose.SelectableRow
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.compose.TourDatePickerUi
import com.garraro.android.feature.multisteptourcheckout.compose.sampleDatePicker
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourType
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSelectDateViewModel
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondary
import com.garraro.android.uikit.blueprint.bpFontBodyXSBoldCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.blackLight
import com.garraro.android.uikit.compose.gray2
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.LoadingDialog

import kotlin.collections.listOf

/**
 * Connects the screen to the view model. The next-button callback is onNavigateToUserInfo, so
 * tapping next leaves this step for the user-info step. The state is read from viewModel.state and
 * passed on unchanged.
 */
@Composable
fun RentalsTourSelectDateScreen(
    viewModel: RentalsTourSelectDateViewModel
) {
    RentalsTourSelectDateScreen(
        state = viewModel.state,
        onTourTypeClick = viewModel::onTourTypeClick,
        onDateClick = viewModel::onTourDateClick,
        onTimeClick = viewModel::onTourTimeClick,
        onNextClick = viewModel::onNavigateToUserInfo,
        onDateItemScroll = viewModel::onDateItemScroll,
        onTimeItemScroll = viewModel::onTimeItemScroll
    )
}

/**
 * Stateless overload, exposed for tests so a fixed RentalsTourSelectDateState and stub callbacks
 * can drive the UI without a view model.
 */
@VisibleForTesting
@Composable
internal fun RentalsTourSelectDateScreen(
    state: RentalsTourSelectDateState,
    onTourTypeClick: (tourType: RentalsTourType) -> Unit,
    onDateClick: (date: UiDate) -> Unit,
    onTimeClick: (time: DatePicker) -> Unit,
    onNextClick: () -> Unit,
    onDateItemScroll: (Boolean) -> Unit,
    onTimeItemScroll: (Boolean) -> Unit
) {
    // Not an else branch. While loading, the dialog is composed on top of the content below, which
    // still renders.
    if (state.isLoading) {
        LoadingDialog(modifier = Modifier.testTag("RentalsTourSelectDateScreenTestTags.LOADING_DIALOG"))
    }
    // Both branches get the same state, footer and callbacks and differ only in components. A new
    // callback or state field must be wired into both trees, or one design will silently ignore
    // it.
    if (state.isBlueprint) {
        BPTourCheckoutUi(
            footer = state.footer,
            mainContent = {
                BPRentalsTourSelectDateMainContent(
                    state = state,
                    onTourTypeClick = onTourTypeClick,
                    onDateClick = onDateClick,
                    onTimeClick = onTimeClick,
                    onDateItemScroll = onDateItemScroll,
                    onTimeItemScroll = onTimeItemScroll
                )
            },
            onNextClick = onNextClick
        )
    } else {
        TourCheckoutUi(
            footer = state.footer,
            mainContent = {
                RentalsTourSelectDateMainContent(
                    state = state,
                    onTourTypeClick = onTourTypeClick,
                    onDateClick = onDateClick,
                    onTimeClick = onTimeClick,
                    onDateItemScroll = onDateItemScroll,
                    onTimeItemScroll = onTimeItemScroll
                )
            },
            onNextClick = onNextClick
        )
    }
}

/**
 * Plain-design body. The scroll callbacks default to null, but the screen always passes them, so
 * the date picker gets real handlers here.
 */
@Composable
private fun RentalsTourSelectDateMainContent(
    state: RentalsTourSelectDateState,
    onTourTypeClick: (tourType: RentalsTourType) -> Unit,
    onDateClick: (date: UiDate) -> Unit,
    onTimeClick: (time: DatePicker) -> Unit,
    onDateItemScroll: ((Boolean) -> Unit)? = null,
    onTimeItemScroll: ((Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header, the tour-type row and their spacers all depend on a non-null
        // selectedTourType. If it is null, only the date picker is drawn. The let also hands the
        // row a non-null type to compare against.
        state.selectedTourType?.let { selectedTourType ->
            TourHeader(
                text = stringResource(id = R.string.rentals_tour_title)
            )
            Spacer(
                modifier = Modifier.size(largeSpacerHeight)
            )
            RentalsTourTypeRow(
                list = state.tourTypeList,
                type = selectedTourType,
                onTourTypeClick = onTourTypeClick
            )
            Spacer(
                modifier = Modifier.size(largeSpacerHeight)
            )
        }
        // useSevenColumns, showOnBoarding and hasMoreSlots are fixed for rentals, so these options
        // cannot be changed through state. The optional footer is the plain-style time-zone
        // explanation.
        TourDatePickerUi(
            datePicker = state.datePicker,
            useSevenColumns = true,
            showOnBoarding = false,
            optionalFooter = { RentalsTourDatePickerUiFooter() },
            hasMoreSlots = false,
            onDateClick = onDateClick,
            onTimeClick = onTimeClick,
            onDateItemScroll = onDateItemScroll,
            onTimeItemScroll = onTimeItemScroll
        )
    }
}

/**
 * Blueprint mirror of RentalsTourSelectDateMainContent. It has the same null check on
 * selectedTourType and the same fixed date-picker flags, but swaps in BP components, spacing700
 * gaps and the Blueprint time-zone note.
 */
@Composable
private fun BPRentalsTourSelectDateMainContent(
    state: RentalsTourSelectDateState,
    onTourTypeClick: (tourType: RentalsTourType) -> Unit,
    onDateClick: (date: UiDate) -> Unit,
    onTimeClick: (time: DatePicker) -> Unit,
    onDateItemScroll: ((Boolean) -> Unit)? = null,
    onTimeItemScroll: ((Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state.selectedTourType?.let { selectedTourType ->
            BPTourHeader(
                text = stringResource(id = R.string.rentals_tour_title)
            )
            Spacer(
                modifier = Modifier.size(spacing700)
            )
            BPRentalsTourTypeRow(
                list = state.tourTypeList,
                type = selectedTourType,
                onTourTypeClick = onTourTypeClick
            )
            Spacer(
                modifier = Modifier.size(spacing700)
            )
        }
        BPTourDatePickerUi(
            datePicker = state.datePicker,
            useSevenColumns = true,
            showOnBoarding = false,
            bpOptionalFooter = { RentalsTourDatePickerUiNote() },
            hasMoreSlots = false,
            onDateClick = onDateClick,
            onTimeClick = onTimeClick,
            onDateItemScroll = onDateItemScroll,
            onTimeItemScroll = onTimeItemScroll
        )
    }
}

/**
 * Plain-design footer under the date picker. It is indented by largeSpacerWidth and shows the
 * time-zone explanation string in body1 with the blackLight color.
 */
@Composable
private fun RentalsTourDatePickerUiFooter() {
    Row(
        modifier = Modifier.padding(start = largeSpacerWidth),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.rentals_tour_time_zone_explanation),
            style = redfinTypography.body1,
            color = blackLight
        )
    }
}

/**
 * Blueprint counterpart of the footer. It uses a separate string resource and
 * bpFontBodySmallSecondary with no explicit color, so the text color comes from that style.
 */
@Composable
private fun RentalsTourDatePickerUiNote() {
    Row(
        modifier = Modifier.padding(start = spacing700),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.bp_rentals_tour_time_zone_explanation),
            style = bpFontBodySmallSecondary
        )
    }
}

/**
 * Lays out one selectable item per tour type in a horizontal lazy list. Exactly the items equal to
 * the selected type are highlighted. For example, with [InPerson, VideoCall, SelfGuided] and type
 * = VideoCall, only the second is selected. Clicking only reports the tapped type, and the
 * highlight moves only after the caller updates selectedTourType.
 */
@Composable
private fun RentalsTourTypeRow(
    list: List<RentalsTourType>,
    type: RentalsTourType,
    onTourTypeClick: (tourType: RentalsTourType) -> Unit
) {
    // Remembered so the row's scroll position survives recompositions, such as the one after a tap
    // changes the selection.
    val lazyListState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState
    ) {
        // The index is unused. isDisabled is hard-coded to false, so every tour type is always
        // clickable in this row.
        itemsIndexed(list) { _, tourType ->
            RentalsTourTypeItem(
                type = tourType,
                isSelected = tourType == type,
                isDisabled = false,
                onClick = { onTourTypeClick(tourType) }
            )
        }
    }
}

/**
 * Blueprint version of RentalsTourTypeRow with identical selection and click logic. Keep the two
 * in step when changing either.
 */
@Composable
private fun BPRentalsTourTypeRow(
    list: List<RentalsTourType>,
    type: RentalsTourType,
    onTourTypeClick: (tourType: RentalsTourType) -> Unit
) {
    val lazyListState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState
    ) {
        itemsIndexed(list) { _, tourType ->
            BPRentalsTourTypeItem(
                type = tourType,
                isSelected = tourType == type,
                isDisabled = false,
                onClick = { onTourTypeClick(tourType) }
            )
        }
    }
}

/**
 * Fixed 164 by 50 dp cell holding a 20 dp icon, a 10 dp gap and a label. Three items need 492 dp
 * of width, so on narrower screens the LazyRow scrolls rather than shrinking the items. The icon
 * has no content description, so the label text carries the meaning for accessibility.
 */
@Composable
private fun RentalsTourTypeItem(
    type: RentalsTourType,
    isSelected: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SelectableRow receives selected and disabled and draws the selection itself. This item's own
    // content looks the same whether or not it is selected.
    SelectableRow(
        modifier = modifier
            .width(164.dp)
            .height(50.dp),
        selected = isSelected,
        disabled = isDisabled,
        onClick = onClick,
        content = {
            Image(
                painter = painterResource(type.iconId),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
            )
            Spacer(modifier = Modifier.size(10.dp))
            Text(
                text = stringResource(type.textId),
                style = redfinTypography.subtitle1.copy(
                    color = gray2,
                    fontSize = 12.sp
                )
            )
        }
    )
}

/**
 * Blueprint cell with the same fixed size as RentalsTourTypeItem. Unlike the plain version, it
 * restyles its own content based on isSelected, as well as passing the flag to BPSelectableRow.
 */
@Composable
private fun BPRentalsTourTypeItem(
    type: RentalsTourType,
    isSelected: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BPSelectableRow(
        modifier = modifier
            .width(164.dp)
            .height(50.dp),
        selected = isSelected,
        disabled = isDisabled,
        onClick = onClick,
        content = {
            if (isSelected) {
                // Selected state tints the icon with colorTeal700 so it matches the teal bold
                // label below.
                Image(
                    painter = painterResource(type.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp),
                    colorFilter = ColorFilter.tint(colorTeal700)
                )
                // Uses the spacing300 token instead of the plain version's 10 dp gap. The selected
                // and unselected branches use the same gap, so the layout does not shift when
                // selection changes.
                Spacer(modifier = Modifier.size(spacing300))
                Text(
                    text = stringResource(type.textId),
                    color = colorTeal700,
                    style = bpFontBodyXSBoldCompact
                )
            } else {
                // Unselected state draws the icon with its own colors, with no tint.
                Image(
                    painter = painterResource(type.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                )
                Spacer(modifier = Modifier.size(spacing300))
                // Unselected label uses the regular compact style and the style's own color
                // instead of the teal bold used for selection.
                Text(
                    text = stringResource(type.textId),
                    style = bpFontBodyXSCompact
                )
            }
        }
    )
}

/**
 * Preview of the plain design with all three tour types and InPerson selected. The state is built
 * by hand and held in remembered mutable state, and every callback is a no-op, so taps do not
 * change the selection.
 */
@Preview
@Composable
private fun RentalsTourSelectDateScreenWithTourTypesPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourSelectDateState(
                tourTypeList = listOf(
                    RentalsTourType.InPerson,
                    RentalsTourType.VideoCall,
                    RentalsTourType.SelfGuided
                ),
                selectedTourType = RentalsTourType.InPerson,
                datePicker = sampleDatePicker,
                footer = sampleFooter,
                isLoading = false,
                isBlueprint = false
            )
        )
    }
    // The theme and Surface supply the typography and background the screen expects from its host.
    RedfinTheme {
        Surface {
            RentalsTourSelectDateScreen(
                state = state,
                onTourTypeClick = {},
                onDateClick = {},
                onTimeClick = {},
                onNextClick = {},
                onDateItemScroll = {},
                onTimeItemScroll = {}
            )
        }
    }
}

/**
 * Same data as the plain preview but with isBlueprint = true, so the Blueprint branch of the
 * screen is rendered.
 */
@Preview
@Composable
private fun BPRentalsTourSelectDateScreenWithTourTypesPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourSelectDateState(
                tourTypeList = listOf(
                    RentalsTourType.InPerson,
                    RentalsTourType.VideoCall,
                    RentalsTourType.SelfGuided
                ),
                selectedTourType = RentalsTourType.InPerson,
                datePicker = sampleDatePicker,
                footer = sampleFooter,
                isLoading = false,
                isBlueprint = true
            )
        )
    }
    RedfinTheme {
        Surface {
            RentalsTourSelectDateScreen(
                state = state,
                onTourTypeClick = {},
                onDateClick = {},
                onTimeClick = {},
                onNextClick = {},
                onDateItemScroll = {},
                onTimeItemScroll = {}
            )
        }
    }
}

/**
 * Plain-design preview that sets only footer and the two flags. tourTypeList, selectedTourType and
 * datePicker keep the state class defaults. The header and tour-type row appear only if the
 * default selectedTourType is non-null.
 */
@Preview
@Composable
private fun RentalsTourSelectDateScreenWithoutTourTypesPreview() {
    val state by remember {
        mutableStateOf(
            RentalsTourSelectDateState(
                footer = sampleFooter,
                isLoading = false,
                isBlueprint = false
            )
        )
    }
    RedfinTheme {
        Surface {
            RentalsTourSelectDateScreen(
                state = state,
                onTourTypeClick = {},
                onDateClick = {},
                onTimeClick = {},
                onNextClick = {},
                onDateItemScroll = {},
                onTimeItemScroll = {}
            )
        }
    }
}
