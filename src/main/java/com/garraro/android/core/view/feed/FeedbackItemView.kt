/*
 * Builds one row of a feedback form: a checkbox followed by a flexbox of text and spinner pieces
 * made from the item's display parts. The constructor inflates the layout, fills the flexbox, and
 * then wires and sets the checkbox, so check changes flow to
 * EventListener.onFeedbackItemCheckChanged. Spinner picks are written into
 * feedbackItem.selectedOption before they are reported, so the passed-in item is shared, mutable
 * state. Tapping a text part toggles the checkbox, and setEnabled controls both that toggling and
 * the row's child controls.
 */
package com.garraro.android.core.view.feed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.NhfyTuneRecommendationsFeedbackItemBinding
import com.garraro.android.core.model.feed.FeedbackItem
import com.garraro.android.core.model.feed.FeedbackItemDisplayPart
import com.garraro.android.core.model.feed.FeedbackOption
import com.garraro.android.core.util.extensions.getChildren
import com.garraro.android.core.view.RedfinSpinner

class FeedbackItemView(
    context: Context,
    val feedbackItem: FeedbackItem,
    val eventListener: EventListener,
    isInitiallyChecked: Boolean
) : LinearLayout(context) {

    interface EventListener {

        fun onFeedbackItemCheckChanged(
            feedbackItem: FeedbackItem,
            isChecked: Boolean
        )

        fun onFeedbackItemSpinnerOpened(
            feedbackItem: FeedbackItem
        )

        fun onFeedbackItemSpinnerValueSelected(
            feedbackItem: FeedbackItem,
            selectedOption: FeedbackOption
        )
    }

    /**
     * Resolved once, when the first text part needs it. getDimension returns pixels, which is why
     * the text size is set with COMPLEX_UNIT_PX.
     */
    private val displayPartTextSize by lazy {
        resources.getDimension(R.dimen.large_text)
    }

    private val binding: NhfyTuneRecommendationsFeedbackItemBinding

    init {
        orientation = HORIZONTAL

        // Wraps the content and adds the default gap above, so stacked rows are spaced apart.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.gap_default)
        }
        layoutParams = params

        // inflate attaches the layout to this view and returns this view, so the binding is bound
        // to the row itself.
        binding = NhfyTuneRecommendationsFeedbackItemBinding.bind(
            inflate(context, R.layout.nhfy_tune_recommendations_feedback_item, this)
        )

        populateFlexboxViews(feedbackItem)

        // The listener is attached before the initial state is applied, so if isInitiallyChecked
        // differs from the checkbox's current state, the listener is notified during construction.
        binding.feedbackCheckbox.setOnCheckedChangeListener { _, isChecked ->
            eventListener.onFeedbackItemCheckChanged(
                feedbackItem = feedbackItem,
                isChecked = isChecked
            )
        }
        binding.feedbackCheckbox.isChecked = isInitiallyChecked
    }

    private fun populateFlexboxViews(feedbackItem: FeedbackItem) {
        // Parts keep their list order in the flexbox.
        val childViews = feedbackItem.displayParts.map {
            createDisplayPartView(it)
        }

        binding.flexbox.let { flexbox ->
            childViews.forEach { flexbox.addView(it) }
        }
    }

    private fun createDisplayPartView(
        displayPart: FeedbackItemDisplayPart
    ): View {
        return if (displayPart.isSpinner) {
            createSpinnerDisplayPart(displayPart)
        } else {
            createTextViewDisplayPart(displayPart)
        }
    }

    private fun createTextViewDisplayPart(
        displayPart: FeedbackItemDisplayPart
    ): TextView {
        return TextView(context).apply {
            text = displayPart.text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, displayPartTextSize)
            setOnClickListener { toggleChecked() }
        }
    }

    private fun createSpinnerDisplayPart(
        displayPart: FeedbackItemDisplayPart
    ): RedfinSpinner {
        return RedfinSpinner(
            context,
            Spinner.MODE_DROPDOWN
        ).apply {
            setBackgroundColor(Color.TRANSPARENT)
            adapter = FeedbackOptionAdapter(context, displayPart.options)
            dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            // Only a default that is found in the options moves the spinner. For example, options
            // [A, B, C] with default B select position 1, while a missing default leaves the
            // spinner at its own starting position.
            if (displayPart.options.contains(displayPart.defaultSelection)) {
                setSelection(displayPart.options.indexOf(displayPart.defaultSelection))
            }
            setOnClickListener {
                eventListener.onFeedbackItemSpinnerOpened(
                    feedbackItem = feedbackItem
                )
            }
            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // position indexes the same list the adapter reads, so it maps straight to the
                    // option.
                    val option = displayPart.options[position]
                    feedbackItem.selectedOption = option
                    eventListener.onFeedbackItemSpinnerValueSelected(
                        feedbackItem = feedbackItem,
                        selectedOption = option,
                    )
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            }, true)
        }
    }

    fun isChecked(): Boolean {
        return binding.feedbackCheckbox.isChecked
    }

    fun setChecked(checked: Boolean) {
        // A disabled row ignores these requests, including toggles from tapping its text parts.
        if (isEnabled) {
            binding.feedbackCheckbox.isChecked = checked
        }
    }

    fun toggleChecked() {
        setChecked(!isChecked())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.feedbackCheckbox.isEnabled = enabled
        // The flexbox children are the spinners and text parts, so disabling the row also stops
        // their clicks and selections.
        binding.flexbox.getChildren().forEach { it.isEnabled = enabled }
    }
}
