/*
 * Provides a search filter row that lets the user pick a move-in date, shows it as MM/dd/yyyy text
 * and stores that text in the view model's search parameter. A click on the row opens a
 * DatePickerDialog seeded from the current text or from today, and a pick or a clear goes through
 * onValueChanged, which writes the parameter and tracks an event when the value changed. When a
 * delegate id is set, onAttachedToWindow looks up that delegate view, attaches it and calls reset.
 * reset rebuilds the text, the delegate's visibility and the enabled and visible state from the
 * view model and the parameter's state.
 */
package com.garraro.android.core.view

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garraro.android.core.R
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SearchQueryParamState
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.view.search.filters.AbstractSearchFilterView
import com.garraro.android.core.view.search.filters.SearchFilterValueDelegate
import java.io.Serializable
import java.util.Calendar

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
open class MoveInDateFilterView<
    QueryParam : SearchQueryParam<Serializable>,
    Binding : ViewDataBinding
    >
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    @LayoutRes layoutId: Int = R.layout.move_in_date_filter
) : AbstractSearchFilterView<QueryParam, Binding>(context, attrs, layoutId) {

    private var filterValueDelegate: SearchFilterValueDelegate<Serializable>? = null

    // Looks the view up through the binding root on every call instead of caching it.
    private fun getTextView(): TextView = binding.root.findViewById(R.id.move_in_date_text_view)

    private fun getLinearLayout(): LinearLayout = binding.root.findViewById(R.id.linear_layout)

    override fun setupView(binding: Binding, attrs: AttributeSet) {

        getLinearLayout().setOnClickListener {
            // Today's date is the default seed, and its time also becomes the picker's minimum.
            val calendar = Calendar.getInstance()

            var rentalsMoveInDate = RentalsMoveInDate(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR)
            )

            val textViewText = getTextView().text.toString()

            // Parses only text that holds a date, skipping the empty text left by a clear and the
            // placeholder set by reset. The text is read as month/day/year, so a month part of 03
            // becomes zero-based index 2, which is what Calendar and DatePicker expect.
            if (textViewText.isNotEmpty() && textViewText != context.getString(R.string.select_a_move_in_date)) {
                val parts = textViewText.split("/")

                rentalsMoveInDate = RentalsMoveInDate(
                    parts[1].toInt(),
                    parts[0].toInt() - 1,
                    parts[2].toInt()
                )
            }

            val day = rentalsMoveInDate.day
            val month = rentalsMoveInDate.month
            val year = rentalsMoveInDate.year
            // Taken from the same Calendar instance, so the minimum is the moment the row was
            // clicked.
            val currentDateTime = calendar.timeInMillis

            val dialog = DatePickerDialog(
                context,
                com.garraro.android.uikit.R.style.DatePickerDialogTheme,
                { _, selectedYear, selectedMonth, selectedDay ->
                    val formattedDate =
                        String.format("%02d/%02d/%d", selectedMonth + 1, selectedDay, selectedYear)
                    getTextView().text = formattedDate

                    onValueChanged(formattedDate)
                }, year, month, day
            )

            // Blocks any date earlier than the click time.
            dialog.datePicker.minDate = currentDateTime

            // Replaces the negative button with CLEAR, which empties the text and stores an empty
            // string as the value. The next click then falls back to today because the text is
            // empty.
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CLEAR") { dialog, which ->
                getTextView().text = ""

                onValueChanged("")
            }

            dialog.show()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // -1 means no delegate is configured; only then are the lookup and this reset call done
        // here.
        if (filterValueDelegateId != -1) {
            @Suppress("UNCHECKED_CAST")
            filterValueDelegate = (parent as View).findViewById<View>(filterValueDelegateId) as SearchFilterValueDelegate<Serializable>?
            filterValueDelegate?.onAttachToFilter(this)
            val text = getTextView().text
            // The delegate is shown only while the text is empty.
            updateDelegateVisibility(text.isEmpty())
            reset()
        }
    }

    // Acts only when the delegate is a View. onShowDelegate runs only when it changes to visible,
    // not on repeated calls.
    private fun updateDelegateVisibility(shouldShow: Boolean){
        filterValueDelegate?.let { filterValueDelegate ->
            if (filterValueDelegate is View) {
                if (shouldShow) {
                    if (filterValueDelegate.visibility != View.VISIBLE) {
                        filterValueDelegate.visibility = View.VISIBLE
                        filterValueDelegate.onShowDelegate()
                    }
                } else {
                    filterValueDelegate.visibility = View.GONE
                }
            }
        }
    }

    override fun reset() {
        // When a delegate id is set but the delegate is not attached yet, reset does nothing.
        val delegateMissing = filterValueDelegateId != -1 && filterValueDelegate == null
        val viewModel = viewModel
        val queryParam = searchQueryParam
        if (viewModel != null && queryParam != null && !delegateMissing) {
            filterValue = viewModel.getSearchParam(queryParam)
            when {
                // The placeholder set here is the same string the click listener skips when
                // parsing.
                filterValue != null -> getTextView().text = filterValue.toString()
                else -> getTextView().text = context.getString(R.string.select_a_move_in_date)
            }

            updateDelegateVisibility(filterValue == null)

            // GONE hides the whole row, DISABLED keeps it visible but disabled, and any other
            // state leaves visibility and enabled state as they are.
            when (queryParam.state) {
                SearchQueryParamState.GONE -> {
                    visibility = View.GONE
                }
                SearchQueryParamState.DISABLED -> {
                    isEnabled = false
                    visibility = View.VISIBLE
                    getTextView().visibility = View.VISIBLE
                }
                SearchQueryParamState.ENABLED -> {
                    isEnabled = true
                    visibility = View.VISIBLE
                }
                else -> {
                    // noop
                }
            }
        }
    }

    private fun onValueChanged(newMoveInDate: String) {
        val queryParam = searchQueryParam
        if (queryParam != null) {
            // The previous value is taken before setSearchParam so the comparison below is not
            // made against the new value.
            val copyParamValue = queryParam.copyParamValue(viewModel?.getSearchParam(queryParam))
            val previousMoveInDate = copyParamValue
            // Written even when unchanged; only the event and filterValue depend on a change.
            viewModel?.setSearchParam(queryParam, newMoveInDate)
            if (previousMoveInDate != newMoveInDate) {
                val params =
                    RiftUtil.getFilterValueChangeRiftParams(previousMoveInDate, newMoveInDate)
                trackEvent(params)
                filterValue = newMoveInDate
            }
        }
    }

    // Also recolors the date text, so a disabled row shows it in the disabled-content color.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        getTextView().isEnabled = enabled
        when(enabled){
            true -> getTextView().setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.default_text
                )
            )
            false -> getTextView().setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.disabled_content
                )
            )
        }
    }
}
