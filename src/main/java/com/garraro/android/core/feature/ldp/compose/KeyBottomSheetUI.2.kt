package com.garraro.android.core.feature.ldp.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider

import kotlinx.coroutines.launch

/**
 * Duration in milliseconds for the slide in and slide out.
 */
private const val ANIMATION_TIME = 300

/**
 * Handles the state of the remodel amenities bottom sheet and shows
 * its content once the listing info is loaded. When not modal, the
 * sheet slides in and out and closes on back press.
 */
@Composable
fun RemodelAmenitiesBottomSheet(
    modifier: Modifier = Modifier,
    actionItemsViewModel: ActionItemsBarItemViewModel = viewModel(),
    listingDetailsViewModel: ListingDetailsViewModel = viewModel(),
    isModal: Boolean = true,
    bottomSheetExpanded: Boolean,
    listingInfoState: UiState<ListingInfo>,
    amenitiesState: UiState<AmenitiesSectionInfo>,
    accessLevel: AccessLevel,
    onClose: (Boolean) -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val isBottomSheetVisible = remember { mutableStateOf(bottomSheetExpanded) }

    if (!isModal) {
        // Keyed on scope and onClose so the callback is rebuilt when onClose changes and never
        // calls a stale one.
        val onBackCallback: () -> Unit = remember(scope, onClose) {
            {
                scope.launch { hideBottomSheet(onClose, isBottomSheetVisible) }
            }
        }
        // Enabled only while the sheet is visible, so back presses pass through to other handlers
        // once it is hidden.
        BackHandler(enabled = isBottomSheetVisible.value, onBack = onBackCallback)

        // The state above keeps only its first value, so this copies each new bottomSheetExpanded
        // into it.
        LaunchedEffect(bottomSheetExpanded) {
            isBottomSheetVisible.value = bottomSheetExpanded
        }
    }

    val isBottomSheetExpanded = remember { mutableStateOf(false) }

    // Nothing is drawn until listing info is loaded, even if amenitiesState is ready.
    if (listingInfoState is UiState.DataLoaded) {
        // Built once and used by both branches, so the modal and animated sheets show the same
        // content.
        val sheetContent = @Composable {
            RemodelAmenitiesSheetContent(
                modifier = modifier,
                listState = listState,
                isModal = isModal,
                scope = scope,
                onClose = onClose,
                actionItemsViewModel = actionItemsViewModel,
                amenitiesState = amenitiesState,
                listingInfoState = listingInfoState,
                accessLevel = accessLevel,
                listingViewModel = listingDetailsViewModel,
                isBottomSheetExpanded = isBottomSheetExpanded
            )
        }

        if (!isModal) {
            AnimatedVisibility(
                visible = isBottomSheetVisible.value,
                enter = slideInVertically(
                    animationSpec = tween(ANIMATION_TIME),
                    initialOffsetY = { it }
                ),
                exit = slideOutVertically(
                    animationSpec = tween(ANIMATION_TIME),
                    targetOffsetY = { it }
                )
            ) {
                sheetContent()
            }
        } else {
            sheetContent()
        }
    }
}

@Composable
private fun RemodeledKeyBottomSheetPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        keyBottomSheetPreviewContent()
    }
}
