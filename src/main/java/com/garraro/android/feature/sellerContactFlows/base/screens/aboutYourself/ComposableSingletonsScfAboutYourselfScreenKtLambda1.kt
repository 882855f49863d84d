/*
 * Draws the about-yourself screen from a trivial state and a trivial UI handler, with trace start
 * and end events around it when tracing is active.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ComposableSingletonsScfAboutYourselfScreenKtLambda1 : Function2<Composer, Int, Unit> {
  /**
   * Example: changed 0b0010 or 0b0110 masks to 0b0010, so a skipping composer jumps to the group
   * end; 0b0011 masks to 0b0011 and draws the screen.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping.
    if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-851577728, changed, -1,
            "com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ComposableSingletons${'$'}ScfAboutYourselfScreenKt.lambda-1.<anonymous> (ScfAboutYourselfScreen.kt:285)")
      }
      ScfAboutYourselfScreen(
        ScfAboutYourselfBaseViewModel.State.trivial,
        "",
        ScfAboutYourselfScreenUiHandler.trivial,
        composer,
        56,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
