/*
 * Fills in the undo click on the feedback toast. It uses literal strings rather than the
 * file-private UNDO_LINK constant.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object TrackUndoClickEvent : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section("feedback_toast")
        builder.target("undo_link")
    }
}
