/*
 * Turns intents from the About This Property section of a rental listing into state mutations or
 * one-shot events. The public execute dispatches each sealed Intent to its own private overload.
 * Load intents fetch data (property details zipped with the mobile config, contact info, campaign
 * id) and return mutations for AboutThisPropertyStateHolder. Track and Click intents record
 * analytics or emit events through ListingDetailsEventManager and return null. The contact-info
 * and send-message paths read the holder's current state, so CampaignId should be applied before
 * ContactInfo for the paid phone to be chosen, and ContactInfo before SendMessage so the inquiry
 * carries contact details.
 */
package com.garraro.android.core.listingdetails.rentals.aboutThisProperty

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.LoadRDPSpan
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.configs.TimeFormatConfig
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetContactInfoUseCase
import com.garraro.android.core.listingdetails.rentals.domain.useCases.sendInquiry.GetLaunchRentalInquiryEventUseCase
import com.garraro.android.core.listingdetails.usecase.GetCampaignIdUseCase
import com.garraro.android.core.listingdetails.usecase.GetRentalMoveInDateUseCase
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyState
import com.garraro.android.core.listingdetails.viewmodel.BasicPropertyInfo
import com.garraro.android.core.listingdetails.viewmodel.DailyOperatingHours
import com.garraro.android.core.listingdetails.viewmodel.DisplaySchedule
import com.garraro.android.core.listingdetails.viewmodel.GroupedDaySchedule
import com.garraro.android.core.listingdetails.viewmodel.ManagementCompanyInfo
import com.garraro.android.core.listingdetails.viewmodel.Promotion
import com.garraro.android.core.listingdetails.viewmodel.PropertyDetails
import com.garraro.android.core.listingdetails.viewmodel.PropertyPromotions
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.UtilWrapper
import com.garraro.android.core.util.extensions.getListedBy
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.await
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.kotlin.zipWith
import kotlin.coroutines.cancellation.CancellationException
import redfin.search.protos.AboutThisHome
import redfin.search.protos.MlsData

/**
 * Executor for handling intents related to the About This Property section.
 * Responsible for loading details, tracking events, and handling user interactions
 * like send message or phone click actions.
 */
class AboutThisPropertyExecutor
/**
 * Assisted injection: the home comes from Factory.create for each listing, while every other
 * dependency comes from the graph.
 */
