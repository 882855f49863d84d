/*
 * A refinance variant of the shared credit-profile view model: it keeps the base behavior and,
 * while being constructed, passes the property value from the saved navigation arguments to the
 * refi executor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile

import androidx.lifecycle.SavedStateHandle
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder
import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileViewModel
import javax.inject.Inject

class RefiYourCreditProfileScreenViewModel @Inject constructor(
    stateHolder: YourCreditProfileStateHolder,
    executor: RefiYourCreditProfileExecutor,
    tracker: RefiYourCreditProfileTracker,
    savedStateHandle: SavedStateHandle
) : YourCreditProfileViewModel(stateHolder, executor, tracker) {

    // Falls back to -1 when no property value was passed in
    private val propertyValue: Long = savedStateHandle
        .get<Long>("RefiFlowIntentProvider.KEY_PROPERTY_VALUE")
        ?: -1L

    /**
     * This block must stay below the propertyValue declaration, because Kotlin runs initializers
     * in the order they are declared. Placed above it, the block would pass the default 0.
     */
    init {
        executor.propertyValue = propertyValue
    }
}
