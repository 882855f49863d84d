/*
 * Builds the "About this property" section for a rental listing and handles the section's clicks.
 * Construction starts two independent loads. The first zips the property details with the mobile
 * config and turns the result into either a Loaded state or a hide state in the Compose-observed
 * item. The second fetches contact info in a coroutine, fills sendRentalInquiryState and keeps the
 * ContactInfo for later inquiry launches. Click handlers emit events through the listing-details
 * event manager and report analytics through the tracker.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.R
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.ListingDetailsEventManager
import com.garraro.android.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.Bouncer
import com.garraro.android.util.StringResolver
import com.garraro.android.util.UtilWrapper
import com.garraro.android.util.extensions.getListedBy
import com.garraro.android.viewmodel.BaseViewModel
import io.reactivex.rxjava3.kotlin.zipWith
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import redfin.search.protos.AboutThisHome
import redfin.search.protos.ContactInfo
import redfin.search.protos.MlsData
import javax.inject.Inject

class AboutThisPropertyItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val stringResolver: StringResolver,
    private val loginManager: LoginManager,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val utilWrapper: UtilWrapper,
    private val timeFormatConfig: TimeFormatConfig,
    private val bouncer: Bouncer
) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<AboutThisPropertyState>,
    AboutThisPropertyUiHandler {

    /**
     * Starts as Loading and changes only inside this class. Because it is Compose state, each
     * assignment recomposes readers.
     */
    override var item by mutableStateOf<AboutThisPropertyState>(AboutThisPropertyState.Loading)
        private set

    /**
     * Stays null until the contact fetch succeeds. onSendAMessageClick passes it on unchanged,
     * even while it is still null.
     */
    private var contactInfo: ContactInfo? = null

    /**
     * Updates copy the current value, so fields that are not set here keep their values.
     */
    private val _sendRentalInquiryState =
        MutableStateFlow(SendRentalInquiryState())
    val sendRentalInquiryState: StateFlow<SendRentalInquiryState> = _sendRentalInquiryState

    /**
     * Property initializers run before the init block, so this is set before either fetch starts.
     * Construction throws IllegalArgumentException when rentalsInfo or rentalsId is null.
     */
    private val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)

    /**
     * Neither fetch waits for the other, so the two results can arrive in either order.
     */
    init {
        fetchPropertyDetails()
        fetchContactInfo()
    }

    private fun fetchPropertyDetails() {
        // zipWith emits only when both sources have produced a value. The callback that ignores
        // its input sets the hide state. It does not retry.
        subscribeScoped(
            useCase.getAboutThisProperty(requireNotNull(home.rentalsInfo?.rentalsId))
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig()),
            { item = AboutThisPropertyState.HideAboutThisProperty },
            {
                // The first element of the zipped pair is itself a pair of AboutThisHome and
                // MlsData. The second element is the mobile config.
                val (propertyDetails, mlsData) = it.first
                onPropertyDetailsLoaded(propertyDetails, mlsData, it.second)
            }
        )
    }

    private fun onPropertyDetailsLoaded(
        propertyDetails: AboutThisHome,
        mlsData: MlsData,
        mobileConfigV2: MobileConfigV2
    ) {
        val listedBy = mlsData.getListedBy(mobileConfigV2, timeFormatConfig, loginManager.currentLogin)

        // Only null and "" fall back to the street. A name of only spaces is still used as the
        // header name.
        val name = if (home.rentalsInfo?.propertyName != null && home.rentalsInfo?.propertyName != "") {
            // The cast is needed because the nullable property chain is read again here and cannot
            // be smart-cast.
            home.rentalsInfo?.propertyName as String
        } else {
            home.address.street
        }
        val managementName = propertyDetails.managementCompany.name.value
        val description = propertyDetails.description.value
        val propertyDetailsList = mutableListOf<PropertyDetails>()
        val promotions = mutableListOf<Promotion>()
        val operatingHours = mutableListOf<DailyOperatingHours>()
        val website = propertyDetails.managementCompany.website

        if (propertyDetails.leasingOfficeSchedulesList.isNotEmpty()) {
            propertyDetails.leasingOfficeSchedulesList.forEach { hours ->
                operatingHours.add(
                    DailyOperatingHours(hours.day.value, hours.open.value, hours.close.value)
                )
            }
        }

        // The management block is added only when the proto carries a management company.
        // Otherwise the operating hours and website built above are dropped.
        if (propertyDetails.hasManagementCompany()) {
            propertyDetailsList.add(
                PropertyDetails(
                    type = ManagementCompanyInfo(
                        managementName,
                        removeHtmlLinkTags(description.replace("<BR>", "\n").replace("<br/>", "\n")),
                        operatingHours,
                        website.value
                    )
                )
            )
        }
        // Added after the management block, so when both exist the promotions come second in the
        // list.
        if (propertyDetails.promotionsList.isNotEmpty()) {
            propertyDetails.promotionsList.forEach {
                promotions.add(Promotion(it.category.value, it.text.value))
            }
            propertyDetailsList.add(
                PropertyDetails(
                    type = PropertyPromotions(promotions = promotions)
                )
            )
        }

        // When neither section was added, the section is hidden.
        if (propertyDetailsList.isNotEmpty()) {
            // The header string is formatted with the name chosen above, which is either the
            // property name or the street.
            item = AboutThisPropertyState.Loaded(
                header = stringResolver.getString(
                    R.string.about_this_property_header,
                    name
                ),
                propertyDetailsList = propertyDetailsList,
                listedBy = listedBy
            )
        } else {
            item = AboutThisPropertyState.HideAboutThisProperty
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    private fun fetchContactInfo() {
        viewModelScope.launch {
            val contactInfoResponse =
                getContactInfoUseCase(requireNotNull(home.rentalsInfo?.rentalsId))

            // The response may carry contact info, an error, both or neither, and each part is
            // handled separately. An error is only logged and leaves the inquiry state unchanged.
            contactInfoResponse.contactInfo?.let(::onContactInfoSuccess)
            contactInfoResponse.error?.let {
                Logger.exception(
                    TAG,
                    "Error fetching contact info",
                    it.throwable
                )
            }
        }
    }

    private fun onContactInfoSuccess(contactInfo: ContactInfo?) {
        contactInfo?.let {
            this.contactInfo = it
            val phoneNumber = it.mobileAppPhone.value
            val phoneIsValid = utilWrapper.isValidPhone(phoneNumber)
            // Inquiry CTAs are eligible only while the suppress-extra-CTAs feature is off.
            val isEligibleForInquiry =
                bouncer.isOff(Feature.ANDROID_RENTALS_SUPPRESS_EXTRA_INQUIRY_CTAS)
            // An invalid phone is stored as "", which onPhoneNumberClick treats as no number.
            _sendRentalInquiryState.value = _sendRentalInquiryState.value.copy(
                isEligible = isEligibleForInquiry,
                phoneNumber = if (phoneIsValid) phoneNumber else ""
            )

            // An eligible listing logs one ask_a_question impression. It logs a second
            // phone_number impression only if the phone is also valid.
            if (isEligibleForInquiry) {
                tracker.onRentalInquiryButtonImpression(
                    origin = "marketing_remarks",
                    action = "ask_a_question",
                    rentalsId = rentalId,
                    propertyId = home.propertyId
                )

                if (phoneIsValid) {
                    tracker.onRentalInquiryButtonImpression(
                        origin = "marketing_remarks",
                        action = "phone_number",
                        rentalsId = rentalId,
                        propertyId = home.propertyId
                    )
                }
            }
        }
    }

    override fun trackOfficeHoursImpression() {
        // The nullable rentalsId from home is passed here, rather than the checked rentalId.
        tracker.trackOfficeHoursImpression(
            home.rentalsInfo?.rentalsId,
            home.propertyId
        )
    }

    override fun trackMarketingRemarksImpression() {
        tracker.trackMarketingRemarksImpression(
            home.rentalsInfo?.rentalsId,
            home.propertyId
        )
    }

    override fun trackMarketingRemarksMoreLinkClick() {
        tracker.trackMarketingRemarksMoreLinkClick()
    }

    override fun onSendAMessageClick() {
        // When the use case returns null, no event is emitted and no click is tracked.
        getLaunchRentalInquiryEventUseCase(home, contactInfo, false)?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalInquiryClick(
                origin = "marketing_remarks",
                action = "ask_a_question",
                rentalsId = rentalId,
                propertyId = home.propertyId
            )
        }
    }

    override fun onPhoneNumberClick(phoneNumber: String) {
        // An empty number is ignored, so no dialer launch and no click tracking happen. A
        // non-empty number is put into a "tel:" URI, for example "tel:5551234".
        if (phoneNumber.isNotEmpty()) {
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchDialer(
                    uri = "tel:$phoneNumber"
                )
            )
            tracker.onRentalInquiryClick(
                origin = "marketing_remarks",
                action = "phone_number",
                rentalsId = rentalId,
                propertyId = home.propertyId
            )
        }
    }

    override fun launchWebView(website: String?) {
        // A null website is ignored, so no web view event is emitted.
        website?.let {
            listingDetailsEventManager.emitEvent(ListingDetailsEventManager.Event.LaunchWebView(website = it))
        }
    }

    // Strips every HTML tag from the text, not only links.
    private fun removeHtmlLinkTags(html: String): String {
        // The pattern is non-greedy, so each tag is removed on its own. For example, "<a
        // href=x>Go</a>" becomes "Go" rather than losing the text between the tags.
        return Regex("<(.*?)>").replace(html, "")
    }

    companion object {
        /**
         * Used as the log tag when the contact-info fetch reports an error.
         */
        private const val TAG = "AboutThisPropertyItemViewModel"
    }
}
