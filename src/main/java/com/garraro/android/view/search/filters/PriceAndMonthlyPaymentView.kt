/*
 * Shows a price filter that switches, through a spinner, between a list-price filter and an
 * estimated monthly-payment filter with editable details (interest rate, homeowner insurance, down
 * payment, loan type). Spinner picks go to BrokerageSearchFilterFormViewModel, while callers
 * switch the visible section with displayListPrice or displayMonthlyPaymentView and push values
 * with setValues or onSearchParamsReset. Two observers on monthlyPaymentDefaultsState use
 * observeForever, so they are stored, removed on detach and added again on attach. If viewModel is
 * still null when configureInterestRate or configureDetailsParagraph runs, the observer is only
 * stored and is registered on the next attach.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.databinding.PriceAndMonthlyPaymentBinding
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.util.TriangleOutlineProvider
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel.MonthlyPaymentData
import com.garraro.android.viewmodel.BrokerageSearchFilterFormViewModel.MonthlyPaymentState
import com.garraro.android.viewmodel.LiveState
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * The view is its own spinner listener, so every selection passes through onItemSelected before it
 * reaches the view model.
 */
@AndroidEntryPoint
class PriceAndMonthlyPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), AdapterView.OnItemSelectedListener {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this ConstraintLayout.
     */
    private val binding = PriceAndMonthlyPaymentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The setter also hands the value to the data binding, so layout expressions see the same view
     * model, or null once it is cleared.
     */
    var viewModel: BrokerageSearchFilterFormViewModel? = null
        set(value) {
            field = value
            binding.filterViewModel = value
        }
    /**
     * Starts false, so the informational paragraph shows and the details group stays hidden until
     * the edit button is first pressed.
     */
    private var detailsVisible: Boolean = false
    /**
     * Cached popup; its dismiss listener sets it back to null, so the next show builds a fresh
     * one.
     */
    private var monthlyPaymentFlyout: PopupWindow? = null
    /**
     * The spinner reports its first selection with no user touch; this stays false until that
     * first event so it is not tracked.
     */
    private var isUserAction = false
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Both observers are kept so they can be removed before replacement and on detach, which
     * observeForever will not do by itself.
     */
    private var interestRateObserver: Observer<MonthlyPaymentState>? = null
    private var detailsParagraphObserver: Observer<MonthlyPaymentState>? = null

    /**
     * Stored in the binding rather than in a field, so layout expressions and the tracking methods
     * here share one instance.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(value) {
            binding.trackingController = value
        }

    init {
        // ArrayAdapter uses the position as the item id, so positions 0 and 1 of price_array match
        // LIST_PRICE_ID and MONTHLY_PAYMENT_PRICE_ID.
        val adapter = ArrayAdapter.createFromResource(
            context, R.array.price_array, R.layout.no_padding_spinner_item
        )
        adapter.setDropDownViewResource(R.layout.mortgage_calculator_spinner_dropdown_item)
        binding.priceFilterSpinner.adapter = adapter
        binding.priceFilterSpinner.onItemSelectedListener = this
        binding.editHideButton.setOnClickListener { onEditHideButtonClicked() }
    }

    /**
     * Only visibility changes here; clearing the monthly-payment parameters happens in
     * onListPriceSelected through removeParams.
     */
    fun displayListPrice() {
        binding.monthlyPaymentFilter.visibility = View.GONE
        binding.listPriceFilter.visibility = View.VISIBLE
        binding.estimatedMonthlyPaymentTitle.visibility = View.GONE
        binding.informationalParagraph.visibility = View.GONE
        binding.editHideButton.visibility = View.GONE
        binding.filtersDetailsGroup.visibility = View.GONE
        binding.backgroundView.visibility = View.GONE
    }

    fun displayMonthlyPaymentView(state: MonthlyPaymentState.Ready) {
        // The list-price parameter is cleared first, so the list-price and monthly-payment filters
        // are never applied together.
        binding.listPriceFilter.removeParam()
        binding.listPriceFilter.visibility = View.GONE
        binding.monthlyPaymentFilter.visibility = View.VISIBLE
        binding.estimatedMonthlyPaymentTitle.visibility = View.VISIBLE
        // The paragraph and the details group are opposites, and both follow the details toggle
        // state kept across calls.
        binding.informationalParagraph.visibility = if (!detailsVisible) View.VISIBLE else View.GONE
        binding.filtersDetailsGroup.visibility = if (detailsVisible) View.VISIBLE else View.GONE
        binding.editHideButton.visibility = View.VISIBLE
        binding.backgroundView.visibility = View.VISIBLE
    }

