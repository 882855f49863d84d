/*
 * Shows a discrete search parameter as a labelled spinner. The spinner item layout comes from XML
 * through getSpinnerLayout and goes to the base class, which hands setupSpinner the adapter, start
 * index and listener to install. setupView styles the label from attributes and hides it when
 * there is no name. The enabled state drives the label colour and the spinner alpha, and markNew,
 * the tooltip methods and updateFilter adjust the view after setup.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.databinding.SpinnerSearchFilterBinding
import com.garraro.android.model.searchparams.SearchQueryParam

import java.io.Serializable

open class SpinnerSearchFilterView<QueryParam : SearchQueryParam.SimpleDiscreteSearchQueryParam<Serializable>?>
@JvmOverloads constructor(context: Context, attrs: AttributeSet) : AbstractSpinnerSearchFilterView<QueryParam, SpinnerSearchFilterBinding>(context, attrs, R.layout.spinner_search_filter, context.getSpinnerLayout(attrs)), AdapterView.OnItemSelectedListener {

    override fun setupView(binding: SpinnerSearchFilterBinding, attrs: AttributeSet) {
        super.setupView(binding, attrs)
        // The optional marginStart attribute sets the label's start margin and defaults to the
        // material_spinner_inset dimension; getDimension returns pixels, and toInt drops the
        // fraction.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SpinnerSearchFilterView, 0, 0)
        val marginStart = typedArray.getDimension(R.styleable.SpinnerSearchFilterView_marginStart,
                typedArray.resources.getDimension(R.dimen.material_spinner_inset))
        val layoutParams = binding.filterName.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = marginStart.toInt()
        binding.filterName.layoutParams = layoutParams

        binding.filterName.text = name
        // The label is hidden when the name is null or empty, so the spinner stands alone.
        if (name == null || name?.length == 0) {
            binding.filterName.visibility = View.GONE
        }
    }

    override fun setupSpinner(adapter: QueryParamAdapter<Serializable>?, selectionIndex: Int, selectedListener: AdapterView.OnItemSelectedListener) {
        binding.apply {
            filterSpinner.adapter = adapter
            // The selection is set before the listener is installed.
            filterSpinner.setSelection(selectionIndex)
            filterSpinner.onItemSelectedListener = selectedListener
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.filterSpinner.isEnabled = isEnabled
        // Enabled uses the default text colour and the enabled alpha; disabled greys the label and
        // fades the spinner to the disabled alpha.
        if (isEnabled) {
            binding.filterName.setTextColor(ContextCompat.getColor(context, R.color.default_text))
            binding.filterSpinner.alpha = buttonEnabledAlpha.float
        } else {
            val color = ContextCompat.getColor(context, R.color.disabled_content)
            binding.filterName.setTextColor(color)
            binding.filterSpinner.alpha = buttonDisabledAlpha.float
        }
    }

    fun markNew(isNew: Boolean) {
        binding.newPill.visibility = if (isNew) View.VISIBLE else View.GONE
    }

    fun setTooltipVisible() {
        binding.filterTooltip.visibility = View.VISIBLE
    }

    fun setUpToolTip(clickListener: View.OnClickListener?) {
        binding.filterTooltip.setOnClickListener(clickListener)
    }

    /**
     * Selects the position the adapter reports for id, passing 0 as the default index; does
     * nothing while spinnerAdapter is null.
     */
    fun updateFilter(id: Int) {
        spinnerAdapter?.let { adapter ->
            binding.filterSpinner.setSelection(adapter.indexOfOrDefault(id, 0))
        }
    }
}
