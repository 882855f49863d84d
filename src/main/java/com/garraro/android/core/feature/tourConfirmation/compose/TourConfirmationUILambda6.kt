/*
 * Shows TourConfirmationUI for a UiState.DataLoaded built from
 * getStubbedCentauriTourConfirmation(), with TourConfirmationClickListeners.trivial and four
 * callbacks that do nothing. It passes `lambda-5` of `ComposableSingletons$TourConfirmationUIKt`
 * as the last content argument. Compose invokes it with a Composer and change bits, and the call
 * either skips its group or builds the arguments and calls the screen. Each callback is held in
 * its own keyed replace group in a fixed order, so the same instances come back on every
 * recomposition.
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

internal object TourConfirmationUILambda6 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        sourceInformation(composer, "C638@28622L2,639@28662L2,640@28701L2,641@28756L2,635@28403L373:TourConfirmationUI.kt#o8vg3y")
        // Only the bit pattern 2 in the low two bits, together with a skipping composer, lets the
        // group be skipped. For example, i = 2 may skip, while i = 1 always runs the body.
        if ((i and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-141230163, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-6.<anonymous> (TourConfirmationUI.kt:635)")
            }
            // The loaded state is built fresh on each run of the body; only the callbacks are kept
            // across passes.
            val state: UiState<*> = UiState.DataLoaded(getStubbedCentauriTourConfirmation())
            val trivial = TourConfirmationClickListeners.trivial
            // Every startReplaceGroup here is closed by endReplaceGroup before the next one opens.
            // Interleaving them would misalign the remembered slots read afterwards.
            composer.startReplaceGroup(-303689502)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var firstCallback = composer.rememberedValue()
            // A slot equal to Composer.Empty has never been filled, so the no-op is created on the
            // first composition and reused afterwards.
            if (firstCallback === Composer.Empty) {
                firstCallback = {}
                composer.updateRememberedValue(firstCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-303688222)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var secondCallback = composer.rememberedValue()
            if (secondCallback === Composer.Empty) {
                secondCallback = {}
                composer.updateRememberedValue(secondCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-303686974)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var documentCallback = composer.rememberedValue()
            if (documentCallback === Composer.Empty) {
                // This slot must only ever hold a lambda taking a DocumentType, because the call
                // below casts it to that type without checking.
                documentCallback = { _: PreTourDocumentsModel.DocumentType -> }
                composer.updateRememberedValue(documentCallback)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-303685214)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var eventCallback = composer.rememberedValue()
            if (eventCallback === Composer.Empty) {
                eventCallback = { _: PreTourDocumentsTracker.Event -> }
                composer.updateRememberedValue(eventCallback)
            }
            composer.endReplaceGroup()
            // The null and the trailing integers are forwarded as given. Because the callbacks
            // keep their identity across passes, the screen receives the same callback objects
            // each time.
            TourConfirmationUI(state, trivial,
                firstCallback as () -> Unit,
                secondCallback as () -> Unit,
                null,
                documentCallback as (PreTourDocumentsModel.DocumentType) -> Unit,
                eventCallback as (PreTourDocumentsTracker.Event) -> Unit, `ComposableSingletons$TourConfirmationUIKt`.`lambda-5`, composer, 14355840, 16)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
