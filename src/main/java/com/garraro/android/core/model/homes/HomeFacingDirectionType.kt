/*
 * Lists the four compass directions a home can face, pairing each with a numeric id, display name,
 * string resource, riftTarget string and view id; the id and name are exposed through the
 * identifiable interfaces.
 */
package com.garraro.android.core.model.homes

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

enum class HomeFacingDirectionType(
    private val identifier: Int,
    private val friendlyName: String,
    @get:StringRes val stringRes: Int,
    val riftTarget: String,
    @get:IdRes val idRes: Int,
) : IntegerIdentifiable, FriendlyNameIdentifiable {
    NORTH(1, "North", R.string.north, "north_home_facing_direction", R.id.home_facing_north),
    SOUTH(2, "South", R.string.south, "south_home_facing_direction", R.id.home_facing_south),
    EAST(3, "East", R.string.east, "east_home_facing_direction", R.id.home_facing_east),
    WEST(4, "West", R.string.west, "west_home_facing_direction", R.id.home_facing_west),
    ;

    /**
     * Ids run 1 to 4 in declaration order and are read from the constructor, not the ordinal.
     */
    override val id: Int
        get() = identifier

    override fun getName() = friendlyName
}
