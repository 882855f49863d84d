/*
 * Decides which agent card a listing details page shows: the direct-sale agent card or the
 * standard one. When the listing is eligible, it runs an ask-an-agent check and an agent info
 * lookup in parallel on the IO dispatcher. It builds the agent card only if both calls succeed and
 * the signed-in user is not a buyside customer. Every other path, including any thrown error,
 * falls back to State.Standard.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.domain

import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.redfinDirectSale.repository.RedfinDirectSaleRepository
import com.garraro.android.core.listingdetails.viewmodel.RedfinDirectSaleLdpAgentInfoCardContract
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.net.retrofit.tour.RedfinDirectSaleAgentInfoDTO
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class GetRedfinDirectSaleAgentInfoUseCase @Inject constructor(
    private val repository: RedfinDirectSaleRepository,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val loginManager: LoginManager
) {
    /**
     * Runs wholly on Dispatchers.IO; when isRedfinDirectSaleEligible is false, no remote call is
     * made and Standard is returned at once.
     */
    suspend operator fun invoke(propertyId: Long, listingId: Long, isRedfinDirectSaleEligible: Boolean, searchStatus: SearchStatus?) : RedfinDirectSaleLdpAgentInfoCardContract.State = withContext(Dispatchers.IO) {
        try {
            if (isRedfinDirectSaleEligible) {
                // A null searchStatus also yields a null listing id, because the outer ?.let is
                // skipped; the plain let that follows still runs. Any other non-null status passes
                // listingId through.
                val rdsAgentInfoCardData =
                    searchStatus?.let {
                        // PRE_ON_MARKET and PENDING properties are checked without a listing ID
                        if (searchStatus == SearchStatus.PRE_ON_MARKET || searchStatus == SearchStatus.PENDING) {
                            null
                        } else {
                            listingId
                        }
                    } .let { listingIdOrNull ->
                        val askAnAgentDeferred = async(Dispatchers.IO) {
                            // The ask-an-agent check gets the possibly null listing id chosen
                            // above.
                            askAQuestionUseCase.checkAskAnAgentForProperty(
                                propertyId = propertyId,
                                listingId = listingIdOrNull
                            ).await()
                        }

                        // The agent info lookup always receives the real listingId, whatever the
                        // search status.
                        val agentInfoDeferred = async(Dispatchers.IO) {
                            repository.getRedfinDirectSaleAgentInfo(listingId)
                        }

                        // Both calls run concurrently; if either throws, awaitAll rethrows and the
                        // catch below returns Standard.
                        val results = awaitAll(askAnAgentDeferred, agentInfoDeferred)

                        // Results keep argument order, so index 0 is the ask-an-agent result and
                        // index 1 is the repository Result.
                        val askAnAgentCardInfo = results[0] as? AskAnAgentResult
                        val rdsAgentInfo = results[1] as? Result<*>

                        // True when no one is logged in, the status is missing, or the user is
                        // NOT_A_CUSTOMER; any other agent status hides the agent card.
                        val isUserNotCustomer = loginManager.currentLogin?.customerAgentsAndStatuses?.buysideAgentStatus.let {
                            it == null || it == CustomerAgentStatus.NOT_A_CUSTOMER
                        }


                        // A failed Result, a null ask-an-agent result or a customer user each give
                        // Standard; a successful Result holding null also ends in Standard through
                        // the elvis.
                        if (rdsAgentInfo is Result<*> && rdsAgentInfo.isSuccess && askAnAgentCardInfo != null && isUserNotCustomer) {
                            rdsAgentInfo.getOrNull()?.let { rdsInfo ->
                                val rdsAgentInfo = rdsInfo as RedfinDirectSaleAgentInfoDTO
                                // Missing text fields become empty strings, while the license
                                // number is passed through unchanged.
                                RedfinDirectSaleLdpAgentInfoCardContract.State.RedfinDirectSaleAgentInfoState(
                                fullName = rdsAgentInfo.fullName ?: "",
                                imageUrl = rdsAgentInfo.agentPhotoUrl ?: "",
                                brokerage = rdsAgentInfo.brokerageName ?: "",
                                agentLicenseNumber = rdsAgentInfo.licenseNumber,
                                blurb = rdsAgentInfo.bio ?: "",
                                phoneNumber = rdsAgentInfo.phoneNumber ?: "",
                                askAnAgentResult = askAnAgentCardInfo
                            )
                        } ?: RedfinDirectSaleLdpAgentInfoCardContract.State.Standard

                        } else { RedfinDirectSaleLdpAgentInfoCardContract.State.Standard}
                    }
                rdsAgentInfoCardData ?: RedfinDirectSaleLdpAgentInfoCardContract.State.Standard
            } else {
                RedfinDirectSaleLdpAgentInfoCardContract.State.Standard
            }

        } catch (ex: Throwable) {
            // Any Throwable from either call or from the cast is logged with the listing id, so
            // the caller gets the standard card instead of an exception.
            Logger.exception(
                tag = GetRedfinDirectSaleAgentInfoUseCase::class.java.simpleName,
                message = "Error setting key listing state for listingId: ${listingId}",
                ex
            )
            RedfinDirectSaleLdpAgentInfoCardContract.State.Standard
        }

    }

}
