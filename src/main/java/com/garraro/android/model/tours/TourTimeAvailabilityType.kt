/*
 * Tags a tour time's availability, with each constant exposing a fixed integer ID through
 * IntegerIdentifiable.
 */
package com.garraro.android.model.tours

import com.garraro.android.domain.model.IntegerIdentifiable

enum class TourTimeAvailabilityType constructor(private val id: Int) : IntegerIdentifiable {
    NORMAL(1),
    UNAVAILABLE(2),
    BOOK_IT_NOW(3),
    NORMAL_FORCE_ADD_HOME_TO_TOUR(4);

    override fun getId(): Int = id
}
