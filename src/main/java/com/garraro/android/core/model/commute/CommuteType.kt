/*
 * Travel modes for a commute, each with a numeric id and a readable label. toString returns the
 * label, and fromId hands an id to EnumHelper to find the matching mode.
 */
package com.garraro.android.core.model.commute

import com.garraro.android.core.util.EnumHelper
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable
import java.io.Serializable

enum class CommuteType(override val id: Int, private val displayName: String) : IntegerIdentifiable, FriendlyNameIdentifiable,
    Serializable {
    CAR_NO_RUSH_HOUR(1, "Car not taking into account Rush Hour traffic"),
    CAR_RUSH_HOUR(2, "Car during Rush Hour traffic"),
    PUBLIC_TRANSPORTATION(3, "Public Transportation"),
    BIKING(4, "Biking"),
    WALKING(5, "Walking");

    /**
     * Returning displayName here and in toString means BIKING prints as "Biking".
     */
    override fun getName() = displayName
    override fun toString() = getName()

    companion object {
        /**
         * return the type with the corresponding id
         * @param id the id
         * @return the commute type
         */
        fun fromId(id: Int): com.garraro.android.core.model.commute.CommuteType {
            // The helper's untyped result is cast back to CommuteType.
            return EnumHelper.getEnum(com.garraro.android.core.model.commute.CommuteType::class.java, id)
                    as com.garraro.android.core.model.commute.CommuteType
        }
    }
}