    private fun onEditHideButtonClicked() {
        // Tracking runs before the toggle because it reads the old state: if details were visible,
        // this click hides them and sends mo_pmt_hide_link.
        trackEditHideButtonClick()

        detailsVisible = !detailsVisible

        if (detailsVisible) {
            binding.editHideButton.text = resources.getString(R.string.hide_monthly_payment_details)
            // Opening the details also shows the loan type tooltip.
            binding.loanTypeFilter.setTooltipVisible()
        } else {
            binding.editHideButton.text = resources.getString(R.string.edit_monthly_payment_details)
            // Only hiding tells the view model; opening the details is a view-only change.
            viewModel?.onHideButtonClicked()
        }

        binding.informationalParagraph.visibility = if (!detailsVisible) View.VISIBLE else View.GONE
        binding.filtersDetailsGroup.visibility = if (!detailsVisible) View.GONE else View.VISIBLE
    }

    private fun trackEditHideButtonClick() {
        val riftTarget = if (detailsVisible) "mo_pmt_hide_link" else "mo_pmt_customize_link"

        trackingController?.let {
            it.trackClick {
                section = "filters_menu"
                target = riftTarget
            }
        }
    }

    /**
     * If parent is null nothing is tracked or forwarded, but the flag below is still set.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.let {
            if (isUserAction) {
                trackSpinnerClick(it.selectedItemId)
            }

            // Selection is matched by item id, which for this adapter equals the position; any
            // other id is ignored.
            when (parent.selectedItemId) {
                LIST_PRICE_ID -> onListPriceSelected()
                MONTHLY_PAYMENT_PRICE_ID -> onMonthlyPaymentSelected()
            }
        }

        // Set after the check, so the first event is skipped: the initial position 0 is not
        // tracked, but a later pick of position 1 sends mo_pmt_tab.
        isUserAction = true // first selection event is not user action
    }

    private fun trackSpinnerClick(selectedItemId: Long) {
        val riftTarget = when(selectedItemId) {
            LIST_PRICE_ID -> "list_price_tab"
            MONTHLY_PAYMENT_PRICE_ID -> "mo_pmt_tab"
            else -> ""
        }

        trackingController?.let {
            it.trackClick {
                section = "filters_menu"
                target = riftTarget
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // no implementation
    }

    private fun onListPriceSelected() {
        // Clears the monthly-payment detail filters before telling the view model that monthly
        // mode is off.
        removeParams()
        viewModel?.onPriceAndMonthlyFilterChange(false)
    }

    private fun onMonthlyPaymentSelected() {
        viewModel?.onPriceAndMonthlyFilterChange(true)
    }

    fun configureInterestRate() {
        // Removing the earlier observer first keeps repeated calls from stacking observers on the
        // same LiveData.
        interestRateObserver?.let { viewModel?.monthlyPaymentDefaultsState?.removeObserver(it) }
        val observer = Observer<MonthlyPaymentState> { input ->
            if (input is MonthlyPaymentState.Ready) {
                // Each Ready emission replaces the tooltip. Its message uses the region defaults
                // (region name and default rate), not the user's current values.
                binding.interestRateFilter.setUpToolTip { view: View? ->
                    val alert = AlertDialog.Builder(
                        context
                    )
                    alert.setTitle(R.string.interest_rate)
                    alert.setMessage(
                        resources.getString(
                            R.string.interest_rate_info_message,
                            input.defaultMonthlyPaymentData.regionName,
                            input.defaultMonthlyPaymentData.interestRate
                        )
                    )
                    alert.setPositiveButton(R.string.ok, null)
                    alert.show()
                }
            }
        }
        interestRateObserver = observer
        viewModel?.monthlyPaymentDefaultsState?.observeForever(observer)
    }

    fun configureHomeownerInsurance() {
        binding.homeownerInsuranceFilter.setUpToolTip { view: View? ->
            val alert = AlertDialog.Builder(
                context
            )
            alert.setTitle(R.string.homeowner_insurance)
            alert.setMessage(R.string.homeowner_insurance_info_message)
            alert.setPositiveButton(R.string.ok, null)
            alert.show()
        }
    }

    fun configureDownPayment() {
        binding.downPaymentFilter.setUpToolTip { view: View? ->
            val alert = AlertDialog.Builder(
                context
            )
            alert.setTitle(R.string.down_payment)
            alert.setMessage(R.string.down_payment_info_message)
            alert.setPositiveButton(R.string.ok, null)
            alert.show()
        }
    }

    fun configureLoanType() {
        binding.loanTypeFilter.setUpToolTip { view: View? ->
            val alert = AlertDialog.Builder(
                context
            )
            alert.setTitle(R.string.loan_type)
            alert.setMessage(R.string.loan_type_info_message)
            alert.setPositiveButton(R.string.ok, null)
            alert.show()
        }
    }

    /**
     * The rates are cast to Serializable before they are passed on. The loan type id is
     * force-unwrapped, so a null id throws.
     */
    fun setValues(defaults: MonthlyPaymentData) {
        binding.interestRateFilter.updateFilter(defaults.interestRate as Serializable)
        binding.homeownerInsuranceFilter.updateFilter(defaults.homeInsuranceRate as Serializable)
        binding.loanTypeFilter.updateFilter(defaults.loanType.id!!)
        binding.downPaymentFilter.updateFilter(defaults.downPayment)
    }

