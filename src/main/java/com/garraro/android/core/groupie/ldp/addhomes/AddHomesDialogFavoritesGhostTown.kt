/*
 * Empty-state item for the favorites tab of the add-homes dialog. It inflates favorites_ghost_town
 * and binds no data.
 */
package com.garraro.android.core.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FavoritesGhostTownBinding
import com.xwray.groupie.viewbinding.BindableItem

class AddHomesDialogFavoritesGhostTown : BindableItem<FavoritesGhostTownBinding>() {

    override fun getLayout(): Int = R.layout.favorites_ghost_town

    override fun initializeViewBinding(view: View): FavoritesGhostTownBinding = FavoritesGhostTownBinding.bind(view)

    override fun bind(binding: FavoritesGhostTownBinding, position: Int) {
        // No binding required
    }
}
