/*
 * A search toolbar with filters, sort and saved-search buttons whose visibility and enabled state
 * are driven by public properties, plus a Save Search flyout popup anchored below it. The save and
 * edit buttons share one slot: isSaveSearchButtonVisible decides whether the slot shows at all and
 * isSavedSearchEditable picks which of the two fills it, so both setters compute the same pair of
 * visibilities. Click handlers are supplied from outside through the set...Action methods. The
 * flyout is built on demand, kept while open and dropped when dismissed, and its close icon only
 * notifies flyoutListener.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R
import com.garraro.android.databinding.SearchToolbarBinding
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.TriangleOutlineProvider
import kotlin.properties.Delegates

class SearchToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val displayUtil = DisplayUtil(context.applicationContext)

    // Width of the Save Search popup window (flyout) on tablets.
    private val flyoutTabletWidth by lazy {
        resources.getDimensionPixelSize(R.dimen.save_search_flyout_width)
    }

    /**
     * If set to [true], the saved search Edit button is shown in place of the Save Search button.
     */
    var isSavedSearchEditable = false
        set(value) {
            field = value
            // While the slot is hidden both buttons stay gone; with the slot visible, true shows
            // only the edit button and false only the save button.
            binding.saveSearchButton.visibility =
                if (isSaveSearchButtonVisible && !value) View.VISIBLE else View.GONE
            binding.savedSearchEditButton.visibility =
                if (isSaveSearchButtonVisible && value) View.VISIBLE else View.GONE
        }

    interface FlyoutListener {
        fun onUserDismissFlyout()
    }

    var flyoutListener: FlyoutListener? = null

    /**
     * Observable callbacks fire only on later assignments, not for the initial true.
     */
    var isFiltersButtonVisible by Delegates.observable(true) { _, _, newValue ->
        binding.filtersButton.visibility = if (newValue) View.VISIBLE else View.GONE
    }

    var isSortButtonVisible by Delegates.observable(true) { _, _, newValue ->
        binding.sortButton.visibility = if (newValue) View.VISIBLE else View.GONE
    }

    var isSaveSearchButtonVisible: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.saveSearchButton.visibility = if (isSavedSearchEditable) View.GONE else View.VISIBLE
                binding.savedSearchEditButton.visibility = if (isSavedSearchEditable) View.VISIBLE else View.GONE
            } else {
                binding.saveSearchButton.visibility = View.GONE
                binding.savedSearchEditButton.visibility = View.GONE
            }
        }

    var isSaveSearchButtonEnabled = true
        set(value) {
            field = value
            binding.saveSearchButton.isEnabled = value
            binding.savedSearchEditButton.isEnabled = value
        }

    /**
     * Assigned in init; the setters above touch it, so they must not run before init has bound the
     * layout.
     */
    private lateinit var binding: SearchToolbarBinding

    init {
        binding = SearchToolbarBinding.bind(inflate(context, R.layout.search_toolbar, this))

        // Re-assigning the defaults runs the custom setters, which a property initializer does
        // not, so the two saved-search buttons start in a state matching the properties.
        isSaveSearchButtonVisible = true
        isSavedSearchEditable = false
    }

    private var saveSearchFlyout: PopupWindow? = null // This is needed to prevent opening multiple flyouts

    val sortRootView: View
        get() = binding.sortButton

    val filtersCalloutRootView: View
        get() = binding.filtersButton

    fun setFiltersAction(onClickListener: View.OnClickListener?) {
        binding.filtersButton.setOnClickListener(onClickListener)
    }

    fun setFiltersActiveCount(activeCount: Int) {
        // Zero shows the plain label; any other count, e.g. 3, is formatted into the plurals
        // label.
        binding.filtersButton.text = if (activeCount == 0) {
            resources.getString(R.string.search_bar_filters_button)
        } else {
            resources.getString(R.string.search_bar_filters_plurals_button, activeCount)
        }
    }

    fun setSortAction(onClickListener: View.OnClickListener?) {
        binding.sortButton.setOnClickListener(onClickListener)
    }

    fun setSaveSearchAction(onClickListener: View.OnClickListener?) {
        binding.saveSearchButton.setOnClickListener(onClickListener)
    }

    fun setSavedSearchEditAction(onClickListener: View.OnClickListener?) {
        binding.savedSearchEditButton.setOnClickListener(onClickListener)
    }

    fun showSaveSearchFlyout() {
        // Reuses the popup when one is still held, so repeated calls do not build a second window.
        if (saveSearchFlyout == null) {
            val view = inflate(context, R.layout.save_search_flyout, null)
            view.findViewById<ImageView>(R.id.flyout_carrot).outlineProvider = TriangleOutlineProvider()
            // The close icon does not dismiss the popup itself; it only tells the listener, and
            // the window closes through dismissSaveSearchFlyout.
            view.findViewById<ImageView>(R.id.flyout_close_icon).setOnClickListener {
                flyoutListener?.onUserDismissFlyout()
            }
            // Fixed width on tablets, full width otherwise
            val width = when (displayUtil.isTablet()) {
                true -> flyoutTabletWidth
                false -> ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The final false creates the popup as not focusable.
            saveSearchFlyout = PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        }
        // Clearing the reference on dismissal lets the next call build a fresh popup.
        saveSearchFlyout?.setOnDismissListener {
            saveSearchFlyout = null
        }
        // Showing is deferred to a later pass of this view's message queue rather than done
        // immediately.
        post {
            // Drops below this toolbar, aligned to its end edge.
            saveSearchFlyout?.showAsDropDown(this, 0, 0, Gravity.END)
        }
    }

    fun dismissSaveSearchFlyout() {
        // Does nothing when no flyout is held; on dismissal the listener set above clears the
        // reference.
        saveSearchFlyout?.dismiss()
    }
}
