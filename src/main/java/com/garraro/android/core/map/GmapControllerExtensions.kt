package com.garraro.android.core.map

import android.view.View
import android.widget.RelativeLayout

/**
 * TODO Remove with CAPPS-4527
 *
 * Moves the Google logo of the map inside [view] to the bottom-start corner.
 */
@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
fun GmapController.moveGoogleLogoToBottomLeftCorner(view: View): Boolean {
    // Returns whether the runnable was queued. The logo is looked up only once the view's pending
    // layout work has run.
    return view.post {
        // The Google logo view carries the tag "GoogleWatermark".
        view.findViewWithTag<View>("GoogleWatermark")?.let { logo ->
            logo.layoutParams = (logo.layoutParams as? RelativeLayout.LayoutParams)
                ?.apply {
                    // A value of 0 removes a rule, so the earlier bottom, left and start
                    // alignments are cleared before bottom-start is added.
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                    addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                    addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                }
        }
    }
}
