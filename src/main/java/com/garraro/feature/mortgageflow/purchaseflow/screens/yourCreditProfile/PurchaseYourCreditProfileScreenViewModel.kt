/*
 * Connects the purchase flow's credit-profile screen to the shared credit-profile view model and
 * adds no behavior of its own.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileViewModel
import javax.inject.Inject

/**
 * Injection supplies the state holder and the purchase-specific executor and tracker, and all
 * three go unchanged to the base constructor.
 */
class PurchaseYourCreditProfileScreenViewModel @Inject constructor(
    stateHolder: YourCreditProfileStateHolder,
    executor: PurchaseYourCreditProfileExecutor,
    tracker: PurchaseYourCreditProfileTracker,
) : YourCreditProfileViewModel(stateHolder, executor, tracker)
