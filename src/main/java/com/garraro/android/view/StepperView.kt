/*
 * A compound control pairs a spinner with plus and minus buttons so the user can step through the
 * spinner's items one at a time. The view inflates its layout into itself and listens to the
 * spinner. It forwards each selection event to an optional outside listener, then decides again
 * which buttons are enabled. Button clicks call setSelection with the current position plus or
 * minus one. Out-of-range positions are ignored there, and the spinner's own callback then updates
 * the buttons. Set adapter before calling setSelection, because with no adapter it does nothing.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.databinding.StepperBinding

class StepperView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    AdapterView.OnItemSelectedListener {
    private lateinit var binding: StepperBinding
    var onItemSelectedListener: AdapterView.OnItemSelectedListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = StepperBinding.bind(inflater.inflate(R.layout.stepper, this, true))
        setBackgroundResource(R.drawable.gray_border)
        // The view registers itself rather than the outside listener so it can refresh the buttons
        // on every change, and callers hook in through onItemSelectedListener instead.
        binding.stepperSpinner.onItemSelectedListener = this@StepperView
        binding.stepperPlusButton.setOnClickListener {
            onPlusClicked()
        }
        binding.stepperMinusButton.setOnClickListener {
            onMinusClicked()
        }
    }

    var adapter
        get() = binding.stepperSpinner.adapter
        set(adapter) {
            binding.stepperSpinner.adapter = adapter
        }

    /**
     * A null adapter or a position outside 0 until count is silently ignored. With 5 items, 5 or
     * -1 does nothing, which is what stops the buttons from stepping past either end.
     */
    fun setSelection(position: Int, animate: Boolean = true) {
        adapter?.let { adapterNonNull ->
            if (position in 0 until adapterNonNull.count) {
                binding.stepperSpinner.setSelection(position, animate)
            }
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelectedListener?.onItemSelected(parent, view, position, id)
        setButtonEnabled(binding.stepperMinusButton, position > 0)
        // Plus stays enabled only below the last index, so with 3 items position 2 disables it.
        // With no adapter the bound becomes -1 and plus is disabled.
        setButtonEnabled(binding.stepperPlusButton, position < (adapter?.count ?: 0) - 1)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onItemSelectedListener?.onNothingSelected(parent)
    }

    private fun onPlusClicked() {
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
     * Each button's enabled state combines the view's flag with the current position, so enabling
     * the view does not re-enable a button sitting at an end. Only the spinner's alpha changes
     * here, and the buttons keep the alpha onItemSelected last gave them.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.apply {
            stepperMinusButton.isEnabled = enabled && stepperSpinner.selectedItemPosition > 0
            stepperMinusButton.isClickable = enabled
            stepperPlusButton.isEnabled =
                enabled && stepperSpinner.selectedItemPosition < (adapter?.count ?: 0) - 1
            stepperPlusButton.isClickable = enabled
            stepperSpinner.isEnabled = enabled
            if (!enabled) {
                stepperSpinner.alpha = BUTTON_DISABLED_ALPHA
            } else {
                stepperSpinner.alpha = BUTTON_ENABLED_ALPHA
            }
        }
    }

    companion object {
        private const val BUTTON_ENABLED_ALPHA = 1f
        private const val BUTTON_DISABLED_ALPHA = .5f
    }
}
