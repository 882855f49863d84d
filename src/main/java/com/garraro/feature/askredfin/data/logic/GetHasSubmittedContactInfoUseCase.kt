/*
 * Reads the repository's contact-info-submitted flag, which SetHasSubmittedContactInfoUseCase sets
 * to true.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

class GetHasSubmittedContactInfoUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    operator fun invoke(): Boolean = repository.hasSubmittedContactInfo
}
