/*
 * Shows a survey list that mixes tappable choices and free-text inputs, wrapping each feedback
 * with a mutable selection flag. setFeedbacks replaces the list, and getItemViewType sends DAInput
 * entries to the input holder and all others to the toggle holder. Both holders change the shared
 * wrapper's isSelected and then call back here. The adapter then reports whether anything is
 * selected and which feedback changed. selectedFeedback is rebuilt from those flags on every read.
 */
package com.garraro.android.core.groupie.directAccess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.databinding.DaPostTourSurveyInputItemBinding
import com.garraro.android.core.databinding.MultiSelectionItemBinding
import com.garraro.android.core.model.directAccess.DAFeedback
import com.garraro.android.core.model.directAccess.DAInput

/**
 * onSelectedChanged gets true when at least one item is selected after a change; onFeedbackClicked
 * gets the entry that changed.
 */
class DAPostTourSurveyFeedbackAdapter(
    private val onSelectedChanged: (Boolean) -> Unit,
    private val onFeedbackClicked: (DAFeedback) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holders edit these wrappers in place, so flags survive rebinding until setFeedbacks replaces
     * them.
     */
    private val items: MutableList<SelectableFeedbackItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == INPUT_VIEW_TYPE) {
            DAPostTourSurveyInputViewHolder(
                DaPostTourSurveyInputItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            DAPostTourSurveyFeedbackViewHolder(
                MultiSelectionItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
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
        val item = items[position]

        if (holder is DAPostTourSurveyInputViewHolder) {
            // The input holder updates its own field's selected state, so only the callbacks run
            // here.
            holder.onBind(item) {
                onSelectedChanged(selectedFeedback.isNotEmpty())
                onFeedbackClicked(item.feedbackItem)
            }
        } else if (holder is DAPostTourSurveyFeedbackViewHolder) {
            // The toggle holder sets the button state only at bind time, so the row is rebound to
            // show the flipped flag before the callbacks run.
            holder.onBind(item) {
                this.notifyItemChanged(position)
                onSelectedChanged(selectedFeedback.isNotEmpty())
                onFeedbackClicked(item.feedbackItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every wrapper starts unselected: three feedbacks give three unselected rows.
     */
    fun setFeedbacks(feedbacks: List<DAFeedback>) {
        val feedbackItems = feedbacks.map {
            SelectableFeedbackItem(it)
        }
        items.clear()
        items.addAll(feedbackItems)
        notifyDataSetChanged()
    }

    /**
     * Keeps list order and is empty when no flag is set.
     */
    val selectedFeedback: List<DAFeedback>
        get() {
            return items.filter { it.isSelected }.map { it.feedbackItem }
        }

    data class SelectableFeedbackItem(
        val feedbackItem: DAFeedback,
        var isSelected: Boolean = false,
    )

    companion object {
        private const val CLICKABLE_VIEW_TYPE = 1
        private const val INPUT_VIEW_TYPE = 2
    }
}
