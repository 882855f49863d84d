/*
 * Builds the refinance about-yourself view model on the shared base, and at construction gives the
 * executor submission parameters read from navigation arguments.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.aboutYourself

import androidx.lifecycle.SavedStateHandle
import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.refiflow.logic.useCases.SubmitRefiApplicationFromUiUseCase
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfViewModel
import javax.inject.Inject

class RefiFlowAboutYourselfViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stateHolder: AboutYourselfStateHolder,
    executor: RefiFlowAboutYourselfExecutor,
    eventEmitter: EventEmitter,
    tracker: RefiFlowAboutYourselfTracker,
) : AboutYourselfViewModel(
    stateHolder, executor, eventEmitter, tracker,
) {
    // Missing navigation arguments fall back to -1.
    private val analyticContextId: Int = savedStateHandle["RefiFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID"] ?: -1
    private val propertyId: Long = savedStateHandle["RefiFlowIntentProvider.KEY_PROPERTY_ID"] ?: -1
    private val propertyType: Long = savedStateHandle["RefiFlowIntentProvider.KEY_PROPERTY_TYPE"] ?: -1
    private val propertyValue: Long = savedStateHandle["RefiFlowIntentProvider.KEY_PROPERTY_VALUE"] ?: -1

    /**
     * Runs once per view model instance, so the executor holds these values before any submission.
     * The context id is widened to Long and the property value becomes a Double, so a missing
     * value gives -1 and then -1.0.
     */
    init {
        // The executor is set directly here, and it is the same instance passed to the base class.
        executor.importedSubmissionParams = SubmitRefiApplicationFromUiUseCase.ImportedSubmissionParams(
                analyticContextId = analyticContextId.toLong(),
                propertyId = propertyId,
                propertyType = propertyType,
                propertyValue = propertyValue.toDouble(),
            )
    }
}
