package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile

import com.garraro.feature.mortgageflow.screens.yourCreditProfile.YourCreditProfileStateHolder

import javax.inject.Inject

/**
 * The refi flow's credit profile screen state: the shared credit profile screen's state holder.
 */
class RefiYourCreditProfileStateHolder @Inject constructor() : YourCreditProfileStateHolder()
