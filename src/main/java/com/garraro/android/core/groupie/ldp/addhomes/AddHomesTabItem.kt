/*
 * Shows one add-homes tab page as an item that holds its own nested list. bind works out the card
 * data for each home using the binding's context and mobile config, attaches this item's adapter
 * to the RecyclerView, and replaces the adapter's content with one AddHomesPage. onItemClicked
 * passes a selection event to every AddHomesItem in that adapter.
 */
package com.garraro.android.core.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.AddHomesFragmentPagerBinding
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.tours.TourHomeCardUtil
import com.garraro.android.core.viewmodel.ldp.addhomes.AddHomesViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

@Suppress("LongParameterList")
class AddHomesTabItem(
    private val tourHomeCardUtil: TourHomeCardUtil,
    private val homes: List<CorgiHome>,
    private val type: AddHomesTabPage.HomeTabOrder,
    private val onHomeCardClicked: (CorgiHome) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    private val selectedItems: Set<Long>,
    private val mobileConfigV2: MobileConfigV2,
    private val bouncer: Bouncer
) : BindableItem<AddHomesFragmentPagerBinding>() {

    override fun getLayout(): Int = R.layout.add_homes_fragment_pager

    override fun initializeViewBinding(view: View): AddHomesFragmentPagerBinding =
        AddHomesFragmentPagerBinding.bind(view)

    /**
     * The adapter is created once per tab item and attached again on every bind, so onItemClicked
     * reaches the cards from the latest bind.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun bind(binding: AddHomesFragmentPagerBinding, position: Int) {
        val homeCards = homes.map { corgiHome ->
            Pair(
                corgiHome, tourHomeCardUtil.getHomeCardData(
                    corgiHome,
                    binding.root.context,
                    this.mobileConfigV2
                )
            )
        }
        binding.ahdRecyclerView.adapter = adapter
        // Clearing first keeps a rebind from stacking a second page under the first.
        adapter.clear()
        adapter.add(
            AddHomesPage(
                homeCards,
                type,
                onHomeCardClicked,
                onViewDetailsClicked,
                selectedItems,
                bouncer
            )
        )
    }

    fun onItemClicked(itemClicked: AddHomesViewModel.Event.ItemClicked) {
        val itemCount = adapter.itemCount
        // The range 1..itemCount with index - 1 visits positions 0 to itemCount - 1; an itemCount
        // of 0 gives an empty range. The safe cast skips the placeholder item that an empty page
        // holds.
        for (index in 1..itemCount) {
            (adapter.getItem(index - 1) as? AddHomesItem)?.onItemClicked(itemClicked)
        }
    }
}
