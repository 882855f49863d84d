/*
 * Holds fully qualified class names that MyHomeActivityIntents loads by reflection.
 */
package com.garraro.android.core.modules.myHome

object MyHomeUiConstants {
    const val MY_HOME_UI_ACTIVITY_PATH: String = "com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity"
    const val MY_HOME_LIST_FRAGMENT_ACTIVITY_PATH: String = "com.garraro.feature.myhome.ui.fragment.MyHomeListFragment"
}
