/*
 * Shows NeedToSellYourHomeUI inside a ColumnScope, using the result of
 * getStubbedAddressSelected(), ConfirmedPartnerState.DEFAULT and two callbacks that ignore their
 * arguments. Compose calls invoke with the current Composer and an Int of change bits. The call
 * either skips the whole group or runs the body. The body stores each callback in its own
 * remembered slot, so every recomposition passes the same lambda instances on. The call is
 * bracketed by trace start and end only while a trace is active.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.garraro.android.core.feature.tourConfirmation.uiModels.SellHomeAddress
import com.garraro.android.core.viewmodel.AddressSelected
import com.garraro.android.core.viewmodel.ConfirmedPartnerState

internal object TourConfirmationUILambda1 : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        sourceInformation(composer, "C552@25162L11,553@25212L2,550@25040L267:TourConfirmationUI.kt#o8vg3y")
        // The body runs unless (i and 17) xor 16 is zero and the composer allows skipping. For i =
        // 16 the test gives 0, so an already composed group can be skipped. For i = 17 it gives 1,
        // so the body always runs.
        if (((i and 17) xor 16) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-647968731, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-1.<anonymous> (TourConfirmationUI.kt:550)")
            }
            // These two values are built again on every run of the body; only the callbacks below
            // are remembered.
            val stubbedAddressSelected: AddressSelected = getStubbedAddressSelected()
            val state = ConfirmedPartnerState.DEFAULT
            // Remembered no-op address callback
            composer.startReplaceGroup(748375334)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            // rememberedValue returns Composer.Empty only while this slot is still unfilled. The
            // lambda is therefore created and stored once, and later passes reuse the stored
            // instance.
            var addressCallback = composer.rememberedValue()
            if (addressCallback === Composer.Empty) {
                addressCallback = { _: SellHomeAddress, _: String -> }
                composer.updateRememberedValue(addressCallback)
            }
            composer.endReplaceGroup()
            // Remembered no-op callback
            composer.startReplaceGroup(748376925)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var emptyCallback = composer.rememberedValue()
            if (emptyCallback === Composer.Empty) {
                emptyCallback = {}
                composer.updateRememberedValue(emptyCallback)
            }
            composer.endReplaceGroup()
            // The casts depend on each slot only ever holding the lambda written into it above,
            // since rememberedValue is untyped.
            NeedToSellYourHomeUI(null, null, stubbedAddressSelected, state, addressCallback as (SellHomeAddress, String) -> Unit,
                    emptyCallback as () -> Unit, null, composer, 224256, 67)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
