/*
 * Maps each rental property type to its numeric id.
 */
package com.garraro.android.core.model.homes

/** Possible property ids. */
enum class RentalUIPropertyTypes(val id: Long) {
    HOUSE(1),
    CONDO(2),
    TOWNHOUSE(3),
    APARTMENT(4)
}
