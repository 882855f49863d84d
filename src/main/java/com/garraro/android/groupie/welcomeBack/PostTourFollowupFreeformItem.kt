/*
 * Shows a free-form survey question with a text box. Every edit reports the full current text
 * through onTextChanged. The view's tag holds the active watcher, so a recycled view drops the
 * previous item's watcher before it gets a new one.
 */
package com.garraro.android.groupie.welcomeBack

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.FreeformQuestionItemBinding
import com.garraro.android.model.survey.SurveyFreeformQuestion
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class PostTourFollowupFreeformItem(
    val onTextChanged: (String) -> Unit,
    val question: SurveyFreeformQuestion
): BindableItem<FreeformQuestionItemBinding>() {
    override fun getLayout() = R.layout.freeform_question_item

    override fun initializeViewBinding(view: View): FreeformQuestionItemBinding {
        return FreeformQuestionItemBinding.bind(view)
    }

    override fun bind(viewBinding: FreeformQuestionItemBinding, position: Int) {
        viewBinding.questionTitle.text = question.title
        with(viewBinding.responseEditText) {
            (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
            val watcher = object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // The whole text is sent after every change, not just the part that changed.
                override fun afterTextChanged(freeformText: Editable?) { onTextChanged(freeformText.toString()) }
            }
            addTextChangedListener(watcher)
            tag = watcher
        }
    }

    /**
     * Data class equality compares both the callback and the question. Two items built with
     * different callback objects therefore count as different items.
     */
    override fun isSameAs(other: Item<*>) = other is PostTourFollowupFreeformItem && this == other
}
