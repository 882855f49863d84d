/*
 * A search filter view whose value is a move-in date picked from a dialog and stored in the shared
 * SearchFilterFormViewModel. A click on the layout opens a date picker; the chosen date is shown
 * as text and passed to onValueChanged, which stores it and tracks the change. reset reloads the
 * displayed value and enabled state from the view model and query param. An optional delegate
 * view, found by id in the parent after attach, is shown only while no date is set.
 */
package com.garraro.android.view

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garraro.android.R
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.model.searchparams.SearchQueryParamState
import com.garraro.android.util.RiftUtil
import com.garraro.android.view.search.filters.AbstractSearchFilterView
import com.garraro.android.view.search.filters.SearchFilterValueDelegate
import com.garraro.android.viewmodel.SearchFilterFormViewModel
import java.io.Serializable
import java.util.Calendar

/**
 * A filter view for use whenever filtering on a move in date is desired.
 * Centralizes logic for dealing with date filters.
 */
open class MoveInDateFilterView<QueryParam : SearchQueryParam<Serializable>,
        Binding : ViewDataBinding> : AbstractSearchFilterView<QueryParam, Binding> {

    /**
     * Set only in onAttachedToWindow, so it stays null before attach and whenever no delegate id
     * was given.
     */
    private var filterValueDelegate: SearchFilterValueDelegate<Serializable>? =
        null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        @LayoutRes layoutId: Int = R.layout.move_in_date_filter
    ) : super(context, attrs, layoutId)

    override fun setupView(binding: Binding, attrs: AttributeSet) {
        linearLayout().setOnClickListener {
            val cal = Calendar.getInstance()
            val mYear = cal[Calendar.YEAR]
            val mMonth = cal[Calendar.MONTH]
            val mDay = cal[Calendar.DAY_OF_MONTH]
            val currentTime = cal.timeInMillis
            // The dialog opens on today's date, taken from the Calendar read above.
            val datePickerDialog = DatePickerDialog(
                context,
                com.garraro.android.uikit.R.style.DatePickerDialogTheme,
                { view, year, month, day ->
                    val date = (month + 1).toString() + "/" + day.toString() +
                            "/" + year.toString()
                    textView().text = date
                    onValueChanged(date)
                }, mYear, mMonth, mDay
            )
            // Setting minDate to now stops dates before today from being picked.
            datePickerDialog.datePicker.minDate = currentTime
            datePickerDialog.show()
        }
    }

    private fun linearLayout(): LinearLayout = binding.root.findViewById(R.id.linear_layout)

    private fun textView(): TextView = binding.root.findViewById(R.id.move_in_date_text_view)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // -1 means no delegate was configured; the lookup searches the parent's subtree by id.
        if (filterValueDelegateId != -1) {
            val view = parent as View
            // The cast requires the found view to implement SearchFilterValueDelegate; if no view
            // has the id the result is null and attach is skipped.
            filterValueDelegate = view.findViewById<View>(filterValueDelegateId) as SearchFilterValueDelegate<Serializable>?
            if (filterValueDelegate != null) {
                filterValueDelegate!!.onAttachToFilter(this)
            }
            updateDelegateVisibility(textView().text.isEmpty())
            // reset runs here because before attach it returns early whenever a delegate id is set
            // but the delegate has not been found yet.
            reset()
        }
    }

    private fun updateDelegateVisibility(visible: Boolean) {
        // Only a delegate that is also a View is shown or hidden; any other delegate is left
        // alone.
        if (filterValueDelegate != null && filterValueDelegate is View) {
            val delegateView = filterValueDelegate as View
            if (visible) {
                if (delegateView.visibility != VISIBLE) {
                    delegateView.visibility = VISIBLE
                    // onShowDelegate fires only on a change from not visible to visible, so
                    // repeated calls while already visible do not repeat it.
                    filterValueDelegate!!.onShowDelegate()
                }
            } else {
                delegateView.visibility = GONE
            }
        }
    }

    override fun reset() {
        val filterValueDelegateId: Int =
            filterValueDelegateId
        val viewModel: SearchFilterFormViewModel? = viewModel
        val searchQueryParam: QueryParam? =
            searchQueryParam
        // Without a view model or query param there is nothing to load, so the view keeps its
        // current text and state.
        if (viewModel == null || searchQueryParam == null) return
        if (filterValueDelegateId != -1 && filterValueDelegate == null) return

        this.filterValue = viewModel.getSearchParam(
            searchQueryParam
        )
        if (this.filterValue != null) {
            // A stored value is shown through toString; with no value the prompt string appears
            // and the delegate is shown.
            textView().text = filterValue.toString()
        } else {
            textView().setText(R.string.select_a_move_in_date)
        }
        updateDelegateVisibility(filterValue == null)
        when (searchQueryParam.state) {
            // GONE only hides the view; no branch here makes it visible again later.
            SearchQueryParamState.GONE -> this.visibility = GONE
            SearchQueryParamState.ENABLED -> this.isEnabled = true
            SearchQueryParamState.DISABLED -> {
                this.isEnabled = false
                // A disabled filter still shows its text, in the disabled colour set by
                // setEnabled.
                textView().visibility = VISIBLE
            }
            else -> {
                // other states leave the view unchanged
            }
        }
    }

    /**
     * Keeps the text view's enabled state and colour in step with this view's.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView().isEnabled = enabled
        if (enabled) {
            textView()
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.default_text
                    )
                )
        } else {
            textView()
                .setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.disabled_content
                    )
                )
        }
    }

    private fun onValueChanged(newValue: String) {
        val searchQueryParam: QueryParam? =
            searchQueryParam
        searchQueryParam ?: return
        val viewModel: SearchFilterFormViewModel? = viewModel
        // The old value is copied before the new one is written, so the comparison below sees the
        // previous value.
        val originalValue =
            searchQueryParam.copyParamValue(
                viewModel?.getSearchParam(searchQueryParam)
            )
        // The new value is stored even when unchanged; with a null view model nothing is stored,
        // though the comparison still runs.
        viewModel?.setSearchParam(searchQueryParam, newValue)
        // The change is tracked and filterValue updated only when the picked date differs from the
        // stored one.
        if (originalValue != newValue) {
            trackEvent(
                RiftUtil.getFilterValueChangeRiftParams(
                    originalValue, newValue
                )
            )
            this.filterValue = newValue
        }
    }
}
