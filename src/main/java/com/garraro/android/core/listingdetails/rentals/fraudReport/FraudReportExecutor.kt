/*
 * Turns fraud report intents into optional state mutations. Loading reads the current home from
 * RDPStateHolder and yields either a Loaded state with prefilled email details or Hidden when the
 * home has no rentals info. Tracking intents only send analytics and return null. The home must
 * already be set in RDPStateHolder before loading, or requireNotNull throws. Results are
 * FraudReportStateHolder.Mutation values, the type its reduce method takes.
 */
package com.garraro.android.core.listingdetails.rentals.fraudReport

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportStateHolder.Mutation
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemDetails
import com.garraro.android.core.listingdetails.viewmodel.FraudReportState
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import javax.inject.Inject

class FraudReportExecutor @Inject constructor(
    private val rdpStateHolder: RDPStateHolder,
    private val tracker: ListingDetailsTracker,
    private val resources: Resources,
) {
    /**
     * Sealed so the when in execute stays exhaustive; a new intent subtype must get a branch
     * there.
     */
    sealed class Intent {

        sealed class Load : Intent() {
            data object FraudReport : Load()
        }

        sealed class Track : Intent() {
            data object Impression : Track()
            data object Click : Track()
        }
    }

    private fun getHome(): IHome {
        // Throws IllegalArgumentException with this message when no home is loaded yet.
        return requireNotNull(rdpStateHolder.state.value.home) { "Home is not initialized in RdpStateHolder" }
    }

    private fun getRentalId(): String {
        // Fails both when rentalsInfo is null and when rentalsId is null.
        return requireNotNull(getHome().rentalsInfo?.rentalsId) { "rentalsId is null for current home" }
    }

    fun execute(intent: Intent): Mutation? = when (intent) {
        is Intent.Load.FraudReport -> intent.execute()
        is Intent.Track.Impression -> intent.execute()
        is Intent.Track.Click -> intent.execute()
    }

    private fun Intent.Load.FraudReport.execute(): Mutation {
        // Missing rentals info hides the section instead of failing.
        val rentalsInfo = getHome().rentalsInfo ?: return Mutation.SetFraudReportState(
            FraudReportState.Hidden
        )

        buildDetails(rentalsInfo)?.let {
            return Mutation.SetFraudReportState(FraudReportState.Loaded(it))
        } ?: return Mutation.SetFraudReportState(
            FraudReportState.Hidden
        )
    }


    private fun buildDetails(rentalsInfo: RentalsInfo): FraudReportItemDetails {
        val listingId = rentalsInfo.feedSourceInternalId
        val propertyName = rentalsInfo.propertyName
        val fraudEmailAddress = resources.getString(R.string.fraud_email)
        // Joins street, city, state and postal code with spaces; a null street becomes empty, so a
        // null street with city Austin, state TX and postal code 78701 gives " Austin TX 78701"
        // with a leading space.
        val propertyAddress =
            "${getHome().address.street.orEmpty()} ${getHome().address.city} ${getHome().address.state} ${getHome().address.postalCode}"
        // Uses the street if it is non-empty, else a localized prompt to enter the address; this
        // stands in wherever the property name is empty.
        val propertyAddressPlaceholder =
            getHome().address.street?.takeIf { it.isNotEmpty() }
                ?: resources.getString(R.string.fraud_report_please_enter_listing_address)
        val listingAddressText =
            resources.getString(R.string.fraud_report_listing_address, propertyAddress)
        val listingId1 = resources.getString(R.string.fraud_report_listing_id, listingId)
        val listingTitleText = resources.getString(
            R.string.fraud_report_listing_title, propertyName.takeIf { it.isNotEmpty() }
                ?: propertyAddressPlaceholder
        )
        val listingUrl = resources.getString(R.string.fraud_report_listing_url, getHome().url)
        val subjectText = resources.getString(
            R.string.fraud_report_email_subject, propertyName.takeIf { it.isNotEmpty() }
                ?: propertyAddressPlaceholder
        )
        // Arguments fill the message's placeholders in this order: ID, title, address, URL.
        val bodyText = resources.getString(
            R.string.fraud_report_email_message,
            listingId1,
            listingTitleText,
            listingAddressText,
            listingUrl,
        )
        return FraudReportItemDetails(
            getRentalId(),
            propertyName,
            fraudEmailAddress,
            subjectText,
            bodyText
        )
    }

    /**
     * Tracking changes no state, so null tells the caller there is nothing to reduce.
     */
    private fun Intent.Track.Impression.execute(): Mutation? {
        tracker.trackFraudReportImpression()
        return null
    }

    private fun Intent.Track.Click.execute(): Mutation? {
        tracker.trackFraudReportClick()
        return null
    }

}
