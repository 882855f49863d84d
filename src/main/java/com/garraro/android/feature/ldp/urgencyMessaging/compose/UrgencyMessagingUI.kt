/*
 * Renders an urgency banner on a listing detail screen from a loaded UI state. UrgencyMessagingUI
 * emits nothing unless the state is DataLoaded. When it is, it reports the display through a
 * callback and branches on the UrgencyMessagingUiState variant. Each handled variant turns its
 * string resource ids into text, filling format placeholders with its own fields, and hands the
 * result to UrgencyMessageUI, which draws the icon, title, body and a clickable call-to-action on
 * a rounded card. The preview functions call UrgencyMessageUI directly with fixed sample strings,
 * so they show layout only and skip both state selection and the shown callback.
 */
package com.garraro.android.feature.ldp.urgencyMessaging.compose

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.ldp.urgencyMessaging.domain.UrgencyMessagingUseCase.UrgencyMessagingUiState
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorWarmGray200
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.viewmodel.UiState

/**
 * For any state other than DataLoaded, nothing is drawn and onUrgencyMessageShown is not invoked.
 * onTourBeforeItsGoneClicked is passed unchanged to the card's call-to-action line.
 */
@Composable
fun UrgencyMessagingUI(
    state: UiState<UrgencyMessagingUiState>,
    onTourBeforeItsGoneClicked: () -> Unit,
    onUrgencyMessageShown: () -> Unit,
) {
    if (state is UiState.DataLoaded) {
        // Reports the message as shown once when the data is first displayed
        LaunchedEffect (Unit) {
            // Because the effect is keyed on Unit, recomposing with new loaded data does not run
            // it again. It runs again only if this branch leaves composition and re-enters, for
            // example when the state goes to a non-loaded value and back to DataLoaded.
            onUrgencyMessageShown()
        }
        // Any variant not listed falls to the else branch and draws nothing, yet the shown
        // callback above has already been launched for it.
        when (val data = state.data) {
            is UrgencyMessagingUiState.HotHome -> {
                // HotHome uses its title and body resources as they are, with no placeholders
                // filled.
                val content = data.resources
                UrgencyMessageUI(
                    imageId = content.imageId,
                    title = stringResource(content.title),
                    text = stringResource(content.text),
                    contentDescription = stringResource(content.contentDescription),
                    onTourBeforeItsGoneClicked = onTourBeforeItsGoneClicked
                )
            }
            is UrgencyMessagingUiState.OfferDeadline -> {
                // The title placeholder gets titleText and the body placeholder gets bodyText.
                // With the preview values "today" and "Friday at 5:01 PM", both strings read as
                // complete sentences. String.format uses the default locale, and it throws if a
                // resource has more placeholders than the single argument supplied.
                val content = data.resources
                val imageId =content.imageId
                val title = stringResource(content.title)
                val text = stringResource(content.text)
                UrgencyMessageUI(
                    imageId = imageId,
                    title = String.format(title, (data as UrgencyMessagingUiState.OfferDeadline).titleText),
                    text = String.format(text, (data as UrgencyMessagingUiState.OfferDeadline).bodyText),
                    contentDescription = stringResource(content.contentDescription),
                    onTourBeforeItsGoneClicked = onTourBeforeItsGoneClicked
                )
            }
            is UrgencyMessagingUiState.HotMarket -> {
                // marketName fills the title placeholder and percentageOfHomesOffMarket fills the
                // body placeholder. The preview shows this with "Los Angeles" and "50".
                val content = data.resources
                val imageId =content.imageId
                val title = stringResource(content.title)
                val text = stringResource(content.text)
                UrgencyMessageUI(
                    imageId = imageId,
                    title = String.format(title, (data as UrgencyMessagingUiState.HotMarket).marketName),
                    text = String.format(text, (data as UrgencyMessagingUiState.HotMarket).percentageOfHomesOffMarket),
                    contentDescription = stringResource(content.contentDescription),
                    onTourBeforeItsGoneClicked = onTourBeforeItsGoneClicked
                )
            }
            is UrgencyMessagingUiState.PopularHome -> {
                // Only the body is formatted here, with numberOfViews. The title resource is shown
                // unchanged.
                val content = data.resources
                val imageId = content.imageId
                val title = stringResource(content.title)
                val text = stringResource(content.text)
                UrgencyMessageUI(
                    imageId = imageId,
                    title = title,
                    text = String.format(text, (data as UrgencyMessagingUiState.PopularHome).numberOfViews),
                    contentDescription = stringResource(content.contentDescription),
                    onTourBeforeItsGoneClicked = onTourBeforeItsGoneClicked
                )
            }
            is UrgencyMessagingUiState.PriceDrop -> {
                // Only the body is formatted here, with priceDropValue, for example "$100K" in the
                // preview. The title is shown unchanged.
                val content = data.resources
                val imageId = content.imageId
                val title = stringResource(content.title)
                val text = stringResource(content.text)
                UrgencyMessageUI(
                    imageId = imageId,
                    title = title,
                    text = String.format(text, (data as UrgencyMessagingUiState.PriceDrop).priceDropValue),
                    contentDescription = stringResource(content.contentDescription),
                    onTourBeforeItsGoneClicked = onTourBeforeItsGoneClicked
                )
            }
            else -> {}
        }
    }
}

