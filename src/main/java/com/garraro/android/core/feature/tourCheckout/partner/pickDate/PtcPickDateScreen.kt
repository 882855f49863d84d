/*
 * Renders the step for picking a preferred tour date by switching on a PtcPickDateContract.State:
 * a centred spinner while loading, an alert dialog for a generic or an invalid-state error, and
 * the full picker once loaded. User input leaves the screen only through the ViewContract handler
 * (date taps, scroll direction, the Next button, retry) and the onNavigateBack lambda. Apart from
 * the remembered scroll position, the screen keeps no state of its own and shows whatever state it
 * is given. The loaded layout stacks a title, an explanation, the date selector, and a rounded
 * card with the home's photo, price and address, then the Next button. Previews show each state
 * using one shared no-op handler.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcDateSelector
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DisplayUtil

import java.time.LocalDate
import java.time.LocalDateTime

import kotlin.lazy

/**
 * Entry point for the screen; every recomposition re-reads state, so moving between Loading,
 * Error, InvalidState and Loaded is driven entirely by the caller.
 */
@Composable
fun PtcPickDateScreen(
    state: PtcPickDateContract.State,
    onNavigateBack: () -> Unit,
    uiHandler: PtcPickDateContract.ViewContract,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only one branch renders at a time, so the dialogs replace the picker content rather than
        // showing on top of it.
        when (state) {
            PtcPickDateContract.State.Loading -> {
                // The full-size Box centres the spinner on the whole screen instead of placing it
                // at the top-left of the outer Column.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(size1100),
                        color = colorTeal700
                    )
                }
            }

            PtcPickDateContract.State.Error -> {
                // Retry goes back to the handler so it can reload dates, while the negative action
                // leaves the screen through onNavigateBack.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    message = stringResource(R.string.owner_verification_generic_error),
                    positiveBtnTitle = stringResource(R.string.retry),
                    onPositiveBtnClicked = uiHandler::onDateErrorRetry,
                    onNegativeBtnClicked = onNavigateBack,
                )
            }

            is PtcPickDateContract.State.InvalidState -> {
                // The message comes from the state itself rather than a string resource, and both
                // buttons lead to onNavigateBack, so this dialog offers no retry.
                BPAlertDialog(
                    title = stringResource(R.string.tc_error_dialog_title),
                    message = state.message,
                    positiveBtnTitle = stringResource(R.string.ok),
                    onPositiveBtnClicked = onNavigateBack,
                    onNegativeBtnClicked = onNavigateBack,
                )
            }

            is PtcPickDateContract.State.Loaded -> {
                // Passes the Loaded fields through unchanged and binds the handler's methods as
                // callbacks, so SelectDateContent never holds the ViewContract itself.
                SelectDateContent(
                    dates = state.dates,
                    selectedDate = state.selectedDate,
                    shouldScrollToSelectedDate = state.shouldScrollToSelectedDate,
                    onDateClick = uiHandler::onDateClick,
                    onCtaClick = uiHandler::onCtaClick,
                    homePhotoUrl = state.homePhotoUrl,
                    homePrice = state.homePrice,
                    homeAddress = state.homeAddress,
                    onScrollDirectionChanged = uiHandler::onScrollDirection
                )
            }
        }
    }
}

/**
 * Lays out the loaded picker; it is stateless except for the scroll state remembered below, and it
 * reports every user action through the lambdas it receives.
 */
@Composable
private fun SelectDateContent(
    dates: List<LocalDate>,
    selectedDate: LocalDate?,
    shouldScrollToSelectedDate: Boolean,
    onDateClick: (date: LocalDate) -> Unit,
    onCtaClick: () -> Unit,
    homePhotoUrl: String?,
    homePrice: String,
    homeAddress: String,
    onScrollDirectionChanged: (scrollDirection: ScrollDirection) -> Unit,
) {
    // Makes the whole page, the button included, scroll vertically, so a tall home card or a large
    // font doesn't clip content on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TcTitle(
                title = R.string.ptc_pick_preferred_date,
                modifier = Modifier.padding(spacing500),
            )
            Text(
                text = stringResource(R.string.ptc_find_local_partner_agent),
                modifier = Modifier.padding(start = spacing500, end = spacing500, bottom = spacing900),
                style = bpFontBodyBase,
            )
            // Dates, the current selection and the scroll flag are passed straight through; taps
            // and scroll-direction changes go back unchanged to the handler.
            TcDateSelector(
                availableDates = dates,
                selectedDate = selectedDate,
                shouldScrollToSelectedDate = shouldScrollToSelectedDate,
                onDateClicked = onDateClick,
                onScrollDirectionChanged = onScrollDirectionChanged
            )
            TcTitle(
                title = R.string.ptc_home_to_tour,
                modifier = Modifier.padding(start = spacing500, top = spacing900, end = spacing500, bottom = spacing500),
            )

            // A single shape is shared by clip, background and border, so the image corners, the
            // fill and the outline all round the same way.
            val radiusDp = RoundedCornerShape(borderRadius100)
            val context = LocalContext.current
            val util = DisplayUtil(context)
            // isTablet sets the card's width fraction below.
            val isTablet = util.isTablet()

            // Modifier order matters: padding comes first, so the rounded border sits inside the
            // margins. height(IntrinsicSize.Max) makes the row as tall as its tallest child, which
            // lets the image fill the text column's height. fillMaxWidth is applied after padding,
            // so on a tablet it takes half of the width left once both side margins are removed.
            HomeRow(
                homePhotoUrl = homePhotoUrl,
                homePrice = homePrice,
                homeAddress = homeAddress,
                // Half width on tablets
                modifier = Modifier
                    .padding(start = spacing500, end = spacing500, bottom = spacing500)
                    .height(IntrinsicSize.Max)
                    .clip(radiusDp)
                    .background(colorBackgroundPrimary, radiusDp)
                    .border(1.dp, colorBorderSecondary, radiusDp)
                    .fillMaxWidth(if (isTablet) .5f else 1f)
            )
            Spacer(Modifier.height(spacing700))
        }
        // With fill = false, the spacer can take less than its weighted share of leftover height
        // instead of being forced to fill it.
        Spacer(Modifier.weight(1f, false))
        // The button is passed isEnabled = true whatever selectedDate holds; clicks go straight to
        // onCtaClick.
        TcBottomCta(
            ctaText = stringResource(R.string.next),
            isEnabled = true,
            onCtaClick = onCtaClick,
        )
    }
}

