package com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels

import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.core.viewmodel.UiState

/**
 * Null while loading, on error, or when the loaded state is Standard.
 */
fun UiState<BuilderTourCheckoutFormUseCase.State>.builderTourCheckoutStateOrNull():
    BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState? =
    (this as? UiState.DataLoaded<BuilderTourCheckoutFormUseCase.State>)?.data as?
        BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState
