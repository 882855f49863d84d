/*
 * AddressRow shows a listing's address: an optional banner (a colored circle and a title) sits
 * above the street and city/state/zip lines, and a minimap sits to their right when one has
 * loaded. The banner depends only on bannerData, and the minimap only on item; taps on the map go
 * to uiHandler.onMapClicked. AddressRowPreview renders the row with sample values, once for each
 * dark-mode value from DarkModeProvider.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.compose.testTag
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoUiHandler
import com.garraro.android.core.listingdetails.compose.AddressBarMinimapUI
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodySmallBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun AddressRow(
    street: String,
    cityStateZip: String,
    item: MinimapItem,
    bannerData: BannerData?,
    uiHandler: ListingInfoUiHandler
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Start padding is zero, so the text lines up with the parent's edge, while the top, end
        // and bottom get spacing100.
        Row(
            modifier = Modifier.padding(
                start = 0.dp,
                top = spacing100,
                end = spacing100,
                bottom = spacing100
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the minimap leaves free, so the
            // minimap stays at the end and long address lines wrap instead of pushing it out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // If there is a banner title - draw banner (indicator circle + text)
                bannerData?.bannerTitle?.let { title ->
                    if (title.isNotEmpty()) {
                        // IntrinsicSize.Max sizes this row to its content's widest intrinsic width
                        // rather than filling the column.
                        Row(
                            modifier = Modifier.width(IntrinsicSize.Max),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Circle in the banner's circle color
                            Canvas(
                                modifier = Modifier.size(14.dp)
                            ) {
                                // When the circle color is null, the 14dp canvas still takes up
                                // its space but draws nothing, so the title stays in place;
                                // drawCircle's default radius is half the smaller side, here 7dp,
                                // centered.
                                bannerData.bannerCircleColor?.let { color -> drawCircle(color) }
                            }
                            Spacer(modifier = Modifier.size(spacing300))
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = title,
                                    color = colorTheme.colorTextSecondary,
                                    style = bpFontBodySmallBold()
                                )
                            }
                        }
                    }
                }
                // This spacer is outside the banner check, so the address keeps a spacing300 gap
                // at the top even with a null bannerData or an empty title.
                Spacer(modifier = Modifier.size(spacing300))
                // Wrapping both lines in one SelectionContainer lets the user select the street
                // and the city/state/zip together.
                SelectionContainer {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = street,
                            modifier = Modifier
                                .testTag("ListingInfoStreetAddressTestTag"),
                            style = fontBodyBase()
                        )
                        Text(
                            text = cityStateZip,
                            modifier = Modifier.testTag("ListingInfoCityStateZipTestTag"),
                            style = fontBodyBase()
                        )
                    }
                }
            }
            // Every other MinimapItem state, such as HideMinimap, draws no map, and the weighted
            // text column then fills the row.
            if (item is MinimapItem.Loaded) {
                AddressBarMinimapUI(
                    item = item,
                    onMapClicked = uiHandler::onMapClicked
                )
            }
        }
        // spacing500 separates the address row from the content below it.
        Spacer(modifier = Modifier.size(spacing500))
    }
}

@Composable
fun AddressRowPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = PreviewBPRedfinThemeWithBackground(
    darkTheme = darkMode
) {
    // A null bannerData and HideMinimap leave only the two address lines to render.
    AddressRow(
        street = "123 Example St, Apt #1",
        cityStateZip = "Sampletown, AZ 00000",
        bannerData = null,
        item = MinimapItem.HideMinimap,
        uiHandler = ListingInfoUiHandler.trivial
    )
}
