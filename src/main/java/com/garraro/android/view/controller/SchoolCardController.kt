/*
 * Works out where the school card may sit. On tablets, the card is offset upward by the tab bar's
 * height. When the results list is showing, the card is also narrowed to the space beside the
 * list. Phones get the default constraints. The injected context must be an
 * AbstractSearchResultsActivity, or construction throws ClassCastException.
 */
package com.garraro.android.view.controller

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.garraro.android.R
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.view.SchoolCardConstraints
import com.garraro.android.view.TabNavBarView
import javax.inject.Inject

class SchoolCardController @Inject constructor(
    context: Context,
    val displayUtil: DisplayUtil
) {

    private val activity: AbstractSearchResultsActivity<*, *> =
        context as AbstractSearchResultsActivity<*, *>
    private val tabNavBar
        get() = activity.findViewById<TabNavBarView>(R.id.tab_bar)
    private val gapLarger: Int by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.gap_larger)
    }
    private val tabletListWidth by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.tablet_list_width)
    }

    fun getSchoolCardConstraints(): SchoolCardConstraints {
        return if (displayUtil.isTablet()) {
            SchoolCardConstraints(
                -tabNavBar.height,
                if (activity.isListVisible) {
                    // Takes the tab bar width, subtracts the list and a large gap on each side:
                    // 1600 - 600 - 2 * 24 = 952px.
                    tabNavBar.width - tabletListWidth - 2 * gapLarger
                } else {
                    MATCH_PARENT
                }
            )
        } else {
            SchoolCardConstraints.Default
        }
    }
}
