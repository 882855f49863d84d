/*
 * Declares read-only access to the view model of each of the six screens in the flow, plus one
 * shared view model, all through a single object. The implementer decides how each instance is
 * created, how long it lives and whether it is reused.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis

import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself.HvaAboutYourselfViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy.HvaAlsoBuyViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation.HvaConfirmationViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.howSoon.HvaHowSoonViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell.HvaWhySellViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.workingWithSomeone.HvaWorkingWithSomeoneViewModel
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.shared.HvaSharedViewModel

/**
 *  Holds the view models used by the Hva screens.
 */
interface HvaViewModelStore {
    val workingWithSomeoneViewModel: HvaWorkingWithSomeoneViewModel
    val whySellViewModel: HvaWhySellViewModel
    val aboutYourselfViewModel: HvaAboutYourselfViewModel
    val alsoBuyViewModel: HvaAlsoBuyViewModel
    val howSoonViewModel: HvaHowSoonViewModel
    val confirmationViewModel: HvaConfirmationViewModel
    /**
     * This is the only property not tied to a single screen.
     */
    val sharedViewModel: HvaSharedViewModel
}
