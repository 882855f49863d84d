/*
 * Renders a listing's key-attributes block: an optional property name, then a row of four
 * value-over-label columns for the price, bed, bath and square-footage ranges, then the address.
 * Calls pass down a chain of overloads. The view-model overload splits the model into its item and
 * handler. The handler overload turns the handler into a bound impression-tracking callback.
 * BPKeyAttributesUI lays everything out and fires that callback from a LaunchedEffect. A private
 * preview builds a sample item and renders it with trivialKeyAttributesUiHandler.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItem
import com.garraro.android.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.listingdetails.viewmodel.KeyAttributesUiHandler
import com.garraro.android.listingdetails.viewmodel.trivialKeyAttributesUiHandler
import com.garraro.android.uikit.blueprint.rdpBuildingName
import com.garraro.android.uikit.blueprint.rdpKeyDetailsLabelStyle
import com.garraro.android.uikit.blueprint.rdpKeyDetailsStyle
import com.garraro.android.uikit.blueprint.rdpPropertyAddress
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.compose.RedfinTheme

/**
 * With no argument, viewModel() supplies the model from the nearest ViewModelStoreOwner. The model
 * is passed as both the item source and the handler, so it must implement KeyAttributesUiHandler.
 */
@Composable
fun KeyAttributesUI(model: KeyAttributesItemViewModel = viewModel()) {
    KeyAttributesUI(model.item, model)
}

@Composable
fun KeyAttributesUI(
    item: KeyAttributesItem, uiHandler: KeyAttributesUiHandler, modifier: Modifier = Modifier
) {
    // The method reference is bound to this uiHandler instance, so the layout only sees a plain
    // callback.
    BPKeyAttributesUI(item, uiHandler::trackAddressBannerImpression, modifier)
}

@Composable
fun BPKeyAttributesUI(
    item: KeyAttributesItem, trackAddressBannerImpression: () -> Unit, modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing500, top = spacing500, end = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on Unit, the tracking call runs once when this Column enters composition. It does
        // not run again on recomposition, even with a new item, but runs again if the block leaves
        // and re-enters composition.
        LaunchedEffect(Unit) {
            trackAddressBannerImpression()
        }
        // The Box keeps its bottom padding even when the name is empty, so the gap above the
        // attribute row stays.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing300),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An empty propertyName skips the heading Text entirely instead of drawing a blank
                // line.
                if (item.propertyName.isNotEmpty()) {
                    Text(
                        text = item.propertyName, style = rdpBuildingName
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Inside a Row, each child's fillMaxWidth fraction applies to the width still left
            // after earlier children. For a 400dp row: price gets 140, beds 0.2 of 260 = 52, baths
            // 0.35 of 208 = 72.8, and square footage takes the remaining 135.2.
            Column(
                modifier = Modifier.fillMaxWidth(0.35f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KeyAttributesText(item.bpPriceRange)
                KeyAttributesLabel(stringResource(R.string.bp_key_attributes_price_label))

            }

            // The padding comes after fillMaxWidth, so the 10dp gap sits inside this column's
            // fractional width rather than adding to it.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KeyAttributesText(item.bpBedRange)
                KeyAttributesLabel(stringResource(R.string.bp_key_attributes_beds_label))
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KeyAttributesText(item.bpBathRange)
                KeyAttributesLabel(stringResource(R.string.bp_key_attributes_baths_label))
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                KeyAttributesText(item.bpSqFtRange)
                KeyAttributesLabel(stringResource(R.string.bp_key_attributes_sqft_label))
            }
        }
        Spacer(modifier = Modifier.height(spacing600))
        // Only the address is wrapped for selection, so users can copy it; the other texts are not
        // selectable.
        SelectionContainer {
            Text(
                text = item.address, style = rdpPropertyAddress
            )
        }
    }
}

@Composable
fun KeyAttributesText(text: String) {
    Text(
        text = text,
        style = rdpKeyDetailsStyle,
    )
}

@Composable
fun KeyAttributesLabel(text: String) {
    Text(
        text = text,
        style = rdpKeyDetailsLabelStyle,
    )
}

@RdpPreview
@Composable
private fun KeyAttributesPreview() {
    // The backslash before each dollar sign keeps it literal rather than starting a string
    // template.
    val item = KeyAttributesItem(
        "Avalon Bonterra Apt",
        "123 Main St, Seattle, WA 12345",
        "\$2,500-\$3,800/mo",
        "\$2,500/mo+",
        "0-2 Beds",
        "0-2",
        "1-2 Baths",
        "1-2",
        "1,000-1,266 SqFt",
        "1,000-1,266 Sqft",
        false
    )
    RedfinTheme { KeyAttributesUI(item, trivialKeyAttributesUiHandler) }
}
