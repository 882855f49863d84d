/*
 * Holds the direct-offer panel state for a listing and turns taps on it into one-shot events.
 * setDirectOfferInfo picks Disabled or an Enabled variant from the info and feature flags, then
 * posts it. onLearnMore and onStartAnOffer read the current state and emit an event only while it
 * is Enabled, passing along its listing id.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.DirectOfferInfo
import com.garraro.android.domain.model.Money
import com.garraro.android.feature.statsd.StatsDUseCase
import javax.inject.Inject

class DirectOfferViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase) {

    private val _state = LiveStateProcessor<State>(State.Disabled)
    val state = _state.asLiveState()

    private val _event = LiveEventProcessor<Event>()
    val event = _event.asLiveEvent()

    fun setDirectOfferInfo(directOfferInfo: DirectOfferInfo?) {
        // Null info or the direct-offer flag being off both give Disabled.
        val newState = directOfferInfo
            ?.takeIf { bouncer.isOn(Feature.ANDROID_LDP_DIRECT_OFFER) }
            ?.let { determineEnabledState(it) }
            ?: State.Disabled

        _state.postValue(newState)
    }

    fun onLearnMore() {
        // Taps while Disabled are ignored. The open-in-browser flag is read at tap time, not when
        // the state was set.
        state.value
            ?.let { it as? State.Enabled }
            ?.let {
                _event.postEvent(
                    Event.LearnMore(
                        it.listingId,
                        bouncer.isOn(Feature.ANDROID_LDP_DIRECT_OFFER_OPEN_IN_BROWSER)
                    )
                )
            }
    }

    fun onStartAnOffer() {
        state.value
            ?.let { it as? State.Enabled }
            ?.let { _event.postEvent(Event.StartDirectOffer(it.listingId)) }
    }

    // The buyer incentive is shown only when the unrepresented buyer credit beats the Redfin refund;
    // otherwise seller savings are shown, falling back to V1.
    private fun determineEnabledState(directOfferInfo: DirectOfferInfo): State.Enabled =
        if (!bouncer.isOn(Feature.REDFIN_DIRECT_OFFER_DEMAND_V2)) {
            State.Enabled.V1(directOfferInfo)
        } else {
            // Example: a credit of 5000 against a refund of 3000 gives V2BuyerIncentive. A missing
            // refund counts as 0, and a credit equal to the refund falls through to seller
            // savings.
            directOfferInfo.unrepresentedBuyerCredit
                ?.takeIf { it.value > (directOfferInfo.redfinRefund ?: 0).toBigDecimal() }
                ?.let {
                    State.Enabled.V2BuyerIncentive(directOfferInfo.listingId, it)
                }
                ?: directOfferInfo.sellerSavings
                    ?.let { State.Enabled.V2NoBuyerIncentive(directOfferInfo.listingId, it) }
                ?: State.Enabled.V1(directOfferInfo)
        }

    sealed class State {
        object Disabled : State()
        /**
         * listingId is open so the V2 variants can take it as a constructor property, while V1
         * derives it from the wrapped info.
         */
        sealed class Enabled(open val listingId: Long) : State() {
            data class V1(val directOfferInfo: DirectOfferInfo) : Enabled(directOfferInfo.listingId)
            data class V2BuyerIncentive(override val listingId: Long, val buyerIncentive: Money) :
                Enabled(listingId)

            data class V2NoBuyerIncentive(override val listingId: Long, val sellerSavings: Money) :
                Enabled(listingId)
        }
    }

    sealed class Event {
        data class StartDirectOffer(val listingId: Long) : Event()
        data class LearnMore(val listingId: Long, val openInBrowser: Boolean) : Event()
    }

}
