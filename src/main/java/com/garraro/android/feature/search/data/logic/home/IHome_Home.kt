/*
 * Reports whether a home has a video open house sash at the current login's access level; a null
 * sash list counts as false.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.home.SashType

fun iHomeHasVideoOpenHouse(iHome: IHome, loginManager: LoginManager): Boolean =
    iHome.getSashes(loginManager.getCurrentAccessLevel())?.any {
        it.sashType == SashType.VIDEO_OPEN_HOUSE
    } ?: false
