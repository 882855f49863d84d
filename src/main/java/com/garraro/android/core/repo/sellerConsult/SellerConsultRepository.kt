/*
 * Wraps the seller-consult network service in suspend calls that turn results or exceptions into
 * response objects, and can announce successes through the shared event relay. The consultation
 * and eligibility calls switch to an injectable dispatcher, IO by default, while the home value
 * analysis call runs on the caller's context. The relay is told only after the service call
 * returns, so collectors never hear of a request that failed.
 */
package com.garraro.android.core.repo.sellerConsult

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses.ScheduleConsultationResponse
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.domain.responses.ScheduleConsultationResult
import com.garraro.android.core.model.sellerConsultFlows.HomeValueAnalysisRequest
import com.garraro.android.core.net.retrofit.sellerConsult.RedfinNowEligibilityDto
import com.garraro.android.core.net.retrofit.sellerConsult.SellerConsultService
import com.garraro.android.core.repo.sellerConsult.mapper.toModel
import com.garraro.android.core.repo.sellerConsult.model.HomeValueAnalysisModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class SellerConsultRepository @Inject constructor(
    private val service: SellerConsultService,
    private val dataEventRelay: SellerConsultDataEventRelay,
) {

    /**
     * Service errors are not thrown: any exception from the call or from building the result comes
     * back as a response carrying that throwable.
     */
    suspend fun scheduleConsultation(
        propertyId: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        phone: String?,
        address: String?,
        howSoonApiId: Int?,
        conciergeApiId: Int?,
        agentId: String?,
        confirmedPartnerService: String?,
        listingRequestType: String?,
        inquirySource: String?,
        emitResults: Boolean = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): ScheduleConsultationResponse = withContext(dispatcher) {
        try {
            // Null phone and address are sent as empty strings, while the other nullable fields
            // pass through unchanged.
            val result = service.submitSellerConsult(
                propertyId = propertyId,
                firstName = firstName,
                lastName = lastName,
                email = email,
                phone = phone.orEmpty(),
                address = address.orEmpty(),
                sellingTimeline = howSoonApiId,
                conciergeInterestType = conciergeApiId,
                agentId = agentId,
                confirmedPartnerService = confirmedPartnerService,
                listingRequestType = listingRequestType,
                inquirySource = inquirySource,
            )
            val resp = ScheduleConsultationResponse(
                ScheduleConsultationResult.create(result)
            )
            // Relaying sits in its own try, so the response already built is returned even if
            // relaying fails. For example, propertyId "abc" makes toLong throw and the exception
            // is swallowed, while "123" relays 123.
            try {
                if (emitResults && propertyId != null) {
                    dataEventRelay.relayConsultationScheduled(propertyId.toLong())
                }
            } catch (e: Exception) {
                // A failed relay does not affect the returned response
            }
            resp
        } catch (e: Exception) {
            ScheduleConsultationResponse(
                error = ResponseError(throwable = e)
            )
        }
    }

    /**
     * Unlike the other two calls, exceptions from the service reach the caller.
     */
    suspend fun getRedfinNowEligibility(
        propertyId: String?,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
    ): RedfinNowEligibilityDto = withContext(dispatcher) {
        return@withContext service.getSellsideThresholdForProperty(propertyId)
    }

    /**
     * Runs without switching dispatcher, and wraps both outcomes in a Result instead of throwing.
     */
    suspend fun requestHomeValueAnalysis(
        request: HomeValueAnalysisRequest,
        propertyId: Long,
        emitResults: Boolean = false,
    ): Result<HomeValueAnalysisModel> {
        return try {
            // Blank or whitespace-only other-reason text is sent as null, and the enum-like fields
            // are sent as their ids.
            val result = Result.success(
                service.submitHomeValueAnalysisRequest(
                    inquirySource = request.inquirySource.id,
                    address = request.address,
                    sellingTimeline = request.sellingTimeline.id,
                    sellingReasons = request.sellingReasons.map { it.id },
                    sellingReasonOtherText = request.sellingReasonOtherText
                        ?.takeIf { it.isNotBlank() },
                    workingWithAgentSelection = request.workingWithAgentSelection.id,
                    buyingPlans = request.buyingPlans.id,
                    firstName = request.firstName,
                    lastName = request.lastName,
                    email = request.email,
                    phone = request.phone,
                    notes = request.notes,
                    propertyId = propertyId,
                ).toModel()
            )
            // Reached only after the request and toModel succeed; emit may suspend until the
            // current collectors take the event.
            if (emitResults) {
                dataEventRelay.relayHvaRequested(propertyId)
            }
            result
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        const val TAG = "SellerConsultRepository"
    }
}
