/*
 * Reports impression and click analytics for the have-we-met dialog in the tour checkout contact
 * step. All events go through one tracking controller built for a fixed screen name. Each event is
 * tagged with the dialog section, and each click also names the button or link the user chose.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels

import com.garraro.android.core.analytics.TrackingController

import javax.inject.Inject

class BuilderTourCheckoutTracker @Inject constructor(
    factory: TrackingController.Factory,
) {
    object Section {
        const val HAVE_WE_MET_DIALOG = "have_we_met_dialog"
    }

    object Target {
        const val USE_DIFFERENT_PHONE = "use_different_phone"
        const val USE_DIFFERENT_EMAIL = "use_different_email"
        const val SIGN_IN_LINK = "sign_in_link"
    }

    /**
     * Built once from the factory with the screen-name constant and shared by all four tracking
     * methods.
     */
    private val trackingController =
        factory.create { SCREEN_NAME }

    fun onHaveWeMetImpression() {
        trackingController.trackImpression { section(Section.HAVE_WE_MET_DIALOG) }
    }

    fun onHaveWeMetChangePhoneClick() {
        trackingController.trackClick {
            section(Section.HAVE_WE_MET_DIALOG)
            target(Target.USE_DIFFERENT_PHONE)
        }
    }

    fun onHaveWeMetChangeEmailClick() {
        trackingController.trackClick {
            section(Section.HAVE_WE_MET_DIALOG)
            target(Target.USE_DIFFERENT_EMAIL)
        }
    }

    fun onHaveWeMetSignInClick() {
        trackingController.trackClick {
            section(Section.HAVE_WE_MET_DIALOG)
            target(Target.SIGN_IN_LINK)
        }
    }

    companion object {
        private const val SCREEN_NAME = "tour_checkout_contact_info"
    }
}
