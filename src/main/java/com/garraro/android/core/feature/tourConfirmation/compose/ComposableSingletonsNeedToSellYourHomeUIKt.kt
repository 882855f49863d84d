/*
 * Holds composable lambdas as shared values, and four of them render NeedToSellYourHomeUI with
 * fixed sample inputs and callbacks that do nothing. Each of the four starts from
 * stubbedAddressSelected through copy, so only the arguments passed there change, and all of them
 * use ConfirmedPartnerState.DEFAULT. They differ in the address values and in currentUiState,
 * which the first two leave at the UI's own default.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourConfirmation.viewModels.NeedToSellYourHomeViewModel
import com.garraro.android.core.viewmodel.ConfirmedPartnerState

internal object `ComposableSingletons$NeedToSellYourHomeUIKt` {
  /**
   * Empty content for an AnimatedVisibilityScope receiver, so it renders nothing.
   */
  internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit =
    {
    }

  internal val lambda_2: @Composable () -> Unit =
    {
    }

  internal val lambda_3: @Composable () -> Unit =
    {
      NeedToSellYourHomeUI(
          addressSelected = stubbedAddressSelected.copy("123 Main St"),
          confirmPartnerState = ConfirmedPartnerState.DEFAULT,
          onUpdateInputFields = { _, _ -> },
          openAgentIntroductionFlow = {})
    }

  /**
   * Sets the first two copy arguments, while lambda_3 changes only the first.
   */
  internal val lambda_4: @Composable () -> Unit =
    {
      NeedToSellYourHomeUI(
          addressSelected = stubbedAddressSelected.copy("somewhere", true),
          confirmPartnerState = ConfirmedPartnerState.DEFAULT,
          onUpdateInputFields = { _, _ -> },
          openAgentIntroductionFlow = {})
    }

  /**
   * Same address as lambda_4, but the UI is forced into the SHOW_FINISH state.
   */
  internal val lambda_5: @Composable () -> Unit =
    {
      NeedToSellYourHomeUI(
          addressSelected = stubbedAddressSelected.copy("somewhere", true),
          currentUiState = NeedToSellYourHomeViewModel.UiState.SHOW_FINISH,
          confirmPartnerState = ConfirmedPartnerState.DEFAULT,
          onUpdateInputFields = { _, _ -> },
          openAgentIntroductionFlow = {})
    }

  /**
   * Same address again, held in SHOW_LOADING so the loading layout shows without any state
   * changes.
   */
  internal val lambda_6: @Composable () -> Unit =
    {
      NeedToSellYourHomeUI(
          addressSelected = stubbedAddressSelected.copy("somewhere", true),
          currentUiState = NeedToSellYourHomeViewModel.UiState.SHOW_LOADING,
          confirmPartnerState = ConfirmedPartnerState.DEFAULT,
          onUpdateInputFields = { _, _ -> },
          openAgentIntroductionFlow = {})
    }
}
