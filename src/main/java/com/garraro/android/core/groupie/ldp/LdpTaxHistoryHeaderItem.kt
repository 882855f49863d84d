/*
 * Builds the header row of the tax history table, with year, property tax and an optional
 * assessment column that has an info icon. Whether that column appears is decided by the passed-in
 * predicate, which is evaluated against the view's resources on every bind.
 */
package com.garraro.android.core.groupie.ldp

import android.content.res.Resources
import android.view.View
import androidx.core.view.isGone
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLdpTaxHistoryHeaderBinding
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.ldp.styleIcon
import com.xwray.groupie.viewbinding.BindableItem

class LdpTaxHistoryHeaderItem(
    private val onTaxInfoClickedListener: () -> Unit,
    private val shouldShowAssessmentColumn: (Resources) -> Boolean
) : BindableItem<ItemLdpTaxHistoryHeaderBinding>() {
    override fun getLayout(): Int = R.layout.item_ldp_tax_history_header

    override fun initializeViewBinding(view: View) =
        ItemLdpTaxHistoryHeaderBinding.bind(view)

    override fun bind(
        viewBinding: ItemLdpTaxHistoryHeaderBinding,
        position: Int
    ) {
        listOf(viewBinding.taxHistoryHeaderYear, viewBinding.taxHistoryHeaderPropertyTax, viewBinding.taxHistoryHeaderAssessment).forEach {
            styleBodyExtraSmall(it)
        }
        styleIcon(viewBinding.ldpTaxAssessmentInfo)

        // When the column is shown, the info icon forwards clicks to the callback; otherwise the
        // assessment label and its icon are both removed from the layout.
        if (shouldShowAssessmentColumn(viewBinding.root.resources)) {
            viewBinding.ldpTaxAssessmentInfo.setOnClickListener {
                onTaxInfoClickedListener.invoke()
            }
        } else {
            viewBinding.taxHistoryHeaderAssessment.isGone = true
            viewBinding.ldpTaxAssessmentInfo.isGone = true
        }
    }
}
