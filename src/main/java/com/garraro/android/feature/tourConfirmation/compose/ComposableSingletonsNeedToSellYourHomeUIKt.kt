/*
 * Holds five fixed composable lambdas that each render NeedToSellYourHomeUI with
 * ConfirmedPartnerState.DEFAULT and no-op submit and dismiss callbacks, so taps in them change
 * nothing outside the UI. They differ only in the address value and the UI state passed. Each
 * address starts from stubbedAddressSelected, with its leading fields replaced through copy, and
 * the last two force the finish and loading states.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel
import com.garraro.android.viewmodel.ConfirmedPartnerState

internal object ComposableSingletonsNeedToSellYourHomeUIKt {
    /**
     * Passes stubbedAddressSelected unchanged; uiState is omitted, so the parameter's default
     * value applies.
     */
    internal val lambda_1: @Composable () -> Unit = {
        NeedToSellYourHomeUI(
            addressSelected = stubbedAddressSelected,
            confirmedPartnerState = ConfirmedPartnerState.DEFAULT,
            onSubmit = { _, _ -> },
            onDismiss = {},
        )
    }

    /**
     * Positional copy replaces only the first property with "123 Main St", and every other
     * property keeps the stub's value.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val initial = stubbedAddressSelected.copy("123 Main St")
        NeedToSellYourHomeUI(
            addressSelected = initial,
            confirmedPartnerState = ConfirmedPartnerState.DEFAULT,
            onSubmit = { _, _ -> },
            onDismiss = {},
        )
    }

    /**
     * Replaces the first two positional properties, setting the second to true; the same value
     * feeds lambda_4 and lambda_5.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val initial = stubbedAddressSelected.copy("somewhere", true)
        NeedToSellYourHomeUI(
            addressSelected = initial,
            confirmedPartnerState = ConfirmedPartnerState.DEFAULT,
            onSubmit = { _, _ -> },
            onDismiss = {},
        )
    }

    /**
     * Same address as lambda_3 but with SHOW_FINISH forced instead of the default state.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val initial = stubbedAddressSelected.copy("somewhere", true)
        NeedToSellYourHomeUI(
            uiState = NeedToSellYourHomeViewModel.UiState.SHOW_FINISH,
            addressSelected = initial,
            confirmedPartnerState = ConfirmedPartnerState.DEFAULT,
            onSubmit = { _, _ -> },
            onDismiss = {},
        )
    }

    /**
     * Differs from lambda_4 only in passing SHOW_LOADING.
     */
    internal val lambda_5: @Composable () -> Unit = {
        val initial = stubbedAddressSelected.copy("somewhere", true)
        NeedToSellYourHomeUI(
            uiState = NeedToSellYourHomeViewModel.UiState.SHOW_LOADING,
            addressSelected = initial,
            confirmedPartnerState = ConfirmedPartnerState.DEFAULT,
            onSubmit = { _, _ -> },
            onDismiss = {},
        )
    }

}
