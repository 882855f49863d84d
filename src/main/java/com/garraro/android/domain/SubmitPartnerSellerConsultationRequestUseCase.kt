/*
 * Submits a seller consultation request for a home and then claims that home for the user,
 * reporting the outcome as a PartnerSellerConsultResult. invoke builds a SellerConsultWrapper from
 * its arguments, makes sure the user is logged in (registering them by email if not), sends the
 * request through the repository and finally calls claimHome. The work runs on Dispatchers.IO,
 * where the repositories' Rx calls are unwrapped with blockingGet. The order is fixed:
 * registration comes before the submit, and the home is claimed only after a successful submit.
 */
package com.garraro.android.domain

import com.garraro.android.domain.InlineSellerConsultationUseCase.SellerConsultWrapper
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.InquirySource
import com.garraro.android.model.Login
import com.garraro.android.model.SellerConsultResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.repo.InlineSellerConsultationRepository
import com.garraro.android.repo.MyHomeRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitPartnerSellerConsultationRequestUseCase @Inject constructor(
    private val inlineSellerConsultationRepository: InlineSellerConsultationRepository,
    private val loginManager: LoginManager,
    private val myHomeRepository: MyHomeRepository
) {

    suspend operator fun invoke(
        address: String,
        zipcode: String,
        notes: String,
        confirmedPartnerService: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        email: String,
        phone: String,
        inquirySource: InquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT,
        zipCode: String? = null,
        home: IHome
    ): PartnerSellerConsultResult {
        val currentLogin = loginManager.currentLogin
        // Names passed in win; only a null argument falls back to the logged-in user's name. For
        // example, firstName = null with a current login named Ann gives "Ann", while no login
        // leaves the name null.
        val sellerConsultWrapper = SellerConsultWrapper(
            phone = phone,
            address = address,
            zipcode = zipcode,
            propertyId = home.propertyId,
            firstName = firstName ?: currentLogin?.firstName,
            lastName = lastName ?: currentLogin?.lastName,
            email = email,
            inquirySource = inquirySource,
            confirmedPartnerService = confirmedPartnerService
        )

        // Notes made only of whitespace, such as "   ", are not copied, so the wrapper keeps its
        // default notes value.
        if (notes.isNotBlank()) sellerConsultWrapper.notes = notes

        return withContext(Dispatchers.IO) {
            // A signed-out user must be newly registered before submitting. No email or any
            // result other than UserRegistered stops here; a failed call maps to ERROR.
            val isRegistered = try {
                // The || short-circuits, so a logged-in user never reaches registerOrSignIn.
                loginManager.isLoggedIn() || registerUserIfNotLoggedIn(sellerConsultWrapper)
            } catch (exception: Exception) {
                return@withContext PartnerSellerConsultResult.ERROR
            }
            if (!isRegistered) {
                return@withContext PartnerSellerConsultResult.USER_ALREADY_REGISTERED
            }

            // A failed submit returns ERROR before claimHome runs, so a home is never claimed for
            // a consultation that was not sent.
            try {
                submitSellerConsult(sellerConsultWrapper)
            } catch (exception: Exception) {
                return@withContext PartnerSellerConsultResult.ERROR
            }

            // Exceptions from claimHome are not caught here, so they propagate out of invoke
            // instead of becoming a PartnerSellerConsultResult.
            claimHome(home)

            PartnerSellerConsultResult.SUBMITTED
        }
    }

    /**
     * blockingGet waits on the IO thread for the repository's Single and rethrows its error as an
     * exception, which the try block in invoke maps to ERROR.
     */
    private suspend fun submitSellerConsult(
        sellerConsultWrapper: SellerConsultWrapper
    ): SellerConsultResult = withContext(Dispatchers.IO) {
        // The numeric property id is sent as a String, and agentId is whatever the wrapper holds,
        // since invoke never sets it.
        inlineSellerConsultationRepository.submitSellerConsult(
            phone = sellerConsultWrapper.phone,
            address = sellerConsultWrapper.address,
            zipcode = sellerConsultWrapper.zipcode,
            propertyId = sellerConsultWrapper.propertyId.toString(),
            firstName = sellerConsultWrapper.firstName,
            lastName = sellerConsultWrapper.lastName,
            email = sellerConsultWrapper.email,
            notes = sellerConsultWrapper.notes,
            inquirySource = sellerConsultWrapper.inquirySource,
            agentId = sellerConsultWrapper.agentId,
            confirmedPartnerService = sellerConsultWrapper.confirmedPartnerService
        ).blockingGet()
    }

    /**
     * Checks login again so the method also gives the right answer when called without the check
     * in invoke.
     */
    private fun registerUserIfNotLoggedIn(sellerConsultWrapper: SellerConsultWrapper): Boolean {
        if (loginManager.isLoggedIn()) return true

        // With no email there is no account to register, so the user counts as not registered.
        val email = sellerConsultWrapper.email ?: return false

        // Blocks until the sign-in or registration call finishes; the reason sent is always
        // SCHEDULE_LISTING_CONSULT.
        val result = loginManager.registerOrSignIn(
            email,
            RegistrationReason.SCHEDULE_LISTING_CONSULT,
            sellerConsultWrapper.firstName,
            sellerConsultWrapper.lastName,
            sellerConsultWrapper.phone
        ).blockingGet()
        return result is EmailQueryResult.UserRegistered
    }

    private suspend fun claimHome(home: IHome) {
        // The page type comes from the home together with the current user's access level, so the
        // same home can map differently for different users.
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin))
        // Recently sold homes use the RSDP sources and every other page type uses the OMDP
        // sources; the e-postcard source below follows the same rule.
        val claimHomeSource = if (pageType == AnalyticsDetailsPageType.RECENTLY_SOLD) {
            ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
        } else {
            ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
        }

        val ePostcardSubscribeSource = if (pageType == AnalyticsDetailsPageType.RECENTLY_SOLD) {
            EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
        } else {
            EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
        }

        // Only the numeric ids of the chosen sources are passed on, together with the home's
        // property id.
        myHomeRepository.claimHomeAndSubscribe(
            propertyId = home.propertyId,
            claimHomeSourceId = claimHomeSource.id,
            ePostcardSubscribeSourceId = ePostcardSubscribeSource.id
        )
    }
}
