/*
 * Returns a composable lambda that takes the host's padding and draws a full-size backdrop holding
 * a lazy list of sections, a toolbar over it and, when isOverlayFooter is set, a footer pinned to
 * the bottom. The list renders one section per entry in listOfUIs through RenderSectionIfNotEmpty.
 * It shares its LazyListState with descendants through LocalLazyListState. Measured pixel sizes
 * flow back out through two MutableIntState holders: the toolbar height goes to topScrollOffsetPx
 * and the footer height to overlayFooterHeightPx.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.garraro.android.core.feature.ldp.stickyFooter.LDPStickyFooterUI
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumVerticalPadding

import kotlin.reflect.KClass

/**
 * Nothing runs until the lambda is invoked with padding. footerHeight is 0.dp unless
 * isOverlayFooter is set; with a 64.dp footer and showBottomPadding true, the list is shrunk by
 * 64.dp, while with showBottomPadding false it keeps full size and a 64.dp Spacer is appended
 * instead.
 */
internal fun listingDetailsUIContent(
    isOverlayFooter: Boolean,
    overlayFooterHeightDp: Dp,
    listState: LazyListState,
    photoCarouselIndex: Int,
    actionBarStripIndex: Int,
    actionBarState: ActionItemsState,
    onBackClicked: () -> Unit,
    onFavoriteClicked: (Boolean) -> Unit,
    onXOutClicked: (Boolean) -> Unit,
    onShareClicked: (Boolean) -> Unit,
    onEditClicked: () -> Unit,
    handleClaim: (Boolean) -> Unit,
    showBottomPadding: Boolean,
    listOfUIs: List<KClass<out Any>>,
    isXdpIaCommuteVar2ExpEnabled: Boolean,
    isTablet: Boolean,
    isOmdpEstimateRedesignEnabled: Boolean,
    topScrollOffsetPx: MutableIntState,
    overlayFooterHeightPx: MutableIntState,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
                val systemBottom = paddingValues.calculateBottomPadding()
                val footerHeight = if (isOverlayFooter) overlayFooterHeightDp else 0.dp
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorTheme.colorBackgroundSubtle)
                ) {
                    // Sections below read this provider to see the same scroll position that
                    // drives the toolbar.
                    CompositionLocalProvider(
                        LocalLazyListState provides listState
                    ) {
                        // The system bottom inset goes into contentPadding rather than the
                        // modifier, so the last item can scroll clear of it. The content lambda is
                        // remembered and keyed on every value it captures, so changing any of them
                        // rebuilds the item list.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize()
                                .padding(bottom = if (showBottomPadding) footerHeight else 0.dp),
                            state = listState,
                            contentPadding = PaddingValues(bottom = mediumVerticalPadding + systemBottom),
                            verticalArrangement = Arrangement.Top,
                            content = remember<LazyListScope.() -> Unit>(
                                listOfUIs,
                                isXdpIaCommuteVar2ExpEnabled,
                                isTablet,
                                isOmdpEstimateRedesignEnabled,
                                showBottomPadding,
                                isOverlayFooter,
                                footerHeight
                            ) {
                                {
                                    // One item per class in list order; with no key given, items
                                    // are identified by position, so duplicate classes render
                                    // twice.
                                    items(
                                        items = listOfUIs,
                                        itemContent = { ui ->
                                            RenderSectionIfNotEmpty(
                                                ui,
                                                isXdpIaCommuteVar2ExpEnabled = isXdpIaCommuteVar2ExpEnabled,
                                                isTablet = isTablet,
                                                isOmdpEstimateRedesignEnabled = isOmdpEstimateRedesignEnabled
                                            )
                                        }
                                    )
                                    // Reserve room under the overlay footer when the list itself is not padded
                                    if (!showBottomPadding && isOverlayFooter) {
                                        // This only appears when the list was not already shrunk,
                                        // so the footer height is never reserved twice.
                                        item { Spacer(modifier = Modifier.height(footerHeight)) }
                                    }
                                }
                            }
                        )
                    }
                    // Drawn after the list, so it sits on top of it in the Box. The height
                    // callback is remembered once and writes into the topScrollOffsetPx holder
                    // captured on first composition.
                    ListingDetailsToolbar(
                        listState = listState,
                        hideAfterIndex = photoCarouselIndex,
                        titleAfterIndex = actionBarStripIndex,
                        actionBarState = actionBarState,
                        onBackClicked = onBackClicked,
                        onFavoriteClicked = onFavoriteClicked,
                        onXOutClicked = onXOutClicked,
                        onShareClicked = onShareClicked,
                        onEditClicked = onEditClicked,
                        handleClaim = handleClaim,
                        onHeightMeasured = remember { { px: Int -> topScrollOffsetPx.intValue = px } }
                    )
                    // When this is false the footer leaves composition but overlayFooterHeightPx
                    // is not reset, so it keeps the last measured height.
                    if (isOverlayFooter) {
                        // onSizeChanged reports the footer's height in pixels each time it
                        // changes; its remembered lambda keeps the first overlayFooterHeightPx
                        // holder.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .onSizeChanged(remember {
                                    { size: IntSize -> overlayFooterHeightPx.intValue = size.height }
                                })
                        ) {
                            LDPStickyFooterUI()
                        }
                    }
                }
            }
