/*
 * Shows NeedToSellYourHomeUI in a ColumnScope with getStubbedAddressSelected(),
 * ConfirmedPartnerState.DEFAULT and two callbacks that ignore what they receive. invoke skips its
 * group when the change bits and the composer allow it; otherwise it builds these arguments and
 * makes the call. The two callbacks sit in separate remembered replace groups with their own keys.
 * Each recomposition therefore finds the lambda stored by the first composition and hands the same
 * instance on. Trace start and end are emitted only while tracing is active.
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

internal object TourConfirmationUILambda4 : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, i: Int) {
        sourceInformation(composer, "C597@27100L11,598@27150L2,595@26978L267:TourConfirmationUI.kt#o8vg3y")
        // Worked case: with i = 16, (16 and 17) = 16 and 16 xor 16 = 0, so a skipping composer
        // jumps to the group end. With i = 17 the result is 1, and the body runs.
        if (((i and 17) xor 16) != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1179719491, i, -1, "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourConfirmationUIKt.lambda-4.<anonymous> (TourConfirmationUI.kt:595)")
            }
            // Both values are recomputed on every pass through the body rather than remembered.
            val stubbedAddressSelected: AddressSelected = getStubbedAddressSelected()
            val state = ConfirmedPartnerState.DEFAULT
            // Remembered no-op address callback
            composer.startReplaceGroup(976125481)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            // Composer.Empty marks an unfilled slot. The lambda is created and stored only then,
            // and is read back unchanged afterwards.
            var addressCallback = composer.rememberedValue()
            if (addressCallback === Composer.Empty) {
                addressCallback = { _: SellHomeAddress, _: String -> }
                composer.updateRememberedValue(addressCallback)
            }
            composer.endReplaceGroup()
            // Remembered no-op callback
            composer.startReplaceGroup(976127072)
            sourceInformation(composer, "CC(remember):TourConfirmationUI.kt#9igjgp")
            var emptyCallback = composer.rememberedValue()
            if (emptyCallback === Composer.Empty) {
                emptyCallback = {}
                composer.updateRememberedValue(emptyCallback)
            }
            composer.endReplaceGroup()
            // The unchecked casts rely on each slot holding exactly the lambda type stored above.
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
