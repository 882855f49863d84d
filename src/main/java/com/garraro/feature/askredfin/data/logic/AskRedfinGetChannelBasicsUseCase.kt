/*
 * Supplies chat channel basics, reusing the token and channel URL the repository already holds, or
 * else fetching them and storing the result through ResetAskRedfinUserSessionUseCase so later
 * calls can reuse it. A 404 or 401 becomes a success with empty strings, while other failures pass
 * through.
 */
package com.garraro.feature.askredfin.data.logic

import com.garraro.feature.askredfin.data.model.ChannelBasicsOutput
import com.garraro.feature.askredfin.data.repo.AskRedfinChatRepository
import javax.inject.Inject
import retrofit2.HttpException

class AskRedfinGetChannelBasicsUseCase @Inject constructor(
    private val repository: AskRedfinChatRepository,
    private val resetAskRedfinUserSessionUseCase: ResetAskRedfinUserSessionUseCase,
) {
    suspend operator fun invoke(useCachedValuesIfExists: Boolean = true): Result<ChannelBasicsOutput?> {
        // Both values must be non-blank, and applicationId and userConsentStatus come back empty
        // on this path.
        if (useCachedValuesIfExists && hasCachedValues()) {
            return Result.success(
                ChannelBasicsOutput(
                    applicationId = "",
                    userAccessToken = repository.userAccessTokenForChatSession,
                    channelUrl = repository.userIdForChatSession,
                    userConsentStatus = ""
                )
            )
        }

        val result = repository.getChannelBasics()
        // A failure or null body clears both stored values, so the next call fetches again.
        result.getOrNull()?.let {
            resetAskRedfinUserSessionUseCase.invoke(
                userId = it.channelUrl ?: "",
                accessToken = it.userAccessToken ?: ""
            )
        } ?: resetAskRedfinUserSessionUseCase.invoke(userId = "", accessToken = "")

        // E.g. an HttpException with 401 yields an all-empty success, while a 500 or a non-HTTP
        // error returns the failure.
        return if(result.isKnownResponseCode) {
            Result.success(ChannelBasicsOutput("", "", "", ""))
        } else {
            result
        }
    }

    private fun hasCachedValues(): Boolean {
        return repository.userAccessTokenForChatSession.isNotBlank() &&
                repository.userIdForChatSession.isNotBlank()
    }

    private val <T> Result<T>.isKnownResponseCode: Boolean
        get() {
            return this.exceptionOrNull()?.let {
                it is HttpException && (it.code() == 404 || it.code() == 401)
            } ?: false
        }
}
