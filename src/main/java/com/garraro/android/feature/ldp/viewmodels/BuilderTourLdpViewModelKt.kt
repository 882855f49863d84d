/*
 * Extracts the Builder tour state, returning null when the state isn't DataLoaded or holds another
 * TourState kind.
 */
@file:JvmName("BuilderTourLdpViewModelKt")

package com.garraro.android.feature.ldp.viewmodels

import com.garraro.android.domain.BuilderTourLdpUseCase.TourState
import com.garraro.android.viewmodel.UiState

fun UiState<TourState>.builderTourStateOrNull(): TourState.Builder? =
    (this as? UiState.DataLoaded<TourState>)?.data as? TourState.Builder
