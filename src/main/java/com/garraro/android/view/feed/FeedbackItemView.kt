/*
 * Builds a horizontal row for one feedback item: a checkbox followed by a flexbox filled with one
 * view per display part, either a text label or a dropdown of options. Check changes, spinner
 * clicks and spinner selections are all passed to the supplied EventListener together with the
 * item. Tapping a text label toggles the checkbox through isChecked, and enabling or disabling the
 * row carries down to the checkbox and every flexbox child.
 */
package com.garraro.android.view.feed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.garraro.android.R
import com.garraro.android.databinding.NhfyTuneRecommendationsFeedbackItemBinding
import com.garraro.android.model.feed.FeedbackItem
import com.garraro.android.model.feed.FeedbackItemDisplayPart
import com.garraro.android.model.feed.FeedbackOption
import com.garraro.android.util.extensions.children
import com.garraro.android.view.RedfinSpinner

class FeedbackItemView(
    context: Context,
    val feedbackItem: FeedbackItem,
    val eventListener: EventListener,
    private val isInitiallyChecked: Boolean
) : LinearLayout(context) {
    private lateinit var binding: NhfyTuneRecommendationsFeedbackItemBinding
    private val displayPartTextSize by lazy {
        resources.getDimension(R.dimen.large_text)
    }

    /**
     * The checkbox is the only store of checked state; the setter ignores writes while the row is
     * disabled, so toggleChecked and label taps do nothing then.
     */
    var isChecked: Boolean
        get() {
            return binding.feedbackCheckbox.isChecked
        }
        set(value) {
            if (isEnabled) {
                binding.feedbackCheckbox.isChecked = value
            }
        }

    init {
        orientation = HORIZONTAL
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = this@FeedbackItemView.resources.getDimensionPixelSize(R.dimen.gap_default)
        }
        layoutParams = params

        // Binding the layout
        val view = inflate(context, R.layout.nhfy_tune_recommendations_feedback_item, this)
        binding = NhfyTuneRecommendationsFeedbackItemBinding.bind(view)

        populateFlexboxViews(feedbackItem)
        // The listener is attached before the initial state is applied, so an initial value of
        // true reports a change to the listener, while false leaves the unchecked checkbox
        // unchanged and reports nothing. This direct assignment also skips the isEnabled guard in
        // isChecked.
        binding.feedbackCheckbox.setOnCheckedChangeListener { _, isChecked ->
            eventListener.onFeedbackItemCheckChanged(feedbackItem, isChecked)
        }
        binding.feedbackCheckbox.isChecked = isInitiallyChecked
    }

    private fun populateFlexboxViews(feedbackItem: FeedbackItem) {
        // Parts are added in list order, so the flexbox shows them in the same order as
        // displayParts.
        feedbackItem.displayParts
            .map { createDisplayPartView(it) }
            .forEach {
                binding.flexbox.addView(it)
            }
    }

    private fun createDisplayPartView(displayPart: FeedbackItemDisplayPart): View {
        return if (displayPart.isSpinner) {
            createSpinnerDisplayPart(displayPart)
        } else {
            createTextViewDisplayPart(displayPart)
        }
    }

    private fun createTextViewDisplayPart(displayPart: FeedbackItemDisplayPart): TextView {
        return TextView(context).apply {
            text = displayPart.text
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                displayPartTextSize
            )
            setOnClickListener { toggleChecked() }
        }
    }

    private fun createSpinnerDisplayPart(displayPart: FeedbackItemDisplayPart): RedfinSpinner {
        return RedfinSpinner(context, Spinner.MODE_DROPDOWN).apply {
            val context = context
            setBackgroundColor(Color.TRANSPARENT)
            adapter = FeedbackOptionAdapter(context, displayPart.options)
            dropDownWidth = LayoutParams.WRAP_CONTENT
            // A default that is not among the options leaves the spinner on its first entry.
            if (displayPart.options.contains(displayPart.defaultSelection)) {
                setSelection(displayPart.options.indexOf(displayPart.defaultSelection))
            }
            setOnClickListener {
                eventListener.onFeedbackItemSpinnerOpened(feedbackItem)
            }
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                // The adapter is built from displayPart.options, so the position indexes that same
                // list. The choice is stored on the shared FeedbackItem before the listener is
                // told.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val selectedOption = displayPart.options[position]
                    feedbackItem.selectedOption = selectedOption
                    eventListener.onFeedbackItemSpinnerValueSelected(feedbackItem, selectedOption)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Nothing
                }
            }, true)
        }
    }

    fun toggleChecked() {
        isChecked = !isChecked
    }

    /**
     * Besides the row itself, the checkbox and each flexbox child are switched, so labels and
     * spinners stop responding along with the checkbox.
     */
    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        binding.feedbackCheckbox.isEnabled = isEnabled
        binding.flexbox.children.forEach { it.isEnabled = isEnabled }
    }
    interface EventListener {
        fun onFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean)
        fun onFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem)
        fun onFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem, selectedOption: FeedbackOption?)
    }
}
