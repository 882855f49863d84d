package com.garraro.android.core.listingdetails

import android.view.View
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.feature.rentalcontactbox.confirmation.SuggestedRentalsUserInfo
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.PhotoGalleryData
import java.time.LocalDate
import javax.inject.Singleton
import redfin.search.protos.ContactInfo

@Singleton
class ListingDetailsEventManager {

    /**
     * Sealed, so a `when` over Event can be exhaustive; a new subclass must be handled by every
     * such `when`.
     */
    sealed class Event {

        /**
         * isCommercialPaid and feedOriginalSource default to non-null values, so they are null
         * only when a caller passes null explicitly.
         */
        data class LaunchRentalContactBox(
            val isRequestATour: Boolean,
            val suggestedRentalsUserInfo: SuggestedRentalsUserInfo? = null,
            val contactInfo: ContactInfo,
            val propertyId: Long,
            val revenuePerLead: Double?,
            val buildingNameOrFloorPlanName: String? = null,
            val startForm: RentalContactStartForm = RentalContactStartForm.Default,
            val dateList: List<UiDate> = listOf(),
            val selectedDateList: List<UiDate> = listOf(),
            val message: String? = null,
            val preferredMoveInDate: LocalDate,
            val successfullySubmitted: Boolean = false,
            val isCommercialPaid: Boolean? = false,
            val feedOriginalSource: String? = "",
            val isZillowRentalListing: Boolean,
            val inquirySource: String,
            val campaignId: String? = null
        ) : Event()

        enum class RentalContactStartForm {
            Default,
            Name,
            Confirmation,
        }
        data class LaunchRdp(val home: IHome) : Event()

        /**
         * Equality includes the View, so events with the same data but different views are not
         * equal.
         */
        data class LaunchPhotoGallery(val data: PhotoGalleryData, val home: IHome, val view: View) : Event()

        data class LaunchRedfinUrlInWebView(val url: String, val title: String? = null) : Event()
        data object LaunchPremierBenefitsDialog : Event()
    }
}
