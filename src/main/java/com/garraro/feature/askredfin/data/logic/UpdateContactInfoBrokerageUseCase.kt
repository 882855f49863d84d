/*
 * Sends a sales-advisor contact-info update to the repository and returns its Result unchanged; a
 * null update is passed on as is, so the repository decides how to handle it.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdate
import com.garraro.feature.askredfin.data.model.SalesAdvisorContactInfoUpdateResponse
import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

class UpdateContactInfoBrokerageUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    suspend operator fun invoke(contactInfo: SalesAdvisorContactInfoUpdate?): Result<SalesAdvisorContactInfoUpdateResponse> =
        repository.updateContactInfoBrokerage(contactInfo)
}
