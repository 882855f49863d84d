/*
 * Sends positive or negative feedback on one assistant message. The channel URL, message id,
 * optional text and polarity are packed into SearchAssistantShareFeedback and handed to
 * AcaiRepository.shareFeedback, and its Result is returned as is.
 */
package com.garraro.feature.acai.data.logic

import com.garraro.feature.acai.data.model.SearchAssistantShareFeedback
import com.garraro.feature.acai.data.repo.AcaiRepository
import javax.inject.Inject

class ShareFeedbackUseCase
    @Inject
    constructor(
        private val repository: AcaiRepository,
    ) {
        // The nullable arguments pass through unchecked; only isPositive is always present.
        suspend operator fun invoke(
            channelUrl: String?,
            messageId: Long?,
            feedback: String?,
            isPositive: Boolean,
        ): Result<Unit> =
            repository.shareFeedback(
                SearchAssistantShareFeedback(
                    channelUrl = channelUrl,
                    messageId = messageId,
                    feedback = feedback,
                    isPositive = isPositive,
                ),
            )
    }
