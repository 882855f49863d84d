/*
 * Renders one LenderInfoCard per lazy list item: for a given index it reads that lender from items
 * and draws the card with the shared state and viewInteractions. Before drawing, it records
 * whether the scope and index changed in the change bits. It skips the card entirely when nothing
 * changed and the composer allows skipping. Trace events wrap the drawing only while a trace is
 * running.
 */
package com.garraro.android.feature.ldp.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.garraro.android.feature.ldp.viewmodels.LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel
import com.garraro.android.feature.ldp.viewmodels.LoanDetailsDialogViewInteractions
import com.garraro.android.model.MortgageLenderInfo
import com.garraro.android.uikit.blueprint.spacing300

private class RatesCarouselItemContent(
    private val items: List<MortgageLenderInfo>,
    private val state: LdpMortgagePaymentCalculatorLoanDetailsDialogViewModel.LoanDetailsDialogState,
    private val viewInteractions: LoanDetailsDialogViewInteractions,
    private val dirty: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        // Compose change-tracking bits for the scope and index arguments
        var changed1 = changed
        // Fills in the scope bits only if the caller left them unset: 0b0100 when the scope
        // differs from last time, 0b0010 when it is equal.
        if (changed1 and 0b1110 == 0) changed1 =
            changed1 or if (composer.changed(scope)) 0b0100 else 0b0010
        // Same for index, three bits higher: 0b100000 when it changed, 0b010000 when it did not.
        if (changed1 and 0b1110000 == 0) changed1 =
            changed1 or if (composer.changed(index)) 0b100000 else 0b010000
        // Draws unless the masked bits equal 0b10010010 while the composer is skipping. In that
        // case skipToGroupEnd below keeps the earlier output.
        if (changed1 and 0b1011011011 != 0b10010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    changed1,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // index must fall within items, or the lookup throws. The card spans 90% of the parent
            // list's width, with spacing300 padding inside that width. Its flags are dirty shifted
            // left by three, kept within 0x380, then OR'd with 0x48; for example, dirty 0x20 gives
            // 0x100 or 0x48 = 0x148.
            LenderInfoCard(
                state,
                items[index],
                viewInteractions,
                with(scope) { Modifier.fillParentMaxWidth(0.9f) }.padding(spacing300),
                composer,
                dirty shl 3 and 0x380 or 0x48,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
