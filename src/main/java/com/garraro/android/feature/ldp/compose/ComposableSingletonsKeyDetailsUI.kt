/*
 * Keeps two composable function values, created once on first use of the object, that draw
 * key-details composables from fixed sample data. lambda_1 renders KeyDetailsUI from
 * stubbedPriceInsights, and lambda_2 renders HomeFacts from homeFactsSample. Both follow the same
 * sequence: skip when allowed, otherwise start a trace section, draw, then end it. Each trace
 * section is keyed by the integer that was given to composableLambdaInstance.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Holds the composable lambda instances for KeyDetailsUI.kt.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$KeyDetailsUIKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1089233471,
        false,
        { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1089233471,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$KeyDetailsUIKt.lambda-1.<anonymous> (KeyDetailsUI.kt:706)"
                    )
                }
                // Both function arguments are empty lambdas, so invoking them does nothing and the
                // output depends only on stubbedPriceInsights.
                KeyDetailsUI(
                    stubbedPriceInsights,
                    {},
                    {},
                    composer,
                    432
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -836694360,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -836694360,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$KeyDetailsUIKt.lambda-2.<anonymous> (KeyDetailsUI.kt:718)"
                    )
                }
                // HomeFacts takes two integers after the composer, where KeyDetailsUI takes one.
                // Both are fixed here, so the rendering depends only on homeFactsSample.
                HomeFacts(
                    homeFactsSample,
                    composer,
                    8,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * These getters return the fields' current values, so reassigning lambda_1 or lambda_2 changes
     * what they hand out.
     */
    fun `getLambda_1$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}
