/*
 * Sends analytics events for the refinance confirmation screen. One controller is built per
 * tracker with the fixed screen name, and it records the page impression plus clicks on the close
 * and continue-to-chat buttons. Both clicks are tagged with the content area section.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class RefiConfirmationTracker
@Inject
constructor(factory: TrackingController.Factory) {

  private val trackingController = factory.create { SCREEN_NAME }

  fun onScreenImpression() {
    // The impression sets no fields beyond the screen name already bound to the controller.
    trackingController.trackImpression {}
  }

  fun onCloseButtonClicked() {
    trackingController.trackClick {
      section = SECTION_CONTENT_AREA
      target = TARGET_CLOSE_BUTTON
    }
  }

  fun onContinueToChatClicked() {
    trackingController.trackClick {
      section = SECTION_CONTENT_AREA
      target = TARGET_CONTINUE_TO_CHAT_BUTTON
    }
  }

  companion object {
    private const val SCREEN_NAME = "redfin_native_refi_confirmation_page"

    const val SECTION_CONTENT_AREA = "content_area"
    const val TARGET_CLOSE_BUTTON = "close_button"
    const val TARGET_CONTINUE_TO_CHAT_BUTTON = "continue_to_chat_button"
  }
}
