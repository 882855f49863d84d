package com.garraro.feature.mortgageflow.data.model

/**
 * Only SUCCESS qualifies; every other value names why the user cannot.
 */
enum class SierraChatEligibility {
    SUCCESS,           // Qualified - can proceed
    LOW_CREDIT,        // Credit score too low
    LOW_EQUITY,        // Insufficient equity
    BLOCKED            // General blockers
}
