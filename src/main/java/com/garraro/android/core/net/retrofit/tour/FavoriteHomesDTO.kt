/*
 * Holds a list of favorite homes and a flag for whether they are shared.
 */
package com.garraro.android.core.net.retrofit.tour

import androidx.annotation.Keep
import com.garraro.android.core.model.homes.CorgiHome

@Keep
data class FavoriteHomesDTO(
    val favoriteHomesList: List<CorgiHome>,
    val isShared: Boolean
)
