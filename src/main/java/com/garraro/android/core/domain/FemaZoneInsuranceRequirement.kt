/*
 * Insurance requirement for a zone: not required, required or undeclared.
 */
package com.garraro.android.core.domain

enum class FemaZoneInsuranceRequirement {
    NOT_REQUIRED,
    REQUIRED,
    UNDECLARED
}
