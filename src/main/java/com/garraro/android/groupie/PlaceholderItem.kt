/*
 * A list row that inflates the empty item layout and binds nothing. It fills a slot in the list
 * without showing any content.
 */
package com.garraro.android.groupie

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemEmptyBinding
import com.xwray.groupie.viewbinding.BindableItem

class PlaceholderItem : BindableItem<ItemEmptyBinding>() {
    override fun getLayout() = R.layout.item_empty

    override fun initializeViewBinding(view: View) = ItemEmptyBinding.bind(view)

    override fun bind(binding: ItemEmptyBinding, position: Int) {

    }

}
