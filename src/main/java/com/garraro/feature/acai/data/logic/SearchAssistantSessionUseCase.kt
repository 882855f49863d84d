/*
 * Starts a search assistant chat session by wrapping the login id and customer name into
 * SearchAssistantChannelData and passing it to AcaiRepository.getSearchAssistantSessionBasics. The
 * repository's Result is returned unchanged.
 */
package com.garraro.feature.acai.data.logic

import com.garraro.android.core.chat.data.model.ChatChannelData
import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.feature.acai.data.model.SearchAssistantChannelData
import com.garraro.feature.acai.data.repo.AcaiRepository
import javax.inject.Inject

class SearchAssistantSessionUseCase
    @Inject
    constructor(
        private val repository: AcaiRepository,
    ) {
        suspend operator fun invoke(
            loginId: Long?,
            customerName: String?,
        ): Result<ChatSessionData> {
            // Both values may be null and are forwarded as given, with no check or default applied
            // here.
            val channelData =
                SearchAssistantChannelData(
                    channelData =
                        ChatChannelData(
                            customerLoginId = loginId,
                            customerName = customerName,
                        ),
                )

            return repository.getSearchAssistantSessionBasics(channelData)
        }
    }
