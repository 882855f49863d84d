package com.garraro.android.feature.multisteptourcheckout.builder.viewModels

import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.viewmodel.UiState

/**
 * Yields null unless the state is DataLoaded and its data is a BuilderTourCheckoutState; loading,
 * error or other states all give null.
 */
fun UiState<BuilderTourCheckoutFormUseCase.State>.builderTourCheckoutStateOrNull(): BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState? {
    return (this as? UiState.DataLoaded)?.data as? BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState
}
