/*
 * Turns a rental fees response, an optional selected unit and a map of optional-fee counts into a
 * display-ready model. buildUiModel picks either the property-wide costs or the selected unit's
 * costs, adds the counted optional fees to the monthly and move-in totals, and maps each fee group
 * to UI items. The private formatters render US dollar amounts without cents, either as one value
 * or as a "min - max" range. Nothing is stored between calls, so the result depends only on the
 * arguments.
 */
package com.garraro.feature.rentalfees.ui.viewModel

import com.garraro.feature.rentalfees.model.FeeAmountDto
import com.garraro.feature.rentalfees.model.FeeDto
import com.garraro.feature.rentalfees.model.FeeGroupTypeDto
import com.garraro.feature.rentalfees.model.FeeTypeDto
import com.garraro.feature.rentalfees.model.FeeUiModel
import com.garraro.feature.rentalfees.model.RentalFeesResponse
import com.garraro.feature.rentalfees.model.RentalFeesUiModel
import com.garraro.feature.rentalfees.model.UnitSelectorDto
import com.garraro.feature.rentalfees.model.toUiModel

import java.text.NumberFormat
import java.util.Locale

/**
 * Builds the rental fees UI model from the fees response, the selected unit
 * and the counters of the chosen optional fees.
 */
object RentalFeesUiModelBuilder {

