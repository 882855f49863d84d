package com.garraro.feature.mortgageflow.data.domain.useCases.refiflow

import com.garraro.feature.mortgageflow.data.model.SubmitRefiPayloadDto
import com.garraro.feature.mortgageflow.data.repo.RefiFlowRepository
import javax.inject.Inject

/**
 * Gets the last submitted refi flow data needed by the Sierra Chat.
 */
class GetRefiFlowSierraChatDataUseCase @Inject constructor(
    private val repository: RefiFlowRepository,
) {
    /**
     * Returns null whenever the repository holds no last submitted response, so callers need a
     * null path.
     */
    operator fun invoke(): SubmitRefiPayloadDto? {
        return repository.lastSubmittedApplicationResponse
    }
}
