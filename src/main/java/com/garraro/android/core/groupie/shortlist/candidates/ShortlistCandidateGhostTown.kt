/*
 * Shows a fixed shortlist-candidate layout as a Groupie item; bind sets nothing, so every instance
 * renders the layout exactly as inflated.
 */
package com.garraro.android.core.groupie.shortlist.candidates

import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ShortlistCandidateGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShortlistCandidateGhostTown : BindableItem<ShortlistCandidateGhosttownBinding>() {
    override fun getLayout() = R.layout.shortlist_candidate_ghosttown

    override fun initializeViewBinding(view: View): ShortlistCandidateGhosttownBinding =
        ShortlistCandidateGhosttownBinding.bind(view)

    override fun bind(binding: ShortlistCandidateGhosttownBinding, position: Int) {
        // no-op
    }
}
