/*
 * Groupie item for one tab page that holds its own nested GroupAdapter. It fills that adapter with
 * an AddHomesPage built from the homes. bind turns each home into card data using the bound view's
 * context, then resets the adapter contents. onItemClicked passes cart-full changes on to every
 * home card currently in the adapter.
 */
package com.garraro.android.groupie.ldp.addhomes

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.AddHomesFragmentPagerBinding
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.util.tours.TourHomeCardUtil
import com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The content of each tab, such as "Favorites," "Nearbys," "Recents"
 */
class AddHomesTabItem(
    private val tourHomeCardUtil: TourHomeCardUtil,
    private val homes: List<CorgiHome>,
    private val type: AddHomesTabPage.HomeTabOrder,
    private val onHomeCardClicked: (CorgiHome) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    private val selectedItems: Set<Long>,
    private val mobileConfigV2: MobileConfigV2
) : BindableItem<AddHomesFragmentPagerBinding>() {

    /**
     * Created once per tab item and reused on every bind, so it always holds the page from the
     * latest bind.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun getLayout(): Int = R.layout.add_homes_fragment_pager

    override fun bind(binding: AddHomesFragmentPagerBinding, position: Int) {
        // Rebuilt on every bind because it needs the context of the currently bound view.
        val homeCardData = homes.map { home ->
            home to tourHomeCardUtil.getHomeCardData(
                home,
                binding.root.context,
                mobileConfigV2
            )
        }
        binding.ahdRecyclerView.adapter = adapter
        // Clearing before adding stops a rebind from stacking a second copy of the page.
        adapter.clear()
        adapter.add(
            AddHomesPage(
                homes = homeCardData,
                type = type,
                onHomeCardClicked = onHomeCardClicked,
                onViewDetailsClicked = onViewDetailsClicked,
                selectedItems = selectedItems
            )
        )
    }

    override fun initializeViewBinding(view: View): AddHomesFragmentPagerBinding =
        AddHomesFragmentPagerBinding.bind(view)

    /**
     * Walks the flattened positions and skips anything that is not an AddHomesItem, such as the
     * empty-tab fallback.
     */
    fun onItemClicked(itemClicked: AddHomesViewModel.Event.ItemClicked) {
        (0 until adapter.itemCount).forEach {
            val item = adapter.getItem(it)
            if (item is AddHomesItem) {
                item.onItemClicked(itemClicked)
            }
        }
    }
}
