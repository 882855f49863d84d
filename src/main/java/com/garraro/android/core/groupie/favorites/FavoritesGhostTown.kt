package com.garraro.android.core.groupie.favorites

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FavoritesPageGhosttownBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * A Groupie item that inflates the favorites_page_ghosttown layout and, on every bind, sets its
 * title to the text given at construction. Nothing else in the layout is changed.
 */
class FavoritesGhostTown(
    private val titleText: String
) : BindableItem<FavoritesPageGhosttownBinding>() {
    override fun getLayout() = R.layout.favorites_page_ghosttown

    override fun initializeViewBinding(view: View): FavoritesPageGhosttownBinding {
        return FavoritesPageGhosttownBinding.bind(view)
    }

    override fun bind(viewBinding: FavoritesPageGhosttownBinding, position: Int) {
        viewBinding.title.text = titleText
    }
}
