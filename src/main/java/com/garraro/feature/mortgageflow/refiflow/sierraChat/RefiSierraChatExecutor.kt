package com.garraro.feature.mortgageflow.refiflow.sierraChat

import com.garraro.android.logging.Logger
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.BuildRefiChatUrlUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowSierraChatDataUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.purchaseflow.sierraChat.SierraChatStateHolder
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import javax.inject.Inject

/**
 * [RefiSierraChatExecutor] is the business logic executor for the Sierra Chat screen
 * within the refinance mortgage flow.
 *
 * It acts as the bridge between the UI layer ([RefiSierraChatViewModel]) and the
 * underlying state ([SierraChatStateHolder]). It handles incoming [Intent]s, builds the
 * chat URL or navigates back, and dispatches [SierraChatStateHolder.Mutation]s
 * to update the UI state.
 *
 * Intents:
 * - [Intent.Load]: Retrieves the required chat data, checks that it is present, builds the target URL,
 *    and triggers a load mutation.
 * - [Intent.CloseSierraChat]: Navigates back to the previous screen in the refinance journey.
 */
class RefiSierraChatExecutor @Inject constructor(
    private val stateHolder: SierraChatStateHolder,
    private val getRefiFlowSierraChatDataUseCase: GetRefiFlowSierraChatDataUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
    private val buildRefiChatUrl: BuildRefiChatUrlUseCase,
    private val refiFlowStateHolder: RefiFlowStateHolder,
) {
    /**
     * Typed intents recognized by the [RefiSierraChatExecutor].
     */
    sealed class Intent {
        /**
         * Intent to load the chat screen UI.
         *
         * @param propertyId The currently selected property identifier.
         * @param analyticsContextId The context identifier passed down for logging and tracking.
         */
        data class Load(
            val propertyId: Long,
            val analyticsContextId: Int
        ) : Intent()

        /**
         * Intent to close the Sierra Chat screen and return to the previous step.
         */
        data object CloseSierraChat : Intent()
    }

    /**
     * Dispatches and executes a business logic or navigation [Intent].
     *
     * @param intent The intent to handle.
     */
    suspend fun execute(intent: Intent) {
        // Because Intent is sealed, this when is exhaustive, so adding a new Intent forces a
        // branch here.
        when (intent) {
            is Intent.Load -> onLoad(intent)
            Intent.CloseSierraChat -> navigateBack()
        }
    }

    /**
     * Retrieves the refinance submission data, checks that it is present, builds the Sierra Chat URL, and
     * dispatches the [SierraChatStateHolder.Mutation.Load] or [SierraChatStateHolder.Mutation.Error] mutation.
     *
     * @param intent The [Intent.Load] containing context parameters.
     */
    private fun onLoad(intent: Intent.Load) {
        val sierraChatData = getRefiFlowSierraChatDataUseCase()
        // Without chat data there is nothing to build a URL from, so the user is asked to resubmit
        // and the URL builder never runs.
        if (sierraChatData == null) {
            stateHolder.reduce(
                SierraChatStateHolder.Mutation.Error("Something went wrong. Please try submitting the application again.")
            )
            // Returning here lets the compiler treat sierraChatData as non-null for the rest of
            // the method.
            return
        }

        // Reads a snapshot of the refinance flow state when loading, so a later change to the
        // estimate choice does not rebuild the URL.
        val redfinEstimateChoice = refiFlowStateHolder.state.value.redfinEstimateChoice

        // Any failure while building the URL becomes an error state instead of escaping to the
        // coroutine that launched the load.
        try {
            val url = buildRefiChatUrl(
                sierraChatData,
                intent.propertyId,
                intent.analyticsContextId.toLong(),
                redfinEstimateChoice,
                sierraChatData.recommendedProductInfo
            )
            stateHolder.reduce(SierraChatStateHolder.Mutation.Load(url))
        } catch (e: Exception) {
            Logger.exception(TAG, "Failed to build Sierra Chat URL", e)
            stateHolder.reduce(
                SierraChatStateHolder.Mutation.Error("Something went wrong. Please try again.")
            )
        }
    }

    /**
     * Handles actions to navigate backward from Sierra Chat.
     */
    private suspend fun navigateBack() {
        // The current route is passed so the previous screen is resolved relative to SierraChat;
        // the resulting mutation is then applied to the navigation holder.
        val mutation = refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.SierraChat)
        navHolder.update(mutation)
    }

    companion object {
        private const val TAG = "RefiSierraChatExecutor"
    }
}
