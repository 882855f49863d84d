/*
 * Wraps a prominent-photo home card with a shared search container and binds home card data to
 * both. Construction creates the card, attaches the container to it as an extension, and adds the
 * card as this view's only child. Each setData call stores the data and gives the container a
 * freshly built view model. It then either shows the schedule tour button and hides the comment
 * views, or leaves the comment section in place. Finally it wires click handlers that read the
 * stored data when clicked and forward property and login group ids to the registered listener. A
 * lazily built popup can be shown below the card's more button.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.R
import com.garraro.android.analytics.TrackingController
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.SharedSearchUseCase
import com.garraro.android.model.AppState
import com.garraro.android.model.SearchStatus
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.sharedSearch.SharedSearchContainerViewModel
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.util.Bouncer
import com.garraro.android.util.sharedSearch.LoginGroupsInfoUtil
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Container for home card data in shared search.
 *
 * This class wraps a [ProminentPhotoHomeCardView] and binds the [SharedSearchContainer]
 * to it as an extension, and has knowledge of how to create and use them together.
 */
@AndroidEntryPoint
class SharedSearchHomeCardView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : HomeCardWrapper, FrameLayout(context, attrs, defStyleAttr) {
        // The instance kept after construction is the one created in initProminentHomeCardView,
        // because that one carries the container extension and is added as a child.
        override var homeCardView: HomeCardView = ProminentPhotoHomeCardView(context)
            private set
        override val wrapperView: View
            get() = this
        // Used only for the click event sent by the schedule tour button.
        private val trackingController =
            TrackingController(
                pid = { "" },
            )

        // Assigned in init, so it is non-null once construction finishes; some methods throw if it
        // is null and others skip silently.
        private var sharedSearchContainer: SharedSearchContainer? = null

        // Kept so click listeners read the most recently bound card when they fire, not the card
        // present when they were attached.
        private var data: HomeCardData? = null

        // For handling new Schedule a tour buttons if within AB Test
        var scheduleTour: Button? = null
        // These references are looked up again on every setData call and stay null if the id is
        // not found in this view's tree.
        var commentIcon: ImageView? = null
        var unreadCommentBadge: View? = null
        var addCommentCtaLabel: TextView? = null
        var addCommentSubText: TextView? = null
        var rightImage: ImageView? = null
        var leftImage: ImageView? = null
        var addCommentContainer: ViewGroup? = null

        // The injected fields below are lateinit and are read in setData and the flyout factory,
        // so they must be injected before either runs.
        @Inject
        lateinit var loginGroupsInfoUtil: LoginGroupsInfoUtil

        @Inject
        lateinit var bouncer: Bouncer

        @Inject
        lateinit var sharedSearchUseCase: SharedSearchUseCase

        @Inject
        lateinit var appState: AppState

        @Inject
        lateinit var loginManager: LoginManager

        private var commentsOrScheduleTourClickedListener: CommentsOrScheduleTourClickedListener? = null

        @Inject
        lateinit var displayUtil: DisplayUtil

        init {
            initProminentHomeCardView()
        }

        // The container is sized, given elevation and attached to the card before the card is
        // added to this layout.
        private fun initProminentHomeCardView() {
            homeCardView = ProminentPhotoHomeCardView(context)

            sharedSearchContainer =
                SharedSearchContainer(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    elevation = resources.getDimensionPixelSize(R.dimen.elevation_default).toFloat()
                }.also { sharedSearchContainer ->
                    (homeCardView as ProminentPhotoHomeCardView).addExtension(sharedSearchContainer, false)
                }

            addView(homeCardView)
        }

        // Receives clicks from the card with ids taken from the stored data; the comment callbacks
        // fire only when that data has a login group id.
        interface CommentsOrScheduleTourClickedListener {
            fun onScheduleTourClicked(propertyId: Long)

            fun onCommentSectionClicked(
                propertyId: Long,
                loginGroupId: Long,
            )

            fun onRecentCommentClicked(
                propertyId: Long,
                loginGroupId: Long,
            )
        }

        /**
         * Set up Schedule A Tour CTA button
         */
        private fun setupScheduleTourButton() {
            // Throws if the container is missing, but a missing button id only skips wiring the
            // click handler.
            val scheduleTourButton =
                (sharedSearchContainer ?: throw RuntimeException("Shared Search Container Not Found"))
                    .findViewById<TextView>(R.id.saved_search_schedule_tour_button)

            // The tracking event is sent on every click, even when no data is bound and the
            // listener is therefore not called.
            scheduleTourButton?.setOnClickListener {
                trackingController.legacyTrackEvent(
                    clickEventBuilder()
                        .page("favorites")
                        .section("home_card")
                        .target("schedule_tour_cta")
                        .build(),
                )
                data?.let { data ->
                    val propertyId = data.propertyId
                    commentsOrScheduleTourClickedListener?.onScheduleTourClicked(propertyId)
                }
            }
        }

