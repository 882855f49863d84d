/*
 * Drives the mortgage calculator section of a listing details screen. It observes the mortgage
 * rates view model, caches the latest display object and renders it once the view is bound. Data
 * reaches the UI by two paths, the init observer and bindView, and both lead to
 * setMortgageCalculatorDisplay. That method stores the display and, only when viewBound is true,
 * picks one of three renderings: placeholders with no info, a sign-in or VOW prompt, or the
 * computed monthly payment breakdown. Click listeners kept as fields send tracking events, then
 * open the customize screen, the rates page or a disclaimer dialog.
 */
package com.garraro.android.core.util.ldpViewDisplayControllers

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.View.OnClickListener
import androidx.core.widget.TextViewCompat
import com.garraro.android.core.R
import com.garraro.android.core.activity.MortgageCalculatorCustomizeActivity
import com.garraro.android.core.databinding.LdpMortgageCalculatorBinding
import com.garraro.android.core.domain.MortgageItems
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.fragment.MortgageCalculatorCustomizeFragment
import com.garraro.android.core.fragment.homes.ADPFragment
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.MortgageCalculatorDisplay
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.util.MortgageCalculatorUtil
import com.garraro.android.core.util.RegionVisibilityHelper
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodyExtraSmall
import com.garraro.android.core.util.ldp.styleHeadline
import com.garraro.android.core.util.ldp.styleIcon
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.core.view.LazyLoadingShimmer
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import com.garraro.android.uikit.util.DisplayUtil
import java.io.Serializable
import java.text.DecimalFormat

/**
 * Controls display and interaction with the mortgage calculator view in the ListingDetailsFragment
 */
