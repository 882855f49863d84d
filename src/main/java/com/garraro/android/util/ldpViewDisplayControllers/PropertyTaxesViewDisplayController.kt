/*
 * Shows the property tax section of a listing details screen, with views bound by ButterKnife and
 * state driven by the public records LiveData from the home details view model. The observer sends
 * loading states to displayLoadingState and passes the loaded tax info, or null on error, to
 * setData. When there is data, displayLoadedState fills a table of currency values formatted for
 * the constructor's locale. Otherwise it shows a no-data message under the header.
 */
package com.garraro.android.util.ldpViewDisplayControllers

import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import butterknife.BindView
import com.garraro.android.R
import com.garraro.android.fragment.ListingDetailsFragment
import com.garraro.android.model.homes.publicRecords.PublicRecordsTaxInfo
import com.garraro.android.view.LazyLoadingShimmer
import com.garraro.android.viewmodel.home.HomeDetails
import java.text.NumberFormat
import java.util.Locale

class PropertyTaxesViewDisplayController(fragment: ListingDetailsFragment, private val locale: Locale) :
    BaseLDPViewDisplayController<PublicRecordsTaxInfo, ListingDetailsFragment>(fragment) {

    @JvmField
    @BindView(R.id.ldp_property_taxes_layout)
    var layout: LinearLayout? = null

    @JvmField
    @BindView(R.id.property_taxes_section_header)
    var header: TextView? = null

    @JvmField
    @BindView(R.id.ldp_property_taxes_shimmer)
    var shimmer: LazyLoadingShimmer? = null

    @JvmField
    @BindView(R.id.ldp_property_taxes_no_data)
    var noDataText: TextView? = null

    @JvmField
    @BindView(R.id.ldp_property_taxes_table)
    var table: TableLayout? = null

    @JvmField
    @BindView(R.id.property_taxes_land_value)
    var landValueText: TextView? = null

    @JvmField
    @BindView(R.id.property_taxes_additions_value)
    var additionsText: TextView? = null

    @JvmField
    @BindView(R.id.property_taxes_total_value)
    var totalValueText: TextView? = null

    @JvmField
    @BindView(R.id.property_taxes_year_value)
    var taxesDueValueText: TextView? = null

    @JvmField
    @BindView(R.id.property_taxes_year_label)
    var taxesDueLabelText: TextView? = null

    /**
     * Built on first use and then reused. Zero fraction digits round away the cents, so in a US
     * locale 1234.56 shows as "$1,235".
     */
    private val priceFormatter: NumberFormat by lazy {
        val result = NumberFormat.getCurrencyInstance(locale)
        result.maximumFractionDigits = 0
        result
    }

    init {
        // An error is handled the same as a record with no tax info, so the no-data path is used.
        homeDetailsViewModel.publicRecordsInfo.observe(fragment, Observer {
            when (it) {
                is HomeDetails.Loading -> displayLoadingState()
                is HomeDetails.Some -> setData(it.value?.taxInfo)
                is HomeDetails.Error -> setData(null)
            }
        })
    }

    /**
     * Returns an empty list when the shimmer view was not bound.
     */
    override fun getLoadingShimmers(): List<LazyLoadingShimmer> = shimmer?.let { listOf(it) } ?: emptyList()

    override fun displayLoadingState() {
        header?.visibility = VISIBLE
        layout?.visibility = VISIBLE
        // Only the table is hidden, so the shimmer inside the visible layout shows in its place.
        // The no-data text keeps whatever visibility it had before.
        table?.visibility = GONE
    }

    override fun displayLoadedState(data: PublicRecordsTaxInfo?) {
        if (data?.hasData() == true) {
            val context = listingDetailsFragment.get()?.context
            // If the fragment or its context is gone, this returns before any view is changed.
            val resources = context?.resources ?: return
            noDataText?.visibility = GONE
            table?.visibility = VISIBLE
            header?.visibility = VISIBLE

            setPriceValue(data.taxableLandValue, landValueText)
            setPriceValue(data.taxableImprovementValue, additionsText)
            setPriceValue(data.taxesDue, taxesDueValueText)
            // The total is filled only when both parts are present: land 100000 and improvements
            // 50000 give 150000. If either is null, the placeholder text is shown instead.
            val totalValue = data.taxableLandValue?.let { landValue ->
                data.taxableImprovementValue?.let { improvementValue ->
                    landValue + improvementValue
                }
            }
            setPriceValue(totalValue, totalValueText)
            taxesDueLabelText?.text = resources.getString(R.string.property_taxes_tax_year, data.rollYear)
        } else {
            table?.visibility = GONE
            header?.visibility = VISIBLE
            noDataText?.visibility = VISIBLE
        }
    }

    /**
     * The table and the no-data text keep their own visibility, but they are hidden with their
     * parent layout.
     */
    override fun hideView() {
        header?.visibility = GONE
        layout?.visibility = GONE
    }

    private fun setPriceValue(number: Number?, textView: TextView?) {
        // Views that were not bound are skipped without error.
        if (textView == null) return
        if (number != null) {
            textView.text = priceFormatter.format(number)
        } else {
            textView.setText(R.string.property_taxes_no_value)
        }
    }
}