    fun buildUiModel(
        originalResponse: RentalFeesResponse,
        selectedUnit: UnitSelectorDto?,
        optionalFeeCounters: Map<String, Int>,
    ): RentalFeesUiModel {
        // Only units that have a display name become options; selectedUnit is passed through
        // unchanged even if this filter would drop it.
        val allUnits = originalResponse.selectors?.units.orEmpty()
            .filter { it.selector?.displayName != null }

        // Without a selected unit the property-wide costs are used, otherwise only the unit's costs
        val baseRentAmount = if (selectedUnit == null) {
            originalResponse.costs?.baseRent?.amount
        } else {
            selectedUnit.selector?.costs?.baseRent?.amount
        }
        // The server's display text wins, then a formatted min/max range, and "$0" is used only
        // when there is no amount at all.
        val baseRentDisplayText = baseRentAmount?.displayText ?: baseRentAmount?.let { formatFeeAmountRange(it) } ?: "$0"

        // Only the first OPTIONAL group is used, and the counters are looked up by each fee's
        // displayName.
        val monthlyFees = originalResponse.fees?.monthly?.feeGroup
            ?.firstOrNull { it.type == FeeGroupTypeDto.OPTIONAL }
            ?.fees.orEmpty()
        val moveInFees = originalResponse.fees?.moveIn?.feeGroup
            ?.firstOrNull { it.type == FeeGroupTypeDto.OPTIONAL }
            ?.fees.orEmpty()

        // Sums the min and max amounts of the optional fees, each multiplied by its counter
        fun feeCounterTotal(fees: List<FeeDto>): Pair<Double, Double> {
            var minSum = 0.0
            var maxSum = 0.0
            for (fee in fees) {
                // A missing, zero or negative count means the fee is not chosen and adds nothing.
                val qty = optionalFeeCounters[fee.displayName] ?: 0
                if (qty <= 0) continue
                // Min and max each fall back to the other, so a fee with only max 50 and a count
                // of 2 adds 100 to both sums.
                val min = fee.amount?.min ?: fee.amount?.max ?: 0.0
                val max = fee.amount?.max ?: fee.amount?.min ?: 0.0
                minSum += min * qty
                maxSum += max * qty
            }
            return minSum to maxSum
        }

        val (monthlyOptionalMin, monthlyOptionalMax) = feeCounterTotal(monthlyFees)
        val (moveInOptionalMin, moveInOptionalMax) = feeCounterTotal(moveInFees)

        // Without a unit, the server's displayText is shown as is and the optional sums appear
        // only when that text is absent; with a unit, the sum is always formatted, e.g. min 1200,
        // max 1500 plus one 50 fee counted twice gives "$1,300 - $1,600".
        val monthlyTotalAmountDisplayText: String = if (selectedUnit == null) {
            val monthlyAmount = originalResponse.costs?.monthly?.amount
            val totalMin = (monthlyAmount?.min ?: 0.0) + monthlyOptionalMin
            val totalMax = (monthlyAmount?.max ?: monthlyAmount?.min ?: 0.0) + monthlyOptionalMax
            monthlyAmount?.displayText ?: formatFeeAmountRange(FeeAmountDto(totalMin, totalMax))
        } else {
            val monthlyAmount = selectedUnit.selector?.costs?.monthly?.amount
            val totalMin = (monthlyAmount?.min ?: 0.0) + monthlyOptionalMin
            val totalMax = (monthlyAmount?.max ?: monthlyAmount?.min ?: 0.0) + monthlyOptionalMax
            formatAsCurrencyNoCents(totalMin, totalMax)
        }

        // Built the same way as the monthly total, but from the move-in costs and move-in optional
        // fees.
        val moveInTotalAmountDisplayText: String = if (selectedUnit == null) {
            val moveInAmount = originalResponse.costs?.moveIn?.amount
            val totalMin = (moveInAmount?.min ?: 0.0) + moveInOptionalMin
            val totalMax = (moveInAmount?.max ?: moveInAmount?.min ?: 0.0) + moveInOptionalMax
            moveInAmount?.displayText ?: formatFeeAmountRange(FeeAmountDto(totalMin, totalMax))
        } else {
            val moveInAmount = selectedUnit.selector?.costs?.moveIn?.amount
            val totalMin = (moveInAmount?.min ?: 0.0) + moveInOptionalMin
            val totalMax = (moveInAmount?.max ?: moveInAmount?.min ?: 0.0) + moveInOptionalMax
            formatAsCurrencyNoCents(totalMin, totalMax)
        }

        val monthlyRequiredFeeGroup = originalResponse.fees?.monthly?.feeGroup
            ?.firstOrNull { it.type == FeeGroupTypeDto.REQUIRED }
            ?.fees ?: emptyList()
        val monthlyRequiredFees = monthlyRequiredFeeGroup.map { fee ->
            val item = fee.toUiModel()
            // The base rent row shows the same text as the computed base rent, so it follows the
            // selected unit.
            if (fee.type == FeeTypeDto.BASE_RENT) item.copy(formattedValue = baseRentDisplayText) else item
        }

        val monthlyOptionalFees = monthlyFees.map { it.toUiModel() }

        val moveInRequiredFees = originalResponse.fees?.moveIn?.feeGroup
            ?.firstOrNull { it.type == FeeGroupTypeDto.REQUIRED }
            ?.fees.orEmpty().map { it.toUiModel() }

        val moveInOptionalFees = moveInFees.map { it.toUiModel() }

        // All whenUsed groups are flattened together, whatever their type.
        val oneTimeFees = originalResponse.fees?.whenUsed?.feeGroup
            ?.flatMap { it.fees.orEmpty() }
            ?.map { it.toUiModel() }.orEmpty()

        return RentalFeesUiModel(
            monthlyTotal = monthlyTotalAmountDisplayText,
            oneTimeTotal = moveInTotalAmountDisplayText,
            unitOptions = allUnits,
            selectedUnit = selectedUnit,
            requiredMonthlyFees = monthlyRequiredFees,
            optionalMonthlyFees = monthlyOptionalFees,
            requiredMoveInFees = moveInRequiredFees,
            optionalMoveInFees = moveInOptionalFees,
            additionalFees = oneTimeFees,
            disclaimer = originalResponse.disclaimer,
            originalResponse = originalResponse,
            optionalFeeTotals = optionalFeeCounters,
        )
    }

    // --- Formatting utilities ---

    private fun formatFeeAmountRange(range: FeeAmountDto): String {
        val min = range.min ?: 0.0
        val max = range.max ?: 0.0
        // A null bound becomes 0 before the comparison, and equal bounds collapse to one value.
        return if (min == max) formatAsCurrencyNoCents(min)
        else "${formatAsCurrencyNoCents(min)} - ${formatAsCurrencyNoCents(max)}"
    }

    private fun formatAsCurrencyNoCents(amount: Double?): String {
        return NumberFormat.getCurrencyInstance(Locale.US).apply {
            // With no fraction digits the amount is rounded to whole dollars, e.g. 1299.99 becomes
            // "$1,300".
            maximumFractionDigits = 0
        }.format(amount ?: 0.0)
    }

    private fun formatAsCurrencyNoCents(amountMin: Double?, amountMax: Double?): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.US).apply {
            maximumFractionDigits = 0
        }
        val min = amountMin ?: 0.0
        // A null max falls back to min, so the result is a single value rather than a range.
        val max = amountMax ?: min
        return if (min == max) formatter.format(min)
        else "${formatter.format(min)} - ${formatter.format(max)}"
    }
}
