/*
 * Spinner-backed search filters read a query parameter's current value from the view model, build
 * an adapter that pairs formatted labels with raw values, and write the user's selection back to
 * the view model. reset() drives the setup: it reads the stored value, rebuilds the adapter,
 * passes it with a selection index to the subclass's setupSpinner, then applies the parameter's
 * visibility state. The allowNull attribute, read in setupView, decides whether null is offered as
 * an option and whether a missing value is replaced by the first entry. filterValue holds the last
 * value written, so selection callbacks act only on real changes.
 */
package com.garraro.android.view.search.filters

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.ViewDataBinding
import com.garraro.android.R
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.model.searchparams.SearchQueryParamState
import com.garraro.android.util.RiftUtil
import java.io.Serializable

abstract class AbstractSpinnerSearchFilterView<QueryParam: SearchQueryParam.SimpleDiscreteSearchQueryParam<Serializable>, Binding: ViewDataBinding>(
    context: Context,
    attrs: AttributeSet,
    layoutRes: Int,
    private val spinnerLayoutRes: Int = R.layout.no_padding_spinner_item
) : AbstractSearchFilterView<QueryParam, Binding>(context, attrs, layoutRes),
    AdapterView.OnItemSelectedListener {
    /**
     * Rebuilt on every reset; its positions match the filtered valid values one to one.
     */
    protected var spinnerAdapter: QueryParamAdapter<Serializable>? = null

    @SuppressLint("Recycle")
    override fun setupView(binding: Binding, attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SpinnerSearchFilterView,
            0, 0
        ).apply {
            // Defaults to true when the attribute is absent; the typed array is recycled even if
            // reading throws.
            allowNull = try {
                getBoolean(R.styleable.SpinnerSearchFilterView_allowNull, true)
            } finally {
                recycle()
            }
        }
    }

    override fun reset() {
        val vm = viewModel ?: return
        val param = searchQueryParam ?: return
        filterValue = vm.getSearchParam(param) as Serializable?
        setupSpinnerAdapter()

        // If the stored value is not among the adapter's entries, or there is no adapter, the
        // spinner starts at position 0.
        setupSpinner(
            spinnerAdapter,
            spinnerAdapter?.indexOfOrDefault(filterValue, 0) ?: 0,
            this
        )

        if (!allowNull && filterValue == null) {
            // If we do not want to allow null selection and there is no existing value,
            // fall back to the first option in the list.
            // This is done after the spinner has been set up.
            filterValue = spinnerAdapter?.getParamValue(0)
            vm.setSearchParam(param, filterValue)
        }

        when (param.state) {
            SearchQueryParamState.GONE -> {
                visibility = View.GONE
            }
            SearchQueryParamState.DISABLED -> {
                visibility = View.VISIBLE
                isEnabled = false
            }
            SearchQueryParamState.ENABLED -> {
                visibility = View.VISIBLE
                isEnabled = true
            }
        }
    }

    protected fun setupSpinnerAdapter() {
        val param = searchQueryParam ?: return
        // With allowNull false, null valid values are dropped, so index 0 is the first non-null
        // option.
        val values = param.validValues
            .filter { allowNull || it != null }
            .map {
                // Each option keeps its display label next to the raw value, so the adapter shows
                // text but reports the value.
                Pair(param.getFormattedValue(it), it)
            }
        spinnerAdapter = QueryParamAdapter(context, values, spinnerLayoutRes)
    }

    protected abstract fun setupSpinner(
        adapter: QueryParamAdapter<Serializable>?,
        selectionIndex: Int,
        selectedListener: AdapterView.OnItemSelectedListener
    )

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        searchQueryParam ?: return
        val adapter = spinnerAdapter ?: return
        val newFilterValue = adapter?.getParamValue(position)
        // Skips the write when the spinner reports the value already stored, such as the initial
        // selection made during reset.
        if (newFilterValue != filterValue) {
            viewModel?.setSearchParam(searchQueryParam, newFilterValue)
            // Changes on a hidden filter are still written to the view model but are not tracked.
            if (visibility == View.VISIBLE) {
                trackEvent(RiftUtil.getFilterValueChangeRiftParams(filterValue, newFilterValue))
            }
            filterValue = newFilterValue
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    class QueryParamAdapter<T>(
        context: Context,
        private val data: List<Pair<String, T>>,
        resource: Int = R.layout.no_padding_spinner_item,
        dropDownResource: Int = android.R.layout.simple_spinner_dropdown_item,
    ) : ArrayAdapter<String>(context, resource, data.map { it.first }) {
        init {
            setDropDownViewResource(dropDownResource)
        }

        fun getParamValue(index: Int): T = data[index].second

        // Matches by equality, the first match wins among duplicates, and a missing value yields
        // default instead of -1.
        fun indexOfOrDefault(value: T?, default: Int): Int {
            val index = data.indexOfFirst { it.second == value }
            return if (index != -1) index else default
        }
    }
}
