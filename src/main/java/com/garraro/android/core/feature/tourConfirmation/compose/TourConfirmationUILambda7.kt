/*
 * Places `lambda-6` of `ComposableSingletons$TourConfirmationUIKt` inside a material3 Surface
 * whose color is colorBackgroundPrimary from getColorTheme(composer, 0). The other Surface
 * arguments are passed exactly as written.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.garraro.android.uikit.blueprint.colorTheme

internal object TourConfirmationUILambda7 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        sourceInformation(composer, "C633@28345L10,632@28316L470:TourConfirmationUI.kt#o8vg3y")
        // When i = 2 and the composer is skipping, the call skips to the group end and returns
        // immediately. Any other bit pattern, such as i = 3, draws the Surface and its content.
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1980902360, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-7.<anonymous> (TourConfirmationUI.kt:632)")
        }
        Surface(null, null, getColorTheme(composer, 0).colorBackgroundPrimary, 0L, 0.0f, 0.0f, null,
                `ComposableSingletons$TourConfirmationUIKt`.`lambda-6`, composer, 12582912, 123)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
