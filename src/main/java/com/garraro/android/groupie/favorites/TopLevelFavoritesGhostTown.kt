/*
 * Supplies a static placeholder card for the top level favorites page through Groupie's layout and
 * view binding hooks.
 */
package com.garraro.android.groupie.favorites

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.TopLevelFavoritesPageGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Ghost town placeholder card for the top level favorites page.
 */
class TopLevelFavoritesGhostTown : BindableItem<TopLevelFavoritesPageGhosttownBinding>() {
    override fun getLayout(): Int {
        return R.layout.top_level_favorites_page_ghosttown
    }

    override fun initializeViewBinding(view: View): TopLevelFavoritesPageGhosttownBinding {
        return TopLevelFavoritesPageGhosttownBinding.bind(view)
    }

    /**
     * This is left empty because the layout has no per-item data to fill in.
     */
    override fun bind(binding: TopLevelFavoritesPageGhosttownBinding, position: Int) {
    }
}
