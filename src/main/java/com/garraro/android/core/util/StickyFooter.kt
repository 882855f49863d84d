/*
 * Wraps the tour footer LinearLayout and exposes its child views by id. Each property runs
 * findViewById only on its first read and caches the result through lazy, so later reads return
 * that same view. Creating a StickyFooter does not touch the view hierarchy.
 */
package com.garraro.android.core.util

import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import com.garraro.android.core.R

/**
 * Every lookup searches inside tourFooter only, so these ids must belong to its own child views.
 */
class StickyFooter(val tourFooter: LinearLayout) {

    val tourFooterAAQButton: ImageButton by lazy {
        tourFooter.findViewById<ImageButton>(R.id.ldp_tour_footer_aaq_button)
    }

    val tourFooterLikelyUnavailableComposeView: ComposeView by lazy {
        tourFooter.findViewById<ComposeView>(R.id.ldp_tour_footer_likely_unavailable_compose_view)
    }

    val tourFooterButtonComposeView: ComposeView by lazy {
        tourFooter.findViewById<ComposeView>(R.id.ldp_tour_footer_button_compose_view)
    }

    val tourFooterNormalLayoutGroup: Group by lazy {
        tourFooter.findViewById<Group>(R.id.ldp_tour_footer_normal_layout_group)
    }

    val ldpTourFooterCompose: ComposeView by lazy {
        tourFooter.findViewById<ComposeView>(R.id.ldp_tour_footer_compose)
    }

    val ldpGetPreApprovedFooter: ComposeView by lazy {
        tourFooter.findViewById<ComposeView>(R.id.ldp_get_approved_footer_compose)
    }
}
