/*
 * Holds eight composable lambdas as object fields, each rendering the multi-region search field in
 * one setup. The first seven call MultiRegionUICompact or MultiRegionUIExpanded with constant
 * arguments and empty callbacks, so nothing they draw reacts to input. They differ only in the
 * typed text, the region list and the showMenu flag. The eighth keeps its own remembered state, so
 * its callbacks change the arguments it passes on the next recomposition.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garraro.android.core.model.Region
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * Composable lambda singletons for the multi-region search UI.
 */
@Suppress("FunctionMaxLength", "FunctionName", "MaxLineLength")
object ComposableSingletonsMultiRegionSearchUIKt {
    /**
     * Baseline for the compact layout: no regions, empty text and the menu shown. lambda_2 differs
     * only in having text, and lambda_3 only in hiding the menu.
     */
    internal val lambda_1 = @Composable {
            MultiRegionUICompact(
                regions = emptyList(),
                textFieldValue = "",
                showMenu = true,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {}
            )
    }

    internal val lambda_2 = @Composable {
            MultiRegionUICompact(
                regions = emptyList(),
                textFieldValue = "Bell",
                showMenu = true,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {}
            )
    }

    internal val lambda_3 = @Composable {
            MultiRegionUICompact(
                regions = emptyList(),
                textFieldValue = "",
                showMenu = false,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {}
            )
    }

    /**
     * Same as lambda_1 but with three regions, so the compact layout gets a non-empty list to draw
     * while the text stays empty.
     */
    internal val lambda_4 = @Composable {
            MultiRegionUICompact(
                regions = listOf(Region("Everett"), Region("Bothell"), Region("Kirkland")),
                textFieldValue = "",
                showMenu = true,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {}
            )
    }

    /**
     * Expanded counterparts of lambda_1 to lambda_3 start here and keep the same text and menu
     * variations. All of them, and lambda_8, pass an empty multiRegionSearchTitle.
     */
    internal val lambda_5 = @Composable {
            MultiRegionUIExpanded(
                multiRegionSearchTitle = "",
                regions = emptyList(),
                textFieldValue = "",
                showMenu = true,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {})
    }

    internal val lambda_6 = @Composable {
            MultiRegionUIExpanded(
                multiRegionSearchTitle = "",
                regions = emptyList(),
                textFieldValue = "Bell",
                showMenu = true,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {}
            )
    }

    internal val lambda_7 = @Composable {
            MultiRegionUIExpanded(
                multiRegionSearchTitle = "",
                regions = emptyList(),
                textFieldValue = "",
                showMenu = false,
                chipOnClose = {},
                chipOnClick = {},
                onValueChanged = {},
                clearRegions = {},
                dismissRequest = {},
                onNext = {}
            )
    }

    internal val lambda_8 = @Composable {
        Box(modifier = Modifier.background(colorTheme.colorBackgroundPrimary)) {
            // remember keeps the text across recompositions. Without it, each recomposition would
            // reset the field to empty and typed input would be lost.
            val textFieldValue = remember { mutableStateOf("") }
            // A snapshot state list starting with five regions. The remove and clear calls below
            // mutate it in place, and Compose recomposes with the shorter list without a new list
            // being assigned.
            val selectedLocations = remember { mutableStateListOf<Region>(
                Region("Everett"), Region("Bothell"), Region("Kirkland"), Region("Woodinville"), Region("Lynnwood")
            ) }

            // The secondary background is drawn inside the primary one, so the expanded field sits
            // on the secondary color.
            Box(modifier = Modifier.background(colorTheme.colorBackgroundSecondary)) {
                // showMenu stays false, and chipOnClick, dismissRequest and onNext do nothing, so
                // only closing a chip, typing or clearing changes the output. For example, closing
                // the Bothell chip leaves four regions, and clearRegions leaves none.
                MultiRegionUIExpanded(
                    multiRegionSearchTitle = "",
                    regions = selectedLocations,
                    textFieldValue = textFieldValue.value,
                    showMenu = false,
                    chipOnClose = { region ->
                        selectedLocations.remove(region)
                    },
                    chipOnClick = {},
                    onValueChanged = { newValue ->
                        textFieldValue.value = newValue
                    },
                    clearRegions = {
                        selectedLocations.clear()
                    },
                    dismissRequest = {},
                    onNext = {}
                )
            }
        }
    }

}
