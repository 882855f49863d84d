/*
 * Turns screen events into intents, runs each through the executor, and passes the resulting
 * mutation to the state holder, whose flow is re-exposed as state. Loading fees for the saved
 * rental ID starts as soon as the view model is built.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.feature.rentalfees.model.UnitSelectorDto

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RentalFeesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val executor: RentalFeesIntentExecutor,
    private val stateHolder:RentalFeesStateHolder
) : ViewModel() {
    companion object {
        const val RENTAL_ID_KEY = "RENTAL_ID"
    }
    val state: StateFlow<RentalFeesUiState> = stateHolder.state

    /**
     * Read from the saved navigation arguments; error() throws IllegalStateException when the key
     * is absent, so construction fails unless the screen is opened with it.
     */
    private val rentalId: String = savedStateHandle[RENTAL_ID_KEY] ?: error("Required value was null.")

    init {
        executeAndReduce(Intent.LoadFees(rentalId))
    }

    fun onUnitSelected(unit: UnitSelectorDto) {
        executeAndReduce(Intent.UpdateUnit(unit))
    }

    fun onOptionalFeeChanged(key: String, value: Int) {
        executeAndReduce(Intent.UpdateOptionalFee(key, value))
    }

    fun onInfoIconClick(title: String, lines: List<String>) {
        executeAndReduce(Intent.LaunchInfoDialog(title, lines))
    }

    fun onInfoDialogDismiss() {
        executeAndReduce(Intent.DismissInfoDialog)
    }

    /**
     * Runs in a coroutine tied to the view model's lifetime, so pending work is cancelled when it
     * is cleared; the executor picks the mutation and only the holder changes state.
     */
    private fun executeAndReduce(intent: Intent) {
        viewModelScope.launch {
            val mutation = executor.execute(intent)
            stateHolder.reduce(mutation)
        }
    }

    /**
     * Formats a numeric range into a currency string without cents.
     * @return A formatted string, e.g., "$3,640" or "$3,300 - $3,600".
     */
    fun formatAsCurrencyNoCents(amountMin: Double?, amountMax: Double?): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.maximumFractionDigits = 0

        // A missing bound falls back to the other, so (null, 3640.0) becomes the single amount
        // 3640.
        val min = amountMin ?: amountMax
        val max = amountMax ?: amountMin

        // With no fraction digits, 3300.0 and 3600.0 give "$3,300 - $3,600", equal bounds give one
        // amount, and two nulls give "$0".
        return when {
            min == null && max == null -> format.format(0.0)
            min == max || min == null || max == null -> format.format(min ?: max)
            else -> "${format.format(min)} - ${format.format(max)}"
        }
    }
}
