/*
 * Three insurance requirement states, one of them an undeclared case.
 */
package com.garraro.android.domain

enum class FemaZoneInsuranceRequirement {
    NOT_REQUIRED,
    REQUIRED,
    UNDECLARED,
}
