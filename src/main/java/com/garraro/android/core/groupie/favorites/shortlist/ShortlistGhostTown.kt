/*
 * Empty-state item for a shortlist. It only inflates shortlist_empty_ghosttown and creates its
 * view binding; there is nothing to set, so bind does nothing.
 */
package com.garraro.android.core.groupie.favorites.shortlist

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ShortlistEmptyGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShortlistGhostTown : BindableItem<ShortlistEmptyGhosttownBinding>() {

    override fun getLayout(): Int = R.layout.shortlist_empty_ghosttown

    override fun initializeViewBinding(view: View): ShortlistEmptyGhosttownBinding =
        ShortlistEmptyGhosttownBinding.bind(view)

    override fun bind(binding: ShortlistEmptyGhosttownBinding, position: Int) {
        // No binding required
    }
}