        /**
         * Set up Comments container section
         */
        private fun setUpCommentsContainer() {
            // The newest comment and the add-comment container lead to different callbacks; both
            // ignore the click when loginGroupId is null.
            sharedSearchContainer?.findViewById<TextView>(R.id.shared_search_newest_comment)
                ?.setOnClickListener {
                    data?.let { data ->
                        val propertyId = data.propertyId
                        data.loginGroupId?.let { loginGroupId ->
                            commentsOrScheduleTourClickedListener?.onRecentCommentClicked(propertyId, loginGroupId)
                        }
                    }
                }

            sharedSearchContainer?.findViewById<RelativeLayout>(R.id.shared_search_open_add_comment_container)
                ?.setOnClickListener {
                    data?.let { data ->
                        val propertyId = data.propertyId
                        data.loginGroupId?.let { loginGroupId ->
                            commentsOrScheduleTourClickedListener?.onCommentSectionClicked(propertyId, loginGroupId)
                        }
                    }
                }
        }

        /**
         * Sets up either the schedule tour button or the comments container, depending on
         * the feature flag and the search status.
         */
        private fun setupCommentsAndScheduleTourSection(searchStatus: SearchStatus?) {
            // Fails fast before choosing a branch so neither setup runs without the container.
            sharedSearchContainer ?: throw RuntimeException("Shared Search Container Not Found")
            // With the flag on and status ACTIVE, only the tour button is wired; with the flag on
            // and any other or null status, or with the flag off, only the comment views are
            // wired.
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023)) {
                // Set up the Schedule A Tour CTA
                if (searchStatus == SearchStatus.ACTIVE) {
                    setupScheduleTourButton()
                } else {
                    setUpCommentsContainer()
                }
            } else {
                setUpCommentsContainer()
            }
        }

        override fun setData(
            lifecycleOwner: LifecycleOwner,
            data: HomeCardData?,
        ) {
            // A null input returns early, so the previously bound data and click handlers stay in
            // place.
            if (data == null) {
                return
            }

            // Stored before the listeners are set up below, because they read this field when
            // clicked.
            this.data = data

            // A new view model is built on every call from the card's conversation, cobuyer,
            // favorite and comment fields and the listing's search status.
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
                    data.home.listing?.searchStatus,
                ),
                bouncer,
            )

            // Find Views Required
            scheduleTour = findViewById(R.id.saved_search_schedule_tour_button)
            // Each lookup searches this view's descendants, which include the card and its
            // extension.
            commentIcon = findViewById(R.id.shared_search_comment_icon)
            unreadCommentBadge = findViewById(R.id.shared_search_unread_comment_badge)
            addCommentCtaLabel = findViewById(R.id.shared_search_add_comment_label)
            addCommentSubText = findViewById(R.id.shared_search_add_comment_sub_text)
            rightImage = findViewById(R.id.shared_search_chat_profile_picture_right)
            leftImage = findViewById(R.id.shared_search_chat_profile_picture_left)
            addCommentContainer = findViewById(R.id.shared_search_open_add_comment_container)

            // Uses the same flag and ACTIVE check as setupCommentsAndScheduleTourSection, so the
            // visible tour button matches the handler wired below.
            if (data.home.listing?.searchStatus == SearchStatus.ACTIVE &&
                bouncer.isOnAndOfVariant(Feature.ANDROID_UPDATE_FAVORITES_CTA_Q4_2023)
            ) {
                scheduleTour?.visibility = View.VISIBLE
                commentIcon?.visibility = View.GONE
                unreadCommentBadge?.visibility = View.GONE
                addCommentCtaLabel?.visibility = View.GONE
                addCommentSubText?.visibility = View.GONE
                rightImage?.visibility = View.GONE
                leftImage?.visibility = View.GONE
                // Makes the hidden comment area ignore taps while the tour button is shown.
                addCommentContainer?.isClickable = false
            }

            // Runs after the visibility changes so the handlers match what is shown.
            setupCommentsAndScheduleTourSection(data.home.listing?.searchStatus)
        }

        // Passing null stops all three callbacks; button clicks are still tracked.
        fun setCommentsClickedListener(listener: CommentsOrScheduleTourClickedListener?) {
            commentsOrScheduleTourClickedListener = listener
        }

        // Reads shortlistFlyout only when clicked, after the flyout already exists, so the two
        // lazy values do not depend on each other at creation.
        private val dismissShortlistFlyout: View.OnClickListener by lazy {
            View.OnClickListener { shortlistFlyout.dismiss() }
        }
        // Created on first use of the flyout, which requires displayUtil to be injected by then.
        private val popupWindowFactory: PopupWindowFactory by lazy { PopupWindowFactory(context, displayUtil) }
        private val shortlistFlyout: PopupWindow by lazy {
            popupWindowFactory.getCommonFlyout(
                dismissShortlistFlyout,
                resources.getString(R.string.common_flyout_header),
                resources.getString(R.string.common_flyout_message),
            )
        }

        // Posting defers showing until this view's queued work runs, when the more button can be
        // found and used as the anchor; the popup opens at zero offset with bottom gravity.
        fun showShortlistFlyout() {
            post {
                shortlistFlyout.showAsDropDown(findViewById<View>(R.id.more_button), 0, 0, Gravity.BOTTOM)
            }
        }
    }
