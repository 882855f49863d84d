/*
 * Binds a boolean search parameter to a single checkbox, optionally paired with a delegate view
 * that supplies the real value and is shown only while the box is checked. reset() finds the
 * delegate by id in the root view, reads the parameter from the view model and sets the checkbox
 * with its listener detached, then reattaches it. onCheckedChanged picks the new value from the
 * checked state and the delegate, writes it to the view model, toggles the delegate's visibility
 * and tracks an event only when the value differs from the old one.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import com.garraro.android.R
import com.garraro.android.databinding.RentalsDealsFilterViewBinding
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil

import java.io.Serializable

class RentalsDealCheckboxFilterView<QueryParam : SearchQueryParam<Boolean>> : AbstractSearchFilterView<QueryParam, RentalsDealsFilterViewBinding>, CompoundButton.OnCheckedChangeListener {

    /**
     * Stays null until reset() finds a view with filterValueDelegateId that implements the
     * delegate interface.
     */
    private var filterValueDelegate: SearchFilterValueDelegate<Serializable>? = null

    val filterCheckbox: CheckBox
        get() = findViewById(R.id.deals_filter_checkbox)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.rentals_deals_filter_view)

    override fun setupView(binding: RentalsDealsFilterViewBinding, attrs: AttributeSet) {

    }

    override fun reset() {
        // The lookup is retried on each reset while the field is still null, so a delegate view
        // that appears later is picked up. The safe cast leaves the field null if the view does
        // not implement the interface.
        if (filterValueDelegate == null && filterValueDelegateId != -1) {
            @Suppress("UNCHECKED_CAST")
            filterValueDelegate = rootView.findViewById<View>(filterValueDelegateId) as? SearchFilterValueDelegate<Serializable>
        }
        // An id of -1 means no delegate is wanted, so the checkbox can sync alone; otherwise
        // syncing waits until the delegate has been found.
        val recyclerViewReady = (filterValueDelegateId == -1) || filterValueDelegate != null
        val viewModel = viewModel
        val searchQueryParam = searchQueryParam
        if (viewModel != null && searchQueryParam != null && recyclerViewReady) {
            filterValue = viewModel.getSearchParam(searchQueryParam) as Serializable?
            filterCheckbox.setOnCheckedChangeListener(null)
            // The delegate decides what counts as on; without one, any value other than null or
            // false is on, so null gives unchecked and true gives checked.
            filterCheckbox.isChecked = this.filterValueDelegate?.isFilterOn(filterValue) ?: (filterValue != null && filterValue != false)
            updateDelegateVisibility(filterCheckbox.isChecked)
            filterCheckbox.setOnCheckedChangeListener(this)
        }
    }


    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == null) return
        val searchQueryParam = searchQueryParam
        if (searchQueryParam != null) {
            val oldFilterValue = searchQueryParam.copyParamValue(viewModel?.getSearchParam(searchQueryParam) as Boolean?)
            updateDelegateVisibility(isChecked)
            val newFilterValue: Serializable? = when (isChecked) {
                // Checked gives the delegate's value, or true if there is no delegate; unchecked
                // gives null with a delegate and false without one.
                true -> if (this.filterValueDelegate != null) this.filterValueDelegate?.getValue() else true
                false -> if (this.filterValueDelegate != null) null else false
            }
            viewModel?.setSearchParam(searchQueryParam, newFilterValue as Boolean)
            // The event and filterValue change only on a real change, so re-checking to the same
            // value tracks nothing.
            if (oldFilterValue != newFilterValue) {
                trackEvent(RiftUtil.getFilterValueChangeRiftParams(oldFilterValue, newFilterValue))
                filterValue = newFilterValue
            }
        }
    }

    /**
     * Acts only when the delegate is a View. onShowDelegate fires only on a change from hidden to
     * visible, never on repeat calls while already visible.
     */
    private fun updateDelegateVisibility(visible: Boolean) {
        if (filterValueDelegate is View) {
            (filterValueDelegate as View).apply {
                when (visible) {
                    true -> {
                        if (visibility != View.VISIBLE) {
                            visibility = View.VISIBLE
                            filterValueDelegate?.onShowDelegate()
                        }
                    }
                    false -> visibility = View.GONE
                }
            }
        }
    }
}
