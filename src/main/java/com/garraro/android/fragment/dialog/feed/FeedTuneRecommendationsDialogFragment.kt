/*
 * Shows a dialog with one row per feedback item and reports the user's choices to the host
 * activity, which must implement EventListener. Items arrive as a serialized argument. Price items
 * may get their selection replaced through the activity-scoped view model before each row view is
 * built. Row events pass straight through to the host. The host then drives the save button's
 * enabled and loading states through the public setters, and these need the view to exist.
 */
package com.garraro.android.fragment.dialog.feed

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders

import com.garraro.android.R
import com.garraro.android.core.util.extensions.asSerializable
import com.garraro.android.core.view.ProgressButton
import com.garraro.feature.feed.ui.model.FeedbackItem
import com.garraro.feature.feed.ui.model.FeedbackItemType
import com.garraro.feature.feed.ui.model.FeedbackOption
import com.garraro.feature.feed.ui.view.FeedbackItemView
import com.garraro.feature.feed.ui.viewModel.tune.TuneRecommendationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedTuneRecommendationsDialogFragment :
    Hilt_FeedTuneRecommendationsDialogFragment(),
    FeedbackItemView.EventListener {

    companion object {

        const val FRAGMENT_TAG: String = "TUNE_RECOMMENDATIONS_DIALOG_FRAGMENT"
        private const val ARG_FEEDBACK_OPTIONS = "ARG_FEEDBACK_OPTIONS"
    }

    interface EventListener {
        fun onSaveTuneRecommendationsClicked(selectedFeedback: List<FeedbackItem>)
        fun onCancelTuneRecommendationsClicked()
        fun onFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem, selectedOption: FeedbackOption?)
        fun onFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean)
        fun onFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem)
    }

    private var eventListener: EventListener? = null
    /**
     * A missing argument or one of another type yields an empty list, so the dialog shows no rows;
     * lazy reads the bundle once per fragment instance.
     */
    private val feedbackItems: List<FeedbackItem> by lazy { arguments?.getSerializable(ARG_FEEDBACK_OPTIONS) as? List<FeedbackItem> ?: emptyList() }
    private val feedTuningViewModel: TuneRecommendationsViewModel by lazy {
        // Scoped to the activity rather than the fragment, so the host and this dialog share one
        // instance.
        ViewModelProviders.of(requireActivity()).get(TuneRecommendationsViewModel::class.java)
    }
    /**
     * Holds the row views of the current layout; getSelectedFeedbackItems and setLoading read from
     * it.
     */
    private val feedbackViews: MutableList<FeedbackItemView> = mutableListOf()

    object Factory {
        @JvmStatic fun newInstance(feedbackItems: List<FeedbackItem>) = FeedTuneRecommendationsDialogFragment().apply {
            // Kept in the arguments bundle so the framework can restore the items when it
            // recreates the fragment.
            arguments = Bundle().apply { putSerializable(ARG_FEEDBACK_OPTIONS, feedbackItems.asSerializable()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.nhfy_tune_recommendations_dialog, container, false)
        val feedbackOptionsWrapper = rootView.findViewById<LinearLayout>(R.id.nhfy_tune_recs_dialog_feedback_options_wrapper)
        // The view can be created again for the same fragment, and clearing first keeps rows from
        // an old layout out of the selection and loading logic.
        feedbackViews.clear()
        // mapNotNull drops any row whose view could not be built because the fragment had no
        // context.
        feedbackViews.addAll(feedbackItems.map(::updateFeedbackItemIfNeeded).mapNotNull(::inflateFeedbackOptionView))
        feedbackViews.forEach(feedbackOptionsWrapper::addView)
        return rootView
    }

    /**
     * For a price FeedbackItem with a selected option, replaces that option with the default
     * price option the view model derives from the item's options and current selection.
     */
    private fun updateFeedbackItemIfNeeded(feedbackItem: FeedbackItem): FeedbackItem {
        // A non-price item, or a price item with no selection, comes back unchanged; otherwise the
        // new option is assigned on the object returned by copy(), not on the passed item.
        return if (feedbackItem.feedbackItemType != FeedbackItemType.PRICE) feedbackItem else feedbackItem.selectedOption?.let { selectedOption ->
            feedbackItem.copy().apply { this.selectedOption = feedTuningViewModel.getDefaultPriceFeedbackOption(feedbackItem.feedbackOptions, selectedOption) }
        } ?: feedbackItem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.nhfy_tune_recs_dialog_cancel_button).setOnClickListener { eventListener?.onCancelTuneRecommendationsClicked() }
        view.findViewById<ProgressButton>(R.id.nhfy_tune_recs_dialog_save_button).setOnClickListener { eventListener?.onSaveTuneRecommendationsClicked(getSelectedFeedbackItems()) }
        // Returning true for the back key stops the dialog from closing itself; cancel is reported
        // only on ACTION_UP, so one press reports it once, while other keys return false and keep
        // their default handling.
        dialog?.setOnKeyListener { _, keyCode, event -> if (keyCode != KeyEvent.KEYCODE_BACK) false else true.also { if (event.action == KeyEvent.ACTION_UP) eventListener?.onCancelTuneRecommendationsClicked() } }
        fragmentViewed("feedback_dialog")
    }

    private fun inflateFeedbackOptionView(feedbackItem: FeedbackItem): FeedbackItemView? {
        return context?.let {
            // The row's starting checked state comes from the view model, not from the arguments.
            FeedbackItemView(it, feedbackItem, this, feedTuningViewModel.isFeedbackItemSelected((feedbackItem)))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement EventListener, this cast throws ClassCastException when
        // the fragment is attached.
        eventListener = context as EventListener
    }

    override fun onDetach() {
        super.onDetach()
        eventListener = null
    }

    override fun onFeedbackItemCheckChanged(feedbackItem: FeedbackItem, isChecked: Boolean) {
        eventListener?.onFeedbackItemCheckChanged(feedbackItem, isChecked)
    }

    override fun onFeedbackItemSpinnerOpened(feedbackItem: FeedbackItem) {
        eventListener?.onFeedbackItemSpinnerOpened(feedbackItem)
    }

    override fun onFeedbackItemSpinnerValueSelected(feedbackItem: FeedbackItem, selectedOption: FeedbackOption?) {
        eventListener?.onFeedbackItemSpinnerValueSelected(feedbackItem, selectedOption)
    }

    fun setSaveButtonEnabled(enabled: Boolean) {
        // requireView throws if this is called before onCreateView or after the view is destroyed.
        val saveButton = requireView().findViewById<ProgressButton>(R.id.nhfy_tune_recs_dialog_save_button)
        saveButton.isEnabled = enabled
    }

    fun setLoading(loading: Boolean) {
        val saveButton = requireView().findViewById<ProgressButton>(R.id.nhfy_tune_recs_dialog_save_button)
        // Button state 1 while loading, 0 otherwise
        saveButton.setState(if (loading) 1 else 0)
        val cancelButton = requireView().findViewById<Button>(R.id.nhfy_tune_recs_dialog_cancel_button)
        cancelButton.isEnabled = !loading

        // Rows are disabled along with the cancel button so the selection cannot change while a
        // save is running.
        feedbackViews.forEach { it.isEnabled = !loading }
    }

    /**
     * Returns items in display order, taken from the views, so a price item carries its adjusted
     * selection.
     */
    private fun getSelectedFeedbackItems() = feedbackViews
        .filter { it.isChecked }
        .map { it.feedbackItem }
}
