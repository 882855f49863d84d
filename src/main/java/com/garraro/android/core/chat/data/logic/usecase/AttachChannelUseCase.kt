package com.garraro.android.core.chat.data.logic.usecase

import com.garraro.android.core.chat.data.repo.ChatChannelRepository
import com.sendbird.android.channel.GroupChannel
import javax.inject.Inject

/**
 * Use case to attach a channel and wait for its initial load.
 */
class AttachChannelUseCase @Inject constructor(
    private val repository: ChatChannelRepository
) {
    suspend operator fun invoke(channel: GroupChannel, accessToken: String): Result<Unit> {
        // The returned result covers only the initial load. Attach returns nothing that is checked
        // here.
        repository.attach(channel, accessToken)
        return repository.awaitInitialLoad()
    }
}
