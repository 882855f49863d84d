/*
 * Groupie list item that inflates favorites_ghost_town through view binding and fills in nothing,
 * so every instance shows the same fixed layout.
 */
package com.garraro.android.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.FavoritesGhostTownBinding
import com.xwray.groupie.viewbinding.BindableItem

class AddHomesDialogFavoritesGhostTown : BindableItem<FavoritesGhostTownBinding>() {
    override fun getLayout(): Int = R.layout.favorites_ghost_town

    /**
     * Left empty on purpose: the layout has no per-position or per-home data to set.
     */
    override fun bind(binding: FavoritesGhostTownBinding, position: Int) {
    }

    override fun initializeViewBinding(view: View): FavoritesGhostTownBinding =
        FavoritesGhostTownBinding.bind(view)
}
