/*
 * A bottom tab bar that, when created inside an activity implementing TabbedActivityInterface,
 * lays out five inflated tabs in an evenly spaced row, highlights the tab matching that activity's
 * tabPage, and routes each tab click to navigationHelper.switchTabs with the target activity
 * class. The view lookups are lazy, so they resolve only after init has inflated the children. The
 * new-homes tab's two badge views are exposed for badge display and for building analytics
 * parameter maps that read the red dot's visibility.
 */
package com.garraro.android.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.garraro.android.R
import com.garraro.android.activity.FeedActivity
import com.garraro.android.activity.HomeSearchActivity
import com.garraro.android.activity.MyHomesSearchResultsActivity
import com.garraro.android.activity.MyRedfinActivity
import com.garraro.android.activity.TabbedActivityInterface
import com.garraro.android.activity.TopLevelFavoritesActivity
import com.garraro.android.domain.feed.FeedManager
import com.garraro.android.repo.tabs.TabPage
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.util.InMemoryAppCache
import com.garraro.android.util.NavigationHelper
import com.garraro.android.util.RiftUtil
import com.garraro.android.util.Util
import com.garraro.android.util.feed.FeedBadgeIconViewController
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

    /**
     * Built on first use, so the controller is only created when setBadgeCount is first called.
     */
    private val feedBadgeCountViewController by lazy { FeedBadgeIconViewController(this) }

    /**
     * These lookups search the whole bar and must not be read before addViews has run, or the
     * children they look for are not there yet.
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
     * Every tab layout reuses the selected_background id, so each lookup is scoped to its own tab
     * container rather than the bar as a whole.
     */
    private val findHomesSelectedBg by lazy { findHomesTab.findViewById<View>(R.id.selected_background) }
    private val newHomesSelectedBg by lazy { newHomesTab.findViewById<View>(R.id.selected_background) }
    private val favoritesSelectedBg by lazy { myFavoritesTab.findViewById<View>(R.id.selected_background) }
    private val myHomeSelectedBg by lazy { myHomeTab.findViewById<View>(R.id.selected_background) }
    private val myRedfinSelectedBg by lazy { myRedfinTab.findViewById<View>(R.id.selected_background) }

    /**
     * Without a TabbedActivityInterface context, no layout, children or listeners are set up and
     * the bar stays empty. The three steps must run in this order: configureViews needs the
     * children that addViews inflates.
     */
    init {
        if (context is TabbedActivityInterface) {
            setupLayout()
            addViews(context)
            configureViews(context)
        }
    }

    /**
     * Fixes the bar to full width and the tab_nav_bar_height dimension, with tabs spaced evenly
     * across a horizontal row and centred vertically.
     */
    private fun setupLayout() {
        layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.tab_nav_bar_height)
        )
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.SPACE_EVENLY
        alignItems = AlignItems.CENTER
        setBackgroundColor(Color.WHITE)
        // The constant transition name lets the same bar be matched across activities that share
        // it.
        transitionName = TRANSITION_NAME
        elevation = resources.getDimensionPixelSize(R.dimen.footer_elevation).toFloat()
    }

    private fun addViews(context: Context) {
        // Children are added in call order, which sets their left-to-right order in the row.
        addView(inflate(context, R.layout.tab_nav_bar_findhomes_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_feed_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_favorites_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_myhome_view, null))
        addView(inflate(context, R.layout.tab_nav_bar_myredfin_view, null))
    }

    private fun configureViews(context: Context) {
        val activity = context as TabbedActivityInterface
        // FindHomes is matched by type and the other pages by equality. A page matching no branch
        // leaves every tab in its unselected look.
        when (activity.tabPage) {
            is TabPage.FindHomes -> {
                selectTextView(findHomesText)
                selectIcon(findHomesIcon, UikitR.drawable.bp_search_filled)
                // Selecting a tab takes three changes together: brand-red text, a filled icon
                // tinted red, and its selected background made visible.
                findHomesSelectedBg.visibility = View.VISIBLE
            }
            TabPage.NewHomes -> {
                selectTextView(newHomesText)
                selectIcon(newHomesIcon, UikitR.drawable.bp_feed_filled)
                newHomesSelectedBg.visibility = View.VISIBLE
            }
            TabPage.MyHome -> {
                selectTextView(myHomeText)
                selectIcon(myHomeIcon, UikitR.drawable.bp_house_filled)
                myHomeSelectedBg.visibility = View.VISIBLE
            }
            TabPage.MyRedfin -> {
                selectTextView(myRedfinText)
                selectIcon(myRedfinIcon, UikitR.drawable.bp_profile_filled)
                myRedfinSelectedBg.visibility = View.VISIBLE
            }
            TabPage.MyFavorites -> {
                selectTextView(myFavoritesText)
                selectIcon(myFavoritesIcon, UikitR.drawable.bp_favorite_filled)
                favoritesSelectedBg.visibility = View.VISIBLE
            }
            else -> {}
        }

        // Any tab not matched below falls back to the home search screen
        Util.setOnClickListeners(
            { view ->
                var targetClass: Class<out TabbedActivityInterface> = HomeSearchActivity::class.java
                // The find-homes tab has no branch here, so its click keeps the HomeSearchActivity
                // default.
                when (view.id) {
                    R.id.new_homes_tab -> targetClass = FeedActivity::class.java
                    R.id.my_home_tab -> targetClass = MyHomesSearchResultsActivity::class.java
                    R.id.my_redfin_tab -> targetClass = MyRedfinActivity::class.java
                    R.id.my_favorites_tab -> targetClass = TopLevelFavoritesActivity::class.java
                }
                // The activity is cast again from context, and this bar is passed along with the
                // target class.
                navigationHelper.switchTabs(context as TabbedActivityInterface, targetClass, this)
            },
            findHomesTab,
            newHomesTab,
            myHomeTab,
            myRedfinTab,
            myFavoritesTab
        )
    }

    private fun selectTextView(tv: TextView) {
        // Only the colour changes; unselected tabs keep whatever colour their layout gives them.
        tv.setTextColor(ContextCompat.getColor(context, R.color.redbrand_red))
    }

    /**
     * The icon argument is a drawable resource id. The tint is applied as a colour state list, so
     * it covers every drawable state.
     */
    private fun selectIcon(view: ImageView, icon: Int) {
        view.setImageDrawable(ContextCompat.getDrawable(context, icon))
        view.imageTintList =
            ContextCompat.getColorStateList(context, R.color.redbrand_red)
    }

    fun getRedDotBadgeIcon(): TextView {
        return newHomesBadgeRedDot
    }

    fun getCountBadge(): TextView {
        return newHomesBadgeCount
    }

    /**
     * The count is passed as a string, together with the login state, to the badge controller.
     */
    fun setBadgeCount(count: String, isLoggedIn: Boolean) {
        feedBadgeCountViewController.setBadgeCount(count, isLoggedIn)
    }

    /**
     * Merges the badge-count entry with the impression entry. For example, a count of "3" while
     * logged out with the red dot visible gives new_homes_badge_count "3" and
     * logged_out_recommended_homes_badge "true". The two keys differ, so putAll overwrites
     * nothing.
     */
    fun getRiftParamsForNHFYNavClick(unseenRecCount: String, isLoggedIn: Boolean): Map<String, String> {
        return RiftUtil.getParamMap("new_homes_badge_count", unseenRecCount).apply {
            putAll(getRiftEventsForNHFYNavImpression(isLoggedIn))
        }
    }

    /**
     * The flag is "true" only when the user is logged out and the red dot is VISIBLE. A logged-in
     * user always gets "false", whatever the dot's state.
     */
    fun getRiftEventsForNHFYNavImpression(isLoggedIn: Boolean): Map<String, String> {
        return RiftUtil.getParamMap(
            "logged_out_recommended_homes_badge",
            (!isLoggedIn && getRedDotBadgeIcon().isVisible).toString()
        )
    }

    companion object {
        /**
         * Set as the bar's transitionName in setupLayout.
         */
        const val TRANSITION_NAME = "tab_nav_bar_view"
    }
}
