/*
 * Binds a single-choice search query parameter to a spinner that a subclass supplies. reset loads
 * the current value from the view model into filterValue and builds a QueryParamAdapter from the
 * parameter's valid values, dropping null unless allowNull permits it. It then hands the adapter
 * and the matching position to setupSpinner. Selections come back through onItemSelected, which
 * writes changed values to the view model and tracks an event while the view is visible. allowNull
 * is read from the layout attributes in setupView and controls both the option list and the null
 * fallback in reset.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.ViewDataBinding
import com.garraro.android.core.R
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SearchQueryParamState
import com.garraro.android.core.util.RiftUtil
import java.io.Serializable

/**
 * Abstract view for filters that use a spinner
 */
abstract class AbstractSpinnerSearchFilterView<QueryParam : SearchQueryParam.SimpleDiscreteSearchQueryParam<Serializable>, Binding : ViewDataBinding>(
    context: Context, attrs: AttributeSet, layoutRes: Int,
    private val spinnerLayoutRes: Int = R.layout.no_padding_spinner_item
) : AbstractSearchFilterView<QueryParam, Binding>(context, attrs, layoutRes),
    AdapterView.OnItemSelectedListener {

    /**
     * Stays null until setupSpinnerAdapter runs with a parameter set; in that case setupSpinner
     * receives null and the selection falls back to 0.
     */
    protected var spinnerAdapter: QueryParamAdapter<Serializable>? = null

    override fun setupView(binding: Binding, attrs: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SpinnerSearchFilterView, 0, 0)
        try {
            // Defaults to true, so a null option is kept unless the layout sets allowNull to
            // false.
            allowNull = array.getBoolean(R.styleable.SpinnerSearchFilterView_allowNull, true)
        } finally {
            array.recycle()
        }
    }

    override fun reset() {
        val vm = viewModel
        val param = searchQueryParam

        if (vm != null && param != null) {
            val currentValue = vm.getSearchParam(param)
            // Stored first because both the selected position and the null fallback below are
            // derived from it.
            filterValue = currentValue as Serializable?

            setupSpinnerAdapter()
            // A stored value that is not among the options selects position 0; for example, null
            // when allowNull is false and null was filtered out.
            setupSpinner(
                spinnerAdapter,
                spinnerAdapter?.indexOfOrDefault(filterValue as Serializable?, 0) ?: 0,
                this
            )

            // This matches the fallback selection above: with nulls excluded, a null stored value
            // is replaced by the value shown at position 0, in the view model too.
            if (!allowNull && filterValue == null) {
                filterValue = spinnerAdapter?.getParamValue(0)
                vm.setSearchParam(param, filterValue)
            }

            // DISABLED still shows the view but disables it; any other state leaves visibility and
            // the enabled flag as they were.
            when (param.state) {
                SearchQueryParamState.GONE -> visibility = View.GONE
                SearchQueryParamState.DISABLED -> {
                    visibility = View.VISIBLE
                    isEnabled = false
                }
                SearchQueryParamState.ENABLED -> {
                    visibility = View.VISIBLE
                    isEnabled = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * Call to initialize the spinner adapter
     */
    protected fun setupSpinnerAdapter() {
        val param = searchQueryParam
        if (param != null) {
            // Each option pairs its formatted label with its raw value, in validValues order; the
            // adapter displays only the labels.
            val validValues = param.validValues.filter { allowNull || it != null }.map {
                Pair(param.getFormattedValue(it), it)
            }

            spinnerAdapter = QueryParamAdapter(
                context,
                validValues,
                spinnerLayoutRes
            )
        }
    }

    /**
     * Implementer overrides this to set the Adapter for their Spinner view
     * @param adapter the QueryParamAdapter to set
     * @param selectionIndex the index within the adapter to make selected [adapter]
     * @param selectedListener the Listener for item selection
     */
    protected abstract fun setupSpinner(
        adapter: QueryParamAdapter<Serializable>?,
        selectionIndex: Int,
        selectedListener: AdapterView.OnItemSelectedListener
    )

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val param = searchQueryParam
        val adapter = spinnerAdapter

        if (param != null && adapter != null) {
            val newValue = adapter.getParamValue(position)
            // Skips redundant writes: when the spinner reports the position chosen in reset, the
            // value already equals filterValue, so nothing is written or tracked.
            if (newValue != filterValue) {
                val vm = viewModel
                vm?.setSearchParam(param, newValue)

                // Only track Rift events if the view is visible
                if (visibility == View.VISIBLE) {
                    // Reads filterValue before it is overwritten below, so the event carries both
                    // the old and the new value.
                    val variables = RiftUtil.getFilterValueChangeRiftParams(filterValue as Serializable?, newValue)
                    trackEvent(variables)
                }
                filterValue = newValue
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do nothing
    }

    /**
     * ArrayAdapter over the labels of data, with data kept alongside so a position maps back to
     * its parameter value; label i always belongs to data[i].
     */
    class QueryParamAdapter<T>(
        context: Context,
        private val data: List<Pair<String, T>>, // a list of display string -> param value mappings
        resource: Int = R.layout.no_padding_spinner_item,
        dropDownResource: Int = android.R.layout.simple_spinner_dropdown_item
    ) : ArrayAdapter<String>(context, resource, data.map { it.first }) {
        init {
            super.setDropDownViewResource(dropDownResource)
        }

        fun getParamValue(index: Int): T = data[index].second

        fun indexOfOrDefault(value: T?, default: Int): Int {
            // The first match wins; for data [("Any", null), ("A", a)], null gives 0, a gives 1,
            // and any absent value gives default.
            val index = data.indexOfFirst { it.second == value }
            return if (index == -1) default else index
        }
    }

}
