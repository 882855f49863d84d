/*
 * Submits a seller consultation for a home, then claims the home and subscribes to it, and returns
 * a PartnerSellerConsultResult. invoke builds a SellerConsultWrapper from its arguments and the
 * current login. On Dispatchers.IO it then registers a logged-out user by email, submits the
 * consult and calls claimHome, in that order. Failures in registration and submission become
 * Error, and a registration that does not succeed stops before submission. The Rx repository calls
 * are awaited with blockingGet on the IO thread.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SellerConsultResult
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.repo.InlineSellerConsultationRepository
import com.garraro.android.core.repo.MyHomeRepository
import com.garraro.android.domain.model.RegistrationReason

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitPartnerSellerConsultationRequestUseCase @Inject constructor(
    private val inlineSellerConsultationRepository: InlineSellerConsultationRepository,
    private val loginManager: LoginManager,
    private val myHomeRepository: MyHomeRepository
) {
    suspend operator fun invoke(
        address: String?,
        zipcode: String?,
        notes: String,
        confirmedPartnerService: Boolean? = null,
        firstName: String? = null,
        lastName: String? = null,
        email: String?,
        phone: String?,
        inquirySource: InquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT,
        zipCode: String? = null,
        home: IHome
    ): PartnerSellerConsultResult {
        // Retrieve home property id
        val propertyId = home.propertyId
        // The login is read once here, and its first and last name are used only when the caller
        // passes null for those names.
        val currentLogin = loginManager.currentLogin

        // Build seller consult wrapper
        val sellerConsultWrapper = InlineSellerConsultationUseCase.SellerConsultWrapper(
            phone = phone ?: "",
            address = address ?: "",
            zipcode = zipcode ?: "",
            propertyId = propertyId,
            firstName = firstName ?: currentLogin?.firstName,
            lastName = lastName ?: currentLogin?.lastName,
            email = email,
            inquirySource = inquirySource,
            confirmedPartnerService = confirmedPartnerService,
        ).apply {
            // Blank or whitespace-only notes leave the wrapper's notes at its default instead of
            // overwriting it.
            if (!notes.isBlank()) {
                this.notes = notes
            }
        }

        // Perform submit seller consult and claim home on io scheduler
        return withContext(Dispatchers.IO) {
            // Logged-in users skip registration entirely and go straight to submission.
            if (!loginManager.isLoggedIn()) {
                val isRegistered = try {
                    // Any exception from registration, including one from the blocking
                    // registerOrSignIn call, ends the flow here as Error.
                    registerUserIfNotLoggedIn(sellerConsultWrapper)
                } catch (e: Exception) {
                    return@withContext PartnerSellerConsultResult.Error(e)
                }

                // A logged-out user with no email, or any result other than UserRegistered, maps
                // to UserAlreadyRegistered, and nothing is submitted. A failed registerOrSignIn
                // call maps to Error.
                if (!isRegistered) {
                    return@withContext PartnerSellerConsultResult.UserAlreadyRegistered
                }
            }

            // Submit the seller consult, then claim the home
            try {
                // blockingGet rethrows a failed submission, which maps to Error, and claimHome
                // then never runs.
                submitSellerConsult(sellerConsultWrapper)
            } catch (e: Exception) {
                return@withContext PartnerSellerConsultResult.Error(e)
            }
            // claimHome sits outside the try, so an exception it throws propagates out of invoke
            // instead of becoming Error; Submitted is returned only after it completes.
            claimHome(home)
            PartnerSellerConsultResult.Submitted
        }
    }

    /**
     * Unpacks the wrapper into the repository call, converts propertyId to a String and blocks on
     * the resulting Single. The nested withContext keeps the work on IO even when called from
     * another context. agentId is whatever the wrapper holds, since invoke never sets it.
     */
    private suspend fun submitSellerConsult(sellerConsultWrapper: InlineSellerConsultationUseCase.SellerConsultWrapper): SellerConsultResult {
        return withContext(Dispatchers.IO) {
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
    }

    /**
     * Returns true for a logged-in user and false when the wrapper has no email. Otherwise it
     * registers or signs in by email with the SCHEDULE_LISTING_CONSULT reason, blocking the
     * calling thread on the result, and exceptions from that call reach the caller.
     */
    private fun registerUserIfNotLoggedIn(sellerConsultWrapper: InlineSellerConsultationUseCase.SellerConsultWrapper): Boolean {
        // Return early if the user is already logged in
        if (loginManager.isLoggedIn()) {
            return true
        }

        // Attempt to register the user using their email, return false if email is null
        val email = sellerConsultWrapper.email ?: return false
        val loginResult = try {
            loginManager.registerOrSignIn(
                email,
                RegistrationReason.SCHEDULE_LISTING_CONSULT,
                sellerConsultWrapper.firstName,
                sellerConsultWrapper.lastName,
                sellerConsultWrapper.phone
            ).blockingGet()
        } catch (exception: Exception) {
            throw exception
        }

        // Any other EmailQueryResult returns false.
        return loginResult!! is EmailQueryResult.UserRegistered
    }

    /**
     * Both subscribe sources are chosen from one page-type check, so they stay paired:
     * RECENTLY_SOLD homes use the RSDP sources and every other page type uses OMDP. The page type
     * depends on the home and on the current login's access level.
     */
    private suspend fun claimHome(home: IHome) {
        val pageTypeForHome = AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            Login.getAccessLevel(loginManager.currentLogin)
        )
        val claimHomeSource = if (pageTypeForHome == AnalyticsDetailsPageType.RECENTLY_SOLD) {
            ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
        } else {
            ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
        }
        val epostcardSource = if (pageTypeForHome == AnalyticsDetailsPageType.RECENTLY_SOLD) {
            EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
        } else {
            EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
        }
        // The enums' ids, not the enums themselves, are passed to the repository.
        myHomeRepository.claimHomeAndSubscribe(home.propertyId, claimHomeSource.id, epostcardSource.id)
    }

}
