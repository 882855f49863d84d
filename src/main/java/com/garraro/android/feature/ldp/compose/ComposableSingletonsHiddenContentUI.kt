/*
 * Keeps six composable function values, each created once when the object is first initialized and
 * then shared by every caller through a matching getter. Each value is built by
 * composableLambdaInstance with its own integer key. The first four wrap an existing INSTANCE
 * object. The last two carry an inline block that draws HiddenContentAcceptTosUI or
 * HiddenContentReEnterPasswordUI with fixed inputs. Those inline blocks share one sequence: skip
 * the whole group when the composer allows it, otherwise open a trace section, draw the content
 * and close the section. The fields are public vars, so reassigning one changes what its getter
 * returns from then on.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.ldp.viewmodels.trivialHiddenContentUiHandler

/**
 * Holds the composable lambda instances for HiddenContentUI.kt.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HiddenContentUIKt` {
    /**
     * Wraps the existing INSTANCE object instead of an inline block; lambda_2 to lambda_4 below
     * follow the same pattern, each with its own key.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -638416785,
        false,
        `ComposableSingletons$HiddenContentUIKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        474839371,
        false,
        `ComposableSingletons$HiddenContentUIKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2065444568,
        false,
        `ComposableSingletons$HiddenContentUIKt$3`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1738721625,
        false,
        `ComposableSingletons$HiddenContentUIKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * The same integer serves here as the lambda key and below as the first argument to
     * traceEventStart.
     */
    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1561984304,
        false,
        { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                // Skipping jumps past everything this block would emit, so neither trace call nor
                // the composable below runs on this path.
                composer.skipToGroupEnd()
            } else {
                // Tracing is checked separately at the start and at the end, so no trace events
                // are emitted while no trace is recording. The info string names this lambda and
                // its source position.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1561984304,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$HiddenContentUIKt.lambda-5.<anonymous> (HiddenContentUI.kt:320)"
                    )
                }
                // Draws with a fixed title, the UNLOCK_LISTING_CONTENT reason and the shared
                // trivialHiddenContentUiHandler, so nothing outside this block changes what is
                // shown.
                HiddenContentAcceptTosUI(
                    "Unlock 3 tour insights",
                    RegistrationReason.UNLOCK_LISTING_CONTENT,
                    trivialHiddenContentUiHandler,
                    composer,
                    54
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1427051488,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1427051488,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$HiddenContentUIKt.lambda-6.<anonymous> (HiddenContentUI.kt:332)"
                    )
                }
                // Uses the same title, reason and handler as lambda_5, so the two entries differ
                // only in which composable they draw.
                HiddenContentReEnterPasswordUI(
                    "Unlock 3 tour insights",
                    RegistrationReason.UNLOCK_LISTING_CONTENT,
                    trivialHiddenContentUiHandler,
                    composer,
                    54
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Each getter returns the current value of its field, so callers see any reassignment made
     * after initialization.
     */
    fun `getLambda_1$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_4
    }

    fun `getLambda_5$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_5
    }

    fun `getLambda_6$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_6
    }
}
