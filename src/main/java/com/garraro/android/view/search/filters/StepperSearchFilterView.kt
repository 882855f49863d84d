/*
 * Shows a discrete search parameter as a labelled stepper, using the same base flow as the spinner
 * filter but always with the centered spinner item layout. setupSpinner installs on the stepper
 * the adapter, start index and listener supplied by the base class. setupView hides the label when
 * there is no name. Disabling greys the label and tints the stepper's minus and plus buttons,
 * while enabling sets the label back to the default text colour.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.databinding.StepperSearchFilterBinding
import com.garraro.android.model.searchparams.SearchQueryParam

import java.io.Serializable

class StepperSearchFilterView<QueryParam : SearchQueryParam.SimpleDiscreteSearchQueryParam<Serializable>>(context: Context, attrs: AttributeSet) :
    AbstractSpinnerSearchFilterView<QueryParam, StepperSearchFilterBinding>(
        context,
        attrs,
        R.layout.stepper_search_filter,
        R.layout.centered_spinner_item
    ) {

    /**
     * The label is hidden when the name is null or empty.
     */
    override fun setupView(binding: StepperSearchFilterBinding, attrs: AttributeSet) {
        super.setupView(binding, attrs)
        binding.filterName.text = name
        if (name == null || name?.length == 0) {
            binding.filterName.visibility = View.GONE
        }
    }

    override fun setupSpinner(
        adapter: QueryParamAdapter<Serializable>?,
        selectionIndex: Int,
        selectedListener: AdapterView.OnItemSelectedListener
    ) {
        binding.apply {
            filterStepper.adapter = adapter
            filterStepper.setSelection(selectionIndex)
            filterStepper.onItemSelectedListener = selectedListener
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.filterStepper.isEnabled = isEnabled
        if (isEnabled) {
            binding.filterName.setTextColor(ContextCompat.getColor(context, R.color.default_text))
        } else {
            val color = ContextCompat.getColor(context, R.color.disabled_content)
            binding.filterName.setTextColor(color)
            // The minus and plus buttons are looked up inside the stepper, so its layout must
            // contain those ids or findViewById returns null.
            with(binding.filterStepper) {
                findViewById<ImageView>(R.id.stepper_minus_button).setColorFilter(color)
                findViewById<ImageView>(R.id.stepper_plus_button).setColorFilter(color)
            }
        }
    }

    fun markNew(isNew: Boolean) {
        binding.newPill.visibility = if (isNew) View.VISIBLE else View.GONE
    }

}
