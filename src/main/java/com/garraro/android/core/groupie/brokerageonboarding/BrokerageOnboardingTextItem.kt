/*
 * Text-only option row whose alignment comes from its subclasses through gravity; bind sets the
 * label, gravity and padding, then hands off to the base class for selection and clicks.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import android.view.Gravity
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SelectorItemTextBinding
import com.garraro.android.core.net.retrofit.QuestionOptions

abstract class BrokerageOnboardingTextItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit,
) : BrokerageOnboardingItem<SelectorItemTextBinding>(question, selectedItems, callback) {

    override fun getLayout() = R.layout.selector_item_text

    override fun initializeViewBinding(view: View) = SelectorItemTextBinding.bind(view)

    override fun bind(binding: SelectorItemTextBinding, position: Int) {
        binding.root.text = question.optionValue
        binding.root.gravity = gravity
        // Centered rows get no left padding; any other gravity, such as that of the start-aligned
        // two-option rows, gets gap_large.
        binding.root.setPadding(
            if (gravity == Gravity.CENTER) 0 else binding.root.context.resources.getDimensionPixelOffset(R.dimen.gap_large),
            0,
            0,
            0,
        )
        super.bind(binding, position)
    }

    /**
     * Read on every bind; each subclass sets it to a Gravity constant.
     */
    abstract val gravity: Int
}
