/*
 * Lists travel modes, each with a fixed integer id and a readable label, and looks a mode up from
 * an integer through EnumHelper.
 */
package com.garraro.android.model.commute

import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable
import com.garraro.android.util.EnumHelper
import java.io.Serializable

enum class CommuteType(
    private val id: Int,
    private val displayName: String
) : IntegerIdentifiable, FriendlyNameIdentifiable, Serializable {
    CAR_NO_RUSH_HOUR(1, "Car not taking into account Rush Hour traffic"),
    CAR_RUSH_HOUR(2, "Car during Rush Hour traffic"),
    PUBLIC_TRANSPORTATION(3, "Public Transportation"),
    BIKING(4, "Biking"),
    WALKING(5, "Walking");

    override fun getId() = id

    override fun getName() = displayName

    /**
     * Printing a constant shows its label, not its Kotlin name; for example, BIKING prints as
     * Biking.
     */
    override fun toString() = getName()

    companion object {
        fun fromId(id: Int): CommuteType {
            return EnumHelper.getEnum(CommuteType::class.java, id)
        }
    }
}
