/*
 * Placeholder item for an empty shortlist. Its layout is fixed, so bind has nothing to fill in and
 * leaves the view untouched.
 */
package com.garraro.android.groupie.favorites.shortlist

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ShortlistEmptyGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

class ShortlistGhostTown : BindableItem<ShortlistEmptyGhosttownBinding>() {
    override fun getLayout(): Int = R.layout.shortlist_empty_ghosttown
    override fun initializeViewBinding(view: View): ShortlistEmptyGhosttownBinding =
        ShortlistEmptyGhosttownBinding.bind(view)

    override fun bind(binding: ShortlistEmptyGhosttownBinding, position: Int) {
        // no-op
    }
}
