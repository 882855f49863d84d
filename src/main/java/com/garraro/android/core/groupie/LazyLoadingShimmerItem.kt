/*
 * Puts a LazyLoadingShimmer in a Groupie row, set up from a drawable resource and a height
 * resource. bind calls show and unbind calls hide, so a recycled holder doesn't keep the shimmer
 * shown.
 */
package com.garraro.android.core.groupie

import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemLazyLoadingShimmerBinding
import com.garraro.android.core.view.LazyLoadingShimmer
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class LazyLoadingShimmerItem(
    @DrawableRes private val shimmerDrawable: Int,
    @DimenRes private val shimmerHeightRes: Int
) : BindableItem<ItemLazyLoadingShimmerBinding>() {
    override fun getLayout() = R.layout.item_lazy_loading_shimmer

    override fun initializeViewBinding(view: View) = ItemLazyLoadingShimmerBinding.bind(view)

    override
    fun bind(binding: ItemLazyLoadingShimmerBinding, position: Int) {
        binding.lazyLoadingShimmer.apply {
            // Passing null as the theme resolves the drawable without theme attributes.
            setSrc(resources.getDrawable(shimmerDrawable, null))
            setImageHeight(resources.getDimensionPixelSize(shimmerHeightRes))
            show()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemLazyLoadingShimmerBinding>) {
        super.unbind(viewHolder)
        // lazy_loading_shimmer is the view the binding exposes as lazyLoadingShimmer, so this
        // hides the same view bind showed.
        viewHolder.root.findViewById<LazyLoadingShimmer>(R.id.lazy_loading_shimmer)
            .hide()
    }
}
