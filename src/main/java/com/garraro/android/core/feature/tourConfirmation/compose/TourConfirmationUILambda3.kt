/*
 * Wraps `lambda-2` of `ComposableSingletons$TourConfirmationUIKt` in a material3 Surface. The
 * Surface background is colorBackgroundPrimary from getColorTheme(composer, 0), and the remaining
 * Surface arguments are passed as given.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.garraro.android.uikit.blueprint.colorTheme

internal object TourConfirmationUILambda3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        sourceInformation(composer, "C540@24601L10,539@24572L759:TourConfirmationUI.kt#o8vg3y")
        // The two-bit skip rule appears here as an early return. When i = 2 and the composer is
        // skipping, the call returns at once with the group skipped. Otherwise the Surface is
        // emitted.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(555943611, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-3.<anonymous> (TourConfirmationUI.kt:539)")
        }
        Surface(null, null, getColorTheme(composer, 0).colorBackgroundPrimary, 0L, 0.0f, 0.0f, null, `ComposableSingletons$TourConfirmationUIKt`.`lambda-2`, composer, 12582912, 123)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
