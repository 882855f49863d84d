/*
 * Wraps the screen held in ComposableSingletonsScfAboutYourselfScreenKt.lambda_1 in a material
 * Surface, using the same skip check and trace events as that lambda.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ComposableSingletonsScfAboutYourselfScreenKtLambda2 : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping.
    if ((changed and 0b1011 != 0b0010) || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1913548092, changed, -1,
            "com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ComposableSingletons${'$'}ScfAboutYourselfScreenKt.lambda-2.<anonymous> (ScfAboutYourselfScreen.kt:284)")
      }
      // Every styling argument is null or zero, and the content is the shared lambda_1 instance,
      // so the screen drawn inside comes from that object rather than from this class.
      Surface(
        modifier = null,
        shape = null,
        color = 0L,
        contentColor = 0L,
        border = null,
        elevation = 0.0F,
        content = ComposableSingletonsScfAboutYourselfScreenKt.lambda_1,
        composer,
        1572864,
        63,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping leaves the Surface and its content as they were in this pass.
      composer.skipToGroupEnd()
    }
  }
}
