package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdate
import com.garraro.feature.askredfin.data.model.PartnerContactInfoUpdateResponse
import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

/**
 * Use case for updating contact information on a chat.
 */
class UpdateContactInfoPartnerUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    /**
     * Invoke the use case.
     *
     * @param contactInfo The contact information to update.
     */
    suspend operator fun invoke(contactInfo: PartnerContactInfoUpdate): Result<PartnerContactInfoUpdateResponse> {
        // Passes contactInfo to the repository untouched and returns its Result as is, so callers
        // handle success and failure themselves.
        return repository.updateContactInfoPartner(contactInfo)
    }
}
