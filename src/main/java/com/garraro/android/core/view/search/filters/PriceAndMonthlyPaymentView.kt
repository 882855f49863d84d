/*
 * A compound filter view that lets the user switch a spinner between a list-price range filter and
 * a monthly-payment filter with editable details: interest rate, homeowner insurance, down payment
 * and loan type. Spinner choices go to the view model through onPriceAndMonthlyFilterChange, and
 * the host then calls displayListPrice or displayMonthlyPaymentView to swap which child filters
 * are shown. The detailsVisible flag is shared by the edit/hide toggle and
 * displayMonthlyPaymentView, so the details group and the informational paragraph are always shown
 * opposite each other. viewModel must be assigned before configureInterestRate or
 * configureDetailsParagraph, since both do nothing while it is null.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.databinding.PriceAndMonthlyPaymentBinding
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.TriangleOutlineProvider
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel.MonthlyPaymentData
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel.MonthlyPaymentState
import com.garraro.android.core.viewmodel.BrokerageSearchFilterFormViewModel.MonthlyPaymentState.Ready
import com.garraro.android.core.viewmodel.LiveState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PriceAndMonthlyPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AdapterView.OnItemSelectedListener,
    Hilt_PriceAndMonthlyPaymentView(context, attrs) {

    /**
     * Reassigning this rebinds the layout, but observers already registered by the configure
     * methods stay attached to the previous model's state.
     */
    var viewModel: BrokerageSearchFilterFormViewModel? = null
        set(value) {
            field = value
            // Forwarding into the binding lets data-bound expressions in the layout reach the same
            // view model this class calls.
            binding.filterViewModel = value
        }

    var lifecycleOwner: LifecycleOwner? = null

    /**
     * This has no backing field, so reads and writes go straight to the binding and the layout and
     * this class always share one controller.
     */
    var trackingController: TrackingController?
        get() = binding.trackingController
        set(value) {
            binding.trackingController = value
        }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; it is
     * declared before init because the init block reads it.
     */
    private val binding = PriceAndMonthlyPaymentBinding.inflate(LayoutInflater.from(context), this, true)

    private var detailsVisible: Boolean = false
    /**
     * Stays false until the first onItemSelected call, so the spinner's initial automatic
     * selection is not tracked as a click.
     */
    private var isUserAction: Boolean = false

    /**
     * Cached only while shown; the dismiss listener clears it, so the next show builds a fresh
     * popup.
     */
    private var monthlyPaymentFlyout: PopupWindow? = null

    init {
        // ArrayAdapter uses the position as the item id, so position 0 of price_array must be the
        // list-price entry and position 1 the monthly-payment entry to match the companion
        // constants.
        ArrayAdapter.createFromResource(
            context, R.array.price_array, R.layout.no_padding_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.mortgage_calculator_spinner_dropdown_item)
            this.binding.priceFilterSpinner.adapter = adapter
        }

        binding.priceFilterSpinner.onItemSelectedListener = this
        binding.editHideButton.setOnClickListener {
            onEditHideButtonClicked()
        }
    }

    /**
     * Only visibility changes here; any monthly payment values already set stay in the child
     * filters.
     */
    fun displayListPrice() {
        binding.monthlyPaymentFilter.isGone = true
        binding.listPriceFilter.isVisible = true
        binding.estimatedMonthlyPaymentTitle.isGone = true
        binding.informationalParagraph.isGone = true
        binding.editHideButton.isGone = true
        binding.filtersDetailsGroup.isGone = true
        binding.backgroundView.isGone = true
    }

    fun displayMonthlyPaymentView(state: MonthlyPaymentState.Ready) {
        // The list-price value is removed before the filter is hidden, so a hidden price range
        // does not keep narrowing the search.
        binding.listPriceFilter.removeParam()
        binding.listPriceFilter.isGone = true
        binding.monthlyPaymentFilter.isVisible = true
        binding.estimatedMonthlyPaymentTitle.isVisible = true
        // When the user had opened the details, they stay open after switching back to monthly
        // payment.
        binding.informationalParagraph.isVisible = !detailsVisible
        binding.filtersDetailsGroup.isVisible = detailsVisible
        binding.editHideButton.isVisible = true
        binding.backgroundView.isVisible = true
    }

    private fun onEditHideButtonClicked() {
        // Tracking runs before the toggle, so the target describes the action being taken: with
        // details showing, this click hides them and logs the hide target.
        trackEditHideButtonClick()
        detailsVisible = !detailsVisible

        if (detailsVisible) {
            binding.editHideButton.text = resources.getString(R.string.hide_monthly_payment_details)
            binding.loanTypeFilter.setTooltipVisible()
        } else {
            binding.editHideButton.text = resources.getString(R.string.edit_monthly_payment_details)
            // Only hiding notifies the view model; opening the details just changes text and
            // visibility.
            viewModel?.onHideButtonClicked()
        }

        binding.informationalParagraph.isVisible = !detailsVisible
        // With detailsVisible true, the paragraph is hidden and the details group is shown; false
        // gives the reverse.
        binding.filtersDetailsGroup.isGone = !detailsVisible
    }

    private fun trackEditHideButtonClick() {
        val target = if (detailsVisible) "mo_pmt_hide_link" else "mo_pmt_customize_link"
        trackingController?.trackClick {
            section("filters_menu")
            target(target)
        }
    }

    /**
     * The branch uses parent.selectedItemId rather than position; with the array adapter they are
     * equal, so position 1 selects monthly payment.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.apply {
            if (isUserAction) {
                trackSpinnerClick(parent.selectedItemId)
            }
            // Any id other than the two constants leaves the view model untouched.
            if (parent.selectedItemId == LIST_PRICE_ID) {
                onListPriceSelected()
            } else if (parent.selectedItemId == MONTHLY_PAYMENT_PRICE_ID) {
                onMonthlyPaymentSelected()
            }
        }

        // Only selections after the first call are tracked as user actions
        isUserAction = true
    }

    private fun trackSpinnerClick(itemId: Long) {
        // An id outside the two constants is still tracked, with an empty target string.
        val target = when (itemId) {
            LIST_PRICE_ID -> "list_price_tab"
            MONTHLY_PAYMENT_PRICE_ID -> "mo_pmt_tab"
            else -> ""
        }

        trackingController?.trackClick {
            section("filters_menu")
            target(target)
        }
    }

    private fun onListPriceSelected() {
        // Monthly payment values are cleared before the view model is told monthly mode is off.
        removeParams()
        viewModel?.onPriceAndMonthlyFilterChange(false)
    }

    private fun onMonthlyPaymentSelected() {
        viewModel?.onPriceAndMonthlyFilterChange(true)
    }

    /**
     * An empty selection changes nothing; the previous mode stays active.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    /**
     * Each call adds another permanent observer, and every Ready emission installs the tooltip
     * again using the default data's region name and interest rate.
     */
    fun configureInterestRate() {
        viewModel?.monthlyPaymentDefaultsState?.observeForever { state ->
            if (state is Ready) {
                binding.interestRateFilter.setUpToolTip {
                    AlertDialog.Builder(context, R.style.DialogTheme)
                        .setTitle(R.string.interest_rate)
                        .setMessage(
                            resources.getString(
                                R.string.interest_rate_info_message,
                                state.defaultMonthlyPaymentData.regionName,
                                state.defaultMonthlyPaymentData.interestRate
                            )
                        )
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
            }
        }
    }

    fun configureHomeownerInsurance() {
        // The homeowner insurance tooltip shows a fixed title and message with no values taken
        // from the state.
        binding.homeownerInsuranceFilter.setUpToolTip {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(R.string.homeowner_insurance)
                .setMessage(R.string.homeowner_insurance_info_message)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    fun configureDownPayment() {
        // The down payment tooltip is fixed text, like the other static tooltips.
        binding.downPaymentFilter.setUpToolTip {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(R.string.down_payment)
                .setMessage(R.string.down_payment_info_message)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    fun configureLoanType() {
        // The loan type tooltip; onEditHideButtonClicked also makes this filter's tooltip visible
        // when the details open.
        binding.loanTypeFilter.setUpToolTip {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setTitle(R.string.loan_type)
                .setMessage(R.string.loan_type_info_message)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    /**
     * The loan type is passed by its id, while the other three filters take the raw values.
     */
    fun setValues(defaults: MonthlyPaymentData) {
        binding.interestRateFilter.updateFilter(defaults.interestRate)
        binding.homeownerInsuranceFilter.updateFilter(defaults.homeInsuranceRate)
        binding.loanTypeFilter.updateFilter(defaults.loanType.id)
        binding.downPaymentFilter.updateFilter(defaults.downPayment)
    }

    fun configureDetailsParagraph() {
        viewModel?.monthlyPaymentDefaultsState?.observeForever { state ->
            if (state is Ready) {
                // Unlike the interest rate tooltip, this reads monthlyPaymentData, the current
                // values, so the paragraph reflects user edits rather than the defaults.
                binding.informationalParagraph.text = context.getString(
                    com.garraro.android.core.R.string.monthly_payment_info_paragraph,
                    state.monthlyPaymentData.homeInsuranceRate,
                    state.monthlyPaymentData.interestRate,
                    state.monthlyPaymentData.loanType.toString()
                )
            }
        }
    }

    /**
     * A call that changes the position makes the spinner call onItemSelected, which notifies the
     * view model of the new mode.
     */
    fun setDefaultFilter(shouldSelectMonthlyFilter: Boolean) {
        if (shouldSelectMonthlyFilter) {
            binding.priceFilterSpinner.setSelection(1)
        } else {
            binding.priceFilterSpinner.setSelection(0)
        }
    }

    /**
     * Defaults are reapplied only when the state is Ready; the three filters below are then synced
     * from searchParameters whatever the state was.
     */
    fun onSearchParamsReset(searchParameters: SearchParameters, state: LiveState<MonthlyPaymentState>) {
        (state.value as? Ready)?.let { readyState ->
            readyState.defaultMonthlyPaymentData.also {
                viewModel?.updateMonthlyPaymentStateWithDefault()

                binding.interestRateFilter.updateFilter(it.interestRate)
                binding.homeownerInsuranceFilter.updateFilter(it.homeInsuranceRate)
                // The loan type is not taken from the defaults here; it is restored from
                // searchParameters below.
                binding.downPaymentFilter.updateFilter(it.downPayment)
            }
        }

        binding.listPriceFilter.onChanged(searchParameters)
        binding.monthlyPaymentFilter.onChanged(searchParameters)
        binding.loanTypeFilter.onChanged(searchParameters)
    }

    /**
     * The popup is built once per showing: tablets get a fixed width from resources, other devices
     * match the parent width, and false makes it non-focusable.
     */
    fun showMonthlyPaymentFlyout(isTablet: Boolean) {
        if (monthlyPaymentFlyout == null) {
            val contentView =
                inflate(this.context, R.layout.monthly_payment_filter_flyout, null)

            contentView.findViewById<ImageView>(R.id.flyout_carrot).outlineProvider =
                TriangleOutlineProvider()

            contentView.findViewById<ImageView>(R.id.flyout_close_icon).setOnClickListener {
                monthlyPaymentFlyout?.dismiss()
            }

            monthlyPaymentFlyout = PopupWindow(
                contentView,
                if (isTablet) resources.getDimensionPixelSize(R.dimen.monthly_payment_flyout_width) else WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                false
            )
        }

        // Clearing the reference on dismiss keeps a dismissed popup from being shown again.
        monthlyPaymentFlyout?.setOnDismissListener { monthlyPaymentFlyout = null }

        // Posting defers showing until this view has been laid out, so the anchor has a position
        // to drop below.
        post {
            monthlyPaymentFlyout?.showAsDropDown(this, 0, 0, Gravity.END)
        }
    }

    /**
     * Resets all monthly payment params.
     */
    fun removeParams() {
        // The loan type filter is left unchanged; only these three values and the monthly payment
        // param are cleared.
        binding.interestRateFilter.updateFilter(null)
        binding.homeownerInsuranceFilter.updateFilter(null)
        binding.downPaymentFilter.updateFilter(null)
        binding.monthlyPaymentFilter.removeParam()
    }

    fun hideFlyout() {
        // Dismissing fires the listener set when the flyout was shown, which clears the cached
        // popup.
        monthlyPaymentFlyout?.dismiss()
    }

    companion object {
        /**
         * These equal the spinner positions because ArrayAdapter reports the position as the item
         * id.
         */
        const val LIST_PRICE_ID = 0L
        const val MONTHLY_PAYMENT_PRICE_ID = 1L
    }
}
