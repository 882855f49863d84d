/*
 * Integer ids used to save tab choices; MAP and LIST both belong to FindHomes.
 */
package com.garraro.android.core.repo.tabs

enum class TabPageEnum(val id: Int) {
    MAP(0),
    LIST(1),
    NEW_HOMES(2),
    MY_HOME(3),
    MY_REDFIN(4),
    MY_FAVORITES(5),
}
