/*
 * RecyclerView adapter for a post-tour survey list of feedback choices, each wrapped with a
 * selection flag. setFeedbacks replaces the list and starts every item unselected. Rows whose
 * feedback is a DAInput get the input view type, and all others get a toggle row. After any row
 * interaction the adapter first reports whether anything is selected, then reports the feedback
 * involved; getSelectedFeedback reads the current flags.
 */
package com.garraro.android.groupie.directAccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.databinding.DaPostTourSurveyInputItemBinding
import com.garraro.android.databinding.MultiSelectionItemBinding
import com.garraro.android.model.directAccess.DAFeedback
import com.garraro.android.model.directAccess.DAInput

class DAPostTourSurveyFeedbackAdapter(
    private val onSelectedChanged: (selectedFeedback: Boolean) -> Unit,
    private val onFeedbackClicked: (feedbackSelected: DAFeedback) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Selection state lives here, not in the view, so it survives view recycling; the toggle view
     * holder flips isSelected in place.
     */
    data class SelectableFeedbackItem(
        val feedbackItem: DAFeedback,
        var isSelected: Boolean = false
    )

    private val items = arrayListOf<SelectableFeedbackItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The view type comes from getItemViewType, and any value other than INPUT_VIEW_TYPE gets
         * a toggle row.
         */
        return if (viewType == INPUT_VIEW_TYPE) {
            val inputBinding = DaPostTourSurveyInputItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DAPostTourSurveyInputViewHolder(inputBinding)
        } else {
            val binding = MultiSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DAPostTourSurveyFeedbackViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].feedbackItem is DAInput) {
            INPUT_VIEW_TYPE
        } else {
            CLICKABLE_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = items[position]
        when (holder) {
            is DAPostTourSurveyInputViewHolder -> holder.onBind(itemData) {
                onSelectedChanged(getSelectedFeedback().isNotEmpty())
                onFeedbackClicked(itemData.feedbackItem)
            }
            is DAPostTourSurveyFeedbackViewHolder -> holder.onBind(itemData) {
                // Redraws this row after the toggle, then notifies callers. The boolean is
                // computed over all items, so toggling one item on while none were selected gives
                // true, and toggling the last selected item off gives false.
                notifyItemChanged(position)
                onSelectedChanged(getSelectedFeedback().isNotEmpty())
                onFeedbackClicked(itemData.feedbackItem)
            }
        }
    }

    override fun getItemCount() = items.size

    fun setFeedbacks(feedbacks: List<DAFeedback>) {
        items.clear()
        items.addAll(feedbacks.map { SelectableFeedbackItem(it) })
        // A full refresh is used because every wrapper is new and every selection is reset.
        notifyDataSetChanged()
    }

    fun getSelectedFeedback(): List<DAFeedback> {
        return items.filter {
            it.isSelected
        }.map {
            it.feedbackItem
        }
    }

    private companion object {
        const val CLICKABLE_VIEW_TYPE = 1
        const val INPUT_VIEW_TYPE = 2
    }
}
