/*
 * Wraps the search toolbar layout and exposes its filters, sort, save-search and saved-search-edit
 * buttons through click-setter methods and visibility or enabled properties. The save and edit
 * buttons share one slot: the setters of isSavedSearchEditable and isSaveSearchButtonVisible both
 * recompute the two buttons, so at most one is visible. Each constructor builds a DisplayUtil and
 * then calls init, which binds the layout before any property setter touches the views. The
 * save-search flyout is a PopupWindow created on demand and shown below the toolbar. It is cleared
 * when dismissed, so the next show builds a fresh one.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SearchToolbarBinding
import com.garraro.android.core.util.TriangleOutlineProvider
import com.garraro.android.uikit.util.DisplayUtil
import kotlin.properties.Delegates

class SearchToolbarView : ConstraintLayout {

    private val displayUtil: DisplayUtil
    interface FlyoutListener {

        /**
         * Called when the user closes the saved search flyout.
         */
        fun onUserDismissFlyout()
    }



    /**
     * Called only from the flyout's close icon; the icon does not dismiss the popup itself,
     * dismissSaveSearchFlyout does that.
     */
    var flyoutListener: FlyoutListener? = null
    private lateinit var binding: SearchToolbarBinding

    /**
     * True if the user can edit this saved search.
     */
    var isSavedSearchEditable = false
        set(editable) {
            field = editable
            // With isSaveSearchButtonVisible true, editable true shows only the edit button and
            // false shows only the save button; with it false, both buttons are hidden.
            binding.saveSearchButton.visibility =
                if (isSaveSearchButtonVisible && !editable) VISIBLE else GONE
            binding.savedSearchEditButton.visibility =
                if (isSaveSearchButtonVisible && editable) VISIBLE else GONE
        }
    private var saveSearchFlyout: PopupWindow? = null

    /**
     * The visible state of the filters button.
     */
    var isFiltersButtonVisible: Boolean by Delegates.observable(true) { _, _, newValue ->
        binding.filtersButton.visibility = if (newValue) VISIBLE else GONE
    }

    /**
     * The visible state of the sort button.
     */
    var isSortButtonVisible: Boolean by Delegates.observable(true) { _, _, newValue ->
        binding.sortButton.visibility = if (newValue) VISIBLE else GONE
    }

    /**
     * The visible state of the save search button.
     */
    var isSaveSearchButtonVisible = true
        set(visible) {
            // This updates the save button and the edit button, according to isSavedSearchEditable.
            field = visible
            binding.saveSearchButton.visibility =
                if (visible && !isSavedSearchEditable) VISIBLE else GONE
            binding.savedSearchEditButton.visibility =
                if (visible && isSavedSearchEditable) VISIBLE else GONE
        }

    /**
     * The clickable state of the save search button.  Implicitly applies to the saved search edit
     * button
     */
    var isSaveSearchButtonEnabled = true
        set(enabled) {
            // Keeps both buttons in step, so whichever one is visible has the same enabled state.
            field = enabled
            binding.saveSearchButton.isEnabled = enabled
            binding.savedSearchEditButton.isEnabled = enabled
        }

    private val flyoutTabletWidth: Int by lazy {
        // Read from resources once, on first use, which happens only on tablets.
        resources.getDimensionPixelSize(R.dimen.save_search_flyout_width)
    }



    constructor(context: Context) : super(context) {
        // Built from the application context; used here only to choose the flyout width.
        displayUtil = DisplayUtil(context.applicationContext)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        displayUtil = DisplayUtil(context.applicationContext)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        displayUtil = DisplayUtil(context.applicationContext)
        init(context)
    }

    private fun init(context: Context) {
        val rootView = inflate(context, R.layout.search_toolbar, this)
        binding = SearchToolbarBinding.bind(rootView)
        // These assignments run after binding so their setters can apply the initial save/edit
        // visibility; the observable filters and sort properties are not assigned here, so those
        // buttons keep the layout's visibility until first set.
        isSaveSearchButtonVisible = true
        isSavedSearchEditable = false
    }

    val sortRootView: View
        get() = binding.sortButton

    fun setFiltersAction(listener: OnClickListener?) {
        binding.filtersButton.setOnClickListener(listener)
    }

    fun setFiltersActiveCount(activeFiltersCount: Int) {
        // Zero shows the plain label; any other count, for example 3, is formatted into the
        // plurals string.
        val buttonText = if (activeFiltersCount == 0) {
            resources.getString(R.string.search_bar_filters_button)
        } else {
            resources.getString(R.string.search_bar_filters_plurals_button, activeFiltersCount)
        }
        binding.filtersButton.text = buttonText
    }

    fun setSortAction(listener: OnClickListener?) {
        binding.sortButton.setOnClickListener(listener)
    }

    /** Enables or disables the save search button (the oldest home search screen disables it where saving is not supported). */
    fun setSavedSearchButtonEnabled(enabled: Boolean) {
        // Changes only the save button; the edit button and isSaveSearchButtonEnabled are left as
        // they were.
        binding.saveSearchButton.isEnabled = enabled
    }

    fun setSaveSearchAction(listener: OnClickListener?) {
        binding.saveSearchButton.setOnClickListener(listener)
    }

    fun setSavedSearchEditAction(listener: OnClickListener?) {
        binding.savedSearchEditButton.setOnClickListener(listener)
    }

    /**
     * The view that the filters callout is anchored to.
     */
    fun getFiltersCalloutRootView(): View {
        return binding.filtersButton
    }



    fun showSaveSearchFlyout() {
        // Reuses an existing popup; a new one is inflated only on the first show or after the
        // previous one was dismissed.
        if (saveSearchFlyout == null) {
            val view = inflate(context, R.layout.save_search_flyout, null)
            val carrot = view.findViewById<ImageView>(R.id.flyout_carrot)
            carrot.outlineProvider = TriangleOutlineProvider()
            view.findViewById<ImageView>(R.id.flyout_close_icon).setOnClickListener {
                    flyoutListener?.onUserDismissFlyout()
            }
            val isTablet = displayUtil.isTablet()
            // Tablets get a fixed width from resources and other devices get the full width; the
            // popup is created non-focusable.
            saveSearchFlyout = PopupWindow(
                view,
                if (isTablet) flyoutTabletWidth else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
        }
        // Clearing the field on dismiss, whether through dismissSaveSearchFlyout or by the window
        // itself, makes the next call rebuild the popup.
        saveSearchFlyout?.setOnDismissListener { saveSearchFlyout = null }
        // Showing is posted to the view's message queue instead of done immediately, anchored at
        // the toolbar's end edge with no offset.
        post { saveSearchFlyout?.showAsDropDown(this, 0, 0, Gravity.END) }
    }

    fun dismissSaveSearchFlyout() {

        // Does nothing when no flyout exists; otherwise the dismiss listener set in
        // showSaveSearchFlyout clears the reference.
        saveSearchFlyout?.dismiss()

    }
}
