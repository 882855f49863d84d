/*
 * Shows one home as a selectable card in the add-homes list, using one of two card views depending
 * on a feature flag. bind finds that card and passes card taps and view-details taps back with the
 * home, including its current checked state. It sets the checked and enabled states from the
 * selected listing ids. The bound card is kept in a field so onItemClicked can later enable or
 * disable it when the cart fills, and unbind clears that field.
 */
package com.garraro.android.core.groupie.ldp.addhomes

import com.garraro.android.core.R
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.view.AddHomesHomeCardView
import com.garraro.android.core.view.AddHomesHomeCardViewBP
import com.garraro.android.core.viewmodel.ldp.addhomes.AddHomesViewModel
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

@Suppress("LongParameterList")
class AddHomesItem(
    private val corgiHome: CorgiHome,
    private val homeCardData: HomeCardData,
    private val onHomeCardClicked: (CorgiHome) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    private val selectedItems: Set<Long>,
    private val bouncer: Bouncer
) : Item<GroupieViewHolder>() {

    /**
     * bind checks the same flag, so the view id it looks up matches the layout chosen here.
     */
    override fun getLayout(): Int = if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
        R.layout.add_homes_home_card_bp
    } else {
        R.layout.add_homes_home_card
    }

    /**
     * These card references are set only between bind and unbind; at most one of them is non-null
     * at a time.
     */
    private var homeCard: AddHomesHomeCardView? = null
    private var homeCardBP: AddHomesHomeCardViewBP? = null
    /**
     * Starts false, so every card is enabled until the first onItemClicked event arrives.
     */
    private var isCartFull = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            val homeCard = viewHolder.root.findViewById<AddHomesHomeCardViewBP>(R.id.ahd_home_card_bp)
            homeCardBP = homeCard
            homeCard.setViewDetailsOnClickListener {
                onViewDetailsClicked.invoke(corgiHome, homeCard.isChecked())
            }
            homeCard.setData(homeCardData)
            homeCard.setOnHomeCardClickedListener { _, _, _ ->
                onHomeCardClicked.invoke(corgiHome)
            }
            homeCard.hideFavoriteButton()
            homeCard.setPhotoPagerEnabled(true)

            homeCard.setChecked(selectedItems.contains(corgiHome.listingId))
            // A selected home stays enabled even when the cart is full. For example, with
            // isCartFull true and selectedItems {5, 7}, listing 5 is enabled and listing 9 is
            // disabled.
            val isEnabled = !isCartFull || selectedItems.contains(corgiHome.listingId)
            homeCard.setEnabled(isEnabled)
        } else {
            val homeCard = viewHolder.root.findViewById<AddHomesHomeCardView>(R.id.ahd_home_card)
            this.homeCard = homeCard
            homeCard.setViewDetailsOnClickListener {
                onViewDetailsClicked.invoke(corgiHome, homeCard.isChecked())
            }
            homeCard.setData(homeCardData)
            homeCard.setOnHomeCardClickedListener { _, _, _ ->
                onHomeCardClicked.invoke(corgiHome)
            }
            homeCard.hideFavoriteButton()
            homeCard.setPhotoPagerEnabled(true)

            homeCard.setChecked(selectedItems.contains(corgiHome.listingId))
            val isEnabled = !isCartFull || selectedItems.contains(corgiHome.listingId)
            homeCard.setEnabled(isEnabled)
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        // Clearing both references stops onItemClicked from changing a recycled view that may now
        // show another item.
        homeCard = null
        homeCardBP = null
        super.unbind(viewHolder)
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is AddHomesItem && other == this

    /**
     * Only isCartFull changes here, and selectedItems keeps the set given at construction. The
     * stored flag also applies on the next bind, and a card that is not bound is skipped because
     * its reference is null.
     */
    fun onItemClicked(itemClicked: AddHomesViewModel.Event.ItemClicked) {
        isCartFull = itemClicked.isCartFull
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)) {
            val isEnabled = !isCartFull || selectedItems.contains(corgiHome.listingId)
            homeCardBP?.setEnabled(isEnabled)
        } else {
            val isEnabled = !isCartFull || selectedItems.contains(corgiHome.listingId)
            homeCard?.setEnabled(isEnabled)
        }
    }
}
