/*
 * Holds eight composable lambdas that each draw one purchase-flow screen with no arguments, typed
 * to fit the content slot of a navigation-compose destination. Every lambda ignores both its
 * NavBackStackEntry and its AnimatedContentScope receiver, so no route arguments or transition
 * state reach the screens. Because each lambda is a val of an object, it is created once and the
 * same instance is reused wherever it is referenced.
 */
package com.garraro.feature.mortgageflow.purchaseflow.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself.PurchaseFlowAboutYourselfScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead.PurchaseAssignedMortgageLeadScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.confirmation.PurchaseConfirmationScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent.PurchaseFlowContactYourAgentScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment.DownPaymentScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy.WhenToBuyScreen
import com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile.PurchaseYourCreditProfileScreen
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatScreen

/**
 * Shared composable content for the destinations of the purchase flow nav host.
 */
object `ComposableSingletons$PurchaseFlowNavHostKt` {
    /**
     * The implicit entry parameter is never read, so a screen that needed route arguments would
     * have to take them from this entry.
     */
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        WhenToBuyScreen()
    }
    internal val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PurchaseYourCreditProfileScreen()
    }
    internal val lambda_3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        DownPaymentScreen()
    }
    internal val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PurchaseFlowAboutYourselfScreen()
    }
    /**
     * Unlike the other screens, this one comes from the sierraChat package rather than the screens
     * package.
     */
    internal val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SierraChatScreen()
    }
    internal val lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PurchaseFlowContactYourAgentScreen()
    }
    internal val lambda_7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PurchaseConfirmationScreen()
    }
    /**
     * Like the others, this lambda is internal, so only code in the same module can reference it.
     */
    internal val lambda_8: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PurchaseAssignedMortgageLeadScreen()
    }
}
