/*
 * Renders one year of the tax history table from a TaxRecordWithChange: the roll year, the tax due
 * with its change as formatted by SaleAndTaxHistoryHelper, and optionally the total assessment. It
 * takes the same kind of assessment-column predicate as the header item, so the header and its
 * rows show or hide that column by the same rule when given the same function.
 */
package com.garraro.android.core.groupie.ldp

import android.content.res.Resources
import android.view.View
import androidx.core.view.isVisible
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpTaxHistoryRowBinding
import com.garraro.android.core.util.SaleAndTaxHistoryHelper
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.viewmodel.home.TaxRecordWithChange
import com.xwray.groupie.viewbinding.BindableItem

class LdpTaxHistoryRowItem(
    private val taxRecord: TaxRecordWithChange,
    private val visibilityHelper: VisibilityHelper,
    private val shouldShowAssessmentColumn: (Resources) -> Boolean
) : BindableItem<ItemLdpTaxHistoryRowBinding>() {
    override fun getLayout(): Int = R.layout.item_ldp_tax_history_row

    override fun initializeViewBinding(view: View) =
        ItemLdpTaxHistoryRowBinding.bind(view)

    override fun bind(
        viewBinding: ItemLdpTaxHistoryRowBinding,
        position: Int
    ) {
        styleBody(viewBinding.taxYear)
        styleBody(viewBinding.taxDueAndChange)
        styleBody(viewBinding.taxTotalAssessment)

        viewBinding.taxYear.text = taxRecord.rollYear.toString()
        viewBinding.taxDueAndChange.text =
            SaleAndTaxHistoryHelper.getTaxDueAndChange(viewBinding.root.context, taxRecord)

        if (shouldShowAssessmentColumn(viewBinding.root.resources)) {
            // The total assessment is the improvement value plus the land value; for example,
            // 200000 + 50000 gives 250000.0, which is passed to getPriceDisplay with false as its
            // second argument.
            viewBinding.taxTotalAssessment.text = visibilityHelper.getPriceDisplay(
                (taxRecord.taxableImprovementValue + taxRecord.taxableLandValue).toDouble(),
                false
            )
        } else {
            viewBinding.taxTotalAssessment.isVisible = false
        }
    }
}
