/*
 * Builds a Groupie section that backs a ViewPager2 linked to a TabLayout, with one page per home
 * tab: nearby, favorite and recently viewed. On construction, the tab labels are bound from
 * HomeTabOrder and empty placeholder pages are added. setAddHomesData later replaces the
 * placeholders with real pages and registers a listener that reports the chosen tab and its home
 * count. onCartFull passes a click event on to every page. Page position, tab position and
 * HomeTabOrder ordinal must stay aligned for labels and reports to match.
 */
package com.garraro.android.core.groupie.ldp.addhomes

import androidx.annotation.StringRes
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.R
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents
import com.garraro.android.core.groupie.EmptyItem
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.core.model.homes.CorgiHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.tours.TourHomeCardUtil
import com.garraro.android.core.viewmodel.ldp.addhomes.AddHomesViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import kotlin.reflect.KFunction

class AddHomesTabPage(
    private val tourHomeCardUtil: TourHomeCardUtil,
    private val tabLayout: TabLayout,
    viewPager2: ViewPager2,
    private val onHomeCardClicked: (CorgiHome, HomeTabOrder) -> Unit,
    private val onViewDetailsClicked: (CorgiHome, Boolean) -> Unit,
    internal val onTabSelected: (source: HomeTabOrder, loadedItems: Int) -> Unit,
    private val mobileConfigV2: MobileConfigV2,
    private val bouncer: Bouncer,
) : Section() {

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    ///////////////////////////////////////////
    // init
    ///////////////////////////////////////////

    init {
        // Labels are looked up by indexing HomeTabOrder.values() with the page position, so a page
        // count larger than the enum's size would go out of bounds.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = tabLayout.context.getText(HomeTabOrder.values()[position].stringRes)
        }.attach()

        // Add some empty tabs to start with. We'll fill them later with data that's have
        // been fetched by the viewModel
        for (i in HomeTabOrder.values().indices) {
            tabLayout.addTab(tabLayout.newTab())
            // One EmptyItem per enum value keeps the page count equal to the tab count before any
            // data arrives.
            add(EmptyItem())
        }
    }

    ///////////////////////////////////////////
    // public methods
    ///////////////////////////////////////////

    fun setAddHomesData(
        addHomesData: AddHomesViewModel.AddHomesData,
    ) {
        // Clearing drops the placeholders, or earlier pages, so repeated calls still leave exactly
        // one page per map entry.
        clear()

        // mapOf keeps insertion order, so pages are added as Nearby, Favorite, Recent, which
        // matches the enum's ordinals used for labels and by the listener.
        val data: Map<HomeTabOrder, List<CorgiHome>> = mapOf(
            HomeTabOrder.Nearby to addHomesData.nearbyHomes,
            HomeTabOrder.Favorite to addHomesData.favoriteHomes,
            HomeTabOrder.Recent to addHomesData.recentlyViewedHomes,
        )

        // Each page's card click is wrapped to add its own tabOrder. All pages share the same
        // selectedItems.
        data.entries.forEach { (tabOrder, homes) ->
            add(
                AddHomesTabItem(
                    tourHomeCardUtil = tourHomeCardUtil,
                    homes = homes,
                    type = tabOrder,
                    onHomeCardClicked = { home ->
                        onHomeCardClicked(home, tabOrder)
                    },
                    onViewDetailsClicked = onViewDetailsClicked,
                    selectedItems = addHomesData.selectedItems,
                    mobileConfigV2 = mobileConfigV2,
                    bouncer = bouncer
                )
            )
        }

        val lookup = HomeTabOrder.values()

        // Removing the previous listener first stops repeated data updates from stacking listeners
        // that would each report the same selection.
        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position maps back through lookup. For example, selecting position 1 reports
                // Favorite with favoriteHomes.size, and a missing entry reports 0. The counts come
                // from the data captured in the most recent call.
                this@AddHomesTabPage.onTabSelected(
                    lookup[tab.position],
                    data[lookup[tab.position]]?.size ?: 0
                )
            }
        }.also { tabLayout.addOnTabSelectedListener(it) }
    }

    /**
     * The safe cast skips EmptyItem placeholders, so calling this before setAddHomesData reaches
     * no page.
     */
    fun onCartFull(cartFull: AddHomesViewModel.Event.ItemClicked) {
        // Tell each tab page that the cart is full.
        for (i in 0 until itemCount) {
            (getItem(i) as? AddHomesTabItem)?.onItemClicked(cartFull)
        }
    }
    
    /**
     * The order of the constants defines tab positions. Reordering them changes labels and the
     * listener mapping, and must stay in step with the data map in setAddHomesData. Within this
     * class, only stringRes is read.
     */
    enum class HomeTabOrder(
        @StringRes
        val stringRes: Int,
        val item: KFunction<Item<*>>,
        val riftDescription: String,
        val dataBuilder: TrackingEventDataBuilder,
        val paramName: String,
        val gaLabelName: String,
    ) {
        Nearby(
            stringRes = R.string.nearby_homes,
            item = ::AddHomesDialogNearbysGhostTown,
            riftDescription = "nearby",
            dataBuilder = TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_NEARBY_TAB,
            paramName = "num_nearby_homes",
            gaLabelName = "has_nearby"
        ),

        Favorite(
            stringRes = R.string.favorite_homes,
            item = ::AddHomesDialogFavoritesGhostTown,
            riftDescription = "favorites",
            dataBuilder = TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_FAVORITES_TAB,
            paramName = "num_favorite_homes",
            gaLabelName = "has_favorites"
        ),

        Recent(
            stringRes = R.string.recently_viewed,
            item = ::AddHomesDialogRecentsGhostTown,
            riftDescription = "recents",
            dataBuilder = TourCheckoutRiftEvents.TrackingEvents.ADD_HOMES_RECENTS_TAB,
            paramName = "num_recent_homes",
            gaLabelName = "has_recents"
        );
    }
}
