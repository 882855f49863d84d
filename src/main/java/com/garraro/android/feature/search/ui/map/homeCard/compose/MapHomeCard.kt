/*
 * Two composables host legacy card views on the search map through AndroidView. MapHomeCard wraps
 * one HomeCardView and passes its click, favorite, share, photo-swipe and rental-tour events to
 * the caller's callbacks. MapMultiUnitHomeCard either opens a MultiUnitListDialogFragment or hosts
 * a MapHomeCardDisplayView inside a RelativeLayout. Expansion is owned by the caller: the view
 * reports expand and collapse through onSetExpanded, the new expanded value comes back as a
 * parameter, and the update block collapses the view to match it. The created display view is kept
 * in rootView so that the drag handler and the update block can both reach it.
 */
package com.garraro.android.feature.search.ui.map.homeCard.compose

import android.content.Context
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.fragment.MultiUnitListDialogFragment
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.MapHomeCardDisplayView
import com.garraro.android.core.view.favorites.EmptyFavoriteIcon
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.uikit.compose.ext.pxToDp

@Composable
fun MapHomeCard(
    homeCardData: HomeCardData,
    onHomeCardClick: (propertyId: Long, propertyIndex: Int) -> Unit,
    onFavoriteClick: (home: IHome, wasFavorited: Boolean) -> Unit,
    onSwipeNextPhoto: (homeCardData: HomeCardData, photoIndex: Int, isFirstSwipe: Boolean) -> Unit,
    onSwipePrevPhoto: (homeCardData: HomeCardData, photoIndex: Int, isFirstSwipe: Boolean) -> Unit,
    onHomeShare: (propertyId: Long) -> Unit,
    onHomeCardCtaClick: (home: IHome) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Rebuild the card view whenever the favorite state or the rental flag flips
    key(homeCardData.isFavorited, homeCardData.home.isRental) {
        // The listeners below keep the homeCardData they were built with. AndroidView calls
        // factory only when it creates the view, so the outer key is what gives a
        // new view with new captures.
        val factory: (context: Context) -> HomeCardView = remember(
            onHomeCardClick,
            onFavoriteClick,
            onHomeShare,
            onSwipeNextPhoto,
            homeCardData,
            onSwipePrevPhoto,
            onHomeCardCtaClick
        ) {
            { localContext ->
                HomeCardView(localContext).apply {
                    // The middle listener argument is dropped, and only the property id and index
                    // reach the caller.
                    setOnHomeCardClickedListener { propertyId, _, propertyIndex ->
                        onHomeCardClick(propertyId, propertyIndex)
                    }

                    // view.data is read at click time, so the caller gets the home the view shows
                    // now, not necessarily the captured homeCardData.
                    setOnFavoriteChangedListener { view, _, wasFavorited ->
                        onFavoriteClick(view.data.home, wasFavorited)
                    }

                    setOnShareButtonClickedListener { view, _ ->
                        onHomeShare(view.data.propertyId)
                    }

                    setHomeCardScrolledListener(object : HomeCardView.HomeCardScrolledListener {
                        // Plain scroll notifications are ignored, and only the directional swipe
                        // callbacks are forwarded.
                        override fun onHomeCardScrolled(propertyId: Long, nextPhotoNum: Int) {}

                        override fun swipeNext(
                            propertyId: Long,
                            listingId: Long?,
                            rentalId: String?,
                            nextPhotoNum: Int,
                            firstSwipe: Boolean,
                        ) {
                            // Passes the data the view currently shows.
                            onSwipeNextPhoto(this@apply.data, nextPhotoNum, firstSwipe)
                        }

                        override fun swipePrevious(
                            propertyId: Long,
                            listingId: Long?,
                            rentalId: String?,
                            prevPhotoNum: Int,
                            firstSwipe: Boolean,
                        ) {
                            // As with swipeNext, this sends the view's current data together with
                            // the photo index the view reports.
                            onSwipePrevPhoto(this@apply.data, prevPhotoNum, firstSwipe)
                        }
                    })

                    setFavoriteIconType(EmptyFavoriteIcon.WHITE_BP)

                    // The tour listener is attached only when the card is built for a rental.
                    // Since isRental is part of the outer key, flipping it builds a new view that
                    // gains or loses this listener.
                    if (homeCardData.home.isRental) {
                        setRentalHomeCardContactListener(object :
                            HomeCardView.RentalHomeCardContactListener {
                            override fun onSelectPhoneNumber(phone: String?) {}

                            override fun onRequestATour(home: HomeCardData?) {
                                // If the view supplies no card data, this falls back to the home
                                // of the homeCardData captured when the view was built.
                                onHomeCardCtaClick(home?.home ?: homeCardData.home)
                            }
                        })
                    }
                }
            }
        }

        // A new lambda is made only when homeCardData changes, and AndroidView applies it to the
        // existing view. setData therefore refreshes the content without re-running the factory.
        val update: (HomeCardView) -> Unit = remember(key1 = homeCardData) {
            { view ->
                view.setData(homeCardData)
            }
        }

        AndroidView(
            modifier = modifier,
            factory = factory,
            update = update
        )
    }
}

