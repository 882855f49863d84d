/*
 * Builds the partner tour confirmation screen from the checkout data it is given and routes the
 * screen's actions back out. The initial state shows the formatted tour day. The impression and
 * each click are reported to the tracker with the same inquiry source. The close and learn-more
 * clicks then emit an effect that the screen turns into navigation.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutData
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PtcConfirmationViewModel @AssistedInject constructor(
    @Assisted val currentHome: IHome?,
    private val partnerTourCheckoutData: PartnerTourCheckoutData,
    private val confirmationTracker: PtcConfirmationTracker
) : TcViewModel<PtcConfirmationContract.State, PtcConfirmationContract.Effect>(),
    PtcConfirmationContract.ViewContract {

    /**
     * Read once at construction, so every tracking call in this view model reports the same
     * source.
     */
    private val inquirySource: InquirySource = partnerTourCheckoutData.partnerTourData.inquirySource()

    /**
     * Returns Loaded directly because the tour day is already in the checkout data, so this screen
     * never shows a loading step.
     */
    override fun createInitialState(): PtcConfirmationContract.State.Loaded {
        return PtcConfirmationContract.State.Loaded(
            partnerTourCheckoutData.partnerTourData.formattedTourDay
        )
    }

    override fun confirmationScreenImpression() {
        confirmationTracker.trackConfirmationScreenImpression(inquirySource)
    }

    override fun onCloseButtonClick() {
        confirmationTracker.trackCloseButtonClick(inquirySource)
        // Tracking runs before the effect is emitted, so the click is recorded even if the flow
        // finishes right after.
        emitEffect { PtcConfirmationContract.Effect.FinishTourCheckoutFlow }
    }

    override fun learnMoreClick() {
        confirmationTracker.trackLearnMoreLinkClick(inquirySource)
        emitEffect { PtcConfirmationContract.Effect.NavigateToLearnMoreAboutPartnerAgents }
    }
}
