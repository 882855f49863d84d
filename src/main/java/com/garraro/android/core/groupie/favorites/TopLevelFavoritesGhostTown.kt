/*
 * A bindable item that inflates the ghost-town page layout and sets nothing on it when bound. The
 * row shows only what the layout itself defines.
 */
package com.garraro.android.core.groupie.favorites

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.TopLevelFavoritesPageGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

class TopLevelFavoritesGhostTown : BindableItem<TopLevelFavoritesPageGhosttownBinding>() {
    override fun getLayout() = R.layout.top_level_favorites_page_ghosttown

    override fun initializeViewBinding(view: View): TopLevelFavoritesPageGhosttownBinding {
        return TopLevelFavoritesPageGhosttownBinding.bind(view)
    }

    /**
     * No per-position state is applied, so any position binds to the same view.
     */
    override fun bind(binding: TopLevelFavoritesPageGhosttownBinding, position: Int) {
        // stubbed
    }
}
