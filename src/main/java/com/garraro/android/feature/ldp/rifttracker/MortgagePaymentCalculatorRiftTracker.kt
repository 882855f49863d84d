/*
 * Reports taps and views in the mortgage payment calculator on the listing detail page to
 * analytics, as click or impression events. One private TrackingController, built with the page
 * key already set, is shared by every public method. Each method passes it a builder lambda that
 * sets a target key and, for some events, a section key. All key strings come from private enums,
 * so callers pick an event only by calling a method, never by passing a string. No state exists
 * beyond the controller, and the methods need no call order.
 */
package com.garraro.android.feature.ldp.rifttracker

import com.garraro.android.analytics.TrackingController

/**
 * As a Kotlin object this is a process-wide singleton whose properties are initialized on first
 * access, so the first tracking call also constructs the controller.
 */
object MortgagePaymentCalculatorRiftTracker {

    /**
     * The page value is supplied once through trackerParameterSetup rather than in each event
     * lambda, which is why no method below sets a page; editing Page.LDP.key changes the page
     * reported for every event here.
     */
    private val trackingController = TrackingController(
        trackerParameterSetup = {
            setPage(Page.LDP.key)
        }
    )

    /**
     * Only the key strings reach analytics: renaming a constant leaves the data unchanged, while
     * editing a key string changes what reports receive.
     */
    private enum class Page(val key: String) {
        LDP("ldp")
    }

    /**
     * Set by only six methods: the down payment tile and close, the advanced options link, tip
     * link and close, and the compare mortgage rates button. Every other event leaves the section
     * unset.
     */
    private enum class Section(val key: String) {
        MORTGAGE_CALCULATOR("mortgage_calculator")
    }

    /**
     * One constant per trackable element, grouped as entry tiles and buttons, edit fields, close
     * actions, tip links and flyouts. Each key is the exact value handed to setTarget.
     */
    private enum class Target(val key: String) {
        RIFT_TARGET_HOME_PRICE_TILE("home_price_tile"),
        RIFT_TARGET_DOWN_PAYMENT_TILE("down_payment_tile"),
        RIFT_TARGET_LOAN_TYPE_TILE("loan_type_tile"),
        RIFT_TARGET_ADVANCED_OPTIONS_LINK("advanced_options_link"),
        RIFT_TARGET_GET_PRE_APPROVED_CTA("get_pre_approved_cta"),
        RIFT_TARGET_RATES_CAROUSEL("rates_carousel"),
        RIFT_TARGET_COMPARE_MORTGAGE_RATES_BUTTON("compare_mortgage_rates_button"),

        /**
         * Absolute and percentage inputs for the same quantity, such as down payment or home
         * insurance, get separate keys, so reports can tell which input mode was used.
         */
        RIFT_TARGET_INLINE_HOME_PRICE_EDIT("inline_home_price_edit"),
        RIFT_TARGET_INLINE_HOME_PRICE_SLIDER("inline_home_price_slider"),
        RIFT_TARGET_INLINE_DOWN_PAYMENT_ABSOLUTE_EDIT("inline_down_payment_absolute_edit"),
        RIFT_TARGET_INLINE_DOWN_PAYMENT_PERCENTAGE_EDIT(
            "inline_down_payment_percentage_edit"
        ),
        RIFT_TARGET_INLINE_DOWN_PAYMENT_SLIDER("inline_down_payment_slider"),
        RIFT_TARGET_LOAN_TYPE_EDIT("loan_type_edit"),
        RIFT_TARGET_INTEREST_RATE_EDIT("interest_rate_edit"),
        RIFT_TARGET_PROPERTY_TAX_EDIT("property_tax_edit"),
        RIFT_TARGET_PROPERTY_TAX_PERCENTAGE_EDIT("property_tax_percentage_edit"),
        RIFT_TARGET_HOME_INSURANCE_ABSOLUTE_EDIT("home_insurance_absolute_edit"),
        RIFT_TARGET_HOME_INSURANCE_PERCENTAGE_EDIT("home_insurance_percentage_edit"),
        RIFT_TARGET_MORTGAGE_INSURANCE_ABSOLUTE_EDIT("mortgage_insurance_absolute_edit"),
        RIFT_TARGET_MORTGAGE_INSURANCE_PERCENTAGE_EDIT(
            "mortgage_insurance_percentage_edit"
        ),
        RIFT_TARGET_HOA_EDIT("hoa_edit"),

        /**
         * Close targets are distinct from the matching tile keys, so opening the home price tile
         * and closing it yield two different targets.
         */
        RIFT_TARGET_HOME_PRICE_CLOSE("home_price_close"),
        RIFT_TARGET_DOWN_PAYMENT_CLOSE("down_payment_close"),
        RIFT_TARGET_LOAN_TYPE_CLOSE("loan_type_close"),
        RIFT_TARGET_ADVANCED_OPTIONS_CLOSE("advanced_options_close"),

