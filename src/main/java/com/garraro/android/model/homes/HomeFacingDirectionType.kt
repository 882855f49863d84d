/*
 * Lists the four compass directions a home can face. Each pairs a numeric id and English name,
 * used by the identifier interfaces, with a string resource, a riftTarget key and a view id.
 */
package com.garraro.android.model.homes

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

enum class HomeFacingDirectionType(
    private val numericId: Int,
    private val friendlyName: String,
    @StringRes val stringRes: Int,
    val riftTarget: String,
    @IdRes val idRes: Int
) : IntegerIdentifiable, FriendlyNameIdentifiable {
    NORTH(1, "North", R.string.north, "north_home_facing_direction", R.id.home_facing_north),
    SOUTH(2, "South", R.string.south, "south_home_facing_direction", R.id.home_facing_south),
    EAST(3, "East", R.string.east, "east_home_facing_direction", R.id.home_facing_east),
    WEST(4, "West", R.string.west, "west_home_facing_direction", R.id.home_facing_west);

    /**
     * getId and getName expose the private constructor values; ids run from 1 to 4 in declaration
     * order, so they are not the ordinals.
     */
    override fun getId() = numericId

    override fun getName() = friendlyName
}
