/*
 * Lists the top-level favorites categories, each paired with a fixed integer id.
 */
package com.garraro.android.persistence.room.spao

enum class TopLevelFavoritesType(val id: Int){
    UNSPECIFIED(0),
    MY_FAVORITES(1),
    SHARED_FAVORITES(2),
    HOMES_WITH_COMMENTS(3)
}
