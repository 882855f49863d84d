/*
 * Exposes the fraud report section of a listing as Compose-observable state and builds the email a
 * user would send to report the listing. During construction, init turns the home's rentals info
 * into a FraudReportItemDetails whose recipient, subject and body come from string resources, and
 * sets Loaded. When there is no rentals info, it sets Hidden instead. The two track methods
 * forward impression and click events to the tracker.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.R
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject

class FraudReportItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val tracker: ListingDetailsTracker,
    private val stringResolver: StringResolver,
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<FraudReportState> {

    /**
     * Backed by Compose state, so reads of item during composition recompose when setItem changes
     * it. It starts as Loading until init replaces it.
     */
    private val itemState = mutableStateOf<FraudReportState>(FraudReportState.Loading)

    override val item: FraudReportState by itemState

    private fun setItem(value: FraudReportState) {
        itemState.value = value
    }

    /**
     * Runs synchronously in the constructor, so the state is replaced before the view model is
     * handed out.
     */
    init {
        onFraudReportLoaded()
    }

    /**
     * Builds the fraud report e-mail details from the home's rentals info, or hides the
     * section when the home has no rentals info.
     */
    private fun onFraudReportLoaded() {
        // With no rentals info, the let below yields null, so Hidden stays the final state and
        // Loaded is never set.
        if (home.rentalsInfo == null) {
            setItem(FraudReportState.Hidden)
        }

        val fraudReportDetails = home.rentalsInfo?.let {
            val rentalId = it.rentalsId
            val rentalIdCode = it.feedSourceInternalId
            val buildingName = it.propertyName
            val defaultTitle = "Please add listing title here"

            // strings
            val email = stringResolver.getString(R.string.fraud_email)
            // street, city, state and postal code separated by spaces
            val fullAddress =
                "${home.address.street} ${home.address.city} ${home.address.state} ${home.address.postalCode}"
            // Falls back to the placeholder text when street is null or empty; the !! holds
            // because isNullOrEmpty has already ruled out null.
            val listingTitle =
                if (home.address.street.isNullOrEmpty()) defaultTitle else home.address.street!!
            val listingStreetAddress =
                stringResolver.getString(R.string.fraud_report_listing_address, fullAddress)
            val listingID =
                stringResolver.getString(R.string.fraud_report_listing_id, rentalIdCode)
            // A non-empty building name wins. For example, buildingName "" with street "12 Oak St"
            // puts "12 Oak St" in both the title question and the subject.
            val listingTitleQuestion =
                stringResolver.getString(R.string.fraud_report_listing_title, buildingName.ifEmpty {
                    listingTitle
                })
            val fraudSource = stringResolver.getString(R.string.fraud_report_listing_url, home.url)
            val subject = stringResolver.getString(
                R.string.fraud_report_email_subject,
                buildingName.ifEmpty { listingTitle }
            )

            // Email Body
            val message = stringResolver.getString(
                R.string.fraud_report_email_message,
                listingID,
                listingTitleQuestion,
                listingStreetAddress,
                fraudSource
            )

            FraudReportItemDetails(
                rentalId = rentalId,
                buildingName = buildingName,
                email = email,
                subject = subject,
                message = message
            )
        }
        fraudReportDetails?.let {
            setItem(FraudReportState.Loaded(it))
        }
    }

    fun trackFraudReportImpression() {
        tracker.trackFraudReportImpression()
    }

    fun trackFraudReportClick() {
        tracker.trackFraudReportClick()
    }
}