        RIFT_TARGET_HOME_PRICE_TIP_LINK("home_price_tip_link"),
        RIFT_TARGET_DOWN_PAYMENT_TIP_LINK("down_payment_tip_link"),
        RIFT_TARGET_LOAN_TYPE_TIP_LINK("loan_type_tip_link"),
        RIFT_TARGET_ADVANCED_OPTIONS_TIP_LINK("advanced_options_tip_link"),

        /**
         * Plain flyouts and the underline flyouts below are separate keys. A property tax flyout
         * click and a property tax underline flyout click therefore report as different targets.
         */
        RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT("rate_cards_disclosure_flyout"),
        RIFT_TARGET_LOAN_TYPE_FLYOUT("loan_type_flyout"),
        RIFT_TARGET_PROPERTY_TAX_FLYOUT("property_tax_flyout"),
        RIFT_TARGET_HOME_INSURANCE_FLYOUT("home_insurance_flyout"),
        RIFT_TARGET_MORTGAGE_INSURANCE_FLYOUT("mortgage_insurance_flyout"),
        RIFT_TARGET_HOA_FLYOUT("hoa_flyout"),
        RIFT_TARGET_PRINCIPAL_INTEREST_UNDERLINE_FLYOUT(
            "principal_interest_underline_flyout"
        ),
        RIFT_TARGET_PROPERTY_TAX_UNDERLINE_FLYOUT("property_tax_underline_flyout"),
        RIFT_TARGET_HOA_UNDERLINE_FLYOUT("hoa_underline_flyout"),
        RIFT_TARGET_HOME_INSURANCE_UNDERLINE_FLYOUT("home_insurance_underline_flyout"),
        RIFT_TARGET_MORTGAGE_INSURANCE_UNDERLINE_FLYOUT(
            "mortgage_insurance_underline_flyout"
        )
    }

