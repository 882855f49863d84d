/*
 * Binds a choice to a button whose selected state mirrors the wrapper's flag; each tap flips the
 * flag and then calls the listener.
 */
package com.garraro.android.core.groupie.directAccess

import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.databinding.MultiSelectionItemBinding

class DAPostTourSurveyFeedbackViewHolder(
    private val binding: MultiSelectionItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: DAPostTourSurveyFeedbackAdapter.SelectableFeedbackItem, onSelectedChangeListener: () -> Unit) {
        val button = binding.selectionButton

        button.setText(item.feedbackItem.feedback.stringToDisplay)
        button.isSelected = item.isSelected

        button.setOnClickListener {
            item.isSelected = !item.isSelected
            onSelectedChangeListener()
        }
    }
}
