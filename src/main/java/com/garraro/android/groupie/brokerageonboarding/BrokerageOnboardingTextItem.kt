/*
 * Base row for single-select text options. It binds the option value into the text selector
 * layout, whose root is the text view itself, and applies the gravity each subclass chooses. The
 * left padding is then derived from that gravity, and the base item adds selection and click
 * handling last.
 */
package com.garraro.android.groupie.brokerageonboarding

import android.view.Gravity
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.SelectorItemTextBinding
import com.garraro.android.net.retrofit.QuestionOptions

abstract class BrokerageOnboardingTextItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit
) : BrokerageOnboardingItem<SelectorItemTextBinding>(question, selectedItems, callback) {
    abstract val gravity: Int

    override fun getLayout() = R.layout.selector_item_text

    override fun initializeViewBinding(view: View): SelectorItemTextBinding {
        return SelectorItemTextBinding.bind(view)
    }

    override fun bind(binding: SelectorItemTextBinding, position: Int) {
        binding.root.text = question.optionValue
        binding.root.gravity = gravity
        // Centered rows get no left padding. Any other gravity, as in the left-aligned variant,
        // gets the gap_large dimension in pixels on the left.
        binding.root.setPadding(
            if (gravity == (Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)) {
                0
            } else {
                binding.root.context.resources.getDimensionPixelOffset(R.dimen.gap_large)
            },
            0,
            0,
            0
        )
        super.bind(binding, position)
    }
}
