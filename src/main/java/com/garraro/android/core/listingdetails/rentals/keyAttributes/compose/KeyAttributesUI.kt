/*
 * Renders the key-attributes banner of a rental listing: price, bed, bath and square-footage
 * ranges, the property name and address, and optionally a minimap and a rental-fees link. The
 * view-model entry point reads both view models and hands their items, plus the attributes view
 * model as the UI handler, to a stateless overload, which turns the handler methods into lambdas
 * for BPKeyAttributesUI. That composable picks one of three layouts from the item's flags
 * (remodeled banner with Q3 treatment, remodeled without it, or the legacy four-column row), and
 * the pieces below build those layouts. Every layout depends only on the items' fields, and user
 * actions go back only through the three callbacks.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.compose.AddressBarMinimapUI
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.listingdetails.viewmodel.MinimapItemViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpBuildingName
import com.garraro.android.uikit.blueprint.rdpKeyDetailsLabelStyle
import com.garraro.android.uikit.blueprint.rdpKeyDetailsStyle
import com.garraro.android.uikit.blueprint.rdpPropertyAddress
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.iconXsmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point that obtains both view models from the current ViewModelStoreOwner by default; the
 * attributes view model is passed again as the KeyAttributesUiHandler, so that one object supplies
 * both the data and the click and impression handling.
 */
@Composable
fun KeyAttributesUI(
    model: KeyAttributesItemViewModel = viewModel(),
    minimapModel: MinimapItemViewModel = viewModel(),
) {
    val item = model.item
    KeyAttributesUI(
        item,
        minimapModel.item,
        model,
    )
}

/**
 * Stateless overload that binds the handler's methods as references, so the layouts below only see
 * plain callbacks and can be composed with no-op lambdas.
 */
@Composable
fun KeyAttributesUI(
    item: KeyAttributesItem,
    mapItem: MinimapItem,
    uiHandler: KeyAttributesUiHandler,
    modifier: Modifier = Modifier,
) {
    BPKeyAttributesUI(
        item = item,
        mapItem = mapItem,
        trackAddressBannerImpression = uiHandler::trackAddressBannerImpression,
        launchRentalFeesCalculator = uiHandler::launchRentalFeesCalculator,
        onMapClick = uiHandler::onMapClicked,
        modifier = modifier,
    )
}

/**
 * Root container for all three layouts; the caller's modifier comes first, so its constraints wrap
 * the padding, background and impression tracking added here.
 */
@Composable
fun BPKeyAttributesUI(
    item: KeyAttributesItem,
    mapItem: MinimapItem,
    trackAddressBannerImpression: () -> Unit,
    launchRentalFeesCalculator: () -> Unit,
    onMapClick: () -> Unit,
    modifier: Modifier,
) {
    val horizontalPadding = spacingXSmall
    val verticalPadding = spacingMedium

    // Padding is applied before background, so the subtle background colour fills only the area
    // inside the padding; there is no bottom padding here, and each layout supplies its own bottom
    // spacing.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = spacingSmall,
                top = verticalPadding,
                end = horizontalPadding,
            )
            .background(colorTheme.colorBackgroundSubtle)
            // Impression is tracked once, when the banner first becomes visible.
            .onFirstAppear {
                trackAddressBannerImpression()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Layout choice: remodeled with Q3 puts the price block beside the minimap with the name
        // and address below; remodeled without Q3 puts the price block on top with name and
        // address beside the minimap; otherwise the legacy section is shown and mapItem and the
        // fee and map callbacks go unused.
        if (item.useRemodeledAddressBanner) {
            // Bottom spacing under the remodeled banner is 0.dp with Q3 and spacingXSmall without
            // it.
            val quarterNote = if (item.addressBannerQ3Enabled) 0.dp else spacingXSmall
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = quarterNote),
            ) {
                Column {
                    if (item.addressBannerQ3Enabled) {
                        BasicRentInfoItem(
                            item,
                            mapItem,
                            onMapClick,
                            launchRentalFeesCalculator,
                        )
                    } else {
                        LegacyBasicRentInfoItem(
                            item,
                            mapItem,
                            onMapClick,
                            launchRentalFeesCalculator = launchRentalFeesCalculator,
                        )
                    }
                }
            }
        } else {
            LegacyKeyAttributesSection(item)
        }
    }
}

/**
 * Legacy layout: an optional building name, the four-column attribute row, a spacer, then the
 * address inside a SelectionContainer so that it can be selected and copied.
 */
@Composable
private fun LegacyKeyAttributesSection(item: KeyAttributesItem) {
    // The name row is skipped only for an empty string; a name made of spaces still shows here,
    // while MLSItem hides blank names.
    if (item.propertyName.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacingXSmall),
        ) {
            Row {
                Text(
                    text = item.propertyName,
                    style = rdpBuildingName(),
                )
            }
        }
    }
    KeyAttributesRow(item)
    Spacer(modifier = Modifier.height(spacing600))
    SelectionContainer {
        Text(
            text = item.address,
            style = rdpPropertyAddress(),
        )
    }

}