/**
 * A stateless card: callers pass fully resolved strings, and the card formats nothing itself. The
 * call-to-action label is one fixed resource for every variant. The modifier parameter applies to
 * the outer Column ahead of the background.
 */
@Composable
fun UrgencyMessageUI(
    @DrawableRes imageId: Int,
    title: String,
    text: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    onTourBeforeItsGoneClicked: () -> Unit
) {
    // Background comes before padding in the chain, so the rounded warm-gray fill covers the
    // padded area while the content sits spacing500 inside its edge. fillMaxWidth is applied
    // before padding, so the card spans the full width and the padding is taken from inside it.
    Column(
        modifier = modifier
            .background(
                color = colorWarmGray200,
                shape = RoundedCornerShape(borderRadius75),
            )
            .fillMaxWidth()
            .padding(spacing500),
        Arrangement.Top,
        Alignment.Start
    ) {
        // Vertical centering keeps the icon level with the middle of the text column, however many
        // lines the body wraps to.
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            // No size modifier is set, so the icon is drawn at the painter's intrinsic size.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = contentDescription,
            )
            Spacer(modifier = Modifier.width(spacing500))
            // The Row measures this column after the icon and spacer, so it gets whatever width
            // remains and wraps its text within that space.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = bpFontBodyBaseBold
                )
                Spacer(modifier = Modifier.height(spacing100))
                // Trim.Both removes the extra line-height padding above the first line and below
                // the last, so the spacing100 gaps set the actual distance to the neighbouring
                // texts. Center alignment places the glyphs in the middle of each line box.
                Text(
                    text = text,
                    style = bpFontBodySmallCompact.copy(
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both
                        )
                    ),
                )
                Spacer(modifier = Modifier.height(spacing100))
                // Only the bounds of this Text are clickable, not the whole card. Its colour and
                // W700 weight override those from bpFontBodySmall.
                Text(
                    text = stringResource(id = com.garraro.android.R.string.ldp_urgency_messaging_no_times_cta_text),
                    modifier = Modifier.clickable { onTourBeforeItsGoneClicked() },
                    style = bpFontBodySmall.copy(
                        color = colorTextAction,
                        fontWeight = FontWeight.W700
                    )
                )
            }
        }
    }
}

/**
 * The two Preview annotations render the stack twice, once in the default mode and once in night
 * mode.
 */
