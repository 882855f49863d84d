/*
 * Binds one home to an AddHomesHomeCardView and forwards card clicks and view-details clicks to
 * the callbacks it was given. The item keeps the cart-full flag and the bound view between calls.
 * A later onItemClicked can then change whether the card is enabled without a rebind.
 */
package com.garraro.android.groupie.ldp.addhomes

import com.garraro.android.R
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.view.AddHomesHomeCardView
import com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A selectable home card in the add homes list. The card stays enabled while the cart
 * is full only if the home is already selected.
 */
class AddHomesItem(
    private val corgiHome: CorgiHome,
    private val homeCardData: HomeCardData,
    private val onHomeCardClicked: (CorgiHome) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    private val selectedItems: Set<Long>
) : Item<GroupieViewHolder>() {

    /**
     * Starts false, so the first bind enables every card. Only onItemClicked changes it, and later
     * binds reuse the stored value.
     */
    private var isCartFull: Boolean = false
    /**
     * Set in bind and cleared in unbind, so onItemClicked touches the view only while it is
     * attached; otherwise the safe call does nothing.
     */
    private var homeCard: AddHomesHomeCardView? = null

    override fun getLayout(): Int = R.layout.add_homes_home_card

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.root.findViewById<AddHomesHomeCardView>(R.id.ahd_home_card)
        homeCard = view
        view.apply {
            setViewDetailsOnClickListener {
                // The checked state is read when the click happens, not when the item is bound.
                onViewDetailsClicked(corgiHome, this.isChecked)
            }
            setData(homeCardData)
            setOnHomeCardClickedListener { _, _, _ ->
                onHomeCardClicked(corgiHome)
            }
            hideFavoriteButton()
            setPhotoPagerEnabled(true)
            isChecked = selectedItems.contains(corgiHome.listingId)
            // Example: with the cart full, a home missing from selectedItems is disabled while a
            // selected home stays enabled; with the cart not full, every card is enabled.
            isEnabled = !isCartFull || selectedItems.contains(corgiHome.listingId)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        homeCard = null
        super.unbind(viewHolder)
    }

    /**
     * Uses ==, so the result depends on equals rather than on listingId.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>) =
        other is AddHomesItem && other == this

    /**
     * Changes only the enabled state. The checked state and the fixed selectedItems set are left
     * as they are.
     */
    fun onItemClicked(itemClicked: AddHomesViewModel.Event.ItemClicked) {
        isCartFull = itemClicked.isCartFull
        val isCheckBoxDisabled = isCartFull
        homeCard?.isEnabled = !isCheckBoxDisabled || selectedItems.contains(corgiHome.listingId)
    }
}
