/*
 * Builds a seller consultation request from the current login and the caller's property data,
 * optionally checks whether the property can be served, and submits only when that check yields
 * ReadyToSubmit. submitRequest fills a mutable SellerConsultWrapper, which handleAutoComplete may
 * rewrite with the zipcode from the property check before submitSellerConsult reads it. This means
 * the check must finish before the submission is built. Any other state is passed back unchanged
 * without submitting, and a successful submit maps to Submitted.
 */
package com.garraro.android.domain

import com.garraro.android.model.InquirySource
import com.garraro.android.model.SellsideThreshold
import com.garraro.android.repo.InlineSellerConsultationRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InlineSellerConsultationUseCase @Inject constructor(
    private val inlineSellerConsultationRepository: InlineSellerConsultationRepository,
    private val loginManager: LoginManager
) {

    /**
     * Mutable request holder shared across the check and submit steps; agentId is never set in
     * this class, so it is always sent as null.
     */
    class SellerConsultWrapper(
        var phone: String,
        var address: String,
        var zipcode: String,
        var propertyId: Long,
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null,
        var notes: String? = null,
        var inquirySource: InquirySource? = null,
        var agentId: String? = null,
        var confirmedPartnerService: Boolean? = null
    )

    fun submitRequest(
        isAutoComplete: Boolean,
        propertyId: Long,
        address: String,
        zipcode: String,
        notes: String,
        submitOnly: Boolean = false,
        confirmedPartnerService: Boolean? = null
    ): Single<SellerConsultState> {
        /**
         * With no login, phone falls back to an empty string and the name and email fields stay
         * null.
         */
        val currentLogin = loginManager.getCurrentLogin()
        val sellerConsultWrapper = SellerConsultWrapper(
            phone = currentLogin?.getPhoneNumber() ?: "",
            firstName = currentLogin?.getFirstName(),
            lastName = currentLogin?.getLastName(),
            email = currentLogin?.getPrimaryEmail(),
            address = address,
            zipcode = zipcode,
            propertyId = propertyId,
            inquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT,
            confirmedPartnerService = confirmedPartnerService
        )

        /**
         * Blank or whitespace-only notes leave notes null rather than sending an empty value.
         */
        if (notes.isNotBlank()) {
            sellerConsultWrapper.notes = notes
        }

        /**
         * submitOnly skips both availability checks and submits straight away.
         */
        return if (submitOnly) {
            submitSellerConsult(sellerConsultWrapper, SellerConsultState.ReadyToSubmit)
        } else {
            (if (isAutoComplete) handleAutoComplete(sellerConsultWrapper) else handleNonAutoComplete(sellerConsultWrapper))
                .flatMap { sellerConsultState ->
                    submitSellerConsult(sellerConsultWrapper, sellerConsultState)
                }
        }
    }

    /**
     * Checks by property id; in both branches the wrapper's zipcode is overwritten with the zip
     * from the response, so the submission uses that zip rather than the caller's.
     */
    private fun handleAutoComplete(sellerConsultWrapper: SellerConsultWrapper): Single<SellerConsultState> {
        return inlineSellerConsultationRepository.checkProperty(sellerConsultWrapper.propertyId)
            .map { propertyAutocompleteResponse ->
                if (propertyAutocompleteResponse.shouldHandleResponseAsOutOfServiceRegion()) {
                    sellerConsultWrapper.zipcode = propertyAutocompleteResponse.getPropertyZip()
                    SellerConsultState.OutOfService(sellerConsultWrapper.zipcode)
                } else {
                    val autocompleteResponse = propertyAutocompleteResponse._root!!

                    sellerConsultWrapper.zipcode = autocompleteResponse.getPropertyZip()

                    //Property Is In Threshold unless autocomplete responds with SELLSIDE_THRESHOLD: BELOW_PARTNER_MINIMUM
                    val propertyIsInThreshold =
                        SellsideThreshold.getEnum(autocompleteResponse.getSellsideThreshold()) != SellsideThreshold.BELOW_PARTNER_MINIMUM

                    //Agent is available if autocomplete HAS_AVAILABLE_AGENTS is: true or not present
                    val agentIsAvailable =
                        autocompleteResponse.getHasAvailableAgents() == null || autocompleteResponse.getHasAvailableAgents()!!

                    // Both conditions are needed: a BELOW_PARTNER_MINIMUM threshold gives
                    // ServiceUnavailable even when agents are available.
                    if (propertyIsInThreshold && agentIsAvailable) {
                        // ConfirmPartnerService is not ReadyToSubmit, so submitSellerConsult
                        // returns it without submitting and the caller has to confirm first.
                        if (autocompleteResponse.getMustConfirmPartnerService()!!) {
                            SellerConsultState.ConfirmPartnerService(
                                mustConfirmPartnerService = true
                            )
                        } else {
                            SellerConsultState.ReadyToSubmit
                        }
                    } else {
                        SellerConsultState.ServiceUnavailable
                    }
                }
            }
    }

    /**
     * Checks only the zipcode exactly as the caller passed it and leaves the wrapper unchanged.
     */
    private fun handleNonAutoComplete(sellerConsultWrapper: SellerConsultWrapper): Single<SellerConsultState> {
        return inlineSellerConsultationRepository.checkOutOfServiceRegion(sellerConsultWrapper.zipcode).map { isOos ->
            if (isOos) {
                SellerConsultState.OutOfService(sellerConsultWrapper.zipcode)
            } else {
                SellerConsultState.ReadyToSubmit
            }
        }
    }

    /**
     * Only ReadyToSubmit triggers a network submit, and the propertyId is sent as its decimal
     * string.
     */
    private fun submitSellerConsult(
        sellerConsultWrapper: SellerConsultWrapper,
        sellerConsultState: SellerConsultState
    ): Single<SellerConsultState> {
        return if (sellerConsultState is SellerConsultState.ReadyToSubmit) {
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
            ).map { loginPayloadForApiResponse ->
                loginPayloadForApiResponse.getLogin()?.let { newLogin ->
                    if (!loginManager.isLoggedIn()) {
                        // A login returned by the server is adopted only while no one is logged
                        // in. A logged-in user keeps their session.
                        loginManager.setNewLogin(newLogin)
                    }
                }
                SellerConsultState.Submitted
            }
        } else {
            Single.just(sellerConsultState)
        }
    }
}
