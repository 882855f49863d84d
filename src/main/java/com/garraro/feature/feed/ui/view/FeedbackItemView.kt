/*
 * Builds one horizontal feedback row: a checkbox next to a flexbox holding one view per display
 * part of the FeedbackItem, either a text label that toggles the checkbox or a dropdown of
 * options. Check changes, dropdown opens and dropdown picks go to the EventListener, and a pick is
 * also written into the item's selectedOption. The checked state lives only in the checkbox, and
 * writes to it through isChecked are dropped while the row is disabled. The binding is set up in
 * init before any part is built or any listener is attached.
 */
package com.garraro.feature.feed.ui.view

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
import androidx.core.view.children
import com.garraro.android.core.view.RedfinSpinner
import com.garraro.feature.feed.ui.databinding.NhfyTuneRecommendationsFeedbackItemBinding
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackItemDisplayPart
import com.garraro.feature.feed.ui.model.FeedbackOption

class FeedbackItemView(
    context: Context,
    val feedbackItem: FeedbackItem,
    val eventListener: EventListener,
    private val isInitiallyChecked: Boolean
) : LinearLayout(context) {

    private lateinit var binding: NhfyTuneRecommendationsFeedbackItemBinding

    /**
     * Reads and writes go straight to the checkbox, so its listener in init reports every real
     * change made through this property.
     */
    var isChecked: Boolean
        get() = binding.feedbackCheckbox.isChecked
        set(value) {
            if (isEnabled) {
                binding.feedbackCheckbox.isChecked = value
            }
        }

    // Declared before init so it is available while the display parts are built
    private val displayPartTextSize: Float by lazy {
        resources.getDimension(R.dimen.large_text)
    }

    init {
        orientation = HORIZONTAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = resources.getDimensionPixelSize(R.dimen.gap_default)
        }
        binding = NhfyTuneRecommendationsFeedbackItemBinding.bind(
            View.inflate(
                context,
                com.garraro.feature.feed.ui.R.layout.nhfy_tune_recommendations_feedback_item,
                this
            )
        )
        populateFlexboxViews(feedbackItem)

        // The listener is attached before the initial state is set, so a row created checked
        // reports onFeedbackItemCheckChanged(item, true) during construction; an unchecked one
        // reports nothing because the state does not change.
        binding.feedbackCheckbox.setOnCheckedChangeListener { _, isChecked ->
            eventListener.onFeedbackItemCheckChanged(feedbackItem, isChecked)
        }
        binding.feedbackCheckbox.isChecked = isInitiallyChecked
    }

    private fun populateFlexboxViews(feedbackItem: FeedbackItem) {
        // Views are added in the order of displayParts, so the item's text and dropdowns read left
        // to right as listed.
        val flexViews = feedbackItem.displayParts.map { createDisplayPartView(it) }
        flexViews.forEach {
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

    private fun createTextViewDisplayPart(displayPart: FeedbackItemDisplayPart) =
        TextView(context).apply {
            text = displayPart.text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, displayPartTextSize)
            // Clicking the label acts like clicking the checkbox, through the same enabled check
            // in the isChecked setter.
            setOnClickListener {
                toggleChecked()
            }
        }

    private fun createSpinnerDisplayPart(displayPart: FeedbackItemDisplayPart) =
        RedfinSpinner(context, Spinner.MODE_DROPDOWN).apply {
            setBackgroundColor(Color.TRANSPARENT)
            adapter = FeedbackOptionAdapter(context, displayPart.options)
            setDropDownWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
            // A default that is absent from options is ignored, and the dropdown keeps its first
            // position.
            if (displayPart.options.contains(displayPart.defaultSelection)) {
                setSelection(displayPart.options.indexOf(displayPart.defaultSelection))
            }

            setOnClickListener {
                eventListener.onFeedbackItemSpinnerOpened(feedbackItem)
            }

            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes displayPart.options directly because the adapter is
                    // built from that same list, so positions match one to one.
                    val selectedOption = displayPart.options[position]
                    feedbackItem.selectedOption = selectedOption
                    eventListener.onFeedbackItemSpinnerValueSelected(feedbackItem, selectedOption)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Nothing for our purposes
                }
            }, true)
        }

    fun toggleChecked() {
        isChecked = !isChecked
    }

    /**
     * Disabling also disables every flexbox child, so labels stop toggling and dropdowns stop
     * opening along with the checkbox.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.feedbackCheckbox.isEnabled = enabled
        binding.flexbox.children.forEach {
            it.isEnabled = enabled
        }
    }

    interface EventListener {
        fun onFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean)
        fun onFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem)
        fun onFeedbackItemSpinnerValueSelected(
            feedbackItem: FeedbackItem,
            selectedOption: FeedbackOption?
        )
    }
}
