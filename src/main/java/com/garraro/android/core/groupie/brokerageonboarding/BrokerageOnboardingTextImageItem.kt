/*
 * Option row for multi-select questions that shows the option text with an icon above it.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SelectorItemTextImageBinding
import com.garraro.android.core.net.retrofit.QuestionOptions

class BrokerageOnboardingTextImageItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit,
) : BrokerageOnboardingItem<SelectorItemTextImageBinding>(question, selectedItems, callback) {

    override fun getLayout() = R.layout.selector_item_text_image

    override fun initializeViewBinding(view: View) = SelectorItemTextImageBinding.bind(view)

    override fun bind(binding: SelectorItemTextImageBinding, position: Int) {
        val selectorTextView = binding.selectorTextView
        selectorTextView.text = question.optionValue
        // The icon goes in the top drawable slot and is chosen by row position from the icon list;
        // positions past its six entries get 0, which leaves no icon.
        selectorTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            icons.getOrElse(position) { 0 },
            0,
            0
        )
        // Called last, so the base class applies the selection state and click listener after the
        // text and icon are set.
        super.bind(binding, position)
    }
}
