package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.viewmodel.UiState

fun UiState<PremierLdpUseCase.State>.premierAaqStateOrNull(): PremierLdpUseCase.AaqState.Premier? =
    (this as? UiState.DataLoaded)?.data?.aaqState as? PremierLdpUseCase.AaqState.Premier

fun UiState<PremierLdpUseCase.TourState>.premierTourStateOrNull(): PremierLdpUseCase.TourState.Premier? =
    (this as? UiState.DataLoaded)?.data as? PremierLdpUseCase.TourState.Premier

/**
 * Returns 0 when data is not loaded, the AAQ state is not Premier, or no agent is present.
 */
fun UiState<PremierLdpUseCase.State>.agentId(): Long =
    premierAaqStateOrNull()?.askAnAgentResult?.agent?.id ?: 0L
