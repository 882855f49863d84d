/*
 * Joins the street and the city, state and zip into one selectable text line that fills the row's
 * width, and adds a spacer plus a clickable minimap after it only when the minimap item is loaded.
 * Taps on the minimap go to the handler's onMapClicked.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoUiHandler
import com.garraro.android.core.listingdetails.compose.AddressBarMinimapUI
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.util.DarkModeProvider

/*
Renders the address on a single line
*/
@Composable
fun SingleLineAddressRow(
    street: String,
    cityStateZip: String,
    item: MinimapItem,
    uiHandler: ListingInfoUiHandler,
) {
    // Separated by a comma and space, so "12 Oak St" and "Austin, TX 78701" render as "12 Oak St,
    // Austin, TX 78701".
    val address = "$street, $cityStateZip"

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight gives the text only the width left after the minimap is measured, so a long
        // address wraps instead of pushing the map off the row.
        SelectionContainer(
            modifier = Modifier.weight(1F)
        ) {
            Text(
                text = address,
                style = fontBodyBase()
            )
        }
        // For any other MinimapItem state, neither the spacer nor the map is drawn, and the text
        // spans the full row.
        if (item is MinimapItem.Loaded) {
            Spacer(Modifier.size(spacing400))
            // Keyed on uiHandler, this keeps one function reference across recompositions, so the
            // minimap is not handed a new bound reference each time.
            val onMapClicked = remember(uiHandler) { uiHandler::onMapClicked }
            AddressBarMinimapUI(item, onMapClicked)
        }
    }
}

/**
 * DarkModeProvider supplies the Boolean values, and the preview renders once for each of them.
 */
@Preview
@Composable
fun SingleLineAddressRowPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
    }
}
