/*
 * Builds the text for a listing merchandising card. The ask-an-agent result, country code and
 * incentive flag come through the assisted factory, while resources, a price-range use case and
 * Bouncer are injected. Nothing is cached: each text is computed again on every call, and
 * isRedfinServiced decides both the headline and the button wording. Clicks on the consult button
 * are emitted as one-off events through consultButtonClicked.
 */
package com.garraro.android.core.viewmodel

import android.content.res.Resources

import androidx.lifecycle.ViewModel

import com.garraro.android.core.R
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.sellerConsultation.ListingMerchandisingUtil

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ListingMerchandisingViewModel @AssistedInject constructor(
    @Assisted private val askAnAgentResult: AskAnAgentResult,
    @Assisted private val countryCode: CountryCode,
    @Assisted private val isSellToBuyCustomerIncentiveEligible: Boolean,
    private val resources: Resources,
    private val getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase,
    private val bouncer: Bouncer,
) : ViewModel() {

    private val _consultButtonClicked = LiveEventProcessor<Unit>()
    val consultButtonClicked: LiveEvent<Unit> = _consultButtonClicked.asLiveEvent()

    /**
     * Each click emits a single Unit event for the observer.
     */
    fun onConsultButtonClicked() = _consultButtonClicked.postEvent(Unit)

    /**
     * The feature variants are checked first: VARIANT_1 returns the fixed explore-options title
     * and VARIANT_2 returns an empty string. Otherwise a Redfin agent gets a fee string inserted
     * into the string resource that ListingMerchandisingUtil picks. For example, if
     * isOnePercentListingFee is false but the user is incentive-eligible, the one-percent fee is
     * used. A null or non-Redfin agent gets the partner-agent headline.
     */
    fun calculateHeadlineText(): String {
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SDP_HEADLINE_CHANGE_Q3_25, "VARIANT_1")) {
            return resources.getString(R.string.listing_merchandising_sale_explore_options_title)
        }

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SDP_HEADLINE_CHANGE_Q3_25, "VARIANT_2")) {
            return ""
        }

        return if (isRedfinServiced()) {
            val feeString = resources.getString(
                if (askAnAgentResult.isOnePercentListingFee || isSellToBuyCustomerIncentiveEligible) {
                    R.string.listing_merchandising_one_percent_fee
                } else {
                    R.string.listing_merchandising_one_point_five_percent_fee
                }
            )
            val headlineString = resources.getString(
                ListingMerchandisingUtil.getMerchandisingStringRes(
                    countryCode,
                    isSellToBuyCustomerIncentiveEligible,
                    true,
                    true
                ), feeString
            )
            headlineString
        } else {
            resources.getString(R.string.listing_merchandising_sell_with_partner_agent)
        }
    }

    /**
     * Returns the formatted min–max range only when the use case's pair reports isValid. Otherwise
     * it returns an empty string.
     */
    fun calculateSalePriceRangeText(): String {
        val pricePair = getFormattedPriceRangeFromAskAnAgentResultUseCase(askAnAgentResult)
        if (pricePair.isValid) {
            return resources.getString(R.string.listing_merchandising_sale_price_range, pricePair.min, pricePair.max)
        }
        return ""
    }

    fun calculateConsultButtonText(): String {
        val isRedfinServiced = isRedfinServiced()
        return resources.getString(if (isRedfinServiced) R.string.talk_to_redfin_about_selling else R.string.listing_merchandising_request_consultation)
    }

    /**
     * A null agent yields false, which selects the partner-agent and request-consultation wording.
     */
    fun isRedfinServiced(): Boolean {
        return askAnAgentResult.agent?.agentType == AgentType.REDFIN
    }

    /**
     * Dagger generates this factory. Callers supply the result, the country and the incentive
     * flag, and the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            askAnAgentResult: AskAnAgentResult,
            countryCode: CountryCode,
            isSellToBuyCustomerIncentiveEligible: Boolean
        ): ListingMerchandisingViewModel
    }
}
