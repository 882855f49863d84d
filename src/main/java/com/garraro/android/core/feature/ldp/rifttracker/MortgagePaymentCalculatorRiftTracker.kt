package com.garraro.android.core.feature.ldp.rifttracker

import com.garraro.android.core.analytics.TrackingController
import javax.inject.Inject
import javax.inject.Singleton

/**
 * RIFT tracker for mortgage payment calculator
 */
@Singleton
class MortgagePaymentCalculatorRiftTracker @Inject constructor() {
    /**
     * Pagename for the calculator
     */
    var pageName = Page.LDP.key

    private val trackingController = TrackingController(
        pageNameProvider = { pageName }
    )

    /**
     * Track mortgage payment calculator section impression
     */
    fun onSectionImpression() {
        // Only the section is set here, so this impression has no target. The rates carousel
        // impression sets a target, which keeps it distinct from this one.
        trackingController.trackImpression {
            section(Section.MORTGAGE_CALCULATOR.key)
        }
    }

    /**
     * Track user click event on "area with home price".
     */
    fun onHomePriceTileClicked() {
        trackingController.trackClick {
            // Every event in this class sets the same section, so the target is the only field
            // that tells these clicks apart.
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_PRICE_TILE.key)
        }
    }

    /**
     * Track user click event on "area with down payment".
     */
    fun onDownPaymentTileClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_DOWN_PAYMENT_TILE.key)
        }
    }

    /**
     * Track user click event on "area with loan type".
     */
    fun onLoanTypeTileClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_LOAN_TYPE_TILE.key)
        }
    }

    /**
     * Track user click event on link to advanced options page
     */
    fun onAdvancedOptionsLinkClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_ADVANCED_OPTIONS_LINK.key)
        }
    }

    /**
     * Track user click event on cta to get pre-approved
     */
    fun onGetPreApprovedCTAClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_GET_PRE_APPROVED_CTA.key)
        }
    }

    /**
     * Track user click event on rates card
     */
    fun onRateCardClicked() {
        // This shares the "rates_carousel" target with onRatesCarouselShown. Only the click type
        // separates this event from the impression.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_RATES_CAROUSEL.key)
        }
    }

    /**
     * Track user click event on home price tip page link
     */
    fun onHomePriceTipLinkClick() {
        // The tip link targets end in "_tip_link". The tile targets end in "_tile", so clicks on a
        // tile and on its tip link are counted apart.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_PRICE_TIP_LINK.key)
        }
    }

    /**
     * Track user click event on down payment tip page link
     */
    fun onDownPaymentTipLinkClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_DOWN_PAYMENT_TIP_LINK.key)
        }
    }

    /**
     * Track user click event on loan type tip link
     */
    fun onLoanTypeTipLinkClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_LOAN_TYPE_TIP_LINK.key)
        }
    }

    /**
     * Track user click event on "X" button in home price selection
     */
    fun onHomePriceClose() {
        // Each close button ("X") has its own target: home price, down payment, loan type and
        // advanced options. A close cannot be traced to its panel without its target.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_PRICE_CLOSE.key)
        }
    }

    /**
     * Track user click event on "X" button in down payment selection
     */
    fun onDownPaymentClose() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_DOWN_PAYMENT_CLOSE.key)
        }
    }

    /**
     * Track user click event on "X" button in loan type selection
     */
    fun onLoanTypeClose() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_LOAN_TYPE_CLOSE.key)
        }
    }

    /**
     * Track user click event on "X" button in advanced options
     */
    fun onAdvancedOptionsClose() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_ADVANCED_OPTIONS_CLOSE.key)
        }
    }

    /**
     * Track user impression of rate cards
     */
    fun onRatesCarouselShown() {
        // This uses the same target as onRateCardClicked. The impression and the click can only be
        // told apart by their event type.
        trackingController.trackImpression {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_RATES_CAROUSEL.key)
        }
    }

    /**
     * Track user click their principal/interest section to show further information
     */
    fun onPrincipalInterestUnderlineFlyoutClicked() {
        // The underline variant has its own key, separate from the non-underline flyout targets.
        // No plain principal/interest flyout target exists in this class.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_PRINCIPAL_INTEREST_UNDERLINE_FLYOUT.key)
        }
    }

    /**
     * Track user click their property tax section to show further information
     */
    fun onPropertyTaxesUnderlineFlyoutClicked() {
        // This sends "property_tax_underline_flyout", which is separate from the
        // "property_tax_flyout" sent by onPropertyTaxesFlyoutClicked.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_PROPERTY_TAX_UNDERLINE_FLYOUT.key)
        }
    }

    /**
     * Track user click their hoa section to show further information
     */
    fun onHoaUnderlineFlyoutClicked() {
        // This sends "hoa_underline_flyout", which is separate from the "hoa_flyout" sent by
        // onHoaFlyoutClicked.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOA_UNDERLINE_FLYOUT.key)
        }
    }

    /**
     * Track user click their home insurance section to show further information
     */
    fun onHomeInsuranceUnderlineFlyoutClicked() {
        // This sends "home_insurance_underline_flyout", which is separate from the
        // "home_insurance_flyout" sent by onHomeInsuranceFlyoutClicked.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_INSURANCE_UNDERLINE_FLYOUT.key)
        }
    }

    /**
     * Track user click their mortgage insurance section to show further information
     */
    fun onMortgageInsuranceUnderlineFlyoutClicked() {
        // This sends "mortgage_insurance_underline_flyout", which is separate from the
        // "mortgage_insurance_flyout" sent by onMortgageInsuranceFlyoutClicked.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_MORTGAGE_INSURANCE_UNDERLINE_FLYOUT.key)
        }
    }

    /**
     * Track user click their loan type section to show further information
     */
    fun onLoanTypeFlyoutClicked() {
        // Loan type has only this flyout target; no underline variant exists for it.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_LOAN_TYPE_FLYOUT.key)
        }
    }

    /**
     * Track user click their property tax section to show further information
     */
    fun onPropertyTaxesFlyoutClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_PROPERTY_TAX_FLYOUT.key)
        }
    }

    /**
     * Track user click their home insurance section to show further information
     */
    fun onHomeInsuranceFlyoutClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_INSURANCE_FLYOUT.key)
        }
    }

    /**
     * Track user click their mortgage insurance section to show further information
     */
    fun onMortgageInsuranceFlyoutClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_MORTGAGE_INSURANCE_FLYOUT.key)
        }
    }

    /**
     * Track user click their hoa section to show further information
     */
    fun onHoaFlyoutClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOA_FLYOUT.key)
        }
    }

    /**
     * Track user click "Rate Cards Disclosure" flyout
     */
    fun onRatesCardDisclosureFlyoutClicked() {
        // onRateCardsDisclosureFlyoutClick sends an event identical to this one, built from the
        // same section and target.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT.key)
        }
    }

    /**
     * Track user click "Compare Mortgage Rates" button
     */
    fun onCompareMortgageRatesButtonClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_COMPARE_MORTGAGE_RATES_BUTTON.key)
        }
    }

    /**
     * Track user click on inline home price edit
     */
    fun onInlineHomePriceEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INLINE_HOME_PRICE_EDIT.key)
        }
    }

    /**
     * Track user click on inline home price slider change
     */
    fun onInlineHomePriceSliderClick() {
        // This sends "inline_home_price_slider". The inline edit sends "inline_home_price_edit",
        // so typed input and slider input are counted apart.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INLINE_HOME_PRICE_SLIDER.key)
        }
    }

    /**
     * Track user click on inline down payment absolute value edit
     */
    fun onInlineDownPaymentAbsoluteEditClick() {
        // "inline_down_payment_absolute_edit" is distinct from the percentage and slider targets.
        // That gives three separate keys for changing the down payment inline.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INLINE_DOWN_PAYMENT_ABSOLUTE_EDIT.key)
        }
    }

    /**
     * Track user click on inline down payment percentage value edit
     */
    fun onInlineDownPaymentPercentageEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INLINE_DOWN_PAYMENT_PERCENTAGE_EDIT.key)
        }
    }

    /**
     * Track user click on inline down payment slider change.
     */
    fun onInlineDownPaymentSliderEditClick() {
        // This sends "inline_down_payment_slider". The key has no "edit" suffix, even though the
        // method name has one.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INLINE_DOWN_PAYMENT_SLIDER.key)
        }
    }

    /**
     * Track user click on loan type edit
     */
    fun onLoanTypeEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_LOAN_TYPE_EDIT.key)
        }
    }

    /**
     * Track user click on interest rate edit
     */
    fun onInterestRateEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INTEREST_RATE_EDIT.key)
        }
    }

    /**
     * Track user click on property tax absolute edit
     */
    fun onPropertyTaxEditClick() {
        // The key sent is "property_tax_edit", without "absolute". It stands beside
        // "property_tax_percentage_edit".
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_PROPERTY_TAX_EDIT.key)
        }
    }

    /**
     * Track user click on property tax percentage edit
     */
    fun onPropertyTaxPercentageEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_PROPERTY_TAX_PERCENTAGE_EDIT.key)
        }
    }

    /**
     * Track user click on home insurance absolute edit
     */
    fun onHomeInsuranceAbsoluteEditClick() {
        // The home insurance absolute and percentage edits use separate keys, and the mortgage
        // insurance edits follow the same pattern.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_INSURANCE_ABSOLUTE_EDIT.key)
        }
    }

    /**
     * Track user click on home insurance percentage edit
     */
    fun onHomeInsurancePercentageEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOME_INSURANCE_PERCENTAGE_EDIT.key)
        }
    }

    /**
     * Track user click on mortgage insurance absolute edit
     */
    fun onMortgageInsuranceAbsoluteEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_MORTGAGE_INSURANCE_ABSOLUTE_EDIT.key)
        }
    }

    /**
     * Track user click on mortgage insurance percentage edit
     */
    fun onMortgageInsurancePercentageEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_MORTGAGE_INSURANCE_PERCENTAGE_EDIT.key)
        }
    }

    /**
     * Track user click on hoa edit
     */
    fun onHoaEditClick() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_HOA_EDIT.key)
        }
    }

    /**
     * Track user click on the insurify link
     */
    fun onInsurifyLinkClicked() {
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_INSURIFY_LINK.key)
        }
    }

    /**
     * Track user click on the rate cards disclosure flyout
     */
    fun onRateCardsDisclosureFlyoutClick() {
        // This emits the same section and target as onRatesCardDisclosureFlyoutClicked. A click
        // sent through either method produces an identical event.
        trackingController.trackClick {
            section(Section.MORTGAGE_CALCULATOR.key)
            target(Target.RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT.key)
        }
    }

    /**
     * The key is the string sent as the page. It stays "ldp" until a caller assigns pageName, and
     * it applies to every event from this tracker.
     */
    private enum class Page(val key: String) {
        LDP("ldp")
    }

    private enum class Section(val key: String) {
        MORTGAGE_CALCULATOR("mortgage_calculator")
    }

    /**
     * Each key here is the target string that reaches the analytics data. Renaming a constant
     * changes nothing sent, but editing a key splits that target's history under two strings. The
     * enum is private, so a new target also needs a method in this class to emit it.
     */
    private enum class Target(val key: String) {
        RIFT_TARGET_HOME_PRICE_TILE("home_price_tile"),
        RIFT_TARGET_DOWN_PAYMENT_TILE("down_payment_tile"),
        RIFT_TARGET_LOAN_TYPE_TILE("loan_type_tile"),
        RIFT_TARGET_ADVANCED_OPTIONS_LINK("advanced_options_link"),
        RIFT_TARGET_GET_PRE_APPROVED_CTA("get_pre_approved_cta"),
        RIFT_TARGET_RATES_CAROUSEL("rates_carousel"),
        RIFT_TARGET_COMPARE_MORTGAGE_RATES_BUTTON("compare_mortgage_rates_button"),
        RIFT_TARGET_INLINE_HOME_PRICE_EDIT("inline_home_price_edit"),
        RIFT_TARGET_INLINE_HOME_PRICE_SLIDER("inline_home_price_slider"),
        RIFT_TARGET_INLINE_DOWN_PAYMENT_ABSOLUTE_EDIT("inline_down_payment_absolute_edit"),
        RIFT_TARGET_INLINE_DOWN_PAYMENT_PERCENTAGE_EDIT("inline_down_payment_percentage_edit"),
        RIFT_TARGET_INLINE_DOWN_PAYMENT_SLIDER("inline_down_payment_slider"),
        RIFT_TARGET_LOAN_TYPE_EDIT("loan_type_edit"),
        RIFT_TARGET_INTEREST_RATE_EDIT("interest_rate_edit"),
        RIFT_TARGET_PROPERTY_TAX_EDIT("property_tax_edit"),
        RIFT_TARGET_PROPERTY_TAX_PERCENTAGE_EDIT("property_tax_percentage_edit"),
        RIFT_TARGET_HOME_INSURANCE_ABSOLUTE_EDIT("home_insurance_absolute_edit"),
        RIFT_TARGET_HOME_INSURANCE_PERCENTAGE_EDIT("home_insurance_percentage_edit"),
        RIFT_TARGET_MORTGAGE_INSURANCE_ABSOLUTE_EDIT("mortgage_insurance_absolute_edit"),
        RIFT_TARGET_MORTGAGE_INSURANCE_PERCENTAGE_EDIT("mortgage_insurance_percentage_edit"),
        RIFT_TARGET_HOA_EDIT("hoa_edit"),
        RIFT_TARGET_HOME_PRICE_CLOSE("home_price_close"),
        RIFT_TARGET_DOWN_PAYMENT_CLOSE("down_payment_close"),
        RIFT_TARGET_LOAN_TYPE_CLOSE("loan_type_close"),
        RIFT_TARGET_ADVANCED_OPTIONS_CLOSE("advanced_options_close"),
        RIFT_TARGET_HOME_PRICE_TIP_LINK("home_price_tip_link"),
        RIFT_TARGET_DOWN_PAYMENT_TIP_LINK("down_payment_tip_link"),
        RIFT_TARGET_LOAN_TYPE_TIP_LINK("loan_type_tip_link"),
        RIFT_TARGET_RATE_CARDS_DISCLOSURE_FLYOUT("rate_cards_disclosure_flyout"),
        RIFT_TARGET_LOAN_TYPE_FLYOUT("loan_type_flyout"),
        RIFT_TARGET_PROPERTY_TAX_FLYOUT("property_tax_flyout"),
        RIFT_TARGET_HOME_INSURANCE_FLYOUT("home_insurance_flyout"),
        RIFT_TARGET_MORTGAGE_INSURANCE_FLYOUT("mortgage_insurance_flyout"),
        RIFT_TARGET_HOA_FLYOUT("hoa_flyout"),
        RIFT_TARGET_PRINCIPAL_INTEREST_UNDERLINE_FLYOUT("principal_interest_underline_flyout"),
        RIFT_TARGET_PROPERTY_TAX_UNDERLINE_FLYOUT("property_tax_underline_flyout"),
        RIFT_TARGET_HOA_UNDERLINE_FLYOUT("hoa_underline_flyout"),
        RIFT_TARGET_HOME_INSURANCE_UNDERLINE_FLYOUT("home_insurance_underline_flyout"),
        RIFT_TARGET_MORTGAGE_INSURANCE_UNDERLINE_FLYOUT("mortgage_insurance_underline_flyout"),
        RIFT_TARGET_INSURIFY_LINK("insurify_link")
    }
}
