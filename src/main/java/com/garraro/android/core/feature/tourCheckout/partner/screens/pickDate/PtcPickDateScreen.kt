/*
 * Renders the date-picking step of the partner tour checkout in Jetpack Compose, drawn entirely
 * from a state value supplied by the caller. PtcPickDateScreen switches on that state: Loading
 * shows a centered spinner, Error and InvalidState show alert dialogs, and Loaded shows
 * SelectDateContent. The loaded layout stacks a title, an intro line, the horizontal date
 * selector, a home card built by HomeRow and a bottom call-to-action inside one vertically
 * scrolling column. The screen keeps no state of its own; each click or scroll is forwarded to the
 * UiHandler, whose implementation must supply the next state for the screen to change. The
 * previews pair fixed sample dates with a handler that does nothing.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcDateSelector
import com.garraro.android.core.feature.tourCheckout.base.compose.TcScrollDirection
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size1100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.util.DisplayUtil
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Entry point for the step; onNavigateBack leaves the screen, while every other user action goes
 * through uiHandler.
 */
@Composable
fun PtcPickDateScreen(
    state: PtcPickDateModel.State,
    onNavigateBack: () -> Unit,
    uiHandler: PtcPickDateModel.UiHandler,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only one branch is drawn per state, so moving between Loading and Loaded swaps the whole
        // body rather than layering a spinner over content.
        when (state) {
            PtcPickDateModel.State.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(size1100), color = colorTheme.colorIconAccent)
            }
            // Error offers a retry through the handler, while dismissing leaves the screen; the
            // InvalidState dialog below has no retry, shows the message carried by the state, and
            // both of its buttons navigate back.
            PtcPickDateModel.State.Error -> BPAlertDialog(
                title = stringResource(R.string.tc_error_dialog_title),
                message = stringResource(R.string.owner_verification_generic_error),
                confirmText = stringResource(com.garraro.android.core.R.string.retry),
                onConfirmClick = uiHandler::onDateErrorRetryClick,
                onDismissClick = onNavigateBack,
            )
            is PtcPickDateModel.State.InvalidState -> BPAlertDialog(
                message = state.message,
                onConfirmClick = onNavigateBack,
                onDismissClick = onNavigateBack,
                title = stringResource(R.string.tc_error_dialog_title),
                confirmText = stringResource(com.garraro.android.core.R.string.ok),
            )
            is PtcPickDateModel.State.Loaded -> SelectDateContent(state, uiHandler)
        }
    }
}

/**
 * Lays out the loaded step; every displayed value comes from the Loaded state, and the dialogs
 * above are never shown alongside it.
 */
@Composable
private fun SelectDateContent(loaded: PtcPickDateModel.State.Loaded, handler: PtcPickDateModel.UiHandler) {
    // The scroll sits on the outer column, so the title, selector, home card and CTA scroll
    // together on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundSubtle)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TcTitle(modifier = Modifier.padding(spacing500), R.string.pick_a_date)

            Text(
                text = stringResource(R.string.ptc_find_local_partner_agent),
                modifier = Modifier.padding(start = spacing500, end = spacing500, bottom = spacing900),
                style = bpFontBodyBase(),
            )

            // The selection and the scroll flag are read back from state, so a date click only
            // shows as selected after the handler publishes a new Loaded state with that date.
            TcDateSelector(
                dates = loaded.dates,
                selectedDate = loaded.selectedDate,
                shouldScrollToSelectedDate = loaded.shouldScrollToSelectedDate,
                onDateClick = handler::onDateClick,
                onScrollDirectionChanged = handler::onScrollDirection,
            )

            TcTitle(
                modifier = Modifier.padding(start = spacing500, end = spacing500, top = spacing900, bottom = spacing500),
                stringResId = R.string.ptc_home_to_tour,
            )

            // One shape is shared by clip, background and border so all three draw the same
            // rounded corners.
            val smallRadius = RoundedCornerShape(borderRadius100)
            val tablet = DisplayUtil(LocalContext.current).isTablet()
            // IntrinsicSize.Max gives the row the height of its tallest child, which lets the
            // photo's fillMaxHeight match the text column. Because fillMaxWidth comes after the
            // padding, the fraction applies to the width left inside it: on an 800dp screen with
            // 16dp side padding, a tablet card would be (800 - 32) × 0.5 = 384dp wide.
            HomeRow(
                photoUrl = loaded.homePhotoUrl,
                price = loaded.homePrice,
                address = loaded.homeAddress,
                // Tablets show the home card at half width
                modifier = Modifier
                    .padding(start = spacing500, end = spacing500, bottom = spacing500)
                    .height(IntrinsicSize.Max)
                    .clip(smallRadius)
                    .background(colorTheme.colorBackgroundPrimary, smallRadius)
                    .border(1.dp, colorTheme.colorBorderSecondary, smallRadius)
                    .fillMaxWidth(if (tablet) 0.5f else 1f),
            )
            Spacer(modifier = Modifier.height(spacing700))
        }
        Spacer(modifier = Modifier.weight(1f))
        // The CTA label is a string resource id taken from state, and the button is never disabled
        // here.
        TcBottomCta(text = stringResource(loaded.ctaTextId), enabled = true, onCtaClick = handler::onCtaClick)
    }
}