    fun configureDetailsParagraph() {
        detailsParagraphObserver?.let { viewModel?.monthlyPaymentDefaultsState?.removeObserver(it) }
        // The paragraph uses the current monthlyPaymentData, unlike the interest rate tooltip,
        // which shows the defaults.
        val observer = Observer { state: MonthlyPaymentState ->
            if (state is MonthlyPaymentState.Ready) {
                binding.informationalParagraph.text = context.getString(
                    R.string.monthly_payment_info_paragraph,
                    state.monthlyPaymentData.homeInsuranceRate,
                    state.monthlyPaymentData.interestRate,
                    state.monthlyPaymentData.loanType.toString()
                )
            }
        }
        detailsParagraphObserver = observer
        viewModel?.monthlyPaymentDefaultsState?.observeForever(observer)
    }

    fun setDefaultFilter(shouldSelectMonthlyFilter: Boolean) {
        // Index 1 is the monthly tab and 0 the list-price tab. The selection reaches
        // onItemSelected, and from there the view model, through the listener.
        if (shouldSelectMonthlyFilter) {
            binding.priceFilterSpinner.setSelection(1)
        } else {
            binding.priceFilterSpinner.setSelection(0)
        }
    }

    fun onSearchParamsReset(
        searchParameters: SearchParameters,
        state: LiveState<MonthlyPaymentState>,
    ) {
        // Only a Ready state supplies defaults. Then the view model and the three detail filters
        // go back to the region's default values.
        if (state.value is MonthlyPaymentState.Ready) {
            val monthlyPaymentDefaults = (state.value as MonthlyPaymentState.Ready).defaultMonthlyPaymentData
            viewModel?.updateMonthlyPaymentStateWithDefault()
            binding.interestRateFilter.updateFilter(monthlyPaymentDefaults.interestRate as Serializable)
            binding.homeownerInsuranceFilter.updateFilter(monthlyPaymentDefaults.homeInsuranceRate as Serializable)
            binding.downPaymentFilter.updateFilter(monthlyPaymentDefaults.downPayment)
        }
        // These filters sync from the search parameters whatever the state is. The loan type is
        // reset from the parameters, not from the defaults.
        binding.listPriceFilter.onChanged(searchParameters)
        binding.monthlyPaymentFilter.onChanged(searchParameters)
        binding.loanTypeFilter.onChanged(searchParameters)
    }

    fun showMonthlyPaymentFlyout(isTablet: Boolean) {
        // Reuses the cached popup if one is still open or waiting. Otherwise it inflates a new
        // flyout with a triangle pointer and a close icon.
        if (monthlyPaymentFlyout == null) {
            val flyout = inflate(context, R.layout.monthly_payment_filter_flyout, null)
            val carrot = flyout.findViewById<ImageView>(R.id.flyout_carrot)
            carrot.outlineProvider = TriangleOutlineProvider()
            val closeIcon = flyout.findViewById<ImageView>(R.id.flyout_close_icon)
            closeIcon.setOnClickListener { monthlyPaymentFlyout?.dismiss() }
            // On a tablet the flyout has a fixed width from resources, on a phone it spans the
            // full width, and it is built as non-focusable.
            val flyoutWidth = if (isTablet) {
                resources.getDimensionPixelSize(R.dimen.monthly_payment_flyout_width)
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            monthlyPaymentFlyout = PopupWindow(flyout, flyoutWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        }
        // Clearing the field on dismiss forces the next call to build a new flyout.
        monthlyPaymentFlyout?.setOnDismissListener { monthlyPaymentFlyout = null }
        // Showing is posted to the view's queue rather than done at once, anchored below this view
        // and aligned to the end.
        post { monthlyPaymentFlyout?.showAsDropDown(this@PriceAndMonthlyPaymentView, 0, 0, Gravity.END) }
    }

    /**
     * Clears the interest, insurance and down payment filters and the monthly-payment value; the
     * loan type filter keeps its value.
     */
    fun removeParams() {
        binding.interestRateFilter.updateFilter(null)
        binding.homeownerInsuranceFilter.updateFilter(null)
        binding.downPaymentFilter.updateFilter(null)
        binding.monthlyPaymentFilter.removeParam()
    }

    fun hideFlyout() {
        monthlyPaymentFlyout?.dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds back the observers removed on detach, if configure calls have created them.
        interestRateObserver?.let { viewModel?.monthlyPaymentDefaultsState?.observeForever(it) }
        detailsParagraphObserver?.let { viewModel?.monthlyPaymentDefaultsState?.observeForever(it) }
    }

    /**
     * Removing the observers keeps forever-observers from running while the view is off the
     * window.
     */
    override fun onDetachedFromWindow() {
        interestRateObserver?.let { viewModel?.monthlyPaymentDefaultsState?.removeObserver(it) }
        detailsParagraphObserver?.let { viewModel?.monthlyPaymentDefaultsState?.removeObserver(it) }
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * These ids equal the spinner positions because ArrayAdapter uses the position as the id.
         */
        const val LIST_PRICE_ID = 0L
        const val MONTHLY_PAYMENT_PRICE_ID = 1L
    }
}
