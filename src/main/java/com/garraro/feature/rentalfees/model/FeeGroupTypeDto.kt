/*
 * Marks a fee group as either required or optional; only two values.
 */
package com.garraro.feature.rentalfees.model

enum class FeeGroupTypeDto {
    REQUIRED,
    OPTIONAL
}