/**
 * Shows one home as an image beside price and address; the caller supplies the modifier that sets
 * the card's size, shape and border.
 */
@Composable
fun HomeRow(
    homePhotoUrl: String?,
    homePrice: String,
    homeAddress: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weights split the row width 35 to 65 between the photo and the text; for example, a
        // 300 dp wide row gives about 105 dp to the image. Crop scaling fills that box without
        // distorting the photo. The empty builder keeps the default request options.
        Image(
            painter = rememberImagePainter(
                data = homePhotoUrl,
                builder = { }
            ),
            contentDescription = stringResource(R.string.tc_property_image_content_description),
            modifier = Modifier
                .fillMaxHeight()
                .weight(.35f),
            contentScale = ContentScale.Crop
        )

        // fillMaxHeight relies on the row's intrinsic height, which comes from these two Text
        // blocks and their padding.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(.65f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The price uses the bold body style and a smaller bottom padding, so it sits close
            // above the address.
            Text(
                text = homePrice,
                modifier = Modifier.padding(start = spacing500, top = spacing500, end = spacing500, bottom = spacing200),
                style = bpFontBodyBaseBold,
            )
            Text(
                text = homeAddress,
                modifier = Modifier.padding(start = spacing500, end = spacing500, bottom = spacing500),
                style = bpFontBodyXSCompact,
            )
        }
    }
}

/**
 * lazy creates the no-op handler once, on first use by a preview, and all three previews then
 * share it.
 */
private val viewContractPreview: PtcPickDateContract.ViewContract by lazy {
    object : PtcPickDateContract.ViewContract {
        override fun onCtaClick() {}
        override fun onDateClick(date: LocalDate) {}
        override fun onDateErrorRetry() {}
        override fun onScrollDirection(scrollDirection: ScrollDirection) {}
    }
}

/**
 * The loading preview needs no data; it only shows the centred spinner in light and dark themes.
 */
@Composable
@PreviewLightDark
private fun PtcPickDateScreenLoadingPreview() {
    BPRedfinTheme {
        PtcPickDateScreen(
            state = PtcPickDateContract.State.Loading,
            onNavigateBack = {},
            uiHandler = viewContractPreview
        )
    }
}

/**
 * The error preview shows the retry dialog; because its callbacks are no-ops, tapping either
 * button does nothing.
 */
@PreviewLightDark
@Composable
private fun PtcPickDateScreenErrorPreview() {
    BPRedfinTheme {
        PtcPickDateScreen(
            state = PtcPickDateContract.State.Error,
            onNavigateBack = {},
            uiHandler = viewContractPreview
        )
    }
}

@PreviewLightDark
@Composable
private fun PtcPickDateScreenLoadedPreview() {
    BPRedfinTheme {
        // selectedDate comes from 2000-01-01T11:00 converted to 2000-01-01, the first of the six
        // dates, so the first entry appears selected. The escaped dollar sign is a literal
        // character in the price. The repeated city name makes the address run over several lines,
        // which shows the card growing to the text's height.
        PtcPickDateScreen(
            state = PtcPickDateContract.State.Loaded(
                dates = listOf(
                    LocalDate.parse("2000-01-01"),
                    LocalDate.parse("2000-01-02"),
                    LocalDate.parse("2000-01-03"),
                    LocalDate.parse("2000-01-04"),
                    LocalDate.parse("2000-01-05"),
                    LocalDate.parse("2000-01-06")
                ),
                selectedDate = LocalDateTime.parse("2000-01-01T11:00:00").toLocalDate(),
                shouldScrollToSelectedDate = false,
                homePhotoUrl = null,
                homePrice = "\$1,000,000",
                homeAddress = "123 Main St, San Francisco San Francisco " +
                        "San Francisco San Francisco, CA 94107"
            ),
            onNavigateBack = {},
            uiHandler = viewContractPreview
        )
    }
}
