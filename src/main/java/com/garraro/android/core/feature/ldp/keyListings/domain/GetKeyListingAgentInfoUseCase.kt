/*
 * Builds the agent-info card state for a key listing's detail page. It runs an ask-an-agent
 * eligibility check and an agent-info fetch at the same time on the IO dispatcher. Only after both
 * finish does it read the current login and choose between the standard state and a filled
 * agent-info state. Any throwable raised inside the block is logged, and the caller gets the
 * standard state instead.
 */
package com.garraro.android.core.feature.ldp.keyListings.domain

import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.keyListings.repository.GetKeyListingAgentInfoRepository
import com.garraro.android.core.listingdetails.viewmodel.KeyListingLdpAgentInfoCardContract
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.net.retrofit.tour.KeyListingAgentInfoDTO
import com.garraro.android.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetKeyListingAgentInfoUseCase @Inject constructor(
    private val repository: GetKeyListingAgentInfoRepository,
    private val askAQuestionUseCase: AskAQuestionUseCase,
    private val loginManager: LoginManager
) {
    suspend operator fun invoke(
        propertyId: Long,
        listingId: Long,
        isRedfinDirectSaleEligible: Boolean,
        shouldShowKeyListing: Boolean,
        searchStatus: SearchStatus?,
    ): KeyListingLdpAgentInfoCardContract.State {
        return withContext(Dispatchers.IO) {
            try {
                var keyListingState: KeyListingLdpAgentInfoCardContract.State =
                    KeyListingLdpAgentInfoCardContract.State.Standard
                // When both flags are false, this returns before either network call starts.
                if (!shouldShowKeyListing && !isRedfinDirectSaleEligible) {
                    return@withContext keyListingState
                }
                // Pre-market and pending listings are checked by property only
                val listingIdForAAQ =
                    if (searchStatus != null &&
                        searchStatus != SearchStatus.PRE_ON_MARKET &&
                        searchStatus != SearchStatus.PENDING
                    ) {
                        listingId
                    } else {
                        // A null status also ends up here, so in that case only the property id is
                        // sent.
                        null
                    }
                // Both requests are children of this scope. If either one throws, awaitAll
                // rethrows and control jumps to the catch below.
                val checkAAQServiceEligibility = async(Dispatchers.IO) {
                    askAQuestionUseCase.checkAskAnAgentForProperty(
                        propertyId,
                        listingIdForAAQ,
                    ).await()
                }
                val deferredAgentInfoResult = async(Dispatchers.IO) {
                    repository.getKeyListingAgentInfo(listingId)
                }
                // awaitAll returns a list typed to the common supertype of the two results, so the
                // values lose their types and are recovered with the safe casts that follow.
                val (aaqResult, agentInfoResult) =
                    awaitAll(checkAAQServiceEligibility, deferredAgentInfoResult)
                val isLoggedInAAQEligibility = aaqResult as? AskAnAgentResult
                // The generic argument of Result can't be checked at runtime, so this cast only
                // verifies that the value is a Result.
                @Suppress("UNCHECKED_CAST")
                val agentInfoDtoResult = agentInfoResult as? Result<KeyListingAgentInfoDTO>
                val loginModel = loginManager.currentLogin
                val buySideAgentStatus = loginModel?.customerAgentsAndStatuses?.buysideAgentStatus
                // The card shows only when the fetch succeeded, the eligibility result has the
                // expected type, and the user is logged out, has no buy-side status, or is
                // NOT_A_CUSTOMER. For example, a logged-in user with any other buy-side status
                // keeps the standard state.
                if (agentInfoDtoResult?.isSuccess == true && isLoggedInAAQEligibility != null &&
                    (loginModel == null ||
                        buySideAgentStatus == null ||
                        buySideAgentStatus == CustomerAgentStatus.NOT_A_CUSTOMER)
                ) {
                    val agentInfoDto = agentInfoDtoResult.getOrNull()
                    if (agentInfoDto != null) {
                        // Missing text fields become empty strings, while the license number is
                        // passed through unchanged.
                        keyListingState = KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState(
                            agentInfoDto.fullName.orEmpty(),
                            agentInfoDto.agentPhotoUrl.orEmpty(),
                            agentInfoDto.brokerageName ?: "",
                            agentInfoDto.licenseNumber,
                            agentInfoDto.bio.orEmpty(),
                            agentInfoDto.phoneNumber.orEmpty(),
                            isRedfinDirectSaleEligible,
                            isLoggedInAAQEligibility,
                        )
                    }
                }
                return@withContext keyListingState
            } catch (e: Throwable) {
                // The listing id goes into the log message, and the caller falls back to the
                // standard card.
                Logger.exception(
                    "GetKeyListingAgentInfoUseCase",
                    "Error setting key listing state for listingId: $listingId",
                    e,
                )
                return@withContext KeyListingLdpAgentInfoCardContract.State.Standard
            }
        }
    }
}
