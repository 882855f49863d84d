/*
 * Sends a home value analysis request for a home and claims that home once the request succeeds.
 * invoke packs the seller's answers and contact details into a HomeValueAnalysisRequest and passes
 * it to the repository with the home's propertyId. It then checks the Result before calling
 * claimHomeUseCase. The repository's Result is handed back unchanged, so a failure skips the claim
 * and reaches the caller as is.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.usecases

import com.garraro.android.core.domain.ClaimHomeUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.sellerConsultFlows.BuyingPlans
import com.garraro.android.core.model.sellerConsultFlows.HomeValueAnalysisRequest
import com.garraro.android.core.model.sellerConsultFlows.SCFSellTimeline
import com.garraro.android.core.model.sellerConsultFlows.SCFSellingReasons
import com.garraro.android.core.model.sellerConsultFlows.WorkingWithAgentSelection
import com.garraro.android.core.repo.sellerConsult.SellerConsultRepository
import com.garraro.android.core.repo.sellerConsult.model.HomeValueAnalysisModel
import javax.inject.Inject

/**
 * Holds only its two injected collaborators and no per-call state, so one instance can serve
 * repeated requests.
 */
class RequestHomeValueAnalysisUseCase @Inject constructor(
    private val sellerConsultRepository: SellerConsultRepository,
    private val claimHomeUseCase: ClaimHomeUseCase,
) {
    /**
     * Only sellingReasonOtherText may be null; every argument goes into the request as given.
     */
    suspend operator fun invoke(
        inquirySource: InquirySource,
        address: String,
        sellingTimeline: SCFSellTimeline,
        sellingReasons: List<SCFSellingReasons>,
        sellingReasonOtherText: String?,
        workingWithAgentSelection: WorkingWithAgentSelection,
        buyingPlans: BuyingPlans,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        home: IHome,
    ): Result<HomeValueAnalysisModel> {
        // The home object itself is not part of the request; only its propertyId goes to the
        // repository. Notes is fixed here rather than taken from the caller.
        val request = HomeValueAnalysisRequest(
            inquirySource = inquirySource,
            address = address,
            sellingTimeline = sellingTimeline,
            sellingReasons = sellingReasons,
            sellingReasonOtherText = sellingReasonOtherText,
            workingWithAgentSelection = workingWithAgentSelection,
            buyingPlans = buyingPlans,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phone = phone,
            notes = "",
        )

        // emitResults is always true, so every request sent through this use case is relayed to listeners.
        val result =
            sellerConsultRepository.requestHomeValueAnalysis(
                request = request,
                propertyId = home.propertyId,
                emitResults = true,
            )

        // Claim the home only once the analysis request went through
        if (result.isSuccess) {
            claimHomeUseCase(home)
        }

        // Any value that claimHomeUseCase returns is not folded into this Result, so the caller
        // cannot tell from it whether the claim took place.
        return result
    }
}
