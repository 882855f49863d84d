/*
 * A labeled dropdown filter whose spinner item layout is read from XML attributes before the
 * superclass is built. setupView applies the styled start margin and the label text. setupSpinner
 * installs the adapter, selection and listener that the superclass hands it, and setEnabled dims
 * the label and spinner together. The remaining methods toggle the new pill and tooltip and move
 * the selection to a given id.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SpinnerSearchFilterBinding
import com.garraro.android.core.model.searchparams.SearchQueryParam
import java.io.Serializable

open class SpinnerSearchFilterView<QueryParam : SearchQueryParam.SimpleDiscreteSearchQueryParam<Serializable>>(
    context: Context,
    attrs: AttributeSet
) : AbstractSpinnerSearchFilterView<QueryParam, SpinnerSearchFilterBinding>(
    context,
    attrs,
    R.layout.spinner_search_filter,
    getSpinnerLayout(context, attrs)
), AdapterView.OnItemSelectedListener {

    override fun setupView(binding: SpinnerSearchFilterBinding, attrs: AttributeSet) {
        super.setupView(binding, attrs)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SpinnerSearchFilterView,
            0, 0
        )
        typedArray.apply {
            val marginStart: Float =
                getDimension(R.styleable.SpinnerSearchFilterView_marginStart, resources.getDimension(R.dimen.material_spinner_inset))
            val layoutParams = binding.filterName.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = marginStart.toInt()
            binding.filterName.layoutParams = layoutParams
        }
        // Recycled once read, as TypedArray requires.
        typedArray.recycle()

        binding.filterName.text = name
        // A null or empty name hides the label entirely.
        if (name.isNullOrEmpty()) {
            binding.filterName.visibility = View.GONE
        }
    }

    override fun setupSpinner(
        adapter: QueryParamAdapter<Serializable>?,
        selectionIndex: Int,
        selectedListener: AdapterView.OnItemSelectedListener
    ) {
        binding.filterSpinner.apply {
            setAdapter(adapter)
            setSelection(selectionIndex)
            onItemSelectedListener = selectedListener
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.filterSpinner.isEnabled = enabled
        if (enabled) {
            binding.filterName.setTextColor(ContextCompat.getColor(context, R.color.default_text))
            binding.filterSpinner.alpha = buttonEnabledAlpha.float
        } else {
            val disabledColor = ContextCompat.getColor(context, R.color.disabled_content)
            binding.filterName.setTextColor(disabledColor)
            binding.filterSpinner.alpha = buttonDisabledAlpha.float

        }
    }

    fun markNew(isNew: Boolean) {
        binding.newPill.visibility = if (isNew) View.VISIBLE else View.GONE
    }

    /**
     * Only shows the tooltip; nothing here hides it again.
     */
    fun setTooltipVisible() {
        binding.filterTooltip.visibility = View.VISIBLE
    }

    fun setUpToolTip(clickListener: OnClickListener?) {
        binding.filterTooltip.setOnClickListener(clickListener)
    }

    /**
     * Does nothing before an adapter exists; an id the adapter does not find falls back to index 0
     * through the given default.
     */
    fun updateFilter(id: Int) {
        val typedSpinnerAdapter: QueryParamAdapter<Serializable> = spinnerAdapter ?: return
        binding.filterSpinner.setSelection(typedSpinnerAdapter.indexOfOrDefault(id, 0))
    }
}
