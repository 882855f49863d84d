/*
 * A labeled plus/minus stepper filter built on the same spinner base as the dropdown filter, with
 * a fixed centered item layout. setupView sets or hides the label, and setupSpinner installs the
 * adapter, selection and listener on the stepper. setEnabled greys the label and tints both
 * stepper buttons.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.StepperSearchFilterBinding
import com.garraro.android.core.model.searchparams.SearchQueryParam
import java.io.Serializable

class StepperSearchFilterView<QueryParam : SearchQueryParam.SimpleDiscreteSearchQueryParam<Serializable>>(
    context: Context,
    attrs: AttributeSet
) : AbstractSpinnerSearchFilterView<QueryParam, StepperSearchFilterBinding>(
    context,
    attrs,
    R.layout.stepper_search_filter,
    R.layout.centered_spinner_item
) {
    override fun setupView(binding: StepperSearchFilterBinding, attrs: AttributeSet) {
        super.setupView(binding, attrs)

        binding.filterName.text = name
        // A null or empty name hides the label.
        if (name.isNullOrEmpty()) {
            binding.filterName.visibility = View.GONE
        }
    }

    override fun setupSpinner(
        adapter: QueryParamAdapter<Serializable>?,
        selectionIndex: Int,
        selectedListener: AdapterView.OnItemSelectedListener
    ) {
        binding.filterStepper.apply {
            this.adapter = adapter
            setSelection(selectionIndex)
            onItemSelectedListener = selectedListener
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The stepper itself follows the view's enabled state, apart from the color changes below.
        binding.filterStepper.isEnabled = enabled
        if (enabled) {
            binding.filterName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.default_text
                )
            )
            // Enabling clears the tint so the buttons return to their own drawable colors.
            binding.filterStepper.findViewById<ImageView>(R.id.stepper_minus_button)
                .clearColorFilter()
            binding.filterStepper.findViewById<ImageView>(R.id.stepper_plus_button)
                .clearColorFilter()
        } else {
            val disabledColor = ContextCompat.getColor(context, R.color.disabled_content)
            binding.filterName.setTextColor(disabledColor)


            // The two buttons are looked up inside the stepper on each call and tinted with the
            // same disabled color as the label.
            binding.filterStepper.findViewById<ImageView>(R.id.stepper_minus_button)
                .setColorFilter(disabledColor)
            binding.filterStepper.findViewById<ImageView>(R.id.stepper_plus_button)
                .setColorFilter(disabledColor)
        }
    }

    fun markNew(isNew: Boolean) {
        binding.newPill.visibility = if (isNew) View.VISIBLE else View.GONE
    }
}
