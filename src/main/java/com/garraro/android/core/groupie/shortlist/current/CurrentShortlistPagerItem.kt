package com.garraro.android.core.groupie.shortlist.current

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemHorizontalRecyclerviewBinding
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * [CurrentShortlistPagerItem] takes a list of [IHome] objects and renders them on a
 * horizontal RecyclerView that is undergirded by a [GroupAdapter]
 *
 * @param homes is a list of homes that we want to display
 * @param homeCardDataMapper Maps an [IHome] type to a [HomeCardData]
 * @param onRemoveFromShortlist calls back an event handler when a user taps to remove some home from
 * their current shortlist
 * @param onHomeCardPressed calls back a tap [propertyId] of the given home
 */
class CurrentShortlistPagerItem(
    private val shortlistCandidatePropertyId: Long,
    homes: List<IHome>,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    private val onRemoveFromShortlist: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit
) : BindableItem<ItemHorizontalRecyclerviewBinding>() {

    private var pagerSnapHelper: PagerSnapHelper? = null // Keep track of this instance to avoid attaching it several times to RecyclerView in a list
    private var groupieAdapter: GroupAdapter<GroupieViewHolder<ItemHorizontalRecyclerviewBinding>> = GroupAdapter() // hosts the homes that we want to represent in the pager

    /**
     * Keyed by propertyId, so if homes holds a duplicate id, only the last one's card is kept;
     * toMutableMap keeps the input order.
     */
    private val homeCards: MutableMap<Long, Item<*>> = homes.associateBy { it.propertyId }
        .mapValues { toCurrentShortlistHomeCardItem(it.value) }.toMutableMap()

    override fun getLayout(): Int = R.layout.item_horizontal_recyclerview

    override fun initializeViewBinding(view: View): ItemHorizontalRecyclerviewBinding =
        ItemHorizontalRecyclerviewBinding.bind(view)

    override fun bind(binding: ItemHorizontalRecyclerviewBinding, position: Int) {
        // An empty shortlist shows the placeholder text and leaves the RecyclerView as it was.
        if (homeCards.isEmpty()) {
            binding.ghostTownText.text = binding.root.resources.getString(R.string.shortlist_empty)
            binding.ghostTownText.visibility = View.VISIBLE
            return
        } else {
            binding.ghostTownText.visibility = View.GONE
        }

        val rv = binding.recyclerView

        // rebind installs a fresh adapter, so the cards added below never duplicate those from an
        // earlier bind.
        rebind(rv)

        homeCards.filterKeys { it != shortlistCandidatePropertyId }.values.toList()
            .forEach { groupieAdapter.add(it) }

        // The candidate home goes last; there may be no candidate
        homeCards[shortlistCandidatePropertyId]?.let { groupieAdapter.add(it) }
    }

    fun remove(propertyId: Long) {
        // An id that is not on the shortlist is ignored.
        homeCards.remove(propertyId)?.let {
            groupieAdapter.remove(it)
        }

        // Removing the last card needs a full rebind so the empty-state text appears.
        if (homeCards.isEmpty()) {
            notifyChanged()
        }
    }

    fun add(home: IHome) {
        val newCard = toCurrentShortlistHomeCardItem(home)

        homeCards[home.propertyId] = newCard

        // The first card after an empty state needs a full rebind, because bind returned before
        // setting up the RecyclerView.
        if (homeCards.size == 1) {
            notifyChanged()
        } else {
            // Appended at the end, after any candidate card, until the next bind restores the
            // order.
            groupieAdapter.add(newCard)
        }
    }

    /**
     * Counts adapter items, not homeCards; the adapter is filled only by bind and add.
     */
    fun isEmpty(): Boolean {
        return groupieAdapter.itemCount == 0
    }

    private fun toCurrentShortlistHomeCardItem(home: IHome) =
        CurrentShortlistHomeCardItem(
            home = home,
            homeCardDataMapper = homeCardDataMapper,
            onRemovePressed = onRemoveFromShortlist,
            onHomeCardPressed = onHomeCardPressed,
        )

    private fun rebind(recyclerView: RecyclerView) {
        // Created and attached only on the first bind; later binds don't attach it again.
        if (pagerSnapHelper == null) {
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper?.attachToRecyclerView(recyclerView)
        }

        recyclerView.removeAllViews()

        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        groupieAdapter = GroupAdapter()

        recyclerView.adapter = groupieAdapter
    }
}
