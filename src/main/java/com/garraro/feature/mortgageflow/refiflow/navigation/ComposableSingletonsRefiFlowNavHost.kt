/*
 * Holds twelve destination bodies for a navigation host, each typed as a composable extension on
 * AnimatedContentScope that takes a NavBackStackEntry, the shape navigation-compose expects for a
 * destination's content. Every body ignores the entry it receives and calls one screen with no
 * arguments. Since they are vals on an object, each lambda is built once and the same instance is
 * handed out on every use.
 */
package com.garraro.feature.mortgageflow.refiflow.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself.RefiFlowAboutYourselfScreen
import com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran.AreYouVeteranScreen
import com.garraro.feature.mortgageflow.refiflow.screens.confirmation.RefiConfirmationScreen
import com.garraro.feature.mortgageflow.refiflow.screens.homeValue.HomeValueScreen
import com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash.HowMuchCashScreen
import com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome.HowUsingHomeScreen
import com.garraro.feature.mortgageflow.refiflow.screens.interestedIn.InterestedInScreen
import com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage.LeftInMortgageScreen
import com.garraro.feature.mortgageflow.refiflow.screens.lowCreditConfirmation.LowCreditConfirmationScreen
import com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeScreen
import com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile.RefiYourCreditProfileScreen
import com.garraro.feature.mortgageflow.refiflow.sierraChat.RefiSierraChatScreen

/*
Shared composable lambdas for the destinations of the refinance flow's nav host.
Each one shows a single screen with its default arguments.
*/
internal object ComposableSingletonsRefiFlowNavHost {
  /**
   * The entry parameter is never read, so route arguments or saved state on the back stack entry
   * never reach RateTypeScreen; passing data in would need a change to both this lambda and the
   * screen call.
   */
  internal val lambda_1: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    RateTypeScreen()
  }

  internal val lambda_2: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    InterestedInScreen()
  }

  internal val lambda_3: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    HowUsingHomeScreen()
  }

  internal val lambda_4: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    AreYouVeteranScreen()
  }

  /**
   * Because one shared instance serves every navigation, a lambda here cannot capture per-call
   * values; anything the screen needs must come from within the screen or from the entry.
   */
  internal val lambda_5: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    RefiYourCreditProfileScreen()
  }

  internal val lambda_6: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    HomeValueScreen()
  }

  internal val lambda_7: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    LeftInMortgageScreen()
  }

  internal val lambda_8: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    HowMuchCashScreen()
  }

  internal val lambda_9: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    RefiFlowAboutYourselfScreen()
  }

  internal val lambda_10: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    RefiConfirmationScreen()
  }

  internal val lambda_11: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    LowCreditConfirmationScreen()
  }

  /**
   * The numeric suffixes carry no route meaning, so which route shows which screen is decided
   * wherever these values are referenced, not here.
   */
  internal val lambda_12: @Composable
      AnimatedContentScope.(NavBackStackEntry) -> Unit = { it: NavBackStackEntry ->
    RefiSierraChatScreen()
  }
}
