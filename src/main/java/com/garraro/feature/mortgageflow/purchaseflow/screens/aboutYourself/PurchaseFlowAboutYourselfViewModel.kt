/*
 * Purchase-flow variant of the about-yourself view model: all behaviour comes from
 * AboutYourselfViewModel, and this subclass only reads the analytic context, property and listing
 * ids from saved state and hands them to the executor as submission parameters during
 * construction.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.aboutYourself

import androidx.lifecycle.SavedStateHandle

import com.garraro.feature.mortgageflow.EventEmitter
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfStateHolder
import com.garraro.feature.mortgageflow.screens.aboutYourself.AboutYourselfViewModel

import javax.inject.Inject

class PurchaseFlowAboutYourselfViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stateHolder: AboutYourselfStateHolder,
    executor: PurchaseFlowAboutYourselfExecutor,
    eventEmitter: EventEmitter,
    tracker: PurchaseFlowAboutYourselfTracker,
) : AboutYourselfViewModel(stateHolder, executor, eventEmitter, tracker) {

    /**
     * Each id falls back to -1 when its key is absent, so the executor always receives a value;
     * the Int context id is widened to Long when the params are built.
     */
    private val analyticContextId: Int = savedStateHandle
        .get<Int>("PurchaseFlowIntentProvider.KEY_ANALYTIC_CONTEXT_ID") ?: -1
    private val propertyId: Long = savedStateHandle
        .get<Long>("PurchaseFlowIntentProvider.KEY_PROPERTY_ID") ?: -1L
    private val listingId: Long = savedStateHandle
        .get<Long>("PurchaseFlowIntentProvider.KEY_LISTING_ID") ?: -1L

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the three ids; placed above them it would read their default zeros.
     */
    init {
        executor.submissionParams = PurchaseFlowAboutYourselfExecutor.SubmissionParams(
                analyticContextId = analyticContextId.toLong(),
                propertyId = propertyId,
                listingId = listingId,
            )
    }
}
