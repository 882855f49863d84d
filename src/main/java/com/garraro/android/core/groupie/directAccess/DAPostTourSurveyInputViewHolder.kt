/*
 * Binds a free-text entry: a header, plus a field prefilled from the DAInput's input. Every
 * keystroke writes the text back to the DAInput, and selection follows whether the text is
 * non-blank.
 */
package com.garraro.android.core.groupie.directAccess

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.databinding.DaPostTourSurveyInputItemBinding
import com.garraro.android.core.model.directAccess.DAInput

class DAPostTourSurveyInputViewHolder(
    private val binding: DaPostTourSurveyInputItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so a recycled holder can detach the previous item's watcher; otherwise typing would
     * also write into the old item.
     */
    private var textWatcher: TextWatcher? = null

    fun onBind(item: DAPostTourSurveyFeedbackAdapter.SelectableFeedbackItem, onSelectedChangeListener: () -> Unit) {
        // The adapter's view type sends only DAInput items here.
        val feedbackItem = item.feedbackItem as? DAInput ?: throw Throwable("FeedbackItem needs to be DAInput")

        binding.itemHeaderText.setText(feedbackItem.feedback.stringToDisplay)
        binding.inputText.isSelected = item.isSelected
        // Detached before setText, and the new watcher is added after it, so the prefilled text
        // fires no watcher and does not recompute selection.
        textWatcher?.let { binding.inputText.removeTextChangedListener(it) }
        binding.inputText.setText(feedbackItem.input)

        val watcher = object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val isNotEmpty = s.toString().isNotBlank()
                    // The listener runs only when blankness flips: typing "a" into an empty field
                    // sets true once, and a second letter changes nothing.
                    if (item.isSelected != isNotEmpty) {
                        item.isSelected = isNotEmpty
                        binding.inputText.isSelected = item.isSelected
                        onSelectedChangeListener()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    feedbackItem.input = s.toString()
                }
            }
        textWatcher = watcher
        binding.inputText.addTextChangedListener(watcher)
    }
}