/**
 * Draws a photo on the left and price over address on the right; the caller's modifier carries all
 * sizing, shape and border.
 */
@Composable
private fun HomeRow(
    photoUrl: String?,
    price: String,
    address: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val context = LocalContext.current
        // The request carries photoUrl as given, including null, and is passed to Coil's async
        // painter below.
        val imageRequest = ImageRequest.Builder(context)
            .data(photoUrl)
            .build()

        // Weights 0.35 and 0.65 split the row's width between photo and text, and Crop fills the
        // photo's box at the cost of trimming its edges.
        Image(
            painter = rememberAsyncImagePainter(imageRequest),
            contentDescription = stringResource(com.garraro.android.core.R.string.tc_property_image_content_description),
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.35f),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.65f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Price and address share side padding so they line up, with a smaller gap between
            // them than below the address.
            Text(
                text = price,
                modifier = Modifier.padding(
                    start = spacing500,
                    top = spacing500,
                    end = spacing500,
                    bottom = spacing200,
                ),
                style = bpFontBodyBaseBold(),
            )
            Text(
                text = address,
                modifier = Modifier.padding(start = spacing500, end = spacing500, bottom = spacing500),
                style = bpFontBodyXSCompact(),
            )
        }
    }
}

@Preview
@Composable
private fun PtcPickDateScreenLoadedPreview() {
    // The time part is dropped, leaving the first sample date, so the preview shows a selected
    // item.
    val example = LocalDateTime.parse("2000-01-01T11:00:00").toLocalDate()
    // The long address shows how the text column wraps, and the null photo URL shows the card
    // without an image.
    val state = PtcPickDateModel.State.Loaded(
        dates = dates,
        selectedDate = example,
        shouldScrollToSelectedDate = false,
        homePrice = "$1,000,000",
        homeAddress = "123 Main St, San Francisco San Francisco San Francisco San Francisco, CA 94107",
        homePhotoUrl = null,
        ctaTextId = R.string.next,
    )
    BPRedfinTheme {
        PtcPickDateScreen(
            state = state,
            uiHandler = uiHandlerPreview,
            onNavigateBack = {},
        )
    }
}

@Preview
@Composable
private fun PtcPickDateScreenLoadingPreview() {
    // Renders only the spinner branch.
    val state = PtcPickDateModel.State.Loading
    BPRedfinTheme {
        PtcPickDateScreen(
            state = state,
            uiHandler = uiHandlerPreview,
            onNavigateBack = {},
        )
    }
}

@Preview
@Composable
private fun PtcPickDateScreenErrorPreview() {
    // Renders the error dialog, whose buttons do nothing here because the preview handler and back
    // action are empty.
    val state = PtcPickDateModel.State.Error
    BPRedfinTheme {
        PtcPickDateScreen(
            state = state,
            uiHandler = uiHandlerPreview,
            onNavigateBack = {},
        )
    }
}

/**
 * Six consecutive sample days, created once on first access by lazy and shared by the previews.
 */
private val dates: List<LocalDate> by lazy {
    listOf(
        LocalDate.parse("2000-01-01"),
        LocalDate.parse("2000-01-02"),
        LocalDate.parse("2000-01-03"),
        LocalDate.parse("2000-01-04"),
        LocalDate.parse("2000-01-05"),
        LocalDate.parse("2000-01-06"),
    )
}

/**
 * No-op handler for previews; since nothing publishes new state, clicks and scrolls leave the
 * preview unchanged.
 */
private val uiHandlerPreview: PtcPickDateModel.UiHandler by lazy {
    object : PtcPickDateModel.UiHandler {
        override fun onDateClick(date: LocalDate) {
        }
        override fun onScrollDirection(scrollDirection: TcScrollDirection) {
        }

        override fun onDateErrorRetryClick() {
        }

        override fun onCtaClick() {
        }
    }
}
