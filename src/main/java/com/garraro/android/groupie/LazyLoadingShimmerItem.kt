/*
 * Groupie row showing a LazyLoadingShimmer whose drawable and height come from resource ids. bind
 * sets both and calls show; unbind calls hide, so every show is matched by a hide when the row is
 * recycled.
 */
package com.garraro.android.groupie

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemLazyLoadingShimmerBinding
import com.garraro.android.view.LazyLoadingShimmer
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Item to show a loading shimmer.
 */
class LazyLoadingShimmerItem(
    private val shimmerDrawable: Int,
    private val shimmerHeightRes: Int
) : BindableItem<ItemLazyLoadingShimmerBinding>() {

    override fun getLayout(): Int = R.layout.item_lazy_loading_shimmer

    override fun initializeViewBinding(view: View) =
        ItemLazyLoadingShimmerBinding.bind(view)

    override fun bind(binding: ItemLazyLoadingShimmerBinding, position: Int) {
        val shimmer = binding.lazyLoadingShimmer
        shimmer.setSrc(shimmer.resources.getDrawable(shimmerDrawable, null))
        // The height resource is converted to whole pixels before being passed to the shimmer.
        shimmer.setImageHeight(shimmer.resources.getDimensionPixelSize(shimmerHeightRes))
        shimmer.show()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemLazyLoadingShimmerBinding>) {
        super.unbind(viewHolder)
        // unbind receives the view holder, not the binding, so the shimmer is found by id under
        // its root after super.unbind runs.
        val shimmer = viewHolder.root.findViewById<LazyLoadingShimmer>(R.id.lazy_loading_shimmer)
        shimmer.hide()
    }
}
