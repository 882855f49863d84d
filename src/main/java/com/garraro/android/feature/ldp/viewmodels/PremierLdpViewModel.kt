package com.garraro.android.feature.ldp.viewmodels

import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.viewmodel.UiState

/**
 * Returns 0 if the state is not loaded, is not Premier, or has no agent.
 */
fun UiState<PremierLdpUseCase.State>.agentId(): Long {
    return premierAaqStateOrNull()?.askAnAgentResult?.agent?.id ?: 0
}

/**
 * Null unless the loaded data is the Premier tour variant.
 */
fun UiState<PremierLdpUseCase.TourState>.premierTourStateOrNull(): PremierLdpUseCase.TourState.Premier? {
    return if (this is UiState.DataLoaded) {
        this.data as? PremierLdpUseCase.TourState.Premier
    } else null
}

fun UiState<PremierLdpUseCase.State>.premierAaqStateOrNull(): PremierLdpUseCase.AaqState.Premier? {
    return if (this is UiState.DataLoaded) {
        data?.aaqState as? PremierLdpUseCase.AaqState.Premier
    } else null
}
