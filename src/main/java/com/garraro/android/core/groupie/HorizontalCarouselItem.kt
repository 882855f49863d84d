/*
 * Embeds a horizontal RecyclerView as one Groupie row. Each bind applies margins read from
 * dimension resources, installs a new horizontal LinearLayoutManager that sizes each card, and
 * attaches the caller-owned carouselAdapter.
 */
package com.garraro.android.core.groupie

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemHorizontalCarouselBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The margin parameters are dimension resource ids, not pixels; each defaults to
 * R.dimen.common_zero_dp.
 */
open class HorizontalCarouselItem(
    private val carouselAdapter: GroupAdapter<GroupieViewHolder<ItemHorizontalCarouselBinding>>,
    private val numCardsVisible: Int,
    private val aspectRatio: Double = 1.0,
    private val topMargin: Int = R.dimen.common_zero_dp,
    private val bottomMargin: Int = R.dimen.common_zero_dp,
    private val startMargin: Int = R.dimen.common_zero_dp,
    private val endMargin: Int = R.dimen.common_zero_dp,
) : BindableItem<ItemHorizontalCarouselBinding>() {
    override fun getLayout() = R.layout.item_horizontal_carousel

    override
    fun initializeViewBinding(view: View) = ItemHorizontalCarouselBinding.bind(view)

    override
    fun bind(binding: ItemHorizontalCarouselBinding, position: Int) {
        binding.carouselRecyclerView.let {
            val carouselLayoutParams = ViewGroup.MarginLayoutParams(it.layoutParams).apply {
                // getDimension yields float pixels that toInt truncates, e.g. 16.5 becomes 16.
                setMargins(
                    it.resources.getDimension(startMargin).toInt(),
                    it.resources.getDimension(topMargin).toInt(),
                    it.resources.getDimension(endMargin).toInt(),
                    it.resources.getDimension(bottomMargin).toInt())
            }
            it.layoutParams = carouselLayoutParams
            // Sizes every card so that numCardsVisible of them fill the width
            it.layoutManager = object : LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    // Integer division of the RecyclerView's width: 1080 / 3 gives 360, and 1000 /
                    // 3 gives 333. A numCardsVisible of zero throws ArithmeticException.
                    lp.width = (width / numCardsVisible)
                    // Height follows width, e.g. 360 * 1.5 = 540, truncated to an Int.
                    lp.height = (lp.width * aspectRatio).toInt()
                    // Returning true makes RecyclerView keep these mutated params instead of
                    // generating new ones.
                    return true
                }
            }
            it.adapter = carouselAdapter
        }
    }
}
