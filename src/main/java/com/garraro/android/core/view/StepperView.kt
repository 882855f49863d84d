/*
 * Combines a spinner with plus and minus buttons so the selection can be stepped one position at a
 * time. The spinner's adapter is exposed through the adapter property. Every spinner selection
 * comes back through onItemSelected, which passes it on to the outside listener and then
 * re-enables or disables each button based on the new position. The plus and minus buttons only
 * move the spinner through setSelection, so their changes take the same route.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.SpinnerAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.databinding.StepperBinding

class StepperView(context: Context, attrs: AttributeSet)
        : ConstraintLayout(context, attrs), AdapterView.OnItemSelectedListener {

    private lateinit var binding: StepperBinding

    var adapter: SpinnerAdapter?
        get() = binding.stepperSpinner.adapter
        set(value) {
            binding.stepperSpinner.adapter = value
        }

    var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null

    init {
        // With attachToRoot true, inflate returns this view itself, so the binding finds the
        // stepper children inside it.
        binding = StepperBinding.bind(LayoutInflater.from(context).inflate(R.layout.stepper, this, true))
        setBackgroundResource(R.drawable.gray_border)
        // This view registers itself as the spinner's listener so it can update the buttons on
        // each selection; outside code should use onItemSelectedListener instead.
        binding.stepperSpinner.onItemSelectedListener = this
        binding.stepperPlusButton.setOnClickListener { onPlusClicked() }
        binding.stepperMinusButton.setOnClickListener { onMinusClicked() }
    }

    /**
     * Out-of-range positions and a missing adapter are ignored; with 5 items, -1 or 5 leaves the
     * selection as it is.
     */
    fun setSelection(position: Int, animate: Boolean = true) {
        adapter?.run {
            if (position >= 0 && position < count) {
                binding.stepperSpinner.setSelection(position, animate)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onItemSelectedListener?.onNothingSelected(parent)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelectedListener?.onItemSelected(parent, view, position, id)

        // With 3 items, position 0 disables minus, 2 disables plus, and 1 enables both; with no
        // adapter the count is 0, so plus is disabled.
        setButtonEnabled(binding.stepperMinusButton, position > 0)
        setButtonEnabled(binding.stepperPlusButton, position < ((adapter?.count) ?: 0) - 1)
    }

    private fun onPlusClicked() {
        // At the last item the next index is out of range and setSelection drops it.
        setSelection(binding.stepperSpinner.selectedItemPosition + 1, false)
    }

    private fun onMinusClicked() {
        setSelection(binding.stepperSpinner.selectedItemPosition - 1, false)
    }

    private fun setButtonEnabled(button: ImageButton?, enabled: Boolean) {
        button?.isEnabled = enabled
        button?.alpha = if (enabled) BUTTON_ENABLED_ALPHA else BUTTON_DISABLED_ALPHA
    }

    /**
     * Applies the same position limits as onItemSelected, combined with the enabled flag; only the
     * spinner's alpha is changed here.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.run {
            stepperMinusButton.isEnabled = enabled && stepperSpinner.selectedItemPosition > 0
            stepperMinusButton.isClickable = enabled
            stepperPlusButton.isEnabled =
                enabled && stepperSpinner.selectedItemPosition < (adapter?.count ?: 0) - 1
            stepperPlusButton.isClickable = enabled
            stepperSpinner.isEnabled = enabled
            stepperSpinner.alpha = if (enabled) BUTTON_ENABLED_ALPHA else BUTTON_DISABLED_ALPHA
        }
    }

    companion object {
        private const val BUTTON_ENABLED_ALPHA = 1.0f
        private const val BUTTON_DISABLED_ALPHA = 0.5f
    }
}
