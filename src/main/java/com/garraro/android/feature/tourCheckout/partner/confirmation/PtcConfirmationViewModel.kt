/*
 * Runs the partner tour confirmation screen. Its initial state is built once from the shared
 * checkout data's formatted tour day. Each user event first records a tracking call tagged with
 * the cached inquiry source. The close and learn-more handlers then emit a one-shot effect for the
 * screen to turn into navigation.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation

import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutData
import com.garraro.android.model.homes.IHome

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class PtcConfirmationViewModel @AssistedInject constructor(
    @Assisted val currentHome: IHome?,
    private val partnerTourCheckoutData: PartnerTourCheckoutData,
    private val confirmationTracker: PtcConfirmationTracker,
) :
    TcViewModel<PtcConfirmationContract.State, PtcConfirmationContract.Effect>(),
    PtcConfirmationContract.ViewContract {

    /**
     * Read once when the view model is built, so every tracking call below reuses this same
     * inquiry source value.
     */
    private val inquirySource = partnerTourCheckoutData.partnerTourData.inquirySource()

    override fun createInitialState(): PtcConfirmationContract.State {
        return PtcConfirmationContract.State.Loaded(
            partnerTourCheckoutData.partnerTourData.getFormattedTourDay()
        )
    }

    override fun confirmationScreenImpression() {
        confirmationTracker.trackConfirmationScreenImpression(inquirySource)
    }

    override fun onCloseButtonClick() {
        confirmationTracker.trackCloseButtonClick(inquirySource)
        emitEffect { PtcConfirmationContract.Effect.FinishTourCheckoutFlow }
    }

    override fun learnMoreClick() {
        confirmationTracker.trackLearnMoreLinkClick(inquirySource)
        emitEffect { PtcConfirmationContract.Effect.NavigateToLearnMoreAboutPartnerAgents }
    }

}
