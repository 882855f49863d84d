/*
 * Turns a seller consultation request into a SellerConsultState. It first checks whether the
 * property or zip code can be served, then submits the lead through the repository only when that
 * check yields ReadyToSubmit. submitRequest builds one mutable SellerConsultWrapper from the
 * current login and the caller's input. The check step may overwrite its zipcode and the submit
 * step reads it afterwards, so the check must finish before submission. Repository errors are not
 * caught here and reach the subscriber.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.SellsideThreshold
import com.garraro.android.core.repo.InlineSellerConsultationRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InlineSellerConsultationUseCase @Inject constructor(
    private val inlineSellerConsultationRepository: InlineSellerConsultationRepository,
    private val loginManager: LoginManager
) {

    /**
     * Mutable holder shared by the steps of one request; its fields are vars because notes and
     * zipcode are filled in after construction.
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
         * With no current login, phone becomes an empty string and the name and email fields stay
         * null; the inquiry source is always the post-tour submit value.
         */
        val login = loginManager.currentLogin
        val sellerConsultWrapper = SellerConsultWrapper(
            phone = login?.phoneNumber ?: "",
            address = address,
            zipcode = zipcode,
            propertyId = propertyId,
            firstName = login?.firstName,
            lastName = login?.lastName,
            email = login?.primaryEmail,
            inquirySource = InquirySource.SELLER_CONSULTATION_POST_TOUR_SUBMIT,
            confirmedPartnerService = confirmedPartnerService
        )

        /**
         * Blank notes, such as whitespace only, leave notes null instead of sending an empty
         * value.
         */
        if (notes.isNotBlank()) {
            sellerConsultWrapper.notes = notes
        }

        /**
         * submitOnly skips both checks and submits at once, as if ReadyToSubmit had been returned.
         */
        if (submitOnly) {
            return submitSellerConsult(sellerConsultWrapper, SellerConsultState.ReadyToSubmit)
        } else {
            val first = if (isAutoComplete) {
                handleAutoComplete(sellerConsultWrapper)
            } else {
                handleNonAutoComplete(sellerConsultWrapper)
            }
            // flatMap runs the submit only after the check emits, so a zipcode replaced by
            // handleAutoComplete is the one that gets submitted.
            return first.flatMap {
                submitSellerConsult(sellerConsultWrapper, it)
            }
        }
    }

    private fun handleAutoComplete(sellerConsultWrapper: SellerConsultWrapper): Single<SellerConsultState> =
        inlineSellerConsultationRepository.checkProperty(sellerConsultWrapper.propertyId).map {
            // Out-of-service takes precedence over every other result; the wrapper's zipcode is
            // replaced with the property's zip, which is also carried in the state.
            if (it.shouldHandleResponseAsOutOfServiceRegion()) {
                sellerConsultWrapper.zipcode = it.propertyZip
                SellerConsultState.OutOfService(sellerConsultWrapper.zipcode)
            } else {
                it.__root.let { propertyResult ->
                    sellerConsultWrapper.zipcode = propertyResult.propertyZip
                    // A threshold below the partner minimum, or hasAvailableAgents explicitly
                    // false, gives ServiceUnavailable; a null hasAvailableAgents does not, so it
                    // falls through to the partner-service check.
                    if (SellsideThreshold.BELOW_PARTNER_MINIMUM == SellsideThreshold.getEnum(
                            propertyResult.sellsideThreshold
                        ) || propertyResult.hasAvailableAgents == false
                    ) {
                        SellerConsultState.ServiceUnavailable
                    } else if (propertyResult.mustConfirmPartnerService) {
                        SellerConsultState.ConfirmPartnerService(
                            propertyResult.mustConfirmPartnerService
                        )
                    } else {
                        SellerConsultState.ReadyToSubmit
                    }
                }
            }
        }

    /**
     * Without an autocompleted property only the typed zipcode is checked, and it is kept as
     * given.
     */
    private fun handleNonAutoComplete(sellerConsultWrapper: SellerConsultWrapper): Single<SellerConsultState> =
        inlineSellerConsultationRepository.checkOutOfServiceRegion(sellerConsultWrapper.zipcode)
            .map { outOfServiceRegion ->
                if (outOfServiceRegion) {
                    SellerConsultState.OutOfService(sellerConsultWrapper.zipcode)
                } else {
                    SellerConsultState.ReadyToSubmit
                }
            }

    private fun submitSellerConsult(
        sellerConsultWrapper: SellerConsultWrapper,
        sellerConsultState: SellerConsultState
    ): Single<SellerConsultState> {
        // Only ReadyToSubmit triggers a submission; any other state, such as OutOfService or
        // ConfirmPartnerService, is emitted unchanged.
        return if (sellerConsultState is SellerConsultState.ReadyToSubmit) {
            inlineSellerConsultationRepository.submitSellerConsult(
                sellerConsultWrapper.phone,
                sellerConsultWrapper.address,
                sellerConsultWrapper.zipcode,
                sellerConsultWrapper.propertyId.toString(),
                sellerConsultWrapper.firstName,
                sellerConsultWrapper.lastName,
                sellerConsultWrapper.email,
                sellerConsultWrapper.notes,
                sellerConsultWrapper.inquirySource,
                sellerConsultWrapper.agentId,
                sellerConsultWrapper.confirmedPartnerService,
            )
                .map { autoLoginLeadSubmissionResult ->
                    autoLoginLeadSubmissionResult.login?.also { login ->
                        if (!loginManager.isLoggedIn()) {
                            // A returned login is adopted only while no one is logged in.
                            // A logged-in user keeps their session.
                            loginManager.setNewLogin(login)
                        }
                    }

                    // The result is Submitted whether or not the response carried a login.
                    SellerConsultState.Submitted
                }
        } else {
            Single.just(sellerConsultState)
        }
    }
}
