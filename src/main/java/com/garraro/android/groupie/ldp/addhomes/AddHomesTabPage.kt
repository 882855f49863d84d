/*
 * Backs a tabbed pager of home lists with a Groupie section that holds one child item per
 * HomeTabOrder entry. The init block attaches a TabLayoutMediator that labels each tab from the
 * enum's string resources, and fills the section with one placeholder item per tab.
 * setAddHomesData then swaps in one AddHomesTabItem per tab, in Nearby, Favorite, Recent order, so
 * item positions line up with the enum ordinals. Tab changes are reported through onTabSelected
 * along with that tab's list size, and onCartFull forwards a click event to every tab item.
 */
package com.garraro.android.groupie.ldp.addhomes

import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garraro.android.R
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.groupie.EmptyItem
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.CorgiHome
import com.garraro.android.util.tours.TourHomeCardUtil
import com.garraro.android.viewmodel.ldp.addhomes.AddHomesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import kotlin.reflect.KFunction

class AddHomesTabPage(
    private val tourHomeCardUtil: TourHomeCardUtil,
    private val tabLayout: TabLayout,
    viewPager2: ViewPager2,
    private val onHomeCardClicked: (home: CorgiHome, tab: HomeTabOrder) -> Unit,
    private val onViewDetailsClicked: (home: CorgiHome, hasTourCartInProgress: Boolean) -> Unit,
    private val onTabSelected: (selectedTab: HomeTabOrder, itemCount: Int) -> Unit,
    private val mobileConfigV2: MobileConfigV2
): Section() {

    /**
     * Kept so that the listener from the previous setAddHomesData call can be removed before a new
     * one is added; without this, each call would stack another listener and report a single tab
     * change more than once.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    fun setAddHomesData(
        addHomesData: AddHomesViewModel.AddHomesData
    ) {
        // Drops the placeholders added in init, or the items from earlier data, so the section
        // ends up with exactly one item per tab.
        clear()

        val itemMap = mapOf(
            HomeTabOrder.Nearby to addHomesData.nearbyHomes,
            HomeTabOrder.Favorite to addHomesData.favoriteHomes,
            HomeTabOrder.Recent to addHomesData.recentlyViewedHomes
        )

        for (item in itemMap) {
            // Each item's card-click lambda captures its own tab key, so onHomeCardClicked is told
            // which tab the home was picked from.
            add(
                AddHomesTabItem(
                    tourHomeCardUtil,
                    item.value,
                    item.key,
                    { home -> onHomeCardClicked.invoke(home, item.key) },
                    { home, hasTourCartInProgress ->
                        onViewDetailsClicked.invoke(home, hasTourCartInProgress)
                    },
                    addHomesData.selectedItems,
                    mobileConfigV2
                )
            )
        }

        val tabOrderArray = HomeTabOrder.values()

        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The tab position indexes the enum values. For example, position 1 resolves
                    // to Favorite and reports the size of favoriteHomes, falling back to 0 if the
                    // map had no entry.
                    onTabSelected(tabOrderArray[tab.position], itemMap[tabOrderArray[tab.position]]?.size ?: 0)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}

            }.also { tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * Passes the event to each AddHomesTabItem in the section; the safe cast skips items of any
     * other type.
     */
    fun onCartFull(cartFull: AddHomesViewModel.Event.ItemClicked) {
        for (i in 0 until itemCount) {
            (getItem(i) as? AddHomesTabItem)?.onItemClicked(cartFull)
        }
    }

    /**
     * Declaration order defines the tab order, because tab positions, pager pages and values()
     * indexes all depend on it.
     */
    enum class HomeTabOrder (
        @StringRes val stringRes: Int,
        val item: KFunction<Item<*>>,
        val riftDescription: String,
        val dataBuilder: TrackingEventDataBuilder,
        val paramName: String,
        val gaLabelName: String,
    ) {
        Nearby(
            R.string.nearby_homes,
            ::AddHomesDialogNearbysGhostTown,
            "nearby",
            TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_NEARBY_TAB,
            "num_nearby_homes",
            "has_nearby"
        ),
        Favorite(
            R.string.favorite_homes,
            ::AddHomesDialogFavoritesGhostTown,
            "favorites",
            TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_FAVORITES_TAB,
            "num_favorite_homes",
            "has_favorites"
        ),
        Recent(
            R.string.recently_viewed,
            ::AddHomesDialogRecentsGhostTown,
            "recents",
            TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_RECENTS_TAB,
            "num_recent_homes",
            "has_recents"
        ),
    }

    init {
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = tabLayout.context.getText(HomeTabOrder.values()[position].stringRes)
        }.attach()
        val array = HomeTabOrder.values()
        // Adds one tab and one EmptyItem for each enum entry, so every tab has a page before any
        // data arrives.
        for (i in 0..array.lastIndex) {
            tabLayout.addTab(tabLayout.newTab())
            this.add(EmptyItem())
        }
    }
}
