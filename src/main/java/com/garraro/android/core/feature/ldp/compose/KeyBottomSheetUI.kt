/*
 * Renders a listing's amenities as a bottom sheet in Compose. RemodelAmenitiesBottomSheet owns the
 * list state, coroutine scope and visibility flags. Once listing info has loaded, it hands them to
 * RemodelAmenitiesSheetContent, which draws a grab handle and the amenities, plus a sticky header
 * and footer in modal mode. In non-modal mode, visibility follows bottomSheetExpanded, and a back
 * press goes through hideBottomSheet. That function clears visibility first and calls onClose only
 * after ANIMATION_TIME, so the slide-out tween and the delay share one constant.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterUI
import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterViewModel
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.compose.ContactBoxUI
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumSpacerWidth
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Milliseconds. It is used both as the tween length for the slide in and out and as the delay in
 * hideBottomSheet, so changing it keeps the close callback aligned with the end of the exit slide.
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
    // Seeded once from bottomSheetExpanded. The remember call has no key, so later changes to the
    // parameter reach this state only through the LaunchedEffect below, which exists only in
    // non-modal mode.
    val isBottomSheetVisible = remember { mutableStateOf(bottomSheetExpanded) }

    if (!isModal) {
        // Keyed on scope and onClose, so the back callback is rebuilt when the caller passes a new
        // onClose rather than keeping the old lambda.
        val onBackCallback: () -> Unit = remember(scope, onClose) {
            {
                scope.launch { hideBottomSheet(onClose, isBottomSheetVisible) }
            }
        }
        // Enabled only while the sheet is visible, so once it is hidden, back presses go to other
        // handlers.
        BackHandler(enabled = isBottomSheetVisible.value, onBack = onBackCallback)

        // Re-runs whenever bottomSheetExpanded changes. For example, a change from false to true
        // sets visibility to true, and the AnimatedVisibility below slides the sheet in.
        LaunchedEffect(bottomSheetExpanded) {
            isBottomSheetVisible.value = bottomSheetExpanded
        }
    }

    // A mutable flag passed through the sheet content to the sticky header; this composable only
    // creates it, starting at false.
    val isBottomSheetExpanded = remember { mutableStateOf(false) }

    // Any other UiState renders nothing. The check also smart-casts listingInfoState for the
    // content call.
    if (listingInfoState is UiState.DataLoaded) {
        // Wrapped in a lambda so the same content can be emitted either inside AnimatedVisibility
        // or directly.
        val sheetContent = @Composable {
            RemodelAmenitiesSheetContent(
                modifier = modifier,
                lazyListState = listState,
                isConteinarization = isModal,
                coroutineScope = scope,
                onClose = onClose,
                actionItemsBarItemViewModel = actionItemsViewModel,
                amenitiesState = amenitiesState,
                listingInfoState = listingInfoState,
                accessLevel = accessLevel,
                listingDetailsViewModel = listingDetailsViewModel,
                expanded = isBottomSheetExpanded
            )
        }

        if (!isModal) {
            // The offset lambdas return the full height, so the sheet enters from just below its
            // resting place and leaves the same way, each over ANIMATION_TIME ms.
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

/**
 * Wraps the grab handle in the app theme, using the dark-mode flag supplied by DarkModeProvider.
 */
@Composable
private fun RemodeledKeyBottomSheetPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
        keyBottomSheetPreviewContent()
    }
}

/**
 * Lays out the sheet as a full-size scrolling column holding the handle and selectable amenities.
 * When isConteinarization is true, it also adds a sticky header, a bottom spacer and a footer
 * chosen by the view model. The outer box is transparent, and the column paints the surface
 * colour.
 */
@Composable
internal fun RemodelAmenitiesSheetContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    isConteinarization: Boolean,
    coroutineScope: CoroutineScope,
    onClose: (isExpanded: Boolean) -> Unit,
    actionItemsBarItemViewModel: ActionItemsBarItemViewModel,
    amenitiesState: UiState<AmenitiesSectionInfo>,
    listingInfoState: UiState<ListingInfo>,
    accessLevel: AccessLevel,
    listingDetailsViewModel: ListingDetailsViewModel,
    expanded: MutableState<Boolean>
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorTheme.colorSurfacePrimary),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = mediumSpacerWidth),
        ) {
            // The header appears only in the containerized layout and receives the list state,
            // scope, onClose and the shared expanded flag.
            if (isConteinarization) {
                stickyHeader { index ->
                    StickyHeaderContent(
                        lazyListState,
                        coroutineScope,
                        onClose,
                        actionItemsBarItemViewModel,
                        expanded
                    )(this, index)
                }
            }

            item {
                TelescopeSection()
            }
            item {
                // SelectionContainer lets the user select amenity text; the horizontal padding
                // matches the list's vertical content padding.
                SelectionContainer(modifier = Modifier.padding(horizontal = mediumSpacerWidth)) {
                    AmenitiesSheetContent(
                        amenities = amenitiesState,
                        listingInfo = listingInfoState,
                        accessLevel = accessLevel
                    )
                }
            }
            // The spacer lets the last amenities scroll clear of the footer, which is drawn over
            // the bottom of the list.
            if (isConteinarization) {
                item {
                    Spacer(modifier = Modifier.height(140.dp)) // 140dp padding for footers
                }
            }
        }

        if (isConteinarization) {
            // footerItem is compared against view model classes. ContactBoxItemViewModel shows the
            // contact box, LDPStickyFooterViewModel pins the sticky footer to the bottom edge, and
            // any other value draws no footer.
            when (listingDetailsViewModel.footerItem) {
                ContactBoxItemViewModel::class -> {
                    ContactBoxUI()
                }
                LDPStickyFooterViewModel::class -> {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                    ) {
                        LDPStickyFooterUI()
                    }
                }
            }
        }
    }
}

/**
 * Hides the sheet (it slides out), then reports it closed once the slide has run.
 */
private suspend fun hideBottomSheet(onClose: (Boolean) -> Unit, isBottomSheetVisible: MutableState<Boolean>) {
    // Runs in the scope from rememberCoroutineScope, so if the composable leaves composition
    // during the delay, the coroutine is cancelled and onClose is never called.
    isBottomSheetVisible.value = false
    delay(ANIMATION_TIME.toLong())
    onClose(false)
}

/**
 * The sheet's grab handle at its top.
 */
@Composable
private fun TelescopeSection() {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // A 32 by 4 dp bar whose 2 dp corner radius is half its height, which fully rounds its
        // ends; it has 8 dp of padding above and below.
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .size(width = 32.dp, height = 4.dp)
                .background(color = colorTheme.colorBorderDivider, shape = RoundedCornerShape(2.dp))
        )
    }
}

/**
 * The preview's content: the sheet's top.
 */
@Composable
private fun keyBottomSheetPreviewContent() {
    TelescopeSection()
}
