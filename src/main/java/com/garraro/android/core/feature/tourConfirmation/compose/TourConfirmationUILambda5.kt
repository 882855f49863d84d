/*
 * Supplies a ColumnScope content block that emits no UI. When it runs, it only starts and ends a
 * trace event while tracing is active. When skipping is allowed, it skips its group instead.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object TourConfirmationUILambda5 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        sourceInformation(composer, "C:TourConfirmationUI.kt#o8vg3y")
        // For i = 16 with a skipping composer the test fails, and control falls through to
        // skipToGroupEnd. Every other case returns from inside this branch without drawing
        // anything.
        if (((i and 17) xor 16) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1322218606, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-5.<anonymous> (TourConfirmationUI.kt:642)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