/**
 * Each fraction applies to the width that is left when that column is measured, because a Row
 * measures unweighted children in order against the remaining space; on a 400dp row the price
 * column takes 140dp, beds 0.2 × 260 = 52dp, baths 0.35 × 208 = 72.8dp and square footage the
 * remaining 135.2dp, with each 10dp start padding counted inside its column's share.
 */
@Composable
private fun KeyAttributesRow(item: KeyAttributesItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(modifier = Modifier.fillMaxWidth(0.35f)) {
            KeyAttributesText(text = item.bpPriceRange)
            KeyAttributesLabel(text = stringResource(id = R.string.bp_key_attributes_price_label))
        }

        Column(modifier = Modifier
            .fillMaxWidth(0.2f)
            .padding(start = 10.dp)
        ) {
            KeyAttributesText(text = item.bpBedRange)
            KeyAttributesLabel(text = stringResource(id = R.string.bp_key_attributes_beds_label))
        }

        Column(modifier = Modifier
            .fillMaxWidth(0.35f)
            .padding(start = 10.dp)
        ) {
            KeyAttributesText(text = item.bpBathRange)
            KeyAttributesLabel(text = stringResource(id = R.string.bp_key_attributes_baths_label))
        }

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp)
        ) {
            KeyAttributesText(text = item.bpSqFtRange)
            KeyAttributesLabel(text = stringResource(id = R.string.bp_key_attributes_sqft_label))
        }
    }
}

/**
 * Q3 layout: the price block gets weight(1f), so it takes whatever width the minimap leaves after
 * the minimap is measured at its own size; the name and address then span the full width below.
 */
@Composable
fun BasicRentInfoItem(
    item: KeyAttributesItem,
    mapItem: MinimapItem,
    onMapClick: () -> Unit,
    launchRentalFeesCalculator: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacingSmall),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Resolves to the two-argument overload further down, which draws the price, the fees
            // link and the bed, bath and square-footage tokens.
            BasicRentInfoItem(item, launchRentalFeesCalculator)
        }
        AddressBarMinimapUI(
            item = mapItem,
            onMapClicked = onMapClick
        )
    }
    Spacer(modifier = Modifier.height(spacing300))
    MLSItem(modifier = Modifier.fillMaxWidth(), item)
}

/**
 * Non-Q3 remodeled layout: the price block sits on top, and below it the name and address share a
 * vertically centred row with the minimap, taking the remaining width through weight(1f).
 */
@Composable
fun LegacyBasicRentInfoItem(
    item: KeyAttributesItem,
    mapItem: MinimapItem,
    onMapClick: () -> Unit,
    launchRentalFeesCalculator: () -> Unit
) {
    BasicRentInfoItem(item, launchRentalFeesCalculator)
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        MLSItem(
            modifier = Modifier
                .fillMaxHeight().weight(1f),
            item
        )
        AddressBarMinimapUI(
            item = mapItem,
            onMapClicked = onMapClick
        )
    }
}

/**
 * Name and address block shared by both remodeled layouts; without Q3 it is preceded by a coloured
 * dot and a for-rent label, with Q3 that header is omitted and a non-blank name is bolded instead.
 */
@Composable
fun MLSItem(modifier: Modifier, item: KeyAttributesItem) {
    val q3Treatment = item.addressBannerQ3Enabled
    val bannerTextStyle = bpFontBodyBase()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        if (!q3Treatment) {
            val dotColor = colorThemeNonBPinBP.rental
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Canvas(modifier = Modifier.size(14.dp)) {
                    drawCircle(dotColor)
                }
                Spacer(Modifier.size(spacingXSmall))
                Text(
                    text = stringResource(R.string.bp_key_attributes_for_rent_label),
                    color = colorTheme.colorTextSecondary,
                    style = bpFontBodySmallBold(),
                )
            }
            Spacer(Modifier.size(spacingXSmall))
        }
        SelectionContainer {
            Column {
                // A blank or empty propertyName becomes null, so no name Text and no name spacer
                // are emitted, and only the address remains.
                val name =
                    item.propertyName.takeIf { it.isNotBlank() }
                if (name != null) {
                    Text(
                        modifier = Modifier.testTag("KeyAttributesPropertyNameTestTag"),
                        text = name,
                        style = if (q3Treatment) bannerTextStyle.copy(fontWeight = FontWeight.Bold) else bannerTextStyle,
                    )
                    // Only the non-Q3 treatment adds a gap between name and address.
                    if (!q3Treatment) {
                        Spacer(Modifier.size(spacing100))
                    }
                }
                Text(
                    modifier = Modifier.testTag("KeyAttributesAddressTestTag"),
                    text = item.address,
                    style = bannerTextStyle,
                )
            }
        }
    }
}

/**
 * Price and attribute block; Q3 switches to the larger headline style, bold token values and the
 * short bed and bath labels.
 */
