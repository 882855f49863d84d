/*
 * Turns a home and its fetched ContactInfo into a LaunchRentalContactBox event, or returns null
 * when no ContactInfo is given. The display name comes from the proto's property name and falls
 * back to the formatted street line. The rental fields are read null-safely from the home, and the
 * inquiry source depends on the send-a-message flag. A companion helper builds a one-date tour
 * list offset from today.
 */
package com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import java.time.LocalDate
import javax.inject.Inject
import redfin.search.protos.ContactInfo

class GetLaunchRentalInquiryEventUseCase @Inject constructor() {
    operator fun invoke(
        home: IHome,
        contactInfo: ContactInfo?,
        isRequestATour: Boolean,
        selectedDateList: List<UiDate> = listOf(),
        campaignId: String? = null,
        sendAMessageCtaIsEnabled: Boolean = false,
        preferredMoveInDate: LocalDate,
    ): ListingDetailsEventManager.Event.LaunchRentalContactBox? {
        return contactInfo?.let {
            // Presence of propertyName, not its content, picks the branch. When it is absent the
            // street line is used, and a null value there becomes the empty string.
            val propertyName = if (it.hasPropertyName()) {
                it.propertyName.value
            } else {
                it.formattedStreetLine.value ?: ""
            }
            // isCommercialPaid compares with true, so a missing rentalsInfo gives false.
            // isZillowRentalListing uses Kotlin's nullable String.equals, which is false for a
            // null source and is case-sensitive, so only exactly "ZILLOW" matches.
            ListingDetailsEventManager.Event.LaunchRentalContactBox(
                isRequestATour = isRequestATour,
                contactInfo = it,
                propertyId = home.propertyId,
                revenuePerLead = home.rentalsInfo?.revenuePerLead,
                buildingNameOrFloorPlanName = propertyName,
                selectedDateList = selectedDateList,
                preferredMoveInDate = preferredMoveInDate,
                isCommercialPaid = home.rentalsInfo?.isCommercialPaid == true,
                feedOriginalSource = home.rentalsInfo?.feedOriginalSource,
                isZillowRentalListing = home.rentalsInfo?.feedOriginalSource.equals(
                    FEED_ORIGINAL_SOURCE_ZILLOW,
                ),
                inquirySource = getInquirySource(sendAMessageCtaIsEnabled),
                campaignId = campaignId,
            )
        }
    }

    /**
     * Example: true gives "RDP_STICKY_FOOTER_SEND_MESSAGE" and false gives "RDP_MESSAGE_BOX".
     */
    private fun getInquirySource(sendAMessageCtaIsEnabled: Boolean): String {
        return if (sendAMessageCtaIsEnabled) {
            RDP_STICKY_FOOTER_SEND_MESSAGE_INQUIRY_SOURCE
        } else {
            INQUIRY_SOURCE
        }
    }

    companion object {
        const val INQUIRY_SOURCE = "RDP_MESSAGE_BOX"
        const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"
        const val RDP_STICKY_FOOTER_SEND_MESSAGE_INQUIRY_SOURCE =
            "RDP_STICKY_FOOTER_SEND_MESSAGE"

        /**
         * Always returns exactly one UiDate, dated today plus selectedTourDate days by the system
         * clock. For example, 0 gives today, 2 gives the day after tomorrow, and a negative value
         * gives a past date.
         */
        fun getDaysFromTodayList(selectedTourDate: Int): List<UiDate> {
            val list = mutableListOf<UiDate>()
            list.add(
                UiDate(
                    localDate = LocalDate.now().plusDays(selectedTourDate.toLong()),
                ),
            )

            return list
        }
    }
}
