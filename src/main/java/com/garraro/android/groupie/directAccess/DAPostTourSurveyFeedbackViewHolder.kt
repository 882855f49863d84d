/*
 * Binds one toggle-style feedback row. It shows the feedback's display text, mirrors the item's
 * selection flag on the button, and on click flips that flag in place before calling the listener.
 */
package com.garraro.android.groupie.directAccess

import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.databinding.MultiSelectionItemBinding

class DAPostTourSurveyFeedbackViewHolder(private val binding: MultiSelectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: DAPostTourSurveyFeedbackAdapter.SelectableFeedbackItem, onSelectedChangeListener: () -> Unit) {
        binding.selectionButton.apply {
            text = item.feedbackItem.feedback.stringToDisplay
            isSelected = item.isSelected
            setOnClickListener {
                // The flag is flipped before the listener runs, so the adapter's
                // getSelectedFeedback already sees the new state.
                item.isSelected = !item.isSelected
                onSelectedChangeListener.invoke()
            }
        }
    }
}
