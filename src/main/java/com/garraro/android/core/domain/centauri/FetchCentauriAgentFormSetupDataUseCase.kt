/*
 * Builds the prefilled data for a listing's agent contact form. It fetches conversion info for the
 * injected home, fills the contact fields from the current login, and then picks which agent to
 * show. Early-access listings use the recommended agent from that info. All other listings use the
 * listing agent from the experience data, with isRedfin false and no recommended agent id.
 */
package com.garraro.android.core.domain.centauri

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase
import com.garraro.android.core.listingdetails.model.centauri.CentauriAgentFormSetupData
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.rx.util.await
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

class FetchCentauriAgentFormSetupDataUseCase @Inject constructor(
    private val home: IHome,
    private val builderUseCase: BuilderUseCase,
    private val loginManager: LoginManager,
    private val isEarlyAccessRedfinListingUseCase: IsEarlyAccessRedfinListingUseCase,
) {

    @Suppress("ReturnCount")
    suspend operator fun invoke(): CentauriAgentFormSetupData {
        val login = loginManager.currentLogin
        // Suspends until the Rx source returned by the builder use case emits; the page type sent
        // depends on the login's access level, as worked out in getPageType.
        val customerBrokerConversionInfo = builderUseCase.getOnMarketCustomerConversionInfo(
            propertyId = home.propertyId,
            listingId = home.listingId,
            pageType = getPageType(home, login)
        ).await()
        // A missing login or missing field becomes an empty string, so a logged-out user gets
        // blank but non-null form fields.
        val firstName = login?.firstName.orEmpty()
        val lastName = login?.lastName.orEmpty()
        val email = login?.primaryEmail.orEmpty()
        // Strips display formatting from the stored phone number; the result is empty when there
        // is no login or no number.
        val nonFormattedPhone = login?.phoneNumber?.let {
            PhoneNumberVisualTransformation().getNonFormattedPhoneNumber(it)
        }.orEmpty()

        // In this branch ifBlank { null } turns a blank agent name or brokerage into null, so
        // callers treat empty and absent values alike.
        if (isEarlyAccessRedfinListingUseCase(home)) {
            return CentauriAgentFormSetupData(
                agentName = customerBrokerConversionInfo.recommendedAgent?.name?.ifBlank { null },
                brokerage = customerBrokerConversionInfo.recommendedAgent?.brokerage?.ifBlank { null },
                agentPhotoUrl = customerBrokerConversionInfo.recommendedAgent?.photoUrl,
                isRedfin = customerBrokerConversionInfo.recommendedAgent?.isRedfin == true,
                recommendedAgentId = customerBrokerConversionInfo.recommendedAgent?.id,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = nonFormattedPhone,
                login = login
            )
        }

        // Otherwise use the listing agent from the experience data
        return CentauriAgentFormSetupData(
            agentName = customerBrokerConversionInfo.experienceData?.listingAgentName,
            brokerage = customerBrokerConversionInfo.experienceData?.brokerageName,
            agentPhotoUrl = customerBrokerConversionInfo.experienceData?.listingAgentPhotoUrl,
            isRedfin = false,
            recommendedAgentId = null,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = nonFormattedPhone,
            login = login
        )
    }

    /**
     * Maps the home and the login's access level to an analytics page type, then takes its
     * details-page enum for the conversion-info request.
     */
    private fun getPageType(home: IHome, login: Login?): DetailsPageType =
        AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(login)).detailsPageType
}
