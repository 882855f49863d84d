/*
 * Implements TourConfirmationClickListeners with every callback set to a lambda that ignores its
 * arguments, so passing this object meets the listener contract while no click has any effect.
 */
package com.garraro.android.feature.tourConfirmation.compose

import com.garraro.android.feature.tourConfirmation.TourConfirmationClickListeners
import com.garraro.android.feature.tourConfirmation.uiModels.TourConfirmation

/**
 * The internal constructor limits creation to this module, while the class itself stays public.
 */
class ComposableSingletonsTourConfirmationUIKtClickListeners internal constructor() : TourConfirmationClickListeners {
    override val onAddHomeToTourClick = { _: TourConfirmation -> }
    override val onAgentClick = { _: String -> }
    override val onReviewsClick = { _: String -> }
    override val onAskAnyQuestionClick = { _: TourConfirmation -> }
    override val onAcknowledgeDisclosureFormClick= { _:String, _:String -> }
}
