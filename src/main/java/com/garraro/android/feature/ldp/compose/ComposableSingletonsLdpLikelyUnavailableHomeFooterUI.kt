/*
 * Holds one composable function value, created once when the object is initialized, that draws
 * LdpLikelyUnavailableHomeFooterUI with an empty lambda and is returned as it currently stands by
 * the getter at the end.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds the composable lambda instances for LdpLikelyUnavailableHomeFooterUI.kt.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LdpLikelyUnavailableHomeFooterUIKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1168875771,
        false,
        { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1168875771,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$LdpLikelyUnavailableHomeFooterUIKt.lambda-1.<anonymous> (LdpLikelyUnavailableHomeFooterUI.kt:49)"
                    )
                }
                // The only function argument is an empty lambda, so any call the footer makes
                // through it has no effect and the output never varies.
                LdpLikelyUnavailableHomeFooterUI({},
                    composer,
                    6)
                // Runs only while tracing is active, closing the section opened above so start and
                // end stay paired on the drawing path.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    fun `getLambda_1$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
