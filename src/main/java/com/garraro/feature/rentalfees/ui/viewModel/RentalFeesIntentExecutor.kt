/*
 * Turns screen intents into state changes for the rental fees screen, without writing state
 * itself. The public execute dispatches each intent to a private overload. Each overload either
 * fetches fees through the use case or rebuilds the UI model from the current Success state, and
 * returns a Mutation for the state holder's reduce. The chosen unit is kept in this class rather
 * than in the state, so every rebuild reuses the last one picked. Unit changes, fee updates and
 * dialog intents depend on a Success state being present already.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import com.garraro.feature.rentalfees.analytics.RentalFeesTracker
import com.garraro.feature.rentalfees.logic.GetTotalCostsAndFeesUseCase
import com.garraro.feature.rentalfees.model.RentalFeesResponse
import com.garraro.feature.rentalfees.model.RentalFeesUiModel
import com.garraro.feature.rentalfees.model.UnitSelectorDto
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class RentalFeesIntentExecutor @Inject constructor(
    private val stateHolder: RentalFeesStateHolder,
    private val useCase: GetTotalCostsAndFeesUseCase,
    private val tracker: RentalFeesTracker
) {
    /**
     * Starts null and lives as long as this executor. It is not reset by LoadFees, so a reload
     * keeps the last chosen unit.
     */
    private var selectedUnit: UnitSelectorDto? = null

    suspend fun execute(intent: Intent): Mutation = when (intent) {
        is Intent.LoadFees -> execute(intent)
        is Intent.UpdateOptionalFee -> execute(intent)
        is Intent.UpdateUnit -> execute(intent)
        is Intent.LaunchInfoDialog -> execute(intent)
        is Intent.DismissInfoDialog -> execute(intent)
    }

    private suspend fun execute(intent: Intent.LoadFees): Mutation {
        return try {
            // Any exception from the use case other than cancellation becomes an error mutation, and the impression is
            // tracked only after a successful build.
            val response = useCase(intent.rentalId)
            val rentalFeesUiModel = buildUiModel(
                data = response,
                selectedUnit = selectedUnit,
                optionalFeeCounters = emptyMap()
            )
            tracker.trackRentalFeesImpression()
            Mutation.SetFees(rentalFeesUiModel)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Mutation.SetError("Failed to load rental fees")
        }
    }

    private fun execute(intent: Intent.UpdateOptionalFee): Mutation {
        // Needs a loaded Success state. Otherwise it returns SetError, and the reducer then
        // replaces the whole screen state with Error.
        val currentState = stateHolder.state.value as? RentalFeesUiState.Success
            ?: return Mutation.SetError("No data available to update optional fee.")
        // Copies the existing totals and sets one key. For example, {"a":1} with key "b" and count
        // 2 gives {"a":1,"b":2}, and a repeated key overwrites its old count.
        val updatedCounters = currentState.data.optionalFeeTotals.toMutableMap().apply {
            this[intent.key] = intent.count
        }
        val updatedTotals = buildUiModel(
            data = currentState.data.originalResponse,
            selectedUnit = selectedUnit,
            optionalFeeCounters = updatedCounters
        )
        return Mutation.SetFees(updatedTotals)
    }

    private fun execute(intent: Intent.UpdateUnit): Mutation {
        val currentState = stateHolder.state.value as? RentalFeesUiState.Success
            ?: return Mutation.SetError("No data available to update unit.")
        // The field is assigned before the build, so these totals and every later fee update or
        // reload use the new unit.
        this.selectedUnit = intent.unit
        val updatedTotals = buildUiModel(
            data = currentState.data.originalResponse,
            selectedUnit = selectedUnit,
            optionalFeeCounters = currentState.data.optionalFeeTotals
        )
        tracker.trackUnitSelectorClick()
        return Mutation.SetSelectedUnit(intent.unit, updatedTotals)
    }

    private fun execute(intent: Intent.LaunchInfoDialog): Mutation {
        if (intent.lines.isEmpty()) {
            // An empty line list yields SetError, which replaces the whole Success state with
            // Error rather than just skipping the dialog.
            return Mutation.SetError("No information available")
        }
        return Mutation.ShowInfoDialog(title = intent.title, lines = intent.lines)
    }

    private fun execute(intent: Intent.DismissInfoDialog): Mutation {
        return Mutation.HideInfoDialog
    }

    private fun buildUiModel(
        data: RentalFeesResponse,
        selectedUnit: UnitSelectorDto?,
        optionalFeeCounters: Map<String, Int>,
    ): RentalFeesUiModel {
        return RentalFeesUiModelBuilder.buildUiModel(data, selectedUnit, optionalFeeCounters)
    }
}
