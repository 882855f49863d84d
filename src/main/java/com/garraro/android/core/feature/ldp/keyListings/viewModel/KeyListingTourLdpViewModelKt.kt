/*
 * Gives click handlers a typed way to reach the KeyListing tour data, returning null for loading,
 * disabled or standard states.
 */
@file:JvmName("KeyListingTourLdpViewModelKt")

package com.garraro.android.core.feature.ldp.keyListings.viewModel

import com.garraro.android.core.feature.ldp.keyListings.domain.KeyListingTourLdpUseCase
import com.garraro.android.core.viewmodel.UiState

fun UiState<KeyListingTourLdpUseCase.TourState>.keyListingTourStateOrNull() =
    (this as? UiState.DataLoaded)?.data as? KeyListingTourLdpUseCase.TourState.KeyListing
