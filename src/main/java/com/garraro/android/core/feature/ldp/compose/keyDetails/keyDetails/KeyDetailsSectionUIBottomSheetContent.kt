/*
 * Renders the amenities bottom sheet from state fixed at construction, through an invoke operator
 * on ColumnScope that shows RemodelAmenitiesBottomSheet. Closing goes through a remembered
 * callback that launches in the given coroutine scope, hides the sheet, and only after the hide
 * returns reports the flag to onAmenitiesSectionButtonClick.
 */
package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garraro.android.core.feature.ldp.compose.RemodelAmenitiesBottomSheet
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class KeyDetailsSectionUIBottomSheetContent(
    private val amenitiesBottomSheetExpanded: Boolean,
    private val listingInfoState: UiState<ListingInfo>,
    private val amenitiesInfoState: UiState<AmenitiesSectionInfo>,
    private val accessLevel: AccessLevel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onAmenitiesSectionButtonClick: (Boolean) -> Unit,
) {

    /**
     * Being an extension operator, it can only be called where a ColumnScope receiver is
     * available, by invoking the instance like a function.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Hides the sheet first, then reports the new expanded state
        val onExpandedChange: (Boolean) -> Unit = remember(coroutineScope, sheetState, onAmenitiesSectionButtonClick) {
            { expanded: Boolean ->
                coroutineScope.launch {
                    // hide() suspends until the sheet is hidden; if the coroutine is cancelled
                    // first, the callback below does not run.
                    sheetState.hide()
                    // The flag is passed through as RemodelAmenitiesBottomSheet gives it to
                    // onClose, with no check or inversion here.
                    onAmenitiesSectionButtonClick(expanded)
                }
            }
        }

        RemodelAmenitiesBottomSheet(
            modifier = Modifier,
            bottomSheetExpanded = amenitiesBottomSheetExpanded,
            listingInfoState = listingInfoState,
            amenitiesState = amenitiesInfoState,
            accessLevel = accessLevel,
            onClose = onExpandedChange,
        )
    }
}
