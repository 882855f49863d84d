/*
 * Shows one survey freeform question with a text field and reports the field's full text to
 * onTextChanged after every edit. Because bound views are reused, bind keeps the current watcher
 * in the EditText tag and removes the previous one first, so a reused field does not also report
 * into an older item's callback.
 */
package com.garraro.android.core.groupie.welcomeBack

import android.text.Editable
import android.text.TextWatcher
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FreeformQuestionItemBinding
import com.garraro.android.core.model.survey.SurveyFreeformQuestion
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View

data class PostTourFollowupFreeformItem(
    val onTextChanged: (String) -> Unit,
    val question: SurveyFreeformQuestion
) : BindableItem<FreeformQuestionItemBinding>() {

    override fun getLayout(): Int = R.layout.freeform_question_item

    override fun initializeViewBinding(view: View): FreeformQuestionItemBinding =
        FreeformQuestionItemBinding.bind(view)

    override fun bind(binding: FreeformQuestionItemBinding, position: Int) {
        with(binding) {
            questionTitle.text = question.title
            (responseEditText.tag as? TextWatcher)?.let { responseEditText.removeTextChangedListener(it) }
            // Only afterTextChanged reports, and it sends the whole current text; the other two
            // callbacks do nothing.
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onTextChanged(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            responseEditText.addTextChangedListener(watcher)
            responseEditText.tag = watcher
        }
    }

    /**
     * Relies on data class equality, so both the question and the callback instance must match for
     * two items to count as the same.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is PostTourFollowupFreeformItem && equals(other)
}