class MortgageCalculatorViewDisplayController(
    listingDetailsFragment: ADPFragment,
    homeDetailsViewModel: HomeDetailsViewModel,
    askAQuestionViewModel: AskAQuestionViewModel,
    private val mortgageRatesViewModel: MortgageRatesViewModel,
    var mortgageCalculatorUtil: MortgageCalculatorUtil,
    var displayUtil: DisplayUtil,
) : BaseLDPViewDisplayController<MortgageCalculatorInfo, ADPFragment>(listingDetailsFragment, homeDetailsViewModel, askAQuestionViewModel) {

    /**
     * Assigned in bindView before super.bindView. Reading it earlier throws, so
     * setMortgageCalculatorDisplay returns before touching it while viewBound is false.
     */
    private lateinit var binding: LdpMortgageCalculatorBinding
    /**
     * Latest display from the observer, kept even while the view is unbound so bindView can replay
     * it. Null means no data has arrived yet, or the loaded state carried a null display.
     */
    private var mortgageCalculatorDisplay: MortgageCalculatorDisplay? = null

    // the customize screen is only opened when a tracking controller is present
    private val mortgageCalculatorCustomizeButtonListener = OnClickListener {
        trackingController.get()?.let {
            it.trackClick {
                section(MORTGAGE_CALCULATOR_SECTION_STRING)
                target("customize_calculations_link")
                shouldSendToFA(false)
            }

            openMortgageCalculatorCustomizeFragment()
        }
    }

    /**
     * Attached to the underlined estimate in the material section by
     * showValidMortgageCalculatorDisplay. Unlike the customize button listener, it opens the
     * customize screen even when no tracking controller exists, and it tags the click with the
     * header section name.
     */
    private val mortgageCalculatorMaterialSummaryButtonListener = OnClickListener {
        trackingController.get()?.trackClick {
            section("mortgage_calculator_header")
            target("customize_calculations_link")
            shouldSendToFA(false)
        }
        openMortgageCalculatorCustomizeFragment()
    }

    // Listeners
    private val compareMortgageRatesButtonListener = OnClickListener {
        trackingController.get()?.trackClick {
            section(MORTGAGE_CALCULATOR_SECTION_STRING)
            target("compare_mortgage_rates_button")
            shouldSendToFA(false)
        }

        // Does nothing when the current listing or the display's calculator info is missing, as
        // checked in openCompareMortgageRatesWebView.
        openCompareMortgageRatesWebView()
    }

    private val mortgageCalculatorDisclaimerClickListener = OnClickListener {

        // Attached to the disclaimer tooltip in both the sign-in and the valid renderings. The
        // no-info rendering hides the tooltip.
        trackingController.get()?.trackClick {
            section(MORTGAGE_CALCULATOR_SECTION_STRING)
            target("disclaimer_info_icon")
            shouldSendToFA(false)
        }

        // The dialog needs an activity context. With no activity, the click only records tracking.
        getRedfinActivity()?.run {
            // A null or empty disclaimer becomes an empty string, so the message is just the fixed
            // resource text. Otherwise trimIndent removes common leading indentation and blank
            // first and last lines. The result is appended directly after the resource text with
            // no separator. For example, "\n  Rates vary\n" becomes "Rates vary".
            val localBankrateDisclaimer = mortgageCalculatorDisplay?.bankrateDisclaimer.run {
                if (this.isNullOrEmpty()) {
                    ""
                } else {
                    this.trimIndent()
                }
            }

            // The positive button has a null listener, so it only dismisses the dialog.
            // setCancelable(true) also lets the back button close it.
            AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(this@MortgageCalculatorViewDisplayController.getString(R.string.mortgage_calculator_disclaimer) + localBankrateDisclaimer)
                .setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    init {
        // The fragment is the lifecycle owner, so updates stop with its lifecycle. A loaded state
        // must carry non-null data because of the !!. Its display may still be null, which hides
        // the section in setMortgageCalculatorDisplay. An error hides the section directly.
        mortgageRatesViewModel.mortgageInfoState
            .observe(listingDetailsFragment) { uiState: UiState<MortgageItems> ->
                when (uiState) {
                    is UiState.DataLoaded -> setMortgageCalculatorDisplay(uiState.data!!.mortgageCalculatorDisplay)
                    is UiState.Error -> setVisible(false)
                    else -> {
                        // loading state is not handled here
                    }
                }
            }
    }

    override fun bindView(rootView: View) {
        // The binding covers the ldp_mortgage_calculator child. It is assigned before
        // super.bindView because every override below reads it.
        binding = LdpMortgageCalculatorBinding.bind(rootView.findViewById(R.id.ldp_mortgage_calculator))
        super.bindView(rootView)

        // restore ui state if a display was already set
        mortgageCalculatorDisplay?.run {
            // Replays a display that arrived while the view was unbound.
            // setMortgageCalculatorDisplay is the only rendering entry point, so without this call
            // the cached data would wait for the next emission.
            setMortgageCalculatorDisplay(this)
        }
    }

    override fun displayLoadingState() {
        // The outer layout stays visible while the inner wrapper, also returned by getRootView, is
        // hidden. A non-null display reverses this by showing the wrapper and hiding the shimmer.
        binding.ldpNativeMortgageCalculatorLayout.visibility = View.VISIBLE
        binding.ldpNativeMortgageCalculatorWrapperLayout.visibility = View.GONE
    }

    override fun hideView() {
        binding.ldpNativeMortgageCalculatorLayout.visibility = View.GONE
    }

    override fun getLoadingShimmers(): List<LazyLoadingShimmer> {
        // This single shimmer is also hidden directly in setMortgageCalculatorDisplay once a
        // non-null display arrives.
        return listOf(binding.mortgageCalculatorShimmer)
    }

    override fun getRootView() = binding.ldpNativeMortgageCalculatorWrapperLayout

    override fun fireFirstViewImpression() {
        trackingController.get()?.trackImpression {
            section(MORTGAGE_CALCULATOR_SECTION_STRING)
        }
    }

    /**
     * Always true, so the impression with the mortgage_calculator section is requested for this
     * controller.
     */
    override fun shouldFireFirstViewImpression() = true

    override fun displayLoadedState(data: MortgageCalculatorInfo?) {
        // Rendering does not use the base loaded-state callback. The observer in init drives it,
        // so this override ignores its data.
        return
    }

    private fun setMortgageCalculatorDisplay(mortgageCalculatorDisplay: MortgageCalculatorDisplay?) {
        // Stored before the viewBound check so that bindView can later render the same value.
        this.mortgageCalculatorDisplay = mortgageCalculatorDisplay

        // no need to update display if the view isn't bound yet
        if (!viewBound) {
            return
        }

        // Styled before branching. The three renderings set the header's text, and sometimes its
        // color, but not this base style.
        binding.ldpNativeMortgageCalculatorHeader.styleHeadline()

        if (mortgageCalculatorDisplay == null) {
            setVisible(false)
        } else {
            binding.ldpNativeMortgageCalculatorWrapperLayout.visibility = View.VISIBLE
            binding.mortgageCalculatorShimmer.visibility = View.GONE

            val home = getCurrentHome()

            // The country code is null when no home is loaded. The compare button is hidden here
            // and never set visible again in this class, so it stays hidden for later displays on
            // the same binding.
            if (!RegionVisibilityHelper.canShowBankRate(home?.countryCode)) {
                // Can't show bank rate for this region
                binding.ldpCompareMortgageRatesButton.visibility = View.GONE
            }

            // populate display fields
            populateMortgageCalculatorFields()
        }
    }

    /**
     * Does nothing if the fragment is gone, there is no activity, or no display is cached. Tablets
     * get a MortgageCalculatorCustomizeFragment added under the tag constant to the parent
     * fragment manager. Other devices start MortgageCalculatorCustomizeActivity with the display
     * carried in extras.
     */
    fun openMortgageCalculatorCustomizeFragment() {
        val activity = getRedfinActivity()
        val fragment = listingDetailsFragment.get() ?: return

        if (activity != null && mortgageCalculatorDisplay != null) {
            if (displayUtil.isTablet()) {
                val fragment1 = MortgageCalculatorCustomizeFragment.newInstance(mortgageCalculatorDisplay!!)
                fragment.parentFragmentManager.beginTransaction().apply {
                    add(fragment1, MORTGAGE_CALCULATOR_CUSTOMIZE_CALCULATIONS_TAG)
                    // commitAllowingStateLoss lets the add go through even after the host has
                    // saved its state. The cost is that the transaction can be lost on restore.
                    commitAllowingStateLoss()
                }
            } else {
                val intent = Intent(activity, MortgageCalculatorCustomizeActivity::class.java)
                    .apply {
                        // Both extras are passed as Serializable, so the display must be
                        // Serializable for the cast to succeed. The property id extra may be null.
                        putExtra(
                            "com.garraro.android.core.activity.mortgageCalculatorDisplay",
                            mortgageCalculatorDisplay as Serializable,
                        )
                        putExtra(
                            "iHomePropertyIdTag",
                            mortgageCalculatorDisplay?.propertyId as Serializable?,
                        )
                        // Started from the fragment, so the result returns to that fragment's
                        // onActivityResult with request code 9.
                        fragment.startActivityForResult(this, 9)
                    }
            }
        }
    }

    private fun openCompareMortgageRatesWebView() {
        // The listing and calculator info are only checked for presence. The view model opens the
        // URL with just the activity and a fixed analytic context.
        val home = getCurrentListing()
        val mortgageCalculatorInfo = mortgageCalculatorDisplay?.mortgageCalculatorInfo

        if (home == null || mortgageCalculatorInfo == null) {
            return
        }

        getRedfinActivity()?.let {
            mortgageRatesViewModel.openMortgageRatesUrl(
                it,
                MortgageCalculatorInfo.AnalyticContext.MR_LDP_PAYMENT_CALCULATOR_ANDROID(),
            )
        }
    }

    private fun populateMortgageCalculatorFields() {

        if (mortgageCalculatorDisplay == null) {
            showNoInfoMortgageCalculatorDisplay()
            return
        }

        val mortgageCalculatorDisplayLevel = mortgageCalculatorDisplay!!.displayLevel

        // Null displayLevel, or a level that cannot become visible, shows no info and returns
        // before styling. A level that can become visible but is not yet visible shows the sign-in
        // or VOW prompt. A visible level shows the computed breakdown.
        if (mortgageCalculatorDisplayLevel?.canBecomeVisible() == true) {
            // Can show info, but need to sign in, show Sign in or VOW display
            if (!mortgageCalculatorDisplayLevel.isVisible && mortgageCalculatorDisplayLevel.canBecomeVisible()) {
                showSignInMortgageCalculatorDisplay()
            } else {
                // Show the calculated values
                showValidMortgageCalculatorDisplay()
            }
        } else {
            // Not allowed to see any info, show no info display
            showNoInfoMortgageCalculatorDisplay()
            // Returning here skips the styling and tinting below, so the no-info layout keeps
            // whatever styles the layout or an earlier rendering left.
            return
        }

        binding.ldpNativeMortgageCalculatorSubHeader.styleBodyExtraSmall()
        // apply colors to uis
        val context = binding.mortgageCalculatorLdpPrincipalCircle.context
        val greenColorTint = context.getColor(R.color.redesign_teal_300)
        val orangeColorTint = context.getColor(R.color.redesign_blue_500)
        val brownColorTint = context.getColor(R.color.redesign_sunset_400)
        val yellowColorTint = context.getColor(R.color.redesign_yellow_200)

        binding.ldpNativeMortgageCalculatorDisclaimerToolTip.styleIcon()
        // Each of the four legend labels gets one tint for its compound drawable. The tint colors
        // are teal_300, blue_500, sunset_400 and yellow_200, in the order principal, property tax,
        // HOA, home insurance.
        TextViewCompat.setCompoundDrawableTintList(
            binding.mortgageCalculatorLdpPrincipalCircle,
            ColorStateList.valueOf(greenColorTint),
        )
        TextViewCompat.setCompoundDrawableTintList(
            binding.mortgageCalculatorPropertyTaxesCircle,
            ColorStateList.valueOf(orangeColorTint),
        )
        TextViewCompat.setCompoundDrawableTintList(
            binding.mortgageCalculatorLdpHoaDuesCircle,
            ColorStateList.valueOf(brownColorTint),
        )
        TextViewCompat.setCompoundDrawableTintList(
            binding.mortgageCalculatorLdpHomeInsuranceCircle,
            ColorStateList.valueOf(yellowColorTint),
        )
        // SRC_ATOP draws the tint only over the drawable's non-transparent pixels, so each
        // drawable keeps its shape but takes a flat color.
        TextViewCompat.setCompoundDrawableTintMode(binding.mortgageCalculatorLdpPrincipalCircle, PorterDuff.Mode.SRC_ATOP)
        TextViewCompat.setCompoundDrawableTintMode(binding.mortgageCalculatorPropertyTaxesCircle, PorterDuff.Mode.SRC_ATOP)
        TextViewCompat.setCompoundDrawableTintMode(binding.mortgageCalculatorLdpHoaDuesCircle, PorterDuff.Mode.SRC_ATOP)
        TextViewCompat.setCompoundDrawableTintMode(binding.mortgageCalculatorLdpHomeInsuranceCircle, PorterDuff.Mode.SRC_ATOP)
        binding.ldpMortgageCalculatorCustomizeCalculationsButton.styleLinkButton()
        binding.ldpCompareMortgageRatesButton.styleLinkButton()
        // Legend labels use the secondary text color, while the amounts below keep the default
        // body style.
        binding.mortgageCalculatorLdpPrincipalCircle.styleBody(textColor = R.color.redesign_secondary)
        binding.mortgageCalculatorPropertyTaxesCircle.styleBody(textColor = R.color.redesign_secondary)
        binding.mortgageCalculatorLdpHoaDuesCircle.styleBody(textColor = R.color.redesign_secondary)
        binding.mortgageCalculatorLdpHomeInsuranceCircle.styleBody(textColor = R.color.redesign_secondary)

        binding.mortgageCalculatorPrincipalInterestValue.styleBody()
        binding.mortgageCalculatorPropertyTaxesValue.styleBody()
        binding.mortgageCalculatorHoaDuesValue.styleBody()
        binding.mortgageCalculatorHomeInsuranceValue.styleBody()
    }

    private fun showNoInfoMortgageCalculatorDisplay() {
        // material section mortgage calculator quick estimate text
        listingDetailsFragment.get()?.run {
            // With no info allowed, the material section shows the plain price string and has no
            // click listener.
            setMaterialSectionMortgageInfo(this@MortgageCalculatorViewDisplayController.getString(R.string.price), null)
        }

        // mortgage calculator header and subheader
        binding.ldpNativeMortgageCalculatorHeader.text = MortgageCalculatorUtil.NO_HEADER_DISPLAY
        binding.ldpNativeMortgageCalculatorSubHeader.text = MortgageCalculatorUtil.NO_SUBHEADER_DISPLAY
        // Hiding the tooltip means the disclaimer dialog cannot open in this state. The other two
        // renderings show it again.
        binding.ldpNativeMortgageCalculatorDisclaimerToolTip.visibility = View.GONE

        // principle and interest, property tax, hoa dues and insurance values
        binding.mortgageCalculatorPrincipalInterestValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY
        binding.mortgageCalculatorPropertyTaxesValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY
        binding.mortgageCalculatorHoaDuesValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY
        binding.mortgageCalculatorHomeInsuranceValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY

        // customize calculations button
        val resources: Resources? = getResources()
        // The color changes only when resources are available; otherwise the button keeps its
        // previous color.
        if (resources != null) {
            // The single-argument Resources.getColor returns a packed int color resolved without a
            // theme.
            val colorStateList = resources.getColor(R.color.redfin_gray_10)
            binding.ldpMortgageCalculatorCustomizeCalculationsButton.setTextColor(colorStateList)
        }

        // principal interest, property tax, hoa dues and insurance colors
        binding.mortgageCalculatorLdpBreakdownGraphView.setAllInvalidWeights()
    }

    private fun showSignInMortgageCalculatorDisplay() {
        // material section sign in or registered
        listingDetailsFragment.get()?.run {
            setMaterialSectionMortgageInfo(this@MortgageCalculatorViewDisplayController.getString(R.string.price), null)
            // Set only while the fragment still exists. The header becomes the sign-in trigger,
            // and showValidMortgageCalculatorDisplay later clears this listener and the header's
            // clickability.
            binding.ldpNativeMortgageCalculatorHeader.setOnClickListener(signinButtonListener)
        }

        // disable customize button and match color
        binding.ldpMortgageCalculatorCustomizeCalculationsButton.isClickable = false
        val resources: Resources? = getResources()
        if (resources != null) {
            val colorStateList = resources.getColor(R.color.redfin_gray_10)
            binding.ldpMortgageCalculatorCustomizeCalculationsButton.setTextColor(colorStateList)
            // The header turns blue here. The valid rendering later sets it to gray_80.
            val i = resources.getColor(R.color.redfin_blue)
            binding.ldpNativeMortgageCalculatorHeader.setTextColor(i)
        }

        // mortgage calculator header and sub header
        if (mortgageCalculatorDisplay?.displayLevel == DisplayLevel.SIGN_IN) {
            // SIGN_IN uses the sign-in texts. Any other level reaching this method uses the VOW
            // texts.
            binding.ldpNativeMortgageCalculatorHeader.text = MortgageCalculatorUtil.SIGN_IN_HEADER_DISPLAY
            binding.ldpNativeMortgageCalculatorSubHeader.text = MortgageCalculatorUtil.SIGN_IN_SUBHEADER_DISPLAY
        } else {
            binding.ldpNativeMortgageCalculatorHeader.text = MortgageCalculatorUtil.VOW_HEADER_DISPLAY
            binding.ldpNativeMortgageCalculatorSubHeader.text = MortgageCalculatorUtil.VOW_SUBHEADER_DISPLAY
        }

        // disclaimer tooltip
        binding.ldpNativeMortgageCalculatorDisclaimerToolTip.visibility = View.VISIBLE
        // The disclaimer stays available before sign-in, even though all amounts show the no-price
        // placeholder.
        binding.ldpNativeMortgageCalculatorDisclaimerToolTip.setOnClickListener(mortgageCalculatorDisclaimerClickListener)

        // principal interest, property tax, hoa dues and insurance values
        binding.mortgageCalculatorPrincipalInterestValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY
        binding.mortgageCalculatorPropertyTaxesValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY
        binding.mortgageCalculatorHoaDuesValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY
        binding.mortgageCalculatorHomeInsuranceValue.text = MortgageCalculatorUtil.NO_PRICE_DISPLAY

        // principal interest, property tax, hoa dues and insurance colors
        binding.mortgageCalculatorLdpBreakdownGraphView.setAllInvalidWeights()
    }

    private fun showValidMortgageCalculatorDisplay() {
        // calculate the display fields
        mortgageCalculatorUtil.calculateDisplayFields(mortgageCalculatorDisplay)
        // Totals are read only after calculateDisplayFields has been called on the same object.
        val principalAndInterestTotal = mortgageCalculatorDisplay!!.principalAndInterestTotal
        val formattedValue = (mortgageCalculatorDisplay?.totalMonthlyValue)?.let {
            mortgageCalculatorUtil.getFormattedLdpMaterialEstimate(
                it,
            )
        }
        // The whole estimate is underlined, with the span running from 0 to the text length.
        // Clicks on it go to mortgageCalculatorMaterialSummaryButtonListener.
        val wrappedText = SpannableString(formattedValue)
        wrappedText.setSpan(UnderlineSpan(), 0, wrappedText.length, 0)

        listingDetailsFragment.get()?.run {
            setMaterialSectionMortgageInfo(wrappedText, mortgageCalculatorMaterialSummaryButtonListener)
        }

        // set compare mortgage rates and customize calculations button
        if (mortgageCalculatorDisplay!!.mortgageRatesPageLinkText != null) {
            binding.ldpCompareMortgageRatesButton.text = mortgageCalculatorDisplay!!.mortgageRatesPageLinkText
        }
        // Listeners are attached only in the valid rendering. setOnClickListener also makes the
        // customize button clickable again after the sign-in path disabled it.
        binding.ldpCompareMortgageRatesButton.setOnClickListener(compareMortgageRatesButtonListener)
        binding.ldpMortgageCalculatorCustomizeCalculationsButton.setOnClickListener(mortgageCalculatorCustomizeButtonListener)

        val resources: Resources? = getResources()
        if (resources != null) {
            binding.ldpMortgageCalculatorCustomizeCalculationsButton.setTextColor(
                resources.getColor(
                    R.color.redfin_blue,
                ),
            )
            binding.ldpNativeMortgageCalculatorHeader.setTextColor(resources.getColor(R.color.redfin_gray_80))
        }
        // remove from signed out click and style
        binding.ldpNativeMortgageCalculatorHeader.setOnClickListener(null)
        // Setting a null listener does not reset clickability, so it is cleared explicitly.
        binding.ldpNativeMortgageCalculatorHeader.isClickable = false

        // set mortgage calculator header and subheader for listing with response
        val headerText: String = mortgageCalculatorUtil.getFormattedHeaderTitle(mortgageCalculatorDisplay!!.totalMonthlyValue)
        binding.ldpNativeMortgageCalculatorHeader.text = headerText
        val loanType = mortgageCalculatorDisplay!!.newLoanType
        val mortgageRateInfo = mortgageCalculatorDisplay!!.newMortgageRateInfo
        val displaySublabel: String = mortgageCalculatorUtil.getFormattedSubHeader(loanType, mortgageRateInfo, false)
        binding.ldpNativeMortgageCalculatorSubHeader.text = displaySublabel
        binding.ldpNativeMortgageCalculatorDisclaimerToolTip.visibility = View.VISIBLE
        binding.ldpNativeMortgageCalculatorDisclaimerToolTip.setOnClickListener(mortgageCalculatorDisclaimerClickListener)

        // set principal interest amount
        val fmt: DecimalFormat = MortgageCalculatorUtil.priceFormatter
        // All amounts share one static formatter, so their format changes together.
        binding.mortgageCalculatorPrincipalInterestValue.text = fmt.format(principalAndInterestTotal)

        // set property tax amount
        if (mortgageCalculatorDisplay!!.propertyTaxesTotal == 0L) {
            // A zero total hides its whole section instead of showing zero. Any other value is
            // formatted and shown, for example 0L hides the section and 350L shows 350 through the
            // formatter.
            binding.mortgageCalculatorPropertyTaxesSection.visibility = View.GONE
        } else {
            binding.mortgageCalculatorPropertyTaxesSection.visibility = View.VISIBLE
            binding.mortgageCalculatorPropertyTaxesValue.text = fmt.format(mortgageCalculatorDisplay!!.propertyTaxesTotal)
        }

        // set HOA dues amount
        if (mortgageCalculatorDisplay!!.newMonthlyHOADues == 0) {
            binding.mortgageCalculatorHoaDuesSection.visibility = View.GONE
        } else {
            binding.mortgageCalculatorHoaDuesSection.visibility = View.VISIBLE
            // HOA dues are an Int compared with 0 and widened with toLong before formatting, like
            // the Long totals.
            binding.mortgageCalculatorHoaDuesValue.text = fmt.format(mortgageCalculatorDisplay!!.newMonthlyHOADues.toLong())
        }

        // set Insurance amount
        if (mortgageCalculatorDisplay!!.homeInsuranceTotal == 0L) {
            binding.mortgageCalculatorHomeInsuranceSection.visibility = View.GONE
        } else {
            binding.mortgageCalculatorHomeInsuranceSection.visibility = View.VISIBLE
            binding.mortgageCalculatorHomeInsuranceValue.text = fmt.format(mortgageCalculatorDisplay!!.homeInsuranceTotal)
        }

        // set mortgage Insurance amount
        if (mortgageCalculatorDisplay!!.mortgageInsuranceTotal == 0L) {
            // Mortgage insurance has its own section, and its label is not among those tinted or
            // styled in populateMortgageCalculatorFields.
            binding.mortgageCalculatorMortgageInsuranceSection.visibility = View.GONE
        } else {
            binding.mortgageCalculatorMortgageInsuranceSection.visibility = View.VISIBLE
            binding.mortgageCalculatorMortgageInsuranceValue.text = fmt.format(mortgageCalculatorDisplay!!.mortgageInsuranceTotal)
        }

        // principal interest, property tax, hoa dues and insurance colors
        binding.mortgageCalculatorLdpBreakdownGraphView.setAllValidWeights(mortgageCalculatorDisplay!!)
    }

    companion object {
        /**
         * Section name shared by most click events and the first-view impression. The material
         * summary click uses mortgage_calculator_header instead.
         */
        private const val MORTGAGE_CALCULATOR_SECTION_STRING = "mortgage_calculator"

        /**
         * Public tag under which the tablet customize fragment is added, so the fragment manager
         * can find it by this string.
         */
        const val MORTGAGE_CALCULATOR_CUSTOMIZE_CALCULATIONS_TAG =
            "com.garraro.android.core.fragment.MortgageCalculatorCustomizeFragment.MORTGAGE_CALCULATOR_CUSTOMIZE_CALCULATIONS_TAG"
    }
}
