/*
 * Groupie row that inflates the favorites_page_ghosttown layout and shows only the title given at
 * construction. bind writes that text into the title view each time, so the same item can be
 * rebound to a recycled view.
 */
package com.garraro.android.groupie.favorites

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.FavoritesPageGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

class FavoritesGhostTown(private val titleText: String) :
    BindableItem<FavoritesPageGhosttownBinding>() {

    override fun getLayout(): Int {
        return R.layout.favorites_page_ghosttown
    }

    override fun initializeViewBinding(view: View): FavoritesPageGhosttownBinding {
        return FavoritesPageGhosttownBinding.bind(view)
    }

    override fun bind(binding: FavoritesPageGhosttownBinding, position: Int) {
        binding.title.text = titleText
    }
}
