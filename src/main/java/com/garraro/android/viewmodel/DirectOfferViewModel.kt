/*
 * Decides whether and how the direct-offer section is shown for a listing, and turns its two
 * button taps into one-shot events. setDirectOfferInfo posts Disabled unless the direct-offer flag
 * is on and info is given. Otherwise determineEnabledState picks V1, V2BuyerIncentive or
 * V2NoBuyerIncentive from a second flag and the info's money fields. The tap handlers read the
 * current state and post an event only while it is Enabled, using its listingId.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.model.DirectOfferInfo
import com.garraro.android.domain.model.Money
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject

class DirectOfferViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase) {
    /**
     * Starts as Disabled, so taps that come before any info is set post nothing.
     */
    private val _state: LiveStateProcessor<State> = LiveStateProcessor(State.Disabled)
    val state: LiveState<State> = _state.asLiveState()

    private val _event: LiveEventProcessor<Event> = LiveEventProcessor()
    val event: LiveEvent<Event> = _event.asLiveEvent()

    fun setDirectOfferInfo(directOfferInfo: DirectOfferInfo?) {
        val state = if (bouncer.isOn(Feature.ANDROID_LDP_DIRECT_OFFER) && directOfferInfo != null) {
            determineEnabledState(directOfferInfo)
        } else {
            State.Disabled
        }
        _state.postValue(state)
    }

    fun onLearnMore() {
        (state.value as? State.Enabled)?.let { enabledState ->
            val openLinkInBrowser = bouncer.isOn(Feature.ANDROID_LDP_DIRECT_OFFER_OPEN_IN_BROWSER)
            _event.postEvent(
                Event.LearnMore(
                    listingId = enabledState.listingId,
                    openInBrowser = openLinkInBrowser
                )
            )
        }
    }

    fun onStartAnOffer() {
        (state.value as? State.Enabled)?.let { enabledState ->
            _event.postEvent(Event.StartDirectOffer(enabledState.listingId))
        }
    }

    private fun determineEnabledState(directOfferInfo: DirectOfferInfo): State.Enabled {
        return if (bouncer.isOn(Feature.REDFIN_DIRECT_OFFER_DEMAND_V2)) {
            // The buyer incentive applies only when the unrepresented buyer credit exceeds the Redfin refund
            val buyerIncentive = directOfferInfo.unrepresentedBuyerCredit

            // A null refund counts as 0, so any non-null credit with a positive value qualifies.
            // For example, credit 5000 with refund null gives 5000 > 0 and the incentive variant.
            // Credit 3000 with refund 3000 is not greater and falls through to seller savings.
            if (buyerIncentive != null &&
                buyerIncentive.value.toLong() > (directOfferInfo.redfinRefund ?: 0L)
            ) {
                State.Enabled.V2BuyerIncentive(
                    listingId = directOfferInfo.listingId,
                    buyerIncentive = buyerIncentive
                )
            } else {
                // With the V2 flag on but no incentive and no seller savings, this still falls
                // back to V1.
                directOfferInfo.sellerSavings?.let { savings ->
                    State.Enabled.V2NoBuyerIncentive(
                        listingId = directOfferInfo.listingId,
                        sellerSavings = savings
                    )
                } ?: State.Enabled.V1(directOfferInfo)
            }
        } else {
            State.Enabled.V1(directOfferInfo)
        }
    }

    sealed class State {
        object Disabled : State()
        /**
         * Every variant exposes listingId here, so the tap handlers need not know which variant is
         * shown.
         */
        sealed class Enabled(open val listingId: Long) : State() {
            data class V1(val directOfferInfo: DirectOfferInfo) :
                Enabled(directOfferInfo.listingId)

            data class V2BuyerIncentive(
                override val listingId: Long,
                val buyerIncentive: Money
            ) : Enabled(listingId)

            data class V2NoBuyerIncentive(
                override val listingId: Long,
                val sellerSavings: Money
            ) : Enabled(listingId)
        }
    }
    sealed class Event {
        data class LearnMore(val listingId: Long, val openInBrowser: Boolean) : Event()
        data class StartDirectOffer(val listingId: Long) : Event()
    }
}
