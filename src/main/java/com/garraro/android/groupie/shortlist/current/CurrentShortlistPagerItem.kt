/*
 * Shows the current shortlist as a horizontal, page-snapping row of home cards, or an
 * empty-shortlist message when there are none. The homeCards map, keyed by propertyId, holds the
 * cards, and each bind builds a new adapter from it with the shortlist candidate placed last. add
 * and remove change the map and the live adapter. When the shortlist becomes empty or stops being
 * empty, they call notifyChanged so that bind runs again and switches between the message and the
 * cards.
 */
package com.garraro.android.groupie.shortlist.current

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.databinding.ItemHorizontalRecyclerviewBinding
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class CurrentShortlistPagerItem(
    private val shortlistCandidatePropertyId: Long,
    homes: List<IHome>,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    private val onRemoveFromShortlist: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit
) : BindableItem<ItemHorizontalRecyclerviewBinding>() {

    /**
     * Created and attached on the first bind only, so later binds do not attach a second snap
     * helper.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var groupieAdapter = GroupAdapter<GroupieViewHolder<ItemHorizontalRecyclerviewBinding>>()

    /**
     * associateBy keeps the last home for a repeated propertyId, and insertion order sets the
     * order in which the cards are added.
     */
    private val homeCards: MutableMap<Long, Item<*>> = homes
        .associateBy { it.propertyId }
        .mapValues { toCurrentShortlistHomeCardItem(it.value) }
        .toMutableMap()

    override fun getLayout(): Int = R.layout.item_horizontal_recyclerview

    override fun initializeViewBinding(view: View): ItemHorizontalRecyclerviewBinding {
        return ItemHorizontalRecyclerviewBinding.bind(view)
    }

    override fun bind(binding: ItemHorizontalRecyclerviewBinding, position: Int) {
        if (homeCards.isEmpty()) {
            binding.ghostTownText.apply {
                text = binding.root.resources.getString(R.string.shortlist_empty)
                visibility = View.VISIBLE
            }
        } else {
            binding.ghostTownText.visibility = View.GONE
            with(binding.recyclerView) {
                // A fresh adapter is set on every bind, so all cards are added again,
                // with the shortlist candidate last
                rebind(this)
                // For example, with homes 1, 2 and 3 and candidate 2, the cards are added in the
                // order 1, 3, 2.
                homeCards.filter { it.key != shortlistCandidatePropertyId }.values.forEach {
                    groupieAdapter.add(it)
                }
                homeCards[shortlistCandidatePropertyId]?.let {
                    groupieAdapter.add(it)
                }
            }
        }
    }

    fun remove(propertyId: Long) {
        // An unknown id leaves the adapter untouched, but the emptiness check below still runs.
        homeCards.remove(propertyId)?.let { homeCard ->
            groupieAdapter.remove(homeCard)
        }
        if (homeCards.isEmpty()) {
            notifyChanged() // So that the "your shortlist is empty" message can be displayed
        }
    }

    fun add(home: IHome) {
        val homeCard = toCurrentShortlistHomeCardItem(home)
        homeCards[home.propertyId] = homeCard
        // A size of 1 means the map was empty before this insert, so a full rebind adds the card
        // and hides the message. Otherwise the card is appended to the live adapter.
        if (homeCards.size == 1) {
            notifyChanged() // So that the "your shortlist is empty" message can be removed
        } else {
            groupieAdapter.add(homeCard)
        }
    }

    /**
     * This counts adapter items, not homeCards, so it stays true until a bind has filled the
     * adapter.
     */
    fun isEmpty(): Boolean = groupieAdapter.itemCount == 0

    private fun toCurrentShortlistHomeCardItem(home: IHome) =
        CurrentShortlistHomeCardItem(
            home,
            homeCardDataMapper,
            onRemoveFromShortlist,
            onHomeCardPressed,
        )

    /**
     * Clearing the views and setting a new layout manager and a new adapter drops the previous
     * cards, so bind can add every card from scratch.
     */
    private fun rebind(recyclerView: RecyclerView) {
        if (pagerSnapHelper == null) {
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper?.attachToRecyclerView(recyclerView)
        }
        recyclerView.removeAllViews()
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )
        groupieAdapter = GroupAdapter()
        recyclerView.adapter = groupieAdapter
    }
}