@AssistedInject
constructor(
    @Assisted private val home: IHome,
    private val useCase: RentalUseCase,
    private val getContactInfoUseCase: GetContactInfoUseCase,
    private val getLaunchRentalInquiryEventUseCase: GetLaunchRentalInquiryEventUseCase,
    private val listingDetailsEventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val resources: Resources,
    private val loginManager: LoginManager,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val utilWrapper: UtilWrapper,
    private val timeFormatConfig: TimeFormatConfig,
    private val bouncer: Bouncer,
    private val getCampaignIdUseCase: GetCampaignIdUseCase,
    private val getPreferredMoveInDate: GetRentalMoveInDateUseCase,
    private val stateHolder: AboutThisPropertyStateHolder,
    ddTracer: DDTracer
) {

    // Each leaf type has a matching private execute overload; because the dispatching when is
    // exhaustive over this sealed tree, adding a leaf requires adding a branch there too.
    sealed class Intent {
        /** Load about this property details (description, promotions, office hours) */
        sealed class Load : Intent() {
            data object PropertyDetails : Load()
            data object ContactInfo : Load()
            data object CampaignId : Load()
        }

        /** Track impressions and link clicks */
        sealed class Track : Intent() {
            data object OfficeHoursImpression : Track()
            data object MarketingRemarksImpression : Track()
            data object MarketingRemarksMoreLinkClick : Track()
        }

        /** Handle click events (send message, phone number) */
        sealed class Click : Intent() {
            data object SendMessage : Click()
            data class PhoneNumber(val phoneNumber: String) : Click()
        }

        /** Navigate to external web view */
        data class LaunchWebView(val website: String?) : Intent()
    }

    companion object {
        /**
         * Compared with home.rentalsInfo.feedOriginalSource using a case-sensitive equals; a
         * missing rentals info or source yields false.
         */
        private const val FEED_ORIGINAL_SOURCE_ZILLOW = "ZILLOW"
        /**
         * Tag under which contact-info fetch errors are logged.
         */
        private const val TAG = "AboutThisPropertyIntentExecutor"
    }

    // The shared tracer lets this section's span join the listing-page load trace.
    private val tracer = ddTracer.sharedTracer()
    // Child span of the LoadRDP availability trace; the PropertyDetails load adds it, records
    // errors on it and finishes it.
    private val fetchAboutThisPropertyInfoSpan =
        AvailabilityTrace.WithChild(
            AvailabilityTrace.LoadRDP,
            LoadRDPSpan.FETCH_ABOUT_THIS_PROPERTY_INFO
        )

    /**
     * Execute an intent related to the About This Property section.
     * Handles loading property details, tracking events, and user interactions.
     */
    suspend fun execute(intent: Intent): AboutThisPropertyStateHolder.Mutation? = when (intent) {
        is Intent.Click.PhoneNumber -> execute(intent)
        is Intent.Click.SendMessage -> execute(intent)
        is Intent.LaunchWebView -> execute(intent)
        is Intent.Load.PropertyDetails -> execute(intent)
        is Intent.Load.ContactInfo -> execute(intent)
        is Intent.Load.CampaignId -> execute(intent)
        is Intent.Track.OfficeHoursImpression -> execute(intent)
        is Intent.Track.MarketingRemarksImpression -> execute(intent)
        is Intent.Track.MarketingRemarksMoreLinkClick -> execute(intent)
    }

    /**
     * Loads the About This Property details together with the mobile config and maps them to a state.
     * Hides the section if loading fails.
     * @return the @see AboutThisPropertyStateHolder.Mutation.SetAboutThisPropertyState
     */
    private suspend fun execute(
        intent: Intent.Load.PropertyDetails
    ): AboutThisPropertyStateHolder.Mutation {
        // Evaluated outside the try, so a home without a rentals id throws
        // IllegalArgumentException to the caller instead of hiding the section.
        val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)
        return try {
            // The span is opened before the request, and the finally block closes it whether the
            // load succeeds, fails or is cancelled.
            tracer.addChildSpan(fetchAboutThisPropertyInfoSpan)

            // zipWith waits for both sources; the first result is a pair of AboutThisHome and
            // MlsData. If either source fails, await throws into the catch blocks below.
            val (propertyDetails, mobileConfigV2) = useCase.getAboutThisProperty(rentalId)
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
                .await()

            val newState = propertyDetails.first.mapToAboutThisPropertyState(
                propertyDetails.second,
                mobileConfigV2
            )

            AboutThisPropertyStateHolder.Mutation.SetAboutThisPropertyState(newState)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is neither recorded as a span error nor turned into a
            // hidden section.
            throw e
        } catch (e: Throwable) {
            // Any other failure is recorded on the span and collapses the section instead of
            // surfacing an error.
            tracer.addChildError(e, fetchAboutThisPropertyInfoSpan)
            AboutThisPropertyStateHolder.Mutation.SetAboutThisPropertyState(
                AboutThisPropertyState.HideAboutThisProperty
            )
        } finally {
            tracer.finishAndCheckFinal(fetchAboutThisPropertyInfoSpan)
        }
    }

    // Builds the ordered detail entries: management company info first, then promotions, or only a
    // basic description when neither exists. An empty result hides the section.
    private fun AboutThisHome.mapToAboutThisPropertyState(
        mlsData: MlsData,
        mobileConfigV2: MobileConfigV2
    ): AboutThisPropertyState {
        val listedByText = mlsData.getListedBy(mobileConfigV2, timeFormatConfig, loginManager.currentLogin)

        val propertyName = home.address.street
        // Uses the rental's property name unless it is null or blank, in which case the street is
        // used; for example, a property name of "  " gives the street address.
        val communityName = home.rentalsInfo?.propertyName?.let { address ->
            if (address.isBlank()) propertyName else address
        } ?: propertyName
        val maintenancePhoneNumber: String = managementCompany.name.value
        // The two exact spellings <BR> and <br/> become newlines before the tag stripper runs,
        // because it would otherwise delete them. Other spellings such as <br> are simply removed.
        // For example, "A<BR>B <a href=x>site</a>" becomes "A\nB site".
        val miscDescription = description.value
            .replace("<BR>", "\n")
            .replace("<br/>", "\n")
            .removeHtmlLinkTags()
        val propertyDetailsList = mutableListOf<PropertyDetails>()
        val promotions = mutableListOf<Promotion>()
        val officeHoursList: MutableList<DailyOperatingHours> = mutableListOf()
        val websiteURL = managementCompany.website
        // Parse the office hours from the response so they can be displayed in the UI
        if (leasingOfficeSchedulesList.isNotEmpty()) {
            this.leasingOfficeSchedulesList.forEach {
                officeHoursList.add(
                    DailyOperatingHours(
                        day = it.day.value,
                        openingTime = it.open.value,
                        closingTime = it.close.value
                    )
                )
            }
        }

        // Office hours appear only inside the management company entry, so a schedule without a
        // management company is never shown.
        if (this.hasManagementCompany()) {
            // With the redesign flag on, runs of consecutive days with equal hours are merged;
            // otherwise each day is listed as received.
            val displaySchedule = if (bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)) {
                val groupedSchedules = officeHoursList.groupConsecutiveDays()
                DisplaySchedule.Grouped(groupedSchedules)
            } else { DisplaySchedule.Individual(officeHoursList) }
            val detailsValue =
                ManagementCompanyInfo(
                    maintenancePhoneNumber,
                    description = miscDescription,
                    schedule = displaySchedule,
                    propertyWebsite = websiteURL.value
                )
            propertyDetailsList.add(
                com.garraro.android.core.listingdetails.viewmodel.PropertyDetails(detailsValue)
            )
        }

        // All promotions are wrapped in a single PropertyPromotions entry rather than one entry
        // per promotion.
        if (this.promotionsList.isNotEmpty()) {
            this.promotionsList.forEach {
                promotions.add(
                    Promotion(
                        category = it.category.value,
                        text = it.text.value
                    )
                )
            }
            propertyDetailsList.add(
                com.garraro.android.core.listingdetails.viewmodel.PropertyDetails(
                    PropertyPromotions(
                        promotions
                    )
                )
            )
        }
        // Without a management company or promotions, fall back to the plain description if there is one;
        // otherwise the section is hidden
        if (propertyDetailsList.isEmpty() && description.value.isNotBlank()) {
            propertyDetailsList.add(
                com.garraro.android.core.listingdetails.viewmodel.PropertyDetails(
                    BasicPropertyInfo(
                        description = miscDescription
                    )
                )
            )
        }

        // The redesign flag is read again here, so isRdpRedesign and the schedule style come from
        // two separate flag reads.
        return if (propertyDetailsList.isNotEmpty()) {
            AboutThisPropertyState
                .Loaded(
                    header = resources.getString(
                        R.string.about_this_property_header,
                        communityName
                    ),
                    details = propertyDetailsList,
                    listedBy = listedByText,
                    isZillowRentalListing = home.rentalsInfo?.feedOriginalSource.equals(FEED_ORIGINAL_SOURCE_ZILLOW),
                    isRdpRedesign = bouncer.isOn(Feature.ANDROID_RDP_REDESIGN)
                )
        } else {
            AboutThisPropertyState.HideAboutThisProperty
        }
    }

    // The non-greedy pattern removes each <...> span separately, so the text between tags
    // survives; for example, "<b>Hi</b>" becomes "Hi". Because . does not match a newline, a tag
    // split across lines is left in place.
    private fun String.removeHtmlLinkTags(): String {
        val htmlTagPattern = "<(.*?)>"
        return replace(htmlTagPattern.toRegex(), "")
    }

    private suspend fun execute(
        intent: Intent.Load.ContactInfo
    ): AboutThisPropertyStateHolder.Mutation? {
        // Throws before any fetch if the home has no rentals id.
        val rentalId = requireNotNull(home.rentalsInfo?.rentalsId)
        val response = getContactInfoUseCase(rentalId)
        // An error is only logged; if no contact info came back, null is returned and the state is
        // left unchanged.
        response.error?.let { error ->
            Logger.exception(TAG, "Error fetching contact info", error.throwable)
        }
        val contactInfo = response.contactInfo ?: return null
        // A snapshot of the holder's state; the campaign id is used only if a CampaignId mutation
        // has already been applied.
        val state = stateHolder.state.value

        // Use the paid phone number when a campaign id is present and paid attribution is on
        val useCampaignPhone = !state.campaignId.isNullOrBlank() &&
            bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)
        // For example, with campaign id "abc" and the paid-attribution flag on, paidPhone is used;
        // with a blank id, mobileAppPhone is used.
        val contactPhone = if (useCampaignPhone) {
            contactInfo.paidPhone.value
        } else {
            contactInfo.mobileAppPhone.value
        }
        // An invalid number is stored as an empty string, which the PhoneNumber click path
        // ignores.
        val isValidPhone = utilWrapper.isValidPhone(contactPhone)

        // Under the redesign flag the inquiry buttons are hidden and no button impressions are
        // tracked.
        val shouldShowAskQuestionCta = bouncer.isOff(Feature.ANDROID_RDP_REDESIGN)
        val newSendRentalInquiryState = state.sendRentalInquiryState.copy(
            showRentalInquiryButtons = shouldShowAskQuestionCta,
            phone = if (isValidPhone) { contactPhone } else { "" }
        )
        // The ask-a-question impression fires whenever the buttons show; the phone-number
        // impression fires only if the number passed validation.
        if (shouldShowAskQuestionCta) {
            tracker.onRentalInquiryButtonImpression(
                "marketing_remarks",
                "ask_a_question",
                rentalId,
                home.propertyId
            )
            if (isValidPhone) {
                tracker.onRentalInquiryButtonImpression(
                    "marketing_remarks",
                    "phone_number",
                    rentalId,
                    home.propertyId
                )
            }
        }
        return AboutThisPropertyStateHolder.Mutation.SetContactInfoAndInquiryState(
            contactInfo = contactInfo,
            sendRentalInquiryState = newSendRentalInquiryState
        )
    }

    private suspend fun execute(
        intent: Intent.Load.CampaignId
    ): AboutThisPropertyStateHolder.Mutation? {
        // With paid attribution off, no mutation is produced, and the ContactInfo load falls back
        // to the mobile app phone under the same flag.
        if (!bouncer.isOn(Feature.RENTAL_PAID_ATTRIBUTION_ANDROID)) {
            return null
        }
        val campaignId = getCampaignIdUseCase()
        return AboutThisPropertyStateHolder.Mutation.SetCampaignId(campaignId)
    }

    private fun execute(
        intent: Intent.Track.OfficeHoursImpression
    ): AboutThisPropertyStateHolder.Mutation? {
        val rentalsInfo = home.rentalsInfo
        // The id may be null here and is passed as is, unlike the load and send-message paths,
        // which require it.
        val rentalsId = rentalsInfo?.rentalsId
        tracker.trackOfficeHoursImpression(rentalsId, home.propertyId)
        return null
    }

    private fun execute(
        intent: Intent.Track.MarketingRemarksImpression
    ): AboutThisPropertyStateHolder.Mutation? {
        val rentalsInfo = home.rentalsInfo
        val rentalsId = rentalsInfo?.rentalsId
        tracker.trackMarketingRemarksImpression(rentalsId, home.propertyId)
        return null
    }

    private fun execute(
        intent: Intent.Track.MarketingRemarksMoreLinkClick
    ): AboutThisPropertyStateHolder.Mutation? {
        // Tracked without rental or property ids.
        tracker.trackMarketingRemarksMoreLinkClick()
        return null
    }

    /**
     * Emits the [ListingDetailsEventManager.Event.LaunchRentalContactBox] built by
     * [GetLaunchRentalInquiryEventUseCase] and tracks the click.
     * @see ListingDetailsEventManager
     */
    private fun execute(intent: Intent.Click.SendMessage): AboutThisPropertyStateHolder.Mutation? {
        // Reads contact info and campaign id from the current state, so both reflect whichever
        // Load mutations have already been applied.
        val state = stateHolder.state.value
        val contactInfo = state.contactInfo
        val campaignId = state.campaignId
        // Checked before the event is built, so a missing rentals id throws rather than launching
        // an inquiry without one.
        val rentalsId = requireNotNull(home.rentalsInfo?.rentalsId)
        val preferredMoveInDate = getPreferredMoveInDate.invoke(home)
        // When the use case returns null, nothing is emitted and the click is not tracked.
        getLaunchRentalInquiryEventUseCase(
            home,
            contactInfo,
            isRequestATour = false,
            campaignId = campaignId,
            preferredMoveInDate = preferredMoveInDate
        )?.let {
            listingDetailsEventManager.emitEvent(it)
            tracker.onRentalInquiryClick(
                "marketing_remarks",
                "ask_a_question",
                rentalsId,
                home.propertyId
            )
        }
        return null
    }

    /**
     * Emits [ListingDetailsEventManager.Event.LaunchDialer]
     * @see ListingDetailsEventManager
     */
    private fun execute(
        intent: Intent.Click.PhoneNumber
    ): AboutThisPropertyStateHolder.Mutation? {
        val phoneNumber = intent.phoneNumber
        // An empty number, such as the placeholder stored for an invalid phone, emits no dialer
        // event and no tracking.
        if (phoneNumber.isEmpty()) return null
        listingDetailsEventManager.emitEvent(
            ListingDetailsEventManager.Event.LaunchDialer(
                phoneNumber = phoneNumber
            )
        )
        val rentalsInfo = home.rentalsInfo
        // Click tracking includes the revenue-per-lead, commercial-paid and feed-source
        // attributes, which the impression calls do not send.
        tracker.onRentalInquiryClick(
            "marketing_remarks",
            "phone_number",
            rentalsInfo?.rentalsId.toString(),
            home.propertyId,
            rentalsInfo?.revenuePerLead,
            rentalsInfo?.isCommercialPaid,
            rentalsInfo?.feedOriginalSource
        )
        return null
    }

    /**
     * Emits [ListingDetailsEventManager.Event.LaunchWebView] with the provided website URL.
     * Does nothing if the URL is null.
     *
     * @see ListingDetailsEventManager
     */
    private fun execute(
        intent: Intent.LaunchWebView
    ): AboutThisPropertyStateHolder.Mutation? {
        val website = intent.website
        // Only null is filtered; an empty string is still emitted.
        if (website != null) {
            listingDetailsEventManager.emitEvent(
                ListingDetailsEventManager.Event.LaunchWebView(website)
            )
        }
        return null
    }

    // Keeps only the seven full English day names (case-sensitive), sorts them from Sunday to
    // Saturday, then merges adjacent days with identical opening and closing times. For example,
    // Mon 9-5, Tue 9-5, Wed 10-4 and Sat 9-5 give "Mon-Tue", "Wednesday" and "Saturday". Saturday
    // and Sunday never join, because the week does not wrap.
    private fun List<DailyOperatingHours>.groupConsecutiveDays(): List<GroupedDaySchedule> {
        val orderedDays = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")

        // Keep only the known weekdays, dropping "Other"
        val validSchedules = this
            .filter { daySchedule ->
                daySchedule.day != "Other" && daySchedule.day in orderedDays
            }

        // This guard makes the first-element access below safe.
        if (validSchedules.isEmpty()) return emptyList()

        // The sort is stable; a day listed twice gets the same index, fails the +1 test and starts
        // a new group.
        val sortedSchedules = validSchedules.sortedBy { orderedDays.indexOf(it.day) }

        val groupedSchedules = mutableListOf<GroupedDaySchedule>()

        var currentStreak = mutableListOf(sortedSchedules[0])

        for (i in 1 until sortedSchedules.size) {
            val currentSchedule = sortedSchedules[i]
            val lastSchedule = currentStreak.last()

            val currentIndex = orderedDays.indexOf(currentSchedule.day)
            val lastIndex = orderedDays.indexOf(lastSchedule.day)

            // Check for undefined hours or closed schedules
            val currentIsUndefined = currentSchedule.openingTime.isEmpty() || currentSchedule.closingTime.isEmpty()
            val lastIsUndefined = lastSchedule.openingTime.isEmpty() || lastSchedule.closingTime.isEmpty()

            // Both times must match exactly as strings, so "9:00 AM" and "09:00 AM" stay separate.
            val isDayGrouped = currentIndex == lastIndex + 1 &&
                currentSchedule.openingTime == lastSchedule.openingTime &&
                currentSchedule.closingTime == lastSchedule.closingTime &&
                currentIsUndefined == lastIsUndefined

            if (isDayGrouped) {
                currentStreak.add(currentSchedule)
            } else {
                // Create a GroupedDaySchedule and break the streak
                groupedSchedules.add(createGroupedDaySchedule(currentStreak))
                currentStreak = mutableListOf(currentSchedule)
            }
        }

        // The loop flushes a streak only when it breaks, so the final streak is added here.
        groupedSchedules.add(createGroupedDaySchedule(currentStreak))

        return groupedSchedules
    }

    // A single day keeps its full name, while a run shows abbreviated endpoints such as "Mon-Fri".
    // The hours come from the first day, which the grouping rule guarantees are equal to every
    // other day's hours in the run.
    private fun createGroupedDaySchedule(days: List<DailyOperatingHours>): GroupedDaySchedule {
        val firstDay = days.first()
        val lastDay = days.last()
        val dayName = if (days.size == 1) {
            firstDay.day
        } else {
            "${abbreviateDay(firstDay.day)}-${abbreviateDay(lastDay.day)}"
        }
        return GroupedDaySchedule(
            dayRange = dayName,
            openingTime = firstDay.openingTime,
            closingTime = firstDay.closingTime
        )
    }

    private fun abbreviateDay(day: String): String {
        // Names not listed come back unchanged, although the grouping passes only validated day
        // names.
        return when (day) {
            "Sunday" -> "Sun"
            "Monday" -> "Mon"
            "Tuesday" -> "Tue"
            "Wednesday" -> "Wed"
            "Thursday" -> "Thu"
            "Friday" -> "Fri"
            "Saturday" -> "Sat"
            else -> day
        }
    }

    // Creates one executor per home, filling the assisted constructor parameter.
    @AssistedFactory
    interface Factory {
        fun create(
            home: IHome
        ): AboutThisPropertyExecutor
    }
}
