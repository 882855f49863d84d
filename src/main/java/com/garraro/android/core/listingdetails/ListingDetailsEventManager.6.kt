package com.garraro.android.core.listingdetails

import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay
import java.time.ZonedDateTime
import javax.inject.Singleton

@Singleton
class ListingDetailsEventManager {

    /**
     * Because Event is sealed, a when over it without an else branch must cover every subtype.
     */
    sealed class Event {
        data class SaveToCalendar(val title: String, val address: String, val description: String, val startTime: Long, val endTime: Long) : Event()
        /**
         * Equality and hashCode compare these callbacks by reference, so two events built with
         * fresh lambdas are never equal.
         */
        data class NotifyWhenPriceChanges(val loginCallback: () -> Unit, val cancelCallback: () -> Unit) : Event()
        data class OpenEmailClient(val email: String) : Event()
        data class OpenPhoneDialer(val phoneNumber: String) : Event()
        data class LaunchTourHome(
            val home: IHome,
            val inquirySource: InquirySource,
            val selectedTourDay: TourDay? = null,
            val selectedDay: ZonedDateTime? = null,
            val selectedTime: ZonedDateTime? = null,
            val isVideoTour: Boolean = false,
            val isLikelyUnderContractType: String = "",
            val isZillowBuilderExperience: Boolean = false,
            val isPartnerTour: Boolean = false,
            val agentId: Long? = null,
        ) : Event()
        data class LaunchVideo(val videoInfo: VideoInfo) : Event()
        data class LaunchWebView(val url: String) : Event()
        data class ScrollToCentauriInlineAAQ(val refreshDp: Boolean = false) : Event()
        data object ScrollToKeyDetails : Event()

        /**
         * This enum is nested here but is not an Event subtype, so it can't be handled as one.
         */
        enum class RentalContactStartForm {
            Default,
            Name,
            Confirmation
        }
    }

}
