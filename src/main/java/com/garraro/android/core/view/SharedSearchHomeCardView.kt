/*
 * Builds a favorites home card that wraps a prominent-photo card and hangs a shared-search panel
 * under it, holding comments or a schedule-tour button. At construction the init block picks the
 * blueprint or standard card from a bouncer check and adds the panel as that card's extension.
 * setData then stores the latest HomeCardData, feeds a new view model to the panel, looks up its
 * child views and wires either the tour button or the comment click listeners. Clicks read the
 * stored data when they fire and go to the single listener set through setCommentsClickedListener.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner

import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.SharedSearchUseCase
import com.garraro.android.core.feature.sharedSearch.compose.SharedSearchScheduleTourButtonCompose
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.sharedSearch.SharedSearchContainerViewModel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.uikit.util.DisplayUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * The optional Feature argument replaces the default blueprint flag in every card-choice check;
 * with null, ANDROID_BLUEPRINT_HOMECARDS decides.
 */
@AndroidEntryPoint
class SharedSearchHomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val favoriteRevampBouncerIsOn: Feature? = null
) : Hilt_SharedSearchHomeCardView(context, attrs, defStyleAttr), HomeCardWrapper {

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var displayUtil: DisplayUtil
    @Inject
    lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil
    @Inject
    lateinit var sharedSearchUseCase: SharedSearchUseCase

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Created in initProminentHomeCardView and never cleared, so later setup methods can expect it
     * to be non-null; they throw if it is not.
     */
    private var sharedSearchContainer: SharedSearchContainer? = null
    private val trackingController = TrackingController(pageNameProvider = { "" })
    var scheduleTour: View? = null
    var addCommentContainer: ViewGroup? = null
    var commentIcon: ImageView? = null
    var unreadCommentBadge: View? = null
    var addCommentCtaLabel: TextView? = null
    /**
     * Holds the last non-null data passed to setData; click handlers read it when they fire, not
     * when they are attached.
     */
    private var data: HomeCardData? = null
    private var commentsOrScheduleTourClickedListener: CommentsOrScheduleTourClickedListener? = null
    /**
     * Both card fields get an instance here, and init then replaces whichever one is chosen with a
     * fresh instance that is attached to this view.
     */
    private var homeCardViewStandard: HomeCardView = ProminentPhotoHomeCardView(context)
    private var homeCardViewBP: HomeCardView = ProminentPhotoHomeCardViewBP(context)
    var addCommentSubText: TextView? = null
    var rightImage: ImageView? = null
    var leftImage: ImageView? = null
    /**
     * Set on the first call to setupScheduleTourButton, so the Compose button content and its
     * click handler are set up at most once per view.
     */
    private var scheduleTourButtonInitialized = false

    /**
     * Lazy so that mFlyout, which it dismisses, and the flyout factory exist only once the flyout
     * is first needed.
     */
    private val dismissShortlistFlyout: OnClickListener by lazy {
        OnClickListener {
            mFlyout.dismiss()
        }
    }

    private val popupWindowFactory by lazy { PopupWindowFactory(context, displayUtil) }

    /**
     * Built on first use by showShortlistFlyout, with the common header and message strings and a
     * click listener that closes it.
     */
    private val mFlyout by lazy {
        popupWindowFactory.getCommonFlyout(
            dismissShortlistFlyout,
            resources.getString(R.string.common_flyout_header),
            resources.getString(R.string.common_flyout_message)
        )
    }

    /**
     * Evaluated again on each call instead of being cached, so init, the homeCardView getter and
     * isUsingBlueprintCards each query the bouncer separately.
     */
    private fun shouldUseBlueprintCards(): Boolean =
        if (favoriteRevampBouncerIsOn != null) {
            bouncer.isOnAndOfVariant(favoriteRevampBouncerIsOn)
        } else {
            bouncer.isOnAndOfVariant(Feature.ANDROID_BLUEPRINT_HOMECARDS)
        }

    /**
     * Runs after the property initializers above, and shouldUseBlueprintCards needs the injected
     * bouncer to be ready by this point.
     */
    init {
        initProminentHomeCardView()
    }

    /**
     * Each branch gives the panel full width, wrap-content height and the default elevation, then
     * adds it as an extension of the chosen card, and adds only that card as a child.
     */
    private fun initProminentHomeCardView() {
        if (shouldUseBlueprintCards()) {
            homeCardViewBP = ProminentPhotoHomeCardViewBP(context)
            sharedSearchContainer = SharedSearchContainer(context)
            sharedSearchContainer!!.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            sharedSearchContainer!!.elevation =
                resources.getDimensionPixelSize(R.dimen.elevation_default).toFloat()
            (homeCardViewBP as ProminentPhotoHomeCardViewBP).addExtension(sharedSearchContainer!!, false)
            addView(homeCardViewBP as View)
        } else {
            homeCardViewStandard = ProminentPhotoHomeCardView(context)
            sharedSearchContainer = SharedSearchContainer(context)
            sharedSearchContainer!!.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            sharedSearchContainer!!.elevation =
                resources.getDimensionPixelSize(R.dimen.elevation_default).toFloat()
            (homeCardViewStandard as ProminentPhotoHomeCardView).addExtension(sharedSearchContainer!!, false)
            addView(homeCardViewStandard as View)
        }
    }

    /**
     * Called only when the request-showing flag is on and the listing is ACTIVE; later calls
     * return at once because of the flag.
     */
    private fun setupScheduleTourButton() {
        if (!scheduleTourButtonInitialized) {
            scheduleTourButtonInitialized = true
            if (sharedSearchContainer == null) {
                throw RuntimeException("Shared Search Container Not Found")
            }
            val isFavoritesRevampOn = bouncer.isOnAndOfVariant(Feature.ANDROID_FAVORITES_PAGE_REVAMP)
            // The button lives inside the panel, so a missing view skips the setup silently while
            // the flag is still set.
            sharedSearchContainer?.findViewById<ComposeView>(R.id.saved_search_schedule_tour_button)
                ?.run {
                    // With the favorites revamp flag on, the button spans the full width;
                    // otherwise it wraps its content.
                    layoutParams = layoutParams.also {
                        it.width = if (isFavoritesRevampOn) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
                    }
                    val text = resources.getString(R.string.saved_search_schedule_tour)
                    SharedSearchScheduleTourButtonCompose.setContent(
                        this,
                        text,
                        isFavoritesRevampOn
                    ) {
                        // Logs a click with page favorites, section home_card and target
                        // schedule_tour_cta before telling the listener.
                        trackingController.legacyTrackEvent(
                            clickEventBuilder()
                                .page("favorites")
                                .section("home_card")
                                .target("schedule_tour_cta")
                                .build()
                        )
                        // Uses the propertyId of the data stored at click time; with no data yet,
                        // or no listener, the click only logs.
                        data?.let {
                            val propertyId = it.propertyId
                            commentsOrScheduleTourClickedListener?.onScheduleTourClicked(propertyId)
                        }
                    }
            }
        }
    }

    /**
     * Listeners are replaced on every setData call. A click does nothing when the current data has
     * no loginGroupId. The newest comment reports onRecentCommentClicked and the add-comment
     * container reports onCommentSectionClicked.
     */
    private fun setUpCommentsContainer() {
        sharedSearchContainer?.findViewById<TextView>(R.id.shared_search_newest_comment)
            ?.setOnClickListener {
                data?.let {
                    val propertyId = it.propertyId
                    it.loginGroupId?.let { loginGroupId ->
                        commentsOrScheduleTourClickedListener?.onRecentCommentClicked(
                            propertyId,
                            loginGroupId
                        )
                    }
                }
            }

        sharedSearchContainer?.findViewById<RelativeLayout>(R.id.shared_search_open_add_comment_container)
            ?.setOnClickListener {
                data?.let {
                    val propertyId = it.propertyId
                    it.loginGroupId?.let { loginGroupId ->
                        commentsOrScheduleTourClickedListener?.onCommentSectionClicked(
                            propertyId,
                            loginGroupId
                        )
                    }
                }
            }
    }

    /**
     * Selects the panel mode: with the request-showing flag on and an ACTIVE listing the tour
     * button is set up, and every other case, including a null status or the flag off, wires the
     * comment listeners.
     */
    private fun setupCommentsAndScheduleTourSection(searchStatus: SearchStatus?) {
        if (sharedSearchContainer == null) {
            throw RuntimeException("Shared Search Container Not Found")
        }
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES)) {
            if (searchStatus == SearchStatus.ACTIVE) {
                setupScheduleTourButton()
            } else {
                setUpCommentsContainer()
            }
        } else {
            setUpCommentsContainer()
        }
    }

    /**
     * A null argument is ignored, so the view keeps showing and reacting to the previous data.
     */
    override fun setData(lifecycleOwner: LifecycleOwner, data: HomeCardData?) {
        if (data == null) {
            return
        }
        this.data = data

        // A new view model is built on every call from the data's comment, co-buyer, favorite and
        // search-status fields; the boolean argument is always false here.
        sharedSearchContainer?.setData(
            lifecycleOwner,
            SharedSearchContainerViewModel(
                resources,
                loginManager,
                sharedSearchUseCase,
                loginGroupsInfoUtil,
                data.conversation,
                data.cobuyerName,
                data.cobuyerFaved,
                data.isFavorited,
                data.numComments,
                data.loginGroupId,
                false,
                data.home.listing?.searchStatus
            ),
            bouncer
        )
        // Only the tour button is looked up inside the panel; the other views are found by
        // searching this view's whole tree.
        scheduleTour =
            sharedSearchContainer?.findViewById(R.id.saved_search_schedule_tour_button)
        commentIcon = findViewById(R.id.shared_search_comment_icon)
        unreadCommentBadge = findViewById(R.id.shared_search_unread_comment_badge)
        addCommentCtaLabel =
            findViewById(R.id.shared_search_add_comment_label)
        addCommentSubText =
            findViewById(R.id.shared_search_add_comment_sub_text)
        rightImage =
            findViewById(R.id.shared_search_chat_profile_picture_right)
        leftImage = findViewById(R.id.shared_search_chat_profile_picture_left)
        addCommentContainer =
            findViewById(R.id.shared_search_open_add_comment_container)
        // For an ACTIVE listing with the request-showing flag on, the tour button is shown and the
        // comment icon, badge, labels and avatars are hidden; nothing here makes them visible
        // again in the other cases.
        data.home.listing?.let {
            if (it.searchStatus == SearchStatus.ACTIVE &&
                bouncer.isOnAndOfVariant(Feature.ANDROID_REQUEST_SHOWING_IN_FAVORITES)
            ) {
                scheduleTour?.visibility = View.VISIBLE
                commentIcon?.visibility = View.GONE
                unreadCommentBadge?.visibility = View.GONE
                addCommentCtaLabel?.visibility = View.GONE
                addCommentSubText?.visibility = View.GONE
                rightImage?.visibility = View.GONE
                leftImage?.visibility = View.GONE
                addCommentContainer?.isClickable = false
            }
        }
        // Taken from the same nullable listing, so a home with no listing passes null and ends up
        // in comment mode.
        val listingSearchStatus = data.home.listing?.searchStatus
        setupCommentsAndScheduleTourSection(listingSearchStatus)
    }

    /**
     * Only one listener is kept; a second call replaces the first for the comment and tour clicks
     * alike.
     */
    fun setCommentsClickedListener(listener: CommentsOrScheduleTourClickedListener) {
        commentsOrScheduleTourClickedListener = listener
    }

    fun showShortlistFlyout() {
        // Posting defers the show until the view has been through its pending layout pass, so the
        // more_button anchor found in this view's tree can be positioned under.
        post { mFlyout.showAsDropDown(findViewById(R.id.more_button), 0, 0, Gravity.BOTTOM) }
    }

    /**
     * Comment callbacks are reached only when the data has a loginGroupId; the tour callback needs
     * only the propertyId.
     */
    interface CommentsOrScheduleTourClickedListener {
        fun onRecentCommentClicked(propertyId: Long, loginGroupId: Long)
        fun onCommentSectionClicked(propertyId: Long, loginGroupId: Long)
        fun onScheduleTourClicked(propertyId: Long)
    }

    /**
     * The wrapper is this view itself, which holds the chosen card as its child.
     */
    override val wrapperView: View get() = this

    /**
     * Repeats the bouncer check each time and returns the card field for that branch.
     */
    override val homeCardView: HomeCardView get() {
        return if (shouldUseBlueprintCards()) homeCardViewBP else homeCardViewStandard
    }

    fun isUsingBlueprintCards(): Boolean {
        return shouldUseBlueprintCards()
    }
}
