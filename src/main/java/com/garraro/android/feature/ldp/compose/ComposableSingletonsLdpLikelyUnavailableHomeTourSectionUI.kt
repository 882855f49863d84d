/*
 * Keeps two composable function values, each created once at object initialization and exposed
 * through a getter. Both draw LdpLikelyUnavailableHomeTourSectionUI in the LikelyUnavailable state
 * with defaultTourDatePickerUiHandler. The two differ only in the state they build. lambda_1 uses
 * a default DatePickerData with a non-empty string and two false flags. lambda_2 supplies one
 * ExistingTour, an empty string and a true final flag. Each block skips when the composer allows
 * it and otherwise wraps the drawing in a trace section keyed like the lambda.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.viewmodel.home.defaultTourDatePickerUiHandler

/**
 * Holds the composable lambda instances for LdpLikelyUnavailableHomeTourSectionUI.kt.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LdpLikelyUnavailableHomeTourSectionUIKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -681650026,
        false,
        { composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -681650026,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$LdpLikelyUnavailableHomeTourSectionUIKt.lambda-1.<anonymous> (LdpLikelyUnavailableHomeTourSectionUI.kt:192)"
                    )
                }
                // The LikelyUnavailable value is built inline rather than held in a field, so a
                // new state object is made on each run of this block that is not skipped.
                LdpLikelyUnavailableHomeTourSectionUI(
                    TourDatePickerViewModel.State.LikelyUnavailable(DatePickerData(), "2060000000", false, false),
                    defaultTourDatePickerUiHandler,
                    composer,
                    8
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1169039721,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1169039721,
                        changed,
                        -1,
                        "com.garraro.android.feature.ldp.compose.ComposableSingletons\$LdpLikelyUnavailableHomeTourSectionUIKt.lambda-2.<anonymous> (LdpLikelyUnavailableHomeTourSectionUI.kt:208)"
                    )
                }
                // Compared with lambda_1, this state gives existingTours a single entry, leaves
                // the string empty and sets the last flag to true, so the section is drawn with an
                // existing tour present.
                LdpLikelyUnavailableHomeTourSectionUI(
                    TourDatePickerViewModel.State.LikelyUnavailable(
                        DatePickerData(
                            existingTours = listOf(
                                ExistingTour(
                                    1L,
                                    2342341234L,
                                    2342341234L,
                                    true,
                                    1,
                                    true
                                )
                            )
                        ),
                        "",
                        false,
                        true
                    ),
                    defaultTourDatePickerUiHandler,
                    composer,
                    8
                )
                // Closes the trace section only while tracing is active, matching the guarded
                // start above.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Returns the field as it stands now; because the field is a public var, any later
     * reassignment is what callers receive.
     */
    fun `getLambda_1$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$app_productionRelease`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }
}
