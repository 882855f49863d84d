/*
 * Binds one free-text survey answer to its row, copying typed text back into the DAInput and
 * marking the item selected while the text is not blank. On each bind the previous item's watcher
 * is removed before the stored text is set, so filling the field does not fire the old item's
 * callbacks. A new watcher is then attached and kept for the next rebind.
 */
package com.garraro.android.groupie.directAccess

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.databinding.DaPostTourSurveyInputItemBinding
import com.garraro.android.model.directAccess.DAInput

class DAPostTourSurveyInputViewHolder(private val binding: DaPostTourSurveyInputItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Watcher attached by the latest onBind, kept so a recycled holder can detach it before
     * showing another item.
     */
    private var textWatcher: TextWatcher? = null

    fun onBind(
        item: DAPostTourSurveyFeedbackAdapter.SelectableFeedbackItem,
        onSelectedChangeListener: () -> Unit
    ) {
        // Only DAInput items can be shown here; any other feedback type throws at bind.
        val input = item.feedbackItem as? DAInput ?: throw Throwable("FeedbackItem needs to be DAInput")
        binding.apply {
            itemHeaderText.text = input.feedback.getStringToDisplay()
            inputText.isSelected = item.isSelected
            textWatcher?.let { inputText.removeTextChangedListener(it) }
            inputText.setText(input.input)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke is written straight into the model, so the setText on a later
                    // bind restores what was typed.
                    input.input = editable.toString()
                }
                override fun afterTextChanged(editable: Editable?) {
                    // Whitespace-only text counts as unselected; typing "a" into an empty field
                    // sets isSelected and calls the listener once, and further letters do not call
                    // it again.
                    val isSelected = editable.toString().isNotBlank()
                    if (item.isSelected != isSelected) {
                        item.isSelected = isSelected
                        binding.inputText.isSelected = isSelected
                        onSelectedChangeListener()
                    }
                }
            }
            textWatcher = watcher
            inputText.addTextChangedListener(watcher)
        }
    }
}
