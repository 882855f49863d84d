/*
 * Decides whether the listing page shows a get-pre-approved footer button, and handles that
 * button's impression and click. At construction it subscribes to the user-blocked and
 * above-the-fold streams and observes the blocked-contact box, caching each result in a field.
 * canShowGetPreApprovedCta, the service policy and the analytic context read those fields, so they
 * see the defaults until the streams emit. A click is logged through the rift tracker, then
 * MortgageRatesViewModel opens the lender connect URL with an analytic context picked from the
 * same flags.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import android.content.Context
import androidx.lifecycle.Observer
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.IsUserBlockedUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.UserHasPartnerAgentUseCase
import com.garraro.android.core.feature.ldp.rifttracker.LdpGetPreApprovedFooterRiftTracker
import com.garraro.android.core.feature.mortgagerates.MortgageRatesViewModel
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxData
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@Deprecated("Use LDPStickyFooterViewModel instead")
class LdpGetPreApprovedFooterViewModel @AssistedInject constructor(
    private val bouncer: Bouncer,
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val userHasPartnerAgentUseCase: UserHasPartnerAgentUseCase,
    private val isUserBlockedUseCase: IsUserBlockedUseCase,
    private val homeUseCase: HomeUseCase,
    private val loginManager: LoginManager,
    private val riftTracker: LdpGetPreApprovedFooterRiftTracker,
    @Assisted("currentHome") private val currentHome: IHome,
    @Assisted("mortgageRatesViewModel") private val mortgageRatesViewModel: MortgageRatesViewModel,
    @Assisted("homeDetailsViewModel") private val homeDetailsViewModel: HomeDetailsViewModel
) : BaseViewModel(), LdpGetPreApprovedFooterContract.ViewContract {

    /**
     * Written by the subscriptions and the observer set up in init; these hold false and null
     * until those sources emit.
     */
    private var isUserBlocked = false
    private var isKeyListing = false
    private var blockedContactDataType: BlockedContactBoxType? = null

    /**
     * Any HomeDetails that is not Some is ignored, so a later empty value leaves the last blocked
     * type in place.
     */
    private val blockedContactBoxDataObserver =
        Observer<HomeDetails<BlockedContactBoxData>> { data ->
            if (data is HomeDetails.Some) blockedContactDataType = data.value.blockedType
        }

    init {
        riftTracker.pageNameProvider = { PAGE_NAME }

        // A home without a listing id is checked as listing 0.
        isUserBlockedUseCase(currentHome.listingId ?: 0L).subscribeScoped {
            isUserBlocked = it
        }

        homeUseCase.getAboveTheFoldInfo(
            currentHome.propertyId,
            currentHome.listingId
        ).subscribeScoped {
            // A missing showKeyListing counts as not a key listing, which keeps the unserviced
            // branch of canShowGetPreApprovedCta open.
            isKeyListing = it.mainHouseInfo.showKeyListing ?: false
        }

        // observeForever has no lifecycle owner, so onCleared must remove this observer, or the
        // LiveData keeps this view model reachable.
        homeDetailsViewModel.blockedContactBoxData.observeForever(blockedContactBoxDataObserver)
    }

    override fun onCleared() {
        homeDetailsViewModel.blockedContactBoxData.removeObserver(blockedContactBoxDataObserver)
        super.onCleared()
    }

    private fun getLenderConnectParams(): MortgageCalculatorInfo.LenderConnectParams {
        // True only when the flag is on and its variant is anything but CONTROL; true becomes
        // bouncerCohort 1, false becomes 0.
        val isControlled = bouncer.isOn(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP) &&
            bouncer.getVariantForExperiment(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP) != "CONTROL"

        // Throws if the postal code or the raw property type is null. propertyValue is 0 when
        // there is no listing price, and with the flag off bouncerName is empty and bouncerId is
        // 0.
        return MortgageCalculatorInfo.LenderConnectParams(
            zipCode = currentHome.address.postalCode!!,
            propertyId = currentHome.propertyId,
            propertyType = currentHome.propertyTypeRaw!!,
            servicePolicyId = getServicePolicy(),
            customerAgentStatus = getCustomerAgentStatus(),
            propertyValue = currentHome.listing?.price ?: 0L,
            bouncerName = if (bouncer.isOn(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP)) "ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP" else "",
            bouncerId = if (bouncer.isOn(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP)) Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP.id.toInt() else 0,
            bouncerCohort = if (isControlled) 1 else 0,
            isDarkMode = false,
            analyticContext = getAnalyticContext(currentHome)
        )
    }

    /**
     * The observed blocked-contact type wins over the home's own policy; if both are null,
     * Kotlin's nullable toString yields the text null.
     */
    private fun getServicePolicy(): String =
        if (blockedContactDataType != null) blockedContactDataType?.id.toString() else currentHome.servicePolicy?.id.toString()

    private fun getCustomerAgentStatus(): CustomerAgentStatus {
        // No login or no agent statuses means NOT_A_CUSTOMER; a missing side within the statuses
        // is treated the same way.
        val status = loginManager.currentLogin?.customerAgentsAndStatuses ?: return CustomerAgentStatus.NOT_A_CUSTOMER
        val buysideAgentStatus = status.buysideAgentStatus ?: CustomerAgentStatus.NOT_A_CUSTOMER
        val sellsideAgentStatus = status.sellsideAgentStatus ?: CustomerAgentStatus.NOT_A_CUSTOMER
        // Picks the higher status by greaterThanOrEqualTo, so a tie goes to the buyside value.
        return if (buysideAgentStatus.greaterThanOrEqualTo(sellsideAgentStatus)) {
            buysideAgentStatus
        } else {
            sellsideAgentStatus
        }
    }

    fun canShowGetPreApprovedCta(): Boolean {
        val isInCanada = currentHome.countryCode == CountryCode.CANADA
        // Outside Canada, the button qualifies if the user is blocked, if the home is unserviced
        // and not a key listing, or if the user has a partner agent. For example, an unserviced
        // key listing with no block and no partner fails.
        val condition = !isInCanada && (isUserBlocked ||
                (searchResultDisplayHelperUtil.isUnservicedHome(currentHome) && !isKeyListing) ||
                userHasPartnerAgentUseCase())

        // Starts the experiment on every call where the condition holds and the flag is on, even
        // when the variant check below then returns false.
        if (condition && bouncer.isOn(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP)) {
            riftTracker.trackGetPreApprovedFooterExperimentStart()
        }

        return bouncer.isOnAndOfVariant(Feature.ANDROID_MORTGAGE_CTA_BLOCKED_UNSERVICED_PARTNER_LDP) && condition
    }


    /**
     * The checks run in order, so a blocked user on an unserviced home gets the unserviced
     * context; when nothing matches, the fallback is also the unserviced context.
     */
    private fun getAnalyticContext(currHome: IHome): MortgageCalculatorInfo.AnalyticContext =
        if (searchResultDisplayHelperUtil.isUnservicedHome(currHome)) {
            MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_UNSERVICED_ANDROID
        } else if (isUserBlocked) {
            MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_BLOCKED_USER_ANDROID
        } else if (userHasPartnerAgentUseCase()) {
            MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_PARTNER_ASSIGNED_ANDROID
        } else {
            MortgageCalculatorInfo.AnalyticContext.LC_LDP_STICKY_FOOTER_UNSERVICED_ANDROID
        }

    override fun onGetPreApprovedClicked(context: Context) {
        // The click is logged before navigating. Building the params evaluates their null asserts
        // on every click, although only analyticContext is passed on.
        riftTracker.trackGetPreApprovedFooterCtaClick()
        mortgageRatesViewModel.openLenderConnectUrl(
            context,
            getLenderConnectParams().analyticContext
        )
    }

    override fun onGetPreApprovedImpression() {
        riftTracker.trackGetPreApprovedFooterCtaImpression()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("currentHome") currentHome: IHome,
            @Assisted("mortgageRatesViewModel") mortgageRatesViewModel: MortgageRatesViewModel,
            @Assisted("homeDetailsViewModel") homeDetailsViewModel: HomeDetailsViewModel
        ): LdpGetPreApprovedFooterViewModel
    }

    companion object {
        private const val PAGE_NAME = "ldp"

    }
}