/**
 * This composable shows either a dialog listing the units or an inline card that can be dragged or
 * scrolled. In the inline case, collapsed means one card tall and expanded means a scrolling stack
 * of all the cards.
 */
@Composable
fun MapMultiUnitHomeCard(
    searchDisplayState: SearchDisplayState,
    homeCardData: List<HomeCardData>,
    expanded: Boolean,
    onSetExpanded: (Boolean) -> Unit,
    onFavoriteClick: (IHome, Boolean) -> Unit,
    onHomeShare: (propertyId: Long) -> Unit,
    onHomeCardCtaClick: (IHome) -> Unit,
    onDismissHomeCard: () -> Unit,
    modifier: Modifier,
) {
    // The same ArrayList is given to the dialog builder and, in the inline branch, to setHomes in
    // the update block.
    val homes = homeCardData.map { it.home }.toCollection(ArrayList())
    // The dialog path is taken only for a Ready state that shows both the list and the map. Every
    // other state, including non-Ready ones, uses the inline card.
    val showDialog = (searchDisplayState is SearchDisplayState.Ready &&
            searchDisplayState.showList &&
            searchDisplayState.showMap)

    if (showDialog) {
        // When the context is not an AppCompatActivity, nothing is composed for this call.
        val activity = LocalContext.current as? AppCompatActivity ?: return
        // Keyed on Unit, the effect shows the dialog once while this branch stays in composition.
        // Later changes to homes do not show it again.
        LaunchedEffect(Unit) {
            val builder = MultiUnitListDialogFragment.IntentBuilder.newInstance(homes)
            builder.onDismissHandler = { onDismissHomeCard() }
            builder.show(activity.supportFragmentManager, "com.garraro.android.TabletUtil.TABLET_DIALOG_TAG")
        }
    } else {
        // Despite its name, this holds the vertical drag distance in pixels for the current
        // gesture, where downward is positive and upward is negative.
        val previouslyExpanded = remember { mutableFloatStateOf(0f) }
        // This stays null until the factory creates the display view.
        val rootView = remember { mutableStateOf<MapHomeCardDisplayView?>(null) }
        val scrollState = rememberScrollState()
        val homeCardSize = HomeCardView.Size.MEDIUM
        // This is one medium card's height converted to dp. For example, with 3 homes and expanded
        // true, the container height is three times this value.
        val pxToDp: Dp = homeCardSize.getHeightPx(LocalContext.current).pxToDp()
        val containerHeight: Dp = if (expanded) {
            // When expanded, every card is stacked in the container, so it has to fit all of them.
            (pxToDp * homes.size)
        } else {
            pxToDp
        }

        // This is remembered once, and it reads the same remembered scrollState on every scroll.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // Consume upward scrolls while the list is at its top
                    if (available.y < 0 && scrollState.value == 0) {
                        // Returning the whole offset consumes it, so an ancestor does not receive
                        // the upward scroll.
                        return available
                    }
                    return Offset.Zero
                }
            }
        }

        // The layout modifier below sets this to true when the stacked cards need more height than
        // the parent allows.
        val isTall = remember { mutableStateOf(false) }

        val listHeightModifier: Modifier = if (expanded) {
            Modifier
                .verticalScroll(
                    state = scrollState,
                    flingBehavior = ScrollableDefaults.flingBehavior(),
                )
                .then(
                    if (!isTall.value) {
                        // The connection is attached only when all cards fit. Once isTall is true,
                        // verticalScroll handles scrolling on its own.
                        Modifier.nestedScroll(nestedScrollConnection)
                    } else {
                        Modifier
                    }
                )
        } else {
            // When collapsed, the height is fixed to one card, and a vertical drag either
            // dismisses the card or asks the view to expand.
            val height: Int = HomeCardView.Size.MEDIUM.getHeightPx(LocalContext.current)
            // The threshold is half a card. For a 400 px card it is 200 px.
            val homeCardHalfHeightPx = height / 2f
            Modifier
                .height(height.pxToDp())
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragStart = {
                            previouslyExpanded.floatValue = 0f
                        },
                        onDragEnd = {
                            if (previouslyExpanded.floatValue >= homeCardHalfHeightPx) {
                                // With a 400 px card, a drag of +250 dismisses the card, a drag of
                                // -250 expands the view, and a drag of -150 does nothing.
                                onDismissHomeCard()
                            } else if (previouslyExpanded.floatValue <= -homeCardHalfHeightPx) {
                                rootView.value?.expandHomeCardView()
                            }
                        },
                        onVerticalDrag = { change, dragAmount ->
                            change.consume()
                            previouslyExpanded.floatValue += dragAmount
                        }
                    )
                }
        }

        // The child is measured with the incoming constraints and placed at the top left, so the
        // only effect beyond normal layout is updating isTall.
        val fadeInAndOutModifier = modifier.layout { measurable, constraints ->
            isTall.value = containerHeight.toPx().toInt() > constraints.maxHeight
            val placeable = measurable.measure(constraints)
            layout(
                width = placeable.width,
                height = placeable.height
            ) {
                placeable.place(x = 0, y = 0)
            }
        }

        Box(
            modifier = fadeInAndOutModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // When expanded, top padding equal to the status bar inset keeps the first card out
            // from under the status bar.
            val finalListHeightModifier: Modifier = if (expanded) {
                listHeightModifier.then(
                    Modifier.padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
                    )
                )
            } else {
                listHeightModifier
            }

            // The keys are only the callbacks. The factory does not read homes or expanded, which
            // are applied in update.
            val factory: (Context) -> RelativeLayout = remember(
                onSetExpanded,
                onDismissHomeCard,
                onFavoriteClick,
                onHomeShare,
                onHomeCardCtaClick,
            ) {
                { localContext ->
                    RelativeLayout(localContext)
                        .apply {
                            // This cast requires the composable's context to be an
                            // AppCompatActivity itself, while the display view below gets its
                            // activity through getActivity.
                            val activity = localContext as AppCompatActivity

                            layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                            )

                            // This reuses the medium card height as the height of the display
                            // view's row.
                            val closeButtonHeight =
                                HomeCardView.Size.MEDIUM.getHeightPx(activity)

                            val caretParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                closeButtonHeight,
                            ).apply {
                                // The row is pinned to the bottom of the full-size RelativeLayout.
                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }

                            MapHomeCardDisplayView(
                                localContext.getActivity() as AppCompatActivity,
                                localContext.getActivity() as AbstractRedfinActivity,
                                LDPOpenSource.SEARCH_MAP,
                                object: MapHomeCardDisplayView.EventListener {
                                    override fun onShowHomeCard() {
                                        // do nothing
                                    }

                                    // Hiding inside the view is reported to the caller as a
                                    // dismissal.
                                    override fun onHideHomeCard() {
                                        onDismissHomeCard()
                                    }

                                    override fun onExpandMultiUnitHomeCard(
                                        numUnits: Int,
                                        isNewConstruction: Boolean,
                                        communityName: String?,
                                    ) {
                                        // The unit count, construction flag and community name are
                                        // ignored, and only the expanded state is reported.
                                        onSetExpanded(true)
                                    }

                                    override fun onCollapseMultiUnitHomeCard() {
                                        onSetExpanded(false)
                                    }
                                }
                            ).apply {
                                setOnFavoriteChangedListener { view, _, wasFavorited ->
                                    onFavoriteClick(view.data.home, wasFavorited)
                                }

                                setOnShareButtonClickedListener { view, _ ->
                                    onHomeShare(view.data.propertyId)
                                }

                                setRentalTourCtaListener(object :
                                    HomeCardView.RentalHomeCardContactListener {
                                    override fun onSelectPhoneNumber(phone: String?) {}

                                    override fun onRequestATour(cardData: HomeCardData?) {
                                        // A null card data or home is ignored here, unlike
                                        // MapHomeCard, which falls back to its captured home.
                                        cardData?.home?.let { onHomeCardCtaClick(it) }
                                    }
                                })
                            }.also { rootView.value = it }


                            // rootView was set just above in also, so the view added here is the
                            // one that the drag handler and update see.
                            addView(rootView.value, caretParams)
                        }
                }
            }

            // The lambda is rebuilt when homes or expanded changes, so each change pushes the
            // homes into the view and refreshes it.
            val update: (RelativeLayout) -> Unit =
                remember(homes, expanded) {
                    { _ ->
                        rootView.value?.let {
                            it.setHomes(homes)
                            it.refreshHomeViews()
                            // Collapse without animation when the card should no longer be expanded
                            if (!expanded &&
                                it.isExpanded
                            ) {
                                // The legacy animation is turned off only for this forced collapse
                                // and is turned back on right after it.
                                it.setUseLegacyAnimation(false)
                                it.collapseHomeCardView()
                                it.setUseLegacyAnimation(true)
                            }
                        }
                    }
                }

            AndroidView(
                modifier = finalListHeightModifier,
                factory = factory,
                update = update
            )
        }
    }
}
