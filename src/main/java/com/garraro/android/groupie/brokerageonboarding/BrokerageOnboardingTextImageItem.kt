/*
 * Multi-select option row that shows the option value with an icon above it, bound through the
 * text-and-image selector layout. Selection and click handling come from the base item once the
 * view content is set.
 */
package com.garraro.android.groupie.brokerageonboarding

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.SelectorItemTextImageBinding
import com.garraro.android.net.retrofit.QuestionOptions

class BrokerageOnboardingTextImageItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit
) : BrokerageOnboardingItem<SelectorItemTextImageBinding>(question, selectedItems, callback) {

    override fun getLayout() = R.layout.selector_item_text_image

    override fun initializeViewBinding(view: View): SelectorItemTextImageBinding {
        return SelectorItemTextImageBinding.bind(view)
    }

    override fun bind(binding: SelectorItemTextImageBinding, position: Int) {
        binding.selectorTextView.text = question.optionValue
        // Places the icon for this position on top of the text. A position past the end of icons
        // gets resource 0, which shows no drawable.
        binding.selectorTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            icons.getOrElse(position) { 0 },
            0,
            0
        )
        super.bind(binding, position)
    }
}
