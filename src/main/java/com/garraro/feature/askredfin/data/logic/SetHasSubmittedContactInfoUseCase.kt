/*
 * Sets the repository's contact-info-submitted flag to true, and this use case offers no way to
 * clear it.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject

class SetHasSubmittedContactInfoUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository
) {
    operator fun invoke() {
        repository.hasSubmittedContactInfo = true
    }
}