@Preview
@Preview(name = "dark mode", uiMode = UI_MODE_NIGHT_YES)
@Composable
fun PreviewUrgencyMessages() {
    // verticalScroll lets all five cards be reached when they are taller than the preview frame.
    // spacedBy puts spacing500 between consecutive cards.
    Column(
        modifier = Modifier
            .background(colorBackgroundPrimary)
            .fillMaxWidth()
            .padding(spacing500)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(spacing500),
        horizontalAlignment = Alignment.Start,
    ) {
        PreviewHotHomeUrgencyMessageUINoTourTimes()
        PreviewHotMarketUrgencyMessageUI()
        PreviewOfferDeadlineUrgencyMessageUI()
        PreviewPopularHomeUrgencyMessageUI()
        PreviewPriceDropUrgencyMessageUI()
    }
}

/**
 * Shows the HotHome variant with its unformatted resources, matching what the live HotHome branch
 * passes.
 */
@Composable
fun PreviewHotHomeUrgencyMessageUINoTourTimes() {
    UrgencyMessageUI(
        imageId = R.drawable.ldp_hot_home_icon,
        title =  stringResource(com.garraro.android.R.string.ldp_urgency_messaging_hot_home_title),
        text = stringResource(com.garraro.android.R.string.ldp_urgency_messaging_hot_home_text),
        contentDescription = stringResource(com.garraro.android.R.string.ldp_urgency_messaging_hot_home_content_description),
        onTourBeforeItsGoneClicked = {}
    )
}

@Composable
fun PreviewHotMarketUrgencyMessageUI() {
    // This preview reuses the hot home icon and content description. The body is the third
    // argument, given positionally in its own slot right after the named title.
    UrgencyMessageUI(
        imageId = R.drawable.ldp_hot_home_icon,
        title =  String.format(stringResource(com.garraro.android.R.string.ldp_urgency_messaging_hot_market_title), "Los Angeles"),
        "50".let { percentage ->
            String.format(stringResource(com.garraro.android.R.string.ldp_urgency_messaging_hot_market_text), percentage)
        },
        contentDescription = stringResource(com.garraro.android.R.string.ldp_urgency_messaging_hot_home_content_description),
        onTourBeforeItsGoneClicked = {}
    )
}

@Composable
fun PreviewOfferDeadlineUrgencyMessageUI() {
    // Title and body are each formatted with one fixed sample string, mirroring the OfferDeadline
    // branch.
    UrgencyMessageUI(
        imageId = R.drawable.ldp_offer_deadline_icon,
        title = String.format(stringResource(com.garraro.android.R.string.ldp_urgency_messaging_offer_deadline_title), "today"),
        String.format(stringResource(com.garraro.android.R.string.ldp_urgency_messaging_offer_deadline_text), "Friday at 5:01 PM"),
        contentDescription = stringResource(com.garraro.android.R.string.ldp_urgency_messaging_offer_deadline_content_description),
        onTourBeforeItsGoneClicked = {}
    )
}

@Composable
fun PreviewPopularHomeUrgencyMessageUI() {
    // Only the body is formatted, here with "1,000", matching the PopularHome branch.
    UrgencyMessageUI(
        imageId = R.drawable.ldp_popularity_icon,
        title =  stringResource(com.garraro.android.R.string.ldp_urgency_messaging_popular_home_title),
        String.format(stringResource(com.garraro.android.R.string.ldp_urgency_messaging_popular_home_text), "1,000"),
        contentDescription = stringResource(com.garraro.android.R.string.ldp_urgency_messaging_popular_home_content_description),
        onTourBeforeItsGoneClicked = {}
    )
}

@Composable
fun PreviewPriceDropUrgencyMessageUI() {
    // Only the body is formatted, here with "$100K", matching the PriceDrop branch.
    UrgencyMessageUI(
        imageId = R.drawable.ldp_price_drop_icon,
        title =  stringResource(com.garraro.android.R.string.ldp_urgency_messaging_price_drop_title),
        String.format(stringResource(com.garraro.android.R.string.ldp_urgency_messaging_price_drop_text), "$100K"),
        contentDescription = stringResource(com.garraro.android.R.string.ldp_urgency_messaging_price_drop_content_description),
        onTourBeforeItsGoneClicked = {}
    )
}