@Composable
fun BasicRentInfoItem(item: KeyAttributesItem, launchRentalFeesCalculator: () -> Unit) {
    val q3Treatment = item.addressBannerQ3Enabled
    // The Q3 banner uses the short bed/bath labels.
    val (bedStringId, bathStringId) = remember(q3Treatment) {
        if (q3Treatment) {
            R.string.ldp_listing_info_bd to R.string.ldp_listing_info_ba
        } else {
            R.string.ldp_listing_info_bed to R.string.ldp_listing_info_bath
        }
    }
    val urlEnabled = item.rentalFeesCta.enabled
    // Created on each composition but attached only when the fees CTA is enabled; otherwise the
    // title is plain secondary-coloured text and does not respond to taps.
    val openLinkModifier = Modifier.clickable { launchRentalFeesCalculator() }
    Column(modifier = Modifier) {
        Text(
            modifier = Modifier.testTag("KeyAttributesPriceRangeTestTag"),
            text = item.bpPriceRange,
            style = if (q3Treatment) bpHeadLineLarge() else bpFontHeadlineSmall(),
        )
        // The fees row needs all three conditions: the feature is on, the item is in total-price
        // state, and the price text is not the contact-for-price text.
        if (item.isRentalFeesFeatureOn && item.isInTotalPriceState && !item.priceTextIsContactForPrice) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (item.displayIsTotalPriceIcon) {
                    // Decorative check icon with no content description, shown only when the item
                    // asks for it.
                    Icon(
                        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_confirm_filled),
                        contentDescription = null,
                        modifier = Modifier.size(iconXsmall),
                        tint = colorTheme.colorIconAccent,
                    )
                }
                Text(
                    text = item.rentalFeesCta.title.orEmpty(),
                    modifier = if (urlEnabled) openLinkModifier else Modifier,
                    style = bpFontHeadlineSmall().copy(
                        fontSize = fontSize300,
                        color = if (urlEnabled) colorTheme.colorTextAction else colorTheme.colorTextSecondary
                    )
                )
            }
        }
        Spacer(Modifier.size(spacingXSmall))
        // FlowRow moves tokens that do not fit onto a new line, keeping spacingXSmall between
        // tokens and spacingXxSmall between lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
            verticalArrangement = Arrangement.spacedBy(spacingXxSmall),
        ) {
            InfoToken(
                value = item.bpBedRange,
                label = stringResource(id = bedStringId),
                bold = q3Treatment,
                showDot = true,
                testTag = "KeyAttributesBedRangeTestTag",
            )
            InfoToken(
                value = item.bpBathRange,
                label = stringResource(id = bathStringId),
                bold = q3Treatment,
                showDot = true,
                testTag = "KeyAttributesBathRangeTestTag",
            )
            // The last token has no trailing dot, so dots appear only between tokens.
            InfoToken(
                value = item.bpSqFtRange,
                label = stringResource(id = R.string.ldp_listing_info_sqft_text),
                bold = q3Treatment,
                showDot = false,
                testTag = "KeyAttributesSqftRangeTestTag",
            )
        }
        Spacer(Modifier.size(spacingXSmall))
    }
}

/**
 * One attribute token: the value and label are joined into a single annotated line, as in value
 * "2", a space, then the bed label, followed by an optional separator dot.
 */
@Composable
private fun InfoToken(
    value: String,
    label: String,
    bold: Boolean,
    showDot: Boolean,
    testTag: String? = null,
) {
    val valueStyle = if (bold) bpFontBodyBaseBold() else bpFontBodyBase()
    val labelStyle = bpFontBodyBase()
    val dotAndSpaceWidth = spacingXSmall
    // With no test tag the Row gets a plain Modifier.
    val modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(valueStyle.toSpanStyle()) { append(value) }
                append(" ")
                withStyle(labelStyle.toSpanStyle()) { append(label) }
            },
            modifier = Modifier.weight(1f, fill = false),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (showDot) {
            Spacer(Modifier.width(dotAndSpaceWidth))
            Text(
                text = stringResource(id = R.string.bp_key_attributes_dot),
                style = bpFontBodyBaseBold(),
                maxLines = 1,
            )
        }
    }
}

/**
 * Text using the legacy key-details style unless the caller passes another style.
 */
@Composable
fun KeyAttributesText(text: String, style: TextStyle = rdpKeyDetailsStyle()) {
    Text(
        text = text,
        style = style
    )
}

/**
 * Text in the legacy key-details label style, used under each value in the four-column row.
 */
@Composable
fun KeyAttributesLabel(text: String) {
    Text(
        text = text,
        style = rdpKeyDetailsLabelStyle()
    )
}

/**
 * Wraps BPKeyAttributesUI in the theme with the dark-mode flag supplied by DarkModeProvider, a
 * fixture attributes item and no-op callbacks.
 */
@Composable
private fun KeyAttributesPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) {
    BPRedfinTheme(darkMode) {
        Column {
            BPKeyAttributesUI(
                item = KeyLdpItemFixtures.keyAttributesItem(),
                mapItem = TODO(),
                trackAddressBannerImpression = {},
                launchRentalFeesCalculator = {},
                onMapClick = {},
                modifier = Modifier,
            )
        }
    }
}
