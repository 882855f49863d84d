/*
 * Holds one composable lambda that draws ViewTourDetailsUI with a callback that does nothing. On
 * first composition the callback is stored in the composer's remembered slots, and on later passes
 * it is read back from there. This means the same function instance is passed each time, so the
 * callee sees no change in that argument.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$ViewTourDetailsUIKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-275564693,  false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C36@1439L2,36@1421L20:ViewTourDetailsUI.kt#o8vg3y")
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if (isTraceInProgress()) {
      traceEventStart(-275564693, changed, -1,
        "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$ViewTourDetailsUIKt.lambda-1.<anonymous> (ViewTourDetailsUI.kt:36)")
    }
    // Remembered no-op click handler
    composer.startReplaceGroup(1434296395)
    sourceInformation(composer, "CC(remember):ViewTourDetailsUI.kt#9igjgp")
    var remembered = composer.rememberedValue()
    // Composer.Empty marks a slot where nothing has been stored yet. Only in that case is the
    // lambda created and saved.
    if (remembered == Composer.Empty) {
      remembered = {}
      composer.updateRememberedValue(remembered)
    }
    val noOpCallback = remembered as () -> Unit
    // Closes the group opened by startReplaceGroup. The two calls must stay paired, or later slots
    // in this composition are read from the wrong position.
    composer.endReplaceGroup()
    // Passes null first and the remembered callback second, with the trailing integers forwarded
    // to the callee.
    ViewTourDetailsUI(null, noOpCallback, composer, 48, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
