/*
 * Drives the down payment screen by turning each Intent into state updates or navigation. Load
 * records the home price and fills the screen state with its text, option labels and progress. It
 * then keeps the selected index and button state in step with the shared purchase flow state. A
 * selection is written only to the flow state and reaches the screen through that collection. Next
 * moves forward only once a selection exists and otherwise shows the error dialog.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import com.garraro.android.core.util.VisibilityHelper
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.GetPurchaseFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.purchaseflow.PurchaseFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.PurchaseFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowMutation
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowState
import com.garraro.feature.mortgageflow.purchaseflow.PurchaseFlowStateHolder
import com.garraro.feature.mortgageflow.purchaseflow.navigation.PurchaseFlowNavigationHolder
import com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment.DownPaymentStateHolder.Mutation

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collectLatest

class DownPaymentExecutor @Inject constructor(
  private val stateHolder: DownPaymentStateHolder,
  private val flowStateHolder: PurchaseFlowStateHolder,
  private val resources: DownPaymentScreenResources,
  private val visibilityHelper: VisibilityHelper,
  private val tracker: DownPaymentTracker,
  private val getRmaScreenProgress: GetPurchaseFlowScreenProgressUseCase,
  private val navHolder: PurchaseFlowNavigationHolder,
  private val purchaseFlowNavigateForwardUseCase: PurchaseFlowNavigateForwardUseCase,
  private val purchaseFlowNavigateBackwardUseCase: PurchaseFlowNavigateBackwardUseCase,
) {

  companion object {
    const val ZERO_PERCENT = 0.00
    const val TWENTY_PERCENT = 0.20
    /**
     * The index carried by SelectOption is a position in this list, from 0 for 0% to 4 for 20%.
     */
    val downPaymentOptions = listOf(ZERO_PERCENT, 0.03, 0.05, 0.10, TWENTY_PERCENT)
  }

  /**
   * Set only by Load. If SelectOption arrives before Load, the amount is computed from 0.0 and
   * comes out as zero.
   */
  private var propertyValue: Double = 0.0

  suspend fun execute(intent: Intent) {
    when (intent) {
      is Intent.Load -> load(intent.propertyValue)
      is Intent.SelectOption -> onSelectOption(intent.index)
      is Intent.DismissErrorDialog -> {
        stateHolder.reduce(
          Mutation.ChangeErrorDialogVisibility(false),
        )
      }
      Intent.OnNextClicked -> handleOnNextClicked()
      Intent.OnBackClicked -> handleOnBackClicked()
    }
  }

  private fun onSelectOption(index: Int) {
    tracker.onOptionSelected(index)
    // Example: with a property value of 400000 and index 2, the percent is 0.05 and the stored
    // amount is 20000.0.
    val selectedPercent = downPaymentOptions[index]
    val amount = propertyValue * selectedPercent
    // Only the flow state is changed here. The screen's selectedIndex follows through the
    // collection started in load.
    flowStateHolder.reduce(
      PurchaseFlowMutation.DownPaymentSelection(index, amount),
    )
  }

  private suspend fun load(homePrice: Double) {
    tracker.onScreenImpression()
    propertyValue = homePrice
    stateHolder.reduce(
      Mutation.UpdateResources(
        title = resources.title,
        subtitle = formatSubtitle(resources.subtitle, homePrice),
        optionList = createOptionList(homePrice),
        errorTitle = resources.errorTitle,
        progress = getRmaScreenProgress(PurchaseFlowScreenRoute.DownPayment),
      ),
    )

    // collectLatest suspends for as long as the flow state keeps emitting, so execute(Load) does
    // not return while the sync is running.
    flowStateHolder.state.collectLatest { state -> updateScreenStateWithFlowStateValues(state) }
  }

  // keep screen state and the purchase flow state in sync
  private fun updateScreenStateWithFlowStateValues(flowState: PurchaseFlowState) {
    val index = flowState.downPaymentSelection
    // The button is enabled exactly when the flow state holds a selection.
    stateHolder.reduce(
      Mutation.UpdateSelectedOption(
        selectedIndex = index,
        isButtonEnabled = index != null,
      ),
    )
  }

  private fun formatSubtitle(
    subtitle: String,
    homePrice: Double,
  ): String {
    return subtitle.format(
      visibilityHelper.getPriceDisplay(
        homePrice,
        false,
      ),
    )
  }

  /**
   * The percent is multiplied by 100 and rounded, because 0.03 * 100 is not exactly 3.0 as a
   * Double. The 0% option gets no dollar amount, and only the 20% option gets the suffix.
   */
  private fun createOptionList(homePrice: Double): List<String> = downPaymentOptions.map { percent ->
    val dollarAmountString =
      "(${visibilityHelper.getPriceDisplay(homePrice * percent, false)})"
    resources.optionSchema.format(
      (percent * 100).roundToInt(),
      if (percent == ZERO_PERCENT) "" else dollarAmountString,
      if (percent == TWENTY_PERCENT) " ${resources.option5Suffix}" else "",
    )
  }

  private suspend fun handleOnNextClicked() {
    tracker.onNextClicked()
    // Reads the screen copy of the selection, which load keeps in sync with the flow state.
    if (stateHolder.state.value.selectedIndex != null) {
      navHolder.update(purchaseFlowNavigateForwardUseCase(PurchaseFlowNavigateForwardUseCase.Intent.DownPayment))
    } else {
      stateHolder.reduce(Mutation.ChangeErrorDialogVisibility(true))
    }
  }

  private suspend fun handleOnBackClicked() {
    tracker.onBackClicked()
    navHolder.update(purchaseFlowNavigateBackwardUseCase(PurchaseFlowScreenRoute.DownPayment))
  }

  sealed class Intent {
    data class SelectOption(val index: Int) : Intent()
    data class Load(val propertyValue: Double) : Intent()
    data object DismissErrorDialog : Intent()
    data object OnNextClicked : Intent()
    data object OnBackClicked : Intent()
  }
}