    /**
     * Sends a click with a target only; unlike the down payment tile below, no section is
     * attached.
     */
    fun onHomePriceTileClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_PRICE_TILE.key) }
    }

    /**
     * Section and target are set in the same lambda, so both belong to this single click event.
     */
    fun onDownPaymentTileClicked() {
        trackingController.trackClick {
            setSection(Section.MORTGAGE_CALCULATOR.key)
            setTarget(Target.RIFT_TARGET_DOWN_PAYMENT_TILE.key)
        }
    }

    fun onLoanTypeTileClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_LOAN_TYPE_TILE.key) }
    }

    fun onAdvancedOptionsLinkClicked() {
        trackingController.trackClick {
            setSection(Section.MORTGAGE_CALCULATOR.key)
            setTarget(Target.RIFT_TARGET_ADVANCED_OPTIONS_LINK.key)
        }
    }

    fun onGetPreApprovedCTAClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_GET_PRE_APPROVED_CTA.key) }
    }

    /**
     * Shares the rates carousel key with onRatesCarouselShown; the two are told apart only by
     * being a click rather than an impression.
     */
    fun onRateCardClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_RATES_CAROUSEL.key) }
    }

    fun onHomePriceTipLinkClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_PRICE_TIP_LINK.key) }
    }

    fun onDownPaymentTipLinkClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_DOWN_PAYMENT_TIP_LINK.key) }
    }

    fun onLoanTypeTipLinkClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_LOAN_TYPE_TIP_LINK.key) }
    }

    fun onAdvancedOptionsTipLinkClick() {
        trackingController.trackClick {
            setSection(Section.MORTGAGE_CALCULATOR.key)
            setTarget(Target.RIFT_TARGET_ADVANCED_OPTIONS_TIP_LINK.key)
        }
    }

    /**
     * Like the home price tile, this close sends no section, whereas the down payment and advanced
     * options closes do.
     */
    fun onHomePriceClose() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_PRICE_CLOSE.key) }
    }

    fun onDownPaymentClose() {
        trackingController.trackClick {
            setSection(Section.MORTGAGE_CALCULATOR.key)
            setTarget(Target.RIFT_TARGET_DOWN_PAYMENT_CLOSE.key)
        }
    }

    fun onLoanTypeClose() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_LOAN_TYPE_CLOSE.key) }
    }

    fun onAdvancedOptionsClose() {
        trackingController.trackClick {
            setSection(Section.MORTGAGE_CALCULATOR.key)
            setTarget(Target.RIFT_TARGET_ADVANCED_OPTIONS_CLOSE.key)
        }
    }

    /**
     * The only impression in this object; every other method calls trackClick.
     */
    fun onRatesCarouselShown() {
        trackingController.trackImpression { setTarget(Target.RIFT_TARGET_RATES_CAROUSEL.key) }
    }

    /**
     * This and the following underline flyout methods set only a target, with no section.
     */
    fun onPrincipalInterestUnderlineFlyoutClicked() {
        trackingController.trackClick {
            setTarget(Target.RIFT_TARGET_PRINCIPAL_INTEREST_UNDERLINE_FLYOUT.key)
        }
    }

    fun onPropertyTaxesUnderlineFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_PROPERTY_TAX_UNDERLINE_FLYOUT.key) }
    }

    fun onHoaUnderlineFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOA_UNDERLINE_FLYOUT.key) }
    }

    fun onHomeInsuranceUnderlineFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_INSURANCE_UNDERLINE_FLYOUT.key) }
    }

    fun onMortgageInsuranceUnderlineFlyoutClicked() {
        trackingController.trackClick {
            setTarget(
                Target.RIFT_TARGET_MORTGAGE_INSURANCE_UNDERLINE_FLYOUT.key
            )
        }
    }

    fun onLoanTypeFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_LOAN_TYPE_FLYOUT.key) }
    }

    fun onPropertyTaxesFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_PROPERTY_TAX_FLYOUT.key) }
    }

    fun onHomeInsuranceFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_INSURANCE_FLYOUT.key) }
    }

    fun onMortgageInsuranceFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_MORTGAGE_INSURANCE_FLYOUT.key) }
    }

    fun onHoaFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOA_FLYOUT.key) }
    }

    /**
     * Sends exactly the same click as onRateCardsDisclosureFlyoutClick, so calls through either
     * method look identical in the data.
     */
    fun onRatesCardDisclosureFlyoutClicked() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT.key) }
    }

    /**
     * Carries the mortgage calculator section, while the get pre-approved CTA and rate card clicks
     * above do not.
     */
    fun onCompareMortgageRatesButtonClick() {
        trackingController.trackClick {
            setSection(Section.MORTGAGE_CALCULATOR.key)
            setTarget(Target.RIFT_TARGET_COMPARE_MORTGAGE_RATES_BUTTON.key)
        }
    }

    /**
     * The inline edit methods from here to the end all send target-only clicks.
     */
    fun onInlineHomePriceEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_INLINE_HOME_PRICE_EDIT.key) }
    }

    fun onInlineHomePriceSliderClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_INLINE_HOME_PRICE_SLIDER.key) }
    }

    fun onInlineDownPaymentAbsoluteEditClick() {
        trackingController.trackClick {
            setTarget(Target.RIFT_TARGET_INLINE_DOWN_PAYMENT_ABSOLUTE_EDIT.key)
        }
    }

    fun onInlineDownPaymentPercentageEditClick() {
        trackingController.trackClick {
            setTarget(Target.RIFT_TARGET_INLINE_DOWN_PAYMENT_PERCENTAGE_EDIT.key)
        }
    }

    /**
     * Despite "Edit" in its name, this reports the inline down payment slider key, the counterpart
     * of onInlineHomePriceSliderClick.
     */
    fun onInlineDownPaymentSliderEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_INLINE_DOWN_PAYMENT_SLIDER.key) }
    }

    fun onLoanTypeEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_LOAN_TYPE_EDIT.key) }
    }

    fun onInterestRateEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_INTEREST_RATE_EDIT.key) }
    }

    fun onPropertyTaxEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_PROPERTY_TAX_EDIT.key) }
    }

    /**
     * Percentage and absolute property tax edits report different keys, so the same field in two
     * modes counts separately.
     */
    fun onPropertyTaxPercentageEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_PROPERTY_TAX_PERCENTAGE_EDIT.key) }
    }

    fun onHomeInsuranceAbsoluteEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_INSURANCE_ABSOLUTE_EDIT.key) }
    }

    fun onHomeInsurancePercentageEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOME_INSURANCE_PERCENTAGE_EDIT.key) }
    }

    fun onMortgageInsuranceAbsoluteEditClick() {
        trackingController.trackClick {
            setTarget(Target.RIFT_TARGET_MORTGAGE_INSURANCE_ABSOLUTE_EDIT.key)
        }
    }

    fun onMortgageInsurancePercentageEditClick() {
        trackingController.trackClick {
            setTarget(Target.RIFT_TARGET_MORTGAGE_INSURANCE_PERCENTAGE_EDIT.key)
        }
    }

    fun onHoaEditClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_HOA_EDIT.key) }
    }

    /**
     * Same effect as onRatesCardDisclosureFlyoutClicked: a click with the rate cards disclosure
     * flyout target and no section.
     */
    fun onRateCardsDisclosureFlyoutClick() {
        trackingController.trackClick { setTarget(Target.RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT.key) }
    }
}
