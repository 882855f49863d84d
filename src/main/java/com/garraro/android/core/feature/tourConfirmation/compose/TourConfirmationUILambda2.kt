/*
 * Shows TourConfirmationUI for a UiState.DataLoaded that wraps getStubbedTourConfirmation(),
 * together with TourConfirmationClickListeners.trivial and four callbacks that do nothing. It
 * passes `lambda-1` of `ComposableSingletons$TourConfirmationUIKt` as the final content argument.
 * Compose calls invoke with a Composer and change bits, and invoke either skips its group or
 * builds the arguments and calls the screen. Each callback is remembered in its own replace group,
 * and the groups are opened and closed in a fixed order. This keeps every slot at the same
 * position on each recomposition.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsModel
import com.garraro.android.core.feature.preTourDocuments.preTour.PreTourDocumentsTracker
import com.garraro.android.core.feature.tourConfirmation.TourConfirmationClickListeners
import com.garraro.android.core.viewmodel.UiState

internal object TourConfirmationUILambda2 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        sourceInformation(composer, "C545@24870L2,546@24910L2,547@24949L2,548@25004L2,542@24659L662:TourConfirmationUI.kt#o8vg3y")
        // With i = 2 the low two bits equal 2, so the group may be skipped if the composer is
        // skipping. Any other pattern, such as i = 3 or i = 0, forces the body to run.
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-121862336, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-2.<anonymous> (TourConfirmationUI.kt:542)")
            }
            // The state is rebuilt each time the body runs, unlike the callbacks below, which keep
            // one instance across recompositions.
            val state: UiState<*> = UiState.DataLoaded(getStubbedTourConfirmation())
            val trivial = TourConfirmationClickListeners.trivial
            // Each startReplaceGroup must be closed by its endReplaceGroup before the next group
            // opens. Otherwise the following rememberedValue calls would read the wrong slots.
            composer.startReplaceGroup(-2039049506)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var firstCallback = composer.rememberedValue()
            // The identity check against Composer.Empty tells a fresh slot from one already
            // filled, so this lambda is allocated only on the first composition.
            if (firstCallback === Composer.Empty) {
                firstCallback = {}
                composer.updateRememberedValue(firstCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-2039048226)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var secondCallback = composer.rememberedValue()
            if (secondCallback === Composer.Empty) {
                secondCallback = {}
                composer.updateRememberedValue(secondCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-2039046978)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var documentCallback = composer.rememberedValue()
            if (documentCallback === Composer.Empty) {
                // The slot is typed only as a value, so the cast at the call below relies on this
                // slot holding this one-parameter lambda and nothing else.
                documentCallback = { _: PreTourDocumentsModel.DocumentType -> }
                composer.updateRememberedValue(documentCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-2039045218)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var eventCallback = composer.rememberedValue()
            if (eventCallback === Composer.Empty) {
                eventCallback = { _: PreTourDocumentsTracker.Event -> }
                composer.updateRememberedValue(eventCallback)
            }
            composer.endReplaceGroup()
            // The null and the two trailing integers are passed through unchanged. The remembered
            // lambdas are the same objects on every pass, so the callee receives equal callback
            // arguments each time.
            TourConfirmationUI(state, trivial,
                firstCallback as () -> Unit,
                secondCallback as () -> Unit,
                null,
                documentCallback as (PreTourDocumentsModel.DocumentType) -> Unit,
                eventCallback as (PreTourDocumentsTracker.Event) -> Unit, `ComposableSingletons$TourConfirmationUIKt`.`lambda-1`, composer, 14355840, 16)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
