/*
 * Wraps a tour footer layout and exposes its child views, each looked up by id inside that layout
 * the first time it is read and reused afterward.
 */
package com.garraro.android.util

import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Group
import com.garraro.android.R
import com.garraro.android.view.CenteredIconButton

class TourFooter(val tourFooter: LinearLayout) {

    /**
     * The view type comes from the property's declared type, which findViewById infers as its
     * generic parameter.
     */
    val directAccessFooterButton: CenteredIconButton by lazy {
        tourFooter.findViewById(R.id.ldp_directaccess_footer_button)
    }

    val tourFooterAAQButton: ImageButton by lazy {
        tourFooter.findViewById(R.id.ldp_tour_footer_aaq_button)
    }

    val tourFooterLikelyUnavailableComposeView: ComposeView by lazy {
        tourFooter.findViewById(R.id.ldp_tour_footer_likely_unavailable_compose_view)
    }

    val tourFooterButtonComposeView: ComposeView by lazy {
        tourFooter.findViewById(R.id.ldp_tour_footer_button_compose_view)
    }

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    val tourFooterNormalLayoutGroup: Group by lazy {
        tourFooter.findViewById(R.id.ldp_tour_footer_normal_layout_group)
    }

    val ldpTourFooterCompose: ComposeView by lazy {
        tourFooter.findViewById(R.id.ldp_tour_footer_compose)
    }
}
