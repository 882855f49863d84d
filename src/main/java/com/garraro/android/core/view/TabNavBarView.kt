/*
 * Builds the bottom tab bar for tabbed activities and routes taps on its five tabs to the matching
 * activity. Construction runs three steps in order: it sets the bar's own flex layout, inflates
 * one layout per tab, then highlights the tab for the host activity's current page and installs
 * one shared click listener. All child views are resolved through lazy lookups, so they must not
 * be read before the tab layouts are inflated. The bar also exposes its feed badge views and
 * builds analytics parameter maps from the badge state.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.garraro.android.core.R
import com.garraro.android.core.activity.MyRedfinActivity
import com.garraro.android.core.activity.TabbedActivityInterface
import com.garraro.android.core.feature.feed.controller.FeedBadgeIconViewController
import com.garraro.android.core.modules.favoritesUi.GetFavoritesTabbedActivityInterfaceUseCase
import com.garraro.android.core.modules.feedUi.FeedManager
import com.garraro.android.core.repo.tabs.TabPage
import com.garraro.android.core.util.InMemoryAppCache
import com.garraro.android.core.util.NavigationHelper
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.util.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TabNavBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_TabNavBarView(context, attrs, defStyle) {
    @Inject
    lateinit var appCache: InMemoryAppCache

    @Inject
    lateinit var feedManager: FeedManager

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var getFavoritesTabbedActivityInterface: GetFavoritesTabbedActivityInterfaceUseCase

    /**
     * Built on first use and given this bar as its owner; badge updates from setBadgeCount go
     * through it.
     */
    private val feedBadgeCountViewController by lazy {
        FeedBadgeIconViewController(this)
    }
    /**
     * Each lazy caches the result of its first lookup, so it must first be read only after
     * addViews has inflated the tab layouts.
     */
    private val findHomesText by lazy { findViewById<TextView>(R.id.find_homes_text) }
    private val findHomesIcon by lazy { findViewById<ImageView>(R.id.find_homes_icon) }

    private val newHomesText by lazy { findViewById<TextView>(R.id.new_homes_text) }
    private val newHomesIcon by lazy { findViewById<ImageView>(R.id.new_homes_icon) }

    private val myHomeText by lazy { findViewById<TextView>(R.id.my_home_text) }
    private val myHomeIcon by lazy { findViewById<ImageView>(R.id.my_home_icon) }

    private val myRedfinText by lazy { findViewById<TextView>(R.id.my_redfin_text) }
    private val myRedfinIcon by lazy { findViewById<ImageView>(R.id.my_redfin_icon) }

    private val myFavoritesText by lazy { findViewById<TextView>(R.id.my_favorites_text) }
    private val myFavoritesIcon by lazy { findViewById<ImageView>(R.id.my_favorites_icon) }

    private val newHomesTab by lazy { findViewById<ConstraintLayout>(R.id.new_homes_tab) }
    private val myHomeTab by lazy { findViewById<ConstraintLayout>(R.id.my_home_tab) }
    private val myRedfinTab by lazy { findViewById<ConstraintLayout>(R.id.my_redfin_tab) }
    private val myFavoritesTab by lazy { findViewById<ConstraintLayout>(R.id.my_favorites_tab) }

    private val newHomesBadgeRedDot by lazy { findViewById<TextView>(R.id.new_homes_badge_red_dot) }
    private val newHomesBadgeCount by lazy { findViewById<TextView>(R.id.new_homes_badge_count) }

    val findHomesTab by lazy { findViewById<ConstraintLayout>(R.id.find_homes_tab) }
    /**
     * Every tab layout reuses the id selected_background, so each lookup is scoped to its own tab
     * container; a lookup on this bar would return the first match, in the Find Homes tab.
     */
    private val findHomesSelectedBg: View by lazy {
        findHomesTab.findViewById(R.id.selected_background)
    }
    private val newHomesSelectedBg: View by lazy {
        newHomesTab.findViewById(R.id.selected_background)
    }
    private val favoritesSelectedBg: View by lazy {
        myFavoritesTab.findViewById(R.id.selected_background)
    }
    private val myHomeSelectedBg: View by lazy {
        myHomeTab.findViewById(R.id.selected_background)
    }
    private val myRedfinSelectedBg: View by lazy {
        myRedfinTab.findViewById(R.id.selected_background)
    }

    /**
     * Sets the bar to full width and a fixed height from resources, with tabs in one centred row
     * and even spacing; the transition name gives a shared-element transition a fixed key to match
     * this bar across activities.
     */
    private fun setupLayout() {
        layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.tab_nav_bar_height))
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.SPACE_EVENLY
        alignItems = AlignItems.CENTER
        setBackgroundColor(resources.getColor(R.color.default_background))
        transitionName = TRANSITION_NAME
        elevation = resources.getDimensionPixelSize(R.dimen.footer_elevation).toFloat()
    }

    /**
     * Adds the tabs in this order, which is their left-to-right order in the row.
     */
    private fun addViews(context: Context) {
        addView(inflate(context, R.layout.tab_nav_bar_findhomes_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_feed_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_favorites_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_myhome_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_myredfin_view, null))
    }

    /**
     * The caller passes a context that init has already checked is a TabbedActivityInterface, so
     * the cast cannot fail here.
     */
    private fun configureViews(context: Context) {
        val activity = context as TabbedActivityInterface
        // Only the current page's tab is changed: it is marked selected, gets the highlight text
        // colour, a filled icon and a visible background. The other tabs keep their inflated look.
        // FindHomes is matched by type and the other pages by equality.
        when (activity.tabPage) {
            is TabPage.FindHomes -> {
                findHomesTab.isSelected = true
                selectTextView(findHomesText)
                selectIcon(findHomesIcon, com.garraro.android.uikit.R.drawable.bp_search_filled)
                findHomesSelectedBg.visibility = VISIBLE
            }
            TabPage.NewHomes -> {
                newHomesTab.isSelected = true
                selectTextView(newHomesText)
                selectIcon(newHomesIcon, com.garraro.android.uikit.R.drawable.bp_feed_filled)
                newHomesSelectedBg.visibility = VISIBLE
            }
            TabPage.MyHome -> {
                myHomeTab.isSelected = true
                selectTextView(myHomeText)
                selectIcon(myHomeIcon, com.garraro.android.uikit.R.drawable.bp_house_filled)
                myHomeSelectedBg.visibility = VISIBLE
            }
            TabPage.MyRedfin -> {
                myRedfinTab.isSelected = true
                selectTextView(myRedfinText)
                selectIcon(myRedfinIcon, com.garraro.android.uikit.R.drawable.bp_profile_filled)
                myRedfinSelectedBg.visibility = VISIBLE
            }
            TabPage.MyFavorites -> {
                myFavoritesTab.isSelected = true
                selectTextView(myFavoritesText)
                selectIcon(myFavoritesIcon, com.garraro.android.uikit.R.drawable.bp_favorite_filled)
                favoritesSelectedBg.visibility = VISIBLE
            }
        }

        // One listener serves all five tabs and branches on the id of the tapped view.
        Util.setOnClickListeners(
            { view ->
                val fromActivity = context as? TabbedActivityInterface
                val fromTab = fromActivity?.tabPage

                // If the activity from the click and newly started activity belongs to the same page,
                // do nothing.
                if (view.id == R.id.find_homes_tab && fromTab is TabPage.FindHomes) {
                    return@setOnClickListeners
                }

                // Search is the default target, so any id that no branch below matches goes there.
                // Class.forName throws if the class cannot be loaded, and asSubclass throws if it
                // is not a TabbedActivityInterface.
                var toActivity: Class<out TabbedActivityInterface?> = Class.forName("com.garraro.android.feature.search.ui.activity.SearchActivity")
                    .asSubclass(TabbedActivityInterface::class.java)

                // Example: a tap on new_homes_tab from the My Home page skips the early return,
                // sets the target to the feed activity and passes it to switchTabs.
                when (view.id) {
                    R.id.new_homes_tab -> {
                        toActivity = Class.forName("com.garraro.feature.feed.ui.activity.FeedActivity") as Class<out TabbedActivityInterface?>
                    }
                    R.id.my_home_tab -> {
                        toActivity = Class.forName("com.garraro.feature.myhome.ui.activity.MyHomesSearchResultsActivity") as Class<out TabbedActivityInterface?>
                    }
                    R.id.my_redfin_tab -> {
                        toActivity = MyRedfinActivity::class.java
                    }
                    R.id.my_favorites_tab -> {
                        // The favourites target is not fixed here; the injected use case returns
                        // it on each tap.
                        toActivity = getFavoritesTabbedActivityInterface.invoke()
                    }
                }
                // Passes the current activity, the target class and this bar, so switchTabs
                // receives the bar along with the two activities.
                navigationHelper.switchTabs(this.context as TabbedActivityInterface, toActivity, this)
            },
            findHomesTab, newHomesTab, myHomeTab, myRedfinTab, myFavoritesTab
        )
    }

    /**
     * Sets only the colour; size and style stay as inflated.
     */
    private fun selectTextView(tv: TextView) {
        tv.setTextColor(ContextCompat.getColor(this.context, R.color.redbrand_red_nav_bar_text))
    }

    /**
     * Swaps in the filled drawable, then tints it with a colour state list so the tint can follow
     * the view's state.
     */
    private fun selectIcon(view: ImageView, icon: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(this.context, icon))
        view.imageTintList = ContextCompat.getColorStateList(
            context,
            R.color.redbrand_red_nav_bar
        )
    }

    /**
     * Both badge getters return the views inside the New Homes tab.
     */
    fun getRedDotBadgeIcon(): TextView {
        return newHomesBadgeRedDot
    }

    fun getCountBadge(): TextView {
        return newHomesBadgeCount
    }

    fun setBadgeCount(count: String, isLoggedIn: Boolean) {
        feedBadgeCountViewController.setBadgeCount(count, isLoggedIn)
    }

    /**
     * Merges the unseen count with the impression parameter. For ("3", false) with the red dot
     * visible, the result is new_homes_badge_count=3 and logged_out_recommended_homes_badge=true.
     * getParamMap must return a mutable map, since putAll is called on its result.
     */
    fun getRiftParamsForNHFYNavClick(unseenRecCount: String, isLoggedIn: Boolean): Map<String, String> {
        val params = RiftUtil.getParamMap("new_homes_badge_count", unseenRecCount)
        params.putAll(getRiftEventsForNHFYNavImpression(isLoggedIn))
        return params
    }

    /**
     * Reports true only when the user is logged out and the red dot is visible at the time of the
     * call, so it reflects the latest badge state.
     */
    fun getRiftEventsForNHFYNavImpression(isLoggedIn: Boolean): Map<String, String> {
        val showRedDotIcon = !isLoggedIn && getRedDotBadgeIcon().visibility == View.VISIBLE
        return RiftUtil.getParamMap("logged_out_recommended_homes_badge", showRedDotIcon.toString())
    }

    /**
     * Runs the same shared click listener a user tap would, including the check that ignores a tap
     * when already on Find Homes.
     */
    fun clickFindHomesTab() {
        findHomesTab.performClick()
    }

    fun clickMyFavoritesTab() {
        myFavoritesTab.performClick()
    }

    companion object {
        const val TRANSITION_NAME = "tab_nav_bar_view"
    }

    init {
        // In any other context the bar stays empty: no layout setup, no tabs and no listeners.
        if (context is TabbedActivityInterface) {
            setupLayout()
            addViews(context)
            configureViews(context)
        }
    }
}
