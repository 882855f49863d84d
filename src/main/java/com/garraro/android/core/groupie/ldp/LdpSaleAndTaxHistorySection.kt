/*
 * Shows property sale and tax history as one Groupie section that moves between three states: a
 * loading shimmer, a sale-history view and a tax-history view. Each state method clears the
 * section and rebuilds it, and both history views begin with the same header and tab bar. Fixed
 * items are built lazily once and re-added after each clear, while history rows are created fresh
 * from the data passed in. showAdditionalContent does not clear, so it only makes sense after
 * showPreviewContent has added a show-more button and preview rows.
 */
package com.garraro.android.core.groupie.ldp

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.groupie.LazyLoadingShimmerItem
import com.garraro.android.core.groupie.LinkButtonItem
import com.garraro.android.core.groupie.PaddingItem
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.home.SaleHistoryDisplayData
import com.garraro.android.core.viewmodel.home.TaxRecordWithChange
import com.xwray.groupie.Section

class LdpSaleAndTaxHistorySection(
    val resources: Resources,
    val visibilityHelper: VisibilityHelper,
    private val bouncer: Bouncer,
    notifyClickListener: () -> Unit,
    signInClickedListener: () -> Unit,
    showMoreClickListener: () -> Unit,
    saleHistoryTabClickListener: () -> Unit,
    taxHistoryTabClickListener: () -> Unit,
    taxInfoClickListener: () -> Unit,
) : Section() {
    /**
     * Lazy items are built on first use and the same instance is reused after every clear, so each
     * constructor listener is bound only once.
     */
    private val loadingShimmerItem: LazyLoadingShimmerItem by lazy {
        LazyLoadingShimmerItem(
            R.drawable.amenity_loading_mask,
            R.dimen.ldp_amenity_loading_shimmer_height
        )
    }
    private val saleHistoryHeaderItem: LdpSectionHeaderItem by lazy {
        LdpSectionHeaderItem(
            R.string.ldp_sale_and_tax_history_header,
            bouncer
        )
    }
    private val taxHistoryHeaderItem: LdpTaxHistoryHeaderItem by lazy {
        LdpTaxHistoryHeaderItem(
            taxInfoClickListener,
            ::shouldShowAssessmentColumn
        )
    }
    private val ghostTownItem: LdpSaleAndTaxHistoryGhostTownItem by lazy {
        LdpSaleAndTaxHistoryGhostTownItem()
    }
    /**
     * The tab bar is one instance shared by both history views, and its initial tab is
     * SALE_HISTORY.
     */
    private val tabBarItem: LdpSectionTabBarItem by lazy {
        LdpSectionTabBarItem(
            saleHistoryTabClickListener,
            taxHistoryTabClickListener,
            PropertyHistoryTab.SALE_HISTORY
        )
    }
    private val notifyWhenPriceChangesButton: LinkButtonItem by lazy {
        LinkButtonItem(
            resources.getString(R.string.ldp_sale_history_notify),
            bouncer,
            notifyClickListener
        )
    }
    private val signInItem: LdpSaleHistorySignInItem by lazy {
        LdpSaleHistorySignInItem(signInClickedListener)
    }
    private val showMoreButton: LinkButtonItem by lazy {
        LinkButtonItem(
            resources.getString(R.string.ldp_sale_history_show_more), bouncer, showMoreClickListener
        )
    }

    /**
     * Starting in the loading state means the section is never empty before data arrives.
     */
    init {
        showLoading()
    }

    fun showLoading() {
        clear()
        add(loadingShimmerItem)
    }

    fun showPreviewContent(
        previewData: List<SaleHistoryDisplayData>,
        showViewMoreButton: Boolean,
        showSignInButton: Boolean
    ) {
        clear()
        addHeaderAndTabs()

        // An empty preview list shows only padding and the ghost-town placeholder, with no notify,
        // sign-in or show-more buttons.
        if (previewData.isEmpty()) {
            add(PaddingItem())
            add(ghostTownItem)
        } else {
            if (showSignInButton) {
                add(signInItem)
            }

            add(notifyWhenPriceChangesButton)
            previewData.forEach {
                add(LdpSaleHistoryRowItem(it))
            }
            if (showViewMoreButton) {
                add(showMoreButton)
            }
        }
        notifyChanged()
    }

    /**
     * Removes the show-more button and appends the extra rows after the rows already shown,
     * without clearing the section.
     */
    fun showAdditionalContent(additionalDataToShow: List<SaleHistoryDisplayData>) {
        remove(showMoreButton)
        addAll(additionalDataToShow.map { LdpSaleHistoryRowItem(it) })
    }

    /**
     * Returns how many tax rows were added, which is 0 when the list is empty.
     */
    fun showTaxContent(taxRecords: List<TaxRecordWithChange>): Int {
        clear()
        addHeaderAndTabs()
        var rowCountAdded = 0
        if (taxRecords.isNotEmpty()) {
            add(taxHistoryHeaderItem)
            val maxToShow = resources.getInteger(R.integer.ldp_tax_history_max_rows)
            // This caps the row count at the integer resource, so 7 records with a maximum of 5
            // add 5 rows, and 3 records add 3 rows.
            rowCountAdded = taxRecords.size.coerceAtMost(maxToShow)
            // Reversing first means the last records of the input are shown in reverse order, so
            // [a, b, c, d] with a maximum of 3 shows d, c, b.
            taxRecords.reversed().subList(0, rowCountAdded).forEach {
                add(LdpTaxHistoryRowItem(it, visibilityHelper, ::shouldShowAssessmentColumn))
            }
        } else {
            add(ghostTownItem)
        }

        notifyChanged()
        return rowCountAdded
    }

    private fun addHeaderAndTabs() {
        add(saleHistoryHeaderItem)
        add(tabBarItem)
    }

    /**
     * getDimension converts the resource to pixels, so a 600dp minimum at density 2.0 needs a
     * screen at least 1200 px wide.
     */
    private fun shouldShowAssessmentColumn(resources: Resources) =
        resources.displayMetrics.widthPixels >=
        resources.getDimension(R.dimen.ldp_tax_history_min_width_for_assessment_column)
}
