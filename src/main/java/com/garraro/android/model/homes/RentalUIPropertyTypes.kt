/*
 * Rental property types keyed by the numeric ids accepted in uipt.
 */
package com.garraro.android.model.homes

enum class RentalUIPropertyTypes(val id: Long) {
    HOUSE(1L),
    CONDO(2L),
    TOWNHOUSE(3L),
    APARTMENT(4L)
}
