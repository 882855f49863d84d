/*
 * Builds the texts for a seller merchandising card from one AskAnAgentResult, a country code and
 * an incentive flag, all given at creation through the assisted Factory. Resources, Bouncer and
 * the price-range use case come from injection. Headline and button text each branch on
 * isRedfinServiced, which depends only on the result's agent type. Clicks travel out through
 * consultButtonClicked, which reaches only observers registered before the click.
 */
package com.garraro.android.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import com.garraro.android.R
import com.garraro.android.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.CountryCode
import com.garraro.android.model.agent.AgentType
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import com.garraro.android.util.sellerConsultation.ListingMerchandisingUtil
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ListingMerchandisingViewModel @AssistedInject constructor(
    @Assisted private val askAnAgentResult: AskAnAgentResult,
    @Assisted private val countryCode: CountryCode,
    @Assisted private val isSellToBuyCustomerIncentiveEligible: Boolean,
    private val resources: Resources,
    private val bouncer: Bouncer,
    private val getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase
) : ViewModel() {

    /**
     * Callers pass the three per-listing values here and Dagger supplies the rest, so the view
     * model cannot be built without them.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            askAnAgentResult: AskAnAgentResult,
            countryCode: CountryCode,
            isSellToBuyCustomerIncentiveEligible: Boolean
        ): ListingMerchandisingViewModel
    }

    private val _consultButtonClicked = LiveEventProcessor<Unit>()
    val consultButtonClicked: LiveEvent<Unit> = _consultButtonClicked.asLiveEvent()

    fun calculateHeadlineText(): String {
        // In the serviced case the headline is a format string filled with a fee text; otherwise a
        // fixed string with no fee is used.
        return if (isRedfinServiced()) {
            // Either flag being true selects the one percent text; for example false and true
            // still gives one percent, and only false and false gives the one point five percent
            // text.
            val feeStringRes = if (
                askAnAgentResult.isOnePercentListingFee ||
                isSellToBuyCustomerIncentiveEligible
            ) {
                R.string.listing_merchandising_one_percent_fee
            } else {
                R.string.listing_merchandising_one_point_five_percent_fee
            }
            val feeText = resources.getString(feeStringRes)
            // The third argument is always true on this path, and the last comes from the Bouncer
            // check for ANDROID_SELLER_INGRESS_CONTACT_FLOW.
            val headlineRes = ListingMerchandisingUtil.getMerchandisingStringRes(
                countryCode,
                isSellToBuyCustomerIncentiveEligible,
                true,
                bouncer.isOnAndOfVariant(Feature.ANDROID_SELLER_INGRESS_CONTACT_FLOW)
            )
            resources.getString(headlineRes, feeText)
        } else {
            resources.getString(R.string.listing_merchandising_sell_with_partner_agent)
        }
    }

    fun calculateSalePriceRangeText(): String {
        val formattedPriceRangeResult = getFormattedPriceRangeFromAskAnAgentResultUseCase.invoke(askAnAgentResult)
        // An invalid range yields an empty string instead of a partly filled template, so callers
        // can test for emptiness.
        return if (formattedPriceRangeResult.isValid()) {
            resources.getString(
                R.string.listing_merchandising_sale_price_range,
                formattedPriceRangeResult.min,
                formattedPriceRangeResult.max
            )
        } else {
            ""
        }
    }

    fun calculateConsultButtonText(): String {
        return resources.getString(
            if (isRedfinServiced()) {
                R.string.talk_to_redfin_about_selling
            } else {
                R.string.listing_merchandising_request_consultation
            }
        )
    }

    /**
     * postEvent uses postValue, so delivery happens later on the main thread, not during this
     * call.
     */
    fun onConsultButtonClicked() = _consultButtonClicked.postEvent(Unit)

    fun isRedfinServiced(): Boolean {
        // A null agent makes the left side null, which never equals the enum constant, so a result
        // without an agent counts as not serviced.
        return askAnAgentResult.agent?.agentType == AgentType.REDFIN
    }
}
