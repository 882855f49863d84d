/*
 * Works out where the school card drawer sits on the search results screen. On tablets it moves up
 * by the tab bar height and, while the list is visible, sideways by the tab bar width minus the
 * tablet list width and two large gaps. Phones get SchoolCardConstraints.Default. The injected
 * context must be an AbstractSearchResultsActivity, or construction throws.
 */
package com.garraro.android.core.view.controller

import android.content.Context
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractSearchResultsActivity
import com.garraro.android.core.view.SchoolCardConstraints
import com.garraro.android.core.view.TabNavBarView
import com.garraro.android.uikit.util.DisplayUtil
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class SchoolCardController @Inject constructor(@ActivityContext context: Context, val displayUtil: DisplayUtil) {
    /**
     * A context of any other type fails this cast with a ClassCastException when the controller is
     * created.
     */
    private val activity = (context as AbstractSearchResultsActivity<*, *>?)!!
    private val gapLarger: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.gap_larger) }
    private val tabletListWidth: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.tablet_list_width) }
    private val tabNavBar: TabNavBarView
        /**
         * Found again on every access, so the height and width are read at call time and are 0
         * before the tab bar has been laid out.
         */
        private get() = activity.findViewById(R.id.tab_bar)

    fun getSchoolCardConstraints(): SchoolCardConstraints {
        if (displayUtil.isTablet()) {
            val listWidth = -1
            val schoolDrawerYOffset = -tabNavBar.height
            // Example: tab bar width 1200, list width 400 and gap 16 give 1200 - 400 - 32 = 768;
            // with the list hidden the x offset is -1.
            val schoolDrawerXOffset = if (activity.isListVisible) {
                tabNavBar.width - tabletListWidth - 2 * gapLarger
            } else {
                listWidth
            }
            return SchoolCardConstraints(schoolDrawerYOffset, schoolDrawerXOffset)
        }
        return SchoolCardConstraints.Default
    }
}
