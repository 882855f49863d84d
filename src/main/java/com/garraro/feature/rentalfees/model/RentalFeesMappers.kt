/*
 * Maps a fee DTO into a FeeUiModel, formatting prices as whole US dollars. The extension reads the
 * amount and counter bounds once. Its two local helpers then build the label and the price text
 * from those values. The price text falls through server text, the numeric bounds, a
 * partner-disclaimer hint and finally a fixed word.
 */
package com.garraro.feature.rentalfees.model

import java.text.NumberFormat
import java.util.Locale

// Cached formatter
private val usdNoCents: NumberFormat =
    NumberFormat.getCurrencyInstance(Locale.US).apply {
        // Drops cents, so 1234.56 prints as $1,235 under the default half-even rounding.
        maximumFractionDigits = 0
    }

private fun formatAsCurrencyNoCents(amount: Double?): String =
    usdNoCents.format(amount ?: 0.0)

private fun formatFeeAmountRange(min: Double?, max: Double?): String {
    val low = min ?: 0.0
    // A missing max collapses to the min, so min 40 with a null max prints $40, not a range.
    val high = max ?: low
    if (low == high) return formatAsCurrencyNoCents(low)
    return "${formatAsCurrencyNoCents(low)} - ${formatAsCurrencyNoCents(high)}"
}

fun FeeDto.toUiModel(): FeeUiModel {
    val minAment: Double? = amount?.min
    val maxAmount: Double? = amount?.max
    // Only true when both bounds are present and differ.
    val isRange = minAment != null && maxAmount != null && minAment != maxAmount

    val minCount = counter?.min ?: 1
    // Missing counts default to 1 to 1, or 1 to 5 for optional fees.
    val maxCount = counter?.max ?: if (isOptional) 5 else 1

    // Blank disclaimers count as absent
    val partner = partnerDisclaimer?.takeIf { it.isNotBlank() }

    fun toDisplayName(name: String?): String {
        // A blank name falls back to the type, so PET_FEE becomes Pet fee.
        val cleaned = name?.takeIf { it.isNotBlank() }
            ?: type?.name?.replace('_', ' ')
                ?.lowercase()
                ?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

        return cleaned ?: "Unknown Fee"
    }

    // Server text wins, then the amounts, then a hint from the partner disclaimer
    fun toDisplayAmount(amount: FeeAmountDto?): String? {
        return when {
            !amount?.displayText.isNullOrBlank() -> amount?.displayText
            isRange -> formatFeeAmountRange(minAment, maxAmount)
            minAment != null && maxAmount != null && minAment == maxAmount -> formatAsCurrencyNoCents(minAment)
            minAment != null -> formatAsCurrencyNoCents(minAment)
            maxAmount != null -> formatAsCurrencyNoCents(maxAmount)
            // Only reached when both amount bounds are null.
            partner != null && partner.contains("included", ignoreCase = true) -> "Included"
            else -> "Varies"
        }
    }

    val min = minAment ?: 0.0
    val max = maxAmount ?: 0.0
    val optional = isOptional
    val partnerList = partner?.let { listOf(it) } ?: emptyList()

    // isRange also turns on when more than one unit can be chosen, even at a single price.
    return FeeUiModel(
        label = toDisplayName(displayName),
        formattedValue = toDisplayAmount(amount) ?: "Contact",
        unitPriceMin = min,
        unitPriceMax = max,
        minCount = minCount.coerceAtLeast(0),
        maxCount = maxCount.coerceAtLeast(1),
        isRange = isRange || maxCount > 1,
        showInfoIcon = partnerList.isNotEmpty(),
        zillowDisclaimers = zillowDisclaimers ?: emptyList(),
        partnerDisclaimers = partnerList,
        isOptional = optional,
        feeType = type
    )
}
