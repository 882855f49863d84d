/*
 * Builds the event that opens the rental contact box for a home, or returns null when no contact
 * info is given. The entry title falls back from property name to formatted street line to an
 * empty string, and a companion helper builds a date list that callers can pass as the selected
 * dates.
 */
package com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.model.homes.IHome
import java.time.LocalDate
import javax.inject.Inject
import redfin.search.protos.ContactInfo

class GetLaunchRentalInquiryEventUseCase @Inject constructor() {

    operator fun invoke(
        home: IHome,
        contactInfo: ContactInfo?,
        isRequestATour: Boolean,
        selectedDateList: List<UiDate> = emptyList(),
    ) : ListingDetailsEventManager.Event.LaunchRentalContactBox? {
        return contactInfo?.let {
            ListingDetailsEventManager.Event.LaunchRentalContactBox(
                isContactFormOpen = isRequestATour,
                contactInfo = contactInfo,
                propertyId = home.propertyId,
                entryTitle = if (it.hasPropertyName()){
                    it.propertyName.value
                } else if(it.formattedStreetLine.value != null){
                    it.formattedStreetLine.value
                } else "",
                selectedDateList = selectedDateList
            )
        }
    }

    companion object {
        // Single-entry list holding the date selectedTourDate days from today
        fun getDaysFromTodayList(selectedTourDate: Int): List<UiDate>{
            val dates: MutableList<UiDate> = mutableListOf()
            // For example, selectedTourDate 3 yields the date three days after today, and a
            // negative value gives a past date.
            dates.add(UiDate(LocalDate.now().plusDays(selectedTourDate.toLong())))
            return dates
        }
    }
}
