/*
 * Binds one checkbox to a Boolean search parameter held by the view model. reset copies the stored
 * value onto the checkbox with its listener detached. onCheckedChanged writes the new value back,
 * and only when it differs from the prior one does it track an event and update filterValue. An
 * optional value delegate can decide the on state and supply the checked value, and it is shown or
 * hidden with the checkbox.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import com.garraro.android.core.R
import com.garraro.android.core.databinding.RentalsDealsFilterViewBinding
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RiftUtil
import java.io.Serializable

class RentalsDealCheckboxFilterView<QueryParam : SearchQueryParam<Boolean>>(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<QueryParam, RentalsDealsFilterViewBinding>(
    context,
    attrs,
    R.layout.rentals_deals_filter_view
), CompoundButton.OnCheckedChangeListener {

    /**
     * While this is null, checking writes true, unchecking writes false, and the checkbox shows on
     * only for a stored true.
     */
    private var filterValueDelegate: SearchFilterValueDelegate<Serializable>? = null

    val filterCheckbox: CheckBox get() = findViewById(R.id.deals_filter_checkbox)

    override fun setupView(binding: RentalsDealsFilterViewBinding, attrs: AttributeSet) {
    }

    override fun reset() {
        var isDelegateConnected = true
        // A delegate id is set but no delegate is attached, so the sync is skipped rather than
        // reading the value without it.
        if (filterValueDelegateId != View.NO_ID
            && filterValueDelegate == null
        ) {
            isDelegateConnected = false
        }

        val viewModel = viewModel
        val searchQueryParam = searchQueryParam
        if (viewModel != null && searchQueryParam != null && isDelegateConnected) {
            filterValue = viewModel.getSearchParam(searchQueryParam)
            // Detached so that setting isChecked below does not call onCheckedChanged, which would
            // write the value back and track an event.
            filterCheckbox.setOnCheckedChangeListener(null)
            val isChecked = if (filterValueDelegate != null) {
                filterValueDelegate?.isFilterOn(filterValue)
            } else {
                // Example: stored true gives checked, while null or false gives unchecked.
                null != filterValue && filterValue != false
            }
            // isChecked is nullable in the delegate branch, and a null result shows unchecked.
            filterCheckbox.isChecked = isChecked ==  true
            updateDelegateVisibility(filterCheckbox.isChecked)
            filterCheckbox.setOnCheckedChangeListener(this)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView ?: return
        val queryParam = searchQueryParam ?: return
        // Copied before the write below so the event can report the old value.
        val previousValue = queryParam.copyParamValue(
            viewModel?.getSearchParam(queryParam)
        )
        updateDelegateVisibility(isChecked)
        val updatedValue = when (isChecked) {
            true -> filterValueDelegate?.value ?: true
            false -> false.takeUnless { filterValueDelegate != null }
        }
        viewModel?.setSearchParam(queryParam, updatedValue as Boolean)
        if (previousValue != updatedValue) {
            val riftParams = RiftUtil.getFilterValueChangeRiftParams(previousValue, updatedValue)
            trackEvent(riftParams)
            filterValue = updatedValue
        }
    }

    private fun updateDelegateVisibility(visible: Boolean) {
        val delegate = filterValueDelegate
        if (delegate != null && delegate is View) {
            if (visible) {
                // delegate is currently not visible, so make visible and notify
                if (delegate.visibility != View.VISIBLE) {
                    delegate.visibility = View.VISIBLE
                    delegate.onShowDelegate()
                }
            } else {
                delegate.visibility =  View.GONE
            }
        }
    }
}
