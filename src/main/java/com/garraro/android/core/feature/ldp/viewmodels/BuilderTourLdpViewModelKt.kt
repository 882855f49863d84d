/*
 * Helper that pulls builder tour data out of a UI state.
 */
@file:JvmName("BuilderTourLdpViewModelKt")

package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.domain.BuilderTourLdpUseCase.TourState
import com.garraro.android.core.viewmodel.UiState

/**
 * Returns null unless the state is `DataLoaded` and its data is `TourState.Builder`.
 */
fun UiState<TourState>.builderTourStateOrNull() =
    (this as? UiState.DataLoaded<TourState>)?.data as? TourState.Builder
